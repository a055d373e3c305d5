/*
 * Single LiveData observer class shared by five screens. The constructor stores a fragment and a
 * kind, and onChanged casts the emitted value to Event and switches on kind. Kinds 0 to 4 handle a
 * store plan, bill history, plate enums, a charge-pack payment and a wallet-to-mobile transfer.
 * Any other kind goes to the profile upload handler. Kinds 1 and the default only forward to
 * static methods on their fragments; the rest read status, content and errors directly and update
 * the fragment's views.
 */
package app.hilt.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.ModelDataSingle;
import ir.normevia.idpay.services.model.business.store.RecordStorePlanModel;
import ir.normevia.idpay.services.model.business.wallet.FetchDestWalletV3Model;
import ir.normevia.idpay.services.model.dashboard.carService.EnumPlateModel;
import ir.normevia.idpay.services.model.dashboard.internt.PaymentSimModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.store.plan.RetrieveStorePlanFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillsHistoryFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.charge.ConfirmChargePackFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletTransferMobileFrg;
import ir.normevia.idpay.view.ui.fragment.profile.account.UpdateProfileNaturalFrg;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;

import app.dialog.BottomSheetHelper;
import app.plate.ui.EditMenuClickListener;
import app.plate.ui.PlateListFragment;
import app.response.Event;
import app.databinding.ActionSheetBinding;
import app.databinding.ConfirmChargePackBinding;
import app.databinding.WalletTransferMobileBinding;
import campaign.FragmentClickRouter;

import java.util.List;

/**
 * Observes network results for several fragments; {@code kind} selects the handler.
 */
public final class ResultObserver implements Observer {
    /**
     * Chooses the branch in onChanged; any value outside 0 to 4 is treated as the profile upload
     * case.
     */
    public final int kind;
    /**
     * Cast to the fragment type its kind expects on every change; a wrong pairing throws
     * ClassCastException.
     */
    public final Object target;

