/*
 * Implements a checkbox drawn by a Lottie animation with a title beside it, styled from XML
 * attributes. The checked flag is its only state. toggle and setOnCheckBox flip that flag while
 * playing the animation forward to check or backward to uncheck, whereas setChecked changes it
 * silently. Only toggle notifies the listener registered through setOnCheckedChangedListener,
 * passing the animation view and the new state.
 */
package ir.normevia.idpay.view.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.callbacks4.AnimationStateListener;
import app.fragment2.SwitchClickListener;
import app.support.ComponentProvider;
import androidx.core.content.ContextCompat;
import ir.normevia.idpay.R;

public class CVCheckBox extends ConstraintLayout {
    public LottieAnimationView lottieView;
    public AppCompatTextView titleView;
    public AppCompatImageView backgroundImage;
    public boolean checked;
    public static final int INITIAL_STATE = 0;
    public AnimationStateListener checkedListener;

    public CVCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.cv_checkbox, this);
        TypedArray atr = context.obtainStyledAttributes(attrs, ComponentProvider.chipStyleable);
        // Indices refer to ComponentProvider.chipStyleable. Background and tint default to 0,
        // which the two setters below treat as "keep the layout's image and tint".
        CharSequence textChip = atr.getText(5);
        Integer textColor = atr.getColor(6, getContext().getResources().getColor(R.color.te_ph_gray));
        Integer background = atr.getResourceId(3, 0);
        Integer backgroundTint = atr.getResourceId(4, 0);

        atr.recycle();

        titleView = findViewById(R.id.txt_title_check_box);
        backgroundImage = findViewById(R.id.bg_lottie);
        lottieView = findViewById(R.id.checkbox);

        setText(textChip);
        setTextColor(textColor);
        setBgLottie(background);
        setBgLottieTint(backgroundTint);
        // Both the animation and the title are clickable, and each toggles this view.
        lottieView.setOnClickListener(new SwitchClickListener(this, 0));
        titleView.setOnClickListener(new SwitchClickListener(this, 0));
    }
    public void setOnCheckedChangedListener(AnimationStateListener listener) {
        this.checkedListener = listener;
    }

    public AppCompatTextView getTextView() {
        return titleView;
    }

    /**
     * Checking plays the animation at normal speed, while unchecking sets speed -4 so it runs
     * backward four times as fast. The flag is updated before the listener is called, so the
     * listener sees the new state both in its argument and in checked.
     */
    public final void toggle() {
        if (!checked) {
            lottieView.setSpeed(1f);
            lottieView.playAnimation();
            this.checked = true;
            if (checkedListener != null) {
                checkedListener.applyAnimation(lottieView, true);
            }
        } else {
            lottieView.setSpeed(-4f);
            lottieView.playAnimation();
            this.checked = false;
            if (checkedListener != null) {
                checkedListener.applyAnimation(lottieView, false);
            }
        }
    }

    public void setBgLottie(Integer imageId) { if (imageId.intValue() != 0) backgroundImage.setImageResource(imageId);
    }

    public void setBgLottieTint(Integer backgroundTint) {
        if (!backgroundTint.equals(0)) backgroundImage.setImageTintList(ContextCompat.getColorStateList(getContext(), backgroundTint));
    }

    /**
     * Changes only the flag, with no animation and no listener call, so the next toggle acts on
     * this value.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Only the title is enabled or disabled; the animation view keeps its own state.
     */
    public void setEnable(boolean enable) {
        this.titleView.setEnabled(enable);
    }

    /**
     * The argument is the state being left: false checks the box and true unchecks it. This runs
     * the same animation as toggle but does not notify the listener.
     */
    public void setOnCheckBox(boolean chang) {
        if (!chang) {
            lottieView.setSpeed(1f);
            lottieView.playAnimation();
            this.checked = true;
        } else {
            lottieView.setSpeed(-4f);
            lottieView.playAnimation();
            this.checked = false;
        }
    }

    public void setText(CharSequence title) {
        titleView.setText(title);
    }

    public void setTextColor(Integer textColor) {
        titleView.setTextColor(textColor);
    }
}
