/*
 * A header-plus-value input field with optional icons, built from the input_component layout. The
 * constructor reads its XML attributes from ComponentProvider.cardStyleable by fixed index and
 * recycles the TypedArray. It then inflates the layout into itself, looks up five child views and
 * applies each attribute through the public setters. The rounded, stroked background is made in
 * code and set on gateLayout, not on this view. Callers can later use the same setters to change
 * text, colors, icons and visibility, and use getText to read the value. The setters dereference
 * the looked-up children, so they only work after inflation.
 */
package ir.normevia.idpay.view.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.support.ComponentProvider;

import ir.normevia.idpay.R;

public class InputComponent extends ConstraintLayout {
    public ConstraintLayout gateLayout;
    public TextView headerView;
    public TextView inputView;
    public ImageView arrowView;
    public ImageView logoView;

    public InputComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attribute indices of the InputComponent styleable
        TypedArray a = context.obtainStyledAttributes(attrs, ComponentProvider.cardStyleable);
        CharSequence header = a.getText(10);
        CharSequence input = a.getText(13);
        int inputColor = a.getColor(12, getResources().getColor(R.color.black));
        float paddingRight = a.getDimension(8, 0);
        float cornerRadiusMMM = a.getDimension(7, 15f);
        int headerColor = a.getColor(9, getResources().getColor(R.color.blue_btn));
        // Read as a resource id rather than a color, so 0 means no fill was given; it is later
        // resolved as a ColorStateList.
        int backgroundColor = a.getResourceId(5, 0);
        int strokeColorMM = a.getColor(6, getResources().getColor(R.color.blue_btn));
        boolean isArrow = a.getBoolean(14, true);
        // The logo and the arrow both fall back to the same down-arrow drawable when their
        // attributes are absent.
        int logoImageId = a.getResourceId(11, R.drawable.ic_down_arrow);
        boolean visibilityLogo = a.getBoolean(16, false);
        int arrowImageId = a.getResourceId(4, R.drawable.ic_down_arrow);
        boolean headerVisible = a.getBoolean(15, true);
        Integer gravity = a.getInteger(1, 5);
        // A size of 0 means unset; setTextSize skips it so the layout's own text size is kept.
        float inputTextSize = a.getDimension(0, 0);
        float topMargin = a.getDimension(2, 0);
        float bottomMargin = a.getDimension(3, 0);
        a.recycle();

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as the root attaches the layout's views as children, which lets the
        // findViewById calls below find them; each cast throws ClassCastException if the layout
        // uses a different view type.
        inflater.inflate(R.layout.input_component, this);

        gateLayout = (ConstraintLayout) findViewById(R.id.cons_gate);
        headerView = (TextView) findViewById(R.id.txt_header);
        inputView = (TextView) findViewById(R.id.txt_input);
        arrowView = (ImageView) findViewById(R.id.img_arrow_down);
        logoView = (ImageView) findViewById(R.id.img_logo);


        setHeaderText(header);
        setHeaderVisibility(headerVisible);
        setInputText(input);
        setInputColor(inputColor);
        setHeaderColor(headerColor);

        GradientDrawable drawable = new GradientDrawable();
        // The stroke is 1 pixel wide whatever the screen density.
        drawable.setStroke(1, strokeColorMM);
        drawable.setCornerRadius(cornerRadiusMMM);

        // With no background resource the drawable has no fill, so only the rounded outline is
        // drawn.
        if (backgroundColor != 0)
            drawable.setColor(getResources().getColorStateList(backgroundColor));

        gateLayout.setBackground(drawable);

        // setPadding replaces all four paddings of inputView, so left, top and bottom are set to
        // 0.
        setPaddingRight(paddingRight);
        setArrowVisibility(isArrow);
        setImageIcon(logoImageId);
        inputView.setGravity(gravity);
        setTextSize(inputTextSize);
        // The input view's layout params are replaced only when at least one margin is nonzero;
        // the int casts truncate, so 7.8 px becomes 7.
        if (topMargin != 0 || bottomMargin != 0) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, (int) topMargin, 0, (int) bottomMargin);
            inputView.setLayoutParams(params);
        }
        setArrowIcon(arrowImageId);
        setImageVisibility(visibilityLogo);

    }

    private void setPaddingRight(float PaddingRight) {
        inputView.setPadding(0, 0, (int) PaddingRight, 0);
    }
    private void setTextSize(float size) {
        if (size != 0)
            inputView.setTextSize(size);
    }

    public ImageView getImageIcon() {
        return logoView;
    }

    public String getText() {
        return inputView.getText().toString();
    }

    public void setArrowIcon(int id) {
        arrowView.setImageResource(id);
    }

    /**
     * A hidden arrow keeps its space (INVISIBLE), while a hidden header or logo gives up its space
     * (GONE).
     */
    public void setArrowVisibility(boolean value) {
        arrowView.setVisibility(value ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The int goes straight to setTextColor, so it must be a resolved color value like the ones
     * the constructor passes, not a resource id.
     */
    public void setHeaderColor(int resId) {
        headerView.setTextColor(resId);
    }

    public void setHeaderText(CharSequence txt) {
        headerView.setText(txt);
    }

    public void setHeaderVisibility(boolean visible) {
        headerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setImageIcon(int id) {
        logoView.setImageResource(id);
    }

    public void setImageVisibility(boolean value) {
        logoView.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    /**
     * The int must be a resolved color value, as in setHeaderColor.
     */
    public void setInputColor(int resId) {
        inputView.setTextColor(resId);
    }

    /**
     * A null argument leaves the current text unchanged instead of clearing it.
     */
    public void setInputText(CharSequence txt) {
        if (txt != null)
            inputView.setText(txt);
    }
}
