/*
 * Handles a click for one of nine fragments, chosen by caseIndex. Most cases leave the screen by
 * finishing the activity, popping the back stack or pressing back; case 3 decides how a wallet
 * cash-out is authorised, case 4 adds an empty address row, case 5 opens the bill history with
 * fixed arguments, and any index other than 0 to 7 starts a cash-out settings request. The target
 * is cast unchecked, so it must be the fragment class of its case. The last case only starts the
 * request, and its result goes to HomeSettingCallback, which is held in the view model's
 * sessionDisposable.
 */
package campaign;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.adapter.AddressAdapter;
import app.callbacks3.ModelCallbackHandler;
import app.dao.ApiService;
import app.dialog.PasswordDialogFactory;
import app.response.HomeSettingCallback;
import adapters.TextBindingAdapter;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ModelListX;
import ir.normevia.idpay.services.model.business.wallet.transferv3.SettingModelV3;
import ir.normevia.idpay.view.ui.fragment.business.campaign.IndexCampaign;
import ir.normevia.idpay.view.ui.fragment.business.request.RequestMoneyStep3Fragment;
import ir.normevia.idpay.view.ui.fragment.business.store.plan.CreateStorePlanFrg;
import ir.normevia.idpay.view.ui.fragment.business.wallet.CashOutWalletFragment;
import ir.normevia.idpay.view.ui.fragment.business.webServices.CreateWebservicesFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillServicesV2Frg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.motorCycle.EditMotorCyclePlateFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.ListCardFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletMobileFrg;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.HomeViewModel;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Objects;

public final class ViewClickListener implements View.OnClickListener{

    public final Object target;
    /**
     * Fixed at construction; each value from 0 to 7 names one fragment case, and any other value
     * runs the wallet settings request.
     */
    public final int caseIndex;

