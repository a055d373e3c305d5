/*
 * Builds a rounded avatar widget by inflating a layout of two nested cards, an image and a
 * background image into itself, then configuring them from styled XML attributes. The constructor
 * reads every attribute first, recycles the TypedArray, looks up the child views and only then
 * calls the public setters, so the same setters serve both for XML setup and for later changes
 * from code. The child view fields are assigned only in the constructor, and every setter
 * dereferences them.
 */
package ir.normevia.idpay.view.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.support.ComponentProvider;
import ir.normevia.idpay.R;
import ir.normevia.idpay.view.util.ViewUtils;

public class CVAvatarView extends ConstraintLayout {
    public AppCompatImageView avatarImage;
    public ImageView avatarBackground;
    public CardView cardParent;
    public CardView cardImage;

    public CVAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.cv_avatar_view, this);
        TypedArray atr = context.obtainStyledAttributes(attrs, ComponentProvider.avatarStyleable);

        // Indices are positions in ComponentProvider.avatarStyleable, and defaults apply when an
        // attribute is absent: no corner attribute gives a 180-pixel radius, and no background
        // gives 0, which setBackgroundA treats as "leave unchanged".
        Integer avatar = atr.getResourceId(2, R.drawable.contact_default);
        boolean visibility = atr.getBoolean(4, true);
        Float cardCornerRadius = atr.getDimension(1, 180f);
        Integer backgroundRes = atr.getResourceId(0, 0);
        Integer scaleType = atr.getInteger(3, 0);
        boolean cardVisibility = atr.getBoolean(6, true);

        atr.recycle();

        avatarImage = findViewById(R.id.img_avatar);
        avatarBackground = findViewById(R.id.img_bg_avatar);
        cardParent = findViewById(R.id.card_parent);
        cardImage = findViewById(R.id.parent_img);

        setAvatar(avatar);
        if (visibility) {
            avatarBackground.setVisibility(VISIBLE);
        } else avatarBackground.setVisibility(GONE);
        setScaleType(scaleType);
        setBackgroundA(backgroundRes);
        setCardCornerRadius(cardCornerRadius);
        setCardVisible(cardVisibility);
    }

    public ImageView getAvatar() {
        return avatarImage;
    }

    public void setCardVisible(boolean cardVisible) {
        if (cardVisible) cardImage.setVisibility(VISIBLE);
        else cardImage.setVisibility(GONE);
    }
    public void setAvatar(Integer avatar) {
        avatarImage.setImageResource(avatar);
    }

    /**
     * Replaces the current image with a plain GradientDrawable filled with the given color value,
     * which is an ARGB int and not a resource id.
     */
    public void setAvatarColor(Integer color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        avatarImage.setImageDrawable(shape);
    }
    
    public void setAvatarOnline(String imagePath) {
        ViewUtils.loadImage(avatarImage , imagePath);
    }

    public void setBackgroundA(Integer backgroundA) {
        // Zero is the "no resource" value from the XML default, so the layout's own background is
        // kept; a null argument fails on the equals call.
        if (!backgroundA.equals(0)) {
            avatarImage.setBackgroundResource(backgroundA);
        }
    }

    /**
     * The outer and inner cards both receive this same radius, in pixels.
     */
    public void setCardCornerRadius(Float cardCornerRadius) {
        cardParent.setRadius(cardCornerRadius);
        cardImage.setRadius(cardCornerRadius);
    }

    public void setScaleType(Integer scaleType) {
        // Only 0, 1 and 2 are mapped; any other value leaves the image's current scale type, and
        // the XML default of 0 gives FIT_XY.
        switch (scaleType) {
            case 0:
                avatarImage.setScaleType(ImageView.ScaleType.FIT_XY);
                break;
            case 1:
                avatarImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                break;
            case 2:
                avatarImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
        }
    }
}
