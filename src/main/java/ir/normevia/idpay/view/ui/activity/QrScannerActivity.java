/*
 * Installs the scanner layout, then either sets up its navigation host from the intent or, when no
 * destination id came, shows a retry toast and closes. The graph is inflated and given its start
 * before it goes to the controller together with the arguments.
 */
package ir.normevia.idpay.view.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ApplicationC;

/**
 * Shows the screen for a scanned code: the start destination comes from the "id_dest" extra and its
 * arguments from the "data" bundle.
 */
public class QrScannerActivity extends InjectableActivity {
    /**
     * Assigned only when a destination id arrived; it stays null on the toast-and-finish path.
     */
    public NavController navController;

    @Override
    public void onCreated(Bundle savedInstanceState) {
        View binding = getLayoutInflater().inflate(R.layout.activity_qr_scanner, null, false);
        ConstraintLayout lin_last = ViewBindings.findChildViewById(binding, R.id.lin_last);
        if (lin_last == null) {
            throw new NullPointerException("Missing required view with ID: " + binding.getResources().getResourceName(R.id.lin_last));
        }
        setContentView((ConstraintLayout) binding);
        // 0 is the default for a missing extra, so it also means no destination.
        int idDest = getIntent().getIntExtra("id_dest", 0);
        if (idDest != 0) {
            // A layout without this fragment gives null, and getNavController then throws.
            NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_qr_scanner);
            navController = navHostFragment.getNavController();
            NavGraph navGraph = navController.getNavInflater().inflate(R.xml.nav_graph_qr_scanner);
            // Must come before setGraph: the controller opens the start destination when the graph
            // is set, so a later change would not move the shown screen.
            navGraph.setStartDestination(idDest);
            // A missing "data" extra gives null, so the start screen gets no arguments.
            navController.setGraph(navGraph, getIntent().getBundleExtra("data"));
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.try_again), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        return super.onSupportNavigateUp();
    }
}
