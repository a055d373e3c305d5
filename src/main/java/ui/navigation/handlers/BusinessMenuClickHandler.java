/*
 * Click callback for one business menu entry. When the result arrives, it opens the activity that
 * matches the entry's id, started from the owning fragment. The result object is ignored; only the
 * model captured at construction decides where to go.
 */
package ui.navigation.handlers;

import android.content.Intent;

import app.callbacks4.ResultCallback;
import ir.normevia.idpay.services.model.ModelBusiness;
import ir.normevia.idpay.view.ui.activity.AccountBActivity;
import ir.normevia.idpay.view.ui.activity.CampaignActivity;
import ir.normevia.idpay.view.ui.activity.GatewayActivity;
import ir.normevia.idpay.view.ui.activity.RequestActivity;
import ir.normevia.idpay.view.ui.activity.StoreActivity;
import ir.normevia.idpay.view.ui.activity.TransactionDepositActivity;
import ir.normevia.idpay.view.ui.activity.TransactionPayActivity;
import ir.normevia.idpay.view.ui.activity.TransactionSettlementActivity;
import ir.normevia.idpay.view.ui.activity.WalletRActivity;
import ir.normevia.idpay.view.ui.activity.WebServicesActivity;
import ir.normevia.idpay.view.ui.fragment.navigation.BusinessFragment;

public final class BusinessMenuClickHandler implements ResultCallback {
    /**
     * The owner fragment, used both to build each intent and to start it.
     */
    public final BusinessFragment fragment;
    /**
     * The menu entry whose getId is read on every call, so it picks the target at click time.
     */
    public final ModelBusiness model;

    public BusinessMenuClickHandler(BusinessFragment f, ModelBusiness mod) {
        fragment = f;
        model = mod;
    }

    @Override
    public final void onResult(Object r_Obj) {
        // Ids 0 to 5 and 7 to 10 each map to one activity. Id 6, negative ids and anything above
        // 10 fall to default and open nothing. For example, an entry with id 7 opens
        // TransactionSettlementActivity.
        switch (model.getId()) {
            case 0:
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the callback fires.
                fragment.startActivity(new Intent(fragment.requireActivity(), GatewayActivity.class));
                break;
            case 1:
                fragment.startActivity(new Intent(fragment.requireActivity(), WalletRActivity.class));
                break;
            case 2:
                fragment.startActivity(new Intent(fragment.requireActivity(), AccountBActivity.class));
                break;
            case 3:
                fragment.startActivity(new Intent(fragment.requireActivity(), StoreActivity.class));
                break;
            case 4:
                fragment.startActivity(new Intent(fragment.requireActivity(), TransactionDepositActivity.class));
                break;
            case 5:
                fragment.startActivity(new Intent(fragment.requireActivity(), TransactionPayActivity.class));
                break;
            case 7:
                fragment.startActivity(new Intent(fragment.requireActivity(), TransactionSettlementActivity.class));
                break;
            case 8:
                fragment.startActivity(new Intent(fragment.requireActivity(), RequestActivity.class));
                break;
            case 9:
                fragment.startActivity(new Intent(fragment.requireActivity(), CampaignActivity.class));
                break;
            case 10:
                fragment.startActivity(new Intent(fragment.requireActivity(), WebServicesActivity.class));
                break;
            default:
                break;
        }
    }
}
