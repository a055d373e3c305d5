/*
 * A ConstraintHelper that also receives MotionLayout transition callbacks. init reads two boolean
 * attributes from the MOTION_HELPER styleable. setProgress stores the given progress and, when ids
 * are referenced, refreshes the cached array of referenced views by looking each id up in the
 * parent layout.
 */
package app.ui.motion;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.text.Styleables;

public class MotionHelper extends ConstraintHelper implements MotionLayout.TransitionListener {
    /**
     * Holds the value last passed to setProgress, which getProgress returns.
     */
    public float progress;
    public View[] views;
    public boolean inheritsAnimation;
    public boolean hasListeners;

    public float getProgress() {
        return this.progress;
    }

    @Override
    public void onTransitionChange(MotionLayout motionLayout, int i, int i2, float f) {
    }

    @Override
    public void onTransitionStarted(MotionLayout motionLayout, int i, int i2) {
    }

    @Override
    public void init(AttributeSet attributeSet) {
        super.init(attributeSet);
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, Styleables.MOTION_HELPER);
            int indexCount = obtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = obtainStyledAttributes.getIndex(i);
                // Attribute index 1 sets inheritsAnimation and index 0 sets hasListeners. Other
                // indexes are ignored, and each field's current value is the default when the
                // attribute is absent.
                if (index == 1) {
                    this.inheritsAnimation = obtainStyledAttributes.getBoolean(index, this.inheritsAnimation);
                } else if (index == 0) {
                    this.hasListeners = obtainStyledAttributes.getBoolean(index, this.hasListeners);
                }
            }
            // The TypedArray is recycled only after all indexes are read, because it cannot be
            // used after recycling.
            obtainStyledAttributes.recycle();
        }
    }

    public void setProgress(float progress) {
        this.progress = progress;
        int count = this.mCount;
        int i;
        View view;
        if (count > 0) {
            // When ids are referenced the parent must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) getParent();
            // The array is reallocated only when missing or sized differently, for example when
            // the referenced count goes from 2 to 3, so repeated calls reuse it.
            if (this.mViews == null || this.mViews.length != this.mCount) {
                this.mViews = new View[this.mCount];
            }

            for (i = 0; i < this.mCount; ++i) {
                int index = this.mIds[i];
                this.mViews[i] = constraintLayout.getViewById(index);
            }

            // The public views field and mViews then share the same array.
            this.views = this.mViews;

            for (i = 0; i < this.mCount; ++i) {
                view = this.views[i];
            }
        } else {
            // With no referenced ids the parent only needs to be a ViewGroup.
            ViewGroup viewGroup = (ViewGroup) getParent();
            count = viewGroup.getChildCount();

            for (i = 0; i < count; ++i) {
                boolean isHelper = viewGroup.getChildAt(i) instanceof MotionHelper;
            }
        }

    }

    protected MotionHelper() {
        super(null);
    }
}
