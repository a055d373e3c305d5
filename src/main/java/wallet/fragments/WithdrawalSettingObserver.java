/*
 * Handles the withdrawal-setting response for WalletMobileFrg. On status 200 or 201 with data, it
 * opens walletDecreaseMobileFrg with the withdrawal amount and the current wallet model. Otherwise
 * it shows a snackbar with the first error's localized detail, or the event message if there are
 * no errors.
 */
package wallet.fragments;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.response.Event;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.business.wallet.transferv3.SettingModelV3;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletMobileFrg;

public class WithdrawalSettingObserver implements Observer<Event> {

    public final WalletMobileFrg fragment;

    public WithdrawalSettingObserver(WalletMobileFrg frag) {
        this.fragment = frag;
    }

    @Override
    public void onChanged(Event event) {

        // The toolbar loader is stopped for every outcome, provided the binding still exists.
        if (fragment.binding != null) fragment.binding.toolbar.setLoading(false);

        if (event.status == 200 || event.status == 201) {

            // Content is taken once. A null model or null data on a successful status leaves the
            // screen unchanged, with no navigation and no message.
            SettingModelV3 modelSuccess = (SettingModelV3) event.getContentIfNotHandled();

            if (modelSuccess != null && modelSuccess.getData() != null) {

                Bundle bundle = new Bundle();
                // The withdrawal value is passed as a string under "amount", and the wallet model
                // as a parcelable under "wallet".
                bundle.putString("amount", modelSuccess.getData().getWithdrawal());
                bundle.putParcelable("wallet", fragment.walletModel);

                fragment.openFragment(R.id.walletDecreaseMobileFrg, bundle);
            }

        } else if (event.errors != null && event.errors.size() > 0) {

            // Only the first error is shown, even when several are returned.
            ApplicationC.showSnackbar(
                    fragment.requireActivity(),
                    null,
                    ((ErrorsModel) event.errors.get(0)).getDetailLocale()
            );

        } else {

            // This fallback covers error statuses whose errors list is null or empty.
            ApplicationC.showSnackbar(
                    fragment.requireActivity(),
                    null,
                    event.message
            );
        }
    }
}
