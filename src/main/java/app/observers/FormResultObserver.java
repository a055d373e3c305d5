/*
 * Reacts to the result of a form submission, with `kind` choosing which fragment the result
 * belongs to and how it is handled. `target` holds that fragment as a plain Object, and each
 * branch casts it back to its concrete type only when a value arrives. Kind 0 finishes account
 * creation on CreateAccountBFrg. On success it chains into submitAccount with the created record's
 * id; on failure it marks the rejected fields from the first server error. Kind 1 closes a
 * campaign update, kind 2 hands the result to StorePlanFrg, and every other kind reloads an
 * ItemListFragment after a submit.
 */
package app.observers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.MessageSingleModel;
import ir.normevia.idpay.services.model.profile.profileV2.store.ProfileStoreResponse;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.account.CreateAccountBFrg;
import ir.normevia.idpay.view.ui.fragment.business.campaign.UpdateCampaignFrg;
import ir.normevia.idpay.view.ui.fragment.business.store.plan.StorePlanFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.List;

import app.databinding.CreateAccountBBinding;
import app.observers.PaginationScrollListener;
import app.response.Event;
import ui.ItemListFragment;

public final class FormResultObserver implements Observer {
    /**
     * Picks the branch of onChanged: 0, 1 and 2 have their own handling, and every other value
     * falls to the ItemListFragment branch.
     */
    public final int kind;
    /**
     * The fragment the result is applied to, kept untyped so that one observer class serves
     * several fragment types.
     */
    public final Object target;

