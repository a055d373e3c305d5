/*
 * Observes LiveData results for several fragments, with kind choosing which target type is
 * expected and how the emitted value is read. Most branches take an Event, read its status and
 * errors, and obtain its content through getContentIfNotHandled. They stop when that content is
 * null or the fragment's binding is gone, then clear loading indicators and either continue the
 * flow or show the first error. Kind 0 instead reads a plain ModelCodeBase and calls refresh on a
 * Refreshable target, and kind 5 only hides a card list's loading state. Target and kind must
 * match or the cast throws.
 */
package app.callbacks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.Observer;

import app.adapter.ViolationAdapter;
import app.hilt.fragment.FragmentCallbacks;
import app.callbacks4.Refreshable;
import app.observer.FragmentLiveDataObserver;
import app.response.Event;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.CallbackModel;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.ModelCodeBase;
import ir.normevia.idpay.services.model.ModelDataSingle;
import ir.normevia.idpay.services.model.ModelListIndexV2;
import ir.normevia.idpay.services.model.business.otp.OtpResponseModel;
import ir.normevia.idpay.services.model.dashboard.carService.violation.BillViolationModel;
import ir.normevia.idpay.services.model.dashboard.carService.violation.InquiryViolationModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.request.RequestMoneyStep3Fragment;
import ir.normevia.idpay.view.ui.fragment.business.wallet.CashOutWalletFragment;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.EditHighwayFragment;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.DebtSupplierFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.InquiryDetailViolationFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.ListCardFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletMobileFrg;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.List;
import java.util.Objects;

