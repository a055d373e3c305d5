/*
 * Binds the motorcycle-plate inquiry form. It maps the inflated layout's views, keeps the phone
 * and national-code inputs two-way synced with fields of the attached InsertMotorNumberPlateFrg,
 * and validates them when the submit button is tapped. Edits flow from the views to the fragment
 * through the two InverseBindingListeners, and executeBindings pushes fragment values back into
 * the views. setFragment and invalidateAll set bits in mDirtyFlags and request a rebind;
 * executeBindings later consumes those bits under the same lock. A valid submit builds and shows a
 * confirmation bottom sheet prefilled with the stored plate number and hands its buttons to
 * separate listeners.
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
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.webservices.ServicesClickListener;
import adapters.BindingAdapters;
import callback.ClickHandler;
import ir.normevia.idpay.services.model.StatusModel;
import ir.normevia.idpay.services.model.dashboard.carService.EnumPlateModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.motorCycle.InsertMotorNumberPlateFrg;
import app.motorcycle.holder.BalanceCheckClickListener;
import app.dialog.BottomSheetHelper;

import java.lang.reflect.Field;
import java.util.Objects;

public class InsertMotorNumberPlateBinding extends MotorPlateBinding implements ClickHandler.ClickCallback {

    /**
     * Describes the one included layout and the id-bearing views that mapBindings must locate.
     * Both are filled once in the static block, before any instance exists.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Fires after each edit of phoneInput and copies the current text into fragment.phone, so
     * onClick validates what the user typed. An edit made before setFragment is not recorded,
     * because a null fragment skips the copy.
     */
    public InverseBindingListener _internalCallbackAfterTextChangedPhone = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = BindingAdapters.getTextString(InsertMotorNumberPlateBinding.this.phoneInput);
            InsertMotorNumberPlateFrg fragment = InsertMotorNumberPlateBinding.this.fragment;
            if (fragment != null) {
                fragment.phone = text;
            }
        }
    };
    /**
     * Same pattern for nationalCodeInput, feeding fragment.nationalCode, which onClick checks for
     * presence.
     */
    public InverseBindingListener _internalCallbackAfterTextChangedNationalCode = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = BindingAdapters.getTextString(InsertMotorNumberPlateBinding.this.nationalCodeInput);
            InsertMotorNumberPlateFrg fragment = InsertMotorNumberPlateBinding.this.fragment;
            if (fragment != null) {
                fragment.nationalCode = text;
            }
        }
    };
    /**
     * Bit 4 means a full rebind, with listeners plus values. Bit 2 means the fragment changed, and
     * only values are pushed. Every read and write of this field happens inside
     * synchronized(this).
     */
    public long mDirtyFlags;
    public final TextInputEditText phoneInput;
    public final TextInputEditText nationalCodeInput;
    /**
     * The only ClickHandler, with id 1, so onClick never needs to look at its id argument.
     */
    public final View.OnClickListener clickCallback;

    static {
        // The array has 13 slots. Slot 5 holds the plate item binding included inside the view at
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1,
                new String[]{"item_plate_motorcycle"},
                new int[]{5},
                new int[]{ir.normevia.idpay.R.layout.item_plate_motorcycle});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ir.normevia.idpay.R.id.cv_toolbar, 6);
        sViewsWithIds.put(ir.normevia.idpay.R.id.textView, 7);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cons0, 8);
        sViewsWithIds.put(ir.normevia.idpay.R.id.edt_phone, 9);
        sViewsWithIds.put(ir.normevia.idpay.R.id.edt_national_code, 10);
        sViewsWithIds.put(ir.normevia.idpay.R.id.constraintLayout4, 11);
        sViewsWithIds.put(ir.normevia.idpay.R.id.bottom_sheet, 12);
    }

    /**
     * mapBindings walks root once and returns the 13-slot array that the private constructor casts
     * into typed fields.
     */
    public InsertMotorNumberPlateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private InsertMotorNumberPlateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (FrameLayout) bindings[12], (CVButtonContinuation) bindings[4],
                (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[11],
                (BaseFormBinding) bindings[5], (CVToolbarV2) bindings[6],
                (TextInputLayout) bindings[10], (TextInputLayout) bindings[9],
                (CoordinatorLayout) bindings[0], (TextView) bindings[7]);
        mDirtyFlags = -1L;
        // Bound views have their inflation tags cleared once each view has been captured.
        submitButton.setTag(null);
        ViewDataBinding binding = toolbarInclude;
        if (binding != null) {
            // Linking the included binding to this one makes this binding its containing binding.
            binding.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[1]).setTag(null);

        phoneInput = (TextInputEditText) bindings[2];
        phoneInput.setTag(null);
        nationalCodeInput = (TextInputEditText) bindings[3];
        nationalCodeInput.setTag(null);
        coordinatorLayout.setTag(null);

        // Stores this binding on the root view under the dataBinding id, so it can be looked up
        // from the view later.
        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        clickCallback = new ClickHandler(this, 1);
        // Replaces the -1 placeholder with bit 4, so the first executeBindings both wires
        // listeners and pushes values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // The included layout is invalidated too, because executeBindings ends by executing its
        // pending bindings.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, even when this binding's own flags are zero.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(InsertMotorNumberPlateFrg fragment) {
        // The fragment is stored before the flag is set, so a rebind that runs right afterwards
        // sees the new reference.
        this.fragment = fragment;

        synchronized (this) {
            // Bit 2 alone makes executeBindings re-push phone and national code without
            // re-attaching listeners.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void onClick(int id, View view) {
        // With no attached fragment there is nothing to validate or show, so the click is ignored.
        InsertMotorNumberPlateFrg fragment = this.fragment;
        if (fragment == null) {
            return;
        }
        Objects.requireNonNull(fragment);

        // statusModel starts true, and any failed check flips it to false. Both checks run on
        // every tap, so both error messages can appear at once.
        StatusModel statusModel = new StatusModel();
        statusModel.setState(true);

        String phone = fragment.phone;
        // Phone must be exactly 11 characters: 11 digits pass, while 10 or 12 characters fail.
        // Null also fails, which is the case before any edit.
        if (phone == null || phone.length() != 11) {
            statusModel.setState(false);
            fragment.binding.codeInput.setErrorEnabled(true);
            fragment.binding.codeInput.setError(fragment.getString(ir.normevia.idpay.R.string.err_count_phone));
        }

        // A value counts as present when it is a non-empty string, a boxed primitive,
        // or a non-string object with a non-null field other than CREATOR.
        boolean nationalCodeValid;
        // A String can only be accepted by the first branch, because the reflective branch ends
        // with !(instanceof String). So "123" passes, while "" or null always fails.
        String nationalCode = fragment.nationalCode;
        try {
            if (nationalCode instanceof String && !nationalCode.isEmpty()
                    || (Object) nationalCode instanceof Boolean
                    || (Object) nationalCode instanceof Integer
                    || (Object) nationalCode instanceof Long) {
                nationalCodeValid = true;
            } else {
                boolean hasField = false;
                if (nationalCode != null) {
                    for (Field field : nationalCode.getClass().getDeclaredFields()) {
                        try {
                            field.setAccessible(true);
                            if (field.get(nationalCode) != null && !field.getName().contains("CREATOR")) {
                                hasField = true;
                                break;
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
                nationalCodeValid = hasField && !(nationalCode instanceof String);
            }
        } catch (NullPointerException ignored) {
            nationalCodeValid = false;
        }

        if (!nationalCodeValid) {
            statusModel.setState(false);
            fragment.binding.plateInput.setErrorEnabled(true);
            fragment.binding.plateInput.setError(fragment.getString(ir.normevia.idpay.R.string.field_not_null));
        }

        // The confirmation sheet is built only when both checks passed. Its helper is kept on the
        // fragment as pendingRequest.
        if (statusModel.isState()) {
            fragment.pendingRequest = new BottomSheetHelper<>(fragment.requireContext());
            SheetConfirmMotorViolationBinding sheetConfirmViolationBinding = SheetConfirmMotorViolationBinding.inflate(
                    LayoutInflater.from(fragment.requireContext()), fragment.binding.coordinatorLayout, false);
            sheetConfirmViolationBinding.textView.setText(fragment.getString(ir.normevia.idpay.R.string.inquiry_detail_violation));
            sheetConfirmViolationBinding.firstInfo.setName(fragment.rowPlateModel.getName());

            // An EnumPlateModel is never a String or a boxed primitive, so the result comes from
            // the reflective scan. It is true when any declared field whose name lacks CREATOR
            // holds a non-null value, and false for a null model.
            EnumPlateModel enumPlateModel = fragment.enumPlate;
            boolean hasPlate;
            try {
                if ((Object) enumPlateModel instanceof String && !((String) (Object) enumPlateModel).isEmpty()
                        || (Object) enumPlateModel instanceof Boolean
                        || (Object) enumPlateModel instanceof Integer
                        || (Object) enumPlateModel instanceof Long) {
                    hasPlate = true;
                } else {
                    boolean hasField = false;
                    if (enumPlateModel != null) {
                        for (Field field : enumPlateModel.getClass().getDeclaredFields()) {
                            try {
                                field.setAccessible(true);
                                if (field.get(enumPlateModel) != null && !field.getName().contains("CREATOR")) {
                                    hasField = true;
                                    break;
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    }
                    hasPlate = hasField && !((Object) enumPlateModel instanceof String);
                }
            } catch (NullPointerException ignored) {
                hasPlate = false;
            }

            if (hasPlate) {
                // The stored number is split into its first 3 and next 5 characters; for example,
                // "12345678" becomes "123" and "45678". The number needs at least 8 characters, or
                // substring throws. Both inputs are then disabled, so the sheet only displays the
                // plate.
                sheetConfirmViolationBinding.includedBinding.firstInput.setText(fragment.rowPlateModel.getNumber().substring(0, 3));
                sheetConfirmViolationBinding.includedBinding.secondInput.setText(fragment.rowPlateModel.getNumber().substring(3, 8));
                sheetConfirmViolationBinding.includedBinding.firstInput.setEnabled(false);
                sheetConfirmViolationBinding.includedBinding.secondInput.setEnabled(false);
            }

            // The continuation button receives both the fragment and this sheet binding. The image
            // view gets a ServicesClickListener for the same fragment.
            sheetConfirmViolationBinding.continuation.setOnClickListener(new BalanceCheckClickListener(fragment, sheetConfirmViolationBinding));
            sheetConfirmViolationBinding.imageView.setOnClickListener(new ServicesClickListener(fragment, 2));
            fragment.pendingRequest.showCustomSheet(fragment.binding.frameLayout, sheetConfirmViolationBinding.mRoot);
            // Returning here keeps a successful submit from reaching the snackbar path below.
            return;
        }

        // Reached only after a failed check. The snackbar shows only if statusModel carries a
        // non-empty message, and onClick itself sets only the state.
        if (statusModel.getMsg() != null && !statusModel.getMsg().isEmpty()) {
            ApplicationC.showSnackbar(fragment.requireActivity(), null, statusModel.getMsg());
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String nationalCode;
        String phone;

        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes that arrive during binding
            // schedule a fresh pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        InsertMotorNumberPlateFrg fragment = this.fragment;

        // Mask 6 covers both bits, and with no fragment the local values stay null. For example,
        // flags 2 after setFragment gives 2&6=2, so values are read, while 2&4=0 leaves the
        // listeners alone.
        if ((dirtyFlags & 6L) == 0 || fragment == null) {
            phone = null;
            nationalCode = null;
        } else {
            phone = fragment.phone;
            nationalCode = fragment.nationalCode;
        }

        // Listeners are attached only on a full rebind (bit 4), which the constructor's
        // invalidateAll guarantees happens at least once.
        if ((dirtyFlags & 4L) != 0) {
            this.submitButton.setOnClickListener(this.clickCallback);
            BindingAdapters.setTextWatcher(this.phoneInput, null, null, null, this._internalCallbackAfterTextChangedPhone);
            BindingAdapters.setTextWatcher(this.nationalCodeInput, null, null, null, this._internalCallbackAfterTextChangedNationalCode);
        }

        if ((dirtyFlags & 6L) != 0) {
            // Writes the fragment's values into the inputs whenever either bit is set.
            BindingAdapters.setText(this.phoneInput, phone);
            BindingAdapters.setText(this.nationalCodeInput, nationalCode);
        }

        // The include is bound after this layout's own views, in the same pass.
        this.toolbarInclude.executePendingBindings();
    }
}
