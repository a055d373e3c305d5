/*
 * Binds a wallet document record to a detail screen and routes taps to a screenshot share. Setters
 * store the model or the host fragment, raise a dirty bit and request a rebind. executeBindings
 * takes and clears those bits under the object lock, derives display strings from the record and
 * passes them to InfoBindingAdapter. Two ClickHandler listeners, one on the view held in root and
 * one on the document image, call back into onClick, which forwards the tap to the fragment set by
 * setFragment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.InfoBindingAdapter;
import callback.ClickHandler;
import ir.normevia.idpay.services.model.dashboard.wallet.OperationModel;
import ir.normevia.idpay.services.model.dashboard.wallet.RecordDocumentWalletMobileModel;
import ir.normevia.idpay.view.customview.CVTeInfo;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletMDocDetailFrg;
import ir.normevia.idpay.view.util.ViewUtils;

public class WalletDocDetailBinding2 extends WalletDocDetailBinding implements ClickHandler.ClickCallback {

    /**
     * Maps layout ids to slots 8 to 17 of the 18-slot array from mapBindings; slots 0 to 7 hold
     * the root, the document image and the views bound by tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * onViewClick1 carries click id 2 and goes on root; onViewClick2 carries click id 1 and goes
     * on the document image.
     */
    public final View.OnClickListener onViewClick1;
    public final View.OnClickListener onViewClick2;

    // 1: model changed, 2: fragment changed, 4: invalidate all
    public long mDirtyFlags = -1L;

    public final AppCompatImageView documentImage;

    static {
        sViewsWithIds.put(ir.normevia.idpay.R.id.cv_toolbar, 8);
        sViewsWithIds.put(ir.normevia.idpay.R.id.parent_scroll, 9);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_title, 10);
        sViewsWithIds.put(ir.normevia.idpay.R.id.space_bottom, 11);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_st_idpay, 12);
        sViewsWithIds.put(ir.normevia.idpay.R.id.guideline_v1, 13);
        sViewsWithIds.put(ir.normevia.idpay.R.id.guideline_v2, 14);
        sViewsWithIds.put(ir.normevia.idpay.R.id.constraintLayout2, 15);
        sViewsWithIds.put(ir.normevia.idpay.R.id.textView3, 16);
        sViewsWithIds.put(ir.normevia.idpay.R.id.imageView2, 17);
    }

    public WalletDocDetailBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, null, sViewsWithIds));
    }

    /**
     * Casts each slot to the type the base constructor expects, in parameter order, then clears
     * the layout tags so those views are not matched again.
     */
    private WalletDocDetailBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (ConstraintLayout) objArr[7], (ConstraintLayout) objArr[15], (CVToolbarV2) objArr[8],
                (Guideline) objArr[13], (Guideline) objArr[14], (ImageView) objArr[17], (NestedScrollView) objArr[9], (Space) objArr[11], (CVTeInfo) objArr[4],
                (CVTeInfo) objArr[5], (CVTeInfo) objArr[2], (CVTeInfo) objArr[3], (AppCompatTextView) objArr[12],
                (AppCompatTextView) objArr[10], (CVTeInfo) objArr[6], (TextView) objArr[16]);
        this.root.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.documentImage = (AppCompatImageView) objArr[1];
        this.documentImage.setTag(null);
        this.infoNumber.setTag(null);
        this.infoDate.setTag(null);
        this.infoAmount.setTag(null);
        this.typeView.setTag(null);
        this.infoNote.setTag(null);
        // Tags the root view with this binding so that later lookups return this instance.
        view.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        // Both listeners exist before invalidateAll, so the first binding pass, which sees bit 4,
        // can attach them.
        this.onViewClick2 = new ClickHandler(this, 1);
        this.onViewClick1 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and reset together under the lock, so a setter that runs meanwhile
        // triggers another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RecordDocumentWalletMobileModel model = this.model;
        String idpay = null;
        String comment = null;
        String numAmountFormatter = null;
        String typeText = null;
        String date = null;
        // Mask 5 covers the model bit and the invalidate-all bit, so a fragment change alone,
        // which leaves the flags at 2, skips this block.
        long dirtyLong = dirtyFlags & 5L;
        if (dirtyLong != 0) {
            String date2 = null;
            OperationModel operation = null;
            String type = null;
            String amount = null;
            if (model != null) {
                comment = model.getComment();
                date2 = model.getCreatedAt();
                operation = model.getOperation();
                type = model.getType();
                amount = model.getAmount();
            }
            // createdAt and amount are passed to the formatters even when the model is null, so
            // the formatters may receive null.
            date = ViewUtils.formatDate(date2, 0);
            typeText = ViewUtils.formatAmount(amount);
            if (operation != null) {
                idpay = operation.getReference();
            }
            // Only the exact, case-sensitive string DEPOSIT counts as a deposit; null, lowercase
            // deposit or any other type selects the withdraw label.
            boolean isDeposit = (type != null) ? type.equals("DEPOSIT") : false;
            if (dirtyLong != 0) {
                dirtyFlags |= isDeposit ? 16L : 8L;
            }
            numAmountFormatter = this.infoNote.getResources().getString(isDeposit ? ir.normevia.idpay.R.string.deposit : ir.normevia.idpay.R.string.withdraw);
        }
        // Bit 4 comes only from invalidateAll, so the listeners are attached once per full
        // invalidation.
        if ((4L & dirtyFlags) != 0) {
            this.root.setOnClickListener(this.onViewClick1);

            this.documentImage.setOnClickListener(this.onViewClick2);
        }
        if (dirtyLong != 0) {
            // The views are filled in this pairing: infoNumber gets the date, infoDate the
            // comment, infoAmount the operation reference, typeView the formatted amount and
            // infoNote the deposit or withdraw label.
            InfoBindingAdapter.setInfo(this.infoNumber, date);
            InfoBindingAdapter.setInfo(this.infoDate, comment);
            InfoBindingAdapter.setInfo(this.infoAmount, idpay);
            InfoBindingAdapter.setInfo(this.typeView, typeText);
            InfoBindingAdapter.setInfo(this.infoNote, numAmountFormatter);
        }
    }

    @Override
    public void invalidateAll() {
        // Replaces all pending bits with 4, which passes both the mask 5 check and the listener
        // check.
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * The id is the one given to ClickHandler in the constructor; ids other than 1 and 2 fall
     * through and do nothing.
     */
    @Override
    public final void onClick(int i, View parent) {
        boolean flag;
        // Both ids share a screenshot; nothing happens while fragment is null.
        switch (i) {
            case 1:
                flag = this.fragment != null ? true : false;
                if (flag) {
                    this.fragment.shareScreenshot();
                }
                break;
            case 2:
                flag = this.fragment != null ? true : false;
                if (flag) {
                    this.fragment.shareScreenshot();
                }
                break;
        }
    }

    @Override
    public void setModel(RecordDocumentWalletMobileModel recordDocumentWalletMobileModel) {
        // Stores the record, raises bit 1, notifies listeners with property id 8 and schedules a
        // rebind.
        this.model = recordDocumentWalletMobileModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void setFragment(WalletMDocDetailFrg walletMDocDetailFrg) {
        // Raises bit 2 only, which no view update depends on; onClick reads the stored fragment
        // when the tap happens.
        this.fragment = walletMDocDetailFrg;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
}
