/*
 * One class serves several screens: caseId picks how accept casts the target and which field it
 * fills. Cases 0 to 3 are handled there, and any other value makes accept do nothing. onResult and
 * onRefresh ignore caseId and cast the target to ProfileFragment and HistoryVegetableFrg, so an
 * instance built for a different target throws ClassCastException on those paths. Callers must
 * therefore pair each target with the matching entry point.
 */
package app.plate.ui;

import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.carService.EnumPlateModel;
import ir.normevia.idpay.services.model.dashboard.carService.RowPlateModel;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.FilterHistoryCardFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.EditHighwayFragment;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.motorCycle.EditMotorCyclePlateFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.ViolationHistoryFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.HistoryVegetableFrg;

import ir.normevia.idpay.services.model.dashboard.TitleModel;
import ir.normevia.idpay.view.ui.fragment.navigation.ProfileFragment;
import ir.normevia.idpay.view.ui.fragment.profile.ChangePhoneFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import app.callbacks4.ResultCallback;

/**
 * Applies a stored plate enum, the screen arguments or a refresh to the target, by caseId; case 5
 * is the profile's change-phone button, reached once an access token is known.
 */
public final class EnumPlateConsumer implements SwipeRefreshLayout.OnRefreshListener, ResultCallback {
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
                // From the screen's arguments: id_Update gives a null string when absent, and
                // show_auto_pay gives false when absent.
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
                // status is stored before the text is set; a title that is absent shows as an
                // empty string.
                filterFrg.binding.statusLayout.getEditText().setText(filterFrg.status.getTitle().orElse(""));
                return;
            default:
                return;
        }
    }

    @Override // app.callbacks4.ResultCallback
    public final void onResult(Object obj) {
        // case 5: the access token is not used; the change-phone screen replaces what
        // nav_host_fragment holds, as the change-password button does.
        ProfileFragment profileFragment = (ProfileFragment) this.target;
        // The change-phone screen goes into the nav_host_fragment container of the activity's
        // support fragment manager.
        ViewUtils.replaceFragment(profileFragment.requireActivity().getSupportFragmentManager(), new ChangePhoneFrg(), R.id.nav_host_fragment);
    }

    /**
     * Swipe-to-refresh calls fetchPage with both flags true; the refresh indicator is not stopped
     * in this method.
     */
    @Override
    public final void onRefresh() {
        ((HistoryVegetableFrg) this.target).fetchPage(true, true);
    }
}
