// Stand-in for the support library's ViewPropertyAnimatorUpdateListener.
package animation;

import android.view.View;

public interface ViewUpdateListener {
    void onAnimationUpdate(View view);
}
