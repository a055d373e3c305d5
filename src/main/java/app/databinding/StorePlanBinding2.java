/*
 * Binds a layout to a StorePlanFrg and turns clicks on five views into fragment actions: opening a
 * gateway sheet, sharing, and copying or opening the share link. The constructor maps 22 views and
 * gives each clickable view a ClickHandler carrying an id from 1 to 5. invalidateAll sets bit 0x2,
 * and the pass it triggers attaches those handlers as listeners. onClick reads mFragment at click
 * time, so setFragment only has to store it and flag 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import app.dialog.BottomSheetHelper;

import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.store.plan.StorePlanFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.ArrayList;

/**
 * Routes five view clicks to the current StorePlanFrg through ClickHandler ids 1 to 5, which
 * are handled in handleClick.
 */
public class StorePlanBinding2 extends StorePlanBinding implements ClickHandler.ClickCallback {

    /**
     * Starts at -1 so the binding reads as pending until the constructor's invalidateAll sets 0x2.
     */
    public long mDirtyFlags = -1L;

    public StorePlanBinding2(androidx.databinding.DataBindingComponent $component, View $root) {
        // There are 22 slots: slot 0 is the CoordinatorLayout root, slots 1 to 5 are the tagged
        // views bound by index, and slots 6 to 21 are the id-only views listed in sViewsWithIds.
        this($component, $root, ViewDataBinding.mapBindings($component, $root, 22, null, sViewsWithIds));
    }

