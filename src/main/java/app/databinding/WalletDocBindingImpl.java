/*
 * Binds the wallet document list screen to a WalletRDocFrg through click handling alone. Four text
 * views get ClickHandler listeners, and onClick turns their source ids into fragment calls. No
 * view content is bound here. setFragment stores the fragment and sets bit 1, while
 * executeBindings acts only on bit 2, the full-refresh bit, to attach the listeners. Handlers read
 * the fragment at click time, so clicks before setFragment are ignored.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import callback.ClickHandler;
import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.business.wallet.WalletRDocFrg;
import ir.normevia.idpay.view.util.ViewUtils;

public class WalletDocBindingImpl extends WalletDocumentBinding implements  ClickHandler.ClickCallback {

    /**
     * Sends ids of untagged views, from the toolbar to the barrier, to slots 5–18; slots 0–4 are
     * the tagged root layout and four text views.
     */
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;
    public final android.view.View.OnClickListener clickListener1;
    public final android.view.View.OnClickListener clickListener2;
    public final android.view.View.OnClickListener clickListener3;
    public final android.view.View.OnClickListener clickListener4;

    public WalletDocBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, viewIdToIndex));
    }

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.cv_toolbar, 5);
        viewIdToIndex.put(R.id.bg_panel_p1, 6);
        viewIdToIndex.put(R.id.te_title, 7);
        viewIdToIndex.put(R.id.te_sub_title, 8);
        viewIdToIndex.put(R.id.im_copy, 9);
        viewIdToIndex.put(R.id.space_p1, 10);
        viewIdToIndex.put(R.id.space_link, 11);
        viewIdToIndex.put(R.id.refresh, 12);
        viewIdToIndex.put(R.id.rv_list, 13);
        viewIdToIndex.put(R.id.animation_view, 14);
        viewIdToIndex.put(R.id.group_loading, 15);
        viewIdToIndex.put(R.id.guideline_v1, 16);
        viewIdToIndex.put(R.id.guideline_v2, 17);
        viewIdToIndex.put(R.id.barrier_wallet_no, 18);
    }

    private WalletDocBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order; a misplaced slot of the same type
        // compiles but wires the wrong view.
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[14], (Barrier) bindings[18], (AppCompatImageView) bindings[6], (CVToolbar) bindings[5], (Group) bindings[15], (Guideline) bindings[16], (Guideline) bindings[17], (AppCompatImageView) bindings[9], (SwipeRefreshLayout) bindings[12], (RecyclerView) bindings[13], (Space) bindings[11], (View) bindings[10], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[7]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Field names and source ids differ: clickListener2 carries id 3 and clickListener3
        // carries id 2, so follow the ids when changing onClick.
        this.clickListener2 = new ClickHandler(this, 3);
        this.clickListener3 = new ClickHandler(this, 2);
        this.clickListener1 = new ClickHandler(this, 1);
        this.clickListener4 = new ClickHandler(this, 4);
        invalidateAll();
    }

    @Override
    public void setFragment(WalletRDocFrg fragment) {
        this.fragment = fragment;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Bit 1 is recorded, yet executeBindings ignores it, so changing the fragment touches no
        // view and only affects later clicks.
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Id 1 comes from titleText; ids 2, 3 and 4 come from subtitleText, dateText and
        // statusText, and all three copy the wallet number.
        switch (sourceId) {
            case 1:
                WalletRDocFrg walletRDocFrg = fragment;
                if ((walletRDocFrg != null)) {
                    // Opens the filter screen with the current filters
                    Bundle bundle = new Bundle();
                    // The current filters go in under the "data" key. ViewUtils.navigate then
                    // receives the fragment's view, this screen's destination id, the filter
                    // action id and the bundle.
                    bundle.putParcelable("data", walletRDocFrg.filters);
                    ViewUtils.navigate(walletRDocFrg.getView(), R.id.walletRDocFrg, R.id.action_walletRDocFrg_to_filterWalletDoc, bundle);
                    break;
                }
                break;
            case 2:
                WalletRDocFrg walletRDocFrg2 = fragment;
                if ((walletRDocFrg2 != null)) {
                    walletRDocFrg2.copyWalletNo();
                    break;
                }
                break;
            case 3:
                WalletRDocFrg walletRDocFrg3 = fragment;
                if ((walletRDocFrg3 != null)) {
                    walletRDocFrg3.copyWalletNo();
                    break;
                }
                break;
            case 4:
                WalletRDocFrg walletRDocFrg4 = fragment;
                if ((walletRDocFrg4 != null)) {
                    walletRDocFrg4.copyWalletNo();
                    break;
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full refresh attaches the listeners; the fragment bit alone leaves this pass
        // empty.
        if ((2 & dirtyFlags) != 0) {
            this.titleText.setOnClickListener(this.clickListener1);
            this.subtitleText.setOnClickListener(this.clickListener3);
            this.dateText.setOnClickListener(this.clickListener2);
            this.statusText.setOnClickListener(this.clickListener4);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than OR-ing into it, which drops any pending bit 1; that
            // bit triggers nothing in executeBindings.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is pending, including a bit 1 that the next pass will ignore.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

}
