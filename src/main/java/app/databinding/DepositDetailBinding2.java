/*
 * Fills a deposit transaction detail screen from a RecordTransactionsDepositModel and wires up its
 * two click actions. The fragment and model setters each record a dirty bit and request a rebind.
 * executeBindings later takes a snapshot of those bits, reads the model's nested payer, transfer,
 * amount, reference, payment, status, type and wage parts with null checks, and writes the results
 * into the views. Click listeners are attached only on a full invalidation pass, and onClick reads
 * the fragment at click time, either to share a screenshot of the scroll content or to open the
 * reference link. The setters and binding methods read and write the dirty-flag field under the
 * object's lock.
 */
package app.databinding;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.BankModel;
import ir.normevia.idpay.services.model.ModelListX;
import ir.normevia.idpay.services.model.business.gateway.CustomGatewayModel;
import ir.normevia.idpay.services.model.business.transactions.AmountModel;
import ir.normevia.idpay.services.model.business.transactions.PayerModel;
import ir.normevia.idpay.services.model.business.transactions.PaymentInfoModel;
import ir.normevia.idpay.services.model.business.transactions.RecordTransactionsDepositModel;
import ir.normevia.idpay.services.model.business.transactions.ReferenceModel;
import ir.normevia.idpay.services.model.business.transactions.TransferInfoModel;
import ir.normevia.idpay.services.model.business.wallet.WageWalletDocModel;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.business.transaction.deposit.DepositDetailFrg;
import ir.normevia.idpay.view.util.FileUtil;
import ir.normevia.idpay.view.util.ViewUtils;

import java.io.File;
import java.util.Objects;

import callback.ClickHandler;

/**
 * Concrete binding that supplies the view lookup, dirty tracking and click dispatch on top of
 * DepositDetailBinding; it also acts as the callback target for its own ClickHandler listeners.
 */
public class DepositDetailBinding2 extends DepositDetailBinding implements ClickHandler.ClickCallback {

