/*
 * Serves two callers through two untyped fields whose meaning depends on the method called.
 * onResult treats them as a toolbar and a click listener and shows the result string as a
 * clickable toolbar label. refresh treats them as a BillsMyListFrg and a RecommendationBillModel
 * and fetches that recommendation again. Each instance must be built with the pair its method
 * expects, or the casts throw ClassCastException.
 */
package app.fragment2;

import android.view.View;

import app.base.ResultObserver2;
import app.callbacks4.Refreshable;
import app.callbacks4.ResultCallback;

import ir.normevia.idpay.services.model.dashboard.bills.RecommendationBillModel;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillsMyListFrg;

public final class RecommendationBinder implements ResultCallback, Refreshable {
    public final Object toolbar;
    public final Object clickListener;

    public RecommendationBinder(Object toolbar, Object clickListener) {
        this.toolbar = toolbar;
        this.clickListener = clickListener;
    }

    @Override
    public void onResult(Object result) {
        CVToolbarV2 toolbarView = (CVToolbarV2) this.toolbar;
        View.OnClickListener listener = (View.OnClickListener)this.clickListener;
        String text = (String)result;
        toolbarView.anotherTextView.setText(text);
        toolbarView.anotherTextView.setOnClickListener(listener);
        // The label becomes visible only once a result has arrived.
        toolbarView.anotherTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void refresh() {
        BillsMyListFrg frg = (BillsMyListFrg)this.toolbar;
        RecommendationBillModel model = (RecommendationBillModel)this.clickListener;
        frg.messageViewModel.setVisible(true);
        // The fetch path ends in the model's id, and the result goes to a ResultObserver2 with
        // code 3, observed for as long as the hosting activity lives.
        frg.billsViewModel.fetchObject("v2/bills/recommendations/" + model.getId(), frg.authHeader).observe(frg.requireActivity(), new ResultObserver2(frg, 3));
    }
}
