package app.plate;

import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.EditHighwayFragment;

/** Marks the fragment component as able to inject the highway plate editor. */
public interface CarPlateInjector {
    void injectEditHighwayFragment(EditHighwayFragment fragment);
}
