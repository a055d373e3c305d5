/*
 * Inflates an account button layout with an icon, a title and a spacer view, and sets them from
 * styled attributes read in the constructor. The spacer's visibility follows the show-change flag,
 * and the defaults are a shown spacer and a phone icon.
 */
package ir.normevia.idpay.view.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.support.ComponentProvider;
import ir.normevia.idpay.R;

public class CVBtnAccount extends ConstraintLayout {
    public ImageView changeImage;
    public TextView titleView;
    public View changeSpace;

    public CVBtnAccount(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.cv_button_account, this);

        TypedArray atr = context.obtainStyledAttributes(attrs, ComponentProvider.accountStyleable);

        // getString returns null when the attribute is missing, and setText then shows an empty
        // title.
        String text = atr.getString(2);
        boolean showChange = atr.getBoolean(1, true);
        Integer changeIcon = atr.getResourceId(0, R.drawable.ic_phone);

        atr.recycle();

        titleView = findViewById(R.id.te_change_number);
        changeImage = findViewById(R.id.im_change_number);
        changeSpace = findViewById(R.id.change_number_space);

        setImage(changeIcon);
        setText(text);
        if (showChange) changeSpace.setVisibility(VISIBLE);
        else changeSpace.setVisibility(GONE);
    }

    public ImageView getImage() {
        return changeImage;
    }

    /**
     * Takes a drawable resource id; a null Integer fails when it is unboxed.
     */
    public void setImage(Integer image) {
        changeImage.setImageResource(image);
    }

    public void setText(CharSequence text) {
        titleView.setText(text);
    }
}
