/*
 * Drives the natural-person profile form. It copies a CreateProfileNaturalFrg's text fields into
 * eight edit texts, pushes user edits back into those fields through inverse binding listeners,
 * and routes eight click targets to fragment actions. One dirtyFlags bitmask, read and cleared
 * under the instance lock, links setFragment (bit 1), invalidateAll (bit 4) and executeBindings.
 * Click listeners and text watchers are installed only on bit 4, because every handler reads the
 * current fragment when it fires; the texts are rewritten on either bit. With no fragment set,
 * clicks and edits do not reach any fragment.
 */
package app.databinding;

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
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import adapters.TextBindingAdapter;
import callback.ClickHandler;
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.normevia.idpay.view.customview.CVAvatarView;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.profile.account.CreateProfileNaturalFrg;
import app.binding.NaturalDateChangeListener;

public class CreateProfileNaturalBinding2 extends CreateProfileNaturalBinding implements ClickHandler.ClickCallback {
    /**
     * Resolves slots 20 to 65 of the 66-slot mapBindings array by layout id; slots 0 to 19 are the
     * tagged views whose tags the constructor clears.
     */
    public static final SparseIntArray viewIds;
    public final TextInputEditText addressInput;
    /**
     * Each ClickHandler field is built with this binding and an id, and every id in use matches a
     * case of onClick.
     */
    public final View.OnClickListener birthdateClick;
    public final View.OnClickListener cityClick;
    public final View.OnClickListener clearIdentifyClick;
    /**
     * The inverse listeners are field initializers, so they run before the constructor body
     * assigns nameInput and the other inputs. This works because each listener reads its input
     * field only when onChange fires, which is after construction.
     */
    public androidx.databinding.InverseBindingListener nameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores the current text in the fragment field; with no fragment attached, the edit
            // stays only in the view.
            String textValue = TextViewBindingAdapter.getTextString(nameInput);
            CreateProfileNaturalFrg frg = fragment;
            boolean hasFragment = (frg != null);
            if (hasFragment) {
                frg.txtName = textValue;
            }
        }
    };
    public androidx.databinding.InverseBindingListener identificationListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(identificationInput);
            CreateProfileNaturalFrg frg = fragment;
            boolean hasFragment = (frg != null);
            if (hasFragment) {
                frg.txtIdentificationNum = textValue;
            }
        }
    };
    public androidx.databinding.InverseBindingListener addressListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(addressInput);
            CreateProfileNaturalFrg frg = fragment;
            boolean hasFragment = (frg != null);
            if (hasFragment) {
                frg.txtAddress = textValue;
            }
        }
    };
    public androidx.databinding.InverseBindingListener nationalsCodeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(nationalsCodeInput);
            CreateProfileNaturalFrg frg = fragment;
            boolean hasFragment = (frg != null);
            if (hasFragment) {
                frg.txtNationalsCode = textValue;
            }
        }
    };
    public androidx.databinding.InverseBindingListener taxCodeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(taxCodeInput);
            CreateProfileNaturalFrg frg = fragment;
            boolean hasFragment = (frg != null);
            if (hasFragment) {
                frg.txtTaxCode = textValue;
            }
        }
    };
    /**
     * Reads birthDateInput into txtPhone, the same pair executeBindings uses when it fills
     * birthDateInput from txtPhone, so edits round-trip.
     */
    public androidx.databinding.InverseBindingListener phoneListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(birthDateInput);
            CreateProfileNaturalFrg frg = fragment;
            boolean hasFragment = (frg != null);
            if (hasFragment) {
                frg.txtPhone = textValue;
            }
        }
    };
    /**
     * Pairs nationalCodeInput with txtTel, matching the setText call in executeBindings.
     */
    public androidx.databinding.InverseBindingListener telListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(nationalCodeInput);
            CreateProfileNaturalFrg frg = fragment;
            boolean hasFragment = (frg != null);
            if (hasFragment) {
                frg.txtTel = textValue;
            }
        }
    };
    /**
     * Pairs phoneInput with txtPostal, matching the setText call in executeBindings.
     */
    public androidx.databinding.InverseBindingListener postalListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(phoneInput);
            CreateProfileNaturalFrg frg = fragment;
            boolean hasFragment = (frg != null);
            if (hasFragment) {
                frg.txtPostal = textValue;
            }
        }
    };
    public final TextInputEditText identificationInput;
    public final TextInputEditText nameInput;
    public final View.OnClickListener naturalUserTvProvince;
    public final TextInputEditText nationalsCodeInput;
    public final View.OnClickListener stepOneClick;
    public final View.OnClickListener stepThreeClick;
    public final View.OnClickListener stepTwoClick;
    public final TextInputEditText taxCodeInput;
    public final View.OnClickListener uploadClick;
    /**
     * Starts with every bit set, so work is reported pending until the constructor's invalidateAll
     * narrows the value to 4.
     */
    public long dirtyFlags = -1L;

    public CreateProfileNaturalBinding2(DataBindingComponent dataBindingComponent, View view) {
        // The 66 slots are indices 0 to 19, found by tag, and 20 to 65, found through viewIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 66, null, viewIds));
    }

    private CreateProfileNaturalBinding2(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // The 0 tells ViewDataBinding there are no observable local fields to watch.
        super(dataBindingComponent, view, 0,
                (AppCompatImageView) mapBindings[8],
                (AppCompatImageView) mapBindings[9],
                (AppCompatImageView) mapBindings[18],
                (Barrier) mapBindings[64],
                (FrameLayout) mapBindings[65],
                (CVButtonContinuation) mapBindings[19],
                (ConstraintLayout) mapBindings[23],
                (ConstraintLayout) mapBindings[25],
                (ConstraintLayout) mapBindings[28],
                (ConstraintLayout) mapBindings[44],
                (ConstraintLayout) mapBindings[53],
                (ConstraintLayout) mapBindings[55],
                (ConstraintLayout) mapBindings[41],
                (ConstraintLayout) mapBindings[31],
                (ConstraintLayout) mapBindings[58],
                (ConstraintLayout) mapBindings[36],
                (ConstraintLayout) mapBindings[22],
                (ConstraintLayout) mapBindings[47],
                (CVAvatarView) mapBindings[34],
                (CVAvatarView) mapBindings[39],
                (CVAvatarView) mapBindings[62],
                (CVToolbar) mapBindings[21],
                (TextInputLayout) mapBindings[54],
                (TextInputLayout) mapBindings[26],
                (TextInputLayout) mapBindings[29],
                (TextInputLayout) mapBindings[42],
                (TextInputLayout) mapBindings[24],
                (TextInputLayout) mapBindings[48],
                (TextInputLayout) mapBindings[56],
                (TextInputLayout) mapBindings[45],
                (AppCompatImageView) mapBindings[7],
                (InputComponent) mapBindings[6],
                (InputComponent) mapBindings[14],
                (InputComponent) mapBindings[13],
                (LinearLayout) mapBindings[52],
                (ConstraintLayout) mapBindings[20],
                (RecyclerView) mapBindings[61],
                (TextView) mapBindings[30],
                (TextView) mapBindings[51],
                (TextView) mapBindings[27],
                (TextView) mapBindings[43],
                (TextView) mapBindings[49],
                (TextView) mapBindings[57],
                (TextView) mapBindings[46],
                (TextView) mapBindings[17],
                (TextInputEditText) mapBindings[12],
                (TextView) mapBindings[33],
                (TextInputEditText) mapBindings[11],
                (TextInputEditText) mapBindings[16],
                (TextView) mapBindings[4],
                (TextView) mapBindings[5],
                (TextView) mapBindings[50],
                (TextView) mapBindings[32],
                (TextView) mapBindings[37],
                (TextView) mapBindings[35],
                (TextView) mapBindings[40],
                (TextView) mapBindings[63],
                (TextView) mapBindings[59],
                (TextView) mapBindings[60],
                (TextView) mapBindings[38]);
        this.backIcon.setTag(null);
        this.closeIcon.setTag(null);
        this.helpIcon.setTag(null);
        this.submitButton.setTag(null);
        this.infoIcon.setTag(null);
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.fatherNameInput.setTag(null);
        ((CoordinatorLayout) mapBindings[0]).setTag(null);
        // These five inputs are declared only in this class; the inverse listeners read the values
        // assigned here when text changes.
        this.nameInput = (TextInputEditText) mapBindings[1];
        this.nameInput.setTag(null);
        this.identificationInput = (TextInputEditText) mapBindings[10];
        this.identificationInput.setTag(null);
        this.addressInput = (TextInputEditText) mapBindings[15];
        this.addressInput.setTag(null);
        this.nationalsCodeInput = (TextInputEditText) mapBindings[2];
        this.nationalsCodeInput.setTag(null);
        this.taxCodeInput = (TextInputEditText) mapBindings[3];
        this.taxCodeInput.setTag(null);
        this.subtitleText.setTag(null);
        this.birthDateInput.setTag(null);
        this.nationalCodeInput.setTag(null);
        this.phoneInput.setTag(null);
        this.errorText.setTag(null);
        this.hintText.setTag(null);
        // Stores this binding on the root view under the dataBinding key, so a later lookup on
        // that view returns this instance.
        view.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        // The ids select onClick cases: 1 opens the date picker, 2 clears firstNameInput, 3, 4 and
        // 7 open image pickers, 5 and 6 open the province and city sheets, and 8 submits.
        this.stepTwoClick = new ClickHandler(this, 3);
        this.stepThreeClick = new ClickHandler(this, 4);
        this.stepOneClick = new ClickHandler(this, 7);
        this.uploadClick = new ClickHandler(this, 8);
        this.birthdateClick = new ClickHandler(this, 1);
        this.naturalUserTvProvince = new ClickHandler(this, 5);
        this.clearIdentifyClick = new ClickHandler(this, 2);
        this.cityClick = new ClickHandler(this, 6);
        // Schedules the first bind with bit 4, which both wires the listeners and fills the texts.
        invalidateAll();
    }

    @Override
    public void setFragment(CreateProfileNaturalFrg fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // Bit 1 causes the texts to be recopied. The listeners are not rewired, because they
            // read this.fragment at call time.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void onClick(int id, View view) {
        // Each case reads the fragment at click time and returns without acting when the fragment
        // is null.
        switch (id) {
            case 1: {
                CreateProfileNaturalFrg frg = this.fragment;
                if ((frg != null ? 1 : 0) != 0) {
                    // requireContext throws IllegalStateException when the fragment has no host
                    // context.
                    Typeface typeface = ResourcesCompat.getFont(frg.requireContext(), ir.normevia.idpay.R.font.iran_sans_mobile);
                    PersianDatePickerDialog picker = new PersianDatePickerDialog(frg.requireContext());
                    picker.b = "باشه";
                    picker.c = "بیخیال";
                    picker.j = "امروز";
                    picker.k = true;
                    picker.h = 1300;
                    picker.e = 1420;
                    picker.i.e(-2, -1, -1);
                    picker.l = -7829368;
                    PersianDatePickerDialog.u = typeface;
                    picker.s = 2;
                    picker.t = true;
                    // The listener is built with the fragment captured for this click.
                    picker.d_4 = new NaturalDateChangeListener(frg);
                    picker.a();
                    return;
                }
                return;
            }
            case 2: {
                CreateProfileNaturalFrg frg = this.fragment;
                if ((frg != null ? 1 : 0) != 0) {
                    // infoIcon's listener carries id 2, so view here is infoIcon.
                    InputComponent input = this.firstNameInput;
                    // View.GONE removes the clicked view from layout, and then the
                    // text of activationCategory is emptied.
                    view.setVisibility(View.GONE);
                    input.setInputText("");
                    return;
                }
                return;
            }
            case 3: {
                CreateProfileNaturalFrg frg = this.fragment;
                if ((frg != null ? 1 : 0) != 0) {
                    // backIcon's click passes 2, closeIcon's passes 3 and helpIcon's passes 1, so
                    // the argument tells the fragment which of the three icons was tapped.
                    frg.openImagePicker(2);
                    return;
                }
                return;
            }
            case 4: {
                CreateProfileNaturalFrg frg = this.fragment;
                if ((frg != null ? 1 : 0) != 0) {
                    frg.openImagePicker(3);
                    return;
                }
                return;
            }
            case 5: {
                CreateProfileNaturalFrg frg = this.fragment;
                if ((frg != null ? 1 : 0) != 0) {
                    // The sheet title is read through fatherNameInput's resources, and the clicked
                    // view itself is handed to openSheet.
                    frg.openSheet(view, CreateProfileNaturalFrg.SheetType.PROVINCE, this.fatherNameInput.getResources().getString(ir.normevia.idpay.R.string.txt_title_choose_province));
                    return;
                }
                return;
            }
            case 6: {
                CreateProfileNaturalFrg frg = this.fragment;
                if ((frg != null ? 1 : 0) != 0) {
                    // Same as the province case, but for lastNameInput clicks, with SheetType.CITY
                    // and the city title string.
                    frg.openSheet(view, CreateProfileNaturalFrg.SheetType.CITY, this.lastNameInput.getResources().getString(ir.normevia.idpay.R.string.txt_title_choose_city));
                    return;
                }
                return;
            }
            case 7: {
                CreateProfileNaturalFrg frg = this.fragment;
                if ((frg != null ? 1 : 0) != 0) {
                    frg.openImagePicker(1);
                    return;
                }
                return;
            }
            case 8: {
                CreateProfileNaturalFrg frg = this.fragment;
                if ((frg != null ? 1 : 0) != 0) {
                    // Only submitButton's listener, uploadClick with id 8, reaches this call.
                    frg.submitForm();
                    return;
                }
                return;
            }
            default:
                // Ids without a case are ignored.
                return;
        }
    }

    @Override
    public void executeBindings() {
        String txtTaxCode;
        String txtPhone;
        String txtNationalsCode;
        String txtAddress;
        String txtIdentificationNum;
        String txtPostal;
        String txtTel;
        String txtName;
        long j;
        // Takes and clears the flags in one locked step, so a setFragment during this pass sets a
        // new bit and schedules another pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CreateProfileNaturalFrg frg = this.fragment;
        // flag 1: fragment changed, flag 4: full rebind
        if ((j & 5) == 0 || frg == null) {
            txtTaxCode = null;
            txtPhone = null;
            txtNationalsCode = null;
            txtAddress = null;
            txtIdentificationNum = null;
            txtPostal = null;
            txtTel = null;
            txtName = null;
        } else {
            txtAddress = frg.txtAddress;
            txtNationalsCode = frg.txtNationalsCode;
            txtPostal = frg.txtPostal;
            txtTaxCode = frg.txtTaxCode;
            txtPhone = frg.txtPhone;
            txtIdentificationNum = frg.txtIdentificationNum;
            txtTel = frg.txtTel;
            txtName = frg.txtName;
        }
        // Bit 4 only: the wiring does not depend on which fragment is set, so setFragment (bit 1,
        // 1 & 4 = 0) skips it.
        if ((j & 4) != 0) {
            // backIcon gets id 3, closeIcon 4, helpIcon 7, submitButton 8, infoIcon 2,
            // firstNameInput 1, lastNameInput 6 and fatherNameInput 5.
            this.backIcon.setOnClickListener(this.stepTwoClick);
            this.closeIcon.setOnClickListener(this.stepThreeClick);
            this.helpIcon.setOnClickListener(this.stepOneClick);
            this.submitButton.setOnClickListener(this.uploadClick);
            this.infoIcon.setOnClickListener(this.clearIdentifyClick);
            this.firstNameInput.setOnClickListener(this.birthdateClick);
            this.lastNameInput.setOnClickListener(this.cityClick);
            this.fatherNameInput.setOnClickListener(this.naturalUserTvProvince);
            // The inverse listener is each watcher's only callback, so every text change writes
            // the matching fragment field.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.nameListener);
            TextViewBindingAdapter.setTextWatcher(this.identificationInput, null, null, null, this.identificationListener);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, this.addressListener);
            TextViewBindingAdapter.setTextWatcher(this.nationalsCodeInput, null, null, null, this.nationalsCodeListener);
            TextViewBindingAdapter.setTextWatcher(this.taxCodeInput, null, null, null, this.taxCodeListener);
            // setEnabledState is applied with true to subtitleText, errorText and hintText once
            // per full rebind.
            TextBindingAdapter.setEnabledState(this.subtitleText, true);
            TextViewBindingAdapter.setTextWatcher(this.birthDateInput, null, null, null, this.phoneListener);
            TextViewBindingAdapter.setTextWatcher(this.nationalCodeInput, null, null, null, this.telListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.postalListener);
            TextBindingAdapter.setEnabledState(this.errorText, true);
            TextBindingAdapter.setEnabledState(this.hintText, true);
        }
        // Runs on bit 1 or bit 4; for example, after setFragment j = 1 and 1 & 5 = 1. A setText
        // that changes the view fires its watcher, which writes the same value back into the
        // fragment.
        if ((j & 5) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, txtName);
            TextViewBindingAdapter.setText(this.identificationInput, txtIdentificationNum);
            TextViewBindingAdapter.setText(this.addressInput, txtAddress);
            TextViewBindingAdapter.setText(this.nationalsCodeInput, txtNationalsCode);
            TextViewBindingAdapter.setText(this.taxCodeInput, txtTaxCode);
            // birthDateInput is filled from txtPhone, nationalCodeInput from txtTel and phoneInput
            // from txtPostal, the same pairs the inverse listeners write back.
            TextViewBindingAdapter.setText(this.birthDateInput, txtPhone);
            TextViewBindingAdapter.setText(this.nationalCodeInput, txtTel);
            TextViewBindingAdapter.setText(this.phoneInput, txtPostal);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial all-ones value, means a bind is still due.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4 rather than ORing, which drops a pending bit 1. Bit 4 also passes the (j &
            // 5) checks, so all texts are still recopied.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // These slots are containers, input layouts, labels and lists that executeBindings never
        // writes to.
        sparseIntArray.put(ir.normevia.idpay.R.id.parent, 20);
        viewIds.put(ir.normevia.idpay.R.id.cv_toolbar, 21);
        viewIds.put(ir.normevia.idpay.R.id.cons_natural_owner, 22);
        viewIds.put(ir.normevia.idpay.R.id.cons3, 23);
        viewIds.put(ir.normevia.idpay.R.id.edt_name_family, 24);
        viewIds.put(ir.normevia.idpay.R.id.cons4, 25);
        viewIds.put(ir.normevia.idpay.R.id.edt_code_id, 26);
        viewIds.put(ir.normevia.idpay.R.id.txt_code_detail, 27);
        viewIds.put(ir.normevia.idpay.R.id.cons5, 28);
        viewIds.put(ir.normevia.idpay.R.id.edt_code_tax, 29);
        viewIds.put(ir.normevia.idpay.R.id.txt_birthdate_status, 30);
        viewIds.put(ir.normevia.idpay.R.id.cons_image, 31);
        viewIds.put(ir.normevia.idpay.R.id.txt_title_code, 32);
        viewIds.put(ir.normevia.idpay.R.id.txt_national_card_status, 33);
        viewIds.put(ir.normevia.idpay.R.id.cv_avatar, 34);
        viewIds.put(ir.normevia.idpay.R.id.txt_title_des_code_image, 35);
        viewIds.put(ir.normevia.idpay.R.id.cons_image_identify, 36);
        viewIds.put(ir.normevia.idpay.R.id.txt_title_code_id, 37);
        viewIds.put(ir.normevia.idpay.R.id.txt_title_identification_status, 38);
        viewIds.put(ir.normevia.idpay.R.id.cv_avatar_identify, 39);
        viewIds.put(ir.normevia.idpay.R.id.txt_title_des_code_image_id, 40);
        viewIds.put(ir.normevia.idpay.R.id.cons_identification_num, 41);
        viewIds.put(ir.normevia.idpay.R.id.edt_identify, 42);
        viewIds.put(ir.normevia.idpay.R.id.txt_des_identify, 43);
        viewIds.put(ir.normevia.idpay.R.id.cons6, 44);
        viewIds.put(ir.normevia.idpay.R.id.edt_tel, 45);
        viewIds.put(ir.normevia.idpay.R.id.txt_des_tel, 46);
        viewIds.put(ir.normevia.idpay.R.id.cons_phone, 47);
        viewIds.put(ir.normevia.idpay.R.id.edt_phone, 48);
        viewIds.put(ir.normevia.idpay.R.id.txt_des_phone, 49);
        viewIds.put(ir.normevia.idpay.R.id.txt_title_city, 50);
        viewIds.put(ir.normevia.idpay.R.id.txt_city_status, 51);
        viewIds.put(ir.normevia.idpay.R.id.linear_province, 52);
        viewIds.put(ir.normevia.idpay.R.id.cons7, 53);
        viewIds.put(ir.normevia.idpay.R.id.edt_address, 54);
        viewIds.put(ir.normevia.idpay.R.id.cons8, 55);
        viewIds.put(ir.normevia.idpay.R.id.edt_post, 56);
        viewIds.put(ir.normevia.idpay.R.id.txt_des_post, 57);
        viewIds.put(ir.normevia.idpay.R.id.cons_image_document, 58);
        viewIds.put(ir.normevia.idpay.R.id.txt_title_document_image, 59);
        viewIds.put(ir.normevia.idpay.R.id.txt_title_document_image_status, 60);
        viewIds.put(ir.normevia.idpay.R.id.rv_list_image, 61);
        viewIds.put(ir.normevia.idpay.R.id.cv_im_other, 62);
        viewIds.put(ir.normevia.idpay.R.id.txt_title_des_document_image, 63);
        viewIds.put(ir.normevia.idpay.R.id.barrier_other, 64);
        viewIds.put(ir.normevia.idpay.R.id.bottom_sheet, 65);
    }
}
