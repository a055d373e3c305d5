/*
 * Handles the result of a card-info request for the card-to-card screen. It acts only when the
 * event still has unhandled content and the fragment binding exists, and it first stops the
 * toolbar and continue-button loading. On status 200 or 201 it either calls identifyCard with the
 * returned card index, the TSM flag and the destination, or submits the transaction with that
 * index and the source index. Any other status shows the first error's localized detail in a
 * dialog.
 */
package app.ui.callback;

import androidx.lifecycle.Observer;

import app.dao.ModelIndexDao;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.dashboard.card.CardInfoModel;
import ir.normevia.idpay.services.model.dashboard.card.TransactionNowModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.MainCardToCardFrg;
import app.response.Event;

import java.util.List;

public final class CardInfoObserver implements Observer {
    public final MainCardToCardFrg fragment;
    public final TransactionNowModel transaction;
    public final String sourceIndex;

    public CardInfoObserver(MainCardToCardFrg cardMainCardToCardFrg, TransactionNowModel transactionNowModel, String str) {
        this.fragment = cardMainCardToCardFrg;
        this.transaction = transactionNowModel;
        this.sourceIndex = str;
    }

    @Override
    public final void onChanged(Object obj) {
        MainCardToCardFrg f = fragment;
        TransactionNowModel model = transaction;
        String srcIndex = sourceIndex;
        Event event = (Event) obj;
        Integer num = event.status;
        List<ErrorsModel> list = event.errors;
        // A null content skips all handling, as does a null binding.
        CardInfoModel contentIfNotHandled = (CardInfoModel) event.getContentIfNotHandled();
        if (contentIfNotHandled != null && f.binding != null) {
            f.toolbar.setLoading(false);
            ApplicationC.setContinuationLoading(f.binding.btnContinue, false);
            // status is unboxed for this comparison, so the event must carry a non-null status.
            if (num == 200 || num == 201) {
                ModelIndexDao dao = f.mainViewModel.serviceHolder.dao;
                // The identify path runs only when indexOfBusiness returns above zero for
                // "key_id"; zero or a negative result falls through to submitTransaction.
                if (dao.indexOfBusiness("key_id") > 0) {
                    String cardIndex = contentIfNotHandled.getCardIndex();
                    boolean supportedByTsm = model.getSupportedByTsm();
                    String destination = model.getDestination();
                    boolean panDest = model.isPanDest();
                    f.identifyCard(cardIndex, supportedByTsm, destination);
                    return;
                }
                f.submitTransaction(model, contentIfNotHandled.getCardIndex(), srcIndex);
                return;
            }
            // Assumes the event has at least one error entry.
            ApplicationC.showMessageDialog(f.requireActivity(), list.get(0).getDetailLocale());
        }
    }
}
