/*
 * Click handler that runs one of five actions picked by action, each casting target to a different
 * screen type. With 0, it opens this app's store listing; 1 navigates from the campaign list to
 * campaign creation; 2 starts a barcode scan or asks for camera permission. With 3, it reloads the
 * phone number on the charge screen, and any other value closes a bottom sheet's dialog. A
 * mismatched target type throws ClassCastException.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.dialog.BottomSheetHelper;
import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.SplashFragment;
import ir.normevia.idpay.view.ui.fragment.business.campaign.IndexCampaign;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillServicesV2Frg;
import ir.normevia.idpay.view.ui.fragment.dashboard.charge.ChargeMainFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.qr.ScanActivity;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.Objects;

public final class MultiClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public MultiClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                SplashFragment splashFragment = (SplashFragment) target;
                int exception = SplashFragment.DEFAULT_STATE;
                Objects.requireNonNull(splashFragment);
                try {
                    String packageName = splashFragment.requireContext().getPackageName();
                    // Falls back to a fixed package name when the context reports none.
                    if (splashFragment.requireContext().getPackageName() == null) packageName = "com.example.wallet";
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("bazaar://details?id=" + packageName));
                    // Restricting the intent to the store app's package makes startActivity throw
                    // when that app is not installed, which drops into the web fallback below.
                    intent.setPackage("com.farsitel.bazaar");
                    splashFragment.startActivity(intent);
                } catch (Exception e) {
                    // The fallback opens the listing as a web page in any app that handles
                    // ACTION_VIEW, built from a fixed package id.
                    Uri uri = Uri.parse("https://cafebazaar.ir/app/com.example.wallet");
                    splashFragment.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }
                return;
            }
            case 1: {
                IndexCampaign indexCampaign = (IndexCampaign) target;
                int exception = IndexCampaign.INITIAL_STATE;
                // Moves from the campaign list destination to the create-campaign destination.
                ViewUtils.navigate(indexCampaign.getView(), R.id.indexCampaign, R.id.createCampaignFrg);
                return;
            }
            case 2: {
                BillServicesV2Frg billServicesV2Frg = (BillServicesV2Frg) target;
                String title = BillServicesV2Frg.ARG_TITLE;
                // Only the first entry of cameraPermissions is checked; when granted the scanner
                // opens at once, otherwise the whole array is requested with request code 123.
                if (ApplicationC.hasPermission(billServicesV2Frg.requireContext(), billServicesV2Frg.cameraPermissions[0])) {
                    // Scanner options: the custom ScanActivity, locked orientation and no beep;
                    // the result comes back through scanLauncher.
                    com.journeyapps.barcodescanner.ScanOptions activityIntentBuilder = new com.journeyapps.barcodescanner.ScanOptions();
                    activityIntentBuilder.setCaptureActivity(ScanActivity.class);
                    activityIntentBuilder.setOrientationLocked(true);
                    activityIntentBuilder.setBeepEnabled(false);
                    billServicesV2Frg.scanLauncher.launch(activityIntentBuilder, null);
                } else
                    ApplicationC.requestPermissionsFragment(billServicesV2Frg.requireActivity(), billServicesV2Frg, billServicesV2Frg.cameraPermissions, 123);
                return;
            }
            case 3: {
                ChargeMainFrg chargeMainFrg = (ChargeMainFrg) target;
                int exception = ChargeMainFrg.DEFAULT_ARG;
                chargeMainFrg.phone = ApplicationC.getPhoneNumber(chargeMainFrg.requireContext());
                // invalidateAll forces the binding to re-evaluate every bound expression, so views
                // that depend on the updated phone field refresh.
                chargeMainFrg.binding.invalidateAll();
                return;
            }
            default:
                ((BottomSheetHelper) target).dialog.dismiss();
        }
    }
}
