/*
 * Binds a QR payment screen to two variables. TypeQrModel supplies the merchant id and name for
 * the title and hint labels, and QrTopFrg keeps the price field in sync both ways. The flag bits
 * are 0x1 for typeQr, 0x2 for qrTop and 0x4 for the one-time listener pass. executeBindings uses
 * the masks 0x5 and 0x6 so that each label or price refreshes only when its own source changes or
 * everything is invalidated. The continue click either triggers the toolbar's back action or
 * validates the price. A valid price opens a confirmation bottom sheet filled from the fragment,
 * and an invalid one shows a message.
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
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.services.model.StatusModel;
import ir.normevia.idpay.services.model.TypeQrModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.qr.QrTopFrg;
import ir.normevia.idpay.view.util.ViewUtils;
import adapters.TextBindingAdapter;
import app.dialog.BottomSheetHelper;
import v7.FragmentClickListener;
import callback.ClickHandler;

/**
 * The single ClickHandler made in the constructor routes here, and onClick does not branch on its
 * id.
 */
public class QrTopBinding2 extends QrTopBinding implements ClickHandler.ClickCallback {

    /**
     * Slots 0 to 4 hold the tagged root, the labels, the price field and the button. These layout
     * ids fill slots 5 to 13.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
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

    // bit 1: typeQr, bit 2: qrTop, bit 4: one-time bindings
    public long mDirtyFlags = -1L;
    public final TextInputEditText priceEdt;
    public final View.OnClickListener mCallback11;

    public QrTopBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 slots cover indices 0 through 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private QrTopBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 is the TextInputLayout registered as edt_price. The EditText inside it is slot 2,
        // which this class keeps as priceEdt.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[13]
                , (CVButtonContinuation) bindings[4]
                , (ConstraintLayout) bindings[11]
                , (CVToolbarV2) bindings[6]
                , (TextInputLayout) bindings[8]
                , (ImageView) bindings[12]
                , (ImageView) bindings[7]
                , (ConstraintLayout) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[1]);
        // The layout tags used to find the bound views are cleared once they are mapped.
        this.continueButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.priceEdt = (TextInputEditText) bindings[2];
        this.priceEdt.setTag(null);
        this.labelTitle.setTag(null);
        this.labelHint.setTag(null);
        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        mCallback11 = new ClickHandler(this, 1);
        // Replaces the initial -1 with 0x4 and schedules the first pass.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone passes both the 0x5 and 0x6 masks, so a full invalidate refreshes the
            // labels and the price as well as installing the listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setTypeQr(TypeQrModel TypeQr) {
        this.typeQr = TypeQr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 8 stands for typeQr and id 9 for qrTop.
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void setQrTop(QrTopFrg QrTop) {
        this.qrTop = QrTop;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TypeQrModel typeQr = this.typeQr;
        QrTopFrg qrTop = this.qrTop;
        String stringValueOfJavaLangStringTypeQrMerchantIdContinuationTextViewAndroidString = null;
        String typeQrMerchantId = null;
        String typeQrName = null;
        String qrTopPrice = null;

        // Runs when typeQr changed (0x1) or on a full pass (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            if (typeQr != null) {
                // read typeQr.merchantId
                typeQrMerchantId = typeQr.getMerchantId();
                // read typeQr.name
                typeQrName = typeQr.getName();
            }

            // Built even when typeQr is null. In that case the code_acceptor prefix is followed by
            // the text null. With merchant id 123, the result is the prefix followed directly by
            // 123 with no separator.
            stringValueOfJavaLangStringTypeQrMerchantIdContinuationTextViewAndroidString = labelTitle.getResources().getString(ir.normevia.idpay.R.string.code_acceptor) + typeQrMerchantId;
        }
        // Runs when qrTop changed (0x2) or on a full pass.
        if ((dirtyFlags & 0x6L) != 0) {
            if (qrTop != null) {
                // read qrTop.price
                qrTopPrice = qrTop.price;
            }
        }
        // The listener and the price watcher are installed only once, on the full pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.continueButton.setOnClickListener(mCallback11);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.priceEdt, null, null, null, priceEdtandroidTextAttrChange);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceEdt, qrTopPrice);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The labels are set through the project's TextBindingAdapter rather than through
            // plain setText.
            TextBindingAdapter.setCodeText(this.labelTitle, stringValueOfJavaLangStringTypeQrMerchantIdContinuationTextViewAndroidString);
            TextBindingAdapter.setNameText(this.labelHint, typeQrName);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        QrTopFrg qrTop = this.qrTop;
        if (qrTop != null) {
            // While isActive is set, the click only performs the toolbar back action.
            if (qrTop.isActive) {
                qrTop.toolbar.getBack().performClick();
            } else {
                StatusModel model = new StatusModel(true);
                String price = qrTop.price;
                // A null or empty price fails validation. A single space has length 1, so it
                // passes.
                if (price == null || price.length() < 1) {
                    model.setState(false);
                    model.setMsg(qrTop.getString(ir.normevia.idpay.R.string.price_not_valid));
                }
                if (model.isState()) {
                    try {
                        qrTop.dialog = new BottomSheetHelper<>(qrTop.requireContext());
                        LayoutInflater inflater = LayoutInflater.from(qrTop.requireContext());
                        ConstraintLayout layout = qrTop.binding.container;
                        androidx.databinding.DataBinderMapper defaultComponent = androidx.databinding.DataBindingUtil.sMapper;
                        // Inflated with container as the parent but not attached to it. The sheet
                        // root is added later by showCustomSheet.
                        ContinuationSheetBinding sheetBinding = (ContinuationSheetBinding) ViewDataBinding.inflateInternal(inflater,
                                ir.normevia.idpay.R.layout.sheet_transfer_top, layout, false, null);
                        sheetBinding.tvName.setText(qrTop.qrModel.getName());
                        // price is non-null here because of the check above. Its text goes through
                        // ViewUtils.formatAmount before display.
                        sheetBinding.tvPrice.setText(ViewUtils.formatAmount(String.valueOf(qrTop.price)));
                        sheetBinding.tvMerchantId.setText(qrTop.qrModel.getMerchantId());
                        // payButton is kept on the fragment. The close and pay clicks are built
                        // with ids 5 and 6.
                        qrTop.payButton = sheetBinding.btnConfirm;
                        sheetBinding.btnClose.setOnClickListener(new app.listeners2.ClickHandler(qrTop, 5));
                        qrTop.payButton.setOnClickListener(new FragmentClickListener(qrTop, 6));
                        qrTop.dialog.showCustomSheet(qrTop.binding.root, sheetBinding.getRoot());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (model.getMsg() != null && !model.getMsg().isEmpty()) {
                    ApplicationC.showMessage(qrTop.requireActivity(), null, model.getMsg());
                }
            }
        }
    }

    // writes the edited text back to qrTop.price
    public InverseBindingListener priceEdtandroidTextAttrChange = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The edit is dropped when no qrTop is bound.
            String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(QrTopBinding2.this.priceEdt);
            QrTopFrg qrTop = QrTopBinding2.this.qrTop;
            if (qrTop != null) {
                qrTop.price = callbackArg0;
            }
        }
    };
}
