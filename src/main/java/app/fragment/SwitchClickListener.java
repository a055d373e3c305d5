/*
 * Handles two unrelated clicks, chosen by mode, with the target and the extra cast by mode. In
 * mode 0 the target is the plate entry fragment and the extra is the balance string: the listener
 * dismisses its sheet and opens wallet top-up. In any other mode the target is the scan activity
 * and the extra is the TextInputLayout: typed text is returned as a QR result and the activity
 * finishes. Blank input shows a field error instead.
 */
package app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.journeyapps.barcodescanner.CaptureManager;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.InsertNumberPlateFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.qr.ScanCityServiceActivity;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletIncreaseMobileFrg;
import ir.normevia.idpay.view.util.ViewUtils;

public final class SwitchClickListener implements View.OnClickListener {
    public SwitchClickListener(Object target, Object extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    public final Object target, extra;
    public final int mode;

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                InsertNumberPlateFrg fragment = (InsertNumberPlateFrg) this.target;
                String balance = (String) this.extra;
                fragment.bottomSheetHelper.dismissDialog();
                Bundle args = new Bundle();
                args.putString("amount", balance);
                args.putBoolean("route", true);
                // The required amount is a fixed "52000", the same value
                // ViolationAmountClickListener and ViolationBalanceClickListener use.
                args.putString("amount_req", "52000");
                WalletIncreaseMobileFrg walletIncreaseMobileFrg = WalletIncreaseMobileFrg.newInstance(args);
                // The top-up fragment replaces the activity's content container directly rather
                // than going through a navigation graph.
                ViewUtils.replaceFragment(fragment.requireActivity().getSupportFragmentManager(), walletIncreaseMobileFrg, android.R.id.content);
                break;
            default:
                ScanCityServiceActivity activity = (ScanCityServiceActivity) this.target;
                TextInputLayout textInputLayout = (TextInputLayout) this.extra;
                // getEditText() must be non-null here, so the layout has to hold an EditText.
                // Empty text goes to the error branch.
                if (textInputLayout.getEditText().getText() != null && textInputLayout.getEditText().getText().length() > 0) {
                    activity.continueButton.setLoading(true);
                    Bundle bundle = new Bundle();
                    // Appending "" turns the Editable into a plain String for the bundle.
                    bundle.putString("qr_code", textInputLayout.getEditText().getText() + "");
                    bundle.putBoolean("qr", true);
                    CaptureManager captureManager = activity.captureManager;
                    // Typed text is returned in the same intent shape a scan uses, under
                    // SCAN_RESULT with qr set to true.
                    Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                    intent.putExtra("SCAN_RESULT", bundle);
                    // RESULT_OK and finish() hand the intent back to the activity that started the
                    // scan.
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                } else {
                    textInputLayout.setErrorEnabled(true);
                    // The continue button is not set loading on this path, so the user can fix the
                    // input and tap again.
                    textInputLayout.setError(activity.getString(R.string.field_not_null));
                }
                break;
        }
    }
}
