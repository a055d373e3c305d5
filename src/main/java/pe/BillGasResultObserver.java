/*
 * Reacts to LiveData events for two screens, and kind picks the screen: kind 0 handles a bill
 * request result in BillGasFrg, and any other kind handles a card key result in MainCardToCardFrg.
 * The constructor keeps the fragment, a string and a model as plain Objects. onChanged casts them
 * to the types its branch expects, so the arguments must match the kind or a ClassCastException
 * follows. Each branch takes the event's content through getContentIfNotHandled and returns at
 * once if that content or the fragment's binding is null.
 */
package pe;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import adapters.TextBindingAdapter;

import app.response.Event;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.bills.FieldsBillsModel;
import ir.normevia.idpay.services.model.dashboard.card.KeyIdModel;
import ir.normevia.idpay.services.model.dashboard.card.TransactionNowModel;
import ir.normevia.idpay.services.model.dashboard.qr.DataSubQrModel;
import ir.normevia.idpay.services.model.entity.CardKeyIdEnt;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.old.BillGasFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.MainCardToCardFrg;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.card.CardMainViewModel;

import app.dao.ModelIndexDao;

public final class BillGasResultObserver implements Observer {
    public final int kind;
    public final Object fragment;
    public final String value;
    public final Object data;

    public BillGasResultObserver(Fragment fragment, String value, Object data, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.value = value;
        this.data = data;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Only kind 0 selects the bill branch. Every other value, negative ones included, falls
        // into the card branch.
        switch (this.kind) {
            case 0:
                BillGasFrg billGasFrg = (BillGasFrg) this.fragment;
                String amount = this.value;
                FieldsBillsModel model = (FieldsBillsModel) this.data;
                Event event = (Event) obj;
                Integer code = event.status;
                String message = event.message;
                DataSubQrModel qrItem = (DataSubQrModel) event.getContentIfNotHandled();
                // If there is no content or no binding, the method returns before touching the
                // button, so the loading state stays as it was.
                if (qrItem != null && billGasFrg.binding != null) {
                    ApplicationC.setContinuationLoading(billGasFrg.continueButton, false);
                    // Only status 200 navigates, and it passes the content's id, the stored amount
                    // string and the model as arguments. Any other status, for example 400, shows
                    // the event's message in a snackbar and stays on this screen.
                    if (code.intValue() == 200) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", qrItem.getId());
                        bundle.putString("amount", amount);
                        bundle.putParcelable("data", model);
                        ViewUtils.navigateWithArgs(billGasFrg.getView(), R.id.billGasFrg, R.id.billGasConfirmFrg, bundle);
                        return;
                    }
                    ApplicationC.showSnackbar(billGasFrg.requireActivity(), null, message);
                    return;
                }
                return;
            default:
                MainCardToCardFrg cardFrg = (MainCardToCardFrg) this.fragment;
                String cardId = this.value;
                TransactionNowModel transactionNowModel = (TransactionNowModel) this.data;
                Event keyEvent = (Event) obj;
                int cardDefaultValue = MainCardToCardFrg.DEFAULT_VALUE;
                Integer status = keyEvent.status;
                KeyIdModel keyIdModel = (KeyIdModel) keyEvent.getContentIfNotHandled();
                // Loading is switched off on both the toolbar and the button before the status is
                // checked, so success and failure both end the loading state.
                if (keyIdModel != null && cardFrg.binding != null) {
                    cardFrg.toolbar.setLoading(false);
                    ApplicationC.setContinuationLoading(cardFrg.binding.btnContinue, false);
                    // The flow continues only for status 200 or 201 with non-null key data. For
                    // example, 201 with key data continues, while 200 with null key data shows the
                    // retry dialog.
                    if ((status.intValue() != 200 && status.intValue() != 201) || keyIdModel.getKeyData() == null) {
                        ApplicationC.showMessageDialog(cardFrg.requireActivity(), cardFrg.getString(R.string.try_again));
                        return;
                    }
                    CardMainViewModel cardMainViewModel = cardFrg.mainViewModel;
                    // The key is stored under cardId before identifyCard runs, so the transfer
                    // step starts only after the insert call returns.
                    CardKeyIdEnt cardKeyIdEnt = new CardKeyIdEnt("key_id", cardId, TextBindingAdapter.serialize(keyIdModel), true);
                    cardMainViewModel.serviceHolder.dao.insertCardKeyId(cardKeyIdEnt);
                    // The TSM support flag and the destination from the transaction model go to
                    // identifyCard together with the card id given at construction.
                    boolean supported = transactionNowModel.getSupportedByTsm();
                    String pan = transactionNowModel.getDestination();
                    transactionNowModel.isPanDest();
                    cardFrg.identifyCard(cardId, supported, pan);
                    return;
                }
                return;
        }
    }
}
