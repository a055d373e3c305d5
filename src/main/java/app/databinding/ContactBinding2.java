/*
 * Abstract binding for a contact row. It keeps the row's layouts, icon, avatar and text views in
 * public final fields and declares setContact, which a concrete subclass implements to push a
 * ContactModel into those views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.ContactModel;
import ir.normevia.idpay.view.customview.CVAvatarView;

public abstract class ContactBinding2 extends ViewDataBinding {

    public static final int ROOT_ID = 0;

    /**
     * This field is mutable and nothing in this class assigns it, so it stays null until a
     * subclass or caller sets it.
     */
    public ContactModel contact;

    public final ConstraintLayout actionLayout;

    public final ImageView icon;

    public final TextView nameView;

    public final TextView phoneView;

    public final TextView subtitleView;

    public final AppCompatImageView editIcon;

    public final ConstraintLayout infoLayout;

    public final LinearLayout linearContainer;

    public final CVAvatarView avatarView;

    public final ConstraintLayout footerLayout;

    public final ConstraintLayout rootLayout;

    /**
     * The generated subclass passes the views in this order. Each kept view is stored in the field
     * for the same role, so callers can reach it without a findViewById lookup.
     */
    public ContactBinding2(
            Object component,
            View view,
            int intId,
            Button btnAdd,
            ConstraintLayout actionLayout,
            ConstraintLayout infoLayout,
            ConstraintLayout rootLayout,
            ConstraintLayout footerLayout,
            LinearLayout linearContainer,
            ImageView icon,
            CVAvatarView avatarView,
            AppCompatImageView editIcon,
            View lineView, AppCompatTextView badgeView,
            TextView nameView,
            TextView phoneView,
            TextView subtitleView, View lineTwo
    ) {
        super(component, view, intId);
        this.actionLayout = actionLayout;
        this.infoLayout = infoLayout;
        this.rootLayout = rootLayout;
        this.footerLayout = footerLayout;
        this.linearContainer = linearContainer;
        this.icon = icon;
        this.avatarView = avatarView;
        this.editIcon = editIcon;
        this.nameView = nameView;
        this.phoneView = phoneView;
        this.subtitleView = subtitleView;
    }

    /**
     * The concrete binding implements this and decides how the ContactModel's values reach the
     * views above, including what to show when the model is null.
     */
    public abstract void setContact(ContactModel contacts);

}
