/*
 * Binds the QR payment fragment's layout. setQrIdpayFragment stores the fragment. executeBindings
 * pushes the fragment's price into the input and an acceptor-code label into textOne, and
 * priceListener writes user edits back into the fragment's price. Bit 0x1 drives the code text,
 * 0x2 marks a new fragment, and 0x4 is the full refresh from invalidateAll. A tap on the
 * continuation button goes through ClickHandler to onClick, which checks the price and then shows
 * either a confirmation sheet or a message.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import adapters.BindingAdapters;
import adapters.TextBindingAdapter;
import callback.ClickHandler;
import app.dialog.BottomSheetHelper;
import app.listener.ActionClickListener;
import app.fragment2.SwitchClickListener;
import ir.normevia.idpay.services.model.StatusModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.qr.QrIdpayFrg;
import ir.normevia.idpay.view.util.ViewUtils;

public class QrIdpayFrgBindingImpl extends QrIdpayBinding implements ClickHandler.ClickCallback {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // writes the edited price back into the fragment
    public InverseBindingListener priceListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current input text on each change. If no fragment is bound yet, the edit
            // is not stored anywhere.
            String propCalleePriceGet = BindingAdapters.getTextString(QrIdpayFrgBindingImpl.this.inputText);
            QrIdpayFrg qrIdpayFragment = QrIdpayFrgBindingImpl.this.mQrIdpayFragment;
            boolean qrIdpayFragmentJavaLangObjectNull = (qrIdpayFragment) != (null);
            if (qrIdpayFragmentJavaLangObjectNull) {
                qrIdpayFragment.price = propCalleePriceGet;
            }
        }
    };

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    public long mDirtyFlags = -1L;

    /**
     * Built once in the constructor from this class as callback and id 1, then attached to the
     * continuation button on the 0x4 pass.
     */
    public final View.OnClickListener mCallback1;

    static {
        // Lookup-only ids start at 5 because slots 0 to 4 hold the root and the bound views cast
        // in the private constructor.
        sViewsWithIds.put(ir.normevia.idpay.R.id.parent, 5);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cv_toolbar, 6);
        sViewsWithIds.put(ir.normevia.idpay.R.id.img_logo, 7);
        sViewsWithIds.put(ir.normevia.idpay.R.id.edt_price, 8);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_helper_price, 9);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_err_price, 10);
        sViewsWithIds.put(ir.normevia.idpay.R.id.constraintLayout2, 11);
        sViewsWithIds.put(ir.normevia.idpay.R.id.imageView2, 12);
        sViewsWithIds.put(ir.normevia.idpay.R.id.bottom_sheet, 13);
    }
    public QrIdpayFrgBindingImpl(DataBindingComponent bindings, View root) {
        // Fourteen slots, indices 0 through 13, matching the highest id registered above.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 14, null, sViewsWithIds));
    }
    private QrIdpayFrgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[13]
            , (CVButtonContinuation) bindings[4]
            , (CoordinatorLayout) bindings[0]
            , (ConstraintLayout) bindings[11]
            , (CVToolbarV2) bindings[6]
            , (TextInputLayout) bindings[8]
            , (TextInputEditText) bindings[2]
            , (ImageView) bindings[12]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            );
        // The bound views carry layout tags that mapBindings used to find them, and these are
        // cleared once the views are mapped.
        this.continuationButton.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.inputText.setTag(null);
        this.textOne.setTag(null);
        this.tvTitle.setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        // Created before invalidateAll, so the listener already exists when the 0x4 pass attaches
        // it.
        this.mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone falls inside both masks in executeBindings (0x5 and 0x6) and triggers the
            // listener wiring, so one call refreshes everything.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void setQrIdpayFragment(QrIdpayFrg QrIdpayFragment) {
        this.mQrIdpayFragment = QrIdpayFragment;
        synchronized(this) {
            // Sets only the fragment bit. The rebind refreshes the price input through mask 0x6
            // but leaves the acceptor-code text as it was, since mask 0x5 does not include 0x2.
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceView, View callbackArg_0) {
        // Reads the field once so that the checks and the sheet setup below all use the same
        // fragment.
        QrIdpayFrg qrIdpayFragment = mQrIdpayFragment;

        boolean qrIdpayFragmentJavaLangObjectNull = (qrIdpayFragment) != (null);
        if (qrIdpayFragmentJavaLangObjectNull) {
            StatusModel model = new StatusModel();
            model.setState(true);
            String price = qrIdpayFragment.price;
            // A null or empty price fails. For example, "" has length 0, so the state turns false
            // and the message is price_not_valid. Any non-empty text passes this check.
            if (price == null || price.length() < 1) {
                model.setState(false);
                model.setMsg(qrIdpayFragment.getString(ir.normevia.idpay.R.string.price_not_valid));
            }
            if (model.isState()) {
                // show the transfer sheet for the entered price
                qrIdpayFragment.loadingDialog = new BottomSheetHelper<>(qrIdpayFragment.requireContext());
                LayoutInflater inflater = LayoutInflater.from(qrIdpayFragment.requireContext());
                CoordinatorLayout layout = qrIdpayFragment.binding.coordinatorLayout;
                androidx.databinding.DataBinderMapper mapper = androidx.databinding.DataBindingUtil.sMapper;
                // Inflated unattached, with the coordinator layout only supplying layout
                // parameters. The sheet's root view is handed to showCustomSheet further down.
                ContinuationSheetBinding sheetBinding = (ContinuationSheetBinding) ViewDataBinding.inflateInternal(inflater,
                        ir.normevia.idpay.R.layout.sheet_transfer_top, layout, false, null);
                sheetBinding.tvName.setText(qrIdpayFragment.merchantData.getTitle());
                // The price is known to be non-empty here because of the check above, and it is
                // shown through ViewUtils.formatAmount.
                sheetBinding.tvPrice.setText(ViewUtils.formatAmount(String.valueOf(qrIdpayFragment.price)));
                sheetBinding.tvMerchantId.setText(qrIdpayFragment.merchantData.getId());
                // Stored on the fragment before the listener is set, so the fragment keeps a
                // reference to the sheet's confirm button.
                qrIdpayFragment.continueButton = sheetBinding.btnConfirm;
                // The close and confirm buttons each call back into the fragment through a
                // listener that carries its own id.
                sheetBinding.btnClose.setOnClickListener(new SwitchClickListener(qrIdpayFragment, 7));
                qrIdpayFragment.continueButton.setOnClickListener(new ActionClickListener(qrIdpayFragment, 6));
                qrIdpayFragment.loadingDialog.showCustomSheet(qrIdpayFragment.binding.bottomSheetLayout, sheetBinding.getRoot());
            } else if (model.getMsg() != null && !model.getMsg().isEmpty()) {
                ApplicationC.showMessage(qrIdpayFragment.requireActivity(), null, model.getMsg());
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags under the lock means any bit raised during this pass
            // survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        QrIdpayFrg qrIdpayFragment = mQrIdpayFragment;
        // Mask 0x5: the code text is rebuilt on bit 0x1 or on the full refresh 0x4. It is the
        // code_acceptor string followed by the merchant id.
        long codeDirtyFlags = 0x5L & dirtyFlags;
        // the acceptor code is the discovered merchant's id
        String qrIdpayCodeText = codeDirtyFlags != 0L
                ? this.textOne.getResources().getString(ir.normevia.idpay.R.string.code_acceptor) + (qrIdpayFragment != null ? qrIdpayFragment.merchantData.getId() : null)
                : null;
        // Mask 0x6: the price is refreshed when a fragment is set (0x2) or on the full refresh
        // (0x4).
        long priceDirtyFlags = 0x6L & dirtyFlags;
        // The value is null when no fragment is set. It only reaches the input when
        // priceDirtyFlags is non-zero.
        String qrIdpayFragmentPrice = priceDirtyFlags != 0L && qrIdpayFragment != null ? qrIdpayFragment.price : null;

        // One-time wiring after invalidateAll: the click callback goes on the button, and
        // priceListener is hooked to the input's text watcher.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.continuationButton.setOnClickListener(mCallback1);
            BindingAdapters.setTextWatcher(this.inputText, null, null, null, priceListener);
        }
        if (priceDirtyFlags != 0L) {
            // Pushes the fragment's price into the input, or null if no fragment is set.
            BindingAdapters.setText(this.inputText, qrIdpayFragmentPrice);
        }
        if (codeDirtyFlags != 0L) {
            TextBindingAdapter.bindText(this.textOne, qrIdpayCodeText);
        }
    }
}
