/*
 * A click listener that calls openQrScanner on its dashboard fragment; DashboardActionHandler
 * installs it on the tile view for id 3.
 */
package ui.navigation.handlers;

import android.view.View;

import ir.normevia.idpay.view.ui.fragment.navigation.DashboardFragment;

public class DashboardAccountClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;

    public DashboardAccountClickListener(DashboardFragment f) {
        fragment = f;
    }

    @Override
    public void onClick(View v) {
        fragment.openQrScanner();
    }
}
