/*
 * Holds a fragment, a data object and a view as plain Objects, and casts them to fit whichever
 * callback is invoked. applyAnimation treats them as BillsMyListFrg and TermsCheckBinding and
 * hands the binding to handleHalfTermBill. refresh treats them as IndexRequestFrg, a
 * RecordRequestModel and a CVTextAnimation, starts the loading state and issues deleteRequest for
 * the record. Only the callback matching the objects passed at construction can run; the other
 * fails with ClassCastException.
 */
package app.callbacks;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.callbacks4.AnimationStateListener;
import app.callbacks4.Refreshable;
import app.databinding.TermsCheckBinding;

import com.airbnb.lottie.LottieAnimationView;

import ir.normevia.idpay.services.model.business.request.RecordRequestModel;
import ir.normevia.idpay.view.customview.CVTextAnimation;
import ir.normevia.idpay.view.ui.fragment.business.request.IndexRequestFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillsMyListFrg;

public final class ActionCallbacks implements Refreshable, AnimationStateListener {

    /**
     * Typed as Object so one class can carry different fragment types; each callback casts to the
     * type it needs.
     */
    public final Object target;
    public final Object data;
    public final Object view;

    public ActionCallbacks(Fragment target, Object data, Object view) {
        this.target = target;
        this.data = data;
        this.view = view;
    }

    @Override
    public void applyAnimation(LottieAnimationView view, boolean forward) {
        BillsMyListFrg fragment = (BillsMyListFrg) target;
        TermsCheckBinding binding = (TermsCheckBinding) this.view;
        int command = BillsMyListFrg.INITIAL_FLAG;
        fragment.handleHalfTermBill(binding);
    }

    @Override
    public void refresh() {
        IndexRequestFrg fragment = (IndexRequestFrg) target;
        RecordRequestModel record = (RecordRequestModel) data;
        View view = (View) this.view;
        int ID = IndexRequestFrg.INITIAL_VALUE;
        String id = record.getId();
        CVTextAnimation animation = (CVTextAnimation) view;
        // showContent(true) starts the loading state before the request; ResendResultObserver
        // calls showContent(false) when a result arrives.
        animation.showContent(true);
        // The record id is appended to the path, so id 42 targets api/app/v1/request/42; observing
        // with the view lifecycle owner removes the observer when the fragment's view is
        // destroyed.
        fragment.viewModel
                .deleteRequest("api/app/v1/request/" + id, fragment.authHeader)
                .observe(fragment.getViewLifecycleOwner(), new ResendResultObserver(fragment, animation));
    }
}
