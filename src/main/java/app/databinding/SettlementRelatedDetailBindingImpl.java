/*
 * Binds the settlement detail screen. A RecordSettlementV2TransModel fills the summary title,
 * account, bank, trace, tracking, payment date, amount and status views. A share button renders
 * the scrolled content to a PNG and sends it through a share intent. The flag mask uses bit 1 for
 * the transaction, bit 2 for the detail fragment and bit 4 for a full refresh. executeBindings
 * rebuilds the texts on bit 1 or 4 and attaches the share listener only on bit 4; the fragment
 * itself is read only when the button is clicked.
 */
package app.databinding;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import callback.ClickHandler;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ModelValue;
import ir.normevia.idpay.services.model.business.transactions.AccountTransModel;
import ir.normevia.idpay.services.model.business.transactions.RecordSettlementV2TransModel;
import ir.normevia.idpay.services.model.business.transactions.ResultSettlementModel;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.business.transaction.settlement.SettlementRelatedDetailFrg;
import ir.normevia.idpay.view.util.ViewUtils;
import adapters.TextBindingAdapter;

import java.io.File;

public class SettlementRelatedDetailBindingImpl extends SettlementDetailBinding implements  ClickHandler.ClickCallback {

    /**
     * Maps ids of untagged views, such as the toolbar, scroll view, guideline and list, to slots
     * 11–31 of the mapBindings array.
     */
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;
    public final AppCompatImageView shareButton;
    public final TextView titleText;
    public final TextView depositText;
    public final TextView ibanText;
    public final TextView bankText;
    public final TextView traceNoText;
    public final TextView trackIdText;
    public final TextView paidAtText;
    public final android.view.View.OnClickListener clickListener;