    /**
     * Maps layout view ids to slots in the bindings array that mapBindings fills; the slots run
     * from 33 to 117, and slots 0 to 32 are left for views that mapBindings finds through the
     * layout's binding tags.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.cv_toolbar, 33);
        viewIdToIndex.put(R.id.parent_scroll, 34);
        viewIdToIndex.put(R.id.cons_trans_info, 35);
        viewIdToIndex.put(R.id.button, 36);
        viewIdToIndex.put(R.id.cons_title, 37);
        viewIdToIndex.put(R.id.t2, 38);
        viewIdToIndex.put(R.id.v1, 39);
        viewIdToIndex.put(R.id.t3, 40);
        viewIdToIndex.put(R.id.v5, 41);
        viewIdToIndex.put(R.id.t10, 42);
        viewIdToIndex.put(R.id.v6, 43);
        viewIdToIndex.put(R.id.t11, 44);
        viewIdToIndex.put(R.id.v7, 45);
        viewIdToIndex.put(R.id.t12, 46);
        viewIdToIndex.put(R.id.v8, 47);
        viewIdToIndex.put(R.id.t13, 48);
        viewIdToIndex.put(R.id.cons_receiver_info, 49);
        viewIdToIndex.put(R.id.btn1, 50);
        viewIdToIndex.put(R.id.cons_title1, 51);
        viewIdToIndex.put(R.id.t4, 52);
        viewIdToIndex.put(R.id.v2, 53);
        viewIdToIndex.put(R.id.t5, 54);
        viewIdToIndex.put(R.id.cons_giver_info, 55);
        viewIdToIndex.put(R.id.btn2, 56);
        viewIdToIndex.put(R.id.cons_title6, 57);
        viewIdToIndex.put(R.id.t7, 58);
        viewIdToIndex.put(R.id.v3, 59);
        viewIdToIndex.put(R.id.t6, 60);
        viewIdToIndex.put(R.id.v4, 61);
        viewIdToIndex.put(R.id.t8, 62);
        viewIdToIndex.put(R.id.v_national_c, 63);
        viewIdToIndex.put(R.id.t_national_c, 64);
        viewIdToIndex.put(R.id.v_postal_c, 65);
        viewIdToIndex.put(R.id.t_postal_c, 66);
        viewIdToIndex.put(R.id.v_address, 67);
        viewIdToIndex.put(R.id.t_address, 68);
        viewIdToIndex.put(R.id.v_mail, 69);
        viewIdToIndex.put(R.id.t_mail, 70);
        viewIdToIndex.put(R.id.v_telegram, 71);
        viewIdToIndex.put(R.id.t_telegram, 72);
        viewIdToIndex.put(R.id.v_custom1, 73);
        viewIdToIndex.put(R.id.v_custom2, 74);
        viewIdToIndex.put(R.id.v_custom3, 75);
        viewIdToIndex.put(R.id.group_coustom1, 76);
        viewIdToIndex.put(R.id.group_coustom2, 77);
        viewIdToIndex.put(R.id.group_coustom3, 78);
        viewIdToIndex.put(R.id.group_national_code, 79);
        viewIdToIndex.put(R.id.group_postal_code, 80);
        viewIdToIndex.put(R.id.group_address, 81);
        viewIdToIndex.put(R.id.group_mail, 82);
        viewIdToIndex.put(R.id.group_telegram, 83);
        viewIdToIndex.put(R.id.group_mobile, 84);
        viewIdToIndex.put(R.id.group_description, 85);
        viewIdToIndex.put(R.id.barrier_telegram, 86);
        viewIdToIndex.put(R.id.barrier_cv1, 87);
        viewIdToIndex.put(R.id.barrier_cv2, 88);
        viewIdToIndex.put(R.id.barrier_cv3, 89);
        viewIdToIndex.put(R.id.cons_transaction_last_info, 90);
        viewIdToIndex.put(R.id.btn4, 91);
        viewIdToIndex.put(R.id.cons_title9, 92);
        viewIdToIndex.put(R.id.t9, 93);
        viewIdToIndex.put(R.id.cons_transaction_pay_info, 94);
        viewIdToIndex.put(R.id.btn5, 95);
        viewIdToIndex.put(R.id.cons_title10, 96);
        viewIdToIndex.put(R.id.t16, 97);
        viewIdToIndex.put(R.id.v11, 98);
        viewIdToIndex.put(R.id.t17, 99);
        viewIdToIndex.put(R.id.v12, 100);
        viewIdToIndex.put(R.id.t19, 101);
        viewIdToIndex.put(R.id.v13, 102);
        viewIdToIndex.put(R.id.t20, 103);
        viewIdToIndex.put(R.id.v14, 104);
        viewIdToIndex.put(R.id.t14, 105);
        viewIdToIndex.put(R.id.v9, 106);
        viewIdToIndex.put(R.id.t15, 107);
        viewIdToIndex.put(R.id.group_status, 108);
        viewIdToIndex.put(R.id.group_date_de, 109);
        viewIdToIndex.put(R.id.group_shaba, 110);
        viewIdToIndex.put(R.id.group_account_numr, 111);
        viewIdToIndex.put(R.id.group_bank, 112);
        viewIdToIndex.put(R.id.group_account, 113);
        viewIdToIndex.put(R.id.bg_download, 114);
        viewIdToIndex.put(R.id.te_st_idpay, 115);
        viewIdToIndex.put(R.id.group_download, 116);
        viewIdToIndex.put(R.id.barrier_download, 117);
    }

    // bit 0: fragment, bit 1: transaction model, bit 2: initial bind
    public long mDirtyFlags = -1L;
    // views
    public final AppCompatImageView shareIcon;
    public final AppCompatTextView validityText;
    // listeners
    public final View.OnClickListener shareListener;
    public final View.OnClickListener copyLinkListener;

    /**
     * Public entry point; it asks mapBindings for an array of 118 slots, with no include layouts,
     * placing each view either by viewIdToIndex or by its binding tag, then hands that array to
     * the private constructor.
     */
    public DepositDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 118, null, viewIdToIndex));
    }

    /**
     * The slot numbers in the super call must line up with viewIdToIndex and the layout tags; a
     * mismatch gives a ClassCastException or a null view at construction.
     */
    private DepositDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Barrier) bindings[87], (Barrier) bindings[88], (Barrier) bindings[89],
                (Barrier) bindings[117], (Barrier) bindings[86],
                (View) bindings[114], (Guideline) bindings[50], (Guideline) bindings[56], (Guideline) bindings[91],
                (Guideline) bindings[95],
                (CVButtonContinuation) bindings[31], (Guideline) bindings[36], (ConstraintLayout) bindings[55],
                (ConstraintLayout) bindings[49],
                (ConstraintLayout) bindings[37], (ConstraintLayout) bindings[51], (ConstraintLayout) bindings[96],
                (ConstraintLayout) bindings[57], (ConstraintLayout) bindings[92], (ConstraintLayout) bindings[35],
                (ConstraintLayout) bindings[90], (ConstraintLayout) bindings[94], (CVToolbar) bindings[33],
                (Group) bindings[113],
                (Group) bindings[111], (Group) bindings[81], (Group) bindings[112], (Group) bindings[76],
                (Group) bindings[77], (Group) bindings[78],
                (Group) bindings[109], (Group) bindings[85], (Group) bindings[116], (Group) bindings[82],
                (Group) bindings[84], (Group) bindings[79],
                (Group) bindings[80], (Group) bindings[110], (Group) bindings[108], (Group) bindings[83],
                (ScrollView) bindings[34],
                (TextView) bindings[42], (TextView) bindings[44], (TextView) bindings[46], (TextView) bindings[48],
                (TextView) bindings[105],
                (TextView) bindings[107], (TextView) bindings[97], (TextView) bindings[99], (TextView) bindings[101],
                (TextView) bindings[38],
                (TextView) bindings[103], (TextView) bindings[40], (TextView) bindings[52], (TextView) bindings[54],
                (TextView) bindings[60],
                (TextView) bindings[58], (TextView) bindings[62], (TextView) bindings[93], (TextView) bindings[68],
                (TextView) bindings[18],
                (TextView) bindings[20], (TextView) bindings[22], (TextView) bindings[70], (TextView) bindings[64],
                (TextView) bindings[66],
                (TextView) bindings[72], (TextView) bindings[19], (TextView) bindings[21], (TextView) bindings[23],
                (AppCompatTextView) bindings[115],
                (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[13], (TextView) bindings[14],
                (TextView) bindings[17],
                (TextView) bindings[2], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[27],
                (TextView) bindings[26],
                (TextView) bindings[29], (TextView) bindings[28], (TextView) bindings[30], (TextView) bindings[12],
                (TextView) bindings[11],
                (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[3],
                (TextView) bindings[8],
                (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[6], (View) bindings[39],
                (View) bindings[98], (View) bindings[100],
                (View) bindings[102], (View) bindings[104], (View) bindings[53], (View) bindings[59],
                (View) bindings[61], (View) bindings[41],
                (View) bindings[43], (View) bindings[45], (View) bindings[47], (View) bindings[106],
                (View) bindings[67], (View) bindings[73],
                (View) bindings[74], (View) bindings[75], (View) bindings[69], (View) bindings[63],
                (View) bindings[65], (View) bindings[71]);
        // Clearing the tags on bound views removes the binding markers that mapBindings used to
        // place them, so those markers don't linger as view tags.
        this.continuationButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // shareIcon and validityText are held in this class rather than the base, so they are
        // taken from their tagged slots 1 and 32 here.
        this.shareIcon = (AppCompatImageView) bindings[1];
        this.shareIcon.setTag(null);
        this.validityText = (AppCompatTextView) bindings[32];
        this.validityText.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvAmountValue.setTag(null);
        this.tvBalanceAfterPaymentTitle.setTag(null);
        this.tvBalanceAfterPaymentValue.setTag(null);
        this.tvBalanceBeforePaymentTitle.setTag(null);
        this.tvBalanceBeforePaymentValue.setTag(null);
        this.tvCardNumber.setTag(null);
        this.depositAuthorTitle.setTag(null);
        this.depositAuthorValue.setTag(null);
        this.tvDateTitle.setTag(null);
        this.tvDateValue.setTag(null);
        this.tvDescriptionTitle.setTag(null);
        this.tvDescriptionValue.setTag(null);
        this.tvFeeTitle.setTag(null);
        this.tvFeeValue.setTag(null);
        this.tvIpgTitle.setTag(null);
        this.tvIpgValue.setTag(null);
        this.tvNetAmountTitle.setTag(null);
        this.tvNetAmountValue.setTag(null);
        this.tvOrderNumberTitle.setTag(null);
        this.tvOrderNumberValue.setTag(null);
        this.tvRefundNumberTitle.setTag(null);
        this.tvRefundNumberValue.setTag(null);
        this.tvRrn.setTag(null);
        this.tvSettlementTitle.setTag(null);
        this.tvSettlementValue.setTag(null);
        this.tvTrackingNumberTitle.setTag(null);
        this.tvTrackingNumberValue.setTag(null);
        this.typeDetails.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        shareListener = new ClickHandler(this, 1);
        // The ids 1 and 2 given to ClickHandler are the values onClick switches on: shareListener
        // leads to case 1 and copyLinkListener to case 2.
        copyLinkListener = new ClickHandler(this, 2);
        // Replaces the initial all-ones flags with only the initial-bind bit and schedules the
        // first executeBindings, which attaches the listeners and fills the views.
        invalidateAll();
    }

    @Override
    public void setTransactionModel(@androidx.annotation.Nullable RecordTransactionsDepositModel TransactionModel) {
        // The field is assigned outside the lock; only the flag update is synchronized, so
        // executeBindings must read the field after it has cleared the flags.
        this.transactionModel = TransactionModel;
        synchronized (this) {
            // Bit 1 marks the model dirty, so the next pass recomputes and rewrites all text.
            mDirtyFlags |= 0x2L;
        }
        // Tells registered observers that this binding property changed, by its generated property
        // id.
        notifyPropertyChanged(8);
        // Schedules executeBindings rather than running it now, so several setter calls in a row
        // are handled in one pass.
        requestRebind();
    }

    @Override
    public void setFragment(@androidx.annotation.Nullable DepositDetailFrg Fragment) {
        // Changing the fragment rebinds nothing visible, because onClick reads this field only
        // when a click happens.
        this.fragment = Fragment;
        synchronized (this) {
            // Bit 0 is outside the 0x6 mask used in executeBindings, so a fragment-only change
            // clears the flags without touching any view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Dispatches on the id each ClickHandler was built with; any other id falls through and
        // does nothing.
        switch (sourceId) {
            case 1: {
                // share a screenshot of the receipt
                DepositDetailFrg fragment = this.fragment;
                // With no fragment set yet, a click is ignored.
                if (fragment != null) {
                    Objects.requireNonNull(fragment);
                    try {
                        // The image is sized to the scroll view's first child rather than the
                        // scroll view itself, so the whole scrollable content is captured, not
                        // just the visible part; a scroll view with no child throws and is caught
                        // below.
                        int height = fragment.scrollView.getChildAt(0).getHeight();
                        int width = fragment.scrollView.getChildAt(0).getWidth();
                        // The argument order is height then width, matching how getBitmapFromView
                        // is called here.
                        Bitmap bitmap = ViewUtils.getBitmapFromView(fragment.scrollView, height, width);
                        // The file name is a fixed prefix plus the transaction id, so sharing the
                        // same transaction again reuses the same name.
                        String name = "IDPay_doc_" + fragment.transaction.getId();
                        // Saves under the app's external files directory in a screenshot subfolder
                        // as PNG; getExternalFilesDir can return null when storage is unavailable,
                        // which throws here and ends the share through the catch.
                        String path =
                                FileUtil.saveBitmap(bitmap, name, fragment.requireActivity().getExternalFilesDir(null).getPath(), "/screenshot", ".png").toString();

                        // The saved path is turned back into a File so FileProvider can build a
                        // content URI for it.
                        File imageFile = new File(path);
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The FileProvider authority is the application package name plus
                        // ".provider" and must match the provider declared for the app, otherwise
                        // getUriForFile throws IllegalArgumentException and the share stops in the
                        // catch.
                        intent.putExtra(
                                Intent.EXTRA_STREAM,
                                FileProvider.getUriForFile(fragment.requireContext(),
                                        fragment.requireContext().getApplicationContext().getPackageName() + ".provider",
                                        imageFile));

                        // The wildcard image type lets any receiver that accepts images handle the
                        // PNG.
                        intent.setType("image/*");
                        // The extra text is a resource string followed by a fixed address that
                        // ends in this app's package name.
                        intent.putExtra(Intent.EXTRA_TEXT, fragment.getString(R.string.download_idpay) + "\nhttps://cafebazaar.ir/app/" + fragment.requireContext().getPackageName());

                        fragment.startActivity(intent);
                    } catch (Exception ex) {
                        // Any failure in capture, save or sharing is only logged, so the user sees
                        // nothing happen.
                        ex.printStackTrace();
                    }
                }
                break;
            }
            // Opens the transaction reference link in the fragment's activity.
            case 2: {
                // open the download link of the reference
                DepositDetailFrg fragment = this.fragment;
                if (fragment != null) {
                    // Unlike case 1 there is no try/catch here, so a null transaction or
                    // reference, or a failure in openLink, propagates out of onClick.
                    ViewUtils.openLink(fragment.requireActivity(), fragment.transaction.getReference().getLink());
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Holds the snapshot of dirty bits for this pass.
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a setter running during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads the model once so the whole pass works from one consistent object, even if
        // setTransactionModel runs meanwhile.
        RecordTransactionsDepositModel transactionModel = this.transactionModel;
        // Both a model change (0x2) and the initial bind (0x4) rebuild the text: setFragment alone
        // gives 0x1 & 0x6 = 0 and skips it, while invalidateAll gives 0x4 & 0x6 = 4 and runs it.
        long modelFlags = dirtyFlags & 0x6L;

        String custom1LabelWithColon = null;
        String custom2LabelWithColon = null;
        String custom3LabelWithColon = null;
        String custom1Value = null;
        String custom2Value = null;
        String custom3Value = null;
        String address = null;
        String mail = null;
        String nationalCode = null;
        String postcode = null;
        String telegram = null;
        String track = null;
        String paymentDate = null;
        String accountTitle = null;
        String accountNumber = null;
        String bankTitle = null;
        String date = null;
        String accountIban = null;
        String status = null;
        String desc = null;
        String phone = null;
        String name = null;
        String amount = null;
        String title = null;
        String statusTitle = null;
        String typeTitle = null;
        String payment = null;
        String wageAmount = null;
        String validityMessage = null;
        WageWalletDocModel wage = null;

        // All locals start null, so any missing part of the model leaves its views bound to null
        // or to the defaults derived below.
        if (modelFlags != 0L) {
            PayerModel payer = null;
            TransferInfoModel transferInfo = null;
            AmountModel amountModel = null;
            ReferenceModel reference = null;
            PaymentInfoModel paymentInfo = null;
            ModelListX statusModel = null;
            ModelListX type = null;
            // Each nested getter sits behind a null check on its parent, so a null model or
            // sub-model never throws here; it just leaves the related locals null.
            if (transactionModel != null) {
                payer = transactionModel.getPayer();
                transferInfo = transactionModel.getTransferInfo();
                track = transactionModel.getTrack();
                wage = transactionModel.getWage();
                amountModel = transactionModel.getAmount();
                reference = transactionModel.getReference();
                paymentInfo = transactionModel.getPaymentInfo();
                statusModel = transactionModel.getStatus();
                type = transactionModel.getType();
            }

            CustomGatewayModel custom1 = null;
            CustomGatewayModel custom2 = null;
            CustomGatewayModel custom3 = null;
            // custom1, custom2 and custom3 are collected here and split into label and value
            // further down.
            if (payer != null) {
                nationalCode = payer.getNationalCode();
                phone = payer.getPhone();
                address = payer.getAddress();
                custom1 = payer.getCustom1();
                desc = payer.getDesc();
                postcode = payer.getPostcode();
                custom3 = payer.getCustom3();
                mail = payer.getMail();
                custom2 = payer.getCustom2();
                name = payer.getName();
                telegram = payer.getTelegram();
            }

            ModelListX account = null;
            BankModel bank = null;
            if (transferInfo != null) {
                accountIban = transferInfo.getAccountIban();
                accountNumber = transferInfo.getAccountNumber();
                account = transferInfo.getAccount();
                date = transferInfo.getDate();
                bank = transferInfo.getBank();
                status = transferInfo.getStatus();
            }

            // wage is kept outside this block because the view update at the end checks it again.
            wageAmount = wage != null ? wage.getAmount() : null;
            if (amountModel != null) {
                payment = amountModel.getPayment();
                amount = amountModel.getAmount();
            }

            String duration = null;
            if (reference != null) {
                title = reference.getTitle();
                duration = reference.getDuration();
            }

            // The payment date arrives as a boxed Integer and may be null when paymentInfo is
            // missing.
            Integer paymentInfoDate = paymentInfo != null ? paymentInfo.getDate() : null;
            statusTitle = statusModel != null ? statusModel.getTitle() : null;
            typeTitle = type != null ? type.getTitle() : null;

            String custom1Label = null;
            if (custom1 != null) {
                custom1Value = custom1.getValue();
                custom1Label = custom1.getLabel();
            }
            String custom3Label = null;
            if (custom3 != null) {
                custom3Value = custom3.getValue();
                custom3Label = custom3.getLabel();
            }
            String custom2Label = null;
            if (custom2 != null) {
                custom2Value = custom2.getValue();
                custom2Label = custom2.getLabel();
            }

            accountTitle = account != null ? account.getTitle() : null;
            bankTitle = bank != null ? bank.getTitle() : null;
            // Builds the validity text as a fixed escaped prefix followed by duration; with no
            // reference, duration is null and string concatenation inserts the word null.
            String validityPrefix = "\u0644\u06cc\u0646\u06a9 \u062f\u0627\u0646\u0644\u0648\u062f \u0641\u0642\u0637 \u0628\u0631\u0627\u06cc " + duration;
            // safeUnbox returns 0 for a null Integer, so formatDate gets 0 when there is no
            // payment info rather than throwing.
            int paymentTimestamp = safeUnbox(paymentInfoDate);
            // Each label gets a colon suffix: a label "Size" becomes "Size: ", and a missing
            // custom field gives "null: " because the null label is concatenated as text.
            custom1LabelWithColon = custom1Label + ": ";
            custom3LabelWithColon = custom3Label + ": ";
            custom2LabelWithColon = custom2Label + ": ";
            // Appends a fixed escaped suffix to the prefix built above; the message is written to
            // validityText only.
            validityMessage = validityPrefix + " \u0633\u0627\u0639\u062a \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0627\u0633\u062a";
            // The date is formatted here once per pass and later applied through the bindDate
            // adapter.
            paymentDate = ViewUtils.formatDate(paymentTimestamp);
        }
        // Listeners are set only when the initial-bind bit is present, because the two listener
        // objects are final and never change after construction.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.continuationButton.setOnClickListener(copyLinkListener);
            this.shareIcon.setOnClickListener(shareListener);
        }
        // Writes every computed value in the same pass; views are filled by slot, not by what
        // their field names suggest.
        if (modelFlags != 0L) {
            adapters.BindingAdapters.setText(this.validityText, validityMessage);
            // The three custom labels go to tvAmountTitle, tvAmountValue and
            // tvBalanceAfterPaymentTitle, and the three custom values go to the next three views
            // in order.
            adapters.TextBindingAdapter.bindText(this.tvAmountTitle, custom1LabelWithColon);
            adapters.TextBindingAdapter.bindText(this.tvAmountValue, custom2LabelWithColon);
            adapters.TextBindingAdapter.bindText(this.tvBalanceAfterPaymentTitle, custom3LabelWithColon);
            adapters.TextBindingAdapter.bindText(this.tvBalanceAfterPaymentValue, custom1Value);
            adapters.TextBindingAdapter.bindText(this.tvBalanceBeforePaymentTitle, custom2Value);
            adapters.TextBindingAdapter.bindText(this.tvBalanceBeforePaymentValue, custom3Value);
            // From here the payer fields (address, mail, national code, postcode, telegram) fill
            // the following views, then track and the payment date.
            adapters.TextBindingAdapter.bindText(this.tvCardNumber, address);
            adapters.TextBindingAdapter.bindText(this.depositAuthorTitle, mail);
            adapters.TextBindingAdapter.bindText(this.depositAuthorValue, nationalCode);
            adapters.TextBindingAdapter.bindText(this.tvDateTitle, postcode);
            adapters.TextBindingAdapter.bindText(this.tvDateValue, telegram);
            adapters.TextBindingAdapter.bindText(this.tvDescriptionTitle, track);
            adapters.BindingAdapters.bindDate(this.tvDescriptionValue, paymentDate);
            // Transfer account title, number, bank title, date, IBAN and status fill the next six
            // views in that order.
            adapters.TextBindingAdapter.bindText(this.tvFeeTitle, accountTitle);
            adapters.TextBindingAdapter.bindText(this.tvFeeValue, accountNumber);
            adapters.TextBindingAdapter.bindText(this.tvIpgTitle, bankTitle);
            adapters.TextBindingAdapter.bindText(this.tvIpgValue, date);
            adapters.TextBindingAdapter.bindText(this.tvNetAmountTitle, accountIban);
            adapters.TextBindingAdapter.bindText(this.tvNetAmountValue, status);
            adapters.TextBindingAdapter.bindText(this.tvOrderNumberTitle, desc);
            adapters.TextBindingAdapter.bindText(this.tvOrderNumberValue, phone);
            adapters.TextBindingAdapter.bindText(this.tvRefundNumberTitle, name);
            // Amount, payment and wage amount are set directly rather than through an adapter: the
            // formatPrice result, a space, then the rial string resolved from each view's own
            // context.
            this.tvRefundNumberValue.setText(ViewUtils.formatPrice(amount) + " " + this.tvRefundNumberValue.getContext().getString(R.string.rial));
            // The reference title, status title and type title go to tvRrn, tvSettlementTitle and
            // tvSettlementValue.
            adapters.TextBindingAdapter.bindText(this.tvRrn, title);
            adapters.TextBindingAdapter.bindText(this.tvSettlementTitle, statusTitle);
            adapters.TextBindingAdapter.bindText(this.tvSettlementValue, typeTitle);
            this.tvTrackingNumberTitle.setText(ViewUtils.formatPrice(payment) + " " + this.tvTrackingNumberTitle.getContext().getString(R.string.rial));
            this.tvTrackingNumberValue.setText(ViewUtils.formatPrice(wageAmount) + " " + this.tvTrackingNumberValue.getContext().getString(R.string.rial));
            TextView wageView = this.typeDetails;
            // When wage is null, typeDetails is left untouched and keeps whatever text it had
            // before this pass.
            if (wage != null) {
                // The split label is built from the wage type and its by field.
                wageView.setText(ir.normevia.idpay.view.util.UiUtils.getSplitLabel(wage.getType(), wage.getBy()));
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining dirty bit, including a fragment-only one, counts as a pending binding.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier pending bits are replaced; 0x4 alone still makes
            // the next pass rebuild all text and attach the listeners.
            mDirtyFlags = 0x4L;
        }
        // Schedules the pass, just as the setters do.
        requestRebind();
    }
}
