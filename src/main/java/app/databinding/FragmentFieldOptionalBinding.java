/*
 * Binds the optional-fields screen to a FieldOptional fragment: five input components and the
 * continue button each get a click listener, and no data values are pushed into the views. Each
 * input asks the fragment to show options for one OptionalField. The continue button stores the
 * fragment's gatewayModel in the previous back-stack entry's saved state under filed_optional,
 * then pops back. setFieldOptional only records the fragment and sets a dirty bit; the listeners
 * are attached by the full-rebind bit that invalidateAll sets in the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVShadow;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.business.gateway.options.FieldOptional;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

public class FragmentFieldOptionalBinding extends FieldOptionalBinding implements ClickHandler.ClickCallback{

    /**
     * View ids mapped to slots 7 to 13 of the 14-slot binding array. Slots 0 to 6 are the root,
     * the five inputs and the continue button, which the constructor reads by index.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_toolbar, 7);
        sViewsWithIds.put(R.id.space_panel, 8);
        sViewsWithIds.put(R.id.bg_panel, 9);
        sViewsWithIds.put(R.id.shadow, 10);
        sViewsWithIds.put(R.id.guideline_v1, 11);
        sViewsWithIds.put(R.id.guideline_v2, 12);
        sViewsWithIds.put(R.id.bottom_sheet, 13);
    }
    // listeners
    public final View.OnClickListener mCallback6;
    /**
     * Here each name matches its id: mCallback1 to mCallback6 are created with ids 1 to 6.
     */
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;

    /**
     * Starts at -1 and is reset to 0x2 by the constructor's invalidateAll; reads and writes are
     * guarded by the lock on this binding.
     */
    public long mDirtyFlags = -1L;
    public final CVButtonContinuation btnContinue;
    public FragmentFieldOptionalBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    /**
     * Casts the slots to the base class's view types and keeps btnContinue, from slot 6, as a
     * field of its own.
     */
    private FragmentFieldOptionalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[9], (FrameLayout) bindings[13], (CVToolbar) bindings[7],
                (Guideline) bindings[11], (Guideline) bindings[12], (CVShadow) bindings[10], (Space) bindings[8],
                (InputComponent) bindings[3], (InputComponent) bindings[4], (InputComponent) bindings[1],
                (InputComponent) bindings[5], (InputComponent) bindings[2]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.btnContinue = (CVButtonContinuation) bindings[6];
        this.btnContinue.setTag(null);
        this.tiAmount.setTag(null);
        this.tiCode.setTag(null);
        this.tiDate.setTag(null);
        this.tiMulti.setTag(null);
        this.tiName.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback6 = new ClickHandler(this, 6);
        mCallback4 = new ClickHandler(this, 4);
        mCallback5 = new ClickHandler(this, 5);
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        // Sets bit 0x2, so the first executeBindings attaches all six listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public void setFieldOptional(FieldOptional FieldOptional) {
        this.mFieldOptional = FieldOptional;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners are attached only on a full rebind. Wiring: tiDate gets id 1, tiName 2,
        // tiAmount 3, tiCode 4, tiMulti 5 and btnContinue 6.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnContinue.setOnClickListener(mCallback6);
            this.tiAmount.setOnClickListener(mCallback3);
            this.tiCode.setOnClickListener(mCallback4);
            this.tiDate.setOnClickListener(mCallback1);
            this.tiMulti.setOnClickListener(mCallback5);
            this.tiName.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Ids 1 to 5 each pick one OptionalField: 1 NATIONAL_CODE, 2 ZIPCODE, 3 ADDRESS, 4 MAIL, 5
        // TELEGRAM. Id 6 returns the result, and any other id falls to default and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fieldOptional != null
                boolean fieldOptionalJavaLangObjectNull = false;
                // fieldOptional
                FieldOptional fieldOptional = mFieldOptional;


                fieldOptionalJavaLangObjectNull = (fieldOptional) != (null);
                if (fieldOptionalJavaLangObjectNull) {




                    fieldOptional.showOptions(FieldOptional.OptionalField.NATIONAL_CODE);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // fieldOptional != null
                boolean fieldOptionalJavaLangObjectNull = false;
                // fieldOptional
                FieldOptional fieldOptional = mFieldOptional;


                fieldOptionalJavaLangObjectNull = (fieldOptional) != (null);
                if (fieldOptionalJavaLangObjectNull) {




                    // hand the selection back to the previous screen, then close this one
                    NavController navController = Navigation.findNavController(fieldOptional.requireView());
                    // Requires a previous back-stack entry. The value is written before
                    // popBackStack, so the earlier screen can read it from its saved state handle
                    // once it is shown again.
                    navController.getPreviousBackStackEntry().getSavedStateHandle().set("filed_optional", fieldOptional.gatewayModel);
                    navController.popBackStack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fieldOptional != null
                boolean fieldOptionalJavaLangObjectNull = false;
                // fieldOptional
                FieldOptional fieldOptional = mFieldOptional;


                fieldOptionalJavaLangObjectNull = (fieldOptional) != (null);
                if (fieldOptionalJavaLangObjectNull) {




                    fieldOptional.showOptions(FieldOptional.OptionalField.ZIPCODE);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fieldOptional != null
                boolean fieldOptionalJavaLangObjectNull = false;
                // fieldOptional
                FieldOptional fieldOptional = mFieldOptional;


                fieldOptionalJavaLangObjectNull = (fieldOptional) != (null);
                if (fieldOptionalJavaLangObjectNull) {




                    fieldOptional.showOptions(FieldOptional.OptionalField.MAIL);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // fieldOptional != null
                boolean fieldOptionalJavaLangObjectNull = false;
                // fieldOptional
                FieldOptional fieldOptional = mFieldOptional;


                fieldOptionalJavaLangObjectNull = (fieldOptional) != (null);
                if (fieldOptionalJavaLangObjectNull) {




                    fieldOptional.showOptions(FieldOptional.OptionalField.TELEGRAM);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fieldOptional != null
                boolean fieldOptionalJavaLangObjectNull = false;
                // fieldOptional
                FieldOptional fieldOptional = mFieldOptional;


                fieldOptionalJavaLangObjectNull = (fieldOptional) != (null);
                if (fieldOptionalJavaLangObjectNull) {




                    fieldOptional.showOptions(FieldOptional.OptionalField.ADDRESS);
                }
                break;
            }
            default:
                break;
        }
    }
    /* flag mapping
        flag 0 (0x1L): fieldOptional
        flag 1 (0x2L): null
    flag mapping end*/
}
