/*
 * Concrete binding for a row item. setRows stores a RowsModel, sets bit 1 in dirtyFlags and
 * requests a rebind. executeBindings then copies the model's subtitle, code and title into three
 * text views. The constructor maps twenty-six view slots into RowsBinding and clears the tags of
 * the root and bound text views. It ends with invalidateAll, which sets bit 2, so the first pass
 * writes the texts even before any model is set.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.RowsModel;
import ir.normevia.idpay.view.customview.CVAvatarView;
import ir.normevia.idpay.view.customview.CVShadow;
import ir.normevia.idpay.view.customview.CVTextAnimation;
import adapters.TextBindingAdapter;

public class RowsItemLayoutBinding extends RowsBinding {

    /**
     * Slots 4 to 25 are found by view ID. Slots 0 to 3, the root and three text views, come from
     * binding tags, for twenty-six slots in all.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    /**
     * Starts at -1, and the constructor's invalidateAll sets it to 2. Bit 2 means a full rebind
     * and bit 1 a new row model; the checks test both through mask 3.
     */
    public long dirtyFlags = -1;

    static {
        VIEW_ID_MAP.put(R.id.parent_card, 4);
        VIEW_ID_MAP.put(R.id.parent, 5);
        VIEW_ID_MAP.put(R.id.cv_logo, 6);
        VIEW_ID_MAP.put(R.id.st_sub_title, 7);
        VIEW_ID_MAP.put(R.id.te_price, 8);
        VIEW_ID_MAP.put(R.id.te_off, 9);
        VIEW_ID_MAP.put(R.id.cons_key, 10);
        VIEW_ID_MAP.put(R.id.constraintLayout, 11);
        VIEW_ID_MAP.put(R.id.imageView4, 12);
        VIEW_ID_MAP.put(R.id.space_p1, 13);
        VIEW_ID_MAP.put(R.id.shadow_link, 14);
        VIEW_ID_MAP.put(R.id.te_share, 15);
        VIEW_ID_MAP.put(R.id.shadow_share, 16);
        VIEW_ID_MAP.put(R.id.te_qr, 17);
        VIEW_ID_MAP.put(R.id.shadow_qr, 18);
        VIEW_ID_MAP.put(R.id.te_del, 19);
        VIEW_ID_MAP.put(R.id.shadow_del, 20);
        VIEW_ID_MAP.put(R.id.te_edit, 21);
        VIEW_ID_MAP.put(R.id.shadow_edit, 22);
        VIEW_ID_MAP.put(R.id.te_see, 23);
        VIEW_ID_MAP.put(R.id.space_end, 24);
        VIEW_ID_MAP.put(R.id.row_link, 25);
    }

    public RowsItemLayoutBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 26, null, VIEW_ID_MAP));
    }

    // Receives the views mapped from the layout and hands them to the base binding.
    private RowsItemLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Cast order must match the base constructor's parameter order. Each index refers to a
        // slot from VIEW_ID_MAP or the tagged views; for example slot 10 is cons_key.
        // The row's controls go to the fields whose clicks StorePlanAdapter wires to their actions: te_del
        // (19) valueAnim, te_share (15) priceAnim, te_see (23) amountAnim, te_edit (21) dateAnim and
        // te_qr (17) statusAnim.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[11], (CVAvatarView) bindings[6],
                (ImageView) bindings[12], (AppCompatImageView) bindings[5], (CardView) bindings[4], (Barrier) bindings[25], (CVShadow) bindings[20],
                (CVShadow) bindings[22], (CVShadow) bindings[14], (CVShadow) bindings[18], (CVShadow) bindings[16], (View) bindings[24],
                (View) bindings[13], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[2], (CVTextAnimation) bindings[19],
                (CVTextAnimation) bindings[15], (TextView) bindings[3], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[8],
                (CVTextAnimation) bindings[23], (CVTextAnimation) bindings[21], (CVTextAnimation) bindings[17], (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Only the root and the three text views written by executeBindings have their tags
        // cleared.
        this.subtitleText.setTag(null);
        this.labelText.setTag(null);
        this.countText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setRows(@Nullable RowsModel row) {
        // Any call, even with the same model, sets bit 1 and forces a rebind. 8 is the property id
        // passed to observers.
        this.rows = row;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        RowsModel rowModel = this.rows;
        String subTitle = null;
        String title = null;
        String code = null;
        // Example: dirtyFlags is 2 after construction and 3 after setRows. The pass snapshots 3;
        // since 3 & 3 is non-zero, the texts are read and the field drops to 0. A null row leaves
        // all three strings null, and null is what each view receives.
        if ((dirtyFlags & 3) != 0) {
            if (rowModel != null) {
                title = rowModel.getTitle();
                code = rowModel.getCode();
                subTitle = rowModel.getSubTitle();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // Views are paired with values by assignment, not by name: countText shows the title
            // and labelText the code. The code goes through TextBindingAdapter rather than
            // BindingAdapters.
            BindingAdapters.setText(this.subtitleText, subTitle);
            TextBindingAdapter.setText(this.labelText, code);
            BindingAdapters.setText(this.countText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

}
