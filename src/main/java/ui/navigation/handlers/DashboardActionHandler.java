/*
 * A result callback for one dashboard tile that holds the tile's position, model, view and a
 * caller-built intent. When the result arrives, it records the position on the fragment and then
 * dispatches on the model id. Most ids start an activity, and ids 7 and 8 start the supplied
 * intent with a destination extra. Ids 3 and 10 rebind the tile's click listener before opening a
 * scanner.
 */
package ui.navigation.handlers;

import android.content.Intent;
import android.view.View;

import app.callbacks4.ResultCallback;
import adapters.TextBindingAdapter;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.MainModel;
import ir.normevia.idpay.view.ui.activity.BillsActivity;
import ir.normevia.idpay.view.ui.activity.CardToCardActivity;
import ir.normevia.idpay.view.ui.activity.ChargeActivity;
import ir.normevia.idpay.view.ui.activity.ZaldeRaActivity;
import ir.normevia.idpay.view.ui.activity.InternetActivity;
import ir.normevia.idpay.view.ui.activity.WalletMobileActivity;
import ir.normevia.idpay.view.ui.fragment.navigation.DashboardFragment;

public final class DashboardActionHandler implements ResultCallback {
    public final DashboardFragment fragment;
    public final int selectedIndex;
    public final MainModel menuModel;
    public final View view;
    /**
     * Built by the caller. Only ids 7 and 8 use it, so its target class is set outside this class.
     */
    public final Intent intent;

    public DashboardActionHandler(DashboardFragment f, int position, MainModel model, View v, Intent intent) {
        fragment = f;
        selectedIndex = position;
        menuModel = model;
        view = v;
        this.intent = intent;
    }

    @Override
    public final void onResult(Object r_Obj) {
        // Done before the switch, so the position is stored even for ids that open nothing.
        fragment.selectedPosition = selectedIndex;

        switch (menuModel.getId()) {
            case 7 -> {
                TextBindingAdapter.logEvent("fnsdx", null);
                // The extra is put on the same intent object each time, which overwrites any
                // earlier id_dest value.
                intent.putExtra("id_dest", R.id.highwayFrgV2);
                fragment.requireActivity().startActivity(intent);
            }

            case 8 -> {
                intent.putExtra("id_dest", R.id.violationMainFrg);
                fragment.requireActivity().startActivity(intent);
            }

            // Id 0 (the wallet tile) calls refreshAuthHeader and opens the wallet overview; id 1 and unknown ids do nothing else.
            case 0 -> {
                fragment.refreshAuthHeader();
                fragment.startActivity(new Intent(fragment.requireActivity(), WalletMobileActivity.class));
            }
            case 2 -> {
                TextBindingAdapter.logEvent("djubb", null);
                fragment.startActivity(new Intent(fragment.requireActivity(), BillsActivity.class));
            }
            case 4 -> fragment.startActivity(new Intent(fragment.requireActivity(), ChargeActivity.class));
            case 5 -> fragment.startActivity(new Intent(fragment.requireActivity(), InternetActivity.class));
            case 6 -> fragment.startActivity(new Intent(fragment.requireActivity(), ZaldeRaActivity.class));

            // The view keeps reopening the same screen on later clicks
            case 3 -> {
                // pendingClickView keeps the tapped view on the fragment. The new listener sends
                // later taps straight to openQrScanner without going through this handler.
                fragment.pendingClickView = view;
                view.setOnClickListener(new DashboardAccountClickListener(fragment));
                fragment.openQrScanner();
            }
            case 10 -> {
                fragment.pendingClickView = view;
                // Same pattern as id 3, but later taps go to openCityServiceScanner.
                view.setOnClickListener(new DashboardSecondaryClickListener(fragment));
                fragment.openCityServiceScanner();
            }
            case 9 -> fragment.startActivity(new Intent(fragment.requireActivity(), CardToCardActivity.class));
            default -> {
            }
        }
    }
}
