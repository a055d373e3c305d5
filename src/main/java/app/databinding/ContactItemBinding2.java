/*
 * Abstract binding base for a contact row, holding its root layout, avatar, image and three text
 * views along with the contact it shows. The constructor takes the full list of bound views but
 * keeps six of them; the button, both divider views and the AppCompat subtitle are received and
 * not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.ContactModel;
import ir.normevia.idpay.view.customview.CVAvatarView;

public abstract class ContactItemBinding2 extends ViewDataBinding {

    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    // views
    public final ConstraintLayout root;
    public final CVAvatarView avatarView;
    public final AppCompatImageView imageView;
    public final TextView nameView;
    public final TextView phoneView;
    public final TextView descriptionView;

    // data
    public ContactModel contact;

    /**
     * mboundView0 is the row's own root layout and is stored as root, separate from the View root
     * given to the parent class.
     */
    public ContactItemBinding2(Object bindingComponent, View root, int localFieldCount, Button btn7, ConstraintLayout mboundView0, CVAvatarView avatarView, AppCompatImageView imageView, View divider, AppCompatTextView subtitleView, TextView nameView, TextView phoneView, TextView descriptionView, View divider2) {
        super(bindingComponent, root, localFieldCount);
        this.root = mboundView0;
        this.avatarView = avatarView;
        this.imageView = imageView;
        this.nameView = nameView;
        this.phoneView = phoneView;
        this.descriptionView = descriptionView;
    }

    /**
     * Subclasses decide how the contact reaches the text and image views.
     */
    public abstract void setContact(ContactModel v);
}
