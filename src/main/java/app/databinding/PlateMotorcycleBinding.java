/*
 * Binds a motorcycle plate form whose slot 1 is an included item_plate_motorcycle layout with its
 * own BaseFormBinding. The constructor hands that included binding to the parent as avatarOwner
 * and links it back to this binding. hasPendingBindings, invalidateAll and executeBindings each
 * act on this binding's dirtyFlags and then forward to the included binding, so the two stay in
 * step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVTeInfo;

public class PlateMotorcycleBinding extends AvatarInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray               VIEW_ID_MAP = new SparseIntArray();

    static {
        // Seven slots; the include under root index 0 fills slot 1 with the item_plate_motorcycle
        // layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
                , new String[] {"item_plate_motorcycle"}
                , new int[] {1}
                , new int[] {ir.normevia.idpay.R.layout.item_plate_motorcycle});
        // The mapped views take slots 2 to 6, after the include.
        VIEW_ID_MAP.put(ir.normevia.idpay.R.id.img_close, 2);
        VIEW_ID_MAP.put(ir.normevia.idpay.R.id.txt_title, 3);
        VIEW_ID_MAP.put(ir.normevia.idpay.R.id.te_name_car, 4);
        VIEW_ID_MAP.put(ir.normevia.idpay.R.id.te_price_car, 5);
        VIEW_ID_MAP.put(ir.normevia.idpay.R.id.btn_apply, 6);
    }

    public PlateMotorcycleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, VIEW_ID_MAP));
    }

    private PlateMotorcycleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 observed local field, where the sibling bindings in this package pass 0.
        super(bindingComponent, root, 1
                ,(CVButtonContinuation) bindings[6]
                ,(BaseFormBinding) bindings[1]
                ,(ImageView) bindings[2]
                ,(CVTeInfo) bindings[4]
                ,(CVTeInfo) bindings[5]
                ,(TextView) bindings[3]
        );
        // the included layout reports its changes to this binding
        ViewDataBinding binding = (BaseFormBinding) this.avatarOwner;
        // Skips the back link when slot 1 came back null.
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here too, even when this binding's own
        // flags are clear.
        if (((BaseFormBinding) avatarOwner).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The include is invalidated as well, so one call rebinds the whole form.
            dirtyFlags = 0x2L;
        }
        ((BaseFormBinding) avatarOwner).invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // This binding writes nothing of its own; it clears its flags and then runs the
            // included binding's pending work.
            dirtyFlags = 0;
        }
        ((BaseFormBinding) avatarOwner).executePendingBindings();
    }

    /**
     * All ones until the constructor's invalidateAll sets 0x2.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
}
