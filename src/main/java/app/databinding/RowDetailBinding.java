/*
 * Fills a detail row from a RowsModel. setRowsModel stores the model, marks it dirty and asks for
 * a rebind, and executeBindings later copies the code, title, sub-title, badge and date into five
 * text views. Views are found once through sViewsWithIds and mapBindings over 13 slots, then
 * passed up to RowItemBinding2. mDirtyFlags is read and written under the object's monitor; bit
 * 0x1 means a new model and 0x2 means a full invalidation, and either bit triggers the same full
 * update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import ir.normevia.idpay.R;
import adapters.BindingAdapters;

public class RowDetailBinding extends RowItemBinding2 {

    /**
     * Assigns slots 6 to 12 of the binding array. The constructor's casts read these same indexes,
     * so both must change together.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_avatar, 6);
        sViewsWithIds.put(R.id.te_st_code, 7);
        sViewsWithIds.put(R.id.bottom_p, 8);
        sViewsWithIds.put(R.id.animation_view, 9);
        sViewsWithIds.put(R.id.group_content, 10);
        sViewsWithIds.put(R.id.group_count, 11);
        sViewsWithIds.put(R.id.barrier_panel, 12);
    }

    public long mDirtyFlags = -1;

    public RowDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    /**
     * Slot 0 is the root layout and slots 1 to 5 are the text views that receive values. Their
     * tags are cleared after mapping, and the root is tagged with this binding.
     */
    private RowDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.view.View) bindings[8]
            , (ir.normevia.idpay.view.customview.CVAvatarView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.amountText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.extraText.setTag(null);
        this.statusText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets bit 0x2 alone. executeBindings treats it the same as 0x1, so a pending model change is
     * still applied.
     */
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

    /**
     * The field is written before bit 0x1 is set, so the bind that requestRebind triggers sees the
     * new model. Observers are told of field id 8.
     */
    @Override
    public void setRowsModel(ir.normevia.idpay.services.model.RowsModel RowsModel) {
        this.rowsModel = RowsModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, so a setRowsModel call made during binding
     * leaves its bit for the next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // rowsModel.badge
        java.lang.String rowsModelBadge = null;
        // rowsModel.title
        java.lang.String rowsModelTitle = null;
        // rowsModel.code
        java.lang.String rowsModelCode = null;
        // rowsModel
        ir.normevia.idpay.services.model.RowsModel rowsModel = this.rowsModel;
        // rowsModel.sub_title
        java.lang.String rowsModelSubTitle = null;
        // rowsModel.date
        java.lang.String rowsModelDate = null;
        boolean rowsModelSubTitleNotNull = false;
        boolean rowsModelBadgeNotNull = false;
        // rowsModel.badge, or "" when missing
        java.lang.String rowsModelBadgeOrEmpty = null;
        // rowsModel.sub_title, or "" when missing
        java.lang.String rowsModelSubTitleOrEmpty = null;

        // A null model leaves every string null; the steps below turn the badge and sub-title into
        // empty text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (rowsModel != null) {
                    // read rowsModel.title
                    rowsModelTitle = rowsModel.getTitle();
                    // read rowsModel.code
                    rowsModelCode = rowsModel.getCode();
                    // read rowsModel.sub_title
                    rowsModelSubTitle = rowsModel.getSubTitle();
                    // read rowsModel.badge
                    rowsModelBadge = rowsModel.getBadge();
                    // read rowsModel.date
                    rowsModelDate = rowsModel.getDate();
            }
            rowsModelSubTitleNotNull = rowsModelSubTitle != null;
            rowsModelBadgeNotNull = rowsModelBadge != null;
            // Bits 0x4 to 0x20 record which null branch was taken for the sub-title and the badge.
            // They go only into the local copy, never into mDirtyFlags.
            if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= ((rowsModelSubTitleNotNull)) ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= ((rowsModelBadgeNotNull)) ? 0x20L : 0x10L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a null badge and a sub_title of "abc" give amountText an empty string and
            // subtitleText "abc". Code, title and date are passed on unchanged, even when null.
            rowsModelBadgeOrEmpty = (rowsModelBadgeNotNull) ? (rowsModelBadge) : "";
            rowsModelSubTitleOrEmpty = (rowsModelSubTitleNotNull) ? (rowsModelSubTitle) : "";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // titleText receives the code and extraText receives the title. The date goes through
            // setTextOrHide rather than setText.
            BindingAdapters.setText(this.titleText, rowsModelCode);
            BindingAdapters.setText(this.amountText, rowsModelBadgeOrEmpty);
            TextBindingAdapter.setTextOrHide(this.statusText, rowsModelDate);
            BindingAdapters.setText(this.subtitleText, rowsModelSubTitleOrEmpty);
            BindingAdapters.setText(this.extraText, rowsModelTitle);
        }
    }
}
