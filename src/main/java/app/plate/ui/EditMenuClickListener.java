/*
 * A click turns on the continue button's loading state and posts a transfer to
 * v3/wallets/transfers. The body maps source_wallet_no to the fragment's wallet, amount to its
 * price and destination_wallet_no to the fetched wallet. This same object then observes the
 * request's result, and onChanged ends the flow by clearing loading, closing the payment sheet and
 * reporting the outcome.
 */
package app.plate.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import app.response.Event;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.business.wallet.FetchDestWalletV3Model;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletTransferMobileFrg;

import java.util.HashMap;
import java.util.List;

/**
 * Confirm button of the mobile wallet transfer sheet: sends the transfer from the fragment's
 * wallet to the fetched destination wallet and shows the result, as the rial wallet transfer does.
 */
public final class EditMenuClickListener implements View.OnClickListener, Observer {
    public final WalletTransferMobileFrg fragment;
    public final FetchDestWalletV3Model data;
    public final int caseId;

    public EditMenuClickListener(WalletTransferMobileFrg fragment, FetchDestWalletV3Model data, int caseId) {
        this.fragment = fragment;
        this.data = data;
        this.caseId = caseId;
    }

    @Override
    public void onClick(View v) {
        ApplicationC.setContinuationLoading(fragment.continueButton, true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("source_wallet_no", fragment.walletNo);
        map.put("amount", fragment.price);
        map.put("destination_wallet_no", data.getWalletNo());
        // Observing with the view lifecycle owner stops updates once the fragment's view is
        // destroyed.
        fragment.actionViewModel.getTransaction("v3/wallets/transfers", fragment.authToken, map)
                .observe(fragment.getViewLifecycleOwner(), this);
    }

    @Override
    public void onChanged(Object o) {
        Event event = (Event) o;
        Integer code = event.status;
        List errors = event.errors;
        // An already handled event or a destroyed view returns before loading is cleared, so the
        // button keeps spinning in those cases.
        if (event.getContentIfNotHandled() == null || fragment.binding == null) {
            return;
        }
        ApplicationC.setContinuationLoading(fragment.continueButton, false);
        fragment.paymentSheet.dismissDialog();
        // Both 200 and 201 count as success; success then navigates back from the transfer screen.
        if (code.intValue() == 200 || code.intValue() == 201) {
            ApplicationC.showSnackbar(fragment.requireActivity(), null, fragment.getString(R.string.transfer_suc));
            fragment.requireActivity().onBackPressed();
        } else if (errors != null && errors.size() > 0) {
            ApplicationC.showSnackbar(fragment.requireActivity(), null, ((ErrorsModel) errors.get(0)).getDetailLocale());
        } else {
            ApplicationC.showSnackbar(fragment.requireActivity(), null, event.message);
        }
    }
}
