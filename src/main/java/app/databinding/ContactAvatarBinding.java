/*
 * Abstract binding that holds an avatar view and two image icons taken from one inflated layout.
 * The constructor passes the component, root view and id count on to ViewDataBinding and keeps the
 * three views in final fields, so callers can use them directly.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.view.customview.CVAvatarView;

public abstract class ContactAvatarBinding extends ViewDataBinding {


    public final CVAvatarView avatarView;

    public final AppCompatImageView firstIconView;

    public final AppCompatImageView secondIconView;


    public ContactAvatarBinding(
            Object component,
            View view,
            int intId,
            CVAvatarView avatarView,
            AppCompatImageView firstIconView,
            AppCompatImageView secondIconView
    ) {
        super(component, view, intId);
        this.avatarView = avatarView;
        this.firstIconView = firstIconView;
        this.secondIconView = secondIconView;
    }

}
