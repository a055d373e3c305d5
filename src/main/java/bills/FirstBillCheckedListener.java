/*
 * Forwards a state change of the last-term box to the fragment, passing the sheet's binding so
 * handleLastTermResult can read the boxes itself.
 */
package bills;

import com.airbnb.lottie.LottieAnimationView;

import app.callbacks4.AnimationStateListener;
import app.databinding.TermsCheckBinding;
import ir.normevia.idpay.services.model.ModelDataListSingle;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillNumbersV2Frg;

/**
 * Check listener of the first (last-term) box of the telecom period sheet.
 */
public final class FirstBillCheckedListener implements AnimationStateListener {
    public final BillNumbersV2Frg fragment;
    public final TermsCheckBinding binding;

    public FirstBillCheckedListener(BillNumbersV2Frg fragment, ModelDataListSingle model, TermsCheckBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void applyAnimation(LottieAnimationView lottie, boolean isSuccess) {
        // The animation view and the isSuccess flag are not passed on; the fragment works only
        // from the binding.
        fragment.handleLastTermResult(binding);
    }
}
