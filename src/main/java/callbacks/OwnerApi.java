package callbacks;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import app.callbacks4.AnimationStateListener;
import ir.normevia.idpay.view.ui.fragment.business.account.CreateAccountBFrg;

/**
 * Owner check box of the create-account form: checked means the account is the user's own, so the
 * owner section is hidden; unchecked shows it and the account is sent with an owner profile.
 */
public final class OwnerApi implements AnimationStateListener {
    public final CreateAccountBFrg fragment;
    public final int action;

    public OwnerApi(CreateAccountBFrg fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void applyAnimation(LottieAnimationView lottieAnimationView, boolean checked) {
        fragment.hasProfile = !checked;
        fragment.binding.constraintLayout5.setVisibility(checked ? View.GONE : View.VISIBLE);
    }
}
