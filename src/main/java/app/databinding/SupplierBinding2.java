/*
 * Abstract base for a supplier item binding that holds one text view and a nullable SupplierModel,
 * leaving setModel to subclasses that push the model into the view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.dashboard.carService.SupplierModel;

public abstract class SupplierBinding2 extends ViewDataBinding {

    public static final int DEFAULT_TAG = 0;
    @NonNull
    public final TextView textView;
    /**
     * Whatever setModel last stored; may be null.
     */
    @Nullable
    public SupplierModel model;


    public SupplierBinding2(Object obj, View view, int i
            , TextView textView
    ) {
        super(obj, view, i);
        this.textView = textView;
    }


    public abstract void setModel(@Nullable SupplierModel model);


}
