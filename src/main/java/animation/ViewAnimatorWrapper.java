/*
 * Drives a view's property animation while holding the view only weakly. Each setter looks the
 * view up and, if it still exists, applies its value to view.animate(), then returns this so calls
 * can be chained. Once the view has been collected, every call does nothing. View.animate()
 * returns the same animator for a view each time, so values set in separate calls build up one
 * pending animation, which startAnimation starts and cancelAnimation stops.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewAnimatorWrapper {
    /**
     * Public and reassignable; every method re-reads it, so a new reference takes effect on the
     * next call.
     */
    public WeakReference<View> viewRef;

    public ViewAnimatorWrapper(View view) {
        this.viewRef = new WeakReference<View>(view);
    }

    /**
     * Sets a target value: the view fades from its current alpha over the animator's duration
     * instead of jumping.
     */
    public ViewAnimatorWrapper setAlpha(final float alpha) {
        View view = viewRef.get();
        if (view != null) {
            view.animate().alpha(alpha);
        }
        return this;
    }
    public void cancelAnimation() {
        View view = viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }
    public ViewAnimatorWrapper setDuration2(final long duration) {
        View view = viewRef.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
        return this;
    }
    public ViewAnimatorWrapper setListener2(final ViewAnimationListener listener) {
        View view = viewRef.get();
        if (view != null) {
            applyListener(view, listener);
        }
        return this;
    }
    /**
     * A null listener clears any listener left on the shared animator. Otherwise only start, end
     * and cancel are forwarded, each passing the view instead of the Animator.
     */
    public final void applyListener(final View view, final ViewAnimationListener listener) {
        if (listener != null) {
            view.animate().setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    listener.onAnimationCancel(view);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    listener.onAnimationEnd(view);
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    listener.onAnimationStart(view);
                }
            });
        } else {
            view.animate().setListener(null);
        }
    }
    public ViewAnimatorWrapper setUpdateListener2(final ViewUpdateListener updateListener) {
        View view = viewRef.get();
        if (view != null) {
            ValueAnimator.AnimatorUpdateListener updateListenerGlue = null;
            if (updateListener != null) {
                updateListenerGlue = new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        updateListener.onAnimationUpdate(view);
                    }
                };
            }
            // When updateListener is null, the glue stays null and any earlier update listener is
            // removed. Otherwise the listener is called on every frame with the view.
            view.animate().setUpdateListener(updateListenerGlue);
        }
        return this;
    }
    /**
     * The animator also starts queued changes on its own at the next frame; start() begins them at
     * once.
     */
    public void startAnimation() {
        View view = viewRef.get();
        if (view != null) {
            view.animate().start();
        }
    }
    public ViewAnimatorWrapper setTranslationY(final float y) {
        View view = viewRef.get();
        if (view != null) {
            view.animate().translationY(y);
        }
        return this;
    }
}
