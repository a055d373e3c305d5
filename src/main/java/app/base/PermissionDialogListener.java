/*
 * Dialog button listener for the home screen: any button click requests the activity's camera
 * permissions again with the request code given at construction, then dismisses the dialog.
 */
package app.base;

import android.content.DialogInterface;

import ir.normevia.idpay.view.ui.activity.HomeActivity;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;
    public final int requestCode;

    public PermissionDialogListener(HomeActivity homeActivity, int i) {
        this.activity = homeActivity;
        this.requestCode = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        HomeActivity homeActivity = activity;
        int i2 = requestCode;
        androidx.core.app.ActivityCompat.requestPermissions(homeActivity, homeActivity.cameraPermissions, i2);
        dialogInterface.dismiss();
    }
}
