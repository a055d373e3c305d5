/*
 * A click listener that opens ZaldeRaActivity from its dashboard fragment's activity; the clicked
 * view itself is unused.
 */
package ui.navigation.handlers;

import android.content.Intent;
import android.view.View;

import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.activity.ZaldeRaActivity;
import ir.normevia.idpay.view.ui.fragment.navigation.DashboardFragment;

/**
 * Marks ApplicationC.loggedIn true first, so it is already set when ZaldeRaActivity starts.
 */
public class ZaldeRaClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;

    public ZaldeRaClickListener(DashboardFragment f) {
        fragment = f;
    }

    @Override
    public void onClick(View v) {
        // If the fragment is detached, requireActivity throws after this line, which leaves
        // loggedIn true with no activity started.
        ApplicationC.loggedIn = true;
        fragment.startActivity(new Intent(fragment.requireActivity(), ZaldeRaActivity.class));
    }
}
