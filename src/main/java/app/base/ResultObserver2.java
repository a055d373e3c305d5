/*
 * One LiveData observer class whose type picks which screen a result updates; target must be the
 * matching screen, because each branch casts it. Type 0 retries a refresh on HomeActivity, 1
 * finishes gateway creation, 2 appends settlement items, 3 finishes a bill deletion and reloads
 * the list, and any other type hands the event to ContactFragment.onContactsLoaded. Branches 1 to
 * 3 act only when the event still yields content and the fragment's binding is non-null.
 */
package app.base;

import android.os.Handler;

import app.response.Event;
import app.settlement.AddItemsRunnable;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.ModelListIndexFilterV2;
import ir.normevia.idpay.services.model.entity.ModelRequestRefreshEnt;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.activity.HomeActivity;
import ir.normevia.idpay.view.ui.fragment.business.gateway.CreateGatewayFrg;
import ir.normevia.idpay.view.ui.fragment.business.transaction.settlement.SettlementRelatedDetailFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillsMyListFrg;
import ir.normevia.idpay.view.ui.fragment.navigation.ContactFragment;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.List;

import androidx.lifecycle.Observer;

/**
 * Observer whose handling depends on the type it was created with.
 */
public final class ResultObserver2 implements Observer {
    /**
     * Fixed at construction and read on every onChanged() call.
     */
    public final int type;
    /**
     * A mismatch between type and target throws ClassCastException only when a value arrives.
     */
    public final Object target;

    public ResultObserver2(Object abuse, final int type) {
        this.type = type;
        target = abuse;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0:
                {
                    HomeActivity activity = (HomeActivity) target;
                    // For type 0 the value is a ModelRequestRefreshEnt, not an Event; null or a
                    // false isStateName() does nothing.
                    ModelRequestRefreshEnt ent = (ModelRequestRefreshEnt) value;
                    if (ent != null && ent.isStateName()) {
                        int retries = activity.refreshRetryCount;
                        // Retry at most twice
                        if (retries < 2) {
                            // The counter increments before the retry. Starting from 0, the first
                            // two signals retry and raise it to 2, and any later signal is
                            // ignored.
                            activity.refreshRetryCount = retries + 1;
                            activity.retryConnection();
                            activity.screenTracker.sendRefreshRequest(1, activity.getClass().getSimpleName(), false);
                        }
                    }
                    return;
                }
            case 1:
                {
                    CreateGatewayFrg fragment = (CreateGatewayFrg) target;
                    Event event = (Event) value;
                    Integer status = event.status;
                    // Loading is stopped only inside this check, so null content or a null binding
                    // leaves the toolbar and button loading.
                    if (event.getContentIfNotHandled() != null && fragment.binding != null) {
                        fragment.toolbar.setLoading(false);
                        ApplicationC.setContinuationLoading(fragment.submitButton, false);
                        // A null status throws NullPointerException on unboxing; a non-success
                        // status shows the event's own message.
                        if (status.intValue() != 200 && status.intValue() != 201) {
                            ApplicationC.showSnackbar(fragment.requireActivity(), null, event.message);
                        } else {
                            ApplicationC.showSnackbar(fragment.requireActivity(), null, fragment.getString(R.string.action_suc));
                            // On success the screen navigates back from createGatewayFrg.
                            ViewUtils.navigateBack(fragment.getView(), R.id.createGatewayFrg);
                        }
                    }
                    return;
                }
            case 2:
                {
                    SettlementRelatedDetailFrg fragment = (SettlementRelatedDetailFrg) target;
                    Event event = (Event) value;
                    Integer status = event.status;
                    ModelListIndexFilterV2 data = (ModelListIndexFilterV2) event.getContentIfNotHandled();
                    // Null content or a null binding leaves the toolbar loading.
                    if (data != null && fragment.binding != null) {
                        fragment.toolbar.setLoading(false);
                        // Only 200 counts here, unlike branches 1 and 3, which also accept 201; an
                        // empty or null list adds nothing.
                        if (status.intValue() == 200) {
                            if (data.getData() != null && !data.getData().isEmpty()) {
                                // A no-argument Handler binds to the calling thread's looper, so
                                // AddItemsRunnable runs there after 100 ms.
                                new Handler().postDelayed(new AddItemsRunnable(fragment, data), 100L);
                            }
                        } else {
                            status.intValue();
                        }
                    }
                    return;
                }
            case 3:
                {
                    BillsMyListFrg fragment = (BillsMyListFrg) target;
                    Event event = (Event) value;
                    Integer status = event.status;
                    List errors = event.errors;
                    // The message view is hidden only when both content and binding are present.
                    if (event.getContentIfNotHandled() != null && fragment.binding != null) {
                        fragment.messageViewModel.setVisible(false);
                        if (status.intValue() != 200 && status.intValue() != 201) {
                            // A failure without errors shows nothing.
                            if (errors != null && errors.size() > 0) {
                                ApplicationC.showSnackbar(fragment.requireActivity(), null, ((ErrorsModel) errors.get(0)).getDetailLocale());
                            }
                        } else {
                            // A successful delete confirms to the user, then reloads the bills.
                            ApplicationC.showSnackbar(fragment.requireActivity(), null, fragment.getString(R.string.action_suc_delete));
                            fragment.loadBills(true, true);
                        }
                    }
                    return;
                }
            default:
                // Any type outside 0 to 3 lands here, so target must be a ContactFragment and
                // value an Event.
                ContactFragment.onContactsLoaded((ContactFragment) target, (Event) value);
                return;
        }
    }
}
