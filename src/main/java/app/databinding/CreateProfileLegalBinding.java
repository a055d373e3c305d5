/*
 * Connects the legal-profile form layout to a CreateProfileLegalFrg, and text moves both ways
 * between them. executeBindings copies eight fragment fields into eight TextInputEditText views,
 * and eight InverseBindingListener watchers copy edited text back into the same fields. Clicks on
 * six views go through ClickHandler objects, each holding a numeric id. onClick switches on that
 * id to open a date picker, pick an image document, pick a province or city, open the signature
 * screen or submit the form. Dirty bit 1 marks a new fragment and bit 2 marks a full invalidation;
 * listeners and watchers are attached only on a pass that sees bit 2.
 */
package app.databinding;

import android.content.Intent;
import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVAvatarView;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.profile.account.CreateProfileLegalFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import androidx.core.content.res.ResourcesCompat;
import app.binding.LegalDateChangeListener;
import callback.ClickHandler;
import adapters.BindingAdapters;

public class CreateProfileLegalBinding extends LegalProfileLayoutBinding implements ClickHandler.ClickCallback {

    /**
     * Slots 15 to 51 are found through these ids. Slots 0 to 14 are the views whose layout tags
     * the constructor clears once they are mapped.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put (R.id.parent, 15);
        sViewsWithIds.put (R.id.cv_toolbar, 16);
        sViewsWithIds.put (R.id.cons_legal_owner, 17);
        sViewsWithIds.put (R.id.cons9, 18);
        sViewsWithIds.put (R.id.edt_name_company, 19);
        sViewsWithIds.put (R.id.txt_name_company_detail, 20);
        sViewsWithIds.put (R.id.cons10, 21);
        sViewsWithIds.put (R.id.edt_code_identification, 22);
        sViewsWithIds.put (R.id.txt_code_identification_detail, 23);
        sViewsWithIds.put (R.id.cons11, 24);
        sViewsWithIds.put (R.id.edt_code_registration, 25);
        sViewsWithIds.put (R.id.cons_image_newspaper, 26);
        sViewsWithIds.put (R.id.txt_title_document_image, 27);
        sViewsWithIds.put (R.id.txt_title_document_image_status, 28);
        sViewsWithIds.put (R.id.rv_list_image, 29);
        sViewsWithIds.put (R.id.cv_im_other, 30);
        sViewsWithIds.put (R.id.txt_title_des_document_image, 31);
        sViewsWithIds.put (R.id.barrier_other, 32);
        sViewsWithIds.put (R.id.cons12, 33);
        sViewsWithIds.put (R.id.edt_code_tax_legal, 34);
        sViewsWithIds.put (R.id.cons13, 35);
        sViewsWithIds.put (R.id.edt_code_economy_legal, 36);
        sViewsWithIds.put (R.id.cons14, 37);
        sViewsWithIds.put (R.id.edt_code_post_legal, 38);
        sViewsWithIds.put (R.id.txt_code_post_detail, 39);
        sViewsWithIds.put (R.id.cons15, 40);
        sViewsWithIds.put (R.id.edt_address_legal, 41);
        sViewsWithIds.put (R.id.cons16, 42);
        sViewsWithIds.put (R.id.edt_phone_legal, 43);
        sViewsWithIds.put (R.id.txt_title_city_legal, 44);
        sViewsWithIds.put (R.id.txt_title_city_legal_status, 45);
        sViewsWithIds.put (R.id.linear_province_legal, 46);
        sViewsWithIds.put (R.id.textView18, 47);
        sViewsWithIds.put (R.id.recycler_signature, 48);
        sViewsWithIds.put (R.id.cons_person, 49);
        sViewsWithIds.put (R.id.txt_title_des_add_signature, 50);
        sViewsWithIds.put (R.id.bottom_sheet, 51);
    }

    /**
     * Each callback is a ClickHandler created in the constructor with this binding and an id from
     * 1 to 6; onClick receives that id and picks its branch from it.
     */
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    /**
     * These eight fields come from slots 1, 10, 2, 3, 6, 7, 8 and 9. executeBindings fills them
     * from the fragment, and the matching watcher below reads them back.
     */
    public final TextInputEditText editName;
    public final TextInputEditText editPhone;
    public final TextInputEditText editNationalCode;
    public final TextInputEditText editRegisterCode;
    public final TextInputEditText editTaxCode;
    public final TextInputEditText editCommercial;
    public final TextInputEditText editPostal;
    public final TextInputEditText editAddress;
    public final View.OnClickListener mCallback1;
    /**
     * setFragment ORs in bit 1 and invalidateAll assigns 2; any nonzero value, including the
     * initial -1, makes hasPendingBindings true.
     */
    public long mDirtyFlags = -1;

