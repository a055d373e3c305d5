/*
 * Hosts the car-services navigation graph and starts it at a destination id passed in the int
 * extra "id_dest". The optional bundle extra "data" becomes the start destination's arguments.
 * Without a usable id the activity shows a try-again snackbar and finishes. On destroy it calls
 * onItemBind(null, "", 0) on the two shared ApplicationC objects when they are set.
 */
package ir.normevia.idpay.view.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.fragment.NavHostFragment;

import androidx.viewbinding.ViewBindings;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ApplicationC;

import java.util.Objects;

import app.base.CarServicesActivityBase;

public class CarServicesActivity extends CarServicesActivityBase {
    public NavController navController;

    @Override
    public void onCreated(Bundle savedInstanceState) {
        View binding = getLayoutInflater().inflate(R.layout.activity_car_services, null, false);
        ConstraintLayout lin_last = ViewBindings.findChildViewById(binding, R.id.lin_last);
        if (lin_last == null) {
            throw new NullPointerException("Missing required view with ID: " + binding.getResources().getResourceName(R.id.lin_last));
        }
        setContentView((ConstraintLayout) binding);
        // getIntExtra returns the default 0 when the extra is absent, so a missing id and an id of
        // 0 both take the else branch.
        if (getIntent().getIntExtra("id_dest", 0) != 0) {
            NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_car_services);
            navController = navHostFragment.getNavController();
            // The graph is inflated here rather than taken from the layout so its start
            // destination can be changed before setGraph.
            NavGraph navGraph = navController.getNavInflater().inflate(R.xml.nav_graph_car_services);
            navGraph.setStartDestination(getIntent().getIntExtra("id_dest", 0));
            if (getIntent().getBundleExtra("data") != null) {
                // The bundle is passed as the start destination's arguments.
                navController.setGraph(navGraph, getIntent().getBundleExtra("data"));
            } else {
                Objects.requireNonNull(navController);
                navController.setGraph(navGraph, null);
            }
        } else {
            // The message is shown before finish, so the user sees why the screen closed.
            ApplicationC.showSnackbar(this, null, getString(R.string.try_again));
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each static field is checked for null because it may never have been set.
        if (ApplicationC.stringLiveDataAlt != null)
            ApplicationC.stringLiveDataAlt.onItemBind(null, "", 0);
        if (ApplicationC.stringLiveData != null)
            ApplicationC.stringLiveData.onItemBind(null, "", 0);
    }

    @Override
    public boolean onSupportNavigateUp() {
        return super.onSupportNavigateUp();
    }
}
