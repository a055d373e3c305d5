/*
 * Connects the natural-person profile update screen to an UpdateProfileNaturalFrg. It finds the
 * layout's views once, copies the fragment's eight text fields into eight TextInputEditText
 * inputs, and writes every edit back into those same fragment fields through
 * InverseBindingListeners. Setting the fragment or the isValid flag sets bits in dirtyFlags and
 * requests a rebind; executeBindings later reads and clears those bits and updates only the views
 * whose inputs changed. Clicks on eight views pass through ClickHandler objects, each with a
 * numeric id, into onClick, which calls the fragment for image pickers, province and city pickers,
 * a birth date dialog, clearing and submit. Each fragment action is skipped while no fragment is
 * set.
 */
package app.databinding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import adapters.BindingAdapters;
import callback.ClickHandler;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.profile.account.UpdateProfileNaturalFrg;
import app.binding.UpdateProfileNaturalBirthDateListener;
import androidx.core.content.res.ResourcesCompat;
import adapters.TextBindingAdapter;

/**
 * Implementing ClickHandler.ClickCallback lets each ClickHandler built in the constructor pass its
 * fixed id back to onClick. One dispatch method can then serve all eight clickable views.
 */
public class ProfileNaturalBinding extends UpdateProfileNaturalBinding implements ClickHandler.ClickCallback{
    
