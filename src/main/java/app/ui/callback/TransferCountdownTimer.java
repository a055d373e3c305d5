/*
 * Counts down on the transfer screen and writes the remaining time into the given text view on
 * each tick. When it finishes, it hides valueText, shows noteText, enables the root layout and
 * unregisters the fragment's SMS receiver. Both callbacks skip their view updates once the
 * fragment's binding is null.
 */
package app.ui.callback;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import ir.normevia.idpay.view.ui.fragment.dashboard.card.TransferCardFrg;

public class TransferCountdownTimer extends CountDownTimer {

    public final TransferCardFrg frg;
    public final TextView textView;

    public TransferCountdownTimer(TransferCardFrg transferCardFrg, long l, long countDownInterval,TextView textView) {
        super(l, countDownInterval);
        this.frg = transferCardFrg;
        this.textView = textView;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onFinish() {
        if (this.frg.binding != null) {
            this.frg.binding.valueText.setVisibility(View.GONE);
            this.frg.binding.noteText.setVisibility(View.VISIBLE);
            this.frg.binding.rootLayout.setEnabled(true);
            try {
                // Errors here are caught and printed, for example from requireActivity when the
                // fragment is detached, so the view changes above still stand.
                if (this.frg.smsReceiver != null)
                    this.frg.requireActivity().unregisterReceiver(this.frg.smsReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    @Override
    public void onTick(long l) {
        // Uses integer division on milliseconds: 125400 ms gives 125 s, which splits into 2
        // minutes and 5 seconds, shown as 02:05.
        int seconds = (int) (l / 1000);
        int minutes = seconds / 60;
        seconds = seconds % 60;
        // Format the time as mm:ss
        if (this.frg.binding != null) {
            this.textView.setText(String.format("%02d", minutes) + ":" + String.format("%02d", seconds));
        }
    }
}
