/*
 * Applies the same type-based dispatch as RequestObserver to five other screens: 0 login, 1
 * settlement transactions, 2 contacts search, 3 highway history, and any other value the
 * card-to-card screen. Types 1 and 2 pass the fragment and Event to static handlers on their
 * fragment classes. The other branches take the Event's content once and treat only status 200 as
 * success, so 201 follows the failure path, which is a snackbar for login and no action for the
 * rest.
 */
package app.listeners;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ModelListIndexV2;
import ir.normevia.idpay.services.model.dashboard.carService.EnumPlateModel;
import ir.normevia.idpay.services.model.entity.ModelListIndexDashboardEnt;
import ir.normevia.idpay.services.model.profile.ModelAuth;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.LoginFragment;
import ir.normevia.idpay.view.ui.fragment.business.transaction.settlement.TransactionsSettlementFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.ContactsSearchFragment;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.HighwayHistoryFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.MainCardToCardFrg;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;

import adapters.TextBindingAdapter;
import app.dao.ModelIndexDao;
import app.response.Event;

import java.util.Objects;

public final class ResultObserver implements Observer {

    private final int type;
    private final Object target;

    public ResultObserver(Fragment fragment, int i) {
        this.type = i;
        this.target = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                LoginFragment loginFragment = (LoginFragment) this.target;
                Event event = (Event) obj;
                int unused = LoginFragment.DEFAULT_INT;
                Objects.requireNonNull(loginFragment);
                Integer num = event.status;
                String str = event.message;
                ModelAuth modelAuth = (ModelAuth) event.getContentIfNotHandled();
                // A consumed result or a missing binding returns before the continue button's
                // loading state is cleared.
                if (modelAuth == null || loginFragment.binding == null) {
                    return;
                }
                ApplicationC.setContinuationLoading(loginFragment.continueButton, false);
                if (num == 200) {
                    modelAuth.get_new();
                    // The auth model is saved under the key modelLogin before navigating, and the
                    // bundle carries the method, the new flag and the fragment's phone to the OTP
                    // destination.
                    PreferenceUtil.putObject(loginFragment.requireContext(), "modelLogin", modelAuth);
                    Bundle bundle = new Bundle();
                    bundle.putString("method", modelAuth.getMethod());
                    bundle.putString("new", modelAuth.get_new());
                    bundle.putString("phone", loginFragment.phone);
                    ViewUtils.navigate(loginFragment.getView(), R.id.loginFragment, R.id.action_loginFragment_to_otpFragment, bundle);
                    return;
                }
                // Any status other than 200, including 201, shows the event's message.
                ApplicationC.showSnackbar(loginFragment.requireActivity(), null, str);
                return;
            case 1:
                TransactionsSettlementFrg.applyResult((TransactionsSettlementFrg) this.target, (Event) obj);
                return;
            case 2:
                ContactsSearchFragment.onBusinessListLoaded((ContactsSearchFragment) this.target, (Event) obj);
                return;
            case 3:
                HighwayHistoryFrg highwayHistoryFrg = (HighwayHistoryFrg) this.target;
                Event event2 = (Event) obj;
                int unused2 = HighwayHistoryFrg.START_INDEX;
                Objects.requireNonNull(highwayHistoryFrg);
                Integer num2 = event2.status;
                EnumPlateModel enumPlateModel = (EnumPlateModel) event2.getContentIfNotHandled();
                if (enumPlateModel == null || highwayHistoryFrg.binding == null) {
                    return;
                }
                highwayHistoryFrg.toolbar.setLoading(false);
                // On 200 the plate enum is cached under enum_plate and given to the adapter; any
                // other status only stops the loading indicator.
                if (num2 == 200) {
                    PreferenceUtil.putObject(highwayHistoryFrg.requireContext(), "enum_plate", enumPlateModel);
                    highwayHistoryFrg.adapter.plateType = enumPlateModel;
                    return;
                }
                return;
            default:
                MainCardToCardFrg mainCardToCardFrg = (MainCardToCardFrg) this.target;
                Event event3 = (Event) obj;
                int unused3 = MainCardToCardFrg.DEFAULT_POSITION;
                Objects.requireNonNull(mainCardToCardFrg);
                Integer num3 = event3.status;
                ModelListIndexV2 modelListIndexV2 = (ModelListIndexV2) event3.getContentIfNotHandled();
                if (modelListIndexV2 == null || mainCardToCardFrg.binding == null) {
                    return;
                }
                mainCardToCardFrg.toolbar.setLoading(false);
                if (num3 == 200) {
                    // The data list and the meta are serialised to JSON strings, which is the form
                    // the dashboard record takes.
                    String t = TextBindingAdapter.toJson(modelListIndexV2.getData());
                    // An indexOfRefreshKey result above 0 leads to an update of the bank_support
                    // record, with indexOfRequest supplying its first argument; a result of 0 or
                    // below saves a new record instead. Both paths pass true in the record and
                    // false as the second argument.
                    if (mainCardToCardFrg.docViewModel.serviceHolder.dao.indexOfRefreshKey("bank_support") > 0) {
                        mainCardToCardFrg.updateDashboardRecord(new ModelListIndexDashboardEnt(mainCardToCardFrg.docViewModel.serviceHolder.dao.indexOfRequest("bank_support"), "bank_support", TextBindingAdapter.toJson(modelListIndexV2.getMeta()), t, true), false);
                        return;
                    }
                    mainCardToCardFrg.saveDashboardRecord(new ModelListIndexDashboardEnt("bank_support", TextBindingAdapter.toJson(modelListIndexV2.getMeta()), t, true), false);
                    return;
                }
                // Statuses other than 200 leave the stored dashboard data untouched.
                return;
        }
    }
}
