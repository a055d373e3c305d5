/*
 * One result callback that does one of four jobs depending on kind, with target cast to the
 * matching type. Kind 0 writes a cleaned minimum amount into a filter map. Kind 1 sets the plate
 * type on the highway history adapter. Kind 2 maps a payment status to a color resource held in an
 * AtomicInteger. Any other kind updates the card-to-card input: its drop-down, focus and clear
 * button. A target or result of the wrong type throws ClassCastException.
 */
package app.violation;

import android.view.View;

import app.callbacks4.ResultCallback;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.carService.EnumPlateModel;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.direct.DirectPaymentHistory;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.HighwayHistoryFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.ViolationPaymentReceiptFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.MainCardToCardFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class ValueConsumer implements ResultCallback {
    public final int kind;
    public final Object target;

    public ValueConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 0:
                HashMap hashMap = (HashMap) this.target;
                String amountText = (String) obj;
                int flags = DirectPaymentHistory.NO_FLAGS;
                // clearAmount strips the amount text and its digits are converted to English ones
                // before it becomes the "filter[amount_from]" query value.
                hashMap.put("filter[amount_from]", ViewUtils.toEnglishDigits(ViewUtils.clearAmount(amountText)));
                break;
            case 1:
                HighwayHistoryFrg highwayHistoryFrg = (HighwayHistoryFrg) this.target;
                highwayHistoryFrg.adapter.plateType = (EnumPlateModel) obj;
                break;
            case 2:
                AtomicInteger atomicInteger = (AtomicInteger) this.target;
                String status = (String) obj;
                int code = ViolationPaymentReceiptFrg.initialCode;
                // SUCCEED and WALLET_TRANSFERRED both give green, FAILED gives red and PENDING
                // gives orange. Any other status leaves the integer as it was.
                if (status.equals("SUCCEED")) {
                    atomicInteger.set(R.color.green_700);
                    break;
                } else if (status.equals("FAILED")) {
                    atomicInteger.set(R.color.red_700);
                    break;
                } else if (status.equals("WALLET_TRANSFERRED")) {
                    atomicInteger.set(R.color.green_700);
                    break;
                } else if (status.equals("PENDING")) {
                    atomicInteger.set(R.color.md_orange_700);
                    break;
                }
                break;
            default:
                MainCardToCardFrg mainCardToCardFrg = (MainCardToCardFrg) this.target;
                Integer num = (Integer) obj;
                if (mainCardToCardFrg.autoCompleteAdapter != null) {
                    // The drop-down is forced open only while its height is under 50 and
                    // show-all-when-empty mode is off.
                    if (mainCardToCardFrg.binding.autoCompleteCard.getDropDownHeight() < 50 && !mainCardToCardFrg.autoCompleteAdapter.showAllWhenEmpty) {
                        mainCardToCardFrg.binding.autoCompleteCard.showDropDown();
                    }
                    // Show-all mode ends once the value is anything but 16 or 19: a value of 5
                    // switches it off, while 16 leaves it on.
                    if (mainCardToCardFrg.autoCompleteAdapter.showAllWhenEmpty && 19 != num.intValue() && 16 != num.intValue()) {
                        mainCardToCardFrg.autoCompleteAdapter.showAllWhenEmpty = false;
                    }
                }
                // At 19, focus moves from the card field to the amount field, but only if the card
                // field has focus.
                if (19 == num.intValue() && mainCardToCardFrg.cardInputLayout.getEditText().isFocused()) {
                    mainCardToCardFrg.binding.tilAmount.getEditText().requestFocus();
                }
                // A value of 0 hides the clear button; any other value shows it.
                if (num.intValue() == 0) {
                    mainCardToCardFrg.binding.btnClear.setVisibility(View.GONE);
                } else {
                    mainCardToCardFrg.binding.btnClear.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
