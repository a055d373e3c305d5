/*
 * Contract with a single method that takes a VegetableFieldFrg.
 */
package app.zaldera.listener;

import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.VegetableFieldFrg;

public interface VegetableFieldInjector {
  void injectVegetableField(VegetableFieldFrg fragment);
}
