/*
 * Binds the motorcycle plate edit screen's views to its fragment and turns the continue-button
 * click into a create or update plate request. The constructor maps the 13 tagged views, links the
 * included plate-input binding, builds two click listeners and marks everything dirty.
 * executeBindings then attaches the listeners and the car-name text watcher and copies the
 * fragment's carName into the text field whenever the fragment or everything is invalidated.
 * Typing flows back into the fragment through carNameAttrChanged, and onClick reads the plate
 * inputs, checks all three values and sends the request through the fragment's view model. The
 * dirty flags are shared between the setters and executeBindings under a lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.listeners.ResponseObserver;
import app.callbacks.ResultObserver;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.StatusModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVCheckBox;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.motorCycle.EditMotorCyclePlateFrg;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Objects;

import callback.ClickHandler;
import adapters.BindingAdapters;

public class EditMotorCyclePlateBinding2 extends EditMotorCyclePlateBinding implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 (the inner ConstraintLayout) hosts the included item_plate_motorcycle layout,
        // whose binding lands at index 5 of the 13-slot bindings array and becomes plateInput.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[] {"item_plate_motorcycle"}, new int[] {5}, new int[] {R.layout.item_plate_motorcycle});
        // Each value is the view's index in the bindings array handed to the super constructor, so
        // these indexes and the casts in the private constructor must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_toolbar, 6);
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.cons0, 8);
        sViewsWithIds.put(R.id.edt_car_name, 9);
        sViewsWithIds.put(R.id.auto_pay, 10);
        sViewsWithIds.put(R.id.constraintLayout4, 11);
        sViewsWithIds.put(R.id.bottom_sheet, 12);
    }

    public final TextInputEditText edtCarName;
    public final View.OnClickListener submitListener;
    public final View.OnClickListener secondaryListener;

    /**
     * Two-way binding callback: on each edit of edtCarName it copies the current text into the
     * fragment's carName, so onClick checks what the user typed; with no fragment set the edit is
     * dropped.
     */
    public InverseBindingListener carNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String carName = BindingAdapters.getTextString(EditMotorCyclePlateBinding2.this.edtCarName);
            EditMotorCyclePlateFrg frg = fragment;
            if (frg != null) {
                frg.carName = carName;
            }
        }
    };
    /**
     * Bit 0x4 means a full rebind and bit 0x2 means the fragment changed; starting at -1 keeps
     * every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    public EditMotorCyclePlateBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated view tree and fills a 13-slot array from the layout tags
        // and the ids above; the private constructor then casts each slot to its view type.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private EditMotorCyclePlateBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (CVCheckBox) bindings[10], (AppCompatTextView) bindings[3], (FrameLayout) bindings[12],
                (CVButtonContinuation) bindings[4], (BaseFormBinding) bindings[5], (ConstraintLayout) bindings[8],
                (ConstraintLayout) bindings[11], (CVToolbarV2) bindings[6], (TextInputLayout) bindings[9], (TextView) bindings[7]);
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.titleText.setTag(null);
        this.continueButton.setTag(null);
        // Setting mContainingBinding ties the included plate binding to this one, so its rebinds
        // are driven through this binding.
        ViewDataBinding binding = this.plateInput;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.edtCarName = (TextInputEditText) bindings[2];
        this.edtCarName.setTag(null);
        // Registering under R.id.dataBinding lets this binding be looked up again from the root
        // view.
        view.setTag(R.id.dataBinding, this);
        // Each ClickHandler forwards clicks to onClick with its id: 2 for the continue button and
        // 1 for the title text, as wired in executeBindings.
        this.submitListener = new ClickHandler(this, 2);
        this.secondaryListener = new ClickHandler(this, 1);
        // Schedules the first binding pass, which is the one that attaches the listeners.
        invalidateAll();
    }

    @Override
    public void setFragment(EditMotorCyclePlateFrg frg) {
        // Storing the fragment and setting 0x2 makes the next pass refresh the car-name text; the
        // flag is updated under the same lock that executeBindings uses to read and clear it.
        this.fragment = frg;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void onClick(int id, View view) {
        // Id 1 (title text) only checks that a fragment is set, id 2 (continue button) runs the
        // checks and the request, and any other id is ignored.
        if (id != 1) {
            if (id == 2) {
                EditMotorCyclePlateFrg frg = this.fragment;
                if (frg != null) {
                    Objects.requireNonNull(frg);
                    // The model starts valid and each failed check below flips its state to false;
                    // only the plate checks set a message.
                    StatusModel model = new StatusModel();
                    model.setState(true);
                    // The plate parts are re-read from the included inputs on every click and
                    // written onto the fragment, so both the checks and the request use the
                    // current text.
                    frg.num1 = frg.binding.plateInput.firstInput.getText().toString();
                    frg.serialPart = frg.binding.plateInput.secondInput.getText().toString();

                    // A value counts as filled when it is a non-empty string or a boxed value;
                    // any other object needs a non-null field other than CREATOR.
                    String carName = frg.carName;
                    // Because carName is a String, this check reduces to: filled only when it is
                    // non-null and non-empty. For "" the first test fails and the final instanceof
                    // String test makes the result false; for null the field scan is skipped and
                    // the result is false.
                    boolean carNameFilled;
                    try {
                        if (carName instanceof String && !carName.isEmpty()
                                || (Object) carName instanceof Boolean
                                || (Object) carName instanceof Integer
                                || (Object) carName instanceof Long) {
                            carNameFilled = true;
                        } else {
                            boolean hasField = false;
                            if (carName != null) {
                                for (Field field : carName.getClass().getDeclaredFields()) {
                                    try {
                                        field.setAccessible(true);
                                        if (field.get(carName) != null && !field.getName().contains("CREATOR")) {
                                            hasField = true;
                                            break;
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            }
                            carNameFilled = hasField && !(carName instanceof String);
                        }
                    } catch (NullPointerException e) {
                        carNameFilled = false;
                    }
                    // A missing car name shows an inline error on plateLayout without setting a
                    // message, and the plate checks still run after it.
                    if (!carNameFilled) {
                        model.setState(false);
                        frg.binding.plateLayout.setErrorEnabled(true);
                        frg.binding.plateLayout.setError(frg.getString(R.string.field_not_null));
                    }

                    String num1 = frg.num1;
                    // Same rule as for the car name: a non-null, non-empty string counts as
                    // filled.
                    boolean num1Filled;
                    try {
                        if (num1 instanceof String && !num1.isEmpty()
                                || (Object) num1 instanceof Boolean
                                || (Object) num1 instanceof Integer
                                || (Object) num1 instanceof Long) {
                            num1Filled = true;
                        } else {
                            boolean hasField = false;
                            if (num1 != null) {
                                for (Field field : num1.getClass().getDeclaredFields()) {
                                    try {
                                        field.setAccessible(true);
                                        if (field.get(num1) != null && !field.getName().contains("CREATOR")) {
                                            hasField = true;
                                            break;
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            }
                            num1Filled = hasField && !(num1 instanceof String);
                        }
                    } catch (NullPointerException e) {
                        num1Filled = false;
                    }
                    // The first plate part needs at least 3 characters: "12" fails with err_par1,
                    // while "123" goes on to the serial-part check. The serial part is checked
                    // only after the first part passes, so at most one of the two messages is set.
                    if (num1Filled && frg.num1.length() >= 3) {
                        String num2 = frg.serialPart;
                        boolean num2Filled;
                        try {
                            if (num2 instanceof String && !num2.isEmpty()
                                    || (Object) num2 instanceof Boolean
                                    || (Object) num2 instanceof Integer
                                    || (Object) num2 instanceof Long) {
                                num2Filled = true;
                            } else {
                                boolean hasField = false;
                                if (num2 != null) {
                                    for (Field field : num2.getClass().getDeclaredFields()) {
                                        try {
                                            field.setAccessible(true);
                                            if (field.get(num2) != null && !field.getName().contains("CREATOR")) {
                                                hasField = true;
                                                break;
                                            }
                                        } catch (Exception e) {
                                        }
                                    }
                                }
                                num2Filled = hasField && !(num2 instanceof String);
                            }
                        } catch (NullPointerException e) {
                            num2Filled = false;
                        }
                        // An empty or null serial part fails with err_par2.
                        if (!num2Filled) {
                            model.setState(false);
                            model.setMsg(frg.getString(R.string.err_par2_plate_motor));
                        }
                    } else {
                        model.setState(false);
                        model.setMsg(frg.getString(R.string.err_par1_plate_motor));
                    }

                    // The request is sent only when every check passed.
                    if (model.isState()) {
                        // emptyText holds the id of an existing plate, and its presence picks
                        // update over create.
                        String plateId = frg.emptyText;
                        String s = "AUTO";
                        // No id yet: create a new plate, otherwise update the existing one
                        if (plateId == null) {
                            // The button shows loading before the request is sent; the response is
                            // observed for as long as the activity's lifecycle allows.
                            frg.continueButton.setLoading(true); HashMap map = new HashMap<>();
                            // The number joins the two parts with no separator: "123" and "45678"
                            // give "12345678".
                            map.put("number", frg.num1 + frg.serialPart);
                            map.put("name", frg.carName);
                            map.put("vehicle_type", "MOTORCYCLE");
                            // payment_type is AUTO when the terms check box is checked and MANUAL
                            // otherwise.
                            map.put("payment_type", !frg.binding.termsCheckBox.checked ? "MANUAL" : s);
                            frg.viewModel.createPlate("v2/car-plate/plates", frg.authHeader, map)
                                    .observe(frg.requireActivity(), new ResponseObserver(frg, 3));
                        } else {
                            // An update sends only name and payment_type, leaving out the plate
                            // number. With emptyText "17" the path becomes v2/car-plate/plates/17.
                            frg.continueButton.setLoading(true); HashMap map = new HashMap<>();
                            map.put("name", frg.carName);
                            map.put("payment_type", !frg.binding.termsCheckBox.checked ? "MANUAL" : s);
                            frg.viewModel.updatePlate(new StringBuilder("v2/car-plate/plates/").append(frg.emptyText).toString(),
                                    frg.authHeader, map).observe(frg.requireActivity(), new ResultObserver(frg, 3));
                        }
                    } else if (model.getMsg() != null && !model.getMsg().isEmpty()) {
                        // A popup appears only for a failed check that produced a message; the
                        // car-name check sets none, so it relies on its inline error.
                        ApplicationC.showMessage(frg.requireActivity(), null, model.getMsg());
                    }
                }
            }
        } else {
            EditMotorCyclePlateFrg frg = this.fragment;
            if (frg != null) {
                Objects.requireNonNull(frg);
            }
        }
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change made during the pass sets
        // new bits and schedules another pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String carName = null;
        EditMotorCyclePlateFrg frg = this.fragment;
        // carName is read after a fragment change (0x2) or a full rebind (0x4); with no fragment
        // it stays null, and null is written to the text field.
        if ((dirtyFlags & 0x6L) != 0L && frg != null) {
            carName = frg.carName;
        }
        // Listeners and the text watcher are attached only on a full rebind (0x4), so setFragment
        // does not reattach them.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.titleText.setOnClickListener(this.secondaryListener);
            this.continueButton.setOnClickListener(this.submitListener);
            BindingAdapters.setTextWatcher(this.edtCarName, null, null, null, this.carNameAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            BindingAdapters.setText(this.edtCarName, carName);
        }
        // The included plate-input binding runs after this binding's own views are updated.
        executeBindingsOn(this.plateInput);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The binding also counts as pending while the included binding still has work queued.
        if (this.plateInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are overwritten with 0x4 rather than OR-ed, because a full rebind also
            // covers the work of the fragment bit; the include is invalidated as well.
            this.mDirtyFlags = 0x4L;
        }
        this.plateInput.invalidateAll();
        requestRebind();
    }
}
