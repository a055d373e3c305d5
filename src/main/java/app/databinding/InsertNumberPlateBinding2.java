/*
 * Binds the plate-inquiry form to an InsertNumberPlateFrg. Two inverse text listeners copy typed
 * text into the fragment's phone and nationalCode fields, and executeBindings writes those fields
 * back into the inputs. Setters and invalidateAll record work as bits in mDirtyFlags and request a
 * rebind; executeBindings snapshots and clears the bits under the object lock, then acts on them.
 * The continue button reaches onClick through a ClickHandler; onClick validates both fields, marks
 * errors on the fragment's input layouts, and on success builds and shows a confirmation bottom
 * sheet. Every path reads the fragment into a local and does nothing while it is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import adapters.BindingAdapters;
import app.click.listener.ViolationInquiryClickListener;
import app.dialog.BottomSheetHelper;
import app.observers.NavigationClickListener;
import callback.ClickHandler;
import ir.normevia.idpay.services.model.StatusModel;
import ir.normevia.idpay.services.model.dashboard.carService.EnumPlateModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVPlateCar;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.InsertNumberPlateFrg;

import java.lang.reflect.Field;

public class InsertNumberPlateBinding2 extends InsertNumberPlateBinding implements ClickHandler.ClickCallback {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 3 (root, both
     * text inputs, continue button) are not listed here; the constructor clears their tags after
     * mapping.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ir.normevia.idpay.R.id.cv_toolbar, 4);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cv_plate, 5);
        sViewsWithIds.put(ir.normevia.idpay.R.id.textView, 6);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cons0, 7);
        sViewsWithIds.put(ir.normevia.idpay.R.id.edt_phone, 8);
        sViewsWithIds.put(ir.normevia.idpay.R.id.edt_national_code, 9);
        sViewsWithIds.put(ir.normevia.idpay.R.id.constraintLayout4, 10);
        sViewsWithIds.put(ir.normevia.idpay.R.id.bottom_sheet, 11);
    }

    // views
    public final TextInputEditText phoneInput;
    public final TextInputEditText nationalCodeInput;
    // listeners
    public InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after the phone input's text changes. The text is read fresh from the view and
            // stored only while a fragment is bound, so text typed before setFragment never
            // reaches the fragment.
            String callbackArg_0 = BindingAdapters.getTextString(phoneInput);
            // localize variables for thread safety
            // fragmentInsertNumberPlateBinding
            InsertNumberPlateFrg fragmentInsertNumberPlateBinding = fragment;
            // fragmentInsertNumberPlateBinding != null
            boolean fragmentInsertNumberPlateBindingJavaLangObjectNull = (fragmentInsertNumberPlateBinding) != (null);


            if (fragmentInsertNumberPlateBindingJavaLangObjectNull) {


                fragmentInsertNumberPlateBinding.phone = callbackArg_0;
            }
        }
    };
    /**
     * Same pattern as phoneWatcher, for the national-code input and the fragment's nationalCode
     * field.
     */
    public InverseBindingListener nationalCodeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = BindingAdapters.getTextString(nationalCodeInput);
            // localize variables for thread safety
            // fragmentInsertNumberPlateBinding
            InsertNumberPlateFrg fragmentInsertNumberPlateBinding = fragment;
            // fragmentInsertNumberPlateBinding != null
            boolean fragmentInsertNumberPlateBindingJavaLangObjectNull = (fragmentInsertNumberPlateBinding) != (null);


            if (fragmentInsertNumberPlateBindingJavaLangObjectNull) {


                fragmentInsertNumberPlateBinding.nationalCode = callbackArg_0;
            }
        }
    };
    /**
     * Shared listener for the continue button; the ClickHandler built in the constructor forwards
     * clicks to onClick with source id 1.
     */
    public final View.OnClickListener mClickHandler;

    /**
     * Pending-work bits: 0x1 means the fragment changed, and 0x2 means a full rebind that also
     * installs listeners. The field starts with all bits set, but the constructor's invalidateAll
     * replaces that with 0x2.
     */
    public long mDirtyFlags = -1L;

    public InsertNumberPlateBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view into a 12-slot array using sViewsWithIds, and the
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private InsertNumberPlateBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[11],
                (CVButtonContinuation) bindings[3]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[10]
                , (CVPlateCar) bindings[5],
                (CVToolbarV2) bindings[4],
                (TextInputLayout) bindings[9],
                (TextInputLayout) bindings[8],
                (CoordinatorLayout) bindings[0]
                , (TextView) bindings[6]);

        this.buttonContinue.setTag(null);
        this.phoneInput = (TextInputEditText) bindings[1];
        this.phoneInput.setTag(null);
        this.nationalCodeInput = (TextInputEditText) bindings[2];
        this.nationalCodeInput.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the dataBinding key so it can be found from the
        // view.
        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        mClickHandler = new ClickHandler(this, 1);
        // Sets the full-rebind bit so the first pass installs the listeners and pushes the current
        // field values.
        invalidateAll();
    }

    @Override
    public void setFragment(InsertNumberPlateFrg Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            // Only bit 0x1 is added, so the next pass refreshes the input texts without
            // reinstalling the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any setter
            // or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is dropped; the values are still
            // refreshed because the 0x3 mask in executeBindings covers bit 0x2.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // fragmentInsertNumberPlateBinding
        InsertNumberPlateFrg fragmentInsertNumberPlateBinding = fragment;
        // fragmentInsertNumberPlateBinding != null
        boolean fragmentInsertNumberPlateBindingJavaLangObjectNull = (fragmentInsertNumberPlateBinding) != (null);


        if (fragmentInsertNumberPlateBindingJavaLangObjectNull) {
            // The model starts valid and each failed check clears it. Both checks always run, so
            // both errors can show at once.
            StatusModel model = new StatusModel();
            model.setState(true);
            String phone = fragmentInsertNumberPlateBinding.phone;
            // The phone must be exactly 11 characters. A 10-character entry or a null field sets
            // the err_count_phone error on inputFirst.
            if (phone == null || phone.length() != 11) {
                model.setState(false);
                fragmentInsertNumberPlateBinding.binding.inputFirst.setErrorEnabled(true);
                fragmentInsertNumberPlateBinding.binding.inputFirst.setError(
                        fragmentInsertNumberPlateBinding.getString(ir.normevia.idpay.R.string.err_count_phone));
            }

            // a value counts as filled when it is a non-empty string, a boxed primitive,
            // or a non-string object with at least one non-null field
            String nationalCode = fragmentInsertNumberPlateBinding.nationalCode;
            // For a String the result reduces to non-null and non-empty. Null skips the field scan
            // and gives false; an empty string may pass the scan but then fails the final
            // instanceof String test. So "123" is valid, while "" and null put field_not_null on
            // inputSecond.
            boolean nationalCodeValid;
            try {
                if (nationalCode instanceof String && !nationalCode.isEmpty()
                        || (Object) nationalCode instanceof Boolean
                        || (Object) nationalCode instanceof Integer
                        || (Object) nationalCode instanceof Long) {
                    nationalCodeValid = true;
                } else {
                    boolean hasValue = false;
                    if (nationalCode != null) {
                        for (Field field : nationalCode.getClass().getDeclaredFields()) {
                            try {
                                field.setAccessible(true);
                                if (field.get(nationalCode) != null && !field.getName().contains("CREATOR")) {
                                    hasValue = true;
                                    break;
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    }
                    nationalCodeValid = hasValue && !(nationalCode instanceof String);
                }
            } catch (NullPointerException ignored) {
                nationalCodeValid = false;
            }
            if (!nationalCodeValid) {
                model.setState(false);
                fragmentInsertNumberPlateBinding.binding.inputSecond.setErrorEnabled(true);
                fragmentInsertNumberPlateBinding.binding.inputSecond.setError(
                        fragmentInsertNumberPlateBinding.getString(ir.normevia.idpay.R.string.field_not_null));
            }

            if (model.isState()) {
                // A new helper replaces the fragment's previous one on each successful click, so
                // the fragment holds the helper of the latest sheet.
                fragmentInsertNumberPlateBinding.bottomSheetHelper =
                        new BottomSheetHelper<>(fragmentInsertNumberPlateBinding.requireContext());
                // rootLayout only supplies layout parameters (attachToRoot false); the sheet view
                // is handed to showCustomSheet below instead of being added here.
                SheetConfirmViolationBinding sheetBinding = SheetConfirmViolationBinding.inflate(
                        LayoutInflater.from(fragmentInsertNumberPlateBinding.requireContext()),
                        fragmentInsertNumberPlateBinding.binding.rootLayout, false);
                sheetBinding.titleText.setText(
                        fragmentInsertNumberPlateBinding.getString(ir.normevia.idpay.R.string.inquiry_detail_violation));
                sheetBinding.ownerInfo.setName(fragmentInsertNumberPlateBinding.rowPlateModel.getName());

                // The String and boxed-type tests do not match an EnumPlateModel, so the field
                // scan decides. The plate is drawn only when the model is non-null and at least
                // one declared field outside names containing CREATOR holds a non-null value;
                // fields that throw on access are skipped.
                EnumPlateModel enumPlateModel = fragmentInsertNumberPlateBinding.enumPlateModel;
                boolean hasPlate;
                try {
                    if ((Object) enumPlateModel instanceof String && !((String) (Object) enumPlateModel).isEmpty()
                            || (Object) enumPlateModel instanceof Boolean
                            || (Object) enumPlateModel instanceof Integer
                            || (Object) enumPlateModel instanceof Long) {
                        hasPlate = true;
                    } else {
                        boolean hasValue = false;
                        if (enumPlateModel != null) {
                            for (Field field : enumPlateModel.getClass().getDeclaredFields()) {
                                try {
                                    field.setAccessible(true);
                                    if (field.get(enumPlateModel) != null && !field.getName().contains("CREATOR")) {
                                        hasValue = true;
                                        break;
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                        }
                        hasPlate = hasValue && !((Object) enumPlateModel instanceof String);
                    }
                } catch (NullPointerException ignored) {
                    hasPlate = false;
                }
                if (hasPlate) {
                    sheetBinding.plateCar.setPlate(fragmentInsertNumberPlateBinding.rowPlateModel.getNumber(),
                            fragmentInsertNumberPlateBinding.enumPlateModel);
                }
                // The sheet's continue button and icon get listeners carrying the fragment and
                // source ids 1 and 3.
                sheetBinding.continueButton.setOnClickListener(
                        new ViolationInquiryClickListener(fragmentInsertNumberPlateBinding, sheetBinding, 1));
                sheetBinding.icon.setOnClickListener(new NavigationClickListener(fragmentInsertNumberPlateBinding, 3));
                fragmentInsertNumberPlateBinding.bottomSheetHelper.showCustomSheet(
                        fragmentInsertNumberPlateBinding.binding.bottomSheet, sheetBinding.getRoot());
            } else if (model.getMsg() != null && !model.getMsg().isEmpty()) {
                ApplicationC.showMessage(fragmentInsertNumberPlateBinding.requireActivity(), null, model.getMsg());
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during this pass sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fragmentPhone = null;
        java.lang.String fragmentNationalCode = null;
        // localize variables for thread safety
        // fragmentInsertNumberPlateBinding
        InsertNumberPlateFrg fragmentInsertNumberPlateBinding = fragment;


        // Mask 0x3 means a fragment change or a full rebind. With no fragment, both values stay
        // null and null text is pushed into the inputs.
        if ((dirtyFlags & 0x3L) != 0) {


            if (fragmentInsertNumberPlateBinding != null) {
                // read fragmentInsertNumberPlateBinding.phone
                fragmentPhone = fragmentInsertNumberPlateBinding.phone;
                // read fragmentInsertNumberPlateBinding.nationalCode
                fragmentNationalCode = fragmentInsertNumberPlateBinding.nationalCode;
            }
        }
        // Listeners are installed only on a full rebind (bit 0x2); setFragment alone does not
        // repeat this.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonContinue.setOnClickListener(mClickHandler);
            BindingAdapters.setTextWatcher(this.phoneInput, null, null, null, phoneWatcher);
            BindingAdapters.setTextWatcher(this.nationalCodeInput, null, null, null, nationalCodeWatcher);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setText(this.phoneInput, fragmentPhone);
            BindingAdapters.setText(this.nationalCodeInput, fragmentNationalCode);
        }
    }
}