    public ResultObserver(Fragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object p) {
        switch (kind) {
            case 0:
                {
                    Fragment fragment = (RetrieveStorePlanFrg) target;
                    Event result = (Event) p;
                    // Any status other than 200 or 201 shows result.message in a snackbar.
                    if (result.status.intValue() != 200 && result.status.intValue() != 201) {
                        ApplicationC.showSnackbar(fragment.requireActivity(), null, result.message);
                    } else {
                        RecordStorePlanModel model = (RecordStorePlanModel) result.content;
                    }
                    return;
                }
            case 1:
                // Delegates to a static handler that receives the fragment and the event.
                BillsHistoryFrg.showOrders((BillsHistoryFrg) target, (Event) p);
                return;
            case 2:
                {
                    PlateListFragment fragment = (PlateListFragment) target;
                    Event result = (Event) p;
                    // If setRefreshing throws, for example a NullPointerException when
                    // swipeRefresh is null, the exception is printed and the rest of the handler
                    // still runs.
                    try {
                        fragment.swipeRefresh.setRefreshing(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Integer code = result.status;
                    EnumPlateModel model = (EnumPlateModel) result.content;
                    // A null model or a null binding leaves the toolbar loading indicator as it
                    // is.
                    if (model != null && fragment.binding != null) {
                        fragment.toolbar.setLoading(false);
                        // Only exactly 200 counts as success here, so 201 is ignored. On success
                        // the model is kept on the fragment, stored in preferences under
                        // enum_plate and given to the adapter.
                        if (code.intValue() == 200) {
                            fragment.enumPlate = model;
                            PreferenceUtil.putObject(fragment.requireContext(), "enum_plate", model);
                            fragment.adapter.plateType = model;
                        }
                    }
                    return;
                }
            case 3:
                {
                    ConfirmChargePackFrg fragment = (ConfirmChargePackFrg) target;
                    Event result = (Event) p;
                    Integer code = result.status;
                    List errors = result.errors;
                    PaymentSimModel model = (PaymentSimModel) result.content;
                    // A null payment model or a missing binding leaves the continue button in its
                    // loading state.
                    if (model != null) {
                        ConfirmChargePackBinding binding = fragment.binding;
                        if (binding != null) {
                            ApplicationC.setContinuationLoading(binding.continueButton, false);
                            // Only status 200 navigates. The receipt screen gets the model under
                            // data, the phone number and the internet package title under op.
                            if (code.intValue() == 200) {
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("data", model);
                                bundle.putString("phone", fragment.phone);
                                bundle.putString("op", fragment.internetModel.getTitle());
                                ViewUtils.navigateWithArgs(fragment.getView(), R.id.confirmChargePackFrg,
                                        R.id.receiptChargeFragment, bundle);
                            } else {
                                // Any other status shows the first error's localized detail, which
                                // expects errors to be non-empty.
                                ApplicationC.showSnackbar(fragment.requireActivity(), null,
                                        ((ErrorsModel) errors.get(0)).getDetailLocale());
                            }
                        }
                    }
                    return;
                }
            case 4:
                {
                    WalletTransferMobileFrg fragment = (WalletTransferMobileFrg) target;
                    Event result = (Event) p;
                    Integer code = result.status;
                    String message = result.message;
                    ModelDataSingle single = (ModelDataSingle) result.content;
                    // Nothing happens for a null content, and the continue button's loading state
                    // is then left unchanged.
                    if (single != null) {
                        WalletTransferMobileBinding binding = fragment.binding;
                        if (binding != null) {
                            ApplicationC.setContinuationLoading(binding.buttonContinue, false);
                            // 200 and 201 count as success. Other codes show the first error.
                            if (code.intValue() != 200 && code.intValue() != 201) {
                                ApplicationC.showSnackbar(fragment.requireActivity(), null, ((ErrorsModel) result.errors.get(0)).getDetailLocale());
                            } else {
                                FetchDestWalletV3Model data = (FetchDestWalletV3Model) single.getData();
                                // Each successful response builds a new sheet helper and replaces
                                // the fragment's paymentSheet.
                                fragment.paymentSheet = new BottomSheetHelper<>(fragment.requireContext(), fragment);
                                LayoutInflater inflater = LayoutInflater.from(fragment.requireContext());
                                CoordinatorLayout layout = fragment.binding.rootCoordinator;
                                ActionSheetBinding sheetBinding = DataBindingUtil.inflate(inflater,
                                        R.layout.sheet_transfer_wallet, layout, false);
                                // The price string is parsed as a double, so a non-numeric price
                                // throws NumberFormatException. For example, "50000" becomes
                                // 50000.0 and is formatted by amountFormat, followed by a space
                                // and the rial string.
                                sheetBinding.percentText.setText(ViewUtils.formatForDisplay(
                                        fragment.amountFormat.format(Double.parseDouble(fragment.price))
                                                + " " + fragment.getString(R.string.rial)));
                                sheetBinding.titleText.setText(ViewUtils.formatForDisplay(fragment.mobile));
                                sheetBinding.amountText.setText(data.getName());
                                // The sheet's action button is stored on the fragment, so the
                                // fragment can reach it after the sheet is shown.
                                fragment.continueButton = sheetBinding.actionButton;
                                // The integer arguments pick handlers inside FragmentClickRouter
                                // and EditMenuClickListener. The edit listener also receives the
                                // fetched wallet data.
                                sheetBinding.logoImage.setOnClickListener(new FragmentClickRouter(fragment, 8));
                                fragment.continueButton.setOnClickListener(new EditMenuClickListener(fragment, data, 2));
                                // The sheet is shown over the fragment's frameLayout, with the
                                // freshly inflated sheet view as its content.
                                fragment.paymentSheet.showCustomSheet(fragment.binding.frameLayout, sheetBinding.getRoot());
                            }
                        }
                    }
                    return;
                }
            default:
                // Any kind above 4 forwards the event to the profile screen's static upload
                // handler.
                UpdateProfileNaturalFrg.onUploadResponse((UpdateProfileNaturalFrg) target, (Event) p);
                return;
        }
    }
}
