/*
 * Builds a toolbar with a title, back button, logo and loading animation from XML attributes. The
 * constructor first applies a white or blue colour scheme through setMode. setBackground,
 * setBackgroundTint and setTextColor then run, and each overrides that scheme only when its
 * attribute is non-zero. The getters expose the back container, the loading view and the logo, so
 * callers can attach listeners or toggle them after inflation.
 */
package ir.normevia.idpay.view.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.support.ComponentProvider;

import com.airbnb.lottie.LottieAnimationView;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.util.ViewUtils;

public class CVToolbar extends ConstraintLayout {

    public ConstraintLayout container, backContainer;
    public ImageView logoView, backImage;
    public TextView titleView;
    public LottieAnimationView loadingView;


    public CVToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.toolbar, this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, ComponentProvider.toolbarStyleable);
        // Indices follow ComponentProvider.toolbarStyleable. The boolean at index 6 (default true)
        // goes to setMode and the one at index 3 (default false) goes to setLoading, so with no
        // attributes the toolbar is white and the loading view is hidden.
        boolean isLoading = typedArray.getBoolean(6, true);
        boolean isShowBack = typedArray.getBoolean(0, false);
        boolean mode = typedArray.getBoolean(3, false);
        String text = typedArray.getString(5);
        Integer textColor = typedArray.getColor(4, 0);
        Integer bg = typedArray.getResourceId(2, 0);
        Integer back_bg = typedArray.getResourceId(1, 0);
        typedArray.recycle();

        container = findViewById(R.id.cv_toolbar);
        backContainer = findViewById(R.id.parent_back);
        titleView = findViewById(R.id.title);
        backImage = findViewById(R.id.im_back2);
        logoView = findViewById(R.id.im_logo);
        loadingView = findViewById(R.id.animation_view);

        setMode(isLoading);
        setLoading(mode);
        setText(text);
        if (isShowBack)
            backImage.setVisibility(VISIBLE);
        else backImage.setVisibility(GONE);
        // These run after setMode, so a non-zero background or text colour from XML wins over the
        // scheme colours.
        setBackground(bg);
        setBackgroundTint(back_bg);
        setTextColor(textColor);
    }

    public ConstraintLayout getBack() {
        return backContainer;
    }

    public View getLoading() {
        return loadingView;
    }

    public ImageView getLogo() {
        return logoView;
    }

    public void setBackground(Integer bgRes) {
        if (!bgRes.equals(0))
            container.setBackgroundResource(bgRes);
    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    public void setBackgroundTint(Integer bgTint) {
        if (!bgTint.equals(0))
            container.setBackgroundTintList(getResources().getColorStateList(bgTint));
    }

    /**
     * Only visibility changes here; this method does not start or stop the animation.
     */
    public void setLoading(boolean loading) {
        if (loading)
            loadingView.setVisibility(VISIBLE);
        else loadingView.setVisibility(GONE);
    }

    /**
     * true gives a white background and a text_color title centred across the full width. false
     * gives a blue_btn background and a white, right-aligned title with 10dp of right padding.
     */
    @SuppressLint("ResourceAsColor")
    public void setMode(boolean mode) {
        if (mode) {
            container.setBackgroundResource(R.color.white);
            titleView.setTextColor(getResources().getColor(R.color.text_color));
            // New LayoutParams carry no constraints, so in this branch the back container and
            // title lose the constraints set in the layout XML. The else branch leaves layout
            // params as they are.
            backContainer.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT));
            titleView.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
            titleView.setGravity(Gravity.CENTER);
            titleView.setPadding(0, 0, 0, 0);
        } else {
            container.setBackgroundResource(R.color.blue_btn);
            titleView.setTextColor(getResources().getColor(R.color.white));
            titleView.setGravity(Gravity.RIGHT);
            titleView.setPadding(0, 0, ViewUtils.dpToPx(getContext(), 10), 0);
        }
    }

    public void setText(CharSequence text) {
        titleView.setText(text);
    }

    /**
     * textColor is a packed colour, and 0 (fully transparent black) is treated as unset, so
     * transparent cannot be set through this method.
     */
    public void setTextColor(Integer textColor) {
        if (!textColor.equals(0))
            titleView.setTextColor(textColor);
    }
}
