package results;

import androidx.activity.result.ActivityResultCallback;

import com.journeyapps.barcodescanner.ScanIntentResult;

import java.util.HashMap;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillNumbersV2Frg;

/**
 * Scan result of the bill numbers screen: the read text is sent to the QR detector, and the reply
 * reaches the screen through homeViewModel.qrScannedData.
 */
public final class EnumCallback implements ActivityResultCallback {
    public final BillNumbersV2Frg target;

    public EnumCallback(BillNumbersV2Frg target) {
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object barcodeResult) {
        ScanIntentResult result = (ScanIntentResult) barcodeResult;
        if (result.getContents() == null) {
            ApplicationC.showSnackbar(target.requireActivity(), null, target.getString(R.string.no_detecate_barcode));
        } else {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("qrcode", result.getContents());
            target.homeViewModel.fetchQrScanned("v2/qr-detector/detect", target.authorization, hashMap);
        }
    }
}
