package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import adapters.BindingAdapters;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.RowsModel;
import ir.normevia.idpay.view.customview.CVShadow;
import ir.normevia.idpay.view.customview.CVTextAnimation;

/**
 * Concrete row binding with 28 view slots. Index 0 is the layout root, indexes 1 to 3 are the text
 * views bound from rowsModel, and 4 to 27 are listed in the id map below.
 */
public class RowItemBinding3 extends RowsItemBinding3 {

    // Maps view ids to their indexes in the bindings array.
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each index must match the position cast in the private constructor. Indexes 0 to 3 are
        // not in this map; mapBindings fills them from the layout's binding tags.
        sViewsWithIds.put(R.id.parent_card, 4);
        sViewsWithIds.put(R.id.parent, 5);
        sViewsWithIds.put(R.id.st_sub_title, 6);
        sViewsWithIds.put(R.id.space_p1, 7);
        sViewsWithIds.put(R.id.shadow_link, 8);
        sViewsWithIds.put(R.id.te_security, 9);
        sViewsWithIds.put(R.id.shadow_security, 10);
        sViewsWithIds.put(R.id.te_cash_out, 11);
        sViewsWithIds.put(R.id.shadow_cash_out, 12);
        sViewsWithIds.put(R.id.te_charge, 13);
        sViewsWithIds.put(R.id.shadow_charge, 14);
        sViewsWithIds.put(R.id.group_charge, 15);
        sViewsWithIds.put(R.id.te_transfer, 16);
        sViewsWithIds.put(R.id.space_end_p1, 17);
        sViewsWithIds.put(R.id.shadow_p1, 18);
        sViewsWithIds.put(R.id.te_del, 19);
        sViewsWithIds.put(R.id.shadow_del, 20);
        sViewsWithIds.put(R.id.te_edit, 21);
        sViewsWithIds.put(R.id.shadow_edit, 22);
        sViewsWithIds.put(R.id.te_see, 23);
        sViewsWithIds.put(R.id.space_end_p2, 24);
        sViewsWithIds.put(R.id.row_1, 25);
        sViewsWithIds.put(R.id.row_link, 26);
        sViewsWithIds.put(R.id.row_rdn, 27);
    }

    // Pending modification flags.
    public long mDirtyFlags = -1L;

    // Constructor.
    public RowItemBinding3(DataBindingComponent bindingComponent, View
            _root) {
        // Initialize view bindings with mapping.
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 28,
                null, sViewsWithIds));
    }

    /**
     * Every bindings[n] is cast into the superclass parameter order. A wrong index between two
     * views of the same type binds the wrong view without a ClassCastException.
     */
    private RowItemBinding3(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        super(bindingComponent, _root, 0, (Group) bindings[15], (AppCompatImageView) bindings[5],
                (CardView) bindings[4], (Barrier) bindings[25], (Barrier) bindings[26], (Barrier) bindings[27],
                (CVShadow) bindings[12], (CVShadow) bindings[14], (CVShadow) bindings[20], (CVShadow) bindings[22],
                (CVShadow) bindings[8], (CVShadow) bindings[18], (CVShadow) bindings[10], (View) bindings[17],
                (View) bindings[24], (View) bindings[7], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[3], (CVTextAnimation) bindings[11], (CVTextAnimation) bindings[13],
                (CVTextAnimation) bindings[19], (CVTextAnimation) bindings[21], (AppCompatTextView) bindings[2],
                (CVTextAnimation) bindings[9], (CVTextAnimation) bindings[23], (CVTextAnimation) bindings[16],
                (AppCompatTextView) bindings[1]);

        // ConstraintLayout for the parent layout.
        ((ConstraintLayout) bindings[0]).setTag(null);
        // These three views and the root were found through their binding tags. The tags are reset
        // to null once the views are captured.
        captionText.setTag(null);
        footerText.setTag(null);
        titleText.setTag(null);

        // Set the tag for the root view and invalidate all bindings.
        _root.setTag(R.id.dataBinding, this);
        // Sets the full-refresh bit, so the first executeBindings writes all three texts even if
        // setRowsModel is never called.
        invalidateAll();
    }

    @Override
    public void setRowsModel(RowsModel rowsModel) {
        this.rowsModel = rowsModel;
        synchronized (this) {
            // Bit 0 marks a new rowsModel. 8 is the property id passed to listeners.
            mDirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Execute the data bindings for this layout.

        long dirtyFlags;
        // Flags are read and cleared in one locked step. A setRowsModel call during binding sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Initialize fields to hold the values from rowsModel.
        String rowsModelSubTitle = null;
        String rowsModelTitle = null;
        String rowsModelDate = null;

        // Get the current rowsModel instance.
        RowsModel rowsModel = this.rowsModel;

        // Check if there are any dirty flags for binding updates.
        long dirtyFlagsAndKnownOrLoop = dirtyFlags & 0b11L;
        // The mask 0b11 accepts bit 0 (new model) or bit 1 (invalidateAll). For example, flags
        // 0b10 with a null rowsModel still pass, and all three views get null text.
        if (dirtyFlagsAndKnownOrLoop != 0) {
            // Retrieve the necessary data from rowsModel if it's not null.
            if (rowsModel != null) {
                // Mapping: title goes to titleText, subtitle to captionText, date to footerText. The
                // view names do not describe their content.
                rowsModelTitle = rowsModel.getTitle();
                rowsModelSubTitle = rowsModel.getSubTitle();
                rowsModelDate = rowsModel.getDate();
            }
        }

        // Apply the data binding adapters if there are dirty flags.
        if (dirtyFlagsAndKnownOrLoop != 0) {
            // Set the subtitle text.
            BindingAdapters.setText(this.captionText, rowsModelSubTitle);

            // Set the date text.
            BindingAdapters.setText(this.footerText, rowsModelDate);

            // Set the title text.
            BindingAdapters.setText(this.titleText, rowsModelTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Check if there are any pending data bindings or updates.
        synchronized (this) {
            // The field starts at -1, so a freshly built binding reports pending work until its
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Mark all data bindings and UI elements for this layout to be refreshed.
        synchronized (this) {
            // Plain assignment drops any pending bit 0. No update is lost, because executeBindings
            // treats bit 0 and bit 1 the same way.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

}
