/*
 * Binds a ticket purchase receipt. setPurchase and setFragment store their argument, set a dirty
 * bit and request a rebind; executeBindings copies the purchase's track, name, ticket serial,
 * formatted amount and title into five text views. A full rebind also attaches a ClickHandler to
 * layoutFirst, whose clicks reach onClick with source id 1. onClick renders the receipt's scroll
 * view to a PNG, saves it under the app's external files directory and starts a share intent for
 * it. The fragment is read at click time, so clicks do nothing until setFragment has supplied one.
 */
package app.databinding;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingComponent;

import app.common.AppConstants;
import adapters.TextBindingAdapter;
import callback.ClickHandler;
import app.callbacks4.ItemClickListener;

import ir.normevia.idpay.services.model.dashboard.zaldeRa.PurchaseModel;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.ticket.history.Ticket;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.customview.DashedLineView;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.ReceiptTicketFragment;
import ir.normevia.idpay.view.util.ViewUtils;

import java.io.File;

public class ReceiptTicketBinding2 extends ReceiptTicketBinding implements ClickHandler.ClickCallback {

    /**
     * Id-to-slot map for mapBindings. Slots 0 to 6 (root, the five text views and layoutFirst) are
     * not listed here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ir.normevia.idpay.R.id.cv_toolbar, 7);
        sViewsWithIds.put(ir.normevia.idpay.R.id.home, 8);
        sViewsWithIds.put(ir.normevia.idpay.R.id.parent, 9);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cons_half_up, 10);
        sViewsWithIds.put(ir.normevia.idpay.R.id.img_qr, 11);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cons_half_down, 12);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cons_data, 13);
        sViewsWithIds.put(ir.normevia.idpay.R.id.textView2, 14);
        sViewsWithIds.put(ir.normevia.idpay.R.id.textView22, 15);
        sViewsWithIds.put(ir.normevia.idpay.R.id.textView222, 16);
        sViewsWithIds.put(ir.normevia.idpay.R.id.textView2222, 17);
        sViewsWithIds.put(ir.normevia.idpay.R.id.img_dotted, 18);
        sViewsWithIds.put(ir.normevia.idpay.R.id.constraintLayout2, 19);
        sViewsWithIds.put(ir.normevia.idpay.R.id.textView3, 20);
        sViewsWithIds.put(ir.normevia.idpay.R.id.imageView2, 21);
    }

    // listeners
    public final View.OnClickListener mClickHandler;
    /**
     * Bits: 0x1 means the purchase changed, 0x2 the fragment changed, 0x4 a full rebind. The field
     * starts with all bits set; the constructor's invalidateAll resets it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public ReceiptTicketBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private ReceiptTicketBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[13]
                , (ConstraintLayout) bindings[12]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[19]
                , (CVToolbarV2) bindings[7],
                (AppCompatImageView) bindings[8],
                (ImageView) bindings[21],
                (DashedLineView) bindings[18],
                (ImageView) bindings[11]
                , (ScrollView) bindings[9],
                (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[20]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[1]);
        // Clears the mapping tags on the bound views; bindings[0] is the root ConstraintLayout,
        // which has no typed field.
        this.layoutFirst.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        this.textFourth.setTag(null);
        this.textFifth.setTag(null);
        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        mClickHandler = new ClickHandler(this, 1);
        // Sets bit 0x4 so the first pass installs the click listener and fills the texts.
        invalidateAll();
    }

    @Override
    public void setPurchase(PurchaseModel Purchase) {
        this.purchase = Purchase;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setFragment(ReceiptTicketFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            // Bit 0x2 is in neither mask of executeBindings, so a fragment change alone updates no
            // views; onClick reads the fragment when it runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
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
            // Assigns 0x4 and discards pending bits; the 0x5 mask still refreshes the purchase
            // texts.
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // fragmentReceiptTicketBinding
        ReceiptTicketFragment fragmentReceiptTicketBinding = fragment;
        // fragmentReceiptTicketBinding != null
        boolean fragmentReceiptTicketBindingJavaLangObjectNull = (fragmentReceiptTicketBinding) != (null);


        if (fragmentReceiptTicketBindingJavaLangObjectNull) {
            // renders the receipt to a png and shares it together with a download link
            int height = fragmentReceiptTicketBinding.scrollView.getChildAt(0).getHeight();
            // Measures the scroll view's first child rather than the scroll view itself, and
            // passes height before width to viewToBitmap.
            int width = fragmentReceiptTicketBinding.scrollView.getChildAt(0).getWidth();
            Bitmap bitmap = ViewUtils.viewToBitmap(fragmentReceiptTicketBinding.scrollView, height, width);
            // For a purchase id of 42 the base name is Sample_payment_42. saveBitmap receives it
            // with the external files path, the /screenshot subfolder and the .png extension, and
            // the path of the file it returns is reused below.
            String fileName = new StringBuilder("Sample_payment_")
                    .append(fragmentReceiptTicketBinding.purchaseModel.getId()).toString();
            Activity activity = fragmentReceiptTicketBinding.requireActivity();
            ItemClickListener<String> sharedState = ApplicationC.stringLiveData;
            String path = ir.normevia.idpay.view.util.FileUtil.saveBitmap(bitmap, fileName, activity.getExternalFilesDir(null).getPath(),
                    "/screenshot", ".png").getPath();
            File file = new File(path);
            // The stream URI comes from FileProvider with authority packageName + ".provider";
            // getUriForFile succeeds only if the app declares a provider with that authority.
            Intent intent = new Intent("android.intent.action.SEND").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("android.intent.extra.STREAM",
                    FileProvider.getUriForFile(fragmentReceiptTicketBinding.requireContext(),
                            fragmentReceiptTicketBinding.requireContext().getApplicationContext().getPackageName()
                                    + ".provider",
                            file));
            intent.setType("image/*"); StringBuilder builder = new StringBuilder()
                    .append(fragmentReceiptTicketBinding.getString(ir.normevia.idpay.R.string.download_idpay)).append("\n");
            Long lastTime = AppConstants.MIN_AMOUNT;
            intent.putExtra("android.intent.extra.TEXT",
                    builder.append("https://cafebazaar.ir/app/")
                            .append(fragmentReceiptTicketBinding.requireContext().getPackageName()).toString());
            // The intent is started directly, with no chooser wrapped around it.
            fragmentReceiptTicketBinding.startActivity(intent);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during this pass schedule another one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PurchaseModel purchaseModel = purchase;
        java.lang.String purchaseTitle = null;
        java.lang.String purchaseTrack = null;
        java.lang.String purchaseAmount = null;
        java.lang.String purchaseTicketSerial = null;
        java.lang.String purchaseNormalizeName = null;
        Ticket purchaseTicket = null;


        // Mask 0x5 means a purchase change or a full rebind. A null purchase leaves every value
        // null, and a null ticket leaves only the serial null.
        if ((dirtyFlags & 0x5L) != 0) {

            if (purchaseModel != null) {
                // read purchase.title
                purchaseTitle = purchaseModel.getTitle();
                // read purchase.ticket
                purchaseTicket = purchaseModel.getTicket();
                // read purchase.normalizeName
                purchaseNormalizeName = purchaseModel.getNormalizeName();
                // read purchase.track
                purchaseTrack = purchaseModel.getTrack();
                // read purchase.amount
                purchaseAmount = purchaseModel.getAmount();
            }


            if (purchaseTicket != null) {
                // read purchase.ticket.serial
                purchaseTicketSerial = purchaseTicket.getSerial();
            }

            // Formatting happens inside the mask, so setAmount receives the formatted string.
            purchaseAmount = ViewUtils.formatAmount(purchaseAmount);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on full rebinds (bit 0x4).
            this.layoutFirst.setOnClickListener(mClickHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextBindingAdapter.setText(this.textFirst, purchaseTrack);
            TextBindingAdapter.setText(this.textSecond, purchaseNormalizeName);
            TextBindingAdapter.setText(this.textThird, purchaseTicketSerial);
            TextBindingAdapter.setAmount(this.textFourth, purchaseAmount);
            TextBindingAdapter.setText(this.textFifth, purchaseTitle);
        }
    }
}
