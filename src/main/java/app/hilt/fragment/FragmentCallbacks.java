/*
 * Routes three callback interfaces to one target object, with kind choosing how target is cast and
 * what it does. refresh treats kind 0 as a CreateStorePlanFrg and reloads its gateways; any other
 * kind is treated as a CashOutWalletFragment that resubmits a cash-out. onResult ignores both kind
 * and the result, and always opens the wallet-increase screen from a WalletMobileFrg. onItemBind
 * treats kind 5 as a top-up row selection on ChargeMainFrg and any other kind as a signature
 * removal on UpdateProfileNaturalFrg. Callers must pair target with a matching kind, or the cast
 * throws ClassCastException.
 */
package app.hilt.fragment;

import android.os.Bundle;
import android.view.View;

import app.adapter.SignatureAdapter;
import app.callbacks4.ItemClickListener;
import app.callbacks4.Refreshable;
import app.callbacks4.ResultCallback;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.business.account.SignatureModel;
import ir.normevia.idpay.services.model.dashboard.RowTopUpModel;
import ir.normevia.idpay.view.ui.fragment.business.store.plan.CreateStorePlanFrg;
import ir.normevia.idpay.view.ui.fragment.business.wallet.CashOutWalletFragment;
import ir.normevia.idpay.view.ui.fragment.dashboard.charge.ChargeMainFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletMobileFrg;
import ir.normevia.idpay.view.ui.fragment.profile.account.UpdateProfileNaturalFrg;

public final class FragmentCallbacks implements Refreshable, ResultCallback, ItemClickListener {

    /**
     * The values tested are 0 in refresh and 5 in onItemBind; every other value takes the default
     * branch.
     */
    public final int kind;

    public final Object target;

    public FragmentCallbacks(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void refresh() {
        switch (kind) {
            case 0:
                {
                    CreateStorePlanFrg storePlanFrg = (CreateStorePlanFrg) target;
                    storePlanFrg.loadGateways();
                    return;
                }
            default:
                {
                    CashOutWalletFragment cashOutFrg = (CashOutWalletFragment) target;
                    // Passes the fragment's current walletNo, with null as the second argument.
                    cashOutFrg.submitCashOut(cashOutFrg.walletNo, null);
                    return;
                }
        }
    }

    @Override
    public void onResult(Object result) {
        WalletMobileFrg walletFrg = (WalletMobileFrg) target;
        Bundle bundle = new Bundle();
        // The keys "amount" and "wallet" carry the fragment's balance and walletModel to the
        // opened destination.
        bundle.putString("amount", walletFrg.balance);
        bundle.putParcelable("wallet", walletFrg.walletModel);
        walletFrg.openFragment(R.id.walletIncreaseMobileFrg, bundle);
    }

    @Override
    public void onItemBind(View view, Object item, int position) {
        switch (kind) {
            case 5:
                {
                    ChargeMainFrg chargeFrg = (ChargeMainFrg) target;
                    RowTopUpModel model = (RowTopUpModel) item;
                    // The phone and amount fields are set before invalidateAll so the rebind reads
                    // the new values; selectOperator then uses the same phone.
                    chargeFrg.phone = model.getPhone();
                    chargeFrg.selectedAmount = String.valueOf(model.getAmount());
                    chargeFrg.binding.invalidateAll();
                    chargeFrg.selectOperator(chargeFrg.phone);
                    // An already chosen pack is shown again; when none is chosen this step is
                    // skipped.
                    if (chargeFrg.selectedPack != null) {
                        chargeFrg.showSelectedPack(chargeFrg.selectedPack);
                    }
                    return;
                }
            default:
                {
                    UpdateProfileNaturalFrg profileFrg = (UpdateProfileNaturalFrg) target;
                    SignatureModel model = (SignatureModel) item;
                    SignatureAdapter adapter = profileFrg.requestHelper;
                    // The list is edited first and the adapter notified after, so the whole view
                    // redraws from the updated data.
                    adapter.signatures.remove(model);
                    adapter.notifyDataSetChanged();
                    return;
                }
        }
    }
}
