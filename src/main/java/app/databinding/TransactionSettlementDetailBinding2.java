/*
 * Binds a RecordTransactionsModel to the text views of a settlement detail screen and wires a
 * share button that screenshots the scroll content. setTransaction raises flag 0x1, setFragment
 * raises 0x2 and invalidateAll sets 0x4. executeBindings reads the transaction's nested parts,
 * guarding each level against null, when 0x1 or 0x4 is set, and attaches the click listener only
 * when 0x4 is set. The fragment flag triggers no view work: onClick reads mFragment at tap time
 * and uses its scroll view and settlementId to build and share the image.
 */
package app.databinding;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import adapters.BindingAdapters;
import ir.normevia.idpay.services.model.ModelListX;
import ir.normevia.idpay.services.model.business.transactions.AmountModel;
import ir.normevia.idpay.services.model.business.transactions.PayerModel;
import ir.normevia.idpay.services.model.business.transactions.PaymentInfoModel;
import ir.normevia.idpay.services.model.business.transactions.RecordTransactionsModel;
import ir.normevia.idpay.services.model.business.transactions.ReferenceModel;
import ir.normevia.idpay.services.model.business.transactions.TransferInfoModel;
import ir.normevia.idpay.services.model.business.wallet.WageWalletDocModel;
import ir.normevia.idpay.view.ui.fragment.business.transaction.settlement.TransactionItemSettlementDetailFrg;
import ir.normevia.idpay.view.util.UiUtils;
import ir.normevia.idpay.view.util.ViewUtils;

import java.io.File;

public class TransactionSettlementDetailBinding2 extends TransactionSettlementDetailBinding implements ClickHandler.ClickCallback {

    /**
     * Maps view ids that have no binding expression to slots 16 to 56. Slots 0 to 15 are the root,
     * the share image and the bound text views, which mapBindings finds through their binding
     * tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ir.normevia.idpay.R.id.cv_toolbar, 16);
        sViewsWithIds.put(ir.normevia.idpay.R.id.parent_scroll, 17);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cons_trans_info, 18);
        sViewsWithIds.put(ir.normevia.idpay.R.id.button, 19);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cons_title, 20);
        sViewsWithIds.put(ir.normevia.idpay.R.id.t2, 21);
        sViewsWithIds.put(ir.normevia.idpay.R.id.v1, 22);
        sViewsWithIds.put(ir.normevia.idpay.R.id.t3, 23);
        sViewsWithIds.put(ir.normevia.idpay.R.id.v5, 24);
        sViewsWithIds.put(ir.normevia.idpay.R.id.t10, 25);
        sViewsWithIds.put(ir.normevia.idpay.R.id.v6, 26);
        sViewsWithIds.put(ir.normevia.idpay.R.id.t11, 27);
        sViewsWithIds.put(ir.normevia.idpay.R.id.v7, 28);
        sViewsWithIds.put(ir.normevia.idpay.R.id.t12, 29);
        sViewsWithIds.put(ir.normevia.idpay.R.id.v8, 30);
        sViewsWithIds.put(ir.normevia.idpay.R.id.t13, 31);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cons_receiver_info, 32);
        sViewsWithIds.put(ir.normevia.idpay.R.id.btn1, 33);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cons_title1, 34);
        sViewsWithIds.put(ir.normevia.idpay.R.id.t4, 35);
        sViewsWithIds.put(ir.normevia.idpay.R.id.v2, 36);
        sViewsWithIds.put(ir.normevia.idpay.R.id.t5, 37);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cons_giver_info, 38);
        sViewsWithIds.put(ir.normevia.idpay.R.id.btn2, 39);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cons_title6, 40);
        sViewsWithIds.put(ir.normevia.idpay.R.id.t7, 41);
        sViewsWithIds.put(ir.normevia.idpay.R.id.v3, 42);
        sViewsWithIds.put(ir.normevia.idpay.R.id.t6, 43);
        sViewsWithIds.put(ir.normevia.idpay.R.id.v4, 44);
        sViewsWithIds.put(ir.normevia.idpay.R.id.t8, 45);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cons_transaction_last_info, 46);
        sViewsWithIds.put(ir.normevia.idpay.R.id.btn4, 47);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cons_title9, 48);
        sViewsWithIds.put(ir.normevia.idpay.R.id.t9, 49);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cons_transaction_pay_info, 50);
        sViewsWithIds.put(ir.normevia.idpay.R.id.btn5, 51);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cons_title10, 52);
        sViewsWithIds.put(ir.normevia.idpay.R.id.t14, 53);
        sViewsWithIds.put(ir.normevia.idpay.R.id.v9, 54);
        sViewsWithIds.put(ir.normevia.idpay.R.id.t15, 55);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_st_idpay, 56);
    }

    /**
     * Slot 1, the share image, is held here so executeBindings can attach the click listener to
     * it.
     */
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * Built in the constructor and attached to the share image on the full pass only.
     */
    public final android.view.View.OnClickListener mCallback2;

