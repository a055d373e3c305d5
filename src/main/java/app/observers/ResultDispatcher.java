package app.observers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import ir.normevia.idpay.services.model.ModelSuccess;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.navigation.BusinessFragment;

import app.response.Event;

/**
 * Result observer shared by several screens; the type picks the branch and the target must match the
 * class cast there. 1: NoticeWalletFrg's wallet creation; 5: BusinessFragment's registration (profile update) result.
 */
public final class ResultDispatcher implements Observer {

    public final Object target;
    public final int type;

    public ResultDispatcher(Fragment fragment, int type) {
        this.type = type;
        this.target = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        switch (type) {
            case 1:
                // NoticeWalletFrg's wallet creation: handled like its update (FragmentResultHandler 2).
                new FragmentResultHandler((Fragment) target, 2).onChanged(o);
                break;
            case 5: {
                BusinessFragment business = (BusinessFragment) target;
                Event<ModelSuccess> event = (Event<ModelSuccess>) o;
                Integer status = event.status;
                ModelSuccess success = event.getContentIfNotHandled();
                if (success == null || business.binding == null) {
                    return;
                }
                // A registered merchant logs in with the phone and the password just set.
                if (status == 200) {
                    business.requestToken(true);
                } else {
                    ApplicationC.setContinuationLoading(business.continuationButton, false);
                    ApplicationC.showSnackbar(business.requireActivity(), null, event.message);
                }
                break;
            }
        }
    }
}
