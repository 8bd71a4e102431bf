/*
 * Forwards an Animator's start and end events to the AnimationCallback given at construction;
 * cancel and repeat events fall through to the adapter's empty defaults.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationStateListener extends AnimatorListenerAdapter {

    public final AnimationCallback callbacks;

    public AnimationStateListener(AnimationCallback screenView) {
        this.callbacks = screenView;
    }
    
    @Override
    public final void onAnimationEnd(Animator animator) {
        this.callbacks.onAnimationEnd();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.callbacks.onAnimationStart();
    }

}
