/*
 * Builds a two-text info row from XML: the constructor inflates the row layout, reads styled
 * attributes by index, then hands each value to a setter that pushes it into the child views.
 * textView and keyView hold the two texts, and lineView and alterLineView are two alternative
 * separator lines that the setters switch between. The setters named for the "name" act on
 * textView, while setColor and setTextIsta act on keyView, so callers must pick a setter by the
 * view it touches rather than by its label.
 */
package ir.normevia.idpay.view.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.support.ComponentProvider;

import ir.normevia.idpay.R;

public class CVTeInfo extends ConstraintLayout {
    public TextView textView, keyView;
    public View lineView, alterLineView;


    public CVTeInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.cv_row_info, this);

        // Attributes are read by fixed index into ComponentProvider.infoStyleable, so each index
        // must match that array's order. Colours fall back to te_ph_gray, and a missing line
        // background or tint reads as 0.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ComponentProvider.infoStyleable);
        String key = typedArray.getString(13);
        String text = typedArray.getString(14);
        Integer colorText = typedArray.getResourceId(7, R.color.te_ph_gray);
        Integer colorKey = typedArray.getResourceId(8, R.color.te_ph_gray);
        boolean rowVisibility = typedArray.getBoolean(12, true);
        boolean isSelectable = typedArray.getBoolean(2, true);
        Integer gravity = typedArray.getInteger(4, Gravity.END);
        Integer dir = typedArray.getInteger(3, View.TEXT_DIRECTION_ANY_RTL);
        float paddingCustom = typedArray.getDimension(9, 0);
        float marginTop = typedArray.getDimension(10, 0);
        Integer backline = typedArray.getResourceId(5, 0);
        Integer ali = typedArray.getResourceId(6, 0);
        // recycle comes only after every value has been read, because the TypedArray must not be
        // used afterwards.
        typedArray.recycle();

        textView = findViewById(R.id.te_text);
        keyView = findViewById(R.id.te_key);
        lineView = findViewById(R.id.view);
        alterLineView = findViewById(R.id.view_alter);

        // setRowVisible runs before setBackgroundLine, so a non-zero line background still turns
        // on the alternate line and hides the plain one even when row visibility is false.
        setColor(colorText);
        setRowVisible(rowVisibility);
        setSelectable(isSelectable);
        setName(key);
        setNameColor(colorKey);
        setTextIsta(text);
        // Gravity is set on textView only, so keyView keeps the gravity from the layout.
        textView.setGravity(gravity);
        setDirName(dir);
        setBackgroundLine(backline);
        setBackgroundLineTint(ali);
        setPaddingBottom(paddingCustom);
    }

    private void setMarginTop(float marginTop) {
        if (marginTop != 0){
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, lineView.getHeight());
            layoutParams.setMargins(0, Math.round(marginTop), 0, layoutParams.bottomMargin);
            lineView.setLayoutParams(layoutParams);
        }
    }

    private void setDirName(Integer dir){
        textView.setTextDirection(dir);
    }
    private void setGravityIsta(Integer gravity) {
        keyView.setGravity(gravity);
    }

    /**
     * The float dimension is truncated, not rounded, so 7.9px becomes 7px of bottom padding. All
     * other padding on both views is set to 0, overwriting any padding from the layout.
     */
    private void setPaddingBottom(float paddingCustom){
        keyView.setPadding(0,0,0, (int) paddingCustom);
        textView.setPadding(0,0,0, (int) paddingCustom);
    }

    /**
     * Long-click is toggled together with selectability, so either both texts can be selected and
     * copied or neither can.
     */
    private void setSelectable(boolean isSelectable) {
        textView.setLongClickable(isSelectable);
        textView.setTextIsSelectable(isSelectable);
        keyView.setLongClickable(isSelectable);
        keyView.setTextIsSelectable(isSelectable);
    }

    /**
     * Showing the row only restores the plain line. Hiding it removes both lines, so a row that
     * uses the alternate line also loses its separator.
     */
    public void setRowVisible(boolean rowVisible){
        if (rowVisible)
            lineView.setVisibility(VISIBLE);
        else {
            if (alterLineView.getVisibility() == VISIBLE)
                alterLineView.setVisibility(GONE);
            lineView.setVisibility(GONE);
        }
    }

    /**
     * A zero id leaves both lines untouched. Any other id swaps the plain line for the alternate
     * one and paints it with that drawable.
     */
    public void setBackgroundLine(Integer backgroundResource) {
        if (backgroundResource != 0) {
            lineView.setVisibility(GONE);
            alterLineView.setVisibility(VISIBLE);
            alterLineView.setBackgroundResource(backgroundResource);
        }
    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    public void setBackgroundLineTint(Integer bgTintLine) {
        if (!bgTintLine.equals(0))
            alterLineView.setBackgroundTintList(getResources().getColorStateList(bgTintLine));

    }

    /**
     * Takes a colour resource id, not a colour value, and resolves it before applying it to
     * keyView.
     */
    public void setColor(Integer color) {
        keyView.setTextColor(getResources().getColor(color));
    }

    /**
     * A null text leaves the current text in place, so the layout's default text survives when the
     * attribute is absent.
     */
    public void setName(CharSequence text) {
        if (text != null)
            textView.setText(text);
    }

    public void setNameColor(Integer color) {
        textView.setTextColor(getResources().getColor(color));
    }

    public void setNameSize(float size) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setTextIsta(CharSequence text) {
        if (text != null)
            keyView.setText(text);
    }
}
