/*
 * Click handler whose kind picks an action on the stored fragment: opening the create-webservice
 * screen, launching CarServicesActivity from a plate list, going back, dismissing a progress
 * dialog, or popping the back stack. The target is cast to the type its kind expects, so the pair
 * given to the constructor must match, or the click throws ClassCastException.
 */
package app.webservices;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.activity.CarServicesActivity;
import ir.normevia.idpay.view.ui.fragment.business.webServices.IndexWebServicesFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.motorCycle.InsertMotorNumberPlateFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.InquiryDetailViolationFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletTransferMobileFrg;
import ir.normevia.idpay.view.ui.fragment.profile.ChangePhoneFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import app.plate.ui.PlateListCallback;
import app.plate.ui.PlateListFragment;

import adapters.TextBindingAdapter;

import java.util.Objects;

public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NavigationClickListener(final Fragment fragment, final int kind) {
        this.kind = kind;
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 4 are matched explicitly, and any other value falls through to the
        // ChangePhoneFrg branch.
        switch (kind) {
            case 0:
                final IndexWebServicesFrg indexWebServicesFrg = (IndexWebServicesFrg) target;
                ViewUtils.navigateBetween(indexWebServicesFrg.getView(), R.id.indexWebServicesFrg, R.id.createWebservicesFrg);
                return;
            case 1:
                final PlateListFragment frg = (PlateListFragment) target;
                Objects.requireNonNull(frg);
                final Bundle bundle = new Bundle();
                // The alternate callback is cleared, and the main one is installed only if absent.
                // An existing callback is therefore kept rather than replaced by this fragment's.
                ApplicationC.stringLiveDataAlt = null;
                // Fails early when the fragment is not attached to an activity.
                frg.requireActivity();
                if (ApplicationC.stringLiveData == null) {
                    ApplicationC.stringLiveData = new PlateListCallback(frg);
                }
                // plateTypeId is unboxed, so it must be set. A violation plate list hides auto
                // pay, a highway list shows it, and for any other id the bundle stays empty.
                if (frg.plateTypeId.intValue() == R.id.ViolationFrgV2) {
                    bundle.putBoolean("show_auto_pay", false);
                    TextBindingAdapter.record("jvmqv", null);
                } else if (frg.plateTypeId.intValue() == R.id.highwayFrgV2) {
                    bundle.putBoolean("show_auto_pay", true);
                }
                final Intent intent = new Intent(frg.requireActivity(), CarServicesActivity.class);
                // The started activity receives the destination id and, under the key data, the
                // bundle built above.
                intent.putExtra("id_dest", R.id.editHighwayFragment);
                intent.putExtra("data", bundle);
                frg.requireActivity().startActivity(intent);
                return;
            case 2:
                final InsertMotorNumberPlateFrg insertMotorNumberPlateFrg = (InsertMotorNumberPlateFrg) target;
                insertMotorNumberPlateFrg.requireActivity().onBackPressed();
                return;
            case 3:
                final InquiryDetailViolationFrg detailViolationFrg = (InquiryDetailViolationFrg) target;
                detailViolationFrg.progressDialog.dismissDialog();
                return;
            case 4:
                final WalletTransferMobileFrg transferMobileFrg = (WalletTransferMobileFrg) target;
                transferMobileFrg.requireActivity().onBackPressed();
                return;
            default:
                final ChangePhoneFrg changePhoneFrg = (ChangePhoneFrg) target;
                // Kinds 2 and 4 press back on the activity, but this branch pops the activity's
                // fragment back stack directly.
                changePhoneFrg.requireActivity().getSupportFragmentManager().popBackStack();
        }
    }
}
