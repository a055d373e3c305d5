package ir.normevia.idpay.view.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import ir.normevia.idpay.R;

import app.databinding.PlaceholderBinding;

import app.base.SplashBaseActivity;

public class SplashActivity extends SplashBaseActivity {

    @Override
    public void onCreated(Bundle savedInstanceState) {
        // The layout's NavHostFragment starts at SplashFragment, which goes on to login or
        // HomeActivity.
        PlaceholderBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
    }
}
