/*
 * Click handler that forwards a tap to a BarcodeResultListener, passing the DecoratedBarcodeView's
 * flash button instead of the view that was clicked.
 */
package app.click.listener;

import android.view.View;

import com.privomex.qrscanner.DecoratedBarcodeView;

public final class BarcodeClickListener implements View.OnClickListener {
    public final DecoratedBarcodeView barcodeView;
    public final BarcodeResultListener listener;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DecoratedBarcodeView decoratedBarcodeView = this.barcodeView;
        // The clicked view argument is ignored; the listener is always given the flash button.
        this.listener.onButtonClick(decoratedBarcodeView.flashButton);
    }

    public BarcodeClickListener(DecoratedBarcodeView decoratedBarcodeView, BarcodeResultListener barcodeResultListener) {
        this.barcodeView = decoratedBarcodeView;
        this.listener = barcodeResultListener;
    }
}
