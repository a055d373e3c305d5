/*
 * Bundles callbacks for several screens in one class: kind picks the target's type and the action
 * in each interface method. onRefresh handles kind 0 and uses its default for all others;
 * onItemBind handles kinds 1 and 6; onResult handles 2 and 3; any kind not listed in a method
 * falls to that method's default branch, which casts target to yet another type. The object is
 * therefore only usable through the interface its kind was built for.
 */
package app.observer;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ContactModel;
import ir.normevia.idpay.services.model.MainModel;
import ir.normevia.idpay.services.model.business.account.SignatureModel;
import ir.normevia.idpay.services.model.dashboard.TitleModel;
import ir.normevia.idpay.services.model.dashboard.carService.FilterHistoryHighwayModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.gateway.IndexGatewayFrg;
import ir.normevia.idpay.view.ui.fragment.business.request.RequestMoneyStep1Fragment;
import ir.normevia.idpay.view.ui.fragment.business.wallet.TransferWalletRFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.HighwayHistoryFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.motorCycle.MotorHistoryFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.HistoryBusMetroCSFrg;
import ir.normevia.idpay.view.ui.fragment.navigation.DashboardFragment;
import ir.normevia.idpay.view.ui.fragment.profile.account.CreateProfileNaturalFrg;
import ir.normevia.idpay.view.util.Optional2;
import ir.normevia.idpay.view.util.ViewUtils;

import app.adapter.CityServiceAdapter;
import app.adapter.SignatureAdapter;
import app.callbacks4.ItemClickListener;
import app.callbacks4.ResultCallback;

import java.util.HashMap;
import java.util.Objects;

public final class TaggedCallback implements SwipeRefreshLayout.OnRefreshListener, ItemClickListener, ResultCallback {
    public final int kind;
    /**
     * A fragment for most kinds, or a HashMap of query parameters for the default branch of
     * onResult.
     */
    public final Object target;

    public TaggedCallback(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        switch (this.kind) {
            case 0:
                IndexGatewayFrg indexGatewayFrg = (IndexGatewayFrg) this.target;
                // A refresh during an ongoing load is refused and the spinner is stopped at once,
                // so it does not stay visible with no load behind it.
                if (!indexGatewayFrg.isLoading) {
                    // isLoading is raised before fetching, which also keeps the scroll listener
                    // from starting a page load meanwhile.
                    indexGatewayFrg.isLoading = true;
                    indexGatewayFrg.adapter.isChecked = true;
                    indexGatewayFrg.fetchUpdates();
                } else {
                    indexGatewayFrg.swipeRefresh.setRefreshing(false);
                }
                return;
            default:
                HistoryBusMetroCSFrg historyBusMetroCSFrg = (HistoryBusMetroCSFrg) this.target;
                CityServiceAdapter cityServiceAdapter = historyBusMetroCSFrg.adapter;
                // The adapter's loading and empty flags are reset before the history is reloaded.
                cityServiceAdapter.loading = true;
                cityServiceAdapter.empty = false;
                historyBusMetroCSFrg.loadHistory(true, true);
                return;
        }
    }

    @Override // app.callbacks4.ItemClickListener
    public void onItemBind(View view, Object obj, int position) {
        switch (this.kind) {
            case 1:
                RequestMoneyStep1Fragment requestMoneyStep1Fragment = (RequestMoneyStep1Fragment) this.target;
                ContactModel contactModel = (ContactModel) obj;
                String className = RequestMoneyStep1Fragment.CLASS_NAME;
                Objects.requireNonNull(requestMoneyStep1Fragment);
                Bundle bundle = new Bundle();
                // The picked contact travels under the key "data" to the second request step.
                bundle.putParcelable("data", contactModel);
                ViewUtils.navigate(requestMoneyStep1Fragment.getView(), R.id.requestMoneyStep1Fragment, R.id.requestMoneyStep2Fragment, bundle);
                return;
            case 6:
                // Click handling is delegated to the dashboard's static handler with the view,
                // item and position.
                DashboardFragment.openCarService((DashboardFragment) this.target, view, (MainModel) obj, position);
                return;
            default:
                CreateProfileNaturalFrg createProfileNaturalFrg = (CreateProfileNaturalFrg) this.target;
                SignatureModel signatureModel = (SignatureModel) obj;
                SignatureAdapter signatureAdapter = createProfileNaturalFrg.requestHelper;
                // The clicked signature is removed from the adapter's list and the whole list is
                // redrawn.
                signatureAdapter.signatures.remove(signatureModel);
                signatureAdapter.notifyDataSetChanged();
                return;
        }
    }

    @Override // app.callbacks4.ResultCallback
    public void onResult(Object obj) {
        switch (this.kind) {
            case 2:
                TransferWalletRFrg transferWalletRFrg = (TransferWalletRFrg) this.target;
                AppCompatEditText appCompatEditText = (AppCompatEditText) obj;
                // The continue button is put into its loading state before the transfer is sent.
                ApplicationC.setContinuationLoading(transferWalletRFrg.continueButton, true);
                // The transfer uses the source and destination wallets stored on the fragment and
                // the text typed in the edit field.
                transferWalletRFrg.submitTransfer(transferWalletRFrg.walletNoSource, transferWalletRFrg.destWallet, transferWalletRFrg.continueButton, appCompatEditText.getText().toString());
                return;
            case 3:
                HighwayHistoryFrg highwayHistoryFrg = (HighwayHistoryFrg) this.target;
                FilterHistoryHighwayModel filterHistoryHighwayModel = (FilterHistoryHighwayModel) obj;
                // Only the filter indicator is shown. The selected filter
                // model is not read here.
                highwayHistoryFrg.binding.titleText.setVisibility(View.VISIBLE);
                return;
            default:
                HashMap hashMap = (HashMap) this.target;
                TitleModel titleModel = (TitleModel) obj;
                int defaultFlag = MotorHistoryFrg.DEFAULT_FLAG;
                Optional2 optional = titleModel.getId();
                // The payment-type filter is overwritten on each call; an absent id stores an
                // empty string instead of removing the key.
                hashMap.put("filter[details.payment_type]", optional.isPresent() ? optional.value : "");
                return;
        }
    }
}