    public TransactionSettlementDetailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 57 slots cover indices 0 to 56, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, null, sViewsWithIds));
    }
    private TransactionSettlementDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no model field is observed, so changes inside the model reach
        // the views only when setTransaction is called again.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (androidx.constraintlayout.widget.Guideline) bindings[47]
            , (androidx.constraintlayout.widget.Guideline) bindings[51]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (ir.normevia.idpay.view.customview.CVToolbar) bindings[16]
            , (android.widget.ScrollView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[54]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the binding tags the layout left on the bound views; mapBindings has already used
        // them to fill the slots.
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        this.feeText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.referenceText.setTag(null);
        this.payerText.setTag(null);
        this.gatewayText.setTag(null);
        this.descriptionText.setTag(null);
        this.typeText.setTag(null);
        this.trackingText.setTag(null);
        this.ibanText.setTag(null);
        this.bankText.setTag(null);
        this.balanceText.setTag(null);
        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        // One ClickHandler with id 1 routes taps back to onClick on this binding. It is created
        // before invalidateAll so that the first pass has a listener to attach.
        mCallback2 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 marks the first or a forced full pass: it rebinds the texts and also attaches
            // the click listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTransaction(@Nullable RecordTransactionsModel Transaction) {
        this.mTransaction = Transaction;
        synchronized(this) {
            // Flag 0x1 rebinds the texts but not the listener, since 0x1 & 0x4 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable TransactionItemSettlementDetailFrg Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Flag 0x2 matches neither mask tested in executeBindings (0x5 and 0x4), so setting
            // the fragment changes no view; it only makes mFragment available to onClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    // shares a screenshot of the scroll content
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // A tap before setFragment, or after the fragment is set to null, does nothing. sourceId
        // is not checked because this binding creates only one handler.
        TransactionItemSettlementDetailFrg fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            // Width and height come from the scroll view's first child, so the capture covers the
            // whole scrolled content rather than the visible part. This needs that child to exist
            // and be laid out.
            int scrollViewHeight= fragment.scrollView.getChildAt(0).getHeight();
            int scrollViewWidth= fragment.scrollView.getChildAt(0).getWidth();
            Bitmap bitmap= ViewUtils.captureView(fragment.scrollView,scrollViewHeight,scrollViewWidth);
            // The file name is a fixed prefix followed by the fragment's settlementId, so it ends
            // in 42 for id 42.
            String fileName="IDPay_doc_" + fragment.settlementId;
            Activity activity = fragment.requireActivity();
            // The PNG goes into a screenshot folder under the app's external files directory. The
            // returned path is reopened as a File to build the content URI.
            String locationOfScreenshot=ir.normevia.idpay.view.util.FileUtil.saveBitmap(bitmap, fileName,activity.getExternalFilesDir(null).getPath(),"/screenshot",".png").getPath();
            File imageFile= new File(locationOfScreenshot);
            Intent intent= new Intent(Intent.ACTION_SEND);
            // Asks for the receiving activity to start in a new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // FileProvider turns the file into a content URI under the authority package name plus
            // .provider, which must match a provider the app declares with that authority.
            Uri mImageUri = FileProvider.getUriForFile(fragment.requireContext(), fragment.requireContext().getApplicationContext().getPackageName() + ".provider", imageFile);
            intent.putExtra(Intent.EXTRA_STREAM, mImageUri);
            intent.setType("image/*");
            // The shared text is the download_idpay string, a newline, and a store page address
            // built from the package name.
            intent.putExtra(Intent.EXTRA_TEXT,fragment.getString(ir.normevia.idpay.R.string.download_idpay)+"\n"+
                    "https://cafebazaar.ir/app/"+fragment.requireContext().getPackageName());
            fragment.startActivity(intent);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a setter running during this pass sets its bit
            // again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String transactionPayerPhone = null;
        java.lang.String transactionTypeTitle = null;
        java.lang.String transactionWageAmount = null;
        java.lang.String transactionPayerDesc = null;
        java.lang.String transactionReferenceTitle = null;
        java.lang.String transactionPayerName = null;
        java.lang.String transactionAmountPayment = null;
        java.lang.String transactionAmountAmount = null;
        java.lang.String transactionStatusTitle = null;
        WageWalletDocModel transactionWage = null;
        java.lang.String transactionTransferInfoSettlementDateFormatted = null;
        java.lang.String transactionPaymentInfoDateFormatted = null;
        java.lang.String transactionTrack = null;
        java.lang.String transactionTransferInfoStatus = null;
        // mTransaction is read once into a local, so the whole pass uses a single model even if
        // the setter runs meanwhile.
        RecordTransactionsModel transaction = mTransaction;

        // 0x5 covers the transaction flag (0x1) and the full pass (0x4). For example, after
        // setTransaction the flags are 0x1, and 0x1 & 0x5 = 0x1, so every text is recomputed.
        if ((dirtyFlags & 0x5L) != 0) {
            PayerModel transactionPayer = null;
            TransferInfoModel transactionTransferInfo = null;
            PaymentInfoModel transactionPaymentInfo = null;
            AmountModel transactionAmount = null;
            ModelListX transactionStatus = null;
            ReferenceModel transactionReference = null;
            ModelListX transactionType = null;
            java.lang.Long transactionTransferInfoSettlementDate = null;
            java.lang.Integer transactionPaymentInfoDateInteger = null;

            // A null transaction leaves every part null, and each nested read below is guarded, so
            // all texts end up null and both dates become 0.
            if (transaction != null) {
                // read transaction.payer
                transactionPayer = transaction.getPayer();
                // read transaction.transferInfo
                transactionTransferInfo = transaction.getTransferInfo();
                // read transaction.paymentInfo
                transactionPaymentInfo = transaction.getPaymentInfo();
                // read transaction.track
                transactionTrack = transaction.getTrack();
                // read transaction.wage
                transactionWage = transaction.getWage();
                // read transaction.amount
                transactionAmount = transaction.getAmount();
                // read transaction.status
                transactionStatus = transaction.getStatus();
                // read transaction.reference
                transactionReference = transaction.getReference();
                // read transaction.type
                transactionType = transaction.getType();
            }
            if(transactionPayer != null) {
                // read transaction.payer.phone
                transactionPayerPhone = transactionPayer.getPhone();
                // read transaction.payer.desc
                transactionPayerDesc = transactionPayer.getDesc();
                // read transaction.payer.name
                transactionPayerName = transactionPayer.getName();
            }
            if(transactionTransferInfo != null) {
                // read transaction.transferInfo.status
                transactionTransferInfoStatus = transactionTransferInfo.getStatus();
                // read transaction.transferInfo.settlementDate
                transactionTransferInfoSettlementDate = transactionTransferInfo.getSettlementDate();
            }
            if(transactionPaymentInfo != null) {
                // read transaction.paymentInfo.date
                transactionPaymentInfoDateInteger = transactionPaymentInfo.getDate();
            }
            // transactionWage is declared outside this block so the bank and balance texts can use
            // it later.
            if(transactionWage != null) {
                // read transaction.wage.amount
                transactionWageAmount = transactionWage.getAmount();
            }
            if(transactionAmount != null) {
                // read transaction.amount.payment
                transactionAmountPayment = transactionAmount.getPayment();
                // read transaction.amount.amount
                transactionAmountAmount = transactionAmount.getAmount();
            }
            if(transactionStatus != null) {
                // read transaction.status.title
                transactionStatusTitle = transactionStatus.getTitle();
            }
            if(transactionReference != null) {
                // read transaction.reference.title
                transactionReferenceTitle = transactionReference.getTitle();
            }
            if(transactionType != null) {
                // read transaction.type.title
                transactionTypeTitle = transactionType.getTitle();
            }

            // read (transaction.transferInfo.settlementDate?:0)
            long transactionTransferInfoSettlementDateJavaLangObjectNull = transactionTransferInfoSettlementDate == null ? 0L : transactionTransferInfoSettlementDate.longValue();
            // read (transaction.paymentInfo.date?:0)
            int transactionPaymentInfoDateJavaLangObjectNull = ViewDataBinding.safeUnbox(transactionPaymentInfoDateInteger);
            // Missing dates fall back to 0, so formatDate always gets a number: a null
            // settlementDate gives formatDate(0L), and safeUnbox turns a null payment date into 0.
            transactionTransferInfoSettlementDateFormatted = ViewUtils.formatDate(transactionTransferInfoSettlementDateJavaLangObjectNull);
            transactionPaymentInfoDateFormatted = ViewUtils.formatDate(transactionPaymentInfoDateJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the full pass attaches the listener; once set, it stays through later
            // transaction updates.
            this.mboundView1.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setTitle(this.titleText, transactionTrack);
            // amountText gets the formatted payment date and feeText the settlement date, while
            // dateText below gets the transfer status.
            BindingAdapters.setDate(this.amountText, transactionPaymentInfoDateFormatted);
            BindingAdapters.setDate(this.feeText, transactionTransferInfoSettlementDateFormatted);
            BindingAdapters.setTitle(this.dateText, transactionTransferInfoStatus);
            // Payer description, phone and name go to statusText, referenceText and payerText
            // respectively.
            BindingAdapters.setTitle(this.statusText, transactionPayerDesc);
            BindingAdapters.setTitle(this.referenceText, transactionPayerPhone);
            BindingAdapters.setTitle(this.payerText, transactionPayerName);
            // The three amount views follow one pattern: formatPrice output, a space, then the
            // rial string read from the view's own context.
            this.gatewayText.setText(ViewUtils.formatPrice(transactionAmountAmount) + " " + this.gatewayText.getContext().getString(ir.normevia.idpay.R.string.rial));
            // Reference, status and type titles go to descriptionText, typeText and trackingText
            // respectively.
            BindingAdapters.setTitle(this.descriptionText, transactionReferenceTitle);
            BindingAdapters.setTitle(this.typeText, transactionStatusTitle);
            BindingAdapters.setTitle(this.trackingText, transactionTypeTitle);
            // ibanText shows the payment amount and bankText the wage amount; a null wage still
            // reaches formatPrice as a null amount.
            this.ibanText.setText(ViewUtils.formatPrice(transactionAmountPayment) + " " + this.ibanText.getContext().getString(ir.normevia.idpay.R.string.rial));
            this.bankText.setText(ViewUtils.formatPrice(transactionWageAmount) + " " + this.bankText.getContext().getString(ir.normevia.idpay.R.string.rial));
            android.widget.TextView balanceText = this.balanceText;
            // balanceText is written only when a wage exists, so with a null wage it keeps
            // whatever text it had before. Its label comes from UiUtils.getSplitLabel on the
            // wage's type and by values.
            if (transactionWage != null) {
                balanceText.setText(UiUtils.getSplitLabel(transactionWage.getType(), transactionWage.getBy()));
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transaction
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
