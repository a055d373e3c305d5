/*
 * Handles the one-time result event of a request started from IndexRequestFrg; ActionCallbacks
 * uses it for deleteRequest. It ends the loading state, shows the outcome and, on success, reloads
 * the request list.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVTextAnimation;
import ir.normevia.idpay.view.ui.fragment.business.request.IndexRequestFrg;

import app.response.Event;

public final class ResendResultObserver implements Observer {

    public final IndexRequestFrg fragment;
    public final CVTextAnimation animation;

    public ResendResultObserver(IndexRequestFrg fragment, CVTextAnimation animation) {
        this.fragment = fragment;
        this.animation = animation;
    }

    @Override
    public final void onChanged(Object eventObj) {
        IndexRequestFrg fragment = this.fragment;
        CVTextAnimation animation = this.animation;
        Event event = (Event) eventObj;
        int ID = IndexRequestFrg.INITIAL_VALUE;
        Integer code = event.status;
        // Nothing happens unless getContentIfNotHandled returns content; the unboxed status
        // comparison below needs a non-null status.
        if (event.getContentIfNotHandled() != null) {
            animation.showContent(false);
            if ((code != 200) && (code != 201))
                ApplicationC.showMessage(fragment.requireActivity(), null, event.message);
            else {
                ApplicationC.showMessage(fragment.requireActivity(), null, fragment.getString(R.string.action_suc));
                // On success, selection is re-enabled and the list is reloaded with
                // fetchRequests(true, true), unlike the fetchRequests(false, false) that
                // LoadMoreScrollListener uses to add a page.
                fragment.adapter.selectable = true;
                fragment.fetchRequests(true, true);
            }
        }
    }
}
