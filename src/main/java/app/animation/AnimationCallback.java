/*
 * Declares the two notifications a listener receives at the start and at the end of an animation.
 */
package app.animation;

/**
 * Told when an animation starts and when it ends.
 */
public interface AnimationCallback {

    void onAnimationStart();

    void onAnimationEnd();
}
