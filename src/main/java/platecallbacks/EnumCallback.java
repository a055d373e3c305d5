package platecallbacks;

import ir.normevia.idpay.services.model.dashboard.carService.EnumPlateModel;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.InsertNumberPlateFrg;

/**
 * Stored plate enum of the plate entry screen: kept on the fragment, whose inquiry sheet draws the
 * plate with it, and draws the plate of the form.
 */
public final class EnumCallback {
    public final InsertNumberPlateFrg target;

    public EnumCallback(InsertNumberPlateFrg target) {
        this.target = target;
    }

    public final void accept(Object obj) {
        target.enumPlateModel = (EnumPlateModel) obj;
        target.binding.cvPlate.setPlate(target.rowPlateModel.getNumber(), target.enumPlateModel);
    }
}
