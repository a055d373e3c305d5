/*
 * Holds a shared item click handler that opens a signature's detail from the legal profile form.
 * It also has small static helpers that match a QR service and map an integer code to a
 * Paint.Join.
 */
package app.binding;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.business.account.SignatureModel;
import ir.normevia.idpay.services.model.dashboard.qr.v2.QrScannedModelV2;
import ir.normevia.idpay.view.util.ViewUtils;

import app.enums.EnumValues;
import app.callbacks4.ItemClickListener;

public final class ProfileUtils implements ItemClickListener {
  public static final ProfileUtils INSTANCE = new ProfileUtils();

  @Override
  public void onItemBind(View it, Object data, int i) {
    SignatureModel model = (SignatureModel) data;
    Bundle bundle = new Bundle();
    bundle.putParcelable("data", model);
    ViewUtils.NAV(it, R.id.createProfileLegalFrg, R.id.signatureFrg2, bundle);
  }

  public static boolean isService(QrScannedModelV2 qrScannedModelV2, String id) {
    // The comparison ignores case, so a scanned service and an id that differ only in letter case
    // still match.
    return qrScannedModelV2.getData().getService().equalsIgnoreCase(id);
  }

  public static int[] getIntArray() {
    return EnumValues.of(3);
  }

    public static Paint.Join toPaintJoin(int i) {
        // zero stands for a missing value
        if (i == 0) {
            throw null;
        }
        // Codes are one-based: 1 gives MITER, 2 gives ROUND and 3 gives BEVEL. For example, 2
        // becomes case 1 and returns ROUND, and 4 or a negative code returns null. For zero,
        // throwing null raises a NullPointerException.
        switch (i - 1) {
            case 0:
                return Paint.Join.MITER;
            case 1:
                return Paint.Join.ROUND;
            case 2:
                return Paint.Join.BEVEL;
            default:
                return null;
        }
    }
}
