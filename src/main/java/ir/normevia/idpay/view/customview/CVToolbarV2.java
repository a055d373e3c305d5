/*
 * Builds a second toolbar variant with a title, an extra text link, a back button, a logo, an
 * optional image and a Lottie loading animation. The constructor reads styled attributes, then
 * starts or freezes the animation. Next it applies the colour scheme with setMode, and only then
 * lets non-zero background, tint, text colour and image attributes override it. setMode also
 * recolours the animation through setAnimationTint, which registers a Lottie value callback.
 * setAnotherContent shows the extra text, with a click listener, when it is given a non-empty
 * string.
 */
package ir.normevia.idpay.view.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.ColorFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import app.support.ComponentProvider;
import app.tasks.ReceiptCallbackAdapter;

import com.airbnb.lottie.LottieAnimationView;

import ir.normevia.idpay.R;

import java.lang.reflect.Field;

public class CVToolbarV2 extends ConstraintLayout {

    public ConstraintLayout container;
    public ImageView parentImage;
    public ImageView logoView, backImage;
    public TextView anotherTextView;
    public TextView titleView;
    public final static int ZERO = 0;

    public LottieAnimationView animationView;
    public View clickBackView;


    public CVToolbarV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.toolbar_v2, this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, ComponentProvider.toolbarV2Styleable);
        // Indices follow ComponentProvider.toolbarV2Styleable. The boolean at index 4 goes to
        // setLoading and the one at index 7 goes to setMode, and ZERO marks an absent colour or
        // resource.
        boolean isLoading = typedArray.getBoolean(7, true);
        boolean isShowBack = typedArray.getBoolean(1, false);
        boolean mode = typedArray.getBoolean(4, false);
        String text = typedArray.getString(6);
        Integer textColor = typedArray.getColor(5, ZERO);
        Integer bg = typedArray.getResourceId(3, ZERO);
        Integer back_bg = typedArray.getResourceId(2, ZERO);
        Integer absSrc = typedArray.getResourceId(0, ZERO);
        typedArray.recycle();

        container = findViewById(R.id.cons_parent);
        parentImage = findViewById(R.id.im_parent);
        clickBackView = findViewById(R.id.click_back);
        titleView = findViewById(R.id.title);
        anotherTextView = findViewById(R.id.te_another);
        backImage = findViewById(R.id.im_back2);
        logoView = findViewById(R.id.im_logo);
        animationView = findViewById(R.id.animation_toolbar);


        // setLoading runs before setMode, so playAnimation starts before setAnimationTint adds its
        // colour callback. setBackground and setTextColor come after setMode so that XML values
        // override the scheme.
        setLoading(mode);
        setText(text);
        if (isShowBack) backImage.setVisibility(VISIBLE);
        else backImage.setVisibility(GONE);
        setMode(isLoading);
        setBackground(bg);
        setBackgroundTint(back_bg);
        setTextColor(textColor);
        setSrc(absSrc);

    }

    /**
     * A zero id leaves parentImage at its layout visibility. Any other id loads the drawable and
     * makes the image visible.
     */
    private void setSrc(Integer absSrc) {
        if (!absSrc.equals(ZERO)) {
            parentImage.setImageResource(absSrc);
            parentImage.setVisibility(VISIBLE);
        }

    }

    /**
     * Returns the separate click_back view rather than backImage, so listeners for back navigation
     * go on this view.
     */
    public View getBack() {
        return clickBackView;
    }

    public View getLoading() {
        return animationView;
    }

    public ImageView getLogo() {
        return logoView;
    }

    public View getTeAnotherEl() {
        return anotherTextView;
    }

    // Applies a color filter to every layer of the loading animation
    public void setAnimationTint(Integer animationResId) {
        LottieAnimationView view = animationView;
        KeyPath keyPath = new KeyPath("**");
        ColorFilter filter = LottieProperty.COLOR_FILTER;
        // The adapter is given this view and the colour resource id. Lottie asks the callback for
        // the filter value when it draws matching content.
        ReceiptCallbackAdapter callback = new ReceiptCallbackAdapter(this, animationResId);
        view.addValueCallback(keyPath, filter, callback);
    }

    public void setBackground(Integer bgRes) {
        if (!bgRes.equals(ZERO))
            container.setBackgroundResource(bgRes);
    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    public void setBackgroundTint(Integer bgTint) {
        if (!bgTint.equals(ZERO))
            container.setBackgroundTintList(getResources().getColorStateList(bgTint));
    }

    /**
     * Turning loading off does not hide the animation. Speed 0 keeps it on its current frame even
     * though playAnimation is still called, and visibility stays as set in the layout.
     */
    public void setLoading(boolean loading) {
        if (loading) {
            animationView.setSpeed(1f);
        } else {
            animationView.setSpeed(0f);
        }
        animationView.playAnimation();
    }

    /**
     * true gives a white background, text_color title and extra text, a back_color back icon and a
     * blue_btn animation. false gives a blue_btn background with all of these white. Unlike
     * CVToolbar, this changes only colours, not layout.
     */
    public void setMode(boolean mode) {
        if (mode) {
            container.setBackgroundColor(getResources().getColor(R.color.white));
            titleView.setTextColor(getResources().getColor(R.color.text_color));
            anotherTextView.setTextColor(getResources().getColor(R.color.text_color));
            backImage.setImageTintList(getResources().getColorStateList(R.color.back_color));
            setAnimationTint(R.color.blue_btn);
        } else {
            container.setBackgroundColor(getResources().getColor(R.color.blue_btn));
            titleView.setTextColor(getResources().getColor(R.color.white));
            anotherTextView.setTextColor(getResources().getColor(R.color.white));
            backImage.setImageTintList(getResources().getColorStateList(R.color.white));
            setAnimationTint(R.color.white);
        }
    }

    public void setText(CharSequence text) {
        titleView.setText(text);
    }

    /**
     * 0 is treated as unset, so fully transparent black cannot be set through this method.
     */
    public void setTextColor(Integer textColor) {
        if (!textColor.equals(ZERO))
            titleView.setTextColor(textColor);
    }

    /**
     * Because the parameter is typed String, the Boolean, Integer and Long checks never match. A
     * non-empty string is shown. null fails both branches. An empty string reaches the reflection
     * loop but is rejected by the final !(data instanceof String) check.
     */
    public void setAnotherContent(String data, OnClickListener listener) {
        boolean isContent = false;
        try {
            if ((data instanceof String && !data.isEmpty()) ||
                    (Object) data instanceof Boolean ||
                    (Object) data instanceof Integer ||
                    (Object) data instanceof Long) isContent = true;
            else if (data != null) {
                boolean hasField = false;
                // Scans the declared fields of the argument's class for any non-null value whose
                // name does not contain CREATOR. An exception on one field is swallowed, so the
                // scan moves on to the next field.
                for (Field field : data.getClass().getDeclaredFields()) {
                    try {
                        field.setAccessible(true);
                        if (field.get(data) != null && !field.getName().contains("CREATOR")) {
                            hasField = true;
                            break;
                        }
                    } catch (Exception ignored) {
                    }
                }
                isContent = hasField && !(data instanceof String);
            }
        } catch (NullPointerException ignored) {

        }
        // When there is no content, nothing is hidden or cleared, so the text, listener and
        // visibility from an earlier call stay in place.
        if (isContent) {
            anotherTextView.setText(data);
            anotherTextView.setOnClickListener(listener);
            anotherTextView.setVisibility(VISIBLE);
        }
    }


}
