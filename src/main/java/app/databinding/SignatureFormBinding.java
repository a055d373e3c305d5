/*
 * Two-way binding for a signature form. Four edit texts mirror the name, lastName, father and
 * national fields of a SignatureFrg, and a gender input shows a label chosen from the
 * SignatureModel's sex. Five click listeners go through ClickHandler into onClick, keyed by source
 * id. setModel sets dirty bit 0x1, setFragment sets 0x2 and invalidateAll sets 0x4.
 * executeBindings attaches listeners and text watchers on a full rebind and writes the texts.
 * onClick opens a date picker or a gender sheet, clears the birth date, cancels, or validates and
 * returns a SignatureModel to the previous screen.
 */
package app.databinding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import adapters.BindingAdapters;
import callback.ClickHandler;
import app.dialog.BottomSheetHelper;
import androidx.core.content.res.ResourcesCompat;
import app.observers.SignatureDateListener;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.StatusModel;
import ir.normevia.idpay.services.model.business.account.SignatureModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.business.account.SignatureFrg;

import java.util.ArrayList;

public class SignatureFormBinding extends SignatureBinding implements ClickHandler.ClickCallback {
    /**
     * Slots 10 to 16 hold views found by id. Slots 1 to 9 are found through their binding tags,
     * which is why the constructor clears those tags afterwards.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ir.normevia.idpay.R.id.cv_toolbar, 10);
        sViewsWithIds.put(ir.normevia.idpay.R.id.edt_name, 11);
        sViewsWithIds.put(ir.normevia.idpay.R.id.edt_family, 12);
        sViewsWithIds.put(ir.normevia.idpay.R.id.edt_father_name, 13);
        sViewsWithIds.put(ir.normevia.idpay.R.id.edt_id_code, 14);
        sViewsWithIds.put(ir.normevia.idpay.R.id.guideline_v_center, 15);
        sViewsWithIds.put(ir.normevia.idpay.R.id.bottom_sheet, 16);
    }

    /**
     * The four edit texts in slots 1 to 4 that carry two-way text bindings. They are held here
     * rather than in the superclass.
     */
    public final TextInputEditText mboundView1;
    public final TextInputEditText mboundView2;
    public final TextInputEditText mboundView3;
    public final TextInputEditText mboundView4;
    /**
     * Each callback is a ClickHandler that calls onClick with its own source id, so the number
     * given in the constructor selects the switch case that runs.
     */
    public final android.view.View.OnClickListener mCallback11;
    public final android.view.View.OnClickListener mCallback9;
    public final android.view.View.OnClickListener mCallback8;
    public final android.view.View.OnClickListener mCallback12;
    public final android.view.View.OnClickListener mCallback10;

