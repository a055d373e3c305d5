/*
 * Click handler with no state that pops one destination from the navigation controller found for
 * the clicked view; the single INSTANCE can serve any number of views.
 */
package app.observer;

import android.view.View;

import ir.normevia.idpay.view.ui.fragment.business.gateway.UpdateGatewayFrg;

public final class NavigateUpClickListener implements View.OnClickListener {
    public static final NavigateUpClickListener INSTANCE = new NavigateUpClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int pickImage = UpdateGatewayFrg.PICK_IMAGE;
        androidx.navigation.Navigation.findNavController(view).navigateUp();
    }
}
