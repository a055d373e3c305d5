/*
 * Declares a callback that receives the number-plate entry fragment.
 */
package app.fragment;

import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.InsertNumberPlateFrg;

public interface InsertPlateCallback {
    void onPlateInserted(InsertNumberPlateFrg fragment);
}
