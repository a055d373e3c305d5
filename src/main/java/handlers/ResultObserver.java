package handlers;

import androidx.lifecycle.Observer;

import app.response.Event;

import ir.normevia.idpay.view.ui.fragment.business.request.IndexRequestFrg;

/**
 * Result of asking the server whether money requests changed since the stored timestamp. Only a
 * 200 with true loads the first page again; anything else ends the loading state.
 */
public final class ResultObserver implements Observer {
    public final IndexRequestFrg target;
    public final int kind;

    public ResultObserver(IndexRequestFrg target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object obj) {
        Event event = (Event) obj;
        Integer status = event.status;
        Boolean changed = (Boolean) event.getContentIfNotHandled();
        if (changed != null) {
            if (status == 200 && changed) {
                target.fetchRequests(true, true);
            } else {
                target.hideLoading();
            }
        }
    }
}
