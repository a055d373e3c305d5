package ir.normevia.idpay.view.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import ir.normevia.idpay.R;

import app.base.WalletMobileActivityBase;

public class WalletMobileActivity extends WalletMobileActivityBase {
    @Override
    public void onCreated(Bundle savedInstanceState) {
        // The layout's NavHostFragment carries the graph of this section.
        View binding = getLayoutInflater().inflate(R.layout.activity_wallet_mobile, null, false);
        ConstraintLayout lin_last = ViewBindings.findChildViewById(binding, R.id.lin_last);
        if (lin_last == null) {
            throw new NullPointerException("Missing required view with ID: " + binding.getResources().getResourceName(R.id.lin_last));
        }
        setContentView((ConstraintLayout) binding);
    }

    @Override
    public boolean onSupportNavigateUp() {
        return super.onSupportNavigateUp();
    }
}
