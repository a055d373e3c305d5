/*
 * Static view animations. Collapse shrinks a view from its measured height and then hides it, and
 * expand measures the view and grows it through ExpandAnimation. Both set their duration to the
 * height in density-independent pixels, as milliseconds. The other methods rotate an arrow and
 * slide views in or out with fades through ViewPropertyAnimator.
 */
package ir.normevia.idpay.view.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ViewAnimator {

    public ViewAnimator() {
    }

    /**
     * Reads the height measured by the last layout pass. On the final frame the view becomes GONE,
     * while its layout height stays at the last value set; expandView later resets it to zero.
     */
    public static void collapseView(final View view) {

        final int startHeight = view.getMeasuredHeight();
        Animation a = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    view.getLayoutParams().height = startHeight - (int) (startHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Example: 300 px at density 3.0 is 100 dp, so the collapse lasts 100 ms.
        a.setDuration((int) (startHeight / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(a);
    }

    public static void expandView(final View v) {
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The measured height becomes the fixed target. Height is set to zero before the view is
        // shown, so the first drawn frame does not appear at full size.
        final int targetHeight = v.getMeasuredHeight();
        v.getLayoutParams().height = 0;
        v.setVisibility(View.VISIBLE);
        Animation a = new ExpandAnimation(v, targetHeight);
        a.setDuration((int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
        v.startAnimation(a);
    }

    /**
     * Rotates to 135 degrees when expanded and back to 0 otherwise, over 200 ms. Returns the given
     * flag unchanged.
     */
    public static boolean rotateArrow(View view, boolean isExpanded) {

        view.animate()
                .setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);

                    }
                })
                .rotation(isExpanded ? 135 : 0);

        return isExpanded;

    }

    /**
     * Starts transparent and one view height below its place, then rises and fades in over 1000
     * ms. Before layout, getHeight is 0, so only the fade shows.
     */
    public static void  fadeSlideIn(View view) {
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0f);
        view.setTranslationY(view.getHeight());

        // Slide the view up into place while fading it in to full opacity.
        view.animate()
                .setDuration(1000)
                .translationY(0)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);

                    }
                })
                .alpha(1f)
                .start();
    }

    /**
     * The reverse of fadeSlideIn, over 200 ms. The end listener sets GONE so the hidden view stops
     * taking layout space.
     */
    public static void  fadeSlideOut(View view) {
        // Prepare the View for the animation
        view.setVisibility(View.VISIBLE);
        view.setAlpha(1f);
        view.setTranslationY(0);

        // Start the animation
        view.animate()
                .setDuration(200)
                .translationY(view.getHeight())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setVisibility(View.GONE);
                        super.onAnimationEnd(animation);
                    }
                })
                .alpha(0f)
                .start();
    }
}
