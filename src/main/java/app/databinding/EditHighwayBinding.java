/*
 * Binds a plate-editing screen's views to an EditHighwayFragment and turns clicks on three views
 * into actions on that fragment. The constructor maps the inflated layout into a view array, wires
 * three ClickHandler instances and schedules a first bind. executeBindings then attaches click
 * listeners and text watchers and copies four of the fragment's text fields into the inputs. The
 * text watchers copy user edits back into those same fragment fields, so the fragment and the
 * inputs share num1, num3, num4 and carName. On the continue click, onClick validates those fields
 * plus num2 and either shows a message or sends a create or update request through the fragment's
 * view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickHandler;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.callbacks.FragmentCallbacks;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.StatusModel;
import ir.normevia.idpay.services.model.dashboard.carService.EnumPlateModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVCheckBox;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.EditHighwayFragment;

import app.callbacks.FragmentCallbacks;

import campaign.ResponseObserver;

import app.dialog.BottomSheetHelper;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Objects;

/**
 * Implements ClickHandler.ClickCallback so the three ClickHandler listeners built in the
 * constructor route their clicks back into onClick, each tagged with its own source id.
 */
public class EditHighwayBinding extends AbstractEditHighwayFragmentBinding implements ClickHandler.ClickCallback {

    /**
     * Maps layout view ids that have no binding logic of their own to their slot in the array
     * built by mapBindings. Slots 8 to 22 come from this table, while slots 0 to 7 are the views
     * the constructor tags and this binding wires.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Two-way binding for firstInput: each text change is written into the fragment's num4. Note
     * the crossed order: firstInput holds num4, secondInput holds num1 and thirdInput holds num3.
     */
    public InverseBindingListener num4AttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is read even when no fragment is set; with a null fragment the edit is
            // dropped and nothing is stored.
            String text = TextViewBindingAdapter.getTextString(EditHighwayBinding.this.firstInput);
            EditHighwayFragment editHighwayFragment = EditHighwayBinding.this.fragment;
            if (editHighwayFragment != null) {
                editHighwayFragment.num4 = text;
            }
        }
    };

    /**
     * Same pattern for secondInput, feeding fragment.num1, which onClick later requires to be at
     * least two characters long.
     */
    public InverseBindingListener num1AttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(EditHighwayBinding.this.secondInput);
            EditHighwayFragment editHighwayFragment = EditHighwayBinding.this.fragment;
            if (editHighwayFragment != null) {
                editHighwayFragment.num1 = text;
            }
        }
    };

    /**
     * Feeds thirdInput into fragment.num3, which onClick also requires to be at least two
     * characters long.
     */
    public InverseBindingListener num3AttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(EditHighwayBinding.this.thirdInput);
            EditHighwayFragment editHighwayFragment = EditHighwayBinding.this.fragment;
            if (editHighwayFragment != null) {
                editHighwayFragment.num3 = text;
            }
        }
    };

    /**
     * Feeds edtCarNameInput into fragment.carName; onClick shows an error on the name field's
     * input layout when this value is null or empty.
     */
    public InverseBindingListener carNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(EditHighwayBinding.this.edtCarNameInput);
            EditHighwayFragment editHighwayFragment = EditHighwayBinding.this.fragment;
            if (editHighwayFragment != null) {
                editHighwayFragment.carName = text;
            }
        }
    };

    /**
     * Bit 1 marks a new fragment and bit 2 marks a full invalidation that also reattaches
     * listeners. The constructor's invalidateAll replaces this initial -1 with exactly 2 before
     * any bind runs.
     */
    public long dirtyFlags = -1L;

    /**
     * The car name input, taken from slot 5 of the mapped view array; it is the one bound view
     * kept in this class rather than in the base class.
     */
    public final TextInputEditText edtCarNameInput;

    /**
     * Routes titleText clicks to onClick with source id 2.
     */
    public final View.OnClickListener clickCallback2;

    /**
     * Routes iconImage clicks to onClick with source id 1.
     */
    public final View.OnClickListener clickCallback1;

    /**
     * Routes continueButton clicks to onClick with source id 3, which runs validation and the save
     * request.
     */
    public final View.OnClickListener clickCallback3;

    static {
        // Filled once when the class loads, so it is ready before any constructor passes it to
        // mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cv_toolbar, 8);
        sparseIntArray.put(R.id.car_tag, 9);
        sparseIntArray.put(R.id.bg_plate, 10);
        sparseIntArray.put(R.id.imageView4, 11);
        sparseIntArray.put(R.id.lin2, 12);
        sparseIntArray.put(R.id.parent_in_plate, 13);
        sparseIntArray.put(R.id.line_country, 14);
        sparseIntArray.put(R.id.bg_country, 15);
        sparseIntArray.put(R.id.iran, 16);
        sparseIntArray.put(R.id.textView, 17);
        sparseIntArray.put(R.id.cons0, 18);
        sparseIntArray.put(R.id.edt_car_name, 19);
        sparseIntArray.put(R.id.auto_pay, 20);
        sparseIntArray.put(R.id.constraintLayout4, 21);
        sparseIntArray.put(R.id.bottom_sheet, 22);
    }

    /**
     * mapBindings walks the view tree and fills a 23-slot array, using sViewsWithIds for views
     * found by id. The private constructor then casts each slot to its view type.
     */
    public EditHighwayBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 23, null, sViewsWithIds));
    }

    /**
     * Sets the mask to exactly 2 rather than OR-ing in a bit. In executeBindings, bit 2 alone
     * forces both the listener setup and the text values to be reapplied, because the text step
     * tests the mask against 3. requestRebind then schedules that pass.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // The same lock guards every read and write of dirtyFlags in this class.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * The field is assigned before the flag is raised, so the next executeBindings reads values
     * from this new fragment. Passing null makes the next bind clear all four inputs.
     */
    @Override // app.databinding.AbstractEditHighwayFragmentBinding
    public void setFragment(EditHighwayFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // OR keeps bit 2 if an invalidation is still pending, so the listener setup in the
            // next bind is not skipped.
            this.dirtyFlags |= 1L;
        }
        // Notifies observers of the fragment property by its property id before scheduling the
        // rebind.
        notifyPropertyChanged(9);
        requestRebind();
    }

    /**
     * Single entry point for all three ClickHandler instances. Id 1 opens a bottom sheet and may
     * pass the plate model on; id 2 only passes the plate model to a FragmentCallbacks; id 3
     * validates the form and saves. Any other id, or a null fragment, does nothing.
     */
    @Override // callback.ClickHandler.ClickCallback
    public final void onClick(int sourceId, View view) {
        // A value counts as filled when it is a non-empty String, a boxed primitive,
        // or a non-String object with at least one non-null field (CREATOR excluded).
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    // Id 3 comes from continueButton.
                    EditHighwayFragment editHighwayFragment = this.fragment;
                    if (editHighwayFragment != null) {
                        Objects.requireNonNull(editHighwayFragment);
                        // The status starts as success, and each failed check below turns it off.
                        // Only the plate checks set a message, so a bad car name alone ends the
                        // click silently apart from the field error.
                        StatusModel statusModel = new StatusModel();
                        statusModel.setState(true);
                        // Worked cases: "My car" is a non-empty String, so the first condition is
                        // false and the else branch marks it valid. "" falls into the scan below,
                        // and even if a String field is non-null, the instanceof String step
                        // resets the result to false. null skips the scan and stays false.
                        String carName = editHighwayFragment.carName;
                        boolean carNameValid = false;
                        try {
                            if ((!(carName instanceof String) || carName.isEmpty()) && !((Object) carName instanceof Boolean) && !((Object) carName instanceof Integer) && !((Object) carName instanceof Long)) {
                                if (carName != null) {
                                    // For a String-typed value the result of this scan is always
                                    // discarded by the check after the loop, since any non-null
                                    // value reaching it is a String.
                                    Field[] declaredFields = carName.getClass().getDeclaredFields();
                                    int length = declaredFields.length;
                                    int i = 0;
                                    while (true) {
                                        if (i >= length) {
                                            break;
                                        }
                                        try {
                                            Field field = declaredFields[i];
                                            field.setAccessible(true);
                                            // Each field is made accessible and read. Any
                                            // exception from that skips the field instead of
                                            // ending the scan, and fields whose name contains
                                            // CREATOR never count.
                                            if (field.get(carName) != null && !field.getName().contains("CREATOR")) {
                                                carNameValid = true;
                                                break;
                                            }
                                        } catch (Exception ignored) {
                                        }
                                        i++;
                                    }
                                }
                                // Here carName is only ever null or an empty String, so a hit from
                                // the scan never counts as filled.
                                if (carNameValid && carName instanceof String) {
                                    carNameValid = false;
                                }
                            } else {
                                carNameValid = true;
                            }
                        } catch (NullPointerException e) {
                            // A NullPointerException anywhere in the check counts as not filled.
                            carNameValid = false;
                        }
                        // The name error goes on the fragment's inputLayout and does not stop the
                        // plate checks, so one click can show both a field error and a plate
                        // message.
                        if (!carNameValid) {
                            statusModel.setState(false);
                            editHighwayFragment.binding.inputLayout.setErrorEnabled(true);
                            editHighwayFragment.binding.inputLayout.setError(editHighwayFragment.getString(R.string.field_not_null));
                        }
                        // The plate parts are checked in order: num1, num2, num3, num4. The first
                        // failure decides the single message shown, and no later part is checked
                        // after it.
                        String num1 = editHighwayFragment.num1;
                        boolean num1Valid = false;
                        try {
                            if ((!(num1 instanceof String) || num1.isEmpty()) && !((Object) num1 instanceof Boolean) && !((Object) num1 instanceof Integer) && !((Object) num1 instanceof Long)) {
                                if (num1 != null) {
                                    Field[] declaredFields = num1.getClass().getDeclaredFields();
                                    int length = declaredFields.length;
                                    int i = 0;
                                    while (true) {
                                        if (i >= length) {
                                            break;
                                        }
                                        try {
                                            Field field = declaredFields[i];
                                            field.setAccessible(true);
                                            if (field.get(num1) != null && !field.getName().contains("CREATOR")) {
                                                num1Valid = true;
                                                break;
                                            }
                                        } catch (Exception ignored) {
                                        }
                                        i++;
                                    }
                                }
                                if (num1Valid && num1 instanceof String) {
                                    num1Valid = false;
                                }
                            } else {
                                num1Valid = true;
                            }
                        } catch (NullPointerException e) {
                            num1Valid = false;
                        }
                        // A filled num1 must also have at least two characters: "12" passes, while
                        // "1" fails with the first-part message. length() cannot throw here
                        // because a filled value is never null, and && skips it otherwise.
                        if (num1Valid && editHighwayFragment.num1.length() >= 2) {
                            // num2 gets only the filled check, with no length rule: "B" passes,
                            // while an empty or null num2 fails with the second-part message.
                            String plateLetter = editHighwayFragment.num2;
                            boolean plateLetterValid = false;
                            try {
                                if ((!(plateLetter instanceof String) || plateLetter.isEmpty()) && !((Object) plateLetter instanceof Boolean) && !((Object) plateLetter instanceof Integer) && !((Object) plateLetter instanceof Long)) {
                                    if (plateLetter != null) {
                                        Field[] declaredFields = plateLetter.getClass().getDeclaredFields();
                                        int length = declaredFields.length;
                                        int i = 0;
                                        while (true) {
                                            if (i >= length) {
                                                break;
                                            }
                                            try {
                                                Field field = declaredFields[i];
                                                field.setAccessible(true);
                                                if (field.get(plateLetter) != null && !field.getName().contains("CREATOR")) {
                                                    plateLetterValid = true;
                                                    break;
                                                }
                                            } catch (Exception ignored) {
                                            }
                                            i++;
                                        }
                                    }
                                    if (plateLetterValid && plateLetter instanceof String) {
                                        plateLetterValid = false;
                                    }
                                } else {
                                    plateLetterValid = true;
                                }
                            } catch (NullPointerException e) {
                                plateLetterValid = false;
                            }
                            // A failure here sets the second-part message, and num3 and num4 are
                            // then left unchecked.
                            if (!plateLetterValid) {
                                statusModel.setState(false);
                                statusModel.setMsg(editHighwayFragment.getString(R.string.err_par2_plate));
                            } else {
                                // num3 is checked only after num1 and num2 have passed.
                                String num3 = editHighwayFragment.num3;
                                boolean num3Valid = false;
                                try {
                                    if ((!(num3 instanceof String) || num3.isEmpty()) && !((Object) num3 instanceof Boolean) && !((Object) num3 instanceof Integer) && !((Object) num3 instanceof Long)) {
                                        if (num3 != null) {
                                            Field[] declaredFields = num3.getClass().getDeclaredFields();
                                            int length = declaredFields.length;
                                            int i = 0;
                                            while (true) {
                                                if (i >= length) {
                                                    break;
                                                }
                                                try {
                                                    Field field = declaredFields[i];
                                                    field.setAccessible(true);
                                                    if (field.get(num3) != null && !field.getName().contains("CREATOR")) {
                                                        num3Valid = true;
                                                        break;
                                                    }
                                                } catch (Exception ignored) {
                                                }
                                                i++;
                                            }
                                        }
                                        if (num3Valid && num3 instanceof String) {
                                            num3Valid = false;
                                        }
                                    } else {
                                        num3Valid = true;
                                    }
                                } catch (NullPointerException e) {
                                    num3Valid = false;
                                }
                                // Same two-character minimum as num1: "345" or "34" passes, while
                                // "3" goes to the third-part message in the else branch below.
                                if (num3Valid && editHighwayFragment.num3.length() >= 2) {
                                    // num4 is reached only when the first three parts have passed.
                                    String num4 = editHighwayFragment.num4;
                                    boolean num4Valid = false;
                                    try {
                                        if ((!(num4 instanceof String) || num4.isEmpty()) && !((Object) num4 instanceof Boolean) && !((Object) num4 instanceof Integer) && !((Object) num4 instanceof Long)) {
                                            if (num4 != null) {
                                                Field[] declaredFields = num4.getClass().getDeclaredFields();
                                                int length = declaredFields.length;
                                                int i = 0;
                                                while (true) {
                                                    if (i >= length) {
                                                        break;
                                                    }
                                                    try {
                                                        Field field = declaredFields[i];
                                                        field.setAccessible(true);
                                                        if (field.get(num4) != null && !field.getName().contains("CREATOR")) {
                                                            num4Valid = true;
                                                            break;
                                                        }
                                                    } catch (Exception ignored) {
                                                    }
                                                    i++;
                                                }
                                            }
                                            if (num4Valid && num4 instanceof String) {
                                                num4Valid = false;
                                            }
                                        } else {
                                            num4Valid = true;
                                        }
                                    } catch (NullPointerException e) {
                                        num4Valid = false;
                                    }
                                    // Short-circuit order matters: when num4 is not filled,
                                    // length() is never called, so a null num4 reports the
                                    // fourth-part message instead of throwing.
                                    if (!num4Valid || editHighwayFragment.num4.length() < 2) {
                                        statusModel.setState(false);
                                        statusModel.setMsg(editHighwayFragment.getString(R.string.err_par4_plate));
                                    }
                                } else {
                                    statusModel.setState(false);
                                    statusModel.setMsg(editHighwayFragment.getString(R.string.err_par3_plate));
                                }
                            }
                        } else {
                            // Reached when num1 is null, empty or one character long.
                            statusModel.setState(false);
                            statusModel.setMsg(editHighwayFragment.getString(R.string.err_par1_plate));
                        }
                        // On failure with no message (a name error only), the click ends quietly.
                        // With a message, it is shown in a snackbar on the fragment's activity.
                        if (!statusModel.isState()) {
                            if (statusModel.getMsg() == null || statusModel.getMsg().isEmpty()) {
                                return;
                            }
                            ApplicationC.showSnackbar(editHighwayFragment.requireActivity(), null, statusModel.getMsg());
                            return;
                        } else if (editHighwayFragment.updateId == null) {
                            // The continue button is put into its loading state before the request
                            // is sent.
                            editHighwayFragment.continueButton.setLoading(true); HashMap body = new HashMap<>();
                            // The plate number is the four parts joined with no separator: num1
                            // "12", num2 "B", num3 "345" and num4 "67" give "12B34567".
                            body.put("number", editHighwayFragment.num1 + editHighwayFragment.num2 + editHighwayFragment.num3 + editHighwayFragment.num4);
                            body.put("name", editHighwayFragment.carName);
                            // The checkbox state picks the payment type: checked sends "AUTO",
                            // unchecked sends "MANUAL".
                            body.put("payment_type", editHighwayFragment.binding.checkBox.checked ? "AUTO" : "MANUAL");
                            // The returned LiveData is observed with the fragment's view lifecycle
                            // owner, so delivery follows the fragment's view lifecycle.
                            editHighwayFragment.viewModel.createPlate("v2/car-plate/plates", editHighwayFragment.authHeader, body).observe(editHighwayFragment.getViewLifecycleOwner(), new ResponseObserver(editHighwayFragment, 3));
                            return;
                        } else {
                            // The update body holds only the name and the payment type; the plate
                            // number is validated above but not sent.
                            editHighwayFragment.continueButton.setLoading(true); HashMap body = new HashMap<>();
                            body.put("name", editHighwayFragment.carName);
                            body.put("payment_type", editHighwayFragment.binding.checkBox.checked ? "AUTO" : "MANUAL");
                            // The path is the plates path with updateId appended; for example, id
                            // 42 gives "v2/car-plate/plates/42".
                            editHighwayFragment.viewModel.updatePlate(new StringBuilder("v2/car-plate/plates/").append(editHighwayFragment.updateId).toString(), editHighwayFragment.authHeader, body).observe(editHighwayFragment.getViewLifecycleOwner(), new ResponseObserver(editHighwayFragment, 3));
                            return;
                        }
                    }
                }
            } else {
                // Plate type text click: FragmentCallbacks runs only when plateModel has at least
                // one non-null field other than CREATOR.
                EditHighwayFragment editHighwayFragment = this.fragment;
                if (editHighwayFragment != null) {
                    // Unlike id 1, this branch opens no sheet; it only forwards the fragment's
                    // current plate model.
                    EnumPlateModel plateModel = editHighwayFragment.enumPlate;
                    FragmentCallbacks plateTypeCallback = new FragmentCallbacks(editHighwayFragment, 3);
                    boolean plateModelValid = false;
                    try {
                        // plateModel is an EnumPlateModel, so the String, Boolean, Integer and
                        // Long tests never match and the result rests on the field scan. A null
                        // model, or one whose fields are all null, gives false.
                        if ((!((Object) plateModel instanceof String) || ((String) (Object) plateModel).isEmpty()) && !((Object) plateModel instanceof Boolean) && !((Object) plateModel instanceof Integer) && !((Object) plateModel instanceof Long)) {
                            if (plateModel != null) {
                                Field[] declaredFields = plateModel.getClass().getDeclaredFields();
                                int length = declaredFields.length;
                                int i = 0;
                                while (true) {
                                    if (i >= length) {
                                        break;
                                    }
                                    try {
                                        Field field = declaredFields[i];
                                        field.setAccessible(true);
                                        if (field.get(plateModel) != null && !field.getName().contains("CREATOR")) {
                                            plateModelValid = true;
                                            break;
                                        }
                                    } catch (Exception ignored) {
                                    }
                                    i++;
                                }
                            }
                            if (plateModelValid && (Object) plateModel instanceof String) {
                                plateModelValid = false;
                            }
                        } else {
                            plateModelValid = true;
                        }
                    } catch (NullPointerException e) {
                        plateModelValid = false;
                    }
                    // With no usable plate model, the click has no effect.
                    if (plateModelValid) {
                        plateTypeCallback.onResult(plateModel);
                    }
                }
            }
        } else {
            // Id 1 comes from iconImage.
            EditHighwayFragment editHighwayFragment = this.fragment;
            if (editHighwayFragment != null) {
                // A new BottomSheetHelper is built on every click and stored on the fragment,
                // replacing any earlier one; the fragment is passed as its second argument.
                editHighwayFragment.bottomSheetHelper = new BottomSheetHelper<>(editHighwayFragment.requireContext(), editHighwayFragment);
                // The sheet is set up over the fragment's frameLayout with the plate-selection
                // title string, then shown by showDialog.
                editHighwayFragment.bottomSheetHelper.showChargeSheet(editHighwayFragment.requireActivity(), editHighwayFragment.binding.frameLayout, null, editHighwayFragment.getString(R.string.txt_plak_select));
                editHighwayFragment.bottomSheetHelper.showDialog();
                // After the sheet is shown, the same field scan as in id 2 decides whether the
                // current plate model is also passed to a FragmentCallbacks. A null or all-null
                // model is not passed on.
                EnumPlateModel plateModel = editHighwayFragment.enumPlate;
                FragmentCallbacks plateSelectCallback = new FragmentCallbacks(editHighwayFragment, 3);
                boolean plateModelValid = false;
                try {
                    if ((!((Object) plateModel instanceof String) || ((String) (Object) plateModel).isEmpty()) && !((Object) plateModel instanceof Boolean) && !((Object) plateModel instanceof Integer) && !((Object) plateModel instanceof Long)) {
                        if (plateModel != null) {
                            Field[] declaredFields = plateModel.getClass().getDeclaredFields();
                            int length = declaredFields.length;
                            int i = 0;
                            while (true) {
                                if (i >= length) {
                                    break;
                                }
                                try {
                                    Field field = declaredFields[i];
                                    field.setAccessible(true);
                                    if (field.get(plateModel) != null && !field.getName().contains("CREATOR")) {
                                        plateModelValid = true;
                                        break;
                                    }
                                } catch (Exception ignored) {
                                }
                                i++;
                            }
                        }
                        if (plateModelValid && (Object) plateModel instanceof String) {
                            plateModelValid = false;
                        }
                    } else {
                        plateModelValid = true;
                    }
                } catch (NullPointerException e) {
                    plateModelValid = false;
                }
                if (plateModelValid) {
                    plateSelectCallback.onResult(plateModel);
                }
            }
        }
    }

    /**
     * Applies pending changes: it reads and clears the dirty mask, attaches listeners on a full
     * invalidation, and pushes the fragment's four text fields into their inputs.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the mask in one locked block means a flag raised while this bind
        // runs stays set for the next pass instead of being cleared here.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EditHighwayFragment editHighwayFragment = this.fragment;
        // Either bit 1 (new fragment) or bit 2 (full invalidation) means the text values must be
        // reapplied; the test is mask & 3 against zero.
        long fragmentDirty = dirtyFlags & 3L;
        String num4;
        String num3;
        String num1;
        String carName;
        // With no fragment, all four values stay null and the inputs are cleared below.
        if (fragmentDirty != 0 && editHighwayFragment != null) {
            num4 = editHighwayFragment.num4;
            num3 = editHighwayFragment.num3;
            num1 = editHighwayFragment.num1;
            carName = editHighwayFragment.carName;
        } else {
            carName = null;
            num4 = null;
            num3 = null;
            num1 = null;
        }
        // Listeners are attached only when bit 2 is set, which only invalidateAll does, so a plain
        // setFragment call does not attach them again.
        if ((dirtyFlags & 2L) != 0) {
            this.titleText.setOnClickListener(this.clickCallback2);
            this.continueButton.setOnClickListener(this.clickCallback3);
            // The three nulls leave no before, on or after text callbacks; only the inverse
            // listener is hooked up, and it pushes edits into the fragment.
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, this.num4AttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, this.num1AttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, null, null, this.num3AttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtCarNameInput, null, null, null, this.carNameAttrChanged);
            this.iconImage.setOnClickListener(this.clickCallback1);
        }
        // The crossed order from the inverse listeners holds here too: firstInput shows num4,
        // secondInput shows num1 and thirdInput shows num3.
        if (fragmentDirty != 0) {
            TextViewBindingAdapter.setText(this.firstInput, num4);
            TextViewBindingAdapter.setText(this.secondInput, num1);
            TextViewBindingAdapter.setText(this.thirdInput, num3);
            TextViewBindingAdapter.setText(this.edtCarNameInput, carName);
        }
    }

    /**
     * Returns true while any dirty bit is set, including the invalidation from construction until
     * the first bind.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Casts each slot of the mapped array into the base class's view fields. The slots 8 to 22
     * used here must agree with sViewsWithIds, or a view would be cast to the wrong type.
     */
    private EditHighwayBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (CVCheckBox) objArr[20], (AppCompatTextView) objArr[6], (ConstraintLayout) objArr[15], (ConstraintLayout) objArr[10], (FrameLayout) objArr[22], (CVButtonContinuation) objArr[7], (ConstraintLayout) objArr[9], (ConstraintLayout) objArr[18], (ConstraintLayout) objArr[21], (CVToolbarV2) objArr[8], (TextInputLayout) objArr[19], (EditText) objArr[4], (EditText) objArr[1], (EditText) objArr[3], (ImageView) objArr[11], (TextView) objArr[16], (View) objArr[12], (View) objArr[14], (ConstraintLayout) objArr[13], (TextView) objArr[17], (ImageView) objArr[2]);
        // Each bound view has its tag cleared once it has been mapped.
        this.titleText.setTag(null);
        this.continueButton.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        ((CoordinatorLayout) objArr[0]).setTag(null);
        // Slot 5 is cast to TextInputEditText and kept as edtCarNameInput.
        TextInputEditText textInputEditText = (TextInputEditText) objArr[5];
        this.edtCarNameInput = textInputEditText;
        textInputEditText.setTag(null);
        this.iconImage.setTag(null);
        // Storing the binding under the dataBinding tag on the root view lets it be looked up from
        // that view later.
        view.setTag(R.id.dataBinding, this);
        // These ids must match the cases in onClick: 1 is for iconImage, 2 for titleText and 3 for
        // continueButton, as wired in executeBindings.
        this.clickCallback2 = new ClickHandler(this, 2);
        this.clickCallback1 = new ClickHandler(this, 1);
        this.clickCallback3 = new ClickHandler(this, 3);
        // Marks everything dirty, so the first executeBindings attaches the listeners and fills
        // the inputs.
        invalidateAll();
    }
}
