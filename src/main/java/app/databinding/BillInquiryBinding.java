/*
 * Binds the bill inquiry screen to a BillNumbersV2Frg. It pushes the fragment's title, logo
 * resource and telephone into the toolbar, logo image and phone field, and copies edits of the
 * phone field back into the fragment. A bit mask guarded by the object lock records what changed:
 * setFragment and invalidateAll set bits and request a rebind, and executeBindings snapshots and
 * clears the mask before touching views. Clicks reach onClick through two ClickHandler ids, one
 * clearing the phone number and one validating it and starting the inquiry request.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import adapters.BindingAdapters;
import app.binding2.ImageBindings;
import callback.ClickHandler;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.StatusModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillNumbersV2Frg;
import app.observers.FragmentDataObserver;

import java.util.HashMap;

public class BillInquiryBinding extends BillNumbersV2Binding implements ClickHandler.ClickCallback {

    /**
     * Ids found here fill slots 6 to 24 of the mapped array; slots 0 to 5 hold the root and the
     * five bound views, whose tags the constructor clears.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.parent, 6);
        viewIdMap.put(R.id.scroll, 7);
        viewIdMap.put(R.id.te_my_bill, 8);
        viewIdMap.put(R.id.cons_bill, 9);
        viewIdMap.put(R.id.txt_desc, 10);
        viewIdMap.put(R.id.img_contact, 11);
        viewIdMap.put(R.id.img_sim_card, 12);
        viewIdMap.put(R.id.edt_phone, 13);
        viewIdMap.put(R.id.cons0, 14);
        viewIdMap.put(R.id.edt_id_payment, 15);
        viewIdMap.put(R.id.textView2, 16);
        viewIdMap.put(R.id.cons_barcode_payment, 17);
        viewIdMap.put(R.id.imageView2, 18);
        viewIdMap.put(R.id.txt_payment, 19);
        viewIdMap.put(R.id.imageView3, 20);
        viewIdMap.put(R.id.view2, 21);
        viewIdMap.put(R.id.view, 22);
        viewIdMap.put(R.id.frame_my_bill, 23);
        viewIdMap.put(R.id.bottom_sheet, 24);
    }
    public final TextInputEditText phoneEdit;
    public final android.view.View.OnClickListener clearPhoneListener;
    public final android.view.View.OnClickListener inquiryClickListener;
    // Copies the phone field's text back into the fragment
    public androidx.databinding.InverseBindingListener phoneWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each change of the phone field's text; it updates only the fragment field
            // and sets no dirty bit, so no rebind follows.
            String contentPhone = BindingAdapters.getTextString(BillInquiryBinding.this.phoneEdit);
            BillNumbersV2Frg fragment1 = BillInquiryBinding.this.fragment;
            // Until setFragment is called there is no fragment, and the typed text is kept
            // nowhere.
            boolean hasContentPhone = (fragment1) != null;
            if (hasContentPhone) {
                fragment1.telephone = contentPhone;
            }
        }
    };

    /**
     * Bit 0x1 means the fragment changed and bit 0x2 means invalidateAll ran; -1 has every bit set
     * until the constructor's invalidateAll makes it 2.
     */
    public long dirtyFlags = -1L;

    public BillInquiryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, viewIdMap));
    }

    /**
     * The casts are positional and must follow BillNumbersV2Binding's constructor parameter order;
     * phoneEdit is not among them, so it is taken from slot 3 below.
     */
    private BillInquiryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[24]
                , (CVButtonContinuation) bindings[5]
                , (ConstraintLayout) bindings[14]
                , (ConstraintLayout) bindings[17]
                , (ConstraintLayout) bindings[9]
                , (CVToolbarV2) bindings[1]
                , (TextInputLayout) bindings[15]
                , (TextInputLayout) bindings[13]
                , (FrameLayout) bindings[23]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[4]
                , (ImageView) bindings[18]
                , (ImageView) bindings[20]
                , (AppCompatImageView) bindings[11]
                , (AppCompatImageView) bindings[12]
                , (ConstraintLayout) bindings[6]
                , (ScrollView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[16]
                , (TextView) bindings[10]
                , (TextView) bindings[19]
                , (View) bindings[22]
                , (View) bindings[21]
        );
        this.cvContinue.setTag(null);
        this.cvToolbar.setTag(null);
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.phoneEdit = (TextInputEditText) bindings[3];
        this.phoneEdit.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 are the sourceId values onClick switches on: 1 clears the phone number, 2
        // runs the inquiry.
        clearPhoneListener = new ClickHandler(this, 1);
        inquiryClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the mask under the lock means a change made while views are updated
        // sets a bit again and is handled by the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str_title = null;
        BillNumbersV2Frg fragment = this.fragment;
        int pFullLogo = 0;
        java.lang.String stringValue = null;

        // Either bit refreshes the values; with no fragment they stay null, 0 and null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (fragment != null) {
                // read BillNumbersV2Frg.title
                str_title = fragment.title;
                // read BillNumbersV2Frg.telephone
                stringValue = fragment.telephone;
                // read BillNumbersV2Frg.logoService
                pFullLogo = fragment.logoService;
            }
        }
        // Listeners are wired only on an invalidateAll pass. After the constructor the mask is 2,
        // and a following setFragment makes it 3, so both blocks run. A later setFragment alone
        // gives 1 and only refreshes values.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cvContinue.setOnClickListener(inquiryClickListener);
            this.imageTwo.setOnClickListener(clearPhoneListener);
            BindingAdapters.setTextWatcher(this.phoneEdit, null, null, null, phoneWatcher);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null title leaves the toolbar text as it was, while the logo and phone text are
            // set even when 0 or null.
            if (str_title != null) {
                this.cvToolbar.setText(str_title);
            }
            ImageBindings.loadResource(this.imageOne, pFullLogo);
            BindingAdapters.setText(this.phoneEdit, stringValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setFragment(BillNumbersV2Frg fragment) {
        this.fragment = fragment;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property id 9 before scheduling the rebind that reads the new fragment.
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                BillNumbersV2Frg fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // Emptying the telephone and calling invalidateAll on the fragment's binding
                    // makes the next pass write the empty text into the phone field.
                    fragment.telephone = "";
                    fragment.binding.invalidateAll();
                }
                break;
            }
            case 2: {
                BillNumbersV2Frg fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    StatusModel model = new StatusModel();
                    model.setState(true);
                    String telephone = fragment.telephone;
                    // A number passes only with more than 10 characters: a 10-character entry
                    // fails and shows the field_not_validate error on editNationalCodeLayout,
                    // while 11 characters goes on to the request.
                    if (telephone == null || telephone.length() <= 10) {
                        model.setState(false);
                        fragment.binding.editNationalCodeLayout.setErrorEnabled(true);
                        fragment.binding.editNationalCodeLayout.setError(fragment.getString(R.string.field_not_validate));
                    }
                    if (model.isState()) {
                        // The continue button shows loading while the request sends org as the
                        // fragment's type and inquiry_id as the telephone to v2/bills/inquiry. The
                        // result is observed for the fragment's view lifecycle by a
                        // FragmentDataObserver created with 2.
                        fragment.continueButton.setLoading(true); HashMap map = new HashMap<>();
                        map.put("org", fragment.type);
                        map.put("inquiry_id", fragment.telephone);
                        fragment.billsViewModel.fetchBillRows("v2/bills/inquiry", fragment.authorization, map).observe(fragment.getViewLifecycleOwner(), new FragmentDataObserver(fragment, 2));
                    } else if (model.getMsg() != null && !model.getMsg().isEmpty()) {
                        ApplicationC.showMessage(fragment.requireActivity(), null, model.getMsg());
                    }
                }
                break;
            }
        }
    }
}
