/*
 * Saves the pending card transfer, then opens message as a link. refresh first decides whether the
 * typed destination number equals the selected destination card's PAN without dashes. That choice
 * sets the stored destination and the panDest flag of the TransactionNowModel written to
 * preferences under "transaction_now", along with the source, amount, description and the flags
 * held by this task.
 */
package app.ui.callback;

import app.callbacks4.Refreshable;
import ir.normevia.idpay.services.model.dashboard.card.RowCardModel;
import ir.normevia.idpay.services.model.dashboard.card.TransactionNowModel;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.MainCardToCardFrg;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;

import java.lang.reflect.Field;

public final class TransactionSubmitTask implements Refreshable {
    public final MainCardToCardFrg fragment;
    public final String transactionId;
    public final String sourceIndex;
    public final boolean supportedByTsm;
    public final boolean reactive;
    public final String message;

    public TransactionSubmitTask(MainCardToCardFrg cardMainCardToCardFrg, String transactionId, String sourceIndex, boolean supportedByTsm, boolean reactive, String message) {
        this.fragment = cardMainCardToCardFrg;
        this.transactionId = transactionId;
        this.sourceIndex = sourceIndex;
        this.supportedByTsm = supportedByTsm;
        this.reactive = reactive;
        this.message = message;
    }

    @Override
    public final void refresh() {
        MainCardToCardFrg f = fragment;
        String transactionId = this.transactionId;
        String sourceIndex = this.sourceIndex;
        boolean supportedByTsm = this.supportedByTsm;
        boolean reactive = this.reactive;
        String message = this.message;
        RowCardModel destCard = f.destinationCard;
        boolean sameDestination = false;
        boolean hasDestCard = false;
        try {
            // A null destinationCard matches no branch and leaves hasDestCard false.
            Object value = destCard;
            if (value instanceof String && !((String) value).isEmpty()
                    || value instanceof Boolean || value instanceof Integer || value instanceof Long) {
                hasDestCard = true;
            } else if (value != null) {
                // a model counts as filled once any field other than the Parcelable CREATOR holds a value
                for (Field field : value.getClass().getDeclaredFields()) {
                    // A field that cannot be read is skipped and the scan moves on.
                    try {
                        field.setAccessible(true);
                        if (field.get(value) != null && !field.getName().contains("CREATOR")) {
                            hasDestCard = !(value instanceof String);
                            break;
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
        } catch (NullPointerException ignored) {
        }
        // Dashes are removed only from the card's PAN, so a typed "1234567890123456" matches
        // "1234-5678-9012-3456"; numCardDest must be non-null whenever hasDestCard is true.
        if (hasDestCard && f.numCardDest.equals(f.destinationCard.getDestinationPan().replace("-", ""))) {
            sameDestination = true;
        }
        // With a match the card's own PAN, dashes included, is stored as the destination and
        // panDest is false. Otherwise the typed number is stored and panDest is true, while
        // destinationNow always holds the typed number.
        PreferenceUtil.putObject(f.requireContext(), "transaction_now", new TransactionNowModel(new TransactionNowModel.Builder().setTransactionId(transactionId).setSource(f.numCardSource).setSourceIndex(sourceIndex).setDestinationNow(f.numCardDest).setDestination(sameDestination ? f.destinationCard.getDestinationPan() : f.numCardDest).setAmount(f.amount).setDescription(f.desc).setSupportedByTsm(supportedByTsm).setPanDest(!sameDestination).setReactive(reactive)));
        // Runs after the save, so the record is already stored when the link opens.
        ViewUtils.openLink(f.requireActivity(), message);
    }
}
