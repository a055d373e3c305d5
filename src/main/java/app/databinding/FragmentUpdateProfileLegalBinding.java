/*
 * Binds the legal-entity profile update screen to its fragment. It pushes the fragment's eight
 * string fields into eight text inputs, and one inverse listener per input copies typed text back.
 * A Boolean legal-accepted value switches the enabled state of most controls. Six click handlers
 * route taps into onClick, which opens a date picker, navigates to the signature screen, launches
 * an image picker, submits the form, or opens the province or city selector. Setters and
 * invalidateAll record dirty bits under the binding's lock and request a rebind; executeBindings
 * then snapshots and clears those bits and updates only the view groups whose bits are set.
 */
package app.databinding;

import callback.ClickHandler;
import android.content.Intent;
import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import app.binding.UpdateProfileLegalBirthDateListener;
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.normevia.idpay.view.ui.fragment.profile.account.UpdateProfileLegalFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.Objects;

/**
 * Passed as the callback to each ClickHandler built in the constructor; onClick dispatches on the
 * source numbers 1 to 6 used there.
 */
public class FragmentUpdateProfileLegalBinding extends UpdateProfileLegalBinding implements ClickHandler.ClickCallback {

    /**
     * Maps layout ids of views that carry no binding expression to their slots in the bindings
     * array, here slots 23 to 47; the lower slots 0 to 22 are left for the bound views that
     * mapBindings locates without this table.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ir.normevia.idpay.R.id.parent, 23);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cv_toolbar, 24);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cons_legal_owner, 25);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cons9, 26);
        sViewsWithIds.put(ir.normevia.idpay.R.id.txt_name_company_detail, 27);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cons10, 28);
        sViewsWithIds.put(ir.normevia.idpay.R.id.txt_code_identification_detail, 29);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cons11, 30);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cons_image_newspaper, 31);
        sViewsWithIds.put(ir.normevia.idpay.R.id.txt_title_newspaper, 32);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cv_avatar, 33);
        sViewsWithIds.put(ir.normevia.idpay.R.id.txt_title_des_newspaper_image, 34);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cons12, 35);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cons13, 36);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cons14, 37);
        sViewsWithIds.put(ir.normevia.idpay.R.id.txt_code_post_detail, 38);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cons15, 39);
        sViewsWithIds.put(ir.normevia.idpay.R.id.edt_address_legal, 40);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cons16, 41);
        sViewsWithIds.put(ir.normevia.idpay.R.id.txt_title_city_legal, 42);
        sViewsWithIds.put(ir.normevia.idpay.R.id.linear_province_legal, 43);
        sViewsWithIds.put(ir.normevia.idpay.R.id.textView18, 44);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cons_person, 45);
        sViewsWithIds.put(ir.normevia.idpay.R.id.txt_title_des_add_signature, 46);
        // Slot 47 is the highest index used, which is why the constructor asks mapBindings for 48
        // entries.
        sViewsWithIds.put(ir.normevia.idpay.R.id.bottom_sheet, 47);
    }
    // views
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText taxCodeInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText commercialInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText postalInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText addressInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText phoneInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText nameInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText nationalsCodeInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText registerCodeInput;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener datePickerClickListener;
    /**
     * Built with number 5, which selects the signature case in onClick, and attached to
     * contentLayout.
     */
    @Nullable
    public final android.view.View.OnClickListener signatureClickListener;
    /**
     * Built with number 2, the image-picker case, and attached to backIcon.
     */
    @Nullable
    public final android.view.View.OnClickListener imageClickListener;
    /**
     * Built with number 6, the form-validation case, and attached to continueButton.
     */
    @Nullable
    public final android.view.View.OnClickListener submitClickListener;
    /**
     * Built with number 3, the province-selector case, and attached to secondInputComponent.
     */
    @Nullable
    public final android.view.View.OnClickListener provinceClickListener;
    /**
     * Built with number 4, the city-selector case, and attached to firstInputComponent.
     */
    @Nullable
    public final android.view.View.OnClickListener cityClickListener;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener taxCodeListener = new androidx.databinding.InverseBindingListener(){

        @Override
        public void onChange() {
                // Runs whenever taxCodeInput's text changes: it reads the current text as a String
                // and stores it in the fragment's txtTaxCode. It sets no dirty bit, so typing
                // never schedules a rebind by itself, and while no fragment is set the typed value
                // is not stored anywhere.
                String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(taxCodeInput);
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                UpdateProfileLegalFrg fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.txtTaxCode = ((java.lang.String) (callbackArg_0));
                }
        }
    };
    public androidx.databinding.InverseBindingListener commercialListener = new androidx.databinding.InverseBindingListener(){

        @Override
        public void onChange() {
                // Same pattern as taxCodeListener, storing commercialInput's text in
                // txtCommercial.
                String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commercialInput);
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                UpdateProfileLegalFrg fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.txtCommercial = ((java.lang.String) (callbackArg_0));
                }
        }
    };
    public androidx.databinding.InverseBindingListener postalListener = new androidx.databinding.InverseBindingListener(){

        @Override
        public void onChange() {
                // Same pattern, storing postalInput's text in txtPostal.
                String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(postalInput);
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                UpdateProfileLegalFrg fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.txtPostal = ((java.lang.String) (callbackArg_0));
                }
        }
    };
    public androidx.databinding.InverseBindingListener addressListener = new androidx.databinding.InverseBindingListener(){

        @Override
        public void onChange() {
                // Same pattern, storing addressInput's text in txtAddress.
                String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressInput);
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                UpdateProfileLegalFrg fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.txtAddress = ((java.lang.String) (callbackArg_0));
                }
        }
    };
    public androidx.databinding.InverseBindingListener phoneListener = new androidx.databinding.InverseBindingListener(){

        @Override
        public void onChange() {
                // Same pattern, storing phoneInput's text in txtPhone.
                String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                UpdateProfileLegalFrg fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.txtPhone = ((java.lang.String) (callbackArg_0));
                }
        }
    };
    public androidx.databinding.InverseBindingListener nameListener = new androidx.databinding.InverseBindingListener(){

        @Override
        public void onChange() {
                // Same pattern, storing nameInput's text in txtName.
                String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                UpdateProfileLegalFrg fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.txtName = ((java.lang.String) (callbackArg_0));
                }
        }
    };
    public androidx.databinding.InverseBindingListener nationalsCodeListener = new androidx.databinding.InverseBindingListener(){

        @Override
        public void onChange() {
                // Same pattern, storing nationalsCodeInput's text in txtNationalsCode.
                String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nationalsCodeInput);
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                UpdateProfileLegalFrg fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.txtNationalsCode = ((java.lang.String) (callbackArg_0));
                }
        }
    };
    public androidx.databinding.InverseBindingListener registerCodeListener = new androidx.databinding.InverseBindingListener(){

        @Override
        public void onChange() {
                // Same pattern, storing registerCodeInput's text in registerCode, the same field
                // executeBindings reads back for this input.
                String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registerCodeInput);
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                UpdateProfileLegalFrg fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.registerCode = ((java.lang.String) (callbackArg_0));
                }
        }
    };
    // End Inverse Binding Event Handlers

    public FragmentUpdateProfileLegalBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The layout has 48 slots, numbered 0 to 47. mapBindings fills an array of that size from
        // the root, using sViewsWithIds for the id-only views, and hands it to the private
        // constructor.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 48, null, sViewsWithIds));
    }
    private FragmentUpdateProfileLegalBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Hands the base class every view it declares, each cast from its slot, so the argument
        // order must match the base constructor's parameter order. The 0 is the count of observed
        // local fields, so no bound variable is watched for its own changes.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[47]
            , (ir.normevia.idpay.view.customview.CVButtonContinuation) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (ir.normevia.idpay.view.customview.CVAvatarView) bindings[33]
            , (ir.normevia.idpay.view.customview.CVToolbar) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[40]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (ir.normevia.idpay.view.customview.InputComponent) bindings[19]
            , (ir.normevia.idpay.view.customview.InputComponent) bindings[18]
            , (ir.normevia.idpay.view.customview.InputComponent) bindings[7]
            , (android.widget.LinearLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            );
        // Each view read from a slot has its tag reset to null once mapping is done.
        this.backIcon.setTag(null);
        this.continueButton.setTag(null);
        this.contentLayout.setTag(null);
        this.secondInputLayout.setTag(null);
        this.thirdInputLayout.setTag(null);
        this.fourthInputLayout.setTag(null);
        this.fifthInputLayout.setTag(null);
        this.sixthInputLayout.setTag(null);
        this.seventhInputLayout.setTag(null);
        this.eighthInputLayout.setTag(null);
        this.firstInputComponent.setTag(null);
        this.secondInputComponent.setTag(null);
        this.thirdInputComponent.setTag(null);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // The eight edit texts are kept as fields of this class rather than the base class; their
        // slots 2, 4, 6, 10, 12, 14, 15 and 17 are interleaved with the input layouts' slots.
        this.taxCodeInput = (com.google.android.material.textfield.TextInputEditText) bindings[10];
        this.taxCodeInput.setTag(null);
        this.commercialInput = (com.google.android.material.textfield.TextInputEditText) bindings[12];
        this.commercialInput.setTag(null);
        this.postalInput = (com.google.android.material.textfield.TextInputEditText) bindings[14];
        this.postalInput.setTag(null);
        this.addressInput = (com.google.android.material.textfield.TextInputEditText) bindings[15];
        this.addressInput.setTag(null);
        this.phoneInput = (com.google.android.material.textfield.TextInputEditText) bindings[17];
        this.phoneInput.setTag(null);
        this.nameInput = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.nameInput.setTag(null);
        this.nationalsCodeInput = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.nationalsCodeInput.setTag(null);
        this.registerCodeInput = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.registerCodeInput.setTag(null);
        this.recyclerView.setTag(null);
        // Tagging the root with this binding lets the data binding library return this same
        // binding for the view later.
        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        // listeners
        datePickerClickListener = new ClickHandler(this, 1);
        // Each handler gets this binding and a number matching one case in onClick; each of the
        // numbers 1 to 6 is used once.
        signatureClickListener = new ClickHandler(this, 5);
        imageClickListener = new ClickHandler(this, 2);
        submitClickListener = new ClickHandler(this, 6);
        provinceClickListener = new ClickHandler(this, 3);
        cityClickListener = new ClickHandler(this, 4);
        // Runs last, after every field and handler is assigned, so the first executeBindings pass
        // finds all views ready and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial bit 0x4 is set, but each mask tested in executeBindings (0x5,
                // 0x6 and 0x4) contains that bit, so every view group is refreshed. Assigning
                // rather than OR-ing drops any pending bits, which this full pass covers anyway.
                mDirtyFlags = 0x4L;
        }
        // requestRebind leaves the view updates to a later executeBindings pass instead of making
        // them here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag word means at least one view group still needs updating.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The fragment is stored before bit 0x1 is set, so a pass triggered by that bit always reads
     * the new fragment and copies its eight strings into the inputs.
     */
    @Override
    public void setFragment(@Nullable UpdateProfileLegalFrg Fragment) {
        // 1. set value so all calcultion can use this value
        this.mFragment = Fragment;
        // 2. listener trigger variable invalidate flag bits
        synchronized (this) {
            // Example: after swapping fragments the flags are 0x1. That passes the 0x5 mask but
            // not 0x6 or 0x4, so only the eight texts are rewritten; enabled states and listeners
            // stay as they were.
            mDirtyFlags |= 0x1L;
        }
        // 3. notify that variable changed and rebinding should be recall
        notifyPropertyChanged(9);
        // 4. this  function will manage to call executePendingBinding rebinding thread
        requestRebind();
    }
    /**
     * Null is accepted and later unboxed to false.
     */
    @Override
    public void setLegalAccepted(@Nullable java.lang.Boolean LegalAccepted) {
        // 1. set value so all calcultion can use this value
        this.mLegalAccepted = LegalAccepted;
        // 2. listener trigger variable invalidate flag bits
        synchronized (this) {
            // Bit 0x2 passes only the 0x6 mask, so a change here re-applies enabled states without
            // touching texts or listeners.
            mDirtyFlags |= 0x2L;
        }
        // 3. notify that variable changed and rebinding should be recall
        notifyPropertyChanged(18);
        // 4. this  function will manage to call executePendingBinding rebinding thread
        requestRebind();
    }
    /**
     * Applies queued updates in three groups chosen by the snapshot of dirty bits: texts for 0x5,
     * enabled states for 0x6, and click listeners and text watchers for 0x4.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one synchronized block means that a setter running
        // during this pass sets fresh bits for a later pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // fragment
        UpdateProfileLegalFrg fragment = mFragment;
        // fragment.registerCode
        java.lang.String fragmentRegisterCode = null;
        // legalAccepted
        boolean legalAcceptedBoolean = false;
        // fragment.txtAddress
        java.lang.String fragmentTxtAddress = null;
        // fragment.txtTaxCode
        java.lang.String fragmentTxtTaxCode = null;
        // fragment.txtPhone
        java.lang.String fragmentTxtPhone = null;
        // fragment.txtNationalsCode
        java.lang.String fragmentTxtNationalsCode = null;
        // fragment.txtCommercial
        java.lang.String fragmentTxtCommercial = null;
        // fragment.txtPostal
        java.lang.String fragmentTxtPostal = null;
        // fragment.txtName
        java.lang.String fragmentTxtName = null;
        // legalAccepted
        java.lang.Boolean legalAccepted = mLegalAccepted;

        // With a null fragment all eight strings stay null, so the setText calls further down
        // empty the inputs.
        if ((dirtyFlags & 0x5L) != 0) {

                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragmentRegisterCode = fragment.registerCode;
                    fragmentTxtAddress = fragment.txtAddress;
                    fragmentTxtTaxCode = fragment.txtTaxCode;
                    fragmentTxtPhone = fragment.txtPhone;
                    fragmentTxtNationalsCode = fragment.txtNationalsCode;
                    fragmentTxtCommercial = fragment.txtCommercial;
                    fragmentTxtPostal = fragment.txtPostal;
                    fragmentTxtName = fragment.txtName;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // safeUnbox maps a null Boolean to false, which disables every control in the next
                // block.
                legalAcceptedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(legalAccepted);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // continueButton and contentLayout are not in this list, so they stay clickable
            // whatever legalAccepted holds.
            this.backIcon.setEnabled(legalAcceptedBoolean);
            this.secondInputLayout.setEnabled(legalAcceptedBoolean);
            this.thirdInputLayout.setEnabled(legalAcceptedBoolean);
            this.fourthInputLayout.setEnabled(legalAcceptedBoolean);
            this.fifthInputLayout.setEnabled(legalAcceptedBoolean);
            this.sixthInputLayout.setEnabled(legalAcceptedBoolean);
            this.seventhInputLayout.setEnabled(legalAcceptedBoolean);
            this.eighthInputLayout.setEnabled(legalAcceptedBoolean);
            this.firstInputComponent.setEnabled(legalAcceptedBoolean);
            this.secondInputComponent.setEnabled(legalAcceptedBoolean);
            this.thirdInputComponent.setEnabled(legalAcceptedBoolean);
            this.addressInput.setEnabled(legalAcceptedBoolean);
            this.recyclerView.setEnabled(legalAcceptedBoolean);
        }
        // Listeners and watchers are attached only when the initial bit is set, because the
        // handler objects never change after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.backIcon.setOnClickListener(imageClickListener);
            this.continueButton.setOnClickListener(submitClickListener);
            this.contentLayout.setOnClickListener(signatureClickListener);
            this.firstInputComponent.setOnClickListener(cityClickListener);
            this.secondInputComponent.setOnClickListener(provinceClickListener);
            this.thirdInputComponent.setOnClickListener(datePickerClickListener);
            // Each watcher has null before, on and after callbacks and only the inverse listener,
            // which is called on text changes and copies the text into the fragment.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.taxCodeInput, null, null, null, taxCodeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commercialInput, null, null, null, commercialListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.postalInput, null, null, null, postalListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, addressListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nationalsCodeInput, null, null, null, nationalsCodeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerCodeInput, null, null, null, registerCodeListener);
        }
        // This block runs after the watchers are attached. On the first pass, each setText that
        // changes an input therefore also calls that input's inverse listener, which stores the
        // same string back in the fragment field it came from.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxCodeInput, fragmentTxtTaxCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commercialInput, fragmentTxtCommercial);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postalInput, fragmentTxtPostal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressInput, fragmentTxtAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, fragmentTxtPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, fragmentTxtName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nationalsCodeInput, fragmentTxtNationalsCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerCodeInput, fragmentRegisterCode);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on sourceId using the numbers the constructor gave the six handlers; each
        // case copies mFragment into a local and does nothing while it is null.
        switch(sourceId) {
            // Number 1, the handler on thirdInputComponent, builds and shows the Persian date
            // picker, handing it an UpdateProfileLegalBirthDateListener built on the fragment.
            case 1: {
                // fragment
                UpdateProfileLegalFrg fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    // configure and show the Persian date picker
                    Typeface typeface = ResourcesCompat.getFont(fragment.requireContext(), ir.normevia.idpay.R.font.iran_sans_mobile);
                    // Like the font lookup above it, this calls requireContext, which throws
                    // IllegalStateException if the fragment is not attached to a context.
                    PersianDatePickerDialog datePicker = new PersianDatePickerDialog(fragment.requireContext());
                    datePicker.b = "\u0628\u0627\u0634\u0647";
                    datePicker.c = "\u0628\u06cc\u062e\u06cc\u0627\u0644";
                    datePicker.j = "\u0627\u0645\u0631\u0648\u0632";
                    datePicker.k = true;
                    datePicker.h = 1300;
                    datePicker.e = 1420;
                    datePicker.i.e(-2, -1, -1);
                    datePicker.l = -7829368;
                    PersianDatePickerDialog.u = typeface;
                    datePicker.s = 2;
                    datePicker.t = true;
                    datePicker.d_4 = new UpdateProfileLegalBirthDateListener(fragment);
                    datePicker.a();
                }
                break;
            }
            // Number 5, the handler on contentLayout, opens the signature screen through
            // ViewUtils.navigate, given the current and target destination ids.
            case 5: {
                // fragment
                UpdateProfileLegalFrg fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                // a new signature can only be added while fewer than four exist
                if (fragmentJavaLangObjectNull && fragment.ownersAdapter.signatures.size() < 4) {

                    // Example: with three signatures, size 3 is below 4 and navigation happens;
                    // with four, the tap is ignored.
                    ViewUtils.navigate(callbackArg_0, ir.normevia.idpay.R.id.updateProfileLegalFrg, ir.normevia.idpay.R.id.signatureFrg2);
                }
                break;
            }
            // Number 2, the handler on backIcon, asks the system document picker for one image;
            // the fragment receives the result under request code 2.
            case 2: {
                // fragment
                androidx.fragment.app.Fragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    Objects.requireNonNull(fragment);
                    Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.setType("image/*");
                    // Request code 2 is the value the fragment's result handling must match; the
                    // null argument passes no launch options.
                    fragment.startActivityForResult(intent, 2, null);
                }
                break;
            }
            // Number 6, the handler on continueButton, passes submission to the fragment's
            // validateForm.
            case 6: {
                // fragment
                UpdateProfileLegalFrg fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.validateForm();
                }
                break;
            }
            // Number 3, the handler on secondInputComponent, opens the fragment's selector in
            // province mode, with a title string read from the component's resources.
            case 3: {
                // fragment
                UpdateProfileLegalFrg fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.openSelector(callbackArg_0, UpdateProfileLegalFrg.PickerType.PROVINCE, secondInputComponent.getResources().getString(ir.normevia.idpay.R.string.txt_title_choose_province));
                }
                break;
            }
            // Number 4, the handler on firstInputComponent, does the same in city mode, with the
            // city title string.
            case 4: {
                // fragment
                UpdateProfileLegalFrg fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.openSelector(callbackArg_0, UpdateProfileLegalFrg.PickerType.CITY, firstInputComponent.getResources().getString(ir.normevia.idpay.R.string.txt_title_choose_city));
                }
                break;
            }
        }
    }

    // dirty flag

    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): legalAccepted
        flag 2 (0x4L): null
    flag mapping end*/
}
