/*
 * Wires the QR display screen to its QrShowFrg. Five ClickHandler listeners, each built with its
 * own id, route taps into one onClick switch that copies, shares or saves the fragment's QR text.
 * executeBindings attaches those listeners on a full rebind, which invalidateAll requests through
 * bit 2 of dirtyFlags. setFragment only stores the fragment and sets bit 1, because every click
 * case reads the fragment when the tap happens rather than at bind time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVShadow;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.QrShowFrg;
import ir.normevia.idpay.view.util.FileUtil;
import ir.normevia.idpay.view.util.ViewUtils;
import callback.ClickHandler;
import app.click.listener.QrBitmaps;
import com.google.zxing.BarcodeFormat;

public class QrShowBinding2 extends QrShowBinding implements ClickHandler.ClickCallback {

    public final android.view.View.OnClickListener closeListener;
    public final android.view.View.OnClickListener generateListener;
    public final android.view.View.OnClickListener shareListener;
    public final android.view.View.OnClickListener copyListener;
    public final android.view.View.OnClickListener saveListener;

    /**
     * Maps ids of views without binding expressions to slots 6 to 18. Slots 0 to 5 are the views
     * whose tags the constructor clears.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.cv_toolbar, 6);
        viewIdMap.put(R.id.bg_panel_p1, 7);
        viewIdMap.put(R.id.te_title, 8);
        viewIdMap.put(R.id.te_link, 9);
        viewIdMap.put(R.id.constraintLayout, 10);
        viewIdMap.put(R.id.imageView4, 11);
        viewIdMap.put(R.id.space_p1, 12);
        viewIdMap.put(R.id.im_qr, 13);
        viewIdMap.put(R.id.bg_panel_items, 14);
        viewIdMap.put(R.id.space_panel_items, 15);
        viewIdMap.put(R.id.shadow_share, 16);
        viewIdMap.put(R.id.shadow_copy, 17);
        viewIdMap.put(R.id.shadow_save, 18);

    }

    /**
     * The value -1 marks everything dirty until the constructor's invalidateAll sets exactly bit
     * 2.
     */
    public long dirtyFlags = -1L;

    public QrShowBinding2(DataBindingComponent bindingComponent, View view) {

        // 19 slots cover indices 0 to 18.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 19, null, viewIdMap));

    }

    private QrShowBinding2(DataBindingComponent bindingComponent, View view, Object[] binds) {

        super(bindingComponent, view, 0, (View) binds[14], (AppCompatImageView) binds[7],
                (ConstraintLayout) binds[1], (ConstraintLayout) binds[10], (CVToolbar) binds[6],
                (AppCompatImageView) binds[13], (ImageView) binds[11], (ConstraintLayout) binds[0],
                (CVShadow) binds[17], (CVShadow) binds[18], (CVShadow) binds[16], (View) binds[12],
                (View) binds[15], (AppCompatTextView) binds[3], (TextView) binds[9],
                (AppCompatTextView) binds[4], (AppCompatTextView) binds[5], (AppCompatTextView) binds[2],
                (AppCompatTextView) binds[8]);

        this.rPW.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.labelOneText.setTag(null);
        this.labelTwoText.setTag(null);
        this.labelThreeText.setTag(null);

        view.setTag(R.id.dataBinding, this);
        // These ids must match the cases in onClick. Cases 1 and 3 call copyQrText, 2 shares the text, 4
        // saves the QR and 5 copies the link.
        this.saveListener = new ClickHandler(this, 4);
        this.shareListener = new ClickHandler(this, 5);
        this.copyListener = new ClickHandler(this, 3);
        this.generateListener = new ClickHandler(this, 2);
        this.closeListener = new ClickHandler(this, 1);
        // Runs after all five listeners exist, because the bind it schedules attaches them.
        invalidateAll();

    }

    @Override
    public void setFragment(QrShowFrg fragment) {

        // Bit 1 has no branch in executeBindings, so this rebind only clears the flags.
        this.qrShowFragment = fragment;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        requestRebind();

    }

    @Override
    public final void onClick(int flag, View view) {

        // Each case rereads the field and does nothing while no fragment is set.
        QrShowFrg qrShowFragment;

        switch (flag) {
            // Ids 1 and 3 both run copyQrText, so rPW and titleText act the same.
            case 1: {
                qrShowFragment = this.qrShowFragment;
                if (qrShowFragment != null) {

                    qrShowFragment.copyQrText();

                }
                break;
            }
            // Id 2 shares one text: the link_gateway string, the title, the pay_me string, a
            // newline and qrText, joined in that order.
            case 2: {
                qrShowFragment = this.qrShowFragment;
                if (qrShowFragment != null) {

                    // share qr
                    ViewUtils.shareText(qrShowFragment.requireActivity(), qrShowFragment.getString(R.string.link_gateway) + qrShowFragment.title
                            + qrShowFragment.getString(R.string.pay_me) + "\n" + qrShowFragment.qrText);

                }
                break;
            }
            case 3: {
                qrShowFragment = this.qrShowFragment;
                if (qrShowFragment != null) {

                    qrShowFragment.copyQrText();

                }
                break;
            }
            // Id 4 saves only when the second entry of storagePermissions is granted. Otherwise it
            // requests all of them, and nothing here repeats the save, so the user must tap again
            // once permission is given.
            case 4: {
                qrShowFragment = this.qrShowFragment;
                if (qrShowFragment != null) {

                    // check permissions
                    if (ApplicationC.hasPermission(qrShowFragment.requireContext(), qrShowFragment.storagePermissions[1])) {

                        // Encodes qrText as a QR_CODE bitmap in the blue_btn color and writes it
                        // as qrName plus .png under pictures followed by /exampleapp/qr.
                        FileUtil.saveBitmap(QrBitmaps.encodeToBitmapDefault(qrShowFragment.requireActivity(), qrShowFragment.qrText,
                                BarcodeFormat.QR_CODE, ir.normevia.idpay.R.color.blue_btn, -1),
                                qrShowFragment.qrName, qrShowFragment.pictures, "/exampleapp/qr", ".png");
                        // The snackbar text reuses the same qrName, .png extension and folder path
                        // given to saveBitmap, so changing one without the other makes the message
                        // disagree with the file.
                        ApplicationC.showSnackbar(qrShowFragment.requireActivity(), null,
                                new StringBuilder("\u0641\u0627\u06cc\u0644 \u0628\u0627\u0646\u0627\u0645: ")
                                        .append(qrShowFragment.qrName).append(".png\n\u062f\u0631 \u0645\u0633\u06cc\u0631: ")
                                        .append(qrShowFragment.pictures).append("/exampleapp/qr").append("\n\u0630\u062e\u06cc\u0631\u0647 \u0634\u062f").toString());

                    } else ApplicationC.requestPermissions(qrShowFragment.requireActivity(), qrShowFragment.storagePermissions);

                }
                break;
            }
            // Id 5 copies the raw qrText, without the title or gateway text that id 2 adds.
            case 5: {
                qrShowFragment = this.qrShowFragment;
                if (qrShowFragment != null) {

                    // copy link
                    ViewUtils.copyText(qrShowFragment.requireActivity(), qrShowFragment.qrText);

                }
                break;
            }
        }

    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            // Read and reset happen under the lock, so a flag set while binding runs waits for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Listeners are final and set only on a full rebind. Per onClick, rootLayout and titleText
        // call copyQrText, saveView saves, labelTwoText copies the link and labelThreeText shares the
        // text.
        if ((dirtyFlags & 2L) != 0L) {

            // set click listeners
            this.rPW.setOnClickListener(this.closeListener);
            this.titleText.setOnClickListener(this.copyListener);
            this.labelOneText.setOnClickListener(this.saveListener);
            // The action comes from the listener's id, not its name: shareListener (id 5) copies
            // the link and generateListener (id 2) shares the text.
            this.labelTwoText.setOnClickListener(this.shareListener);
            this.labelThreeText.setOnClickListener(this.generateListener);

        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, including the initial -1.
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Assignment replaces a pending bit 1, which executeBindings ignores anyway.
            this.dirtyFlags = 2L;
        }
        requestRebind();

    }

}
