/*
 * Declares the binding base for a payment details screen with a continue button and five CVTeInfo
 * rows. The constructor also receives two guidelines and a text view, but keeps none of them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVTeInfo;

public abstract class PaymentDetailsBinding extends ViewDataBinding {

    public final CVButtonContinuation continueButton;
    public final CVTeInfo infoFifth;
    public final CVTeInfo infoFirst;
    public final CVTeInfo infoFourth;
    public final CVTeInfo infoSecond;
    public final CVTeInfo infoThird;

    /**
     * Arguments arrive in layout order, with infoThird after the AppCompatTextView. A subclass
     * must pass them in exactly this sequence.
     */
    public PaymentDetailsBinding(Object bindingComponent, View root, int localFieldCount, CVButtonContinuation continueButton,
                                 Guideline guideline1, Guideline guideline2, CVTeInfo infoFirst, CVTeInfo infoSecond,
                                 AppCompatTextView appCompatTextView, CVTeInfo infoThird, CVTeInfo infoFourth, CVTeInfo infoFifth) {
        super(bindingComponent, root, localFieldCount);

        // Each info field takes the parameter of the same name, whatever its position in the
        // constructor.
        this.continueButton = continueButton;
        this.infoFirst = infoFirst;
        this.infoSecond = infoSecond;
        this.infoThird = infoThird;
        this.infoFourth = infoFourth;
        this.infoFifth = infoFifth;
    }
}