    public CreateProfileLegalBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 52, null, sViewsWithIds));
    }

    /**
     * Each cast picks a slot by index, and the arguments follow the base constructor's parameter
     * order. If a layout change moves a view to another slot, both the id table and these indices
     * must change, or a cast fails at runtime.
     */
    private CreateProfileLegalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[5], (Barrier) bindings[32], (FrameLayout) bindings[51], (CVButtonContinuation) bindings[14], (ConstraintLayout) bindings[21], (ConstraintLayout) bindings[24], (ConstraintLayout) bindings[33], (ConstraintLayout) bindings[35], (ConstraintLayout) bindings[37], (ConstraintLayout) bindings[40], (ConstraintLayout) bindings[42], (ConstraintLayout) bindings[18], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[26], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[49], (CVAvatarView) bindings[30], (CVToolbar) bindings[16], (TextInputLayout) bindings[41], (TextInputLayout) bindings[36], (TextInputLayout) bindings[22], (TextInputLayout) bindings[38], (TextInputLayout) bindings[25], (TextInputLayout) bindings[34], (TextInputLayout) bindings[19], (TextInputLayout) bindings[43], (InputComponent) bindings[12], (InputComponent) bindings[11], (InputComponent) bindings[4], (LinearLayout) bindings[46], (ConstraintLayout) bindings[15], (RecyclerView) bindings[48], (RecyclerView) bindings[29], (TextView) bindings[47], (TextView) bindings[23], (TextView) bindings[39], (TextView) bindings[20], (TextView) bindings[44], (TextView) bindings[45], (TextView) bindings[50], (TextView) bindings[31], (TextView) bindings[27], (TextView) bindings[28]);
        closeImage.setTag (null);
        continueButton.setTag (null);
        rootLayout.setTag (null);
        shebaInput.setTag (null);
        cardInput.setTag (null);
        ibanInput.setTag (null);
        ((CoordinatorLayout) bindings[0]).setTag (null);
        editName = (TextInputEditText) bindings[1];
        editName.setTag (null);
        editPhone = (TextInputEditText) bindings[10];
        editPhone.setTag (null);
        editNationalCode = (TextInputEditText) bindings[2];
        editNationalCode.setTag (null);
        editRegisterCode = (TextInputEditText) bindings[3];
        editRegisterCode.setTag (null);
        editTaxCode = (TextInputEditText) bindings[6];
        editTaxCode.setTag (null);
        editCommercial = (TextInputEditText) bindings[7];
        editCommercial.setTag (null);
        editPostal = (TextInputEditText) bindings[8];
        editPostal.setTag (null);
        editAddress = (TextInputEditText) bindings[9];
        editAddress.setTag (null);
        // Stored under R.id.dataBinding so the library can find this binding from its root view.
        root.setTag (R.id.dataBinding, this);
        // The handlers are built after the views are assigned and before invalidateAll, so the
        // first pass has them ready to attach.
        mCallback2 = new ClickHandler (this, 2);
        mCallback6 = new ClickHandler (this, 6);
        mCallback3 = new ClickHandler (this, 3);
        mCallback4 = new ClickHandler (this, 4);
        mCallback5 = new ClickHandler (this, 5);
        mCallback1 = new ClickHandler (this, 1);
        // This sets only bit 2. Because 2 & 3 is nonzero, the first pass both attaches listeners
        // and pushes texts. If no fragment is set yet, those texts are null.
        invalidateAll();
    }

    /**
     * Each watcher reads its field's current text through BindingAdapters.getText and stores it in
     * the matching fragment field. If no fragment is set, the edit is not stored anywhere.
     */
    public InverseBindingListener nameWatcher = new InverseBindingListener(){@Override public void onChange(){String come = BindingAdapters.getText ( editName );CreateProfileLegalFrg fragment = CreateProfileLegalBinding.this.fragment;if ( fragment != null ) {fragment.txtName = come;}}};
    public InverseBindingListener phoneWatcher = new InverseBindingListener(){@Override public void onChange(){String come = BindingAdapters.getText ( editPhone );CreateProfileLegalFrg fragment = CreateProfileLegalBinding.this.fragment;if ( fragment != null ) {fragment.txtPhone = come;}}};
    public InverseBindingListener nationalCodeWatcher = new InverseBindingListener(){@Override public void onChange(){String come = BindingAdapters.getText ( editNationalCode );CreateProfileLegalFrg fragment = CreateProfileLegalBinding.this.fragment;if ( fragment != null ) {fragment.txtNationalsCode = come;}}};
    /**
     * This watcher writes fragment.registerCode, the same field executeBindings reads for
     * editRegisterCode, so the pair stays consistent despite the different naming.
     */
    public InverseBindingListener registerCodeWatcher = new InverseBindingListener(){@Override public void onChange(){String come = BindingAdapters.getText ( editRegisterCode );CreateProfileLegalFrg fragment = CreateProfileLegalBinding.this.fragment;if ( fragment != null ) {fragment.registerCode = come;}}};
    public InverseBindingListener taxCodeWatcher = new InverseBindingListener(){@Override public void onChange(){String come = BindingAdapters.getText ( editTaxCode );CreateProfileLegalFrg fragment = CreateProfileLegalBinding.this.fragment;if ( fragment != null ) {fragment.txtTaxCode = come;}}};
    public InverseBindingListener commercialWatcher = new InverseBindingListener(){@Override public void onChange(){String come = BindingAdapters.getText ( editCommercial );CreateProfileLegalFrg fragment = CreateProfileLegalBinding.this.fragment;if ( fragment != null ) {fragment.txtCommercial = come;}}};
    public InverseBindingListener postalWatcher = new InverseBindingListener(){@Override public void onChange(){String come = BindingAdapters.getText ( editPostal );CreateProfileLegalFrg fragment = CreateProfileLegalBinding.this.fragment;if ( fragment != null ) {fragment.txtPostal = come;}}};
    public InverseBindingListener addressWatcher = new InverseBindingListener(){@Override public void onChange(){String come = BindingAdapters.getText ( editAddress );CreateProfileLegalFrg fragment = CreateProfileLegalBinding.this.fragment;if ( fragment != null ) {fragment.txtAddress = come;}}};

    @Override
    public void setFragment(CreateProfileLegalFrg fragment) {
        // The fragment is stored before bit 1 is set. The next pass then reads the new fragment's
        // fields. Example: flags 0 after the first pass become 1 here, so only the setText block
        // runs and the listeners from the first pass stay attached.
        this.fragment = fragment;
        synchronized (this) { mDirtyFlags = mDirtyFlags | 1; }
        notifyPropertyChanged (9);
        requestRebind ();
    }

    // Dispatches the clicks of the ClickHandler callbacks by their id.
    @Override
    public final void onClick(int viewId, View view){
        // Each case reads this.fragment once into a local and does nothing when it is null, so a
        // click that arrives before setFragment is ignored.
        switch (viewId) {
            case 1: {
                CreateProfileLegalFrg fragment = this.fragment;
                if ( fragment != null ) {
                    // The font is loaded from the fragment's context. It is assigned to the static
                    // field u, which is shared by every PersianDatePickerDialog instance, not just
                    // this one.
                    Typeface typeface = ResourcesCompat.getFont (fragment.requireContext (), R.font.iran_sans_mobile);
                    PersianDatePickerDialog dialog = new PersianDatePickerDialog (fragment.requireContext ());
                    dialog.b = "\u0628\u0627\u0634\u0647";
                    dialog.c = "\u0628\u06cc\u062e\u06cc\u0627\u0644";
                    dialog.j = "\u0627\u0645\u0631\u0648\u0632";
                    dialog.k = true;
                    dialog.h = 1300;
                    dialog.e = 1420;
                    dialog.i.e (-2, -1, -1);
                    dialog.l = -7829368;
                    PersianDatePickerDialog.u = typeface;
                    dialog.s = 2;
                    dialog.t = true;
                    // A new LegalDateChangeListener is built on each click around the fragment
                    // current at that moment. a() is called only after every field has been set.
                    dialog.d_4 = new LegalDateChangeListener (fragment);
                    dialog.a ();
                }
                break;
            }
            case 2: {
                // Held as a plain Fragment, because startActivityForResult is all this branch
                // needs.
                Fragment fragment = this.fragment;
                if ( fragment != null ) {
                    // Opens the system document picker for one openable image of any image type.
                    // The result returns to the fragment with request code 1, which is how the
                    // fragment tells it apart.
                    Intent intent = new Intent ("android.intent.action.OPEN_DOCUMENT");
                    intent.addCategory ("android.intent.category.OPENABLE");
                    intent.setType ("image/*");
                    fragment.startActivityForResult (intent, 1, null);
                }
                break;
            }
            case 3: {
                CreateProfileLegalFrg fragment = this.fragment;
                if ( fragment != null ) {
                    // Province and city use the same fragment picker, differing only in PickerType
                    // and the title string, which is looked up through a bound view's resources.
                    fragment.openPicker (view, CreateProfileLegalFrg.PickerType.PROVINCE, cardInput.getResources ().getString (R.string.txt_title_choose_province));
                }
                break;
            }
            case 4: {
                CreateProfileLegalFrg fragment = this.fragment;
                if ( fragment != null ) {
                    fragment.openPicker (view, CreateProfileLegalFrg.PickerType.CITY, shebaInput.getResources ().getString (R.string.txt_title_choose_city));
                }
                break;
            }
            case 5: {
                CreateProfileLegalFrg fragment = this.fragment;
                if ( fragment != null ) {
                    // Navigation happens only when profileData is null or editable is not false,
                    // and the adapter holds fewer than three signatures. Example: a new profile
                    // with 2 signatures navigates to the signature screen; with 3 signatures the
                    // click does nothing.
                    if ( fragment.profileData == null || fragment.editable != false ) {
                        if ( fragment.signaturesAdapter.signatures.size () < 3 ) {
                            ViewUtils.navigate (view, R.id.createProfileLegalFrg, R.id.signatureFrg2);
                        }
                    }
                }
                break;
            }
            case 6: {
                CreateProfileLegalFrg fragment = this.fragment;
                if ( fragment != null ) {
                    // Submission is left entirely to the fragment.
                    fragment.submitForm ();
                }
                break;
            }
        }
    }

    // Applies the pending bindings: listeners on first bind, field texts when the fragment changed.
    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // The flags are copied and reset under the lock. A setFragment or invalidateAll that
            // arrives during this pass sets fresh bits and requests another pass, so its change is
            // not lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CreateProfileLegalFrg fragment = this.fragment;
        String registerCode = null;
        String txtAddress = null;
        String txtTaxCode = null;
        String txtPhone = null;
        String txtNationalsCode = null;
        String txtCommercial = null;
        String txtPostal = null;
        String txtName = null;
        // Fragment fields are read only when bit 1 or 2 is set; with a null fragment, all eight
        // texts stay null.
        if ( (mDirtyFlags & 3) != 0 ) {
            if ( fragment != null ) {
                registerCode = fragment.registerCode;
                txtAddress = fragment.txtAddress;
                txtTaxCode = fragment.txtTaxCode;
                txtPhone = fragment.txtPhone;
                txtNationalsCode = fragment.txtNationalsCode;
                txtCommercial = fragment.txtCommercial;
                txtPostal = fragment.txtPostal;
                txtName = fragment.txtName;
            }
        }
        // Only a full invalidation attaches listeners, so a setFragment alone does not register
        // the watchers a second time.
        if ( (mDirtyFlags & 2) != 0 ) {
            // Click wiring: closeImage picks an image (2), continueButton submits (6), rootLayout
            // opens the signature screen (5), shebaInput opens the city picker (4), cardInput
            // opens the province picker (3) and ibanInput opens the date picker (1).
            closeImage.setOnClickListener (mCallback2);
            continueButton.setOnClickListener (mCallback6);
            rootLayout.setOnClickListener (mCallback5);
            shebaInput.setOnClickListener (mCallback4);
            cardInput.setOnClickListener (mCallback3);
            ibanInput.setOnClickListener (mCallback1);
            BindingAdapters.setTextWatcher (editName, null, null, null, nameWatcher);
            BindingAdapters.setTextWatcher (editPhone, null, null, null, phoneWatcher);
            BindingAdapters.setTextWatcher (editNationalCode, null, null, null, nationalCodeWatcher);
            BindingAdapters.setTextWatcher (editRegisterCode, null, null, null, registerCodeWatcher);
            BindingAdapters.setTextWatcher (editTaxCode, null, null, null, taxCodeWatcher);
            BindingAdapters.setTextWatcher (editCommercial, null, null, null, commercialWatcher);
            BindingAdapters.setTextWatcher (editPostal, null, null, null, postalWatcher);
            BindingAdapters.setTextWatcher (editAddress, null, null, null, addressWatcher);
        }
        // Pushes the values read above into the edit fields, on both a fragment change and a full
        // invalidation.
        if ( (mDirtyFlags & 3) != 0 ) {
            BindingAdapters.setText (editName, txtName);
            BindingAdapters.setText (editPhone, txtPhone);
            BindingAdapters.setText (editNationalCode, txtNationalsCode);
            BindingAdapters.setText (editRegisterCode, registerCode);
            BindingAdapters.setText (editTaxCode, txtTaxCode);
            BindingAdapters.setText (editCommercial, txtCommercial);
            BindingAdapters.setText (editPostal, txtPostal);
            BindingAdapters.setText (editAddress, txtAddress);
        }
    }

    // Reports whether any binding is still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if ( mDirtyFlags != 0 ) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 rather than ORing it in drops a pending bit 1. This loses nothing,
            // because the mask 3 lets bit 2 alone run the text branch too.
            mDirtyFlags = 2;
        }
        requestRebind ();
    }

}
