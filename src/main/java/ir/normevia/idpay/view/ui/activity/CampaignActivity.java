/*
 * Inflates activity_campaign, confirms that its lin_last child exists and sets the root, which
 * must be a ConstraintLayout, as content.
 */
package ir.normevia.idpay.view.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import ir.normevia.idpay.R;

import app.base.CampaignActivityBase;

public class CampaignActivity extends CampaignActivityBase {
    @Override
    public void onCreated(Bundle savedInstanceState) {
        View binding = getLayoutInflater().inflate(R.layout.activity_campaign, null, false);
        ConstraintLayout lin_last = ViewBindings.findChildViewById(binding, R.id.lin_last);
        // A missing lin_last throws NullPointerException naming the resource, so a broken layout
        // fails on start.
        if (lin_last == null) {
            throw new NullPointerException("Missing required view with ID: " + binding.getResources().getResourceName(R.id.lin_last));
        }
        setContentView((ConstraintLayout) binding);
    }
}
