/*
 * Routes clicks for seven fragment screens, with the kind value selecting both the branch and the
 * fragment type target is cast to. The branches log analytics and open the gateway creation
 * screen, validate a phone number before the money-request step, toggle the store plan's shipping
 * option, leave the wallet document detail, start a bill barcode scan after a permission check,
 * close the violation sheet opened by ButtonClickListener kind 4, or open the car services
 * activity at the violation screen.
 */
package app.observer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.hilt.fragment.UpdateStorePlanFrg;
import com.journeyapps.barcodescanner.ScanOptions;

import adapters.TextBindingAdapter;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ContactModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.activity.CarServicesActivity;
import ir.normevia.idpay.view.ui.activity.WalletRActivity;
import ir.normevia.idpay.view.ui.fragment.business.gateway.IndexGatewayFrg;
import ir.normevia.idpay.view.ui.fragment.business.request.RequestMoneyStep1Fragment;
import ir.normevia.idpay.view.ui.fragment.business.wallet.WalletRDocDetailFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.old.BillGasFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.ViolationFrgV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.qr.ScanActivity;
import ir.normevia.idpay.view.ui.fragment.navigation.DashboardFragment;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.Objects;

public final class MultiClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public MultiClickListener(Fragment target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                IndexGatewayFrg fr = (IndexGatewayFrg) target;
                int initialValue = IndexGatewayFrg.INITIAL_VALUE;
                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(fr.requireContext());
                // Same analytics event as ButtonClickListener kind 0 but with a different "clicks"
                // value, so the two add controls can be told apart.
                String name = fr.className;
                Bundle bundle = new Bundle();
                bundle.putString("clicks", "imAdd_createGatewayFrg");
                mFirebaseAnalytics.logEvent(name, bundle);
                ViewUtils.navigate(fr.getView(), R.id.indexGatewayFrg, R.id.createGatewayFrg);
                return;
            case 1:
                // The raw text is validated; on failure an error is shown on the input layout and
                // no navigation happens.
                if (!ViewUtils.isValidNumber(((RequestMoneyStep1Fragment) target).binding.inputLayout.getEditText().getText().toString())) {
                    ((RequestMoneyStep1Fragment) target).binding.inputLayout.setErrorEnabled(true);
                    ((RequestMoneyStep1Fragment) target).binding.inputLayout.setError(((RequestMoneyStep1Fragment) target).getString(R.string.edt_error_no_number));
                } else {
                    Bundle args = new Bundle();
                    // The typed number goes into a ContactModel with its other fields fixed,
                    // passed under "data" to step 2.
                    args.putParcelable("data", new ContactModel("0", "", ((RequestMoneyStep1Fragment) target).binding.inputLayout.getEditText().getText().toString(), null));
                    ViewUtils.navigateWithArgs(((RequestMoneyStep1Fragment) target).getView(), R.id.requestMoneyStep1Fragment, R.id.requestMoneyStep2Fragment, args);
                }
                return;
            case 2:
                ((UpdateStorePlanFrg) target).shippingEnabled = !((UpdateStorePlanFrg) target).shippingEnabled;
                ((UpdateStorePlanFrg) target).updateRadio(((UpdateStorePlanFrg) target).binding.imageLogo, ((UpdateStorePlanFrg) target).shippingEnabled, ((UpdateStorePlanFrg) target).binding.groupContent);
                return;
            case 3:
                // routeMain decides the exit: false pops back in the nav graph, true starts
                // WalletRActivity and finishes the current activity.
                if (!((WalletRDocDetailFrg) target).routeMain) {
                    ViewUtils.navigateBack(((WalletRDocDetailFrg) target).getView(), R.id.walletRDocDetailFrg);
                } else {
                    ((WalletRDocDetailFrg) target).startActivity(new Intent(((WalletRDocDetailFrg) target).requireActivity(), WalletRActivity.class));
                    ((WalletRDocDetailFrg) target).requireActivity().finish();
                }
                return;
            case 4:
                int defaultValue = BillGasFrg.DEFAULT_VALUE;
                // Only the first entry of permissions is checked; if granted, the scanner opens
                // with ScanActivity, a beep on scan and free orientation, otherwise the whole
                // permissions array is requested with request code 123 and no scan starts on this
                // click.
                if (ApplicationC.hasPermission(((BillGasFrg) target).requireContext(), ((BillGasFrg) target).permissions[0])) {
                    ScanOptions intentBuilder = new ScanOptions();
                    intentBuilder.setCaptureActivity(ScanActivity.class);
                    intentBuilder.setBeepEnabled(true);
                    intentBuilder.setOrientationLocked(false);
                    ((BillGasFrg) target).permissionLauncher.launch(intentBuilder, null);
                } else {
                    ApplicationC.requestPermissionsFragment(((BillGasFrg) target).requireActivity(), (BillGasFrg) target, ((BillGasFrg) target).permissions, 123);
                }
                return;
            case 5:
                ((ViolationFrgV2) target).bottomSheetHelper.dismissDialog();
                return;
            default:
                int defaultRequest = DashboardFragment.DEFAULT_REQUEST;
                String dest = "ggobt";
                Objects.requireNonNull((DashboardFragment) target);
                // The event is logged before the activity starts, and the same "id_dest" extra key
                // used by ActionClickListener kind 1 carries the target destination.
                TextBindingAdapter.logEvent(dest, null);
                Intent intent = new Intent(((DashboardFragment) target).requireActivity(), CarServicesActivity.class);
                intent.putExtra("id_dest", R.id.violationMainFrg);
                ((DashboardFragment) target).requireActivity().startActivity(intent);
                return;
        }
    }
}
