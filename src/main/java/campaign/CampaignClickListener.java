/*
 * Routes clicks from several unrelated fragments through one listener. The constructor stores an
 * integer kind and a fragment. onClick switches on kind, casts the stored fragment to the class
 * that kind expects, and runs one action on it. Kinds 0 and 2 navigate, 1 toggles a shipping
 * option, 3 submits an inquiry, 4 closes a popup, and any other value goes back through the
 * activity. The fragment given must match its kind, because the cast only happens on click and a
 * mismatch throws ClassCastException there.
 */
package campaign;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.business.campaign.IndexCampaign;
import ir.normevia.idpay.view.ui.fragment.business.store.plan.CreateStorePlanFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillAllServicesQrFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillServicesV2Frg;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.IncreaseCreditFragment;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletMobileFrg;
import ir.normevia.idpay.view.util.ViewUtils;

// Shared click listener whose action is selected by kind; target is the fragment it acts on.
public final class CampaignClickListener implements View.OnClickListener {
    /**
     * Any value outside 0 to 4 reaches the default branch, which expects a WalletMobileFrg.
     */
    public final int kind;
    public final Object target;

    public CampaignClickListener(Fragment fragment, int i) {
        this.kind = i;
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                IndexCampaign indexCampaign = (IndexCampaign) this.target;
                int i = IndexCampaign.INITIAL_STATE;
                ViewUtils.navigate(indexCampaign.getView(), R.id.indexCampaign, R.id.createCampaignFrg);
                return;
            case 1:
                CreateStorePlanFrg createStorePlanFrg = (CreateStorePlanFrg) this.target;
                // The flag is flipped before setRadioState is called, so the icon and detailsGroup
                // are drawn from the new value, not the old one.
                createStorePlanFrg.shippingEnabled = !createStorePlanFrg.shippingEnabled;
                createStorePlanFrg.setRadioState(createStorePlanFrg.binding.imageIcon, createStorePlanFrg.shippingEnabled, createStorePlanFrg.binding.detailsGroup);
                return;
            case 2:
                BillAllServicesQrFrg billAllServicesQrFrg = (BillAllServicesQrFrg) this.target;
                // The dialog is closed before navigating, and the wallet screen gets balance under
                // amount and the request time under amount_req.
                billAllServicesQrFrg.dialog.dismissDialog();
                Bundle bundle = new Bundle();
                bundle.putString("amount", billAllServicesQrFrg.balance);
                // String.valueOf stores the time as text whatever its type, so the receiver must
                // read it with getString.
                bundle.putString("amount_req", String.valueOf(billAllServicesQrFrg.lastRequestTime));
                ViewUtils.navigateWithArgs(billAllServicesQrFrg.getView(), R.id.billAllServicesQrFrg, R.id.walletIncreaseMobileFrg, bundle);
                return;
            case 3:
                BillServicesV2Frg billServicesV2Frg = (BillServicesV2Frg) this.target;
                String str = BillServicesV2Frg.ARG_TITLE;
                billServicesV2Frg.submitInquiry();
                return;
            case 4:
                ((IncreaseCreditFragment) this.target).popup.dismissDialog();
                return;
            default:
                WalletMobileFrg walletMobileFrg = (WalletMobileFrg) this.target;
                int i2 = WalletMobileFrg.PAGE_SIZE;
                // Back handling is left to the activity, and requireActivity throws
                // IllegalStateException if the fragment is no longer attached.
                walletMobileFrg.requireActivity().onBackPressed();
                return;
        }
    }
}
