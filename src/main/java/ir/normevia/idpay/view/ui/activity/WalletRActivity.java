/*
 * Installs the wallet layout through data binding, which inflates it and makes it the content view
 * in one call; the binding it returns is not kept, and up presses go to the base class.
 */
package ir.normevia.idpay.view.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import ir.normevia.idpay.R;

import app.databinding.LastItemBinding;

import app.base.WalletRActivityBase;

public class WalletRActivity extends WalletRActivityBase {

    @Override
    public void onCreated(Bundle savedInstanceState) {
        // The layout's NavHostFragment carries the wallet graph.
        LastItemBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_wallet_r);
    }

    @Override
    public boolean onSupportNavigateUp() {
        return super.onSupportNavigateUp();
    }
}