    public ViewClickListener(Fragment target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                final IndexCampaign indexCampaign = (IndexCampaign) this.target;
                // Finishes the whole hosting activity, not only this fragment.
                indexCampaign.requireActivity().finish();
                break;
            case 1:
                RequestMoneyStep3Fragment requestMoneyStep3Fragment = (RequestMoneyStep3Fragment) this.target;
                Objects.requireNonNull(requestMoneyStep3Fragment);
                // When the NavController can navigate up, ViewUtils.navigateBack also runs for
                // requestMoneyStep3Fragment; when it cannot, the activity's fragment back stack is
                // popped instead.
                if (androidx.navigation.Navigation.findNavController(view).navigateUp()){
                    ViewUtils.navigateBack(requestMoneyStep3Fragment.getView(), R.id.requestMoneyStep3Fragment);
                }else {
                    requestMoneyStep3Fragment.requireActivity().getSupportFragmentManager().popBackStack();
                }
                break;
            case 2:
                CreateStorePlanFrg createStorePlanFrg = (CreateStorePlanFrg) this.target;
                createStorePlanFrg.requireActivity().getSupportFragmentManager().popBackStack();
                break;
            case 3:
                CashOutWalletFragment cashOutWalletFragment = (CashOutWalletFragment) this.target;
                // The cash-out goes straight to submitCashOut with a null second argument whenever
                // security is null, minAmount is null, or price is below minAmount. Both values
                // are parsed as doubles, so a non-numeric one throws NumberFormatException; e.g.
                // price 5000 with minAmount 10000 submits at once, while 20000 goes on to the type
                // check.
                if (cashOutWalletFragment.walletRecord.getSecurity() != null){
                    if (cashOutWalletFragment.walletRecord.getSecurity().getMinAmount() != null) {
                        if (Double.parseDouble(cashOutWalletFragment.price) >= Double.parseDouble(cashOutWalletFragment.walletRecord.getSecurity().getMinAmount())) {
                            ModelListX modelListX = cashOutWalletFragment.walletRecord.getSecurity().getType();
                            boolean condition;
                            // the security type counts as set when it holds a non-empty value or a model with a filled field
                            try {
                                if (((Object) modelListX instanceof String && !((String) (Object) modelListX).isEmpty()) || (Object) modelListX instanceof Boolean || (Object) modelListX instanceof Integer || (Object) modelListX instanceof Long) {
                                    condition = true;
                                } else if (modelListX != null) {
                                    // Reflection reads each declared field, skipping a field whose
                                    // name contains CREATOR, so a Parcelable creator alone does
                                    // not count; a field that cannot be read is skipped silently.
                                    Field[] fields = modelListX.getClass().getDeclaredFields();
                                    boolean found = false;
                                    for (Field field : fields) {
                                        try {
                                            field.setAccessible(true);
                                            Object value = field.get(modelListX);
                                            if (value != null && !field.getName().contains("CREATOR")) {
                                                found = true;
                                                break;
                                            }
                                        } catch (Exception e) {
                                        }
                                    }
                                    condition = found && !((Object) modelListX instanceof String);
                                } else {
                                    condition = false;
                                }
                            } catch (NullPointerException e) {
                                condition = false;
                            }

                            // Once a type is set, getId() must be non-null. The id is compared
                            // ignoring case. "pin" asks for the PIN, "otp" sends a code, and any
                            // other id (such as "none") cashes out at once.
                            if (condition) {
                                if (cashOutWalletFragment.walletRecord.getSecurity().getType().getId().equalsIgnoreCase("pin")) {
                                    // For pin, the password dialog is given a ModelCallbackHandler
                                    // built with this fragment and index 3.
                                    PasswordDialogFactory.showPasswordDialog(cashOutWalletFragment.requireActivity(),
                                            new ModelCallbackHandler(cashOutWalletFragment, 3));
                                }
                                else if (cashOutWalletFragment.walletRecord.getSecurity().getType().getId().equalsIgnoreCase("otp")) {
                                    // The OTP path dismisses the sheet first and requests the code
                                    // for walletId, not walletNo.
                                    cashOutWalletFragment.sheetDialog.dismissDialog();
                                    cashOutWalletFragment.requestOtp(cashOutWalletFragment.walletId);
                                }
                                else cashOutWalletFragment.submitCashOut(cashOutWalletFragment.walletNo, null);
                            } else {
                                cashOutWalletFragment.submitCashOut(cashOutWalletFragment.walletNo, null);
                            }
                        }else cashOutWalletFragment.submitCashOut(cashOutWalletFragment.walletNo,null);
                    }else cashOutWalletFragment.submitCashOut(cashOutWalletFragment.walletNo,null);
                }else cashOutWalletFragment.submitCashOut(cashOutWalletFragment.walletNo,null);
                break;
            case 4:
                CreateWebservicesFrg createWebservicesFrg = (CreateWebservicesFrg) this.target;
                AddressAdapter addressAdapter = createWebservicesFrg.accountAdapter;
                // Appends an empty string as a new address row and refreshes the whole list, so
                // each click adds one more blank entry.
                addressAdapter.items.add("");
                addressAdapter.notifyDataSetChanged();
                break;
            case 5:
                BillServicesV2Frg billServicesV2Frg = (BillServicesV2Frg) this.target;
                Objects.requireNonNull(billServicesV2Frg);
                Bundle bundle = new Bundle();
                // The subscription value is a fixed string, while title and type come from the
                // fragment's fields.
                bundle.putString("subscription", "3743");
                bundle.putString("title",billServicesV2Frg.title);
                bundle.putString("type",billServicesV2Frg.type);
                ViewUtils.navigate(view, R.id.billServicesV2, R.id.billsHistoryFrg,bundle);
                break;
            case 6:
                EditMotorCyclePlateFrg editMotorCyclePlateFrg = (EditMotorCyclePlateFrg) this.target;
                editMotorCyclePlateFrg.getActivity().onBackPressed();
                break;
            case 7:
                ListCardFrg listCardFrg = (ListCardFrg) this.target;
                listCardFrg.requireActivity().onBackPressed();
                break;
            default:
                WalletMobileFrg walletMobileFrg = (WalletMobileFrg) this.target;
                Objects.requireNonNull(walletMobileFrg);
                HashMap<String, String> hashMap = new HashMap<>();
                // Logs the tbvlc event with the current balance as amount before the request
                // starts.
                hashMap.put("amount", walletMobileFrg.balance);
                TextBindingAdapter.logEvent("tbvlc", hashMap);
                // Toolbar loading is shown before the request is sent.
                walletMobileFrg.binding.toolbar.setLoading(true);
                ConstraintLayout transferButton = (ConstraintLayout) view;
                final HomeViewModel homeViewModel = walletMobileFrg.homeViewModel;
                // The endpoint ends with the wallet number, e.g. walletNo 12 gives
                // v3/wallets/cash-outs/settings/12.
                final String endpoint = "v3/wallets/cash-outs/settings/" + walletMobileFrg.walletNo;
                final String token = walletMobileFrg.authToken;
                io.reactivex.disposables.CompositeDisposable disposables = homeViewModel.sessionDisposable;
                // The call runs on the io scheduler and its result is delivered on a new thread,
                // not the Android main thread, so HomeSettingCallback must not touch views
                // directly.
                io.reactivex.Single<retrofit2.Response<SettingModelV3>> request = homeViewModel.repo.api.getWalletSettings(endpoint, token).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.newThread());
                HomeSettingCallback callback = new HomeSettingCallback(homeViewModel);
                request.subscribe(callback);
                // Adding the callback to sessionDisposable means disposing or clearing that
                // container also disposes the pending request.
                disposables.add(callback);
                break;
        }
    }
}
