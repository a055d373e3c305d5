/*
 * Installs the web services layout through data binding, which inflates it and sets it as content
 * in a single call; the returned binding is not kept, and up presses return the base class's
 * result.
 */
package ir.normevia.idpay.view.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import ir.normevia.idpay.R;

import app.databinding.LastLinBinding;

import app.base.WebServicesBaseActivity;

public class WebServicesActivity extends WebServicesBaseActivity {

    @Override
    public void onCreated(Bundle savedInstanceState) {
        // The layout's NavHostFragment carries the web services graph.
        LastLinBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_web_services);
    }

    @Override
    public boolean onSupportNavigateUp() {
        return super.onSupportNavigateUp();
    }
}
