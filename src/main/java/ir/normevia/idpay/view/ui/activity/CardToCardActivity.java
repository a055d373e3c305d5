/*
 * Hosts the card-to-card navigation graph. It inflates activity_card_to_card, checks for lin_last,
 * sets the content and then looks up the NavController. Intents delivered to an already running
 * instance are passed to the controller as deep links.
 */
package ir.normevia.idpay.view.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import ir.normevia.idpay.R;

import app.base.CardToCardActivityBase;

public class CardToCardActivity extends CardToCardActivityBase {
    public NavController navController;

    @Override
    public void onCreated(Bundle savedInstanceState) {
        View binding = getLayoutInflater().inflate(R.layout.activity_card_to_card, null, false);
        ConstraintLayout lin_last = ViewBindings.findChildViewById(binding, R.id.lin_last);
        if (lin_last == null) {
            throw new NullPointerException("Missing required view with ID: " + binding.getResources().getResourceName(R.id.lin_last));
        }
        setContentView((ConstraintLayout) binding);
        // This must follow setContentView because the lookup searches the current view hierarchy;
        // it throws if no NavController is found there.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment_card_to_card);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Uses the controller stored in onCreated, so this relies on onCreated having run;
        // handleDeepLink returns false when the intent holds no matching link.
        navController.handleDeepLink(intent);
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
