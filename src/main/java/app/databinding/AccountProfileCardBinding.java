/*
 * Binds an account profile and a ProfileAdapter to the text views of a profile card, redrawing
 * only the views whose inputs changed. Each setter stores its value, sets its bit in dirtyFlags
 * under the object lock and requests a rebind. executeBindings later takes and clears the bits
 * under the same lock, reads the model through null checks and pushes strings into the views. Bit
 * 0x4 marks a full invalidate, which the constructor sets so that the first pass fills every view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ProfileAdapter;
import adapters.BindingAdapters;
import ir.normevia.idpay.R;
import adapters.TextBindingAdapter;

public class AccountProfileCardBinding extends AccountProfileLayoutBinding {

    /**
     * Gives slots 5 to 9 to views located by id; slots 0 to 4 hold the root and the views that
     * bindings write to, so they are not listed here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.te_st_code, 5);
        sViewsWithIds.put(R.id.te_st_phone, 6);
        sViewsWithIds.put(R.id.img_tick, 7);
        sViewsWithIds.put(R.id.fab_see, 8);
        sViewsWithIds.put(R.id.fab_edit, 9);
    }
    public final android.widget.TextView titleView;

    public AccountProfileCardBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 10 is the highest slot, 9, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private AccountProfileCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its view type in the order the parent constructor takes them; slot 4
        // is kept in this class as titleView.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.titleView = (android.widget.TextView) bindings[4];
        this.titleView.setTag(null);
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.idText.setTag(null);
        this.amountText.setTag(null);
        // Bound views get a null tag, and the root is tagged with this binding under
        // R.id.dataBinding before invalidateAll schedules the first full pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the invalidate-all bit alone passes both the 0x5
            // and 0x6 checks in executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setProfile(ir.normevia.idpay.services.model.profile.AccountProfileModel Profile) {
        this.profile = Profile;
        synchronized(this) {
            // Bit 0x1 marks only the profile-driven views; nameText, tied to 0x2, is skipped on
            // the next pass unless another bit requests it.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setAccountStatus(ProfileAdapter AccountStatus) {
        this.status = AccountStatus;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock keeps any bit that a setter sets while the
            // views are being updated for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String profilePhone = null;
        java.lang.String profileLastStatusStatusTitle = null;
        java.lang.String profileName = null;
        ir.normevia.idpay.services.model.profile.AccountProfileModel profile = this.profile;
        ProfileAdapter accountStatus = this.status;
        ir.normevia.idpay.services.model.profile.profileV2.index.LastStatus profileLastStatus = null;
        ir.normevia.idpay.services.model.profile.profileV2.ProfileIdOption profileLastStatusStatus = null;

        java.lang.String accountStatusFilterKey = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null profile, last status or status leaves the matching strings null, and the
                // views then receive null.
                if (profile != null) {
                    // read profile.phone
                    profilePhone = profile.getPhone();
                    // read profile.getLastStatus()
                    profileLastStatus = profile.getLastStatus();
                    // read profile.name
                    profileName = profile.getName();
                }
                if (profileLastStatus != null) {
                    // read profile.getLastStatus().getStatus()
                    profileLastStatusStatus = profileLastStatus.getStatus();
                }
                if (profileLastStatusStatus != null) {
                    // read profile.getLastStatus().getStatus().getTitle()
                    profileLastStatusStatusTitle = profileLastStatusStatus.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                if (accountStatus != null) {
                    // read status.filterKey
                    accountStatusFilterKey = accountStatus.filterKey;
                }
        }
        // Example: after only setAccountStatus the flags are 0x2; 0x2 & 0x5 is 0, so the three
        // profile views keep their text, while 0x2 & 0x6 is 2, so nameText gets the filter key.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setText(this.titleView, profileLastStatusStatusTitle);
            TextBindingAdapter.bindText(this.idText, profilePhone);
            TextBindingAdapter.bindText(this.amountText, profileName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setText(this.nameText, accountStatusFilterKey);
        }
    }
    // dirty flag
    public long dirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): accountStatus
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
