package ir.imageprocessing.card;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the bank-card camera scanner screen of an outside card-OCR library (not on Maven
 * Central). The app's ScanCard screen reuses it unchanged. With no camera or OCR engine here it
 * reads no card by itself: it answers with the card number that the run hands it in the system
 * property {@code idpay.scan.card} (RESULT_OK, extra "card_number"), or cancels when there is none.
 */
public class CameraXLivePreviewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String number = System.getProperty("idpay.scan.card");
        if (number != null && !number.isEmpty()) {
            setResult(RESULT_OK, new Intent().putExtra("card_number", number));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
