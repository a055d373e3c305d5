/*
 * Abstract binding for a row with two images and a label. It holds a SignatureModel that a
 * concrete subclass sets through setSignature. The constructor keeps the left and right images and
 * a single text view as label.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class SignatureBinding2 extends ViewDataBinding {
    public final AppCompatImageView leftImage;
    public final TextView label;
    public final AppCompatImageView rightImage;
    public ir.normevia.idpay.services.model.business.account.SignatureModel signature;

    public SignatureBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatImageView leftImage, AppCompatImageView rightImage, TextView buttonLayout, TextView addressText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        // label is filled from the buttonLayout argument, so whoever calls this constructor must
        // pass the label view in that position.
        this.label = buttonLayout;
    }

    public abstract void setSignature(ir.normevia.idpay.services.model.business.account.SignatureModel signature);
}
