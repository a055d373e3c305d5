package app.runnables;

import android.app.Activity;
import android.content.Intent;

import com.google.zxing.Result;
import com.google.zxing.client.android.Intents;

import ir.normevia.idpay.view.ui.fragment.dashboard.qr.ScanCityServiceActivity;

/**
 * Runs a decoded result on the UI thread. caseId picks the screen: 1 returns the code read from a
 * gallery image from ScanCityServiceActivity, in the same extras a camera scan returns, and closes
 * it.
 */
public final class GroupedRunnable implements Runnable {
    public final Object target;
    public final Result result;
    public final int caseId;

    public GroupedRunnable(Object target, Result result, int caseId) {
        this.target = target;
        this.result = result;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        switch (caseId) {
            case 1: {
                ScanCityServiceActivity activity = (ScanCityServiceActivity) target;
                Intent intent = new Intent(Intents.Scan.ACTION);
                intent.putExtra(Intents.Scan.RESULT, result.getText());
                intent.putExtra(Intents.Scan.RESULT_FORMAT, result.getBarcodeFormat().toString());
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                return;
            }
            default:
                return;
        }
    }
}
