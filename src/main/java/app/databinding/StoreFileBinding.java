/*
 * Binds a store file screen to its fragment by wiring click listeners onto five views: an action
 * button, an image and three text views. The listeners are attached when executeBindings sees the
 * 0x2 bit set by invalidateAll, and each click lands in onClick with the id its listener was
 * created with. Each case reads the current storeFile field and does nothing while it is null.
 * Because the handlers fetch the fragment at click time, a later setStoreFile needs no listener
 * changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import callback.ClickHandler;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.store.file.StoreFileFrg;
import ir.normevia.idpay.view.util.ViewUtils;
import app.dialog.BottomSheetHelper;

import java.util.ArrayList;

public class StoreFileBinding extends StoreFileFragmentBinding implements ClickHandler.ClickCallback {

    public static final SparseIntArray viewIndices = new SparseIntArray();
    static {
        // Ids of views with no binding tag and their array slots 6 to 21; slots 0 to 5 come from
        // tagged views.
        viewIndices.put(ir.normevia.idpay.R.id.space_gateway, 6);
        viewIndices.put(ir.normevia.idpay.R.id.te_helper_gateway, 7);
        viewIndices.put(ir.normevia.idpay.R.id.te_content_see, 8);
        viewIndices.put(ir.normevia.idpay.R.id.te_content_share, 9);
        viewIndices.put(ir.normevia.idpay.R.id.refresh, 10);
        viewIndices.put(ir.normevia.idpay.R.id.rv_list, 11);
        viewIndices.put(ir.normevia.idpay.R.id.animation_view, 12);
        viewIndices.put(ir.normevia.idpay.R.id.group_loading, 13);
        viewIndices.put(ir.normevia.idpay.R.id.barrier2, 14);
        viewIndices.put(ir.normevia.idpay.R.id.guideline_v1, 15);
        viewIndices.put(ir.normevia.idpay.R.id.guideline_v_center, 16);
        viewIndices.put(ir.normevia.idpay.R.id.guideline_v2, 17);
        viewIndices.put(ir.normevia.idpay.R.id.barrier_b_line, 18);
        viewIndices.put(ir.normevia.idpay.R.id.group_share_gateway, 19);
        viewIndices.put(ir.normevia.idpay.R.id.fab_add, 20);
        viewIndices.put(ir.normevia.idpay.R.id.bottom_sheet, 21);
    }
    /**
     * Declared here rather than in the parent, and filled from slot 3 after the parent constructor
     * returns.
     */
    public final AppCompatImageView imageView;
    /**
     * The listener fields are named after callback numbers; the id each one is created with, not
     * its name, picks the onClick case.
     */
    public final View.OnClickListener mCallback18;
    public final View.OnClickListener mCallback16;
    public final View.OnClickListener mCallback14;
    public final View.OnClickListener mCallback17;
    public final View.OnClickListener mCallback15;

    public StoreFileBinding(DataBindingComponent bindingComponent, View root) {
        // 22 slots, one more than the highest index, 21.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, viewIndices));
    }

    private StoreFileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[12]
                , (Barrier) bindings[14]
                , (Barrier) bindings[18]
                , (FrameLayout) bindings[21]
                , (FloatingActionButton) bindings[20]
                , (Group) bindings[13]
                , (Group) bindings[19]
                , (Guideline) bindings[15]
                , (Guideline) bindings[17]
                , (Guideline) bindings[16]
                , (SwipeRefreshLayout) bindings[10]
                , (RecyclerView) bindings[11]
                , (View) bindings[6]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[9]
                , (AppCompatButton) bindings[1]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
        );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Must follow the super call, since the parent constructor does not receive slot 3.
        this.imageView = (AppCompatImageView) bindings[3];
        this.imageView.setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.emptyText.setTag(null);
        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        // Id mapping: 1 is the action button, 2 the title text, 3 the image, 4 the subtitle text
        // and 5 the empty text, matching the setOnClickListener calls in executeBindings.
        this.mCallback18 = new ClickHandler(this, 5);
        this.mCallback16 = new ClickHandler(this, 2);
        this.mCallback14 = new ClickHandler(this, 1);
        this.mCallback17 = new ClickHandler(this, 4);
        this.mCallback15 = new ClickHandler(this, 3);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setStoreFile(StoreFileFrg StoreFile) {
        this.storeFile = StoreFile;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        StoreFileFrg storeFile = this.storeFile;
        switch(sourceId) {
            case 5: {
                // Copying needs copyUrl; with no URL yet the click is ignored.
                if (storeFile != null && storeFile.copyUrl != null) {
                    ViewUtils.copyToClipboard(storeFile.requireActivity(), storeFile.copyUrl);
                }
                break;
            }
            // The title text here and the image in case 3 both copy the link through the fragment.
            case 2: {
                if (storeFile != null) {
                    storeFile.copyLink();
                }
                break;
            }
            case 1: {
                // A new sheet is created on each click and stored in storeFile.imagePicker first,
                // because the following lines reach it through that field.
                if (storeFile != null) {
                    (storeFile.imagePicker = new BottomSheetHelper<>(storeFile.requireContext(), storeFile))
                            .showListSheet(storeFile.requireActivity(), storeFile.binding.frameLayout, null, storeFile.getString(ir.normevia.idpay.R.string.product_gateway));
                    storeFile.imagePicker.showDialog();
                    // A cached gateway summary, when present, fills the sheet rows at once;
                    // requestGateways is called in both branches, so the cache only pre-fills
                    // rows.
                    if (ApplicationC.getGatewaySummary(storeFile.requireContext()) != null) {
                        ArrayList<RowsSheetModel<StoreFileFrg.StoreFileContentType>> list = storeFile.buildGatewayRows(ApplicationC.getGatewaySummary(storeFile.requireContext()));
                        storeFile.imagePicker.adapter.setRows(list);
                        storeFile.requestGateways();
                    } else {
                        storeFile.requestGateways();
                    }
                }
                break;
            }
            case 4: {
                // Opening the URL also requires copyUrl; when it is null nothing happens.
                if (storeFile != null && storeFile.copyUrl != null) {
                    ViewUtils.openUrl(storeFile.requireActivity(), storeFile.copyUrl);
                }
                break;
            }
            case 3: {
                if (storeFile != null) {
                    storeFile.copyLink();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a concurrent invalidateAll is kept for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only a full invalidation attaches the listeners; the 0x1 bit from setStoreFile causes no
        // view work here.
        if ((dirtyFlags & 2L) != 0L) {
            imageView.setOnClickListener(mCallback15);
            actionButton.setOnClickListener(mCallback14);
            titleText.setOnClickListener(mCallback16);
            subtitleText.setOnClickListener(mCallback17);
            emptyText.setOnClickListener(mCallback18);
        }
    }

    /**
     * Initialised to -1, then replaced by 0x2 in the constructor via invalidateAll; every access
     * is synchronized on this.
     */
    public long dirtyFlags = -1L;
}
