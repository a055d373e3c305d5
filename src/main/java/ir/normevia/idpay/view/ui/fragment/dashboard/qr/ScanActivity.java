package ir.normevia.idpay.view.ui.fragment.dashboard.qr;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * Declares no members of its own; all behaviour is inherited from CaptureActivity.
 */
public class ScanActivity extends CaptureActivity {
}
