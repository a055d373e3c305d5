/*
 * Abstract layout binding for a plate row: it keeps a card, its root layout, a continue button, a
 * plate text view and a nested BaseFormBinding, and declares a nullable RowPlateModel variable set
 * through setRowPlate. The static inflate helper creates the concrete binding from the
 * row_plate_motorcycle layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ir.normevia.idpay.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class RowPlateBinding extends ViewDataBinding {

    // variables
    @Nullable
    public ir.normevia.idpay.services.model.dashboard.carService.RowPlateModel mRowPlate;
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    public final ir.normevia.idpay.view.customview.CVButtonContinuation continueButton;
    /**
     * Unlike the view fields it is nullable, so callers need a null check before reaching into the
     * nested binding.
     */
    @Nullable
    public final BaseFormBinding includedButton;
    @NonNull
    public final android.widget.TextView plateText;

    public RowPlateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , androidx.constraintlayout.widget.ConstraintLayout layoutRoot
        , ir.normevia.idpay.view.customview.CVButtonContinuation continueButton
        , BaseFormBinding includedButton
        , android.widget.TextView plateText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.layoutRoot = layoutRoot;
        this.continueButton = continueButton;
        this.includedButton = includedButton;
        this.plateText = plateText;
    }

    public abstract void setRowPlate(@Nullable ir.normevia.idpay.services.model.dashboard.carService.RowPlateModel RowPlate);

    public static RowPlateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // No binding component is passed; the binding returned for the inflated layout is cast to
        // this type, and attachToRoot decides whether the inflated view joins root.
        return (RowPlateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_plate_motorcycle, root, attachToRoot, null);
    }
}
