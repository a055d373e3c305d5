/*
 * Home screen base that injects through generatedComponent() when its context becomes available;
 * the injected flag makes repeat calls no-ops, and the cast requires a HomeActivity.
 */
package app.base;

import ir.normevia.idpay.view.ui.activity.HomeActivity;

public abstract class HomeBaseActivity extends BaseActivity {
    public boolean injected = false;

    public HomeBaseActivity() {
        addOnContextAvailableListener(new HomeInjectListener(this));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((HomeInjector) generatedComponent()).injectHome(((HomeActivity) this));
        }
    }
}
