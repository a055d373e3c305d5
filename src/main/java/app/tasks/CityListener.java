package app.tasks;

import android.widget.ImageView;

import app.click.listener.BarcodeResultListener;
import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.dashboard.qr.ScanCityServiceActivity;

/**
 * Scanner button handler. caseId picks the screen: 6 is the flash button of
 * ScanCityServiceActivity, which switches the torch and its icon.
 */
public final class CityListener implements BarcodeResultListener<ImageView> {
    public final Object target;
    public final int caseId;

    public CityListener(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void onButtonClick(ImageView view) {
        switch (caseId) {
            case 6: {
                ScanCityServiceActivity activity = (ScanCityServiceActivity) target;
                // The flag is flipped first, so the torch and the icon follow the new state.
                activity.torchOn = !activity.torchOn;
                if (activity.torchOn) {
                    activity.barcodeView.turnTorchOn();
                    view.setImageResource(R.drawable.ic_code_scanner_flash_on);
                } else {
                    activity.barcodeView.turnTorchOff();
                    view.setImageResource(R.drawable.ic_code_scanner_flash_off);
                }
                return;
            }
            default:
                return;
        }
    }
}
