/*
 * Provides a button whose label gives way to an animation while loading, built by inflating a
 * layout and applying styled attributes through setters. The label passed to setText is kept in
 * the text field, so setLoading(true) can blank the visible text and setLoading(false) can restore
 * it. For that reason setText must run before setLoading, as it does in the constructor. Enabling
 * and disabling act on the parent layout, not on the label view.
 */
package ir.normevia.idpay.view.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.support.ComponentProvider;
import ir.normevia.idpay.R;

public class CVButtonContinuation extends ConstraintLayout {
    public AppCompatTextView backgroundPanel;
    public View animationView;
    public ConstraintLayout parentLayout;
    public CharSequence text;

    public CVButtonContinuation(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.loading_layout, this);
        TypedArray atr = context.obtainStyledAttributes(attrs, ComponentProvider.textStyleable);

        // This local text shadows the field, which is filled only when setText runs below.
        // Defaults are white text, the blue shape background, no tint, and zero size and padding,
        // which the private setters read as "keep the layout's values".
        CharSequence text = atr.getText(5);
        Integer textColor = atr.getColor(7, getContext().getResources().getColor(R.color.white));
        boolean loading = atr.getBoolean(3, false);
        boolean isEnable = atr.getBoolean(2, true);
        Integer backgroundPanelRes = atr.getResourceId(0, R.drawable.btn_shape_blue);
        Integer backgroundTint = atr.getResourceId(1, 0);
        float textSize = atr.getDimension(6, 0);
        float paddingHorizontal = atr.getDimension(4, 0);

        atr.recycle();

        backgroundPanel = findViewById(R.id.bg_panel);
        animationView = findViewById(R.id.animation_view);
        parentLayout = findViewById(R.id.parent_cons);

        setText(text);
        setTextSize(textSize);
        setTextColor(textColor);
        setPaddingHorizontal(paddingHorizontal);
        setBackgroundPanel(backgroundPanelRes);
        setBackgroundTint(backgroundTint);
        setLoading(loading);
        setEnable(isEnable);
    }

    /**
     * Zero keeps the layout's padding. Any other value is truncated to whole pixels and applied to
     * the left and right, while top and bottom are set to zero; for example, 12.7 gives 12 on each
     * side.
     */
    private void setPaddingHorizontal(float paddingHorizontal) {
        if (paddingHorizontal != 0)
            backgroundPanel.setPadding((int) paddingHorizontal, 0, (int) paddingHorizontal, 0);
    }

    private void setTextSize(float textSize) {
        if (textSize != 0) backgroundPanel.setTextSize(textSize);
    }

    /**
     * This works only while the layout's animation_view is a LottieAnimationView; otherwise the
     * cast throws ClassCastException.
     */
    public LottieAnimationView getLottieAnimationView() {
        return (LottieAnimationView) animationView;
    }

    /**
     * Loading shows the animation over an empty label and disables the animation view. Leaving the
     * loading state restores the saved text and hides the animation again.
     */
    public void setLoading(boolean loading) {
        if (!loading) {
            backgroundPanel.setText(text);
            animationView.setVisibility(GONE);
            animationView.setEnabled(true);
        } else {
            backgroundPanel.setText("");
            animationView.setVisibility(VISIBLE);
            animationView.setEnabled(false);
        }
    }

    public void setBackgroundPanel(Integer backgroundPanel) {
        this.backgroundPanel.setBackgroundResource(backgroundPanel);
    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    public void setBackgroundTint(Integer backgroundTint) {
        // A resource id of 0 means no tint, so the existing tint list stays in place.
        if (!backgroundTint.equals(0)) {
            this.backgroundPanel.setBackgroundTintList(getResources().getColorStateList(backgroundTint));
        }
    }

    /**
     * Only the parent layout changes its enabled state; the label view keeps its own.
     */
    public void setEnable(boolean enable) {
        parentLayout.setEnabled(enable);
    }

    public void setText(CharSequence text) {
        this.text = text;
        backgroundPanel.setText(text);
    }

    public void setTextColor(Integer textColor) {
        backgroundPanel.setTextColor(textColor);
    }
}
