// Stand-in for the support library's ViewPropertyAnimatorListener: animation callbacks with the view.
package animation;

import android.view.View;

public interface ViewAnimationListener {
    void onAnimationStart(View view);

    void onAnimationEnd(View view);

    void onAnimationCancel(View view);
}
