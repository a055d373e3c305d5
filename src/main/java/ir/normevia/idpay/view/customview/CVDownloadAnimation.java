/*
 * Shows a download button with a label, an icon, a loading animation and a progress bar,
 * configured from styled attributes through setters. The label given to setText is kept in the
 * text field, so that leaving the loading state, or passing 90 on the progress bar, can put it
 * back after a fixed loading label has replaced it. Every resource attribute defaults to 0, and
 * each setter skips 0 so the layout's own drawables and tints remain.
 */
package ir.normevia.idpay.view.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.support.ComponentProvider;
import ir.normevia.idpay.R;

public class CVDownloadAnimation extends ConstraintLayout {
    public AppCompatTextView textView;
    public AppCompatImageView imageView;
    public View parentView;
    public View animationView;
    public CharSequence text;
    public ProgressBar progressBar;

    public CVDownloadAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.cv_download_anim, this);
        TypedArray atr = context.obtainStyledAttributes(attrs, ComponentProvider.daStyleable);

        // This local text shadows the field; setText below stores it there.
        CharSequence text = atr.getText(6);
        Integer textColor = atr.getColor(7, getContext().getResources().getColor(R.color.te_ph_gray));
        boolean loading = atr.getBoolean(5, false);
        boolean isEnable = atr.getBoolean(2, true);
        Integer backgroundPanelRes = atr.getResourceId(0, 0);
        Integer image = atr.getResourceId(3, 0);
        Integer imageTint = atr.getResourceId(4, 0);
        Integer backgroundTint = atr.getResourceId(1, 0);

        atr.recycle();

        textView = findViewById(R.id.text);
        imageView = findViewById(R.id.im_image);
        animationView = findViewById(R.id.animation_view);
        parentView = findViewById(R.id.parent);
        progressBar = findViewById(R.id.progress_bar);

        setText(text);
        setTextColor(textColor);
        setImage(image);
        setImageTint(imageTint);
        setBackgroundPanel(backgroundPanelRes);
        setBackgroundTint(backgroundTint);
        setLoadingState(loading);
        setEnable(isEnable);
    }

    public void setImage(Integer image) {
        if (image != 0) imageView.setImageResource(image);
    }

    public void setImageTint(Integer imageTint) {
        if (!imageTint.equals(0)) imageView.setImageTintList(androidx.core.content.ContextCompat.getColorStateList(getContext(), imageTint));
    }

    /**
     * Loading replaces the label with a fixed text and swaps the icon for the animation. The
     * non-loading branch reverses both swaps and restores the saved label.
     */
    public void setLoadingState(boolean loadingState) {
        if (!loadingState) {
            textView.setText(text);
            animationView.setVisibility(GONE);
            imageView.setVisibility(VISIBLE);
        } else {
            textView.setText("درحال دانلود");
            imageView.setVisibility(GONE);
            animationView.setVisibility(VISIBLE);
        }
    }

    public void setBackgroundPanel(Integer parentBackground) {
        if (parentBackground != 0) parentView.setBackgroundResource(parentBackground);
    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    public void setBackgroundTint(Integer backgroundTint) {
        if (!backgroundTint.equals(0)) {
            this.parentView.setBackgroundTintList(getResources().getColorStateList(backgroundTint));
        }
    }

    /**
     * Only the label view is enabled or disabled.
     */
    public void setEnable(boolean enable) {
        textView.setEnabled(enable);
    }

    public void setText(CharSequence text) {
        this.text = text;
        textView.setText(text);
    }

    /**
     * Returns what is on screen, which during loading is the fixed label rather than the saved
     * text.
     */
    public CharSequence getText() {
        return textView.getText();
    }

    public void setTextColor(Integer textColor) {
        textView.setTextColor(textColor);
    }

    /**
     * Values up to 90 only move the bar. Anything higher instead restores the saved label and
     * shows the icon and progress bar without setting the bar's value; for example, 90 sets
     * progress to 90, but 95 leaves it at its last value.
     */
    public void setValueProgress(int value) {
        if (value <= 90) {
            progressBar.setProgress(value);
        } else {
            textView.setText(text);
            imageView.setVisibility(VISIBLE);
            progressBar.setVisibility(VISIBLE);
        }
    }
}