    public SignatureFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    /**
     * Argument order follows the superclass signature. For instance, slot 16, the FrameLayout,
     * comes first, while the two InputComponents in slots 6 and 5 come last.
     */
    private SignatureFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[16]
            , (CVButtonContinuation) bindings[8]
            , (CVButtonContinuation) bindings[9]
            , (CVToolbar) bindings[10]
            , (TextInputLayout) bindings[12]
            , (TextInputLayout) bindings[13]
            , (TextInputLayout) bindings[14]
            , (TextInputLayout) bindings[11]
            , (Guideline) bindings[15]
            , (AppCompatImageView) bindings[7]
            , (InputComponent) bindings[6]
            , (InputComponent) bindings[5]
            );
        // Clearing the binding tags once the views are located keeps those views' tags free.
        this.continueButton.setTag(null);
        this.cancelButton.setTag(null);
        this.signatureImage.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        // listeners
        mCallback11 = new ClickHandler(this, 4);
        // Source ids map to views as follows: 4 is the continue button, 5 the cancel button, 3 the
        // signature image, 2 the first input and 1 the second input. These match the cases in
        // onClick.
        mCallback9 = new ClickHandler(this, 2);
        mCallback8 = new ClickHandler(this, 1);
        mCallback12 = new ClickHandler(this, 5);
        mCallback10 = new ClickHandler(this, 3);
        // Called after the listeners are created, because the rebind it schedules attaches them to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full rebind. It is the only bit that attaches click listeners
                // and text watchers, so those are set once per invalidateAll rather than on every
                // model or fragment change.
                mDirtyFlags = 0x4L;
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
    public void setModel(SignatureModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // A model change only affects the gender input, through the 0x5 mask in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }
    @Override
    public void setFragment(SignatureFrg Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // A fragment change refreshes the four edit texts through the 0x6 mask. The click
            // listeners read mFragment at click time and so need no rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelSexMaleGetSex = null;
        boolean modelSexMale = false;
        String modelSexMaleGetSexJavaLangStringMale = null;
        SignatureFrg fragment = mFragment;
        String fragmentNational = null;
        String fragmentLastName = null;
        String fragmentFather = null;
        SignatureModel model = mModel;
        String fragmentName = null;

        // Runs for a model change or a full rebind. With a null model or a null sex, modelSexMale
        // stays false and the second label is chosen.
        if ((dirtyFlags & 0x5L) != 0) {
                if (model != null) {
                    // read model.sex
                    modelSexMaleGetSex = model.getSex();
                }

                // read model.sex.equals("male")
                modelSexMale = (modelSexMaleGetSex) != (null) ? modelSexMaleGetSex.equals("male") : false;
            if((dirtyFlags & 0x5L) != 0) {
                if(modelSexMale) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // gender label shown in the gender input
                modelSexMaleGetSexJavaLangStringMale = ((modelSexMale) ? ("\u0645\u0631\u062f") : ("\u0632\u0646"));
        }
        // Runs for a fragment change or a full rebind. With a null fragment all four strings stay
        // null, and those nulls are passed to setText below.
        if ((dirtyFlags & 0x6L) != 0) {
                if (fragment != null) {
                    // read fragment.national
                    fragmentNational = fragment.national;
                    // read fragment.lastName
                    fragmentLastName = fragment.lastName;
                    // read fragment.father
                    fragmentFather = fragment.father;
                    // read fragment.name
                    fragmentName = fragment.name;
                }
        }
        // Listeners and watchers are attached once per full rebind. Each watcher copies the edited
        // text back into the fragment through the inverse listeners declared after onClick.
        if ((dirtyFlags & 0x4L) != 0) {
            this.continueButton.setOnClickListener(mCallback11);
            this.cancelButton.setOnClickListener(mCallback12);
            this.signatureImage.setOnClickListener(mCallback10);
            this.firstInput.setOnClickListener(mCallback9);
            this.secondInput.setOnClickListener(mCallback8);
            // The inverse listener fields are initialised after super returns and before the
            // constructor body runs, so they are already non-null here.
            BindingAdapters.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
            BindingAdapters.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            BindingAdapters.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            BindingAdapters.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            InputComponent component = this.secondInput;
            // setInputText is skipped when no label was produced, which leaves the input's current
            // text unchanged.
            if (modelSexMaleGetSexJavaLangStringMale != null && !modelSexMaleGetSexJavaLangStringMale.isEmpty()) {
                component.setInputText(modelSexMaleGetSexJavaLangStringMale);
            }
        }
        // Each edit text gets the matching fragment field: 1 name, 2 lastName, 3 father, 4
        // national. These are the same pairs the inverse listeners write back.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setText(this.mboundView1, fragmentName);
            BindingAdapters.setText(this.mboundView2, fragmentLastName);
            BindingAdapters.setText(this.mboundView3, fragmentFather);
            BindingAdapters.setText(this.mboundView4, fragmentNational);
        }
    }

    /**
     * Every case reads mFragment at click time and does nothing when it is null, so clicks that
     * come before setFragment are ignored.
     */
    @Override
    public final void onClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            // Source 2, the first input, builds and shows the picker. requireContext throws
            // IllegalStateException if the fragment is not attached when the click arrives.
            case 2: {
                SignatureFrg fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // open the birth date picker
                    Typeface typeface = ResourcesCompat.getFont(fragment.requireContext(), ir.normevia.idpay.R.font.iran_sans_mobile);
                    ir.hamsaa.persiandatepicker.PersianDatePickerDialog picker = new ir.hamsaa.persiandatepicker.PersianDatePickerDialog(fragment.requireContext());
                    picker.b = "\u0628\u0627\u0634\u0647";
                    picker.c = "\u0628\u06cc\u062e\u06cc\u0627\u0644";
                    picker.j = "\u0627\u0645\u0631\u0648\u0632";
                    picker.k = true;
                    picker.h = 1300;
                    picker.e = 1420;
                    picker.i.e(-2, -1, -1);
                    picker.l = -7829368;
                    // This field is static, so the font is set for every PersianDatePickerDialog,
                    // not only this instance.
                    ir.hamsaa.persiandatepicker.PersianDatePickerDialog.u = typeface;
                    picker.s = 2;
                    picker.t = true;
                    picker.d_4 = new SignatureDateListener(fragment);
                    picker.a();
                }
                break;
            }
            // Source 1, the second input, replaces the fragment's dialogHelper with a new bottom
            // sheet. The sheet lists two rows tagged with the GENDER field key and shows them over
            // the fragment's frameLayout.
            case 1: {
                SignatureFrg fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // show the gender choices in a bottom sheet
                    fragment.dialogHelper = new BottomSheetHelper<>(fragment.requireContext(), fragment);
                    ArrayList list = new ArrayList<>();
                    SignatureFrg.FieldKey type = SignatureFrg.FieldKey.GENDER;
                    // The value "male" matches the string executeBindings compares model.sex
                    // against to choose the gender label.
                    list.add(new RowsSheetModel(fragment.getString(ir.normevia.idpay.R.string.man), "male", type, ""));
                    list.add(new RowsSheetModel(fragment.getString(ir.normevia.idpay.R.string.female), "female", type, ""));
                    new RowsSheetModel<>();
                    fragment.dialogHelper.showListSheet(fragment.requireActivity(), fragment.binding.frameLayout, list, fragment.getString(ir.normevia.idpay.R.string.txt_title_choose_sex));
                    fragment.dialogHelper.showDialog();
                }
                break;
            }
            // Source 4, the continue button, checks six inputs before leaving. Any failed check
            // clears the state, so one failure is enough to block navigation.
            case 4: {
                SignatureFrg fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    StatusModel model = new StatusModel();
                    model.setState(true);
                    // Only the gender and birth date checks set a message, and the later one
                    // overwrites the earlier. With both missing, the birth date message is the one
                    // shown.
                    if (fragment.idGender == null) {
                        model.setState(false);
                        model.setMsg(fragment.getString(ir.normevia.idpay.R.string.req_gender));
                    }
                    if (fragment.birthDate == null) {
                        model.setState(false);
                        model.setMsg(fragment.getString(ir.normevia.idpay.R.string.req_date_birth));
                    }
                    String name = fragment.name;
                    // The text field checks show their error inline on a TextInputLayout and set
                    // no message. If only these fail, showMessage gets no message from this
                    // method.
                    if (name == null || name.length() < 1) {
                        model.setState(false);
                        fragment.binding.emailInputLayout.setErrorEnabled(true);
                        fragment.binding.emailInputLayout.setError(fragment.getString(ir.normevia.idpay.R.string.field_not_null));
                    }
                    String lastName = fragment.lastName;
                    if (lastName == null || lastName.length() < 1) {
                        model.setState(false);
                        fragment.binding.codeInputLayout.setErrorEnabled(true);
                        fragment.binding.codeInputLayout.setError(fragment.getString(ir.normevia.idpay.R.string.field_not_null));
                    }
                    String national = fragment.national;
                    if (national == null || national.length() < 1) {
                        model.setState(false);
                        fragment.binding.phoneInputLayout.setErrorEnabled(true);
                        fragment.binding.phoneInputLayout.setError(fragment.getString(ir.normevia.idpay.R.string.field_not_null));
                    }
                    String father = fragment.father;
                    if (father == null || father.length() < 1) {
                        model.setState(false);
                        fragment.binding.nameInputLayout.setErrorEnabled(true);
                        fragment.binding.nameInputLayout.setError(fragment.getString(ir.normevia.idpay.R.string.field_not_null));
                    }
                    // On success, a new SignatureModel is built from the fragment's fields. Its
                    // normalized id and signature id are then set as well.
                    if (model.isState()) {
                        fragment.signatureModel = new SignatureModel.Builder().setName(fragment.name).setFamily(fragment.lastName)
                                .setCode(fragment.national).setFather(fragment.father).setSex(fragment.idGender)
                                .setBirthday(fragment.birthDate).setId(fragment.signatureId).build();
                        fragment.signatureModel.setNormalizeId(fragment.normalizedId);
                        fragment.signatureModel.setSignatureId(fragment.signatureId);
                        // hand the result back to the previous screen
                        NavController controller = Navigation.findNavController(fragment.getView());
                        // The model is stored under "person" in the previous back-stack entry's
                        // SavedStateHandle before popping, so the earlier screen can read it after
                        // this one is removed.
                        controller.getPreviousBackStackEntry().getSavedStateHandle().set("person", fragment.signatureModel);
                        controller.popBackStack();
                    } else {
                        ApplicationC.showMessage(fragment.requireActivity(), null, model.getMsg());
                    }
                }
                break;
            }
            // Source 5, the cancel button, writes null under the same "person" key and then pops.
            // This replaces any result the key held before.
            case 5: {
                SignatureFrg fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // go back without a result
                    NavController controller = Navigation.findNavController(view);
                    controller.getPreviousBackStackEntry().getSavedStateHandle().set("person", null);
                    controller.popBackStack();
                }
                break;
            }
            // Source 3, the signature image, clears the birth date in three places: the first
            // input's header and text, the fragment field, and the fragment's signatureModel.
            case 3: {
                SignatureFrg fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // clear the chosen birth date
                    fragment.binding.firstInput.headerView.setVisibility(View.GONE);
                    fragment.binding.firstInput.setInputText("");
                    fragment.birthDate = null;
                    fragment.signatureModel.setBirthday(null);
                }
                break;
            }
        }
    }
    /**
     * Each text change in the first edit text copies its current text into fragment.name.
     * Validation in case 4 therefore reads what was typed without waiting for a rebind.
     */
    public InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.name
            String mboundView1toString = BindingAdapters.getTextString(mboundView1);
            SignatureFrg fragment = mFragment;
            if (fragment != null) {
                fragment.name = mboundView1toString;
            }
        }
    };
    /**
     * Copies the second edit text into fragment.lastName on each change. Nothing is stored while
     * no fragment is set.
     */
    public InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.lastName
            String mboundView2toString = BindingAdapters.getTextString(mboundView2);
            SignatureFrg fragment = mFragment;
            if (fragment != null) {
                fragment.lastName = mboundView2toString;
            }
        }
    };
    /**
     * Copies the third edit text into fragment.father on each change, under the same null-fragment
     * rule.
     */
    public InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.father
            String mboundView3toString = BindingAdapters.getTextString(mboundView3);
            SignatureFrg fragment = mFragment;
            if (fragment != null) {
                fragment.father = mboundView3toString;
            }
        }
    };
    /**
     * Copies the fourth edit text into fragment.national on each change, under the same
     * null-fragment rule.
     */
    public InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.national
            String mboundView4toString = BindingAdapters.getTextString(mboundView4);
            SignatureFrg fragment = mFragment;
            if (fragment != null) {
                fragment.national = mboundView4toString;
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
