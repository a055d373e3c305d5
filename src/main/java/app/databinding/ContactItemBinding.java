/*
 * Binds a ContactModel to a contact layout, writing the contact's mobile number and name into two
 * labels. setContact stores the model, sets bit 1 and requests a rebind; invalidateAll sets bit 2;
 * executeBindings takes and clears the bits under the lock and refreshes both labels when either
 * bit is set. The constructor maps the tree into 13 slots, clears the label tags and registers
 * this binding on the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ContactModel;
import ir.normevia.idpay.view.customview.CVAvatarView;
import ir.normevia.idpay.view.customview.CVShadow;
import ir.normevia.idpay.view.customview.CVToolbar;
import adapters.TextBindingAdapter;

public class ContactItemBinding extends ContactBinding4 {
    public long mDirtyFlags;
    /**
     * Ids of views without expressions, mapped to slots 3 to 12; slots 1 and 2 hold the two bound
     * labels and slot 0 the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.cv_toolbar, 3);
        viewIdMap.put(R.id.constraintLayout2, 4);
        viewIdMap.put(R.id.cv_avatar, 5);
        viewIdMap.put(R.id.edt_price, 6);
        viewIdMap.put(R.id.view, 7);
        viewIdMap.put(R.id.te_helper_price, 8);
        viewIdMap.put(R.id.shadow_rv, 9);
        viewIdMap.put(R.id.recycler_pad, 10);
        viewIdMap.put(R.id.constraintConfirm, 11);
        viewIdMap.put(R.id.txt, 12);
    }

    public ContactItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    private ContactItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[4], (CVAvatarView) bindings[5], (CVToolbar) bindings[3], (TextView) bindings[6], (RecyclerView) bindings[10], (CVShadow) bindings[9], (AppCompatTextView) bindings[8], (TextView) bindings[12], (TextView) bindings[2], (TextView) bindings[1], (View) bindings[7]);
        // Overwritten at once by invalidateAll's value 2.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelDetail.setTag(null);
        this.labelTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.databinding.ContactBinding4
    public void setContact(ContactModel value) {
        this.mContact = value;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 8 is the property id for contact.
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ContactModel contactModel = this.mContact;
        String mobileTextContact = null;
        String name = null;
        // Mask 3 covers the contact bit 1 and the full-rebind bit 2; flags 1, 2 or 3 all give a
        // non-zero result and pull mobile and name from the model.
        if ((dirtyFlags & 3) != 0 && contactModel != null) {
            mobileTextContact = contactModel.getMobile();
            name = contactModel.getName();
        }
        // With no contact set, both labels are still written, with null, through their binding
        // adapters.
        if ((dirtyFlags & 3) != 0) {
            TextBindingAdapter.setText(this.labelDetail, mobileTextContact);
            BindingAdapters.setText(this.labelTitle, name);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is not setContact's bit, yet mask 3 in executeBindings includes it, so a full
            // rebind refreshes the labels.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
