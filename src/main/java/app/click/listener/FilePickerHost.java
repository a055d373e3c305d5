package app.click.listener;

import androidx.appcompat.app.AppCompatActivity;

import com.journeyapps.barcodescanner.BarcodeView;

/**
 * A barcode scanner screen: its scanner view, torch and autofocus flags, a close action, and a
 * gallery pick of an image (request code 0) handled in its result callback.
 */
public class FilePickerHost extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    public BarcodeView scanner;
    public boolean flashEnabled;
    public boolean flashOn;
    public final Torch flashControl = new Torch();
    public final CloseHandler closeHandler = new CloseHandler();

    /** Switches the scanner's torch. */
    public class Torch {
        public void turnOn() {
            scanner.setTorch(true);
        }

        public void turnOff() {
            scanner.setTorch(false);
        }
    }

    /** Closes the scanner screen. */
    public class CloseHandler {
        public void close() {
            finish();
        }
    }
}
