/*
 * Callback handing an implementer a Lottie animation view and a boolean flag.
 */
package app.callbacks4;

import com.airbnb.lottie.LottieAnimationView;

public interface AnimationStateListener {
    void applyAnimation(LottieAnimationView lottieAnimationView, boolean z);
}
