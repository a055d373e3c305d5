/*
 * Static helpers that write a title or an image into a CVToolbarV2. The three image helpers each
 * set the drawable on the view returned by getLogo.
 */
package bindings;

import android.graphics.drawable.Drawable;

import ir.normevia.idpay.view.customview.CVToolbarV2;

/**
 * Binding adapters for the toolbar: its title and its logo image.
 */
public class ToolbarBindingAdapter {

    public static void setTitle(CVToolbarV2 toolbar, CharSequence title) {
        toolbar.setText(title);
    }

    public static void setLogo(CVToolbarV2 toolbar, Drawable drawable) {
        // A null drawable clears the logo image, as ImageView.setImageDrawable does.
        toolbar.getLogo().setImageDrawable(drawable);
    }

    public static void setIcon(CVToolbarV2 toolbar, Drawable drawable) {
        toolbar.getLogo().setImageDrawable(drawable);
    }

    public static void setDrawable(CVToolbarV2 toolbar, Drawable drawable) {
        toolbar.getLogo().setImageDrawable(drawable);
    }
}
