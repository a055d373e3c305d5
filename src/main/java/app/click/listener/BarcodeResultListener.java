package app.click.listener;

/** Told when one of the scanner screen's buttons (back, flash, focus, gallery) is clicked. */
public interface BarcodeResultListener<T> {
    void onButtonClick(T view);
}
