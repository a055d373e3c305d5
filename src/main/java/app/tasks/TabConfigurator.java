package app.tasks;

import app.callbacks4.ResultCallback;
import app.observer.ResultObserver2;

import ir.normevia.idpay.view.ui.fragment.navigation.DashboardFragment;

/**
 * Token callback of the dashboard tab (DashboardFragment.refreshAuthHeader): rebuilds the bearer
 * header from the current access token and reloads the wallet, as onResume does.
 */
public final class TabConfigurator implements ResultCallback<String> {
    public final Object target;
    public final int caseId;

    public TabConfigurator(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void onResult(String token) {
        switch (caseId) {
            case 5: {
                DashboardFragment fragment = (DashboardFragment) target;
                fragment.bearerToken = "Bearer " + token;
                if (fragment.getView() == null) {
                    break;
                }
                fragment.dashboardViewModel.loadWallet("v3/wallets/mobile", fragment.bearerToken)
                        .observe(fragment.getViewLifecycleOwner(), new ResultObserver2(fragment, 8));
                break;
            }
        }
    }
}
