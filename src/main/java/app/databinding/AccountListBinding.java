/*
 * Binds the account list screen to its fragment and turns four views into navigation buttons. The
 * constructor looks up the views into a 16-slot array, tags the root with this binding, creates
 * four ClickHandler listeners numbered 1 to 4 and ends with invalidateAll. mDirtyFlags is shared,
 * lock-guarded state: invalidateAll writes bit 0b10, setFragment ORs in bit 0b1, and
 * executeBindings takes and clears both. onClick navigates only after setFragment has stored a
 * non-null fragment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.profile.account.AccountFragment;
import ir.normevia.idpay.view.util.ViewUtils;

import callback.ClickHandler;

/**
 * Implements ClickCallback so this binding can be handed to each ClickHandler; the ids 1 to 4
 * given there are the sourceId values that onClick branches on.
 */
public class AccountListBinding extends AccountFragmentBinding implements ClickHandler.ClickCallback {

    /**
     * Maps layout view ids to slots 5 to 15 of the bindings array; slots 0 to 4 are not listed,
     * and the constructor reads them as the root coordinator, two cards and two fabs.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_toolbar, 5);
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.te_title, 7);
        sViewsWithIds.put(R.id.rv_list_natural, 8);
        sViewsWithIds.put(R.id.te_title_legal, 9);
        sViewsWithIds.put(R.id.rv_list_legal, 10);
        sViewsWithIds.put(R.id.back_drop, 11);
        sViewsWithIds.put(R.id.fab_add, 12);
        sViewsWithIds.put(R.id.group_natural, 13);
        sViewsWithIds.put(R.id.group_legal, 14);
        sViewsWithIds.put(R.id.bottom_sheet, 15);
    }

    /**
     * Starts with every bit set, but the constructor's final invalidateAll overwrites it with
     * 0b10.
     */
    public long mDirtyFlags = -1L;

    public final View.OnClickListener callback13;
    public final View.OnClickListener callback14;
    public final View.OnClickListener callback15;
    public final View.OnClickListener callback16;

    public AccountListBinding(DataBindingComponent bindingComponent, View
            _root) {
        // 16 is the bindings array length, one more than the highest slot, 15.
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 16, null,
                sViewsWithIds));
    }

    private AccountListBinding(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        // Argument order must match the superclass parameters, e.g. slot 15 is the bottom sheet
        // FrameLayout and slot 11 the backdrop View.
        super(bindingComponent, _root, 0, (View) bindings[11], (FrameLayout) bindings[15],
                (CardView) bindings[3], (CardView) bindings[1], (CVToolbar) bindings[5],
                (FloatingActionButton) bindings[12], (FloatingActionButton) bindings[4],
                (FloatingActionButton) bindings[2], (Group) bindings[14], (Group) bindings[13],
                (SwipeRefreshLayout) bindings[6], (RecyclerView) bindings[10], (RecyclerView) bindings[8],
                (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[9]);

        bottomCard.setTag(null);
        topCard.setTag(null);
        editFab.setTag(null);
        addFab.setTag(null);

        final CoordinatorLayout coordinator = (CoordinatorLayout) bindings[0];
        coordinator.setTag(null);

        _root.setTag(R.id.dataBinding, this);
        // The listeners must exist before invalidateAll, because the 0b10 pass in executeBindings
        // attaches them.
        callback13 = new ClickHandler(this, 1);
        callback14 = new ClickHandler(this, 2);
        callback15 = new ClickHandler(this, 3);
        callback16 = new ClickHandler(this, 4);
        invalidateAll();
    }

    @Override
    public void setFragment(AccountFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // executeBindings never tests bit 0b1, so a new fragment leaves the attached listeners
            // unchanged.
            mDirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    // Callback method for onClick interactions.
    @Override
    public final void onClick(int sourceId, View click) {
        boolean navigation;

        // Id of the account screen passed to the navigation helper.
        int destinationId = R.id.accountFragment;

        // Stays 0 unless a branch matches; a sourceId outside 1 to 4 matches none, so nothing
        // happens.
        int navigationFlag = 0;

        // Perform actions based on which button was clicked.
        if (sourceId == 1) {
            // Every branch ignores the click while fragment is null, so nothing navigates
            // before setFragment.
            navigation = fragment != null ? true : false;
            if (navigation) {
                navigationFlag = R.id.createProfileNaturalFrg;
                // Navigate to the natural profile screen.
                ViewUtils.navigate(click, destinationId, navigationFlag);
            }
        } else if (sourceId == 2) {
            navigation = fragment != null ? true : false;
            if (navigation) {
                // Navigate to the natural profile screen.
                navigationFlag = R.id.createProfileNaturalFrg;
                ViewUtils.navigate(click, destinationId, navigationFlag);
            }
        } else if (sourceId == 3) {
            navigation = fragment != null ? true : false;
            if (navigation) {
                // Navigate to the legal profile screen.
                navigationFlag = R.id.createProfileLegalFrg;
                ViewUtils.navigate(click, destinationId, navigationFlag);
            }
        } else if (sourceId == 4) {
            navigation = fragment != null ? true : false;
            if (navigation) {
                // Navigate to the legal profile screen.
                navigationFlag = R.id.createProfileLegalFrg;
                ViewUtils.navigate(click, destinationId, navigationFlag);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear in one locked step, so flags set by a later setFragment or
            // invalidateAll survive for their own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Click listeners are only set on a full rebind.
        if ((dirtyFlags & 0b10L) != 0) {
            // Set click listeners for various view elements:
            // - `topCard` and `naturalEditFab` open the natural profile screen
            // - `bottomCard` and `editFab` open the legal profile screen
            this.topCard.setOnClickListener(callback13);
            this.bottomCard.setOnClickListener(callback15);
            this.editFab.setOnClickListener(callback16);
            // addFab gets callback14, id 2, which also opens the natural profile screen.
            this.addFab.setOnClickListener(callback14);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Check if any pending bindings need to be processed.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Force an update to the view by invalidating bindings.
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0b1 bit is dropped.
            mDirtyFlags = 0b10L;
        }
        requestRebind();
    }

}
