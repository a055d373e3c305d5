/*
 * Grows a view's layout height from zero toward a fixed pixel target as the animation runs, then
 * hands sizing back to the layout on the last frame.
 */
package ir.normevia.idpay.view.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ExpandAnimation extends Animation {
    public final View view;
    public final int targetHeight;

    public ExpandAnimation(View view, int targetHeight) {
        this.view = view;
        this.targetHeight = targetHeight;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        int newHeight;
        newHeight = (int) (targetHeight * interpolatedTime);
        // The last frame switches to WRAP_CONTENT rather than keeping targetHeight, so the view
        // can still resize later; e.g. a target of 300 gives 150 at time 0.5.
        if (interpolatedTime == 1){
            newHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        view.getLayoutParams().height = newHeight;
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
