/*
 * Abstract data-binding base for the wallet cash-in screen, holding the views a subclass passes in
 * and the fragment it binds. The constructor keeps only the views it has fields for. The barrier,
 * close icon, lytAmount layout, guidelines, image, space and plain view are passed in but dropped,
 * and setFragment is left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.business.wallet.CashInWalletRFrg;

public abstract class CashInWalletBinding extends ViewDataBinding {
    public final CVButtonContinuation btnContinuation;
    public final CVToolbar toolbar;
    public final TextInputLayout inputLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView amountText;
    public final AppCompatTextView walletText;
    public final AppCompatTextView walletValueText;
    public final AppCompatTextView balanceText;

    /**
     * Null until assigned; this class never writes it.
     */
    public CashInWalletRFrg fragment;

    public CashInWalletBinding(Object bindingComponent,
                               View root,
                               int localFieldCount,
                               Barrier barrierTop,
                               AppCompatImageView cvToolbarCloseAll,
                               CVButtonContinuation btnContinuation,
                               CVToolbar toolbar,
                               TextInputLayout lytAmount,
                               TextInputLayout inputLayout,
                               Guideline guideline2,
                               Guideline guideline3,
                               AppCompatImageView imageView3,
                               Space space,
                               View view,
                               AppCompatTextView titleText,
                               AppCompatTextView valueText,
                               AppCompatTextView priceText,
                               AppCompatTextView amountText,
                               AppCompatTextView walletText,
                               AppCompatTextView walletValueText
    ) {
        // localFieldCount is handed to ViewDataBinding, which uses it to size its tracking of
        // observable fields.
        super(bindingComponent, root, localFieldCount);
        this.btnContinuation = btnContinuation;
        this.toolbar = toolbar;
        this.inputLayout = inputLayout;
        this.titleText = titleText;
        this.valueText = valueText;
        this.priceText = priceText;
        this.amountText = amountText;
        this.walletText = walletText;
        this.walletValueText = walletValueText;
        // the text under the wallet's title (te_helper_price) shows its balance
        this.balanceText = titleText;
    }

    /**
     * Abstract, so each concrete binding decides how it stores the fragment and which bindings it
     * refreshes.
     */
    public abstract void setFragment(CashInWalletRFrg frag);
}
