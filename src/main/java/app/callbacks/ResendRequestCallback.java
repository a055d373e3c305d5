/*
 * Refresh callback that resends one money request. It puts the record's animated view into its
 * loading state and posts the record id to the resend endpoint through createAccount.
 * CreateResultObserver then ends the loading state and shows the outcome.
 */
package app.callbacks;

import android.view.View;

import app.callbacks4.Refreshable;

import ir.normevia.idpay.services.model.business.request.RecordRequestModel;
import ir.normevia.idpay.view.customview.CVTextAnimation;
import ir.normevia.idpay.view.ui.fragment.business.request.IndexRequestFrg;

import java.util.HashMap;

public final class ResendRequestCallback implements Refreshable {

    public final IndexRequestFrg fragment;
    public final RecordRequestModel record;
    public final View view;

    public ResendRequestCallback(IndexRequestFrg fragment, RecordRequestModel record, View view) {
        this.fragment = fragment;
        this.record = record;
        this.view = view;
    }

    @Override
    public final void refresh() {
        IndexRequestFrg fragment = this.fragment;
        RecordRequestModel record = this.record;
        View view = this.view;
        int ID = IndexRequestFrg.INITIAL_VALUE;
        String id = record.getId();
        CVTextAnimation animation = (CVTextAnimation) view;
        animation.showContent(true);
        // The request body has a single entry, id, holding the record's id.
        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.put("id", id);
        // The activity is the lifecycle owner here, so the observer stays registered until the
        // activity is destroyed, even after this fragment's view is gone.
        fragment.viewModel
                .createAccount("api/app/v1/request/resend", fragment.authHeader, requestParams)
                .observe(fragment.requireActivity(), new CreateResultObserver(fragment, animation));
    }
}
