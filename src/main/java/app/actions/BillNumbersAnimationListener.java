/*
 * Forwards a Lottie animation callback to the bills fragment, calling handleHalfTermBill with the
 * stored binding whether or not the animation succeeded.
 */
package app.actions;

import com.airbnb.lottie.LottieAnimationView;

import app.callbacks4.AnimationStateListener;
import app.databinding.TermsCheckBinding;
import ir.normevia.idpay.services.model.ModelDataListSingle;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillNumbersV2Frg;

public final class BillNumbersAnimationListener implements AnimationStateListener {
    public final TermsCheckBinding model;
    public final BillNumbersV2Frg fragment;

    @Override
    public final void applyAnimation(LottieAnimationView lottie, boolean isSuccess) {
        BillNumbersV2Frg fragment = this.fragment;
        TermsCheckBinding model = this.model;
        String title = BillNumbersV2Frg.ARG_TITLE;
        fragment.handleHalfTermBill(model);
    }

    /**
     * Stores the fragment and the TermsCheckBinding argument, which applyAnimation later passes to
     * handleHalfTermBill.
     */
    public BillNumbersAnimationListener(BillNumbersV2Frg fragment, ModelDataListSingle model, TermsCheckBinding termsCheckBinding) {

        this.fragment = fragment;
        this.model = termsCheckBinding;
    }
}
