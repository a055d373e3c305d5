/*
 * Abstract binding base for a wallet document row. It exposes two image views and three text
 * views, plus the bound WalletDocDataV3 data and a WalletDocAdapter callback. A concrete subclass
 * supplies the views and implements the two setters, which are expected to store these fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.adapter.WalletDocAdapter;
import ir.normevia.idpay.services.model.business.wallet.docv3.WalletDocDataV3;

public abstract class WalletDocBinding extends ViewDataBinding {
    public final AppCompatImageView imageView1;
    public final AppCompatImageView imageView2;
    public final AppCompatTextView textView1;
    public final AppCompatTextView textView2;
    public final AppCompatTextView textView3;
    /**
     * Left for setWalletDocData to assign. Until that setter runs, this field stays null.
     */
    public WalletDocDataV3 walletDocData;
    public WalletDocAdapter callback;

    /**
     * Of the views passed in, imDocWIM and imDocWOM become imageView1 and imageView2.
     * txtWalletGroup, txtCardOrAcc and txtVerifyDate become textView1 to textView3.
     */
    public WalletDocBinding(Object bindingComponent, View root, int localFieldCount, Barrier barrier, AppCompatImageView imDocWIM, AppCompatImageView imDocWOM, ConstraintLayout consMain, AppCompatTextView txtWalletGroup, AppCompatTextView txtCardOrAcc, AppCompatTextView txtVerifyDate) {
        super(bindingComponent, root, localFieldCount);
        this.imageView1 = imDocWIM;
        this.imageView2 = imDocWOM;
        this.textView1 = txtWalletGroup;
        this.textView2 = txtCardOrAcc;
        this.textView3 = txtVerifyDate;
    }

    /**
     * Implementations receive the adapter that the row's click handling can call into.
     */
    public abstract void setCallback(WalletDocAdapter callback);

    public abstract void setWalletDocData(WalletDocDataV3 walletDocData);
}
