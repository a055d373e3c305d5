/*
 * Scanner screen view built on the library's decorated barcode view. After the base class inflates
 * the layout, it finds the barcode surface, viewfinder, status text and four buttons, then
 * connects the viewfinder to the surface. The torch is switched with volume keys or the turnTorch
 * methods, and each change is reported to an optional TorchListener. The setOnClick methods wrap a
 * caller's BarcodeResultListener in a click-listener class bound to one button.
 * ResultCallbackForwarder feeds candidate points to the viewfinder before passing results on to
 * its delegate.
 */
package com.privomex.qrscanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ir.normevia.idpay.R;

import java.util.List;

import app.click.listener.BarcodeClickListener;
import app.click.listener.BarcodeResultListener;
import com.journeyapps.barcodescanner.DecoderFactory;
import app.click.listener.MotorCyclePlateDeleteClickListener;
import app.click.listener.MotorCyclePlateEditClickListener;
import app.click.listener.QrCallback;
import app.click.listener.QrResult;
import app.click.listener.ViolationInquiryClickListener;

import com.google.zxing.ResultPoint;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;
import com.journeyapps.barcodescanner.camera.CameraSettings;

public class DecoratedBarcodeView extends com.journeyapps.barcodescanner.DecoratedBarcodeView {
    public ConstraintLayout backButton;
    public BarcodeView barcodeView;
    public ImageView flashButton;
    public ImageView focusButton;
    public TextView galleryButton;
    public TextView statusView;
    public TorchListener torchListener;
    public ViewfinderView viewFinder;

    public class ResultCallbackForwarder implements QrCallback {
        /**
         * Must be non-null: both callbacks call it without a check.
         */
        public QrCallback delegate;

        public ResultCallbackForwarder(QrCallback qrCallback) {
            this.delegate = qrCallback;
        }

        @Override
        public void onDecoded(QrResult qrResult) {
            this.delegate.onDecoded(qrResult);
        }

        @Override
        public void onDecodedList(List<ResultPoint> list) {
            // Every point is shown on the viewfinder before the delegate receives the same list.
            for (ResultPoint point : list) {
                ViewfinderView viewFinder = DecoratedBarcodeView.this.viewFinder;
                // Keeps at most 20 pending points on the viewfinder.
                viewFinder.addPossibleResultPoint(point);
            }
            this.delegate.onDecodedList(list);
        }
    }

    /**
     * Called right after the torch request, from turnTorchOn and turnTorchOff and from the volume
     * keys that call them.
     */
    public interface TorchListener {
        void onTorchOff();

        void onTorchOn();
    }

    public DecoratedBarcodeView(Context context, AttributeSet attributeSet) {
        // The base inflates the layout (zxing_barcode_scanner unless the zxing_scanner_layout
        // attribute names another) and applies the attributes to its BarcodeView.
        super(context, attributeSet);
        BarcodeView barcodeSurface = (BarcodeView) findViewById(R.id.zxing_barcode_surface);
        this.barcodeView = barcodeSurface;
        // The surface check runs before any other lookup is used, so a layout without it fails at
        // construction.
        if (barcodeSurface == null) {
            throw new IllegalArgumentException("There is no a jet.qrscanner.BarcodeView on provided layout with the id \"zxing_barcode_surface\".");
        }
        this.viewFinder = (ViewfinderView) findViewById(R.id.zxing_viewfinder_view);
        // These buttons are not checked; a layout without one of them makes the matching
        // setOnClick method throw NullPointerException.
        this.flashButton = (ImageView) findViewById(R.id.im_flash);
        this.focusButton = (ImageView) findViewById(R.id.im_focuse);
        this.backButton = (ConstraintLayout) findViewById(R.id.cons_back2);
        this.galleryButton = (TextView) findViewById(R.id.qr_code_header_black_pic);
        // Only the surface and the viewfinder are required; the status view may be absent.
        if (this.viewFinder == null) {
            throw new IllegalArgumentException("There is no a jet.qrscanner.ViewfinderView on provided layout with the id \"zxing_viewfinder_view\".");
        }
        ViewfinderView viewFinder = this.viewFinder;
        // Invalidation is skipped before the first layout.
        if (viewFinder.isLaidOut()) {
            viewFinder.invalidate();
        }
        this.viewFinder.setMaskColor(1998803353);
        // Linking the viewfinder to the preview lets it follow the preview's framing.
        this.viewFinder.setCameraPreview(this.barcodeView);
        this.statusView = (TextView) findViewById(R.id.zxing_status_view);
    }

