/*
 * Holds the views of a form layout: one constraint layout and two text inputs, each handed in by a
 * generated subclass and kept in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseFormBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;
    public final EditText firstInput;
    public final EditText secondInput;

    /**
     * The fields are filled from the last three arguments in order: mainLayout, then the label
     * input, then the value input.
     */
    public BaseFormBinding(Object lifecycleOwner, View rootView, int index, ImageView imgIcon,
                           ConstraintLayout mainLayout, EditText incCreditEtLabel,
                           EditText incCreditEtValue) {
        super(lifecycleOwner, rootView, index);
        this.contentLayout = mainLayout;
        this.firstInput = incCreditEtLabel;
        this.secondInput = incCreditEtValue;
    }
}
