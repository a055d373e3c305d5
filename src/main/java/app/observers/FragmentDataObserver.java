/*
 * Applies network results to four different fragments, with `kind` choosing which one and `target`
 * holding it until a value arrives. Kind 0 finishes an account retrieval and navigates back. Kind
 * 1 matches the device's contacts against server records keyed by normalized mobile number, moves
 * the matches to the front and stores the list in the DAO under "ContactFragment". Kind 2 shows a
 * bottom sheet with up to two bill amounts, and every other kind forwards an internet-pack payment
 * to its receipt screen. removeContact is called only on the path for devices below API 24.
 */
package app.observers;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ContactModel;
import ir.normevia.idpay.services.model.ContactModels;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.ModelAttachment;
import ir.normevia.idpay.services.model.ModelDataListSingle;
import ir.normevia.idpay.services.model.ModelListIndexSingle;
import ir.normevia.idpay.services.model.dashboard.bills.RowBillV2Model;
import ir.normevia.idpay.services.model.dashboard.internt.PaymentSimModel;
import ir.normevia.idpay.services.model.entity.ModelListIndexBusinessEnt;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.account.RetrieveAccountBFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.ContactsSearchFragment;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillNumbersV2Frg;
import ir.normevia.idpay.view.ui.fragment.dashboard.internet.ConfirmInternetPackFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import app.actions.BillNumbersAnimationListener;
import app.actions.BillNumberSelectClickListener;
import app.actions.BillNumberDetailClickListener;
import bills.FirstBillCheckedListener;
import app.common.ActionClickListener;
import alrimex.ContactRemoveConsumer;
import app.dao.ModelIndexDao;
import app.databinding.ConfirmInternetPackBinding;
import app.databinding.TermsCheckBinding;
import adapters.TextBindingAdapter;
import app.response.Event;
import app.dialog.BottomSheetHelper;

public final class FragmentDataObserver implements Observer {
    /**
     * Picks the branch of onChanged: 0, 1 and 2 have their own handling, and every other value is
     * treated as the internet-pack confirmation.
     */
    public final int kind;
    /**
     * The fragment the result is applied to. It is cast to the type its kind expects, and a
     * mismatch fails when the first value is emitted.
     */
    public final Object target;

    public FragmentDataObserver(Fragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }

