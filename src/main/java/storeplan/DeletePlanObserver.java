/*
 * Reacts to the plan delete result on StorePlanFrg. Consumed events are skipped. Otherwise the
 * animated view switches back to content. Success statuses then show a snackbar and call the
 * supplied Refreshable, while other statuses show the Event's message.
 */
package storeplan;

import androidx.lifecycle.Observer;

import app.callbacks4.Refreshable;
import app.response.Event;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.store.plan.StorePlanFrg;

/**
 * Result of deleting a plan: stops the row's animation, then on 200 or 201 reports success and
 * runs the action; otherwise shows the server's message.
 */
public final class DeletePlanObserver implements Observer {
    public final StorePlanFrg fragment;
    /**
     * This runs only after a 200 or 201, and the observer does not reload the list itself.
     */
    public final Refreshable action;
    public final int kind;

    public DeletePlanObserver(StorePlanFrg fragment, Refreshable action, int kind) {
        this.fragment = fragment;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object obj) {
        Event event = (Event) obj;
        Integer status = event.status;
        if (event.getContentIfNotHandled() != null) {
            fragment.animatedView.showContent(false);
            // Integer.equals matches only an Integer of the same value, so only 200 and 201 count
            // as success.
            if (status.equals(200) || status.equals(201)) {
                ApplicationC.showSnackbar(fragment.requireActivity(), null, fragment.getString(R.string.action_suc));
                action.refresh();
            } else {
                ApplicationC.showSnackbar(fragment.requireActivity(), null, event.message);
            }
        }
    }
}
