/*
 * Binds a wallet document detail layout whose only dynamic part is a share image. invalidateAll
 * sets flag 0x2, which makes executeBindings attach the ClickHandler listener. setFragment sets
 * flag 0x1, which no branch checks, so it only stores mFragment for onClick. On a tap, onClick
 * captures the fragment's scroll content to a PNG named after the document id and shares it
 * through FileProvider.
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

import callback.ClickHandler;
import ir.normevia.idpay.view.ui.fragment.business.wallet.WalletRDocDetailFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import java.io.File;

public class WalletDocDetailBinding3 extends WalletRDocDetailBinding implements ClickHandler.ClickCallback {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 to 16 are found by id; slot 0 is the root and slot 1 the share image.
        sViewsWithIds.put(ir.normevia.idpay.R.id.cv_toolbar, 2);
        sViewsWithIds.put(ir.normevia.idpay.R.id.parent_scroll, 3);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_title, 4);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_doc_no, 5);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_price, 6);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_wallet, 7);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_doc_type, 8);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_account, 9);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_dynamic1, 10);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_dynamic2, 11);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_balance, 12);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_date, 13);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_st_idpay, 14);
        sViewsWithIds.put(ir.normevia.idpay.R.id.guideline_v1, 15);
        sViewsWithIds.put(ir.normevia.idpay.R.id.guideline_v2, 16);
    }

    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    public final android.view.View.OnClickListener mCallback2;

    public WalletDocDetailBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indices 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }


    private WalletDocDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.normevia.idpay.view.customview.CVToolbar) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (ir.normevia.idpay.view.customview.CVTeInfo) bindings[9]
            , (ir.normevia.idpay.view.customview.CVTeInfo) bindings[12]
            , (ir.normevia.idpay.view.customview.CVTeInfo) bindings[13]
            , (ir.normevia.idpay.view.customview.CVTeInfo) bindings[5]
            , (ir.normevia.idpay.view.customview.CVTeInfo) bindings[8]
            , (ir.normevia.idpay.view.customview.CVTeInfo) bindings[10]
            , (ir.normevia.idpay.view.customview.CVTeInfo) bindings[11]
            , (ir.normevia.idpay.view.customview.CVTeInfo) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (ir.normevia.idpay.view.customview.CVTeInfo) bindings[7]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The share image is kept as a field because executeBindings needs it to attach the click
        // listener.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        // Created before invalidateAll so the first binding pass can attach it. Id 1 is the only
        // handler, so onClick ignores sourceId.
        mCallback2 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-pass flag and the only one executeBindings tests.
            mDirtyFlags = 0x2L;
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
    public void setFragment(@Nullable ir.normevia.idpay.view.ui.fragment.business.wallet.WalletRDocDetailFrg Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x1 & 0x2 is 0, so this rebinds no view; it still schedules a pass, which just
            // clears the flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    // shares a screenshot of the scroll content
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // A tap does nothing until a fragment has been set.
        WalletRDocDetailFrg fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            // The size comes from the scroll view's first child, so the full content height is
            // captured, not just the visible window.
            int scrollViewHeight= fragment.scrollView.getChildAt(0).getHeight();
            int scrollViewWidth= fragment.scrollView.getChildAt(0).getWidth();
            Bitmap bitmap= ViewUtils.captureView(fragment.scrollView,scrollViewHeight,scrollViewWidth);
            // The name is a fixed prefix plus the id from the fragment's docData, so it ends in 7
            // for id 7. docData must be set on the fragment before the tap.
            String fileName="IDPay_doc_" + fragment.docData.getId();
            Activity activity = fragment.requireActivity();
            // Saved as a PNG in a screenshot folder under the app's external files directory; the
            // returned path is wrapped in a File for FileProvider.
            String locationOfScreenshot=ir.normevia.idpay.view.util.FileUtil.saveBitmap(bitmap, fileName,activity.getExternalFilesDir(null).getPath(),"/screenshot",".png").getPath();
            File imageFile= new File(locationOfScreenshot);
            Intent intent= new Intent(Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The authority is the package name plus .provider and must match the FileProvider the
            // app declares.
            Uri mImageUri = FileProvider.getUriForFile(fragment.requireContext(), fragment.requireContext().getApplicationContext().getPackageName() + ".provider", imageFile);
            intent.putExtra(Intent.EXTRA_STREAM, mImageUri);
            intent.setType("image/*");
            // The caption is the download_idpay string, a newline, and a store page address for
            // this package.
            intent.putExtra(Intent.EXTRA_TEXT,fragment.getString(ir.normevia.idpay.R.string.download_idpay)+"\n"+
                    "https://cafebazaar.ir/app/"+fragment.requireContext().getPackageName());
            fragment.startActivity(intent);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a setFragment during binding schedules
            // a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full pass attaches the listener, and it stays attached afterwards.
        if((dirtyFlags & 0x2L) != 0) {

                this.mboundView1.setOnClickListener(mCallback2);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
