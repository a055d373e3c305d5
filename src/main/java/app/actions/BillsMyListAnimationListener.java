/*
 * Animation callback bound to one row of the user's bill list. Whenever the row's animation
 * reports a state, it forwards that row's binding to the fragment's handleLastTermBill. The
 * animation view and the selected flag are ignored, so the fragment acts on the binding alone.
 */
package app.actions;

import com.airbnb.lottie.LottieAnimationView;

import ir.normevia.idpay.services.model.ModelDataListSingle;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillsMyListFrg;

import app.callbacks4.AnimationStateListener;
import app.databinding.TermsCheckBinding;

public final class BillsMyListAnimationListener implements AnimationStateListener {
    public final BillsMyListFrg fragment;
    public final TermsCheckBinding item;

    public BillsMyListAnimationListener(BillsMyListFrg fragment, ModelDataListSingle single, TermsCheckBinding termsCheck) {
        this.fragment = fragment;
        this.item = termsCheck;
    }

    @Override
    public final void applyAnimation(LottieAnimationView lottieAnimationView, boolean isSelected) {
        BillsMyListFrg fragment = this.fragment;
        TermsCheckBinding item = this.item;
        int defaultState = BillsMyListFrg.DEFAULT_STATE;
        fragment.handleLastTermBill(item);
    }
}
