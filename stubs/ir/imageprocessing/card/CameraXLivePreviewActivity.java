package ir.imageprocessing.card;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the bank-card camera scanner screen of an outside card-OCR library (not on Maven
 * Central). The app's ScanCard screen reuses it unchanged; with no camera or OCR engine here, the
 * screen shows nothing and returns no card.
 */
public class CameraXLivePreviewActivity extends AppCompatActivity {
}
