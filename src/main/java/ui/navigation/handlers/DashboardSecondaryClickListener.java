/*
 * A click listener that calls openCityServiceScanner on its dashboard fragment;
 * DashboardActionHandler installs it on the tile view for id 10.
 */
package ui.navigation.handlers;

import android.view.View;

import ir.normevia.idpay.view.ui.fragment.navigation.DashboardFragment;

public class DashboardSecondaryClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;

    public DashboardSecondaryClickListener(DashboardFragment f) {
        fragment = f;
    }

    @Override
    public void onClick(View v) {
        fragment.openCityServiceScanner();
    }
}
