/*
 * Binds the default-field options screen to a FieldDefault and routes its three clickable views
 * into it. The constructor maps 11 slots and keeps the continuation button in mboundView3, since
 * the superclass takes no parameter for it. It builds one ClickHandler per onClick case, and the
 * first executeBindings, scheduled by invalidateAll, attaches them. Clicks read fieldDefault when
 * they fire and do nothing while it is null. The two inputs open the description or phone options,
 * and the button hands the gateway model back to the previous screen and pops.
 */
package app.databinding;

import callback.ClickHandler;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.business.gateway.options.FieldDefault;

public class FragmentFieldDefaultBinding extends FieldDefaultBinding implements ClickHandler.ClickCallback {

    /**
     * Slots 4 to 10 are plain views found by id; slots 1 to 3 are the tagged views that get
     * listeners.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_toolbar, 4);
        sViewsWithIds.put(R.id.space_panel, 5);
        sViewsWithIds.put(R.id.bg_panel, 6);
        sViewsWithIds.put(R.id.shadow, 7);
        sViewsWithIds.put(R.id.guideline_v1, 8);
        sViewsWithIds.put(R.id.guideline_v2, 9);
        sViewsWithIds.put(R.id.bottom_sheet, 10);
    }
    // views
    public final ir.normevia.idpay.view.customview.CVButtonContinuation mboundView3;
    // click listeners
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback3;

    /**
     * Sets bit 0x1 and notifies property id 9, but executeBindings acts only on 0x2. The new value
     * still takes effect because every click reads this.fieldDefault directly.
     */
    @Override
    public void setFieldDefault(FieldDefault fieldDefault) {
        this.fieldDefault = fieldDefault;
        synchronized (this) { dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
                requestRebind();
    }
            
        

    /**
     * mapBindings fills an 11-slot array, with index 0 being the root CoordinatorLayout.
     */
    public FragmentFieldDefaultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds
        ));
    }
    private FragmentFieldDefaultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (ir.normevia.idpay.view.customview.CVToolbar) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (ir.normevia.idpay.view.customview.CVShadow) bindings[7]
            , (android.widget.Space) bindings[5]
            , (ir.normevia.idpay.view.customview.InputComponent) bindings[2]
            , (ir.normevia.idpay.view.customview.InputComponent) bindings[1]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView3 = (ir.normevia.idpay.view.customview.CVButtonContinuation) bindings[3];
        this.mboundView3.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // mCallback1 dispatches case 2 and mCallback2 case 1, so firstInput opens the DES options
        // and secondInput opens the PHONE options.
        mCallback1 = new ClickHandler(this, 2);
        mCallback2 = new ClickHandler(this, 1);
        mCallback3 = new ClickHandler(this, 3);
        invalidateAll();
    }

    @Override
    public final void onClick(int viewId, View view) {
        switch(viewId) {
            case 2: {
                // fieldDefault != null
                boolean fieldDefaultJavaLangObjectNull = this.fieldDefault != null;
                if (fieldDefaultJavaLangObjectNull) {
                    final FieldDefault fieldDefault = this.fieldDefault;
                    fieldDefault.showOptions(FieldDefault.DefaultField.DES);
                }
                break;
            }
            case 1: {
                // fieldDefault != null
                boolean fieldDefaultJavaLangObjectNull = this.fieldDefault != null;
                if (fieldDefaultJavaLangObjectNull) {
                    final FieldDefault fieldDefault = this.fieldDefault;
                    fieldDefault.showOptions(FieldDefault.DefaultField.PHONE);
                }
                break;
            }
            // Case 3 comes from the continue button. It writes gatewayModel into the previous
            // back-stack entry's saved state under "filed_default" before popping, so that screen
            // can read it once it is back on top. The reader must use this exact key, and a
            // previous entry must exist.
            case 3: {
                // fieldDefault != null
                boolean fieldDefaultJavaLangObjectNull = this.fieldDefault != null;
                if (fieldDefaultJavaLangObjectNull) {
                    final FieldDefault fieldDefault = this.fieldDefault;
                    NavController navController = Navigation.findNavController(fieldDefault.getView());
                    navController.getPreviousBackStackEntry().getSavedStateHandle().set("filed_default", fieldDefault.gatewayModel);
                    navController.popBackStack();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached only when 0x2 is set, which the constructor's invalidateAll
        // ensures for the first pass.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView3.setOnClickListener(mCallback3);
            this.firstInput.setOnClickListener(mCallback1);
            this.secondInput.setOnClickListener(mCallback2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites the flags with 0x2, dropping any pending 0x1 bit.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fieldDefault
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
