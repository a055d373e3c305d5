/*
 * Submit handler for the dialog that renames a recommended bill. It checks the typed title, sends
 * the title as an update request for that recommendation's id, and closes the dialog. The update's
 * LiveData is observed with the activity as lifecycle owner. Results go to a LiveDataObserver
 * built with code 2 for the fragment.
 */
package app.actions;

import android.view.View;
import android.widget.EditText;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.bills.RecommendationBillModel;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillsMyListFrg;

import java.util.HashMap;
import java.util.Objects;

import app.listeners2.LiveDataObserver;

public final class RecommendationSubmitListener implements View.OnClickListener {
    public final RecommendationBillModel billModel;
    public final BillsMyListFrg fragment;
    public final EditText titleInput;

    public RecommendationSubmitListener(BillsMyListFrg fragment, EditText editText, RecommendationBillModel recommendationBillModel) {
        this.fragment = fragment;
        this.titleInput = editText;
        this.billModel = recommendationBillModel;
    }

    @Override
    public final void onClick(View view) {
        BillsMyListFrg fragment = this.fragment;
        EditText titleInput = this.titleInput;
        RecommendationBillModel billModel = this.billModel;
        int defaultState = BillsMyListFrg.DEFAULT_STATE;
        Objects.requireNonNull(fragment);
        // The title needs at least two characters: "A" sets the error text and sends nothing,
        // while "AB" proceeds. The accepted path casts the clicked view to CVButtonContinuation to
        // turn on its loading state, so the listener must be set on that button type.
        if (titleInput.getText().length() > 1) {
            String title = titleInput.getText().toString();
            ((CVButtonContinuation) view).setLoading(true);
            HashMap<String, Object> map = new HashMap<>();
            map.put("title", title);
            fragment.billsViewModel.updateRecommendation(new StringBuilder("v2/bills/recommendations/").append(billModel.getId()).toString(), fragment.authHeader, map)
                    .observe(fragment.requireActivity(), new LiveDataObserver(fragment, 2));
            // The dialog closes as soon as the request is started, without waiting for its result.
            fragment.alertDialog.dismissDialog();
        } else {
            titleInput.setError(fragment.getString(R.string.min_two_char));
        }
    }
}
