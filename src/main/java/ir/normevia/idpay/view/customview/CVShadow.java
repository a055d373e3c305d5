/*
 * Inflates the shadow layout into itself; it reads no attributes and adds no methods of its own.
 */
package ir.normevia.idpay.view.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import ir.normevia.idpay.R;

public class CVShadow extends ConstraintLayout {
    public CVShadow(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.shadow, this);

    }
}
