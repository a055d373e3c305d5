/*
 * Writes a date picked in a CountdownTimer dialog into StoreFileUpdateFragment according to the
 * SheetTag fixed at construction. DATE_START shows iconFifth, fills inputSecond with the formatted
 * date and stores year, month and day in saleTimeStart. DATE_END does the same through iconSecond,
 * inputFirst and saleTimeEnd. Other tags are ignored.
 */
package app.listeners2;

import android.view.View;

import app.callback.ResultListener;
import app.timer.CountdownTimer;

public class TransferDateListener implements ResultListener {

    public final StoreFileUpdateFragment owner;
    public final StoreFileUpdateFragment.SheetTag field;

    public TransferDateListener(
            StoreFileUpdateFragment storeFileFragment,
            StoreFileUpdateFragment.SheetTag dateField
    ) {
        owner = storeFileFragment;
        field = dateField;
    }

    @Override
    public void onResult(CountdownTimer timer) {

        switch (field) {

            case DATE_START: {

                owner.binding.iconFifth.setVisibility(View.VISIBLE);
                owner.binding.inputSecond.setInputText(timer.formatDisplay());
                // The date parts are boxed with Integer.valueOf before being passed to setDate.
                owner.saleTimeStart.setDate(
                        Integer.valueOf(timer.state.year),
                        Integer.valueOf(timer.state.month),
                        Integer.valueOf(timer.state.day)
                );
                break;
            }

            case DATE_END: {

                owner.binding.iconSecond.setVisibility(View.VISIBLE);
                owner.binding.inputFirst.setInputText(timer.formatDisplay());
                // The end date is written to inputFirst while the start date goes to inputSecond.
                owner.saleTimeEnd.setDate(
                        Integer.valueOf(timer.state.year),
                        Integer.valueOf(timer.state.month),
                        Integer.valueOf(timer.state.day)
                );
                break;
            }

            default:
                break;
        }
    }
}
