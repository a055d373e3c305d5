/*
 * Declares an abstract data binding for the sheet_wallet_amount layout, keeping the submit button,
 * an amount group, an icon and two text views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVButtonContinuation;

public abstract class SheetWalletAmountBinding extends ViewDataBinding {
    public final CVButtonContinuation submitButton;
    public final Group amountGroup;
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView amountText;

    /**
     * Takes seven views and keeps five; amountTitle and hintText are not stored.
     */
    public SheetWalletAmountBinding(Object _bindingComponent, View _root, int _localFieldCount, CVButtonContinuation submitButton2, Group amountGroup2, ImageView iconView2,
                                    TextView amountTitle, TextView hintText, TextView titleText2, TextView amountText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton2;
        this.amountGroup = amountGroup2;
        this.iconView = iconView2;
        this.titleText = titleText2;
        this.amountText = amountText2;
    }

    public static SheetWalletAmountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates with no binding component, honouring attachToRoot; the cast relies on the
        // layout producing a SheetWalletAmountBinding.
        return (SheetWalletAmountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sheet_wallet_amount, root, attachToRoot, null);
    }
}
