/*
 * Binds the custom-field configuration layout to a FieldCustom screen and turns its seven click
 * sources into actions on it. The constructor caches views from a 26-slot array, creates one
 * ClickHandler per source id and requests a full rebind; executeBindings then attaches the
 * listeners on bit 0x2. Three option buttons toggle a view and group pair, and three value views
 * open the option picker for C1, C2 or C3. The continue button collects the three entries into
 * ConfigCustomValue objects and hands them to the previous back stack entry before popping. Every
 * handler reads field at click time and does nothing while it is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.textfield.TextInputLayout;

import callback.ClickHandler;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ConfigCustomValue;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.business.gateway.options.FieldCustom;
import app.util.InputLayoutUtils;

import java.util.ArrayList;

public class FieldCustomBinding2 extends FieldCustomBinding implements ClickHandler.ClickCallback {

    public final View.OnClickListener selectFieldC2;
    public final View.OnClickListener selectFieldC1;
    public final View.OnClickListener selectFieldC3;
    public final View.OnClickListener bindHelpC1;
    public final View.OnClickListener bindNameC1;
    public final View.OnClickListener submitFields;
    public final View.OnClickListener bindNameC2;
    /**
     * Slots 8 to 25 hold views without binding expressions; slots 1 to 7 are the buttons and input
     * components bound in code, and slot 0 is the root CoordinatorLayout.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.cv_toobar, 8);
        sViewIds.put(R.id.box_c1, 9);
        sViewIds.put(R.id.ed_name_c1, 10);
        sViewIds.put(R.id.ed_help_c1, 11);
        sViewIds.put(R.id.group_field_c1, 12);
        sViewIds.put(R.id.box_c2, 13);
        sViewIds.put(R.id.ed_name_c2, 14);
        sViewIds.put(R.id.ed_help_c2, 15);
        sViewIds.put(R.id.group_field_c2, 16);
        sViewIds.put(R.id.box_c3, 17);
        sViewIds.put(R.id.ed_name_c3, 18);
        sViewIds.put(R.id.ed_help_c3, 19);
        sViewIds.put(R.id.group_field_c3, 20);
        sViewIds.put(R.id.guideline_v2, 21);
        sViewIds.put(R.id.guideline_v1, 22);
        sViewIds.put(R.id.guideline_v4, 23);
        sViewIds.put(R.id.guideline_v3, 24);
        sViewIds.put(R.id.bottom_sheet, 25);
    }

    /**
     * Bit 0x1 marks a new field and bit 0x2 a full rebind; the initial all-set value is replaced
     * by 0x2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public FieldCustomBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewIds));
    }

    private FieldCustomBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[25], (View) bindings[9], (View) bindings[13],
                (View) bindings[17], (CVButtonContinuation) bindings[7], (CVToolbar) bindings[8],
                (TextInputLayout) bindings[11], (TextInputLayout) bindings[15], (TextInputLayout) bindings[19],
                (TextInputLayout) bindings[10], (TextInputLayout) bindings[14], (TextInputLayout) bindings[18],
                (AppCompatButton) bindings[1], (AppCompatButton) bindings[3], (AppCompatButton) bindings[5],
                (Group) bindings[12], (Group) bindings[16], (Group) bindings[20], (Guideline) bindings[22],
                (Guideline) bindings[21], (Guideline) bindings[24], (Guideline) bindings[23],
                (InputComponent) bindings[2], (InputComponent) bindings[4], (InputComponent) bindings[6]);
        btnContinuation.setTag(null);
        optionButton1.setTag(null);
        optionButton2.setTag(null);
        optionButton3.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        customValue1View.setTag(null);
        customValue2View.setTag(null);
        customValue3View.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source ids: 1, 3 and 5 toggle the top, middle and bottom groups, 2, 4 and 6 open the
        // picker for C1, C2 and C3, and 7 submits.
        selectFieldC2 = new ClickHandler(this, 4);
        selectFieldC1 = new ClickHandler(this, 2);
        selectFieldC3 = new ClickHandler(this, 6);
        bindHelpC1 = new ClickHandler(this, 3);
        bindNameC1 = new ClickHandler(this, 1);
        submitFields = new ClickHandler(this, 7);
        bindNameC2 = new ClickHandler(this, 5);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setField(FieldCustom Field) {
        this.field = Field;
        synchronized(this) {
            // Only bit 0x1 is set here, and executeBindings does not act on it. The listeners look
            // up field when clicked, so no view needs updating.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // This first read is replaced inside the lock, where the bits are taken and cleared
        // together.
        long dirtyFlags = this.dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind; this pairing is what ties each view to its
        // source id in onClick.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnContinuation.setOnClickListener(submitFields);
            this.optionButton1.setOnClickListener(bindNameC1);
            this.optionButton2.setOnClickListener(bindHelpC1);
            this.optionButton3.setOnClickListener(bindNameC2);
            this.customValue1View.setOnClickListener(selectFieldC1);
            this.customValue2View.setOnClickListener(selectFieldC2);
            this.customValue3View.setOnClickListener(selectFieldC3);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                if (field != null) {
                    field.toggleVisibility(this.viewTop, this.customGroup1);
                }
                break;
            }
            case 7: {
                if (field != null) {
                    // hand the three configured fields back to the previous screen and close this one
                    ArrayList list = new ArrayList<>();
                    // Each entry pairs a value layout with a title layout (value1 with title,
                    // value2 with subtitle, value3 with value), typed as text and carrying the
                    // field's stored customValue.
                    list.add(new ConfigCustomValue("text", field.customValue1, InputLayoutUtils.getText(field.binding.value1Layout), InputLayoutUtils.getText(field.binding.titleLayout)));
                    list.add(new ConfigCustomValue("text", field.customValue2, InputLayoutUtils.getText(field.binding.value2Layout), InputLayoutUtils.getText(field.binding.subtitleLayout)));
                    list.add(new ConfigCustomValue("text", field.customValue3, InputLayoutUtils.getText(field.binding.value3Layout), InputLayoutUtils.getText(field.binding.valueLayout)));
                    NavController navController = Navigation.findNavController(field.getView());
                    // The list is stored under the key fieldCustom in the previous entry's saved
                    // state before popping, so it is already in place when that entry returns to
                    // the top.
                    navController.getPreviousBackStackEntry().getSavedStateHandle().set("fieldCustom", list);
                    navController.popBackStack();
                }
                break;
            }
            case 3: {
                if (field != null) {
                    field.toggleVisibility(this.viewMiddle, this.customGroup2);
                }
                break;
            }
            case 6: {
                if (field != null) {
                    field.showOptions(FieldCustom.CustomField.FIELD_C3);
                }
                break;
            }
            case 4: {
                if (field != null) {
                    field.showOptions(FieldCustom.CustomField.FIELD_C2);
                }
                break;
            }
            case 5: {
                if (field != null) {
                    field.toggleVisibility(this.viewBottom, this.customGroup3);
                }
                break;
            }
            case 2: {
                if (field != null) {
                    field.showOptions(FieldCustom.CustomField.FIELD_C1);
                }
                break;
            }
            default:
                break;

        }
    }
}