    private StorePlanBinding2(androidx.databinding.DataBindingComponent $component, View $root, Object[] $bindings) {
        super($component, $root, 0
                , ((com.airbnb.lottie.LottieAnimationView) $bindings[12])
                , ((androidx.constraintlayout.widget.Barrier) $bindings[14])
                , ((androidx.constraintlayout.widget.Barrier) $bindings[18])
                , ((android.widget.FrameLayout) $bindings[21])
                , ((com.google.android.material.floatingactionbutton.FloatingActionButton) $bindings[20])
                , ((androidx.constraintlayout.widget.Group) $bindings[13])
                , ((androidx.constraintlayout.widget.Group) $bindings[19])
                , ((androidx.constraintlayout.widget.Guideline) $bindings[15])
                , ((androidx.constraintlayout.widget.Guideline) $bindings[17])
                , ((androidx.constraintlayout.widget.Guideline) $bindings[16])
                , ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) $bindings[10])
                , ((androidx.recyclerview.widget.RecyclerView) $bindings[11])
                , ((android.view.View) $bindings[6])
                , ((androidx.appcompat.widget.AppCompatTextView) $bindings[8])
                , ((androidx.appcompat.widget.AppCompatTextView) $bindings[9])
                , ((androidx.appcompat.widget.AppCompatButton) $bindings[1])
                , ((androidx.appcompat.widget.AppCompatTextView) $bindings[7])
                , ((androidx.appcompat.widget.AppCompatTextView) $bindings[2])
                , ((androidx.appcompat.widget.AppCompatTextView) $bindings[4])
                , ((androidx.appcompat.widget.AppCompatTextView) $bindings[5])
                );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) $bindings[0]).setTag(null);
        // Slot 3, the clickable image, is not part of StorePlanBinding, so this subclass keeps its
        // own field for it.
        this.mboundView3 = ((androidx.appcompat.widget.AppCompatImageView) $bindings[3]);
        // Clears the tags that mapBindings used to locate these views; the views themselves stay
        // referenced by field.
        this.mboundView3.setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        $root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        // The second argument is the id that onClick switches on; the field numbers map in order,
        // with 27 getting 1, 28 getting 2, 29 getting 3, 30 getting 4 and 31 getting 5.
        mCallback29 = new ClickHandler(this, 3);
        mCallback31 = new ClickHandler(this, 5);
        mCallback27 = new ClickHandler(this, 1);
        mCallback30 = new ClickHandler(this, 4);
        mCallback28 = new ClickHandler(this, 2);
        // Runs last so the handlers already exist when the 0x2 pass attaches them.
        invalidateAll();
    }

    @Override
    public void setFragment(StorePlanFrg fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            // Sets only bit 0x1. executeBindings acts on 0x2 alone, so setting a fragment
            // re-attaches nothing; the listeners need no refresh, since each click reads mFragment
            // itself.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a pass following invalidateAll, and they stay on the
        // views through later passes that lack 0x2.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView3.setOnClickListener(mCallback29);
            this.actionButton.setOnClickListener(mCallback27);
            this.titleText.setOnClickListener(mCallback28);
            this.subtitleText.setOnClickListener(mCallback30);
            this.footerText.setOnClickListener(mCallback31);
        }
    }

    @Override
    public final void onClick(int flag, android.view.View callbackArg_0) {
        // flag is the id of the clicked view's handler: 1 is actionButton, 2 is titleText, 3 is
        // the slot 3 image, 4 is subtitleText and 5 is footerText.
        switch(flag) {
            case 1: {
                StorePlanFrg fragment = mFragment;
                // Each case reads mFragment afresh and ignores the click when no fragment has been
                // set.
                if (fragment != null) {
                    // builds the gateway picker sheet, filling it from cached gateways when available
                    (fragment.dialog = new BottomSheetHelper<>(fragment.requireContext(), fragment))
                            .showListSheet(fragment.requireActivity(), fragment.binding.frameLayout, null, fragment.getString(ir.normevia.idpay.R.string.select_gateway));
                    // The sheet is shown before any rows are set, so in both branches the rows
                    // arrive afterwards.
                    fragment.dialog.showDialog();
                    // getGatewaySummary is read twice, once to test and once to build rows. Both
                    // branches end in fetchGateways, so the cache only decides whether rows are
                    // set before the fetch starts.
                    if (ApplicationC.getGatewaySummary(fragment.requireContext()) != null) {
                        ArrayList<RowsSheetModel<StorePlanFrg.ItemTag>> list = fragment.buildGatewayRows(ApplicationC.getGatewaySummary(fragment.requireContext()));
                        fragment.dialog.adapter.setRows(list);
                        fragment.fetchGateways();
                    } else {
                        fragment.fetchGateways();
                    }
                }
                break;
            }
            // Cases 2 and 3 behave the same: the title text and the image both call shareLink.
            case 2: {
                StorePlanFrg fragment = mFragment;
                if (fragment != null) {
                    fragment.shareLink();
                }
                break;
            }
            case 3: {
                StorePlanFrg fragment = mFragment;
                if (fragment != null) {
                    fragment.shareLink();
                }
                break;
            }
            case 4: {
                StorePlanFrg fragment = mFragment;
                // With no shareUrl yet there is nothing to copy, so the click does nothing.
                if (fragment != null && fragment.shareUrl != null) {
                    ViewUtils.copyLink(fragment.requireActivity(), fragment.shareUrl);
                }
                break;
            }
            case 5: {
                StorePlanFrg fragment = mFragment;
                // Same guard as case 4, but the link is opened instead of copied.
                if (fragment != null && fragment.shareUrl != null) {
                    ViewUtils.openLink(fragment.requireActivity(), fragment.shareUrl);
                }
                break;
            }
        }
    }

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the $bindings index the constructor casts; for example, bottom_sheet at 21
        // becomes the FrameLayout argument and fab_add at 20 becomes the FloatingActionButton.
        sViewsWithIds.put(ir.normevia.idpay.R.id.space_gateway, 6);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_helper_gateway, 7);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_content_see, 8);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_content_share, 9);
        sViewsWithIds.put(ir.normevia.idpay.R.id.refresh, 10);
        sViewsWithIds.put(ir.normevia.idpay.R.id.rv_list, 11);
        sViewsWithIds.put(ir.normevia.idpay.R.id.animation_view, 12);
        sViewsWithIds.put(ir.normevia.idpay.R.id.group_loading, 13);
        sViewsWithIds.put(ir.normevia.idpay.R.id.barrier2, 14);
        sViewsWithIds.put(ir.normevia.idpay.R.id.guideline_v1, 15);
        sViewsWithIds.put(ir.normevia.idpay.R.id.guideline_v_center, 16);
        sViewsWithIds.put(ir.normevia.idpay.R.id.guideline_v2, 17);
        sViewsWithIds.put(ir.normevia.idpay.R.id.barrier_b_line, 18);
        sViewsWithIds.put(ir.normevia.idpay.R.id.group_share_gateway, 19);
        sViewsWithIds.put(ir.normevia.idpay.R.id.fab_add, 20);
        sViewsWithIds.put(ir.normevia.idpay.R.id.bottom_sheet, 21);
    }
    public final androidx.appcompat.widget.AppCompatImageView mboundView3;
    public final android.view.View.OnClickListener mCallback29;
    public final android.view.View.OnClickListener mCallback31;
    public final android.view.View.OnClickListener mCallback27;
    public final android.view.View.OnClickListener mCallback30;
    public final android.view.View.OnClickListener mCallback28;

    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