    public SettlementRelatedDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Builds 32 slots: 0–10 hold views found by their binding tags, and the rest come from the
        // id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, viewIdToIndex));
    }

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.cv_toolbar, 11);
        viewIdToIndex.put(R.id.parent_scroll, 12);
        viewIdToIndex.put(R.id.button, 13);
        viewIdToIndex.put(R.id.t1, 14);
        viewIdToIndex.put(R.id.v1, 15);
        viewIdToIndex.put(R.id.t2, 16);
        viewIdToIndex.put(R.id.v2, 17);
        viewIdToIndex.put(R.id.t3, 18);
        viewIdToIndex.put(R.id.v3, 19);
        viewIdToIndex.put(R.id.t4, 20);
        viewIdToIndex.put(R.id.v4, 21);
        viewIdToIndex.put(R.id.txt_account_name_value, 22);
        viewIdToIndex.put(R.id.t7, 23);
        viewIdToIndex.put(R.id.v7, 24);
        viewIdToIndex.put(R.id.t8, 25);
        viewIdToIndex.put(R.id.v8, 26);
        viewIdToIndex.put(R.id.t9, 27);
        viewIdToIndex.put(R.id.v9, 28);
        viewIdToIndex.put(R.id.t10, 29);
        viewIdToIndex.put(R.id.cons_title, 30);
        viewIdToIndex.put(R.id.rv_transaction, 31);
    }

    private SettlementRelatedDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base-class views are passed positionally from the slot array; swapping two slots of the
        // same type would compile but bind the wrong view.
        super(bindingComponent, root, 0, (Guideline) bindings[13], (ConstraintLayout) bindings[30], (CVToolbar) bindings[11], (NestedScrollView) bindings[12], (RecyclerView) bindings[31], (TextView) bindings[14], (TextView) bindings[29], (TextView) bindings[16], (TextView) bindings[18], (TextView) bindings[20], (TextView) bindings[23], (TextView) bindings[25], (TextView) bindings[27], (TextView) bindings[22], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[8], (View) bindings[15], (View) bindings[17], (View) bindings[19], (View) bindings[21], (View) bindings[24], (View) bindings[26], (View) bindings[28]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The share button and title are held only here. The detail texts in slots 2–4 and 6–8 are
        // also kept in this class's own fields, and all of them get their binding tags cleared.
        this.shareButton = (AppCompatImageView) bindings[1];
        this.shareButton.setTag(null);
        this.titleText = (TextView) bindings[10];
        this.titleText.setTag(null);
        this.depositText = (TextView) bindings[2];
        this.ibanText = (TextView) bindings[3];
        this.bankText = (TextView) bindings[4];
        this.traceNoText = (TextView) bindings[6];
        this.trackIdText = (TextView) bindings[7];
        this.paidAtText = (TextView) bindings[8];
        this.depositText.setTag(null);
        this.ibanText.setTag(null);
        this.bankText.setTag(null);
        this.traceNoText.setTag(null);
        this.trackIdText.setTag(null);
        this.paidAtText.setTag(null);
        this.amountText.setTag(null);
        this.statusText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 1 is the only click source, and onClick routes it to the share action.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setTransaction(RecordSettlementV2TransModel transaction) {
        this.transaction = transaction;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void setDetailFragment(SettlementRelatedDetailFrg detailFragment) {
        this.detailFragment = detailFragment;
        synchronized (this) {
            // Bit 2 is set, but executeBindings reacts only to bits 1 and 4, so a new fragment
            // changes no view; onClick reads the field when the button is clicked.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    // Shares a screenshot of the scrolled detail content as a PNG image
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        Bitmap bitmap;
        SettlementRelatedDetailFrg detailFragment = this.detailFragment;
        boolean detailFragmentJavaLangObjectNull = (detailFragment != null);
        // With no fragment set, a click does nothing.
        if (detailFragmentJavaLangObjectNull) {
            // Uses the size of the scroll view's first child, its whole content, rather than the
            // visible window; height is passed before width.
            int height = detailFragment.scrollView.getChildAt(0).getHeight();
            int width = detailFragment.scrollView.getChildAt(0).getWidth();
            bitmap = ViewUtils.viewToBitmap(detailFragment.scrollView, height, width);
            // The file name is a fixed prefix followed by the settlement id, so sharing the same
            // settlement again reuses the same name.
            String fileName = new StringBuilder("IDPay_doc_").append(detailFragment.settlement.getId()).toString();
            Activity activity = detailFragment.requireActivity();
            // Hands the bitmap, the name, the app's external files directory, a screenshot
            // subfolder and the .png extension to FileUtil.saveBitmap, then takes the path of the
            // returned value.
            String filePath = ir.normevia.idpay.view.util.FileUtil.saveBitmap(bitmap, fileName, activity.getExternalFilesDir(null).getPath(), "/screenshot", ".png").getPath();
            File imageFile = new File(filePath);
            Intent share = new Intent("android.intent.action.SEND");
            share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The authority is the package name plus ".provider"; getUriForFile fails unless a
            // provider with this authority is declared in the manifest and its paths cover the
            // screenshot folder.
            android.net.Uri contentUri = FileProvider.getUriForFile(detailFragment.requireContext(), new StringBuilder().append(detailFragment.requireContext().getApplicationContext().getPackageName()).append(".provider").toString(), imageFile);
            share.putExtra("android.intent.extra.STREAM", contentUri);
            // The content URI goes out as the stream extra with an image MIME type, so receivers
            // read the PNG through the provider rather than through a file path.
            share.setType("image/*");
            // The text extra is the download_idpay string, a newline, then a fixed store prefix
            // joined with the package name.
            share.putExtra("android.intent.extra.TEXT", new StringBuilder().append(detailFragment.getString(R.string.download_idpay)).append("\n").append("https://cafebazaar.ir/app/").append(detailFragment.requireContext().getPackageName()).toString());
            // Starts the send intent directly, without wrapping it in a chooser.
            detailFragment.startActivity(share);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RecordSettlementV2TransModel transaction = this.transaction;
        String dateString;
        String amountSettle;
        String summary;
        String statusTitle;
        String bankTitle;
        String deposit;
        String traceNo;
        String iban;
        String trackId;
        // Mask 5 means the transaction changed (bit 1) or a full refresh is due (bit 4); otherwise
        // every value below is null and no text view is touched.
        if ((5 & dirtyFlags) != 0) {
            String count;
            AccountTransModel accountTransModel;
            ResultSettlementModel resultSettlementModel;
            ModelValue status;
            // A null transaction nulls every derived value, so the nested account, result and
            // status are never dereferenced.
            if (transaction != null) {
                amountSettle = transaction.getAmountSettle();
                count = transaction.getCount();
                trackId = transaction.getTrackId();
                accountTransModel = transaction.getAccount();
                resultSettlementModel = transaction.getResult();
                status = transaction.getStatus();
            }
            else {
                status = null;
                amountSettle = null;
                count = null;
                trackId = null;
                accountTransModel = null;
                resultSettlementModel = null;
            }
            String amount = ViewUtils.formatPrice(amountSettle);
            // The count is joined with a fixed text literal, and the formatted amount is appended
            // later to form the title summary.
            String dateString2 = count + " \u062a\u0631\u0627\u06a9\u0646\u0634 \u062c\u0645\u0639\u0627 \u0628\u0647 \u0645\u0628\u0644\u063a ";
            ModelValue accountTransModelBank;
            if (accountTransModel != null) {
                iban = accountTransModel.getIban();
                deposit = accountTransModel.getDeposit();
                accountTransModelBank = accountTransModel.getBank();
            } else {
                accountTransModelBank = null;
                iban = null;
                deposit = null;
            }
            String resultSettlementModelPaidAt;
            if (resultSettlementModel != null) {
                traceNo = resultSettlementModel.getTraceNo();
                resultSettlementModelPaidAt = resultSettlementModel.getPaidAt();
            } else {
                traceNo = null;
                resultSettlementModelPaidAt = null;
            }
            statusTitle = status != null ? status.getTitle() : null;
            summary = dateString2 + amount;
            dateString = ViewUtils.formatDate(resultSettlementModelPaidAt, 1);
            bankTitle = accountTransModelBank != null ? accountTransModelBank.getTitle() : null;
        }
        else {
            bankTitle = null;
            statusTitle = null;
            dateString = null;
            amountSettle = null;
            summary = null;
            trackId = null;
            traceNo = null;
            iban = null;
            deposit = null;
        }
        if ((4 & dirtyFlags) != 0) {
            // The share listener is attached only on a full refresh, not on each transaction
            // change.
            this.shareButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 5) != 0) {
            BindingAdapters.setText(this.titleText, summary);
            TextBindingAdapter.setDetailText(this.depositText, deposit);
            TextBindingAdapter.setDetailText(this.ibanText, iban);
            TextBindingAdapter.setDetailText(this.bankText, bankTitle);
            TextBindingAdapter.setDetailText(this.traceNoText, traceNo);
            TextBindingAdapter.setDetailText(this.trackIdText, trackId);
            TextBindingAdapter.setDetailText(this.paidAtText, dateString);
            // Unlike the other detail views, the amount skips the binding adapter: it reformats
            // amountSettle and appends a space and the rial string from the view's own context.
            this.amountText.setText(ViewUtils.formatPrice(amountSettle) + " " + this.amountText.getContext().getString(R.string.rial));
            TextBindingAdapter.setDetailText(this.statusText, statusTitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit, so the next pass rebinds the texts and attaches the
            // share listener.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

}
