/*
 * Declares the base binding for a bottom-sheet row with a layout, an image and a title view,
 * leaving setModel for a subclass that fills them from a RowsSheetModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.RowsSheetModel;

public abstract class RowsSheetBinding extends ViewDataBinding {
    public static final int UNSET_FLAG = 0;

    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleView;
    public RowsSheetModel model;

    /**
     * The first three arguments go unchanged to ViewDataBinding, and the three views are stored as
     * given.
     */
    public RowsSheetBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ImageView imageView2, TextView textView) {
        super(obj, view, i);
        this.layout = constraintLayout;
        this.imageView = imageView2;
        this.titleView = textView;
    }

    public abstract void setModel(RowsSheetModel rowsSheetModel);
}
