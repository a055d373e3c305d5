/*
 * Routes clicks from many screens through one listener. The constructor stores a target object and
 * an action code, and onClick casts the target to the type that code expects, then runs that
 * screen's action. Codes 0 to 7 each have a case, and any other code falls to the default, which
 * treats the target as a WalletIncreaseMobileFrg. The actions include dismissing a snackbar,
 * dialog or sheet, going back or popping the back stack, toggling a two-state option, and opening
 * a camera scan after a permission check.
 */
package app.common;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import androidx.navigation.Navigation;
import com.journeyapps.barcodescanner.ScanOptions;
import app.listeners2.StoreFileUpdateFragment;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.activity.HomeActivity;
import ir.normevia.idpay.view.ui.fragment.business.campaign.CreateCampaignFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillAllServicesFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillNumbersV2Frg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.InquiryAllViolationFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.ViolationFrgV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.ReceiptCardFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.qr.ScanActivity;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletIncreaseMobileFrg;
import ir.normevia.idpay.view.util.ViewUtils;

/**
 * Shared click listener; actionType selects which kind of target is handled.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the case in onClick and must match the runtime type of target. The casts run only
     * when the view is clicked, so a mismatch throws ClassCastException at that point.
     */
    public final int actionType;
    public final Object target;


    public ActionClickListener(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0: {
                BaseTransientBottomBar snackbar = (Snackbar) this.target;
                snackbar.dismiss();
                return;
            }
            case 1: {
                Fragment fragment = (CreateCampaignFrg) this.target;
                ViewUtils.popBackFrom(fragment.getView(), R.id.createCampaignFrg);
                return;
            }
            case 2: {
                StoreFileUpdateFragment fragment = (StoreFileUpdateFragment) this.target;
                // The flag is flipped before the branch, so the branch shows the new state. True
                // shows the checked icon and hides inputLayoutSixth; false shows the unchecked
                // icon and brings the input back.
                fragment.unlimitedCount = !fragment.unlimitedCount;
                if (fragment.unlimitedCount) {
                    fragment.binding.imageView4.setImageResource(R.drawable.ic_baseline_radio_button_checked_24);
                    fragment.binding.inputLayoutSixth.setVisibility(View.GONE);
                } else {
                    fragment.binding.imageView4.setImageResource(R.drawable.ic_baseline_radio_button_unchecked_24);
                    fragment.binding.inputLayoutSixth.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 3: {
                BillAllServicesFrg fragment = (BillAllServicesFrg) this.target;
                // Only the first entry of cameraPermissions is checked. If it is granted, the
                // scanner opens with ScanActivity, orientation locked and beep off; if not, all of
                // cameraPermissions are requested with request code 123 and nothing is launched.
                if (ApplicationC.hasPermission(fragment.requireContext(), fragment.cameraPermissions[0])) {
                    ScanOptions settings = new ScanOptions();
                    settings.setCaptureActivity(ScanActivity.class);
                    settings.setOrientationLocked(true);
                    settings.setBeepEnabled(false);
                    fragment.cameraLauncher.launch(settings, null);
                } else {
                    ApplicationC.requestPermissionsFragment(fragment.requireActivity(), fragment, fragment.cameraPermissions, 123);
                }
                return;
            }
            case 4:
                ((BillNumbersV2Frg) this.target).loadingDialog.dismissDialog();
                return;
            case 5: {
                Fragment fragment = (InquiryAllViolationFrg) this.target;
                fragment.requireActivity().onBackPressed();
                return;
            }
            case 6:
                ((ViolationFrgV2) this.target).bottomSheetHelper.dismissDialog();
                return;
            case 7: {
                ReceiptCardFrg fragment = (ReceiptCardFrg) this.target;
                if (fragment.isHome) {
                    Intent intent = new Intent(fragment.requireActivity(), HomeActivity.class);
                    // NEW_TASK together with CLEAR_TASK starts HomeActivity in a fresh task and
                    // drops the existing activities. The current activity is finished as well.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    fragment.requireActivity().startActivity(intent);
                    fragment.requireActivity().finish();
                } else if (fragment.isBackStateNull) {
                    fragment.requireActivity().finish();
                } else {
                    ViewUtils.popBackFrom(view, R.id.receiptCardFrg);
                }
                return;
            }
            // Reached for every code other than 0 to 7. If route is true, the view's NavController
            // navigates up; if false, the press goes to the activity's back handling.
            default: {
                WalletIncreaseMobileFrg fragment = (WalletIncreaseMobileFrg) this.target;
                if (fragment.route) {
                    Navigation.findNavController(view).navigateUp();
                } else {
                    fragment.requireActivity().onBackPressed();
                }
                return;
            }
        }
    }


}
