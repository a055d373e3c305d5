/*
 * Makes the card-scanning camera preview activity from the image-processing library available as
 * an activity of this app, without adding any behavior.
 */
package ir.normevia.idpay.view.ui.activity;

import ir.imageprocessing.card.CameraXLivePreviewActivity;

public class ScanCard extends CameraXLivePreviewActivity {
}
