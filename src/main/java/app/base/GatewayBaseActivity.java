/*
 * Gateway screen base that runs injection through generatedComponent() when its context becomes
 * available; the injected flag makes repeat calls do nothing, and the cast requires a
 * GatewayActivity.
 */
package app.base;

import ir.normevia.idpay.view.ui.activity.GatewayActivity;

public abstract class GatewayBaseActivity extends BaseActivity {
    public boolean injected = false;

    public GatewayBaseActivity() {
        addOnContextAvailableListener(new GatewayInjectListener(this));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((GatewayInjector) generatedComponent()).injectGateway(((GatewayActivity) this));
        }
    }
}
