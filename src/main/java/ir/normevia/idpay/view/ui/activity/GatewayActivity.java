/*
 * Sets the activity_gateway layout as content through data binding; up navigation is passed to the
 * superclass.
 */
package ir.normevia.idpay.view.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import ir.normevia.idpay.R;

import app.databinding.ConstraintItemBinding;

import app.base.GatewayBaseActivity;

public class GatewayActivity extends GatewayBaseActivity {

    @Override
    public void onCreated(Bundle savedInstanceState) {
        ConstraintItemBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_gateway);

    }

    @Override
    public boolean onSupportNavigateUp() {
        return super.onSupportNavigateUp();
    }
}
