/*
 * Sets the activity_account layout as content through data binding in the onCreated hook of
 * AccountBaseActivity; up navigation is passed to the superclass.
 */
package ir.normevia.idpay.view.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.databinding.AccountBinding;

import app.base.AccountBaseActivity;

import ir.normevia.idpay.R;

public class AccountActivity extends AccountBaseActivity {
    @Override
    public void onCreated(Bundle savedInstanceState) {
        AccountBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_account);
    }

    @Override
    public boolean onSupportNavigateUp() {
        return super.onSupportNavigateUp();
    }
}
