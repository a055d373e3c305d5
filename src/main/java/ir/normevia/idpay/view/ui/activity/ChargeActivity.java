/*
 * Inflates activity_charge, confirms the required lin_last child, and sets the root as content; up
 * navigation and activity results go to the superclass.
 */
package ir.normevia.idpay.view.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import ir.normevia.idpay.R;

import app.base.ChargeActivityBase;

public class ChargeActivity extends ChargeActivityBase {
    @Override
    public void onCreated(Bundle savedInstanceState) {
        View binding = getLayoutInflater().inflate(R.layout.activity_charge, null, false);
        ConstraintLayout lin_last = ViewBindings.findChildViewById(binding, R.id.lin_last);
        if (lin_last == null) {
            // The message names the missing resource, which helps trace a layout that lacks
            // lin_last.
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
