package app.plate.ui;

import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.normevia.idpay.services.model.dashboard.carService.EnumPlateModel;
import ir.normevia.idpay.services.model.dashboard.carService.RowPlateModel;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.FilterHistoryCardFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.EditHighwayFragment;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.motorCycle.EditMotorCyclePlateFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.ViolationHistoryFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.HistoryVegetableFrg;

import ir.normevia.idpay.services.model.dashboard.TitleModel;

/** Applies a stored plate enum, the screen arguments or a refresh to the target, by caseId. */
public final class EnumPlateConsumer implements SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final int caseId;

    public EnumPlateConsumer(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                ((EditHighwayFragment) this.target).enumPlate = (EnumPlateModel) obj;
                return;
            case 1:
                EditMotorCyclePlateFrg editFrg = (EditMotorCyclePlateFrg) this.target;
                Bundle arguments = (Bundle) obj;
                editFrg.emptyText = arguments.getString("id_Update");
                editFrg.plateModel = (RowPlateModel) arguments.getParcelable("plate");
                editFrg.hasCheckBox = arguments.getBoolean("show_auto_pay");
                return;
            case 2:
                ((ViolationHistoryFrg) this.target).adapter.plate = (EnumPlateModel) obj;
                return;
            case 3:
                FilterHistoryCardFrg filterFrg = (FilterHistoryCardFrg) this.target;
                filterFrg.status = (TitleModel) obj;
                filterFrg.binding.statusLayout.getEditText().setText(filterFrg.status.getTitle().orElse(""));
                return;
            default:
                return;
        }
    }

    @Override
    public final void onRefresh() {
        ((HistoryVegetableFrg) this.target).fetchPage(true, true);
    }
}