    // ContactMatchPredicate's rule, for devices without java.util.function (below API 24).
    private static void removeContact(ContactsSearchFragment fragment, ContactModel match) {
        // Removal goes through the iterator, so entries can be deleted mid-loop without a
        // ConcurrentModificationException.
        Iterator it = fragment.contacts.iterator();
        while (it.hasNext()) {
            ContactModel contact = (ContactModel) it.next();
            // Contacts with isSendMoney set are kept even when their mobile matches.
            if (match.equalsMobile(contact.getMobile()) && !contact.isSendMoney()) {
                it.remove();
            }
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            // Account retrieval: a null content is ignored. Status 200 or 201 navigates back, then
            // shows the success text, and any other status shows the server message.
            case 0:
                {
                    Fragment fragment = (RetrieveAccountBFrg) target;
                    Event result = (Event) obj;
                    Integer code = result.status;
                    String message = result.message;
                    if (result.content != null) {
                        if (code.intValue() != 200 && code.intValue() != 201) {
                            ApplicationC.showMessage(fragment.requireActivity(), null, message);
                        } else {
                            ViewUtils.navigateBack(fragment.getView(), R.id.retrieveAccountBFrg);
                            ApplicationC.showMessage(fragment.requireActivity(), null, fragment.getString(R.string.action_suc));
                        }
                    }
                    return;
                }
            case 1:
                {
                    ContactsSearchFragment fragment = (ContactsSearchFragment) target;
                    Event result = (Event) obj;
                    int code = result.status;
                    ModelListIndexSingle single = (ModelListIndexSingle) result.content;
                    // Work starts only with content and a live binding. The adapter's search flag
                    // and the toolbar loading are cleared before the status is checked.
                    if (single != null && fragment.binding != null) {
                        fragment.adapter.isSearch = false;
                        fragment.toolbar.setLoading(false);
                        // Only status 200 with non-null records goes on to matching. Other
                        // statuses leave the contact lists as they are.
                        if (code == 200 && single.getRecords() != null) {
                            Object records = single.getRecords();
                            ContactModels contactModels = fragment.contactModels;
                            ArrayList list = new ArrayList<>();
                            try {
                                // Records are keyed by the normalized mobile number of each contact
                                JSONObject object = new JSONObject(TextBindingAdapter.toJson(records));
                                // Each device contact's mobile is normalized and looked up as a
                                // key. For example, a contact whose number normalizes to a present
                                // key becomes a new ContactModel with the server id, the device
                                // name and mobile, and the server picture if there is one.
                                for (int i = 0; i < contactModels.getContactMainList().size(); i++) {
                                    if (object.has(ViewUtils.normalizeMobile(contactModels.getContactMainList()
                                            .get(i).getMobile()))) {
                                        JSONObject jsonObject = object.getJSONObject(ViewUtils.normalizeMobile(contactModels.getContactMainList()
                                                .get(i).getMobile()));
                                        Objects.toString(jsonObject.has("picture") ? jsonObject.get("picture") : null);
                                        ContactModel model;
                                        model = new ContactModel(jsonObject.getString("id"),
                                                ((ContactModel) contactModels.getContactMainList().get(i)).getName(),
                                                ((ContactModel) contactModels.getContactMainList().get(i)).getMobile(),
                                                jsonObject.has("picture") ? jsonObject.getString("picture") : null,
                                                false, true);
                                        list.add(model);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            if (!list.isEmpty()) {
                                ModelAttachment attachment = single.getAttachment();
                                // When searchResults already holds every match, the list and the
                                // store are left alone, so repeated emissions of the same result
                                // don't prepend duplicates.
                                if (!fragment.searchResults.containsAll(list)) {
                                    fragment.searchResults.clear();
                                    fragment.searchResults.addAll(list);
                                    // Iterable.forEach needs API 24. On older devices the
                                    // matches are removed by mobile number in a plain loop before
                                    // they are prepended.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        list.forEach(new ContactRemoveConsumer(fragment));
                                    } else {
                                        for (Object match : list) {
                                            removeContact(fragment, (ContactModel) match);
                                        }
                                    }
                                    // Inserting at index 0 puts the matched contacts, now without
                                    // their older entries, at the head of the list.
                                    fragment.contacts.addAll(0, list);
                                    String contactsJson = TextBindingAdapter.toJson(fragment.contacts);
                                    // A positive id means a "ContactFragment" row already exists,
                                    // so it is updated under its stored key; otherwise a new row
                                    // is inserted. Both paths then reload the list from the store.
                                    if (fragment.viewModel.store.dao.lookupId("ContactFragment") > 0) {
                                        ModelListIndexBusinessEnt ent = new ModelListIndexBusinessEnt(fragment.viewModel.store.dao
                                                .indexOfCardKey("ContactFragment"), "ContactFragment", TextBindingAdapter.toJson(attachment), contactsJson,
                                                true);
                                        fragment.viewModel.store.dao.updateBusiness(ent);
                                        fragment.loadIndexedContacts();
                                    } else {
                                        ModelListIndexBusinessEnt ent = new ModelListIndexBusinessEnt("ContactFragment",
                                                TextBindingAdapter.toJson(attachment), contactsJson, true);
                                        fragment.viewModel.store.dao.insertBusiness(ent);
                                        fragment.loadIndexedContacts();
                                    }
                                }
                            }
                            // With no contact using the app, the device's contacts are listed as they are.
                            if (list.isEmpty() && fragment.adapter.getItemCount() == 0) {
                                // Filling the adapter only when it is empty keeps a repeated empty
                                // result from adding the contacts twice.
                                fragment.adapter.contacts.addAll(fragment.contacts);
                                fragment.adapter.filteredContacts.addAll(fragment.contacts);
                                fragment.adapter.notifyDataSetChanged();
                            }
                        }
                    }
                    return;
                }
            case 2:
                {
                    BillNumbersV2Frg fragment = (BillNumbersV2Frg) target;
                    Event result = (Event) obj;
                    Integer code = result.status;
                    List errors = result.errors;
                    ModelDataListSingle single = (ModelDataListSingle) result.content;
                    if (single != null && fragment.binding != null) {
                        ApplicationC.setContinuationLoading(fragment.continueButton, false);
                        // Only status 200 builds the sheet. Any other status shows the first
                        // error's localized detail.
                        if (code.intValue() == 200) {
                            // The sheet helper is kept on the fragment as loadingDialog, replacing
                            // any earlier one.
                            fragment.loadingDialog = new BottomSheetHelper<>(fragment.requireContext());
                            LayoutInflater inflater = LayoutInflater.from(fragment.requireContext());
                            ConstraintLayout layout = fragment.binding.layoutParent;
                            // The sheet layout is inflated with layoutParent as its parent for
                            // layout parameters but not attached, because showCustomSheet places
                            // it later.
                            TermsCheckBinding sheetBinding = (TermsCheckBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sheet_telecom_selecter, layout, false, null);
                            // With two entries, the first is taken as the last-term bill and the
                            // second as the half-term bill. With one entry, only the last-term
                            // bill is set and the subtitle shows a formatted "0". Any other count
                            // leaves the texts and both bill fields unchanged.
                            if (single.getData().size() == 2) {
                                fragment.lastTermBill = (RowBillV2Model) single.getData().get(0);
                                fragment.halfTermBill = (RowBillV2Model) single.getData().get(1);
                                sheetBinding.titleText.setText(ViewUtils.formatPrice(fragment.lastTermBill.getAmount()));
                                sheetBinding.subtitleText.setText(ViewUtils.formatPrice(fragment.halfTermBill.getAmount()));
                            } else if (single.getData().size() == 1) {
                                RowBillV2Model model = fragment.lastTermBill = (RowBillV2Model) single.getData().get(0);
                                sheetBinding.titleText.setText(ViewUtils.formatPrice(model.getAmount()));
                                sheetBinding.subtitleText.setText(ViewUtils.formatPrice("0"));
                            }
                            // Each sheet listener receives the fragment, the full response and the
                            // sheet binding, so selection works on the same data that filled the
                            // texts.
                            sheetBinding.containerFirst.setOnClickListener(new BillNumberSelectClickListener(fragment, single, sheetBinding));
                            sheetBinding.containerSecond.setOnClickListener(new BillNumberDetailClickListener(fragment, single, sheetBinding));
                            sheetBinding.checkBoxFirst.setOnCheckedChangedListener(new FirstBillCheckedListener(fragment, single, sheetBinding));
                            sheetBinding.checkBoxSecond.setOnCheckedChangedListener(new BillNumbersAnimationListener(fragment, single, sheetBinding));
                            sheetBinding.logo.setOnClickListener(new ActionClickListener(fragment, 4));
                            // The sheet is shown inside the fragment's frameLayout.
                            fragment.loadingDialog.showCustomSheet(fragment.binding.frameLayout, sheetBinding.getRoot());
                        } else {
                            ApplicationC.showMessage(fragment.requireActivity(), null, ((ErrorsModel) errors.get(0)).getDetailLocale());
                        }
                    }
                    return;
                }
            default:
                {
                    // Internet-pack confirmation: a null payment model or a destroyed binding
                    // leaves the screen untouched.
                    ConfirmInternetPackFrg fragment = (ConfirmInternetPackFrg) target;
                    Event result = (Event) obj;
                    Integer code = result.status;
                    List errors = result.errors;
                    PaymentSimModel model = (PaymentSimModel) result.content;
                    if (model != null) {
                        ConfirmInternetPackBinding binding = fragment.binding;
                        if (binding != null) {
                            ApplicationC.setContinuationLoading(binding.continueButton, false);
                            if (code.intValue() == 200) {
                                // On 200 the payment model travels as the Parcelable "data"
                                // argument from confirmInternetPackFrg to receiptInternetFragment.
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("data", model);
                                ViewUtils.navigate(fragment.getView(), R.id.confirmInternetPackFrg,
                                        R.id.receiptInternetFragment, bundle);
                            } else {
                                // Any other status shows the first error's localized detail, and
                                // the continue button has already stopped loading.
                                ApplicationC.showMessage(fragment.requireActivity(), null, ((ErrorsModel) errors.get(0)).getDetailLocale());
                            }
                        }
                    }
                    return;
                }
        }
    }
}
