/*
 * Declares one injection method per gateway option fragment; each of the four base fragment
 * classes in this package casts its generated component to this type and calls the method that
 * matches its own subclass.
 */
package clicklisteners;

import ir.normevia.idpay.view.ui.fragment.business.gateway.options.FieldCustom;
import ir.normevia.idpay.view.ui.fragment.business.gateway.options.FieldDefault;
import ir.normevia.idpay.view.ui.fragment.business.gateway.options.FieldOptional;
import ir.normevia.idpay.view.ui.fragment.business.gateway.options.NotifTransactionFrg;

/**
 * Component type that injects the gateway option fragments.
 */
public interface GatewayOptionsInjector {
    void injectFieldCustom(FieldCustom fieldCustom);

    void injectFieldDefault(FieldDefault fieldDefault);

    void injectFieldOptional(FieldOptional fieldOptional);

    void injectNotifTransactionFrg(NotifTransactionFrg frg);
}
