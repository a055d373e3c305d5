/*
 * Declares the abstract data-binding base for a contact screen layout. A subclass constructor
 * passes in the binding component, the root view, the local field count and the inflated views. Of
 * those views, this class keeps the avatar, content container, toolbar, the hint, title, detail
 * and footer labels, and the contact list as fields. Supplying the contact model is left to a
 * subclass through setContact.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.services.model.ContactModel;
import ir.normevia.idpay.view.customview.CVAvatarView;
import ir.normevia.idpay.view.customview.CVShadow;
import ir.normevia.idpay.view.customview.CVToolbar;

public abstract class ContactBinding4 extends ViewDataBinding {

    public final CVAvatarView avatar;
    /**
     * Not final, so the bound contact can be replaced after the views are wired.
     */
    public ContactModel mContact;
    public final ConstraintLayout content;
    public final CVToolbar toolbar;
    public final AppCompatTextView labelHint;
    public final TextView labelTitle;
    public final TextView labelDetail;
    public final RecyclerView lvContact;
    public final TextView labelFooter;

    public ContactBinding4(Object bindingComponent, View root_, int localFieldCount
        , ConstraintLayout content
        , ConstraintLayout contentEmpty
        , CVAvatarView avatar
        , CVToolbar toolbar
        , TextView labelFooter
        , RecyclerView lvContact
        , CVShadow shadow
        , AppCompatTextView labelHint
        , TextView labelSubTitle
        , TextView labelTitle
        , TextView labelDetail
        , View vTitle
        ) {
        // localFieldCount tells the ViewDataBinding base how many observable local fields this
        // binding tracks.
        super(bindingComponent, root_, localFieldCount);
        this.avatar = avatar;
        this.content = content;
        this.toolbar = toolbar;
        this.labelHint = labelHint;
        this.labelTitle = labelTitle;
        this.labelDetail = labelDetail;
        this.lvContact = lvContact;
        this.labelFooter = labelFooter;
    }

    /**
     * Left without a body here, so each concrete binding decides how a new contact reaches the
     * views.
     */
    public abstract void setContact(ContactModel Contact);

}
