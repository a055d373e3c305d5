/*
 * Handles LiveData results for six screens in one Observer class, with the kind code given at
 * construction choosing both the fragment type and the handler. Each change arrives as an Event: a
 * branch casts the stored fragment and reads status, message or errors. It returns early when
 * getContentIfNotHandled gives null or the binding is gone. Kinds 0 to 4 serve the splash update
 * check, request-money step 3, wallet cash-out, motorcycle plate edit and internet package list;
 * any other kind treats the fragment as the legal-profile form after an image upload.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.balysv.materialripple.MaterialRippleLayout;

import app.dialog.BottomSheetHelper;
import app.response.Event;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.CheckUpdateModel;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.ModelDataSingle;
import ir.normevia.idpay.services.model.ModelListIndexV2;
import ir.normevia.idpay.services.model.UploadModel;
import ir.normevia.idpay.services.model.business.account.CreatedModel;
import ir.normevia.idpay.services.model.dashboard.wallet.RecordDocumentWalletMobileV3Model;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.SplashFragment;
import ir.normevia.idpay.view.ui.fragment.business.request.RequestMoneyStep2Fragment;
import ir.normevia.idpay.view.ui.fragment.business.request.RequestMoneyStep3Fragment;
import ir.normevia.idpay.view.ui.fragment.business.wallet.CashOutWalletFragment;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.motorCycle.EditMotorCyclePlateFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.internet.InternetMainFrg;
import ir.normevia.idpay.view.ui.fragment.navigation.ContactFragment;
import ir.normevia.idpay.view.ui.fragment.profile.account.UpdateProfileLegalFrg;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.List;
import java.util.Objects;

public final class ResponseObserver implements Observer {
    /**
     * Selects the branch in onChanged and must match the fragment type passed with it, or the cast
     * fails with ClassCastException on the first change.
     */
    public final int kind;

    /**
     * Kept as Object and cast inside each branch, so one field serves all six fragment types.
     */
    public final Object fragment;

    public ResponseObserver(androidx.fragment.app.Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                SplashFragment splashFragment = (SplashFragment) this.fragment;
                Event event = (Event) obj;
                int ignored = SplashFragment.DEFAULT_STATE;
                Objects.requireNonNull(splashFragment);
                Integer num = event.status;
                CheckUpdateModel checkUpdateModel = (CheckUpdateModel) event.getContentIfNotHandled();
                // A null binding means the fragment's view is gone, so a late result shows
                // nothing.
                if (checkUpdateModel == null || splashFragment.binding == null) {
                    return;
                }
                // Any status but 200 skips the dialog and carries on with the normal splash exit.
                if (num.intValue() != 200) {
                    splashFragment.navigateAfterDelay();
                    return;
                }
                final Dialog dialog = new Dialog(splashFragment.requireContext());
                // The no-title feature has to be requested before
                // setContentView, or Android throws.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_update_app);
                // Neither back nor an outside touch can close it; only the buttons wired below do.
                dialog.setCancelable(false);
                // The transparent window background lets the layout's own shape show instead of
                // the default dialog frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The sizing prepared here is applied to the window only after show, at the end of
                // this branch.
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                ((TextView) dialog.findViewById(R.id.tv_version)).setText(ViewUtils.getVersionName(splashFragment.requireContext()));
                ((TextView) dialog.findViewById(R.id.te_msg)).setText(checkUpdateModel.getMessage());
                ImageView imageView = (ImageView) dialog.findViewById(R.id.bt_close);
                AppCompatTextView appCompatTextView = (AppCompatTextView) dialog.findViewById(R.id.bt_continue);
                MaterialRippleLayout materialRippleLayout = (MaterialRippleLayout) dialog.findViewById(R.id.bt_download_link);
                // A forced update removes the continue button and hides the close icon while
                // keeping its space, leaving the update and download actions.
                if (checkUpdateModel.getForce()) {
                    appCompatTextView.setVisibility(View.GONE);
                    imageView.setVisibility(View.INVISIBLE);
                }
                // The response can demand a logout: preferences and every database table are wiped
                // before the dialog appears. A failure is only printed, and the dialog still
                // shows.
                if (checkUpdateModel.getLogout()) {
                    try {
                        PreferenceUtil.clearPreferences(splashFragment.requireContext());
                        splashFragment.appDb.clearAllTables();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Without a usable URL, either null or empty, the download-link row is hidden.
                if (checkUpdateModel.getUrl() == null || checkUpdateModel.getUrl().length() < 1) {
                    materialRippleLayout.setVisibility(View.GONE);
                }
                imageView.setOnClickListener(new ExitConfirmClickListener(splashFragment, dialog));
                ((AppCompatTextView) dialog.findViewById(R.id.bt_update)).setOnClickListener(new MultiClickListener(splashFragment, 0));
                appCompatTextView.setOnClickListener(new DialogClickListener(splashFragment, dialog, 0));
                materialRippleLayout.setOnClickListener(new MultiActionClickListener(splashFragment, checkUpdateModel, dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }
            case 1: {
                RequestMoneyStep3Fragment requestMoneyStep3Fragment = (RequestMoneyStep3Fragment) this.fragment;
                Event event2 = (Event) obj;
                int ignored = RequestMoneyStep3Fragment.INITIAL_VALUE;
                Objects.requireNonNull(requestMoneyStep3Fragment);
                Integer num2 = event2.status;
                String str = event2.message;
                CreatedModel createdModel = (CreatedModel) event2.getContentIfNotHandled();
                if (createdModel != null) {
                    // Loading indicators stop before the status check, so both outcomes clear
                    // them.
                    requestMoneyStep3Fragment.toolbar.setLoading(false);
                    ApplicationC.setContinuationLoading(requestMoneyStep3Fragment.binding.continueButton, false);
                    // Only 200 and 201 count as success; other statuses show the event's message
                    // text.
                    if (num2.intValue() != 200 && num2.intValue() != 201) {
                        ApplicationC.showSnackbar(requestMoneyStep3Fragment.requireActivity(), null, str);
                        return;
                    }
                    ApplicationC.showSnackbar(requestMoneyStep3Fragment.requireActivity(), null, requestMoneyStep3Fragment.getString(R.string.action_suc));
                    // With a current destination, the graph navigates to the request index;
                    // otherwise the fallback below swaps the nav host content for a
                    // ContactFragment directly.
                    if (androidx.navigation.Navigation.findNavController(requestMoneyStep3Fragment.getView()).getCurrentDestination() != null) {
                        ViewUtils.navigate(requestMoneyStep3Fragment.getView(), R.id.requestMoneyStep3Fragment, R.id.indexRequestFrg);
                        return;
                    }
                    ContactFragment contactFragment = new ContactFragment();
                    ViewUtils.replaceFragment(requestMoneyStep3Fragment.requireActivity().getSupportFragmentManager(), contactFragment, R.id.nav_host_fragment);
                    FragmentManager supportFragmentManager = requestMoneyStep3Fragment.requireActivity().getSupportFragmentManager();
                    RequestMoneyStep3Fragment requestMoneyStep3Fragment2 = new RequestMoneyStep3Fragment();
                    androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    transaction.setTransition(4097);
                    transaction.remove(requestMoneyStep3Fragment2);
                    transaction.commit();
                    FragmentManager supportFragmentManager2 = requestMoneyStep3Fragment.requireActivity().getSupportFragmentManager();
                    RequestMoneyStep2Fragment requestMoneyStep2Fragment = new RequestMoneyStep2Fragment();
                    androidx.fragment.app.FragmentTransaction transaction2 = supportFragmentManager2.beginTransaction();
                    transaction2.setTransition(4097);
                    transaction2.remove(requestMoneyStep2Fragment);
                    transaction2.commit();
                    return;
                }
                return;
            }
            case 2: {
                CashOutWalletFragment cashOutWalletFragment = (CashOutWalletFragment) this.fragment;
                Event event3 = (Event) obj;
                int ignored = CashOutWalletFragment.UNUSED_CODE;
                Objects.requireNonNull(cashOutWalletFragment);
                Integer num3 = event3.status;
                List list = event3.errors;
                ModelDataSingle modelDataSingle = (ModelDataSingle) event3.getContentIfNotHandled();
                if (modelDataSingle == null || cashOutWalletFragment.binding == null) {
                    return;
                }
                // The sheet may never have been created, hence the null check before dismissing
                // it.
                BottomSheetHelper<CashOutWalletFragment.CashOutRowType> bottomSheetHelper = cashOutWalletFragment.sheetDialog;
                if (bottomSheetHelper != null) {
                    bottomSheetHelper.dismissDialog();
                }
                ApplicationC.setContinuationLoading(cashOutWalletFragment.continueButton, false);
                // Success is 200, or 201 only when data is present. For example, 201 with null
                // data is treated as a failure and reaches the error list.
                if (num3.intValue() == 200 || (num3.intValue() == 201 && modelDataSingle.getData() != null)) {
                    // A returned record with an id gets the specific cash-out message; any other
                    // success gets the generic one. Both then leave this screen.
                    if (modelDataSingle.getData() != null && ((RecordDocumentWalletMobileV3Model) modelDataSingle.getData()).getId() != null) {
                        ApplicationC.showSnackbar(cashOutWalletFragment.requireActivity(), null, cashOutWalletFragment.getString(R.string.cash_out_success));
                        ViewUtils.navigateBack(cashOutWalletFragment.getView(), R.id.cashOutWalletFragment);
                        return;
                    }
                    ApplicationC.showSnackbar(cashOutWalletFragment.requireActivity(), null, cashOutWalletFragment.getString(R.string.action_suc));
                    ViewUtils.navigateBack(cashOutWalletFragment.getView(), R.id.cashOutWalletFragment);
                    return;
                } else if (list == null || list.size() <= 0) {
                    return;
                } else {
                    // Only the first error's localized detail is shown.
                    ApplicationC.showSnackbar(cashOutWalletFragment.requireActivity(), null, ((ErrorsModel) list.get(0)).getDetailLocale());
                    return;
                }
            }
            case 3: {
                EditMotorCyclePlateFrg editMotorCyclePlateFrg = (EditMotorCyclePlateFrg) this.fragment;
                Event event4 = (Event) obj;
                int ignored = EditMotorCyclePlateFrg.DEFAULT_VALUE;
                Objects.requireNonNull(editMotorCyclePlateFrg);
                Integer num4 = event4.status;
                List list2 = event4.errors;
                // Only the presence of content matters here; its value is not read.
                if (event4.getContentIfNotHandled() == null || editMotorCyclePlateFrg.binding == null) {
                    return;
                }
                editMotorCyclePlateFrg.toolbar.setLoading(false);
                ApplicationC.setContinuationLoading(editMotorCyclePlateFrg.continueButton, false);
                if (num4.intValue() == 200 || num4.intValue() == 201) {
                    ApplicationC.showMessageDialog(editMotorCyclePlateFrg.requireActivity(), editMotorCyclePlateFrg.getString(R.string.plate_register));
                    // After the success dialog, the screen closes as if back were pressed.
                    editMotorCyclePlateFrg.requireActivity().onBackPressed();
                    return;
                }
                // Any other status reads the first entry of errors, so the errors list must hold
                // at least one item here.
                ApplicationC.showMessageDialog(editMotorCyclePlateFrg.requireActivity(), ((ErrorsModel) list2.get(0)).getDetailLocale());
                return;
            }
            case 4: {
                InternetMainFrg internetMainFrg = (InternetMainFrg) this.fragment;
                Event event5 = (Event) obj;
                int ignored = InternetMainFrg.DEFAULT_VALUE;
                Objects.requireNonNull(internetMainFrg);
                Integer num5 = event5.status;
                List list3 = event5.errors;
                ModelListIndexV2 modelListIndexV2 = (ModelListIndexV2) event5.getContentIfNotHandled();
                if (modelListIndexV2 == null || internetMainFrg.binding == null) {
                    return;
                }
                internetMainFrg.toolbar.setLoading(false);
                // Here only 200 is success; 201 goes down the error path like any other status.
                if (num5.intValue() != 200) {
                    if (list3 != null && list3.size() > 0) {
                        ApplicationC.showSnackbar(internetMainFrg.requireActivity(), null, ((ErrorsModel) list3.get(0)).getDetailLocale());
                    }
                    return;
                }
                // The package data reaches the adapter only on success; failures leave the adapter
                // untouched.
                internetMainFrg.packAdapter.setItems(modelListIndexV2.getData());
                return;
            }
            default: {
                UpdateProfileLegalFrg updateProfileLegalFrg = (UpdateProfileLegalFrg) this.fragment;
                Event event6 = (Event) obj;
                int ignored = UpdateProfileLegalFrg.PICK_IMAGE;
                Objects.requireNonNull(updateProfileLegalFrg);
                Integer num6 = event6.status;
                // Content here is the list of upload results, read as UploadModel entries.
                List list4 = (List) event6.getContentIfNotHandled();
                if (list4 == null || updateProfileLegalFrg.binding == null) {
                    return;
                }
                // On failure, loading stops and a fixed message is shown; the pending avatar file
                // is kept.
                if (num6.intValue() != 200 && num6.intValue() != 201) {
                    updateProfileLegalFrg.toolbar.setLoading(false);
                    ApplicationC.setContinuationLoading(updateProfileLegalFrg.binding.continueButton, false);
                    ApplicationC.showSnackbar(updateProfileLegalFrg.requireActivity(), null, "\u0622\u067e\u0644\u0648\u062f \u0639\u06a9\u0633 \u0628\u0627 \u062e\u0637\u0627 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f\n \u06cc\u0627 \u062d\u0630\u0641 \u06a9\u0646\u06cc\u062f \u0639\u06a9\u0633 \u0631\u0627");
                    return;
                } else if (updateProfileLegalFrg.avatarFile != null) {
                    updateProfileLegalFrg.imageId = ((UploadModel) list4.get(0)).getFid();
                    updateProfileLegalFrg.validateForm();
                    // Clearing the pending file sends the next successful result on this observer
                    // to submitProfile instead.
                    updateProfileLegalFrg.avatarFile = null;
                    return;
                } else {
                    // With no avatar pending, the result goes straight to profile submission.
                    updateProfileLegalFrg.submitProfile();
                    return;
                }
            }
        }
    }
}
