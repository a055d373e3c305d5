package app.base;

import ir.normevia.idpay.view.ui.activity.CarServicesActivity;

/**
 * Injects the car services activity's members once, triggered by the CarServicesContextListener
 * the constructor registers.
 */
public abstract class CarServicesActivityBase extends BaseActivity {

    public boolean injectionDone = false;

    public CarServicesActivityBase() {
        this.addOnContextAvailableListener(new CarServicesContextListener(this));
    }

    @Override
    public void inject() {
        // Setting the flag first keeps later callbacks from reinjecting.
        if (!injectionDone) {
            injectionDone = true;
            ((CarServicesInjector) generatedComponent())
                    .injectCarServices((CarServicesActivity) this);
        }
    }

}
