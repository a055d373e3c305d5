/*
 * One Observer class whose type field selects which screen it serves and how it reads each emitted
 * value. Type 0 handles an edit-account save result, and type 1 handles a bill validation result.
 * Any other type reacts to a Boolean focus signal on the card-to-card screen. The target fragment
 * is cast according to type, so the pair passed to the constructor must match; a mismatched
 * fragment throws ClassCastException on the first change.
 */
package app.observers;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.response.Event;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.ModelDataSingle;
import ir.normevia.idpay.services.model.business.account.RetrieveAccountModel;
import ir.normevia.idpay.services.model.dashboard.bills.ValidationBillV2Model;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.account.EditAccountBFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillMiniAllServicesFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.MainCardToCardFrg;
import ir.normevia.idpay.view.util.Optional2;
import ir.normevia.idpay.view.util.UiUtils;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.List;

public final class MultiResultObserver implements Observer {
    /**
     * Chooses the branch in onChanged: 0, 1, or any other value for the card-to-card focus case.
     */
    public final int type;
    public final Object target;

    public MultiResultObserver(Fragment target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0: {
                final EditAccountBFrg fragment = (EditAccountBFrg) target;
                final Event accountResponseEvent = (Event) obj;
                Integer status = accountResponseEvent.status;
                String message = accountResponseEvent.message;
                RetrieveAccountModel realContent = (RetrieveAccountModel) accountResponseEvent.getContentIfNotHandled();
                // When the content is null or the fragment's binding is gone, nothing happens, and
                // the loading state is not cleared either.
                if (realContent != null && fragment.binding != null) {
                    fragment.toolbar.setLoading(false);
                    ApplicationC.setContinuationLoading(fragment.binding.continueButton, false);
                    // Any status other than 200 and 201 shows the Event's message. Success shows
                    // action_suc and calls ViewUtils.popBackStack with the editAccountBFrg id.
                    if (status != 200 && status != 201) {
                        ApplicationC.showSnackbar(fragment.requireActivity(), null, message);
                    } else {
                        ApplicationC.showSnackbar(fragment.requireActivity(), null, fragment.getString(R.string.action_suc));
                        ViewUtils.popBackStack(fragment.getView(), R.id.editAccountBFrg);
                    }
                }
                break;
            }
            case 1: {
                final BillMiniAllServicesFrg fragment = (BillMiniAllServicesFrg) target;
                final Event event_getValidationOtp = (Event) obj;
                Integer status = event_getValidationOtp.status;
                List errors = event_getValidationOtp.errors;
                ModelDataSingle singleModel = (ModelDataSingle) event_getValidationOtp.getContentIfNotHandled();
                // As with type 0, a null model or a missing binding leaves the continue button
                // loading.
                if (singleModel != null && fragment.binding != null) {
                    ApplicationC.setContinuationLoading(fragment.continueButton, false);

                    // Only 200 counts as success here, unlike the 200/201 check in type 0. Any
                    // other status shows the first error's getDetailLocale(), or the Event's
                    // message when there are no errors.
                    if (status == 200) {
                        ValidationBillV2Model validationBillV2Model = (ValidationBillV2Model) singleModel.getData();
                        // false if the data or amount is missing or the amount is not a number
                        boolean amountIsNumber = false;
                        if (validationBillV2Model != null) {
                            try {
                                // The amount is parsed only to check it. "125000" passes, while
                                // "12.5", an empty string or null all throw NumberFormatException
                                // and fail.
                                Long.parseLong(validationBillV2Model.getAmount());
                                amountIsNumber = true;
                            } catch (NumberFormatException e) {
                                amountIsNumber = false;
                            }
                        }

                        // Navigation also needs an org. Without one, or with a non-numeric amount,
                        // a fixed message string is shown instead.
                        if (amountIsNumber && validationBillV2Model != null && validationBillV2Model.getOrg() != null) {

                            Bundle bundle = new Bundle();
                            Optional2 title = validationBillV2Model.getOrg().getTitle();
                            // A missing Optional2 value becomes an empty string. The title is read
                            // twice: once for the "title" extra and once to look up the logo
                            // resource through UiUtils.getServiceLogo.
                            bundle.putString("title", (String) (title.isPresent() ? title.value : ""));
                            Optional2 title2 = validationBillV2Model.getOrg().getTitle();
                            bundle.putInt("logo", UiUtils.getServiceLogo((String) (title2.isPresent() ? title2.value : "")));
                            Optional2 id = validationBillV2Model.getOrg().getId();
                            bundle.putString("type", (String) (id.isPresent() ? id.value : ""));
                            // The whole validation model is passed as a Parcelable under "data"
                            // for billConfirmNoMainFrg to read.
                            bundle.putParcelable("data", validationBillV2Model);

                            ViewUtils.navigate(fragment.getView(), R.id.billMainV2Frg, R.id.billConfirmNoMainFrg, bundle);

                        } else {
                            ApplicationC.showSnackbar(fragment.requireActivity(), null, "\u062e\u0637\u0627\u06cc\u06cc \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0631\u062e \u062f\u0627\u062f\u0647");
                        }


                    } else {
                        ApplicationC.showSnackbar(fragment.requireActivity(), null, errors != null && !errors.isEmpty() ? ((ErrorsModel) errors.get(0)).getDetailLocale() : event_getValidationOtp.message);
                    }
                }
                break;
            }
            // In this branch obj is a Boolean focus flag; a null value would throw when unboxed.
            default: {
                final MainCardToCardFrg fragment = (MainCardToCardFrg) target;
                final Boolean hasFocus = (Boolean) obj;
                // The dropdown opens only when the flag is true, autoCompleteCard still has focus
                // and the adapter holds at least one item, so an empty suggestion list never opens
                // a popup.
                if (hasFocus && fragment.binding.autoCompleteCard.isFocused()) {
                    ArrayAdapter adapter = fragment.autoCompleteAdapter;
                    if (adapter != null && adapter.getCount() > 0) {
                        fragment.binding.autoCompleteCard.showDropDown();
                    }
                }
            }
        }
    }
}