    /**
     * Nothing here checks that the fragment matches the kind, so a mismatched pair fails with a
     * ClassCastException only when the first value is emitted.
     */
    public FormResultObserver(Fragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Every branch casts the emitted value to Event, so the observed data must only ever
        // emit that type.
        switch (this.kind) {
            // Account creation: the loading indicators stop first, then the result either starts
            // the account submission or is turned into field errors.
            case 0:
                {
                    CreateAccountBFrg fragment = (CreateAccountBFrg) this.target;
                    Event result = (Event) obj;
                    Integer code = result.status;
                    String message = result.message;
                    List errors = result.errors;
                    // The content is the created store profile, and its data id is what the next
                    // submission step needs.
                    ProfileStoreResponse response = (ProfileStoreResponse) result.content;
                    CreateAccountBBinding binding = fragment.binding;
                    // The loading indicators are reset only while the view binding exists, so a
                    // result that arrives after the view is gone skips this without failing.
                    if (binding != null) {
                        fragment.toolbar.setLoading(false);
                        binding.continueButton.setLoading(false);
                    }
                    // A result counts as a success only with both a response and its data and a
                    // status of 200 or 201. For example, status 201 with data id 5 calls
                    // submitAccount(userId, accountType, 5), while status 400 with data present
                    // shows the server message instead.
                    if (response != null && response.getData() != null) {
                        if (code.intValue() != 200 && code.intValue() != 201) {
                            ApplicationC.showMessage(fragment.requireActivity(), null, message);
                        } else {
                            fragment.submitAccount(fragment.userId, fragment.accountType, response.getData().getId());
                        }
                    } else if (fragment.binding != null && errors != null && errors.size() > 0) {
                        // The IBAN error is checked before the account type is looked at, so the
                        // Sheba input is marked for both personal and company accounts.
                        if (((ErrorsModel) errors.get(0)).getFields() != null
                                && ((ErrorsModel) errors.get(0)).getFields().getIban() != null) {
                            fragment.binding.edtSheba.setError(fragment.getResources().getString(R.string.require));
                            fragment.binding.edtSheba.setErrorTextColor(fragment.getResources().getColorStateList(R.color.red_700));
                        }
                        // Mark the invalid fields of a personal account
                        if (fragment.accountType.equals("1")) {
                            // If the first error carries no field map, only its localized detail
                            // text is shown.
                            if (((ErrorsModel) errors.get(0)).getFields() != null) {
                                if (((ErrorsModel) errors.get(0)).getFields().getBirthday() != null) {
                                    // Birthday, city and province errors recolour a header instead
                                    // of setting error text, and city and province share
                                    // inputComponentTwo.
                                    fragment.binding.componentTwo.inputComponentOne.setHeaderColor(fragment.getResources().getColor(R.color.red_700));
                                }
                                if (((ErrorsModel) errors.get(0)).getFields().getCityId() != null) {
                                    fragment.binding.componentTwo.inputComponentTwo.setHeaderColor(fragment.getResources().getColor(R.color.red_700));
                                }
                                if (((ErrorsModel) errors.get(0)).getFields().getNationalCode() != null) {
                                    fragment.binding.componentTwo.inputLayoutTwo.setError(fragment.getResources().getString(R.string.national_code_wrong));
                                    fragment.binding.componentTwo.inputLayoutTwo.setErrorTextColor(fragment.getResources().getColorStateList(R.color.red_700));
                                    fragment.binding.componentTwo.inputLayoutTwo.setHelperTextColor(fragment.getResources().getColorStateList(R.color.red_700));
                                }
                                if (((ErrorsModel) errors.get(0)).getFields().getPhone() != null) {
                                    fragment.binding.componentTwo.inputLayoutSix.setError(fragment.getResources().getString(R.string.phone_wrong));
                                    fragment.binding.componentTwo.inputLayoutSix.setErrorTextColor(fragment.getResources().getColorStateList(R.color.red_700));
                                    fragment.binding.componentTwo.inputLayoutSix.setHelperTextColor(fragment.getResources().getColorStateList(R.color.red_700));
                                }
                                if (((ErrorsModel) errors.get(0)).getFields().getTel() != null) {
                                    fragment.binding.componentTwo.inputLayoutEight.setError(fragment.getResources().getString(R.string.phone_wrong));
                                    fragment.binding.componentTwo.inputLayoutEight.setErrorTextColor(fragment.getResources().getColorStateList(R.color.red_700));
                                    fragment.binding.componentTwo.inputLayoutEight.setHelperTextColor(fragment.getResources().getColorStateList(R.color.red_700));
                                }
                                if (((ErrorsModel) errors.get(0)).getFields().getIdentificationNumber() != null) {
                                    fragment.binding.componentTwo.inputLayoutFour.setError(fragment.getResources().getString(R.string.identify_wrong));
                                    fragment.binding.componentTwo.inputLayoutFour.setErrorTextColor(fragment.getResources().getColorStateList(R.color.red_700));
                                    fragment.binding.componentTwo.inputLayoutFour.setHelperTextColor(fragment.getResources().getColorStateList(R.color.red_700));
                                }
                                if (((ErrorsModel) errors.get(0)).getFields().getProvinceId() != null) {
                                    fragment.binding.componentTwo.inputComponentTwo.setHeaderColor(fragment.getResources().getColor(R.color.red_700));
                                }
                                if (((ErrorsModel) errors.get(0)).getFields().getPostCode() != null) {
                                    fragment.binding.componentTwo.inputLayoutSeven.setError(fragment.getResources().getString(R.string.post_code_wrong));
                                    fragment.binding.componentTwo.inputLayoutSeven.setErrorTextColor(fragment.getResources().getColorStateList(R.color.red_700));
                                    fragment.binding.componentTwo.inputLayoutSeven.setHelperTextColor(fragment.getResources().getColorStateList(R.color.red_700));
                                }
                                if (((ErrorsModel) errors.get(0)).getFields().getTaxCode() != null) {
                                    fragment.binding.componentTwo.inputLayoutThree.setError(fragment.getResources().getString(R.string.tax_code_wrong));
                                    fragment.binding.componentTwo.inputLayoutThree.setErrorTextColor(fragment.getResources().getColorStateList(R.color.red_700));
                                    fragment.binding.componentTwo.inputLayoutThree.setHelperTextColor(fragment.getResources().getColorStateList(R.color.red_700));
                                }
                                // After every flagged input is marked, the first error's localized
                                // detail is shown once.
                                ApplicationC.showMessage(fragment.requireActivity(), null, ((ErrorsModel) errors.get(0)).getDetailLocale());
                            } else {
                                ApplicationC.showMessage(fragment.requireActivity(), null, ((ErrorsModel) errors.get(0)).getDetailLocale());
                            }
                        // Mark the invalid fields of a company account
                        } else if (fragment.accountType.equals("2") && fragment.binding != null && errors.size() > 0) {
                            // As in the personal branch, a missing field map falls back to the
                            // error's detail text.
                            if (((ErrorsModel) errors.get(0)).getFields() != null) {
                                if (((ErrorsModel) errors.get(0)).getFields().getCityId() != null) {
                                    fragment.binding.componentOne.edtFamily.setHeaderColor(fragment.getResources().getColor(R.color.red_700));
                                }
                                if (((ErrorsModel) errors.get(0)).getFields().getCityId() != null) {
                                    fragment.binding.componentOne.edtName.setHeaderColor(fragment.getResources().getColor(R.color.red_700));
                                }
                                if (((ErrorsModel) errors.get(0)).getFields().getCompanyName() != null) {
                                    fragment.binding.componentOne.inputBirth.setError(fragment.getResources().getString(R.string.company_name_wrong));
                                    fragment.binding.componentOne.inputBirth.setErrorTextColor(fragment.getResources().getColorStateList(R.color.red_700));
                                    fragment.binding.componentOne.inputBirth.setHelperTextColor(fragment.getResources().getColorStateList(R.color.red_700));
                                }
                                if (((ErrorsModel) errors.get(0)).getFields().getNationalLegalCode() != null) {
                                    fragment.binding.componentOne.inputPhone.setError(fragment.getResources().getString(R.string.legal_national_code_wrong));
                                    fragment.binding.componentOne.inputPhone.setErrorTextColor(fragment.getResources().getColorStateList(R.color.red_700));
                                    fragment.binding.componentOne.inputPhone.setHelperTextColor(fragment.getResources().getColorStateList(R.color.red_700));
                                }
                                if (((ErrorsModel) errors.get(0)).getFields().getPhone() != null) {
                                    fragment.binding.componentOne.inputNational.setError(fragment.getResources().getString(R.string.phone_wrong));
                                    fragment.binding.componentOne.inputNational.setErrorTextColor(fragment.getResources().getColorStateList(R.color.red_700));
                                    fragment.binding.componentOne.inputNational.setHelperTextColor(fragment.getResources().getColorStateList(R.color.red_700));
                                }
                                if (((ErrorsModel) errors.get(0)).getFields().getRegisterCode() != null) {
                                    fragment.binding.componentOne.inputAddress.setError(fragment.getResources().getString(R.string.identify_wrong));
                                    fragment.binding.componentOne.inputAddress.setErrorTextColor(fragment.getResources().getColorStateList(R.color.red_700));
                                    fragment.binding.componentOne.inputAddress.setHelperTextColor(fragment.getResources().getColorStateList(R.color.red_700));
                                }
                                if (((ErrorsModel) errors.get(0)).getFields().getTaxCode() != null) {
                                    fragment.binding.componentOne.inputPostal.setError(fragment.getResources().getString(R.string.identify_wrong));
                                    fragment.binding.componentOne.inputPostal.setErrorTextColor(fragment.getResources().getColorStateList(R.color.red_700));
                                    fragment.binding.componentOne.inputPostal.setHelperTextColor(fragment.getResources().getColorStateList(R.color.red_700));
                                }
                                if (((ErrorsModel) errors.get(0)).getFields().getCommercialCode() != null) {
                                    fragment.binding.componentOne.inputIban.setError(fragment.getResources().getString(R.string.identify_wrong));
                                    fragment.binding.componentOne.inputIban.setErrorTextColor(fragment.getResources().getColorStateList(R.color.red_700));
                                    fragment.binding.componentOne.inputIban.setHelperTextColor(fragment.getResources().getColorStateList(R.color.red_700));
                                }
                                if (((ErrorsModel) errors.get(0)).getFields().getPostCode() != null) {
                                    fragment.binding.componentOne.inputBank.setError(fragment.getResources().getString(R.string.post_code_wrong));
                                    fragment.binding.componentOne.inputBank.setErrorTextColor(fragment.getResources().getColorStateList(R.color.red_700));
                                    fragment.binding.componentOne.inputBank.setHelperTextColor(fragment.getResources().getColorStateList(R.color.red_700));
                                }
                                // A problem with the general signature-owner field or any of the
                                // owner national codes 0 to 3 leads to a single signature-owner
                                // message, sent through the two-argument showMessage overload.
                                if (((ErrorsModel) errors.get(0)).getFields().getSignatureOwners() != null
                                        || ((ErrorsModel) errors.get(0)).getFields().getSignatureOwners0NationalCode()
                                        != null || ((ErrorsModel) errors.get(0)).getFields()
                                        .getSignatureOwners1NationalCode() != null || ((ErrorsModel) errors.get(0))
                                        .getFields().getSignatureOwners2NationalCode() != null
                                        || ((ErrorsModel) errors.get(0)).getFields().getSignatureOwners3NationalCode()
                                        != null) {
                                    ApplicationC.showMessage(fragment.requireActivity(), fragment.getResources().getString(R.string.signiture_owner_wrong));
                                }
                                // This generic prompt is always sent for company field errors, so
                                // a signature-owner error results in both showMessage calls.
                                ApplicationC.showMessage(fragment.requireActivity(), null, fragment.getResources().getString(R.string.please_insert_true_values));
                            } else {
                                ApplicationC.showMessage(fragment.requireActivity(), null, ((ErrorsModel) errors.get(0)).getDetailLocale());
                            }
                        } else {
                            // An account type other than "1" or "2" gets no field marking, only
                            // the first error's detail text.
                            ApplicationC.showMessage(fragment.requireActivity(), null, ((ErrorsModel) errors.get(0)).getDetailLocale());
                        }
                    }
                    return;
                }
            // Campaign update: the emitted content is a MessageSingleModel, and a null content is
            // ignored entirely, which leaves the loading indicators running.
            case 1:
                {
                    UpdateCampaignFrg fragment = (UpdateCampaignFrg) this.target;
                    Event result = (Event) obj;
                    Integer code = result.status;
                    String message = result.message;
                    if ((MessageSingleModel) result.content != null) {
                        fragment.binding.btnContinue.setLoading(false);
                        fragment.binding.toolbar.setLoading(false);
                        if (code.intValue() != 200 && code.intValue() != 201) {
                            // Status 204 is neither shown nor treated as success. Only the loading
                            // stops, and the user stays on the screen.
                            if (code.intValue() != 204) {
                                ApplicationC.showMessage(fragment.requireActivity(), null, message);
                            }
                        } else {
                            // On 200 or 201 the success text is shown, then navigation leaves the
                            // updateCampaignFrg destination.
                            ApplicationC.showMessage(fragment.requireActivity(), null, fragment.getString(R.string.action_suc));
                            ViewUtils.navigateBack(fragment.getView(), R.id.updateCampaignFrg);
                        }
                    }
                    return;
                }
            case 2:
                // All handling for kind 2 lives in StorePlanFrg's static handler, which receives
                // the fragment and the event.
                StorePlanFrg.handleIndexResponse((StorePlanFrg) this.target, (Event) obj);
                return;
            default:
                {
                    // For any kind other than 0 to 2, the target is taken to be an
                    // ItemListFragment, and the branch reloads its list after a submit.
                    ItemListFragment fragment = (ItemListFragment) this.target;
                    Event result = (Event) obj;
                    Integer code = result.status;
                    List errors = result.errors;
                    // Both content and a live binding are required, so a result that arrives after
                    // the view is destroyed changes nothing.
                    if (result.content != null && fragment.binding != null) {
                        fragment.submitButton.setLoading(false);
                        if (code.intValue() != 200 && code.intValue() != 201) {
                            // Any status other than 200 or 201 shows the first error's localized
                            // detail, through the two-argument overload.
                            ApplicationC.showMessage(fragment.requireActivity(), ((ErrorsModel) errors.get(0)).getDetailLocale());
                        } else {
                            ApplicationC.showMessage(fragment.requireActivity(), null, fragment.getString(R.string.action_suc));
                            // The shared pagination listener gets refresh set and loading cleared
                            // before loadData(true, true) runs, so the reload starts with those
                            // flags already in place.
                            PaginationScrollListener listener = fragment.paginationListener;
                            listener.refresh = true;
                            listener.loading = false;
                            fragment.loadData(true, true);
                        }
                    }
                    return;
                }
        }
    }
}