    /**
     * Maps layout ids of views that have no binding expressions to fixed slots, 24 to 60, in the
     * array built by mapBindings. Slots 0 to 23 hold the views with binding expressions. The
     * constructor reads views out of that array by these slot numbers, so a slot here must match
     * the index used there.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    
    /**
     * Reverse half of a two-way text binding: the text watcher set up in executeBindings calls
     * onChange on each edit. It reads the current text from identificationNumInput and stores it
     * in the fragment's matching public field. The seven listeners below follow the same pattern
     * for their own inputs and fields.
     */
    public androidx.databinding.InverseBindingListener identificationNumListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String s = BindingAdapters.getText(identificationNumInput);
            UpdateProfileNaturalFrg mFragment = fragment;
            // While no fragment is attached the edited text is dropped, not queued. A fragment set
            // later therefore does not see edits made before it was set.
            if (mFragment != null) {
                mFragment.txtIdentificationNum = s;
            }
        }
    };
    public androidx.databinding.InverseBindingListener telListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String s = BindingAdapters.getText(telInput);
            UpdateProfileNaturalFrg mFragment = fragment;
            if (mFragment != null) {
                mFragment.txtTel = s;
            }
        }
    };
    public androidx.databinding.InverseBindingListener phoneListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String s = BindingAdapters.getText(phoneInput);
            UpdateProfileNaturalFrg mFragment = fragment;
            if (mFragment != null) {
                mFragment.txtPhone = s;
            }
        }
    };
    public androidx.databinding.InverseBindingListener addressListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String s = BindingAdapters.getText(addressInput);
            UpdateProfileNaturalFrg mFragment = fragment;
            if (mFragment != null) {
                mFragment.txtAddress = s;
            }
        }
    };
    public androidx.databinding.InverseBindingListener nameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String s = BindingAdapters.getText(nameInput);
            UpdateProfileNaturalFrg mFragment = fragment;
            if (mFragment != null) {
                mFragment.txtName = s;
            }
        }
    };
    public androidx.databinding.InverseBindingListener postalListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String s = BindingAdapters.getText(postalInput);
            UpdateProfileNaturalFrg mFragment = fragment;
            if (mFragment != null) {
                mFragment.txtPostal = s;
            }
        }
    };
    public androidx.databinding.InverseBindingListener nationalCodeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String s = BindingAdapters.getText(nationalCodeInput);
            UpdateProfileNaturalFrg mFragment = fragment;
            if (mFragment != null) {
                mFragment.txtNationalsCode = s;
            }
        }
    };
    public androidx.databinding.InverseBindingListener taxCodeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String s = BindingAdapters.getText(taxCodeInput);
            UpdateProfileNaturalFrg mFragment = fragment;
            if (mFragment != null) {
                mFragment.txtTaxCode = s;
            }
        }
    };
    
    
    static {
        // Runs once when the class loads, before any instance is built. Every binding therefore
        // shares the same id-to-slot table.
        viewIdMap.put(ir.normevia.idpay.R.id.parent, 24);
        
        viewIdMap.put(ir.normevia.idpay.R.id.cv_toolbar, 25);
        
        viewIdMap.put(ir.normevia.idpay.R.id.cons_natural_owner, 26);
        
        viewIdMap.put(ir.normevia.idpay.R.id.cons3, 27);
        
        viewIdMap.put(ir.normevia.idpay.R.id.cons4, 28);
        
        viewIdMap.put(ir.normevia.idpay.R.id.txt_code_detail, 29);
        
        viewIdMap.put(ir.normevia.idpay.R.id.cons5, 30);
        
        viewIdMap.put(ir.normevia.idpay.R.id.edt_code_tax, 31);
        
        viewIdMap.put(ir.normevia.idpay.R.id.cons_image, 32);
        
        viewIdMap.put(ir.normevia.idpay.R.id.txt_title_code, 33);
        
        viewIdMap.put(ir.normevia.idpay.R.id.cv_avatar, 34);
        
        viewIdMap.put(ir.normevia.idpay.R.id.txt_title_des_code_image, 35);
        
        viewIdMap.put(ir.normevia.idpay.R.id.cons_image_identify, 36);
        
        viewIdMap.put(ir.normevia.idpay.R.id.txt_title_code_id, 37);
        
        viewIdMap.put(ir.normevia.idpay.R.id.cv_avatar_identify, 38);
        
        viewIdMap.put(ir.normevia.idpay.R.id.txt_title_des_code_image_id, 39);
        
        viewIdMap.put(ir.normevia.idpay.R.id.cons_identification_num, 40);
        
        viewIdMap.put(ir.normevia.idpay.R.id.edt_identify, 41);
        
        viewIdMap.put(ir.normevia.idpay.R.id.txt_des_identify, 42);
        
        viewIdMap.put(ir.normevia.idpay.R.id.cons6, 43);
        
        viewIdMap.put(ir.normevia.idpay.R.id.edt_tel, 44);
        
        viewIdMap.put(ir.normevia.idpay.R.id.txt_des_tel, 45);
        
        viewIdMap.put(ir.normevia.idpay.R.id.cons_phone, 46);
        
        viewIdMap.put(ir.normevia.idpay.R.id.edt_phone, 47);
        
        viewIdMap.put(ir.normevia.idpay.R.id.txt_des_phone, 48);
        
        viewIdMap.put(ir.normevia.idpay.R.id.txt_title_city, 49);
        
        viewIdMap.put(ir.normevia.idpay.R.id.linear_province, 50);
        
        viewIdMap.put(ir.normevia.idpay.R.id.cons7, 51);
        
        viewIdMap.put(ir.normevia.idpay.R.id.cons8, 52);
        
        viewIdMap.put(ir.normevia.idpay.R.id.txt_des_post, 53);
        
        viewIdMap.put(ir.normevia.idpay.R.id.cons_image_document, 54);
        
        viewIdMap.put(ir.normevia.idpay.R.id.txt_title_document_image, 55);
        
        viewIdMap.put(ir.normevia.idpay.R.id.rv_list_image, 56);
        
        viewIdMap.put(ir.normevia.idpay.R.id.cv_im_other, 57);
        
        viewIdMap.put(ir.normevia.idpay.R.id.txt_title_des_document_image, 58);
        
        viewIdMap.put(ir.normevia.idpay.R.id.barrier_other, 59);
        
        viewIdMap.put(ir.normevia.idpay.R.id.bottom_sheet, 60);
        
    }
    
    
    /**
     * Starts at -1, which marks every bit as dirty, but the constructor's invalidateAll replaces
     * it with 0x4 before the first bind. The meaning of each bit is listed above executeBindings.
     */
    public long dirtyFlags = -1;
    
    
    /**
     * Unlike the views handed to the superclass, these eight inputs are held by this class. They
     * are filled from slots 12, 13, 14, 18, 2, 20, 4 and 5.
     */
    public final TextInputEditText identificationNumInput;
    
    public final TextInputEditText telInput;

    public final TextInputEditText phoneInput;

    public final TextInputEditText addressInput;

    public final TextInputEditText nameInput;

    public final TextInputEditText postalInput;

    public final TextInputEditText nationalCodeInput;

    public final TextInputEditText taxCodeInput;

    /**
     * Each of these eight listeners is a ClickHandler holding this binding and one id from 1 to 8.
     * The names do not decide what a click does: the id passed to onClick does.
     */
    public final View.OnClickListener stepTwoClickListener;
    
    public final View.OnClickListener stepOneClickListener;
    
    public final View.OnClickListener stepThreeClickListener;
    
    public final View.OnClickListener submitClickListener;
    
    public final View.OnClickListener provinceClickListener;
    
    public final View.OnClickListener birthDateClickListener;
    
    public final View.OnClickListener cityClickListener;
    
    public final View.OnClickListener clearClickListener;
    
    public ProfileNaturalBinding(androidx.databinding.DataBindingComponent sBindingComponent, View view) {
        // Builds the array of 61 view slots, one more than the highest slot number 60. The private
        // constructor then casts each slot to its view type.
        this(sBindingComponent, view, ViewDataBinding.mapBindings(sBindingComponent, view, 61, null, viewIdMap));
    }
    
    // the views are looked up once and then handed to the superclass
    private ProfileNaturalBinding(androidx.databinding.DataBindingComponent sBindingComponent, View view, Object[] bindings) {
        // Passes 0 as the local field count because no observable objects are tracked. Each later
        // argument is one slot of the bindings array cast to the type the superclass expects, so
        // reordering these arguments or the viewIdMap entries would hand the wrong view to a
        // field.
        super(sBindingComponent, view, 0
              , (androidx.appcompat.widget.AppCompatImageView) bindings[10],
              (androidx.appcompat.widget.AppCompatImageView) bindings[11],
              (androidx.appcompat.widget.AppCompatImageView) bindings[22],
              (androidx.constraintlayout.widget.Barrier) bindings[59],
              (android.widget.FrameLayout) bindings[60],
              (ir.normevia.idpay.view.customview.CVButtonContinuation) bindings[23],
              (androidx.constraintlayout.widget.ConstraintLayout) bindings[27],
              (androidx.constraintlayout.widget.ConstraintLayout) bindings[28],
              (androidx.constraintlayout.widget.ConstraintLayout) bindings[30],
              (androidx.constraintlayout.widget.ConstraintLayout) bindings[43],
              (androidx.constraintlayout.widget.ConstraintLayout) bindings[51],
              (androidx.constraintlayout.widget.ConstraintLayout) bindings[52],
              (androidx.constraintlayout.widget.ConstraintLayout) bindings[40],
              (androidx.constraintlayout.widget.ConstraintLayout) bindings[32],
              (androidx.constraintlayout.widget.ConstraintLayout) bindings[54],
              (androidx.constraintlayout.widget.ConstraintLayout) bindings[36],
              (androidx.constraintlayout.widget.ConstraintLayout) bindings[26],
              (androidx.constraintlayout.widget.ConstraintLayout) bindings[46],
              (ir.normevia.idpay.view.customview.CVAvatarView) bindings[34],
              (ir.normevia.idpay.view.customview.CVAvatarView) bindings[38],
              (ir.normevia.idpay.view.customview.CVAvatarView) bindings[57],
              (ir.normevia.idpay.view.customview.CVToolbar) bindings[25],
              (com.google.android.material.textfield.TextInputLayout) bindings[17],
              (com.google.android.material.textfield.TextInputLayout) bindings[3],
              (com.google.android.material.textfield.TextInputLayout) bindings[31],
              (com.google.android.material.textfield.TextInputLayout) bindings[41],
              (com.google.android.material.textfield.TextInputLayout) bindings[1],
              (com.google.android.material.textfield.TextInputLayout) bindings[47],
              (com.google.android.material.textfield.TextInputLayout) bindings[19],
              (com.google.android.material.textfield.TextInputLayout) bindings[44],
              (androidx.appcompat.widget.AppCompatImageView) bindings[9],
              (ir.normevia.idpay.view.customview.InputComponent) bindings[8],
              (ir.normevia.idpay.view.customview.InputComponent) bindings[16],
              (ir.normevia.idpay.view.customview.InputComponent) bindings[15],
              (android.widget.LinearLayout) bindings[50],
              (androidx.constraintlayout.widget.ConstraintLayout) bindings[24],
              (androidx.recyclerview.widget.RecyclerView) bindings[56],
              (android.widget.TextView) bindings[29],
              (android.widget.TextView) bindings[42],
              (android.widget.TextView) bindings[48],
              (android.widget.TextView) bindings[53],
              (android.widget.TextView) bindings[45],
              (android.widget.TextView) bindings[21],
              (android.widget.TextView) bindings[6],
              (android.widget.TextView) bindings[7],
              (android.widget.TextView) bindings[49],
              (android.widget.TextView) bindings[33],
              (android.widget.TextView) bindings[37],
              (android.widget.TextView) bindings[35],
              (android.widget.TextView) bindings[39],
              (android.widget.TextView) bindings[58],
              (android.widget.TextView) bindings[55]
            );
        // Clears the tags that mapBindings used to find each bound view, so those tags are not
        // read as binding markers again.
        this.backImage.setTag(null);
        this.cameraImage.setTag(null);
        this.galleryImage.setTag(null);
        this.continueButton.setTag(null);
        this.nameLayout.setTag(null);
        this.familyLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.addressLayout.setTag(null);
        this.logoImage.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        this.identificationNumInput = (TextInputEditText) bindings[12];
        this.identificationNumInput.setTag(null);
        this.telInput = (TextInputEditText) bindings[13];
        this.telInput.setTag(null);
        this.phoneInput = (TextInputEditText) bindings[14];
        this.phoneInput.setTag(null);
        this.addressInput = (TextInputEditText) bindings[18];
        this.addressInput.setTag(null);
        this.nameInput = (TextInputEditText) bindings[2];
        this.nameInput.setTag(null);
        this.postalInput = (TextInputEditText) bindings[20];
        this.postalInput.setTag(null);
        this.nationalCodeInput = (TextInputEditText) bindings[4];
        this.nationalCodeInput.setTag(null);
        this.taxCodeInput = (TextInputEditText) bindings[5];
        this.taxCodeInput.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.hintText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so code holding only the
        // view can get the binding back.
        view.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        // listeners
        stepTwoClickListener = new ClickHandler(this, 3);
        stepOneClickListener = new ClickHandler(this, 7);
        stepThreeClickListener = new ClickHandler(this, 4);
        submitClickListener = new ClickHandler(this, 8);
        provinceClickListener = new ClickHandler(this, 5);
        birthDateClickListener = new ClickHandler(this, 1);
        cityClickListener = new ClickHandler(this, 6);
        clearClickListener = new ClickHandler(this, 2);
        // Called last so that the first bind, with flag 0x4, sees all views and listeners already
        // assigned.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits already set are replaced by the full-bind
                // bit 0x4. That bit alone drives every block in executeBindings.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because invalidateAll leaves
            // 0x4 set. After that it is true whenever a setter has run since the last bind.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void setFragment(ir.normevia.idpay.view.ui.fragment.profile.account.UpdateProfileNaturalFrg Fragment) {
        // The field is written before the flag is set. A bind triggered by requestRebind therefore
        // always reads the new fragment.
        this.fragment = Fragment;
        synchronized(this) {
            // Bit 0x1 makes the next bind copy the fragment's text fields into the inputs. The 9
            // passed below is this variable's property id for observers.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    
    @Override
    public void setIsValid(Boolean IsValid) {
        this.isValid = IsValid;
        synchronized(this) {
            // Bit 0x2 only triggers the setEnabled block in executeBindings; 18 is the property id
            // sent to observers.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    
    /**
     * sourceId is the id given to the ClickHandler, and callbackArg0 is the view that was clicked.
     * An unknown id does nothing.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg0){
        switch (sourceId){
            // Birth date dialog, opened from firstInput.
            case 1: {
                
                UpdateProfileNaturalFrg mFragment = fragment;
                if (mFragment != null) {
                    // Loads the iran_sans_mobile font with the fragment's context. The font is
                    // then given to the picker.
                    Typeface typeface = ResourcesCompat.getFont(mFragment.requireContext(), ir.normevia.idpay.R.font.iran_sans_mobile);
                    ir.hamsaa.persiandatepicker.PersianDatePickerDialog datePicker = new ir.hamsaa.persiandatepicker.PersianDatePickerDialog(mFragment.requireContext());
                    datePicker.b = "\u0628\u0627\u0634\u0647";
                    datePicker.c = "\u0628\u06cc\u062e\u06cc\u0627\u0644";
                    datePicker.j = "\u0627\u0645\u0631\u0648\u0632";
                    datePicker.k = true;
                    datePicker.h = 1300;
                    datePicker.e = 1420;
                    datePicker.i.e(-2, -1, -1);
                    datePicker.l = -7829368;
                    // Assigned through the class rather than the instance, so this typeface is
                    // shared by every PersianDatePickerDialog, not just this one.
                    ir.hamsaa.persiandatepicker.PersianDatePickerDialog.u = typeface;
                    datePicker.s = 2;
                    datePicker.t = true;
                    // The chosen date is sent to an UpdateProfileNaturalBirthDateListener built
                    // around the current fragment, so the result goes back to that fragment.
                    datePicker.d_4 = new UpdateProfileNaturalBirthDateListener(mFragment);
                    // Called last, after every setting above has been assigned on the picker.
                    datePicker.a();
                }
                break;
            }
            // Clear action, attached to logoImage. It needs a fragment only as a guard; the
            // fragment itself is not used.
            case 2: {
                
                ir.normevia.idpay.view.ui.fragment.profile.account.UpdateProfileNaturalFrg frg = fragment;
                if (frg != null) {
                    InputComponent input = this.firstInput;
                    // Hides the clicked view itself, then empties firstInput's text.
                    callbackArg0.setVisibility(View.GONE);
                    input.setInputText("");
                }
                break;
            }
            // Ids 3, 4 and 7 all call openImagePicker, differing only in the number passed: 2, 3
            // and 1.
            case 3: {
                
                ir.normevia.idpay.view.ui.fragment.profile.account.UpdateProfileNaturalFrg frg = fragment;
                if (frg != null) {
                    frg.openImagePicker(2);
                }
                break;
            }
            case 4: {
                
                ir.normevia.idpay.view.ui.fragment.profile.account.UpdateProfileNaturalFrg frg = fragment;
                if (frg != null) {
                    frg.openImagePicker(3);
                }
                break;
            }
            case 5: {
                
                ir.normevia.idpay.view.ui.fragment.profile.account.UpdateProfileNaturalFrg mFragment = fragment;
                if (mFragment != null) {
                    // Passes the clicked view, the PROVINCE field type and a title string to the
                    // fragment's picker. thirdInput is used only to reach Resources for that
                    // string.
                    mFragment.openTermsPicker(callbackArg0, ir.normevia.idpay.view.ui.fragment.profile.account.UpdateProfileNaturalFrg.AccountFieldType.PROVINCE, thirdInput.getResources().getString(ir.normevia.idpay.R.string.txt_title_choose_province));
                }
                break;
            }
            case 6: {
                
                ir.normevia.idpay.view.ui.fragment.profile.account.UpdateProfileNaturalFrg mFragment = fragment;
                if (mFragment != null) {
                    // Same as the province case, but with the CITY field type and the city title
                    // string, read through secondInput's resources.
                    mFragment.openTermsPicker(callbackArg0, ir.normevia.idpay.view.ui.fragment.profile.account.UpdateProfileNaturalFrg.AccountFieldType.CITY, secondInput.getResources().getString(ir.normevia.idpay.R.string.txt_title_choose_city));
                }
                break;
            }
            case 7: {
                
                ir.normevia.idpay.view.ui.fragment.profile.account.UpdateProfileNaturalFrg frg = fragment;
                if (frg != null) {
                    frg.openImagePicker(1);
                }
                break;
            }
            case 8: {
                
                ir.normevia.idpay.view.ui.fragment.profile.account.UpdateProfileNaturalFrg frg = fragment;
                if (frg != null) {
                    // Submit from continueButton. Checking the input is left to the fragment's
                    // validateAndSubmit.
                    frg.validateAndSubmit();
                }
                break;
            }
            default:
                break;
        }
    }
    
    // dirty flags: 0x1 fragment, 0x2 isValid, 0x4 first binding
    @Override
    public void executeBindings() {
        // Copies the flags and resets them to 0 under the same lock the setters use. A setter that
        // runs during this bind sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the variables into locals once, so every block below works on the same values even
        // if a setter changes the fields meanwhile.
        UpdateProfileNaturalFrg fragment = this.fragment;
        Boolean isValid = this.isValid;
        String txtIdentificationNumFragment = null;
        String txtTelFragment = null;
        String txtPhoneFragment = null;
        String txtAddressFragment = null;
        String txtTaxCodeFragment = null;
        String txtNationalsCodeFragment = null;
        String txtPostalFragment = null;
        String txtNameFragment = null;
        // Stays false unless bit 0x2 or 0x4 is set, but it is only applied under that same mask,
        // so its default is never used.
        boolean isValidBoolean = false;
        
        // Mask 0x5 covers a new fragment or the first bind. With a null fragment all eight strings
        // stay null, and the inputs are then set to null text below.
        if ((dirtyFlags & 0x5L) != 0) {
            if (fragment != null) {
                txtIdentificationNumFragment = fragment.txtIdentificationNum;
                txtTelFragment = fragment.txtTel;
                txtPhoneFragment = fragment.txtPhone;
                txtAddressFragment = fragment.txtAddress;
                txtTaxCodeFragment = fragment.txtTaxCode;
                txtNationalsCodeFragment = fragment.txtNationalsCode;
                txtPostalFragment = fragment.txtPostal;
                txtNameFragment = fragment.txtName;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null isValid into false. The layouts and inputs are then disabled
            // until a non-null true is set.
            isValidBoolean = ViewDataBinding.safeUnbox(isValid);
        }
        // Runs only on the full bind, since listeners and text watchers do not depend on either
        // variable. For example, setIsValid(true) after the first bind leaves flags at 0x2, which
        // skips this block and runs only the setEnabled block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backImage.setOnClickListener(this.stepTwoClickListener);
            this.cameraImage.setOnClickListener(this.stepThreeClickListener);
            this.galleryImage.setOnClickListener(this.stepOneClickListener);
            this.continueButton.setOnClickListener(this.submitClickListener);
            this.logoImage.setOnClickListener(this.clearClickListener);
            this.firstInput.setOnClickListener(this.birthDateClickListener);
            this.secondInput.setOnClickListener(this.cityClickListener);
            this.thirdInput.setOnClickListener(this.provinceClickListener);
            // The three nulls leave the before, on and after text callbacks unset. Only the
            // InverseBindingListener is wired, so the watcher only copies edits back to the
            // fragment.
            BindingAdapters.setTextWatcher(this.identificationNumInput, null, null, null, identificationNumListener);
            BindingAdapters.setTextWatcher(this.telInput, null, null, null, telListener);
            BindingAdapters.setTextWatcher(this.phoneInput, null, null, null, phoneListener);
            BindingAdapters.setTextWatcher(this.addressInput, null, null, null, addressListener);
            BindingAdapters.setTextWatcher(this.nameInput, null, null, null, nameListener);
            BindingAdapters.setTextWatcher(this.postalInput, null, null, null, postalListener);
            BindingAdapters.setTextWatcher(this.nationalCodeInput, null, null, null, nationalCodeListener);
            BindingAdapters.setTextWatcher(this.taxCodeInput, null, null, null, taxCodeListener);
            // Applies the style with the flag true to the three title texts once, on the first
            // bind.
            TextBindingAdapter.applyStyle(this.titleText, true);
            TextBindingAdapter.applyStyle(this.subtitleText, true);
            TextBindingAdapter.applyStyle(this.hintText, true);
        }
        // Enables or disables four TextInputLayouts and three InputComponents together from the
        // single isValid value.
        if ((dirtyFlags & 0x6L) != 0) {
            this.nameLayout.setEnabled(isValidBoolean);
            this.familyLayout.setEnabled(isValidBoolean);
            this.phoneLayout.setEnabled(isValidBoolean);
            this.addressLayout.setEnabled(isValidBoolean);
            this.firstInput.setEnabled(isValidBoolean);
            this.secondInput.setEnabled(isValidBoolean);
            this.thirdInput.setEnabled(isValidBoolean);
        }
        // Pushes fragment text into the inputs after the watchers are attached. Each setText can
        // then call the matching listener, which writes the same value back into the fragment
        // field it came from.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setText(this.identificationNumInput, txtIdentificationNumFragment);
            BindingAdapters.setText(this.telInput, txtTelFragment);
            BindingAdapters.setText(this.phoneInput, txtPhoneFragment);
            BindingAdapters.setText(this.addressInput, txtAddressFragment);
            BindingAdapters.setText(this.nameInput, txtNameFragment);
            BindingAdapters.setText(this.postalInput, txtPostalFragment);
            BindingAdapters.setText(this.nationalCodeInput, txtNationalsCodeFragment);
            BindingAdapters.setText(this.taxCodeInput, txtTaxCodeFragment);
        }
    }
}
