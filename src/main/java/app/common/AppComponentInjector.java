/*
 * Declares the injection call that InjectableApplication.onCreate makes on its component to fill
 * the application's fields.
 */
package app.common;

import ir.normevia.idpay.view.ApplicationC;

public interface AppComponentInjector {
    void inject(ApplicationC applicationC);
}
