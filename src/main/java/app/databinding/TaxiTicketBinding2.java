/*
 * Binds the taxi fare screen to two variables: the QR data and a TaxiTicketFrg. Each setter ORs
 * its bit into mDirtyFlags under the instance lock and asks for a rebind. executeBindings then
 * takes the bits, clears them and refreshes only what they cover: the driver's name from the QR
 * data and the price from the fragment. A full rebind also wires the continue button and the price
 * watcher, after which typing flows back to the fragment through priceListener and clicks reach
 * onClick through the ClickHandler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;

import callback.ClickHandler;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.qr.v2.taxi.QrTaxiData;
import ir.normevia.idpay.services.model.dashboard.qr.v2.taxi.QrTaxiMetadata;
import ir.normevia.idpay.services.model.dashboard.qr.v2.taxi.TitleValue;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVAvatarView;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.TaxiTicketFrg;

/**
 * Binds the taxi payment screen. The price input is two-way bound to the fragment's price, the
 * driver's name comes from the QR data, and the continue button pays the fare once a price is set.
 * Bits: 0x1 QR data, 0x2 fragment, 0x4 full rebind.
 */
public class TaxiTicketBinding2 extends TaxiTicketBinding implements ClickHandler.ClickCallback {

    /**
     * Slot numbers for mapBindings. Slot 0 is the root CoordinatorLayout, so the ids run from 1 to
     * 16.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.parent, 1);
        sViewsWithIds.put(R.id.constraintLayout2, 2);
        sViewsWithIds.put(R.id.img_bg, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.txt_subtitle, 5);
        sViewsWithIds.put(R.id.txt_first_value, 6);
        sViewsWithIds.put(R.id.txt_second_value, 7);
        sViewsWithIds.put(R.id.txt_third_value, 8);
        sViewsWithIds.put(R.id.txt_travel_type, 9);
        sViewsWithIds.put(R.id.tv_line_code, 10);
        sViewsWithIds.put(R.id.edt_price, 11);
        sViewsWithIds.put(R.id.barrier_image, 12);
        sViewsWithIds.put(R.id.cv_toolbar, 13);
        sViewsWithIds.put(R.id.img_logo, 14);
        sViewsWithIds.put(R.id.btn_apply, 15);
        sViewsWithIds.put(R.id.bottom_sheet, 16);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public final View.OnClickListener mCallback1;

    // writes the typed price back into the fragment
    public InverseBindingListener priceListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String price = TextViewBindingAdapter.getTextString(inputLayout.getEditText());
            TaxiTicketFrg fragment = TaxiTicketBinding2.this.mFragment;
            // Without a fragment, the typed price is dropped.
            if (fragment != null) {
                fragment.price = price;
            }
        }
    };

    public TaxiTicketBinding2(DataBindingComponent bindingComponent, View root) {
        // Seventeen slots: the root plus the sixteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private TaxiTicketBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes the views by position. Slot 7 is passed before slot 6, so
        // txt_second_value comes ahead of txt_first_value, and changing either the slot numbers or
        // this order binds the text views to other fields.
        super(bindingComponent, root, 0, (Barrier) bindings[12], (FrameLayout) bindings[16],
                (CVButtonContinuation) bindings[15], (ConstraintLayout) bindings[2], (CVToolbarV2) bindings[13],
                (TextInputLayout) bindings[11], (ImageView) bindings[3], (CVAvatarView) bindings[14],
                (ConstraintLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[7],
                (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback1 = new ClickHandler(this, 1);
        // Leaves only the full-rebind bit 0x4, so the first pass wires the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Losing a pending 0x1 or 0x2 does no harm because the 0x5
            // and 0x6 masks both include 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void setQrData(QrTaxiData qrData) {
        this.mQrData = qrData;
        synchronized (this) {
            // With the flags at 0x0, setQrData makes them 0x1. The next pass matches 0x5 and
            // refreshes the title but does not match 0x6, so the price input keeps what the user
            // typed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void setFragment(TaxiTicketFrg fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // With no fragment, a click does nothing.
        TaxiTicketFrg fragment = this.mFragment;
        if (fragment != null) {
            // A price made only of spaces is not empty and still goes to payTaxi. A null or empty
            // price shows the price_not_valid snackbar instead.
            if (fragment.price != null && !fragment.price.isEmpty()) {
                fragment.payTaxi();
            } else {
                ApplicationC.showSnackbar(fragment.requireActivity(), null, fragment.getString(R.string.price_not_valid));
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the bits in one locked step means a setter that runs during
            // this pass sets new bits and schedules another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        QrTaxiData qrData = this.mQrData;
        TaxiTicketFrg fragment = this.mFragment;
        String name = null;
        String price = null;
        if ((dirtyFlags & 0x5L) != 0L) {
            // Each step falls back to null, so missing QR data, metadata or name leaves name null.
            QrTaxiMetadata metadata = qrData != null ? qrData.getMetadata() : null;
            TitleValue nameValue = metadata != null ? metadata.getName() : null;
            name = nameValue != null ? nameValue.getValue() : null;
        }
        // With no fragment, the price stays null and is still passed to setText below.
        if ((dirtyFlags & 0x6L) != 0L && fragment != null) {
            price = fragment.price;
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            // These listeners are attached only on a full rebind because they do not depend on
            // either variable.
            continueButton.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(inputLayout.getEditText(), null, null, null, priceListener);
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            TextViewBindingAdapter.setText(inputLayout.getEditText(), price);
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            // titleText shows the driver's name taken from the QR metadata.
            TextViewBindingAdapter.setText(titleText, name);
        }
    }
}
