package app.base;

import ir.normevia.idpay.view.ui.activity.ZaldeRaActivity;

public abstract class ZaldeRaBaseActivity extends BaseActivity {
    public boolean injected = false;

    public ZaldeRaBaseActivity() {
        // Registered in the constructor so injection runs once the context becomes available.
        addOnContextAvailableListener(new ZaldeRaInjectListener(this));
    }

    @Override
    public void inject() {
        // The flag turns repeat calls into no-ops; the cast fails unless this is a
        // ZaldeRaActivity.
        if (!injected) {
            injected = true;
            ((ZaldeRaInjector) generatedComponent()).injectZaldeRa(((ZaldeRaActivity) this));
        }
    }
}
