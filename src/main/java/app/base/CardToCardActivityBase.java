package app.base;

import ir.normevia.idpay.view.ui.activity.CardToCardActivity;

/**
 * Injects the card-to-card activity's members once, triggered by the CardToCardContextListener
 * registered in the constructor.
 */
public abstract class CardToCardActivityBase extends BaseActivity {

    public boolean injectionDone = false;

    public CardToCardActivityBase() {
        this.addOnContextAvailableListener(new CardToCardContextListener(this));
    }

    @Override
    public void inject() {
        // Needs the component to implement CardToCardInjector, or the cast fails.
        if (!injectionDone) {
            injectionDone = true;
            ((CardToCardInjector) generatedComponent())
                    .injectCardToCard((CardToCardActivity) this);
        }
    }

}
