/*
 * Inflates activity_city_services, confirms that its lin_last child exists and sets the root as
 * content. Up navigation and activity results go straight to the superclass.
 */
package ir.normevia.idpay.view.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import ir.normevia.idpay.R;

import app.base.ZaldeRaBaseActivity;

public class ZaldeRaActivity extends ZaldeRaBaseActivity {
    @Override
    public void onCreated(Bundle savedInstanceState) {
        View binding = getLayoutInflater().inflate(R.layout.activity_city_services, null, false);
        ConstraintLayout lin_last = ViewBindings.findChildViewById(binding, R.id.lin_last);
        // Throws NullPointerException naming the resource if the layout lacks lin_last, so the
        // screen never shows without it.
        if (lin_last == null) {
            throw new NullPointerException("Missing required view with ID: " + binding.getResources().getResourceName(R.id.lin_last));
        }
        // The cast requires the layout root to be a ConstraintLayout.
        setContentView((ConstraintLayout) binding);
    }

    @Override
    public boolean onSupportNavigateUp() {
        return super.onSupportNavigateUp();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
