/*
 * Single click handler for many screens, with kind choosing target type and action. Kinds 0 and 1
 * flip a boolean on the fragment and swap a radio icon to match; 2 adds an entry to a wallet
 * adapter; 3 and any kind outside 0 to 8 dismiss a dialog; 4, 5 and 7 send a back press to the
 * activity; 6 finishes the activity; 8 runs an action through an access-token helper.
 */
package app.observer;

import android.view.View;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.business.gateway.UpdateGatewayFrg;
import ir.normevia.idpay.view.ui.fragment.business.store.plan.CreateStorePlanFrg;
import ir.normevia.idpay.view.ui.fragment.business.webServices.CreateWebservicesFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillAllServicesQrFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillServicesV2Frg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.InquiryDetailViolationFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.charge.ChargeMainFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.IncreaseCreditFragment;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletMobileFrg;
import ir.normevia.idpay.view.util.UiUtils;

import app.callbacks2.ActionCallback;
import app.dialog.BottomSheetHelper;

public final class TaggedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public TaggedClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                UpdateGatewayFrg updateGatewayFrg = (UpdateGatewayFrg) this.target;
                // The flag is flipped first and the icon follows the new value: false becomes true
                // and shows the checked radio.
                boolean isDefault = !updateGatewayFrg.isDefault;
                updateGatewayFrg.isDefault = isDefault;
                if (isDefault) {
                    updateGatewayFrg.binding.tvDateStartPicker.setImageResource(R.drawable.ic_baseline_radio_button_checked_24);
                    return;
                } else {
                    updateGatewayFrg.binding.tvDateStartPicker.setImageResource(R.drawable.ic_baseline_radio_button_unchecked_24);
                    return;
                }
            case 1:
                CreateStorePlanFrg createStorePlanFrg = (CreateStorePlanFrg) this.target;
                // Unlimited hides the count field. Turning unlimited off shows it again.
                boolean unlimited = !createStorePlanFrg.unlimitedCount;
                createStorePlanFrg.unlimitedCount = unlimited;
                if (unlimited) {
                    createStorePlanFrg.binding.closeIcon.setImageResource(R.drawable.ic_baseline_radio_button_checked_24);
                    createStorePlanFrg.binding.typeLayout.setVisibility(View.GONE);
                    return;
                } else {
                    createStorePlanFrg.binding.closeIcon.setImageResource(R.drawable.ic_baseline_radio_button_unchecked_24);
                    createStorePlanFrg.binding.typeLayout.setVisibility(View.VISIBLE);
                    return;
                }
            case 2:
                ((CreateWebservicesFrg) this.target).walletAdapter.addItem("");
                return;
            case 3:
                ((BillAllServicesQrFrg) this.target).dialog.dismissDialog();
                return;
            case 4:
                BillServicesV2Frg billServicesV2Frg = (BillServicesV2Frg) this.target;
                String argTitle = BillServicesV2Frg.ARG_TITLE;
                // The back press goes through the activity, so any back handling it has runs,
                // rather than popping a destination directly.
                billServicesV2Frg.requireActivity().onBackPressed();
                return;
            case 5:
                InquiryDetailViolationFrg inquiryDetailViolationFrg = (InquiryDetailViolationFrg) this.target;
                int defaultState = InquiryDetailViolationFrg.DEFAULT_STATE;
                // Same back press as kind 4, for the violation detail screen.
                inquiryDetailViolationFrg.requireActivity().onBackPressed();
                return;
            case 6:
                ChargeMainFrg chargeMainFrg = (ChargeMainFrg) this.target;
                int defaultArg = ChargeMainFrg.DEFAULT_ARG;
                // finish closes the whole activity instead of going back one screen.
                chargeMainFrg.requireActivity().finish();
                return;
            case 7:
                IncreaseCreditFragment increaseCreditFragment = (IncreaseCreditFragment) this.target;
                int initialValue = IncreaseCreditFragment.INITIAL_VALUE;
                increaseCreditFragment.requireActivity().onBackPressed();
                return;
            case 8:
                WalletMobileFrg walletMobileFrg = (WalletMobileFrg) this.target;
                int pageSize = WalletMobileFrg.PAGE_SIZE;
                // The ActionCallback of kind 6 is handed to withAccessToken, which decides when it
                // runs.
                UiUtils.withAccessToken(walletMobileFrg.requireActivity(), new ActionCallback(walletMobileFrg, 6));
                return;
            default:
                ((BottomSheetHelper) this.target).dismissDialog();
                return;
        }
    }
}