    public void turnTorchOff() {
        // The torch is requested first, and then the listener is told, whether or not the camera
        // could change it.
        this.barcodeView.setTorch(false);
        TorchListener torchListener = this.torchListener;
        if (torchListener != null) {
            torchListener.onTorchOff();
        }
    }

    public void turnTorchOn() {
        this.barcodeView.setTorch(true);
        TorchListener torchListener = this.torchListener;
        if (torchListener != null) {
            torchListener.onTorchOn();
        }
    }

    public BarcodeView getBarcodeView() {
        // Looks the surface up again by id instead of returning the field; both give the same view
        // unless the layout's children change.
        return (BarcodeView) findViewById(R.id.zxing_barcode_surface);
    }

    public CameraSettings getCameraSettings() {
        return this.barcodeView.getCameraSettings();
    }

    public DecoderFactory getDecoderFactory() {
        return this.barcodeView.getDecoderFactory();
    }

    public TextView getStatusView() {
        return this.statusView;
    }

    public ViewfinderView getViewFinder() {
        return this.viewFinder;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Volume up turns the torch on and volume down turns it off. The camera and focus keys are
        // consumed with no action, and everything else goes to the superclass.
        if (keyCode != KeyEvent.KEYCODE_VOLUME_UP) {
            if (keyCode != KeyEvent.KEYCODE_VOLUME_DOWN) {
                return (keyCode == KeyEvent.KEYCODE_CAMERA || keyCode == KeyEvent.KEYCODE_FOCUS) ? true : super.onKeyDown(keyCode, keyEvent);
            }
            turnTorchOff();
            return true;
        }
        turnTorchOn();
        return true;
    }

    public void setCameraSettings(CameraSettings cameraSettings) {
        this.barcodeView.setCameraSettings(cameraSettings);
    }

    public void setDecoderFactory(DecoderFactory decoderFactory) {
        this.barcodeView.setDecoderFactory(decoderFactory);
    }

    public void setOnClickBack(BarcodeResultListener<ConstraintLayout> barcodeResultListener) {
        // Replaces any earlier click handler on the back button; the trailing argument is passed
        // as is.
        this.backButton.setOnClickListener(new MotorCyclePlateEditClickListener(this, barcodeResultListener, 0));
    }

    public void setOnClickFlash(BarcodeResultListener<ImageView> barcodeResultListener) {
        // Replaces any earlier click handler on the flash button.
        this.flashButton.setOnClickListener(new BarcodeClickListener(this, barcodeResultListener));
    }

    public void setOnClickFocus(BarcodeResultListener<ImageView> barcodeResultListener) {
        // Replaces any earlier click handler on the focus button; the trailing argument is passed
        // as is.
        this.focusButton.setOnClickListener(new ViolationInquiryClickListener(this, barcodeResultListener, 0));
    }

    public void setOnClickGallery(BarcodeResultListener<TextView> barcodeResultListener) {
        // Replaces any earlier click handler on the gallery text; the trailing argument is passed
        // as is.
        this.galleryButton.setOnClickListener(new MotorCyclePlateDeleteClickListener(this, barcodeResultListener, 0));
    }

    public void setStatusText(String str) {
        TextView textView = this.statusView;
        // Layouts without a status view ignore status text instead of failing.
        if (textView != null) {
            textView.setText(str);
        }
    }

    public void setTorchListener(TorchListener torchListener) {
        // Passing null stops torch notifications; turnTorchOn and turnTorchOff check for it.
        this.torchListener = torchListener;
    }
}