public final class FragmentResultObserver implements Observer {
    /**
     * Fragment or Refreshable that receives the result; kind fixes its required type.
     */
    public final Object target;
    public final int kind;
    public FragmentResultObserver(Object object, int kind) {
        this.kind=kind;
        this.target = object;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind){
            case 0:{
                Refreshable refreshable=(Refreshable) target;
                ModelCodeBase response=(ModelCodeBase) obj;
                int defaultNumber = RequestMoneyStep3Fragment.INITIAL_VALUE;
                int statusCode =  response.getCode();
                // Refresh runs only when the code is 200 and the data is true. Any other code, or
                // a false result, leaves the target untouched.
                if (statusCode == 200) {
                    if ((Boolean) response.getData()) {
                        refreshable.refresh();
                    }
                }
                break;
            }
            case 1:{
                CashOutWalletFragment f=(CashOutWalletFragment) target;
                Event o=(Event) obj;
                int unusedCode = CashOutWalletFragment.UNUSED_CODE;
                Objects.requireNonNull(f);
                Integer state =o.status;
                List<ErrorsModel> error = o.errors;
                // The content is stored on the fragment before the null checks, so a null content
                // overwrites any earlier response kept there.
                f.otpResponse = (OtpResponseModel) o.getContentIfNotHandled();
                if (f.otpResponse == null || f.binding == null) {
                    return;
                }
                // Both 200 and 201 count as success. The OTP response, plus a CallbackModel
                // wrapping a kind-1 FragmentCallbacks from app.hilt.fragment, are passed in the
                // bundle to the OTP verification destination.
                if (state == 200 || state == 201) {
                    if (f.otpResponse == null || f.otpResponse.getData() == null) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("data", f.otpResponse);
                    bundle.putParcelable("callback", new CallbackModel(new FragmentCallbacks(f, 1)));
                    ViewUtils.navigate(f.getView(), R.id.cashOutWalletFragment, R.id.otpVerifyFrg, bundle);
                } else if (error != null && error.size() > 0) {
                    ApplicationC.showSnackbar(f.requireActivity(), null, error.get(0).getDetailLocale());
                }
                break;
            }
            case 2:{
                EditHighwayFragment e=(EditHighwayFragment) target;
                Event o=(Event) obj;
                int defaultMode = EditHighwayFragment.DEFAULT_MODE;
                Objects.requireNonNull(e);
                Integer state =o.status;
                List<ErrorsModel> error = o.errors;
                // The content is used here only for the null test. A null content ends handling
                // before the binding is checked.
                if (o.getContentIfNotHandled() == null) return;
                if (e.binding != null) {
                    // On success the plate registration is confirmed in a dialog and the screen is
                    // left with a back press. On failure, loading stops and the first error is
                    // shown in a dialog.
                    if (state == 200 || state == 201) {
                        e.toolbar.setLoading(false);
                        ApplicationC.setContinuationLoading(e.continueButton, false);
                        ApplicationC.showMessageDialog(e.requireActivity(), e.getString(R.string.plate_register));
                        e.requireActivity().onBackPressed();
                    } else {
                        e.toolbar.setLoading(false);
                        ApplicationC.setContinuationLoading(e.continueButton, false);
                        ApplicationC.showMessageDialog(e.requireActivity(), error.get(0).getDetailLocale());
                    }
                }
                break;
            }
            case 3:{
                DebtSupplierFrg supplier=(DebtSupplierFrg) target;
                Event o=(Event) obj;
                int defaultIndex = DebtSupplierFrg.DEFAULT_INDEX;
                Objects.requireNonNull(supplier);
                Integer state =o.status;
                List<ErrorsModel> error = o.errors;
                ModelListIndexV2 modelDataList = (ModelListIndexV2) o.getContentIfNotHandled();
                // The fetched list is not applied in this branch. It only stops the toolbar
                // loading and, on failure, shows the first error in a snackbar.
                if (modelDataList != null && supplier.binding != null) {
                    if (state == 200 || state == 201) {
                        supplier.toolbar.setLoading(false);
                    } else {
                        supplier.toolbar.setLoading(false);
                        ApplicationC.showSnackbar(supplier.requireActivity(), null, error.get(0).getDetailLocale());
                    }
                }
                break;
            }
            case 4:{
                InquiryDetailViolationFrg i=(InquiryDetailViolationFrg) target;
                Event o=(Event) obj;
                // The toolbar spinner is stopped before the content check, so it clears even when
                // the event carries no new content.
                if (i.viewBinding != null) i.viewBinding.cvToolbar.setLoading(false);
                Integer state =o.status;
                ModelDataSingle<InquiryViolationModel> modelDataList = (ModelDataSingle<InquiryViolationModel>) o.getContentIfNotHandled();
                if (modelDataList == null || i.viewBinding == null) {
                    return;
                }
                if (state == 200 || state == 201) {
                    final Bundle bundle = new Bundle();
                    bundle.putParcelable("data", (Parcelable) modelDataList.getData());
                    // Bills are shown only when the inquiry has at least one bill and the adapter
                    // exists. The list is filtered through getNonAggregateBills and replaces the
                    // adapter's items before a full data-set refresh.
                    if (modelDataList.getData().getBills().size() > 0) {
                        if (i.billAdapter != null) {
                            List<BillViolationModel> billsViolation = i.getNonAggregateBills(
                                    modelDataList.getData()
                            );
                            ViolationAdapter adapter = i.billAdapter;
                            adapter.items = billsViolation;
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
            }
            case 5:{
                ListCardFrg cards = (ListCardFrg) target;
                // Kind 5 ignores the emitted value and only hides loading while the view binding
                // still exists.
                if (cards.binding != null) cards.hideLoading();
                break;
            }
            default:{

                WalletMobileFrg wmf=(WalletMobileFrg) target;
                Event o= (Event) obj;
                int pageSize = WalletMobileFrg.PAGE_SIZE;
                Objects.requireNonNull(wmf);
                Integer amount = (Integer) o.getContentIfNotHandled();
                // Only a content value of exactly 2 triggers the reload; null or any other number
                // ends handling.
                if (amount == null || amount != 2){
                    return;
                }
                // The saved balance is formatted, given localized digits and shown when present.
                // With the key absent, the empty default leaves the title text unchanged.
                wmf.balance = (String) PreferenceUtil.getPreference(wmf.requireContext(), "balance","");
                if (wmf.balance != null && wmf.balance.length() > 0) {
                    wmf.binding.titleText.setText(ViewUtils.localizeDigits(ViewUtils.formatNumber(wmf.balance)));
                }
                // The bearer token is rebuilt from the stored access token on each reload.
                wmf.authToken = "Bearer " + ApplicationC.getToken(wmf.requireContext()).getAccessToken();
                // The wallet request is skipped only when the fragment has no walletId, a wallet
                // is stored, and that wallet's id is null. When walletId is null and the stored
                // wallet has an id, the assignment inside the condition sets walletId to that id
                // before loading.
                if (wmf.walletId!=null||ApplicationC.getWallet(wmf.requireContext()) == null
                        ||((wmf.walletId=ApplicationC.getWallet(wmf.requireContext()).getId())!=null)){
                    // The response goes to a kind-5 FragmentLiveDataObserver tied to the
                    // activity's lifecycle.
                    wmf.walletViewModel.loadWallet(
                            "v3/wallets/mobile",
                            wmf.authToken).observe(wmf.requireActivity(),
                            new FragmentLiveDataObserver(wmf,5)
                    );
                }
            }
        }
    }
}
