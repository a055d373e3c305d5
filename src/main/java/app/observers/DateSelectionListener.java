/*
 * Receives a picked date for the create-account screen and stores its year, month and day in the
 * fragment's dateOfBirth. It then shows the formatted date in whichever input the fragment's owner
 * type uses.
 */
package app.observers;

import android.view.View;

import app.callback.ResultListener;
import app.timer.CountdownTimer;
import ir.normevia.idpay.view.ui.fragment.business.account.CreateAccountBFrg;

public class DateSelectionListener implements ResultListener {

    public final CreateAccountBFrg fragment;

    public DateSelectionListener(CreateAccountBFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(CountdownTimer timer) {
        // the picked time in millis is read but not used here
        timer.getMillis();
        fragment.dateOfBirth.setDate(timer.state.year, timer.state.month, timer.state.day);

        // Owner type "1" writes the date into componentTwo's first input; any other type writes it
        // into componentOne's edtMobile field. In both cases the field's header is made visible
        // first.
        if (fragment.ownerType.equals("1")) {
            fragment.binding.componentTwo.inputComponentOne.headerView.setVisibility(View.VISIBLE);
            fragment.binding.componentTwo.inputComponentOne.setInputText(timer.formatDisplay());
        } else {
            fragment.binding.componentOne.edtMobile.headerView.setVisibility(View.VISIBLE);
            fragment.binding.componentOne.edtMobile.setInputText(timer.formatDisplay());
        }
    }
}
