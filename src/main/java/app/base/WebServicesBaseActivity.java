/*
 * Web services screen base that injects through generatedComponent() when its context becomes
 * available; the injected flag turns repeat calls into no-ops, and the cast requires a
 * WebServicesActivity.
 */
package app.base;

import ir.normevia.idpay.view.ui.activity.WebServicesActivity;

public abstract class WebServicesBaseActivity extends BaseActivity {
    public boolean injected = false;

    public WebServicesBaseActivity() {
        addOnContextAvailableListener(new WebServicesInjectListener(this));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((WebServicesInjector) generatedComponent()).injectWebServices(((WebServicesActivity) this));
        }
    }
}
