/*
 * Receives a date picked in a CountdownTimer dialog and routes it by the field fixed at
 * construction. For the start field it shows imageView6, fills inputComponent2 with the formatted
 * display text and stores year, month and day in startDateTime. For the end field it uses
 * imageView3, inputComponent1 and endDateTime instead.
 */
package app.listeners2;

import android.view.View;

import app.callback.ResultListener;
import app.timer.CountdownTimer;

/**
 * Writes a date chosen in the timer dialog into the start or end date of StoreFileCreateFragment,
 * depending on the field given at construction.
 */
public class PaymentDateListener implements ResultListener {

    public final StoreFileCreateFragment owner;
    public final StoreFileCreateFragment.StoreFileField field;

    public PaymentDateListener(
            StoreFileCreateFragment paymentFragment,
            StoreFileCreateFragment.StoreFileField dateField
    ) {
        owner = paymentFragment;
        field = dateField;
    }

    @Override
    public void onResult(CountdownTimer timer) {

        switch (field) {

            case DATE_START: {

                owner.binding.imageView6.setVisibility(View.VISIBLE);
                owner.binding.inputComponent2.setInputText(timer.formatDisplay());
                // Only the year, month and day from the timer state are copied, so any other part
                // of startDateTime is left to setDate.
                owner.startDateTime.setDate(
                        timer.state.year,
                        timer.state.month,
                        timer.state.day
                );
                break;
            }

            case DATE_END: {

                owner.binding.imageView3.setVisibility(View.VISIBLE);
                owner.binding.inputComponent1.setInputText(timer.formatDisplay());

                owner.endDateTime.setDate(
                        timer.state.year,
                        timer.state.month,
                        timer.state.day
                );
                break;
            }

            // Any other field leaves the fragment untouched, so a listener built for a non-date
            // field does nothing.
            default:
                // no action required
                break;
        }
    }
}
