/*
 * Connects a create-account form layout to a CreateAccountBFrg in both directions. executeBindings
 * copies the fragment's eight txt* strings into eight TextInputEditText fields, and one
 * InverseBindingListener per field copies edited text back into the matching fragment field. Seven
 * ClickHandler listeners all call back into onClick with a distinct id, which either calls the
 * fragment (date picker, file picker, province or city selector) or clears an input. One
 * dirty-flag word, guarded by synchronized(this), records what changed: 0x1 for a new fragment
 * from setFrg, 0x2 for a full invalidation. requestRebind then schedules executeBindings, which
 * reads and resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVAvatarView;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.business.account.CreateAccountBFrg;

import callback.ClickHandler;
import adapters.BindingAdapters;

public class CreateAccountBindingImpl extends CreateAccountBFragBinding implements ClickHandler.ClickCallback {

    /**
     * Maps layout view ids to slots 16–59 of the array that mapBindings fills. Slot 0 is the root,
     * and slots 1–15 are the bound views, which the constructor reads by index. The slot numbers
     * here must agree with the indexes the private constructor casts, or views end up in the wrong
     * fields.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cons_natural_owner, 16);
        sViewsWithIds.put(R.id.txt_title_real, 17);
        sViewsWithIds.put(R.id.cons3, 18);
        sViewsWithIds.put(R.id.edt_name_family, 19);
        sViewsWithIds.put(R.id.cons4, 20);
        sViewsWithIds.put(R.id.edt_code_id, 21);
        sViewsWithIds.put(R.id.txt_code_detail, 22);
        sViewsWithIds.put(R.id.cons5, 23);
        sViewsWithIds.put(R.id.edt_code_tax, 24);
        sViewsWithIds.put(R.id.txt_tax_detail, 25);
        sViewsWithIds.put(R.id.txt_tax_help, 26);
        sViewsWithIds.put(R.id.cons_image, 27);
        sViewsWithIds.put(R.id.txt_national_card_status, 28);
        sViewsWithIds.put(R.id.txt_title_code, 29);
        sViewsWithIds.put(R.id.cv_avatar, 30);
        sViewsWithIds.put(R.id.txt_title_des_code_image, 31);
        sViewsWithIds.put(R.id.cons_image_identify, 32);
        sViewsWithIds.put(R.id.txt_title_code_id, 33);
        sViewsWithIds.put(R.id.cv_avatar_identify, 34);
        sViewsWithIds.put(R.id.txt_title_des_code_image_id, 35);
        sViewsWithIds.put(R.id.cons_identification_num, 36);
        sViewsWithIds.put(R.id.edt_identify, 37);
        sViewsWithIds.put(R.id.txt_des_identify, 38);
        sViewsWithIds.put(R.id.cons6, 39);
        sViewsWithIds.put(R.id.edt_tel, 40);
        sViewsWithIds.put(R.id.txt_des_tel, 41);
        sViewsWithIds.put(R.id.cons_phone, 42);
        sViewsWithIds.put(R.id.edt_phone, 43);
        sViewsWithIds.put(R.id.txt_des_phone, 44);
        sViewsWithIds.put(R.id.txt_title_city, 45);
        sViewsWithIds.put(R.id.txt_city_status, 46);
        sViewsWithIds.put(R.id.linear_province, 47);
        sViewsWithIds.put(R.id.cons7, 48);
        sViewsWithIds.put(R.id.edt_address, 49);
        sViewsWithIds.put(R.id.cons8, 50);
        sViewsWithIds.put(R.id.edt_post, 51);
        sViewsWithIds.put(R.id.txt_des_post, 52);
        sViewsWithIds.put(R.id.txt_get_post_number, 53);
        sViewsWithIds.put(R.id.cons_image_document, 54);
        sViewsWithIds.put(R.id.txt_title_document_image, 55);
        sViewsWithIds.put(R.id.rv_list_image, 56);
        sViewsWithIds.put(R.id.cv_im_other, 57);
        sViewsWithIds.put(R.id.txt_title_des_document_image, 58);
        sViewsWithIds.put(R.id.barrier_other, 59);
    }
    // views
    public final TextInputEditText edtName;
    /**
     * Each of these eight edit fields is bound both ways: its text is set from a CreateAccountBFrg
     * string field, and its inverse listener writes user edits back into that field.
     */
    public final TextInputEditText edtPhone;
    public final TextInputEditText edtAddress;
    public final TextInputEditText edtPostal;
    public final TextInputEditText edtNationalsCode;
    public final TextInputEditText edtTaxCode;
    public final TextInputEditText edtIdentificationNum;
    public final TextInputEditText edtTel;

    // listeners
    public final View.OnClickListener clearClickListener;
    /**
     * Each listener is a ClickHandler that carries a fixed id and forwards clicks to onClick. The
     * id, not the field name, decides the action: for example, backClickListener has id 1 and so
     * opens the birth-date picker.
     */
    public final View.OnClickListener cityClickListener;
    public final View.OnClickListener provinceClickListener;
    public final View.OnClickListener stepOneClickListener;
    public final View.OnClickListener stepTwoClickListener;
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener stepThreeClickListener;

    /**
     * Fired by the text watcher that executeBindings installs on edtName. It reads the current
     * text and stores it in frg.txtName, so the fragment field always holds what the user typed.
     */
    public InverseBindingListener nameChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String testName = BindingAdapters.getText(edtName);
            // Copies frg into a local once, so the null check and the write use the same reference
            // even if setFrg runs on another thread in between. When no fragment is set, the edit
            // is dropped.
            CreateAccountBFrg shadow = frg;
            if (shadow != null) {
                shadow.txtName = testName;
            }
        }
    };

    /**
     * Same pattern as nameChangedListener, from edtPhone into frg.txtPhone.
     */
    public InverseBindingListener phoneChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String testPhone = BindingAdapters.getText(edtPhone);
            CreateAccountBFrg shadow = frg;
            if (shadow != null) {
                shadow.txtPhone = testPhone;
            }
        }
    };

    /**
     * Same pattern, from edtAddress into frg.txtAddress.
     */
    public InverseBindingListener addressChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String testAddress = BindingAdapters.getText(edtAddress);
            CreateAccountBFrg shadow = frg;
            if (shadow != null) {
                shadow.txtAddress = testAddress;
            }
        }
    };

    /**
     * Same pattern, from edtPostal into frg.txtPostal.
     */
    public InverseBindingListener postalChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String testPostal = BindingAdapters.getText(edtPostal);
            CreateAccountBFrg shadow = frg;
            if (shadow != null) {
                shadow.txtPostal = testPostal;
            }
        }
    };

    /**
     * Same pattern, from edtNationalsCode into frg.txtNationalsCode.
     */
    public InverseBindingListener nationalsCodeChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String testNationalsCode = BindingAdapters.getText(edtNationalsCode);
            CreateAccountBFrg shadow = frg;
            if (shadow != null) {
                shadow.txtNationalsCode = testNationalsCode;
            }
        }
    };

    /**
     * Same pattern, from edtTaxCode into frg.txtTaxCode.
     */
    public InverseBindingListener taxCodeChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String testTaxCodeChanged = BindingAdapters.getText(edtTaxCode);
            CreateAccountBFrg shadow = frg;
            if (shadow != null) {
                shadow.txtTaxCode = testTaxCodeChanged;
            }
        }
    };

    /**
     * Same pattern, from edtIdentificationNum into frg.txtIdentificationNum.
     */
    public InverseBindingListener identificationNumChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String testIdentificationNumChanged = BindingAdapters.getText(edtIdentificationNum);
            CreateAccountBFrg shadow = frg;
            if (shadow != null) {
                shadow.txtIdentificationNum = testIdentificationNumChanged;
            }
        }
    };

    /**
     * Same pattern, from edtTel into frg.txtTel.
     */
    public InverseBindingListener telChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String testTelChanged = BindingAdapters.getText(edtTel);
            CreateAccountBFrg shadow = frg;
            if (shadow != null) {
                shadow.txtTel = testTelChanged;
            }
        }
    };

    // Property
    public long mDirtyFlags = -1;

    /**
     * Asks mapBindings for a 60-slot array (indexes 0–59): bound views by tag, and the views
     * listed in sViewsWithIds by id.
     */
    public CreateAccountBindingImpl(DataBindingComponent bindingComponent, View
            root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                60,
                null,
                sViewsWithIds));
    }

    /**
     * The casts must follow the superclass constructor's parameter order exactly. Index 0 is the
     * root ConstraintLayout, and the other indexes come from sViewsWithIds or from the bound
     * views' tags.
     */
    private CreateAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] paramRoot) {
        super(bindingComponent, root, 0, (AppCompatImageView) paramRoot[6], (AppCompatImageView) paramRoot[7],
                (AppCompatImageView) paramRoot[15], (Barrier) paramRoot[59], (ConstraintLayout) paramRoot[18],
                (ConstraintLayout) paramRoot[20], (ConstraintLayout) paramRoot[23], (ConstraintLayout) paramRoot[39],
                (ConstraintLayout) paramRoot[48], (ConstraintLayout) paramRoot[50], (ConstraintLayout) paramRoot[36],
                (ConstraintLayout) paramRoot[27], (ConstraintLayout) paramRoot[54], (ConstraintLayout) paramRoot[32],
                (ConstraintLayout) paramRoot[16], (ConstraintLayout) paramRoot[42], (CVAvatarView) paramRoot[30],
                (CVAvatarView) paramRoot[34], (CVAvatarView) paramRoot[57], (TextInputLayout) paramRoot[49],
                (TextInputLayout) paramRoot[21], (TextInputLayout) paramRoot[24], (TextInputLayout) paramRoot[37],
                (TextInputLayout) paramRoot[19], (TextInputLayout) paramRoot[43], (TextInputLayout) paramRoot[51],
                (TextInputLayout) paramRoot[40], (AppCompatImageView) paramRoot[5], (InputComponent) paramRoot[4],
                (InputComponent) paramRoot[12], (InputComponent) paramRoot[11], (LinearLayout) paramRoot[47],
                (ConstraintLayout) paramRoot[0], (RecyclerView) paramRoot[56], (TextView) paramRoot[46],
                (TextView) paramRoot[22], (TextView) paramRoot[38], (TextView) paramRoot[44],
                (TextView) paramRoot[52], (TextView) paramRoot[41], (TextView) paramRoot[53],
                (TextView) paramRoot[28], (TextView) paramRoot[25], (TextView) paramRoot[26],
                (TextView) paramRoot[45], (TextView) paramRoot[29], (TextView) paramRoot[33],
                (TextView) paramRoot[31], (TextView) paramRoot[35], (TextView) paramRoot[58],
                (TextView) paramRoot[55], (TextView) paramRoot[17]);
        // Clears the tags on views that held binding markers, now that they are mapped to fields.
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.iconClear.setTag(null);
        this.inputComponentOne.setTag(null);
        this.inputComponentTwo.setTag(null);
        this.inputComponentThree.setTag(null);
        this.edtName = (TextInputEditText) paramRoot[1];
        this.edtName.setTag(null);
        this.edtPhone = (TextInputEditText) paramRoot[10];
        this.edtPhone.setTag(null);
        this.edtAddress = (TextInputEditText) paramRoot[13];
        this.edtAddress.setTag(null);
        this.edtPostal = (TextInputEditText) paramRoot[14];
        this.edtPostal.setTag(null);
        this.edtNationalsCode = (TextInputEditText) paramRoot[2];
        this.edtNationalsCode.setTag(null);
        this.edtTaxCode = (TextInputEditText) paramRoot[3];
        this.edtTaxCode.setTag(null);
        this.edtIdentificationNum = (TextInputEditText) paramRoot[8];
        this.edtIdentificationNum.setTag(null);
        this.edtTel = (TextInputEditText) paramRoot[9];
        this.edtTel.setTag(null);
        this.root.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the binding can later be
        // looked up from the view.
        root.setTag(R.id.dataBinding, this);
        // The ids 1–7 passed here are the sourceId values that onClick switches on. Changing one
        // means changing the matching case.
        this.clearClickListener = new ClickHandler(this, 2);
        this.cityClickListener = new ClickHandler(this, 6);
        this.provinceClickListener = new ClickHandler(this, 5);
        this.stepOneClickListener = new ClickHandler(this, 7);
        this.stepTwoClickListener = new ClickHandler(this, 3);
        this.backClickListener = new ClickHandler(this, 1);
        this.stepThreeClickListener = new ClickHandler(this, 4);
        // Sets the flags to 0x2, so the first executeBindings both attaches the listeners and
        // copies the fragment text.
        invalidateAll();
    }

    @Override
    public void setFrg(CreateAccountBFrg frg) {
        this.frg = frg;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean frgJavaLangObjectNull = false;
                CreateAccountBFrg frg = this.frg;


                frgJavaLangObjectNull = (frg) != (null);
                if (frgJavaLangObjectNull) {


                    frg.showBirthDatePicker();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                CreateAccountBFrg frg = this.frg;

                InputComponent inputComponentOne = this.inputComponentOne;


                // The fragment is not used here, but it must be set for the clear to happen. The
                // clicked view (the clear icon) is hidden and inputComponentOne is emptied.
                if ((frg) != (null)) {
                    // hide the clicked icon and empty the input
                    callbackArg_0.setVisibility(View.GONE);
                    inputComponentOne.setInputText("");
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean frgJavaLangObjectNull = false;
                CreateAccountBFrg frg = this.frg;


                frgJavaLangObjectNull = (frg) != (null);
                if (frgJavaLangObjectNull) {


                    frg.openFilePicker(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                boolean frgJavaLangObjectNull = false;
                CreateAccountBFrg frg = this.frg;


                frgJavaLangObjectNull = (frg) != (null);
                if (frgJavaLangObjectNull) {


                    frg.openFilePicker(3);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                boolean frgJavaLangObjectNull = false;
                CreateAccountBFrg frg = this.frg;
                android.content.res.Resources frgGetResourcesInputComponentThreeResources = null;
                java.lang.String frgGetResourcesInputComponentThreeResourcesGetStringR_string_txt_title_choose_province = null;

                frgJavaLangObjectNull = (frg) != (null);
                if (frgJavaLangObjectNull) {


                    // The selector title is read from the input component's own resources, so it
                    // follows that view's context.
                    frgGetResourcesInputComponentThreeResources = inputComponentThree.getResources();
                    frgGetResourcesInputComponentThreeResourcesGetStringR_string_txt_title_choose_province = frgGetResourcesInputComponentThreeResources.getString(R.string.txt_title_choose_province);

                    // Passes the clicked view itself, so the fragment knows which input opened the
                    // selector.
                    frg.openSelector(callbackArg_0, CreateAccountBFrg.PickerType.PROVINCE, frgGetResourcesInputComponentThreeResourcesGetStringR_string_txt_title_choose_province);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                boolean frgJavaLangObjectNull = false;
                CreateAccountBFrg frg = this.frg;
                android.content.res.Resources inputComponentTwoResources = null;
                java.lang.String inputComponentTwoResourcesGetStringR_string_txt_title_choose_city = null;

                frgJavaLangObjectNull = (frg) != (null);
                if (frgJavaLangObjectNull) {


                    // Same as case 5, but the title string and PickerType are for city selection.
                    inputComponentTwoResources = inputComponentTwo.getResources();
                    inputComponentTwoResourcesGetStringR_string_txt_title_choose_city = inputComponentTwoResources.getString(R.string.txt_title_choose_city);

                    frg.openSelector(callbackArg_0, CreateAccountBFrg.PickerType.CITY, inputComponentTwoResourcesGetStringR_string_txt_title_choose_city);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                boolean frgJavaLangObjectNull = false;
                CreateAccountBFrg frg = this.frg;


                frgJavaLangObjectNull = (frg) != (null);
                if (frgJavaLangObjectNull) {


                    frg.openFilePicker(1);
                }
                break;
            }
        }
    }

    /**
     * Takes a snapshot of the flags and zeroes them inside the lock. A setFrg call that happens
     * during binding then sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String frgTxtAddress = null;
        java.lang.String frgTxtTaxCode = null;
        java.lang.String frgTxtPhone = null;
        java.lang.String frgTxtNationalsCode = null;
        java.lang.String frgTxtIdentificationNum = null;
        java.lang.String frgTxtPostal = null;
        java.lang.String frgTxtTel = null;
        CreateAccountBFrg frg = this.frg;
        java.lang.String frgTxtName = null;

        // The 0x3 mask matches a new fragment (0x1) or a full invalidation (0x2). If frg is null,
        // all eight strings stay null and are pushed into the fields that way.
        if ((dirtyFlags & 0x3L) != 0) {


            if (frg != null) {
                // read frg.txtAddress
                frgTxtAddress = frg.txtAddress;
                // read frg.txtTaxCode
                frgTxtTaxCode = frg.txtTaxCode;
                // read frg.txtPhone
                frgTxtPhone = frg.txtPhone;
                // read frg.txtNationalsCode
                frgTxtNationalsCode = frg.txtNationalsCode;
                // read frg.txtIdentificationNum
                frgTxtIdentificationNum = frg.txtIdentificationNum;
                // read frg.txtPostal
                frgTxtPostal = frg.txtPostal;
                // read frg.txtTel
                frgTxtTel = frg.txtTel;
                // read frg.txtName
                frgTxtName = frg.txtName;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a full invalidation (0x2), such as the first pass after construction. A
            // setFrg call sets only 0x1, so it updates the text without re-wiring. For example,
            // after construction the flags are 0x2, so both blocks run; after a later setFrg they
            // are 0x1, so only the text block runs.
            this.imageOne.setOnClickListener(this.stepTwoClickListener);
            this.imageTwo.setOnClickListener(this.stepThreeClickListener);
            this.imageThree.setOnClickListener(this.stepOneClickListener);
            this.iconClear.setOnClickListener(this.clearClickListener);
            this.inputComponentOne.setOnClickListener(this.backClickListener);
            this.inputComponentTwo.setOnClickListener(this.cityClickListener);
            this.inputComponentThree.setOnClickListener(this.provinceClickListener);
            // The first three adapter arguments are null, so only the inverse listener is
            // attached. That listener carries edits back into the fragment.
            BindingAdapters.setTextWatcher(this.edtName, null, null, null, nameChangedListener);
            BindingAdapters.setTextWatcher(this.edtPhone, null, null, null, phoneChangedListener);
            BindingAdapters.setTextWatcher(this.edtAddress, null, null, null, addressChangedListener);
            BindingAdapters.setTextWatcher(this.edtPostal, null, null, null, postalChangedListener);
            BindingAdapters.setTextWatcher(this.edtNationalsCode, null, null, null, nationalsCodeChangedListener);
            BindingAdapters.setTextWatcher(this.edtTaxCode, null, null, null, taxCodeChangedListener);
            BindingAdapters.setTextWatcher(this.edtIdentificationNum, null, null, null, identificationNumChangedListener);
            BindingAdapters.setTextWatcher(this.edtTel, null, null, null, telChangedListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Copies the snapshot strings into the edit fields. Because the text watchers are
            // attached, these writes can fire the inverse listeners, which write the same values
            // back into frg.
            BindingAdapters.setText(this.edtName, frgTxtName);
            BindingAdapters.setText(this.edtPhone, frgTxtPhone);
            BindingAdapters.setText(this.edtAddress, frgTxtAddress);
            BindingAdapters.setText(this.edtPostal, frgTxtPostal);
            BindingAdapters.setText(this.edtNationalsCode, frgTxtNationalsCode);
            BindingAdapters.setText(this.edtTaxCode, frgTxtTaxCode);
            BindingAdapters.setText(this.edtIdentificationNum, frgTxtIdentificationNum);
            BindingAdapters.setText(this.edtTel, frgTxtTel);
        }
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
