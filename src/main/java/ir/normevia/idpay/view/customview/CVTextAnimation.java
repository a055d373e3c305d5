/*
 * Shows a text button with an icon that can be swapped for a loading animation. The constructor
 * reads styled attributes and calls setText before showContent, because setText stores the label
 * in the text field and showContent restores the label from that field when the animation is
 * hidden. showContent(true) blanks the text and shows the animation in place of the icon.
 */
package ir.normevia.idpay.view.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.content.ContextCompat;
import app.support.ComponentProvider;

import ir.normevia.idpay.R;

public class CVTextAnimation extends ConstraintLayout {

    public AppCompatTextView textView;
    public AppCompatImageView imageView;
    public View animationView;

    public CharSequence text;

    public CVTextAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.cv_text_ico_anim, this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, ComponentProvider.taStyleable);
        // Indices follow ComponentProvider.taStyleable. The colour default is resolved from
        // te_ph_gray, and resource attributes default to 0, which the setters treat as unset.
        CharSequence text = typedArray.getText(6);
        Integer color = typedArray.getColor(7, getContext().getResources().getColor(R.color.te_ph_gray));
        boolean isShow = typedArray.getBoolean(5, false);
        boolean isEnable = typedArray.getBoolean(2, true);
        Integer bgPanel = typedArray.getResourceId(0, 0);
        Integer imageSrc = typedArray.getResourceId(3, 0);
        Integer tintIco = typedArray.getResourceId(4, 0);
        Integer bgTint = typedArray.getResourceId(1, 0);
        typedArray.recycle();

        textView = findViewById(R.id.text);
        imageView = findViewById(R.id.im_image);
        animationView = findViewById(R.id.animation_view);


        setText(text);
        setTextColor(color);
        setImage(imageSrc);
        setImageTint(tintIco);
        setBackgroundPanel(bgPanel);
        setBackgroundTint(bgTint);
        showContent(isShow);
        setEnable(isEnable);
    }



    /**
     * While loading, the label is cleared rather than hidden, so the button keeps its background.
     * Passing false puts back whatever text setText last stored.
     */
    public void showContent(boolean isShow) {
        if (!isShow) {
            textView.setText(text);
            animationView.setVisibility(GONE);
            imageView.setVisibility(VISIBLE);
        }
        else {
            textView.setText("");
            imageView.setVisibility(GONE);
            animationView.setVisibility(VISIBLE);
        }

    }

    public void setBackgroundPanel(Integer backgroundPanel) {
        if (backgroundPanel != 0) textView.setBackgroundResource(backgroundPanel);
    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    public void setBackgroundTint(Integer bg_tint) {
        if (!bg_tint.equals(0))
            textView.setBackgroundTintList(getResources().getColorStateList(bg_tint));
    }

    /**
     * Only textView is enabled or disabled; the icon and animation views are not changed.
     */
    public void setEnable(boolean enable) {
        textView.setEnabled(enable);
    }

    public void setImage(Integer imageSrc) {
        if (imageSrc != 0) imageView.setImageResource(imageSrc);
    }

    /**
     * ContextCompat resolves the tint resource against this view's context. An id of 0 skips
     * tinting.
     */
    public void setImageTint(Integer imageTint) {
        if (!imageTint.equals(0))
            imageView.setImageTintList(ContextCompat.getColorStateList(getContext(), imageTint));
    }

    public void setText(CharSequence text) {
        this.text = text;
        textView.setText(text);
    }

    /**
     * The value goes straight to setTextColor as a packed ARGB colour, so callers must pass a
     * resolved colour, not a resource id.
     */
    public void setTextColor(Integer colorId) {
        textView.setTextColor(colorId);
    }
}
