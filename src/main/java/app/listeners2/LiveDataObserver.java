/*
 * Reacts to Event responses for five screens, picking the screen and payload type by kind. Every
 * branch reads status before calling getContentIfNotHandled and acts only on what that returns.
 * Most branches also skip UI work once the fragment's binding is null. Successes update lists,
 * caches or navigation. Failures show a snackbar with the first error's localized detail or the
 * event message. The ZaldeRaFrg branch builds an ActionDispatcher, so clicks in its sheet return
 * through ActionDispatcher.onItemBind.
 */
package app.listeners2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ContactModels;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.ModelListIndex;
import ir.normevia.idpay.services.model.OtpModel;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.ServiceModel;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.ticket.TransportTicketModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.store.file.StoreFileFrg;
import ir.normevia.idpay.view.ui.fragment.business.webServices.UpdateWebservicesFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillsMyListFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.ZaldeRaFrg;
import ir.normevia.idpay.view.ui.fragment.navigation.ContactFragment;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.UiUtils;
import ir.normevia.idpay.view.util.ViewUtils;

import app.adapter.ServiceAdapter;
import app.databinding.AbstractRecyclerListBinding;
import app.dialog.BottomSheetHelper;
import app.response.Event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * kind 0 targets StoreFileFrg, 1 UpdateWebservicesFrg, 2 BillsMyListFrg, 3 ZaldeRaFrg, and
 * any other value ContactFragment. target must match, or onChanged throws ClassCastException.
 */
public final class LiveDataObserver implements Observer {
    /**
     * Fixed at construction; onChanged switches on it for every event.
     */
    public final int kind;
    public final Object target;

    public LiveDataObserver(Fragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0: {
                StoreFileFrg fragment = (StoreFileFrg) target;
                Event<ModelListIndex> event = (Event<ModelListIndex>) o;
                int unused = StoreFileFrg.DEFAULT_FLAG;
                Objects.requireNonNull(fragment);
                Integer status = event.status;
                // Content is read once here. When it returns null, nothing in this branch runs.
                ModelListIndex index = event.getContentIfNotHandled();
                if (index != null) {
                    if (fragment.binding != null) {
                        // Only 200 is handled; any other status, including 201, changes nothing
                        // and shows no message.
                        if (status == 200) {
                            // Caches the index under "gateway_summery" before building rows, so
                            // the stored copy always matches what the picker shows.
                            PreferenceUtil.putObject(fragment.requireContext(),
                                    "gateway_summery", index);
                            ArrayList<RowsSheetModel<StoreFileFrg.StoreFileContentType>> rowsSheetModels = fragment.buildGatewayRows(index);
                            // Replaces the picker's rows with those built from the new index.
                            fragment.imagePicker.adapter.setRows(rowsSheetModels);
                        }
                    }
                }
            }
            break;
            case 1: {
                UpdateWebservicesFrg fragment = (UpdateWebservicesFrg) target;
                Event<OtpModel> event = (Event<OtpModel>) o;
                int unused = UpdateWebservicesFrg.NO_REQUEST_CODE;
                Objects.requireNonNull(fragment);
                // Success statuses show no message; any other status shows event.message.
                if (event.status == 200 || event.status == 201) {
                    OtpModel model = event.getContentIfNotHandled();
                } else {
                    ApplicationC.showSnackbar(fragment.requireActivity(), null, event.message);
                }
            }
            break;
            case 2: {
                BillsMyListFrg fragment = (BillsMyListFrg) target;
                Event<?> event = (Event<?>) o;
                int unused = BillsMyListFrg.INITIAL_FLAG;
                Objects.requireNonNull(fragment);
                Integer status = event.status;
                List<ErrorsModel> errors = event.errors;
                Object request = event.getContentIfNotHandled();
                if (request != null) {
                    if (fragment.binding != null) {
                        // Hides the message view before either outcome is shown.
                        fragment.messageViewModel.setVisible(false);
                        // On 200 or 201 the bills reload with (true, true). Otherwise the first
                        // error's localized detail is shown, or event.message when there is none.
                        if (status == 200 || status == 201) {
                            ApplicationC.showSnackbar(fragment.requireActivity(), null, fragment.getString(R.string.action_suc));
                            Objects.requireNonNull(fragment.billsAdapter);
                            // Each call throws NullPointerException if billsAdapter is null,
                            // before loadBills runs.
                            Objects.requireNonNull(fragment.billsAdapter);
                            fragment.loadBills(true, true);
                        } else if (errors != null && !errors.isEmpty())
                            ApplicationC.showSnackbar(fragment.requireActivity(), null, errors.get(0).getDetailLocale());
                        else
                            ApplicationC.showSnackbar(fragment.requireActivity(), null, event.message);
                    }
                }
            }
            break;
            case 3: {
                ZaldeRaFrg fragment = (ZaldeRaFrg) target;
                Event<TransportTicketModel> event = (Event<TransportTicketModel>) o;
                // The selected view is hidden whenever the binding exists, before status or
                // content is checked.
                if (fragment.binding != null) {
                    if (fragment.selectedView != null) {
                        fragment.selectedView.setVisibility(View.GONE);
                    }
                }
                Integer status = event.status;
                String message = event.message;
                List<ErrorsModel> errorsModels = event.errors;
                TransportTicketModel ticketModel = event.getContentIfNotHandled();
                // On success the content must be non-null and its data non-empty before anything
                // is shown, and the binding must still exist.
                if (status == 200 || status == 201) {
                    if (ticketModel != null) {
                        if (ticketModel.getData() != null && !ticketModel.getData().isEmpty()) {
                            if (fragment.binding != null) {
                                // Only the first item's type decides the path. For example, if the
                                // first id is "brt" and later items are other types, the screen
                                // goes straight to the ticket with the first service.
                                if (ticketModel.getData().get(0).getType().getId().equalsIgnoreCase("BRT")) {
                                    List<ServiceModel> serviceModelList = ticketModel.getData();
                                    Bundle ticketArgs = new Bundle();
                                    // Copies id, name, code and amount into a new ServiceModel, so
                                    // the ticket screen receives only these four fields.
                                    ServiceModel data = new ServiceModel(serviceModelList.get(0).getId(),
                                            serviceModelList.get(0).getName(), serviceModelList.get(0).getCode(),
                                            serviceModelList.get(0).getAmount());
                                    ticketArgs.putParcelable("data", data);
                                    ticketArgs.putString("provider", fragment.providerId);
                                    ticketArgs.putBoolean("is_bus", true);
                                    ViewUtils.navigate(fragment.getView(), R.id.zaldeRaFrg, R.id.busMetroTicketFrg, ticketArgs);
                                } else {
                                    List<ServiceModel> serviceModelList = ticketModel.getData();
                                    // Replaces progressDialog with a new sheet.
                                    // ActionDispatcher.onItemBind dismisses this same field when a
                                    // service is picked.
                                    fragment.progressDialog = new BottomSheetHelper<>(fragment.requireContext());
                                    LayoutInflater inflater = LayoutInflater.from(fragment.requireContext());
                                    AbstractRecyclerListBinding layoutAmountCityBinding = (AbstractRecyclerListBinding) ViewDataBinding.inflateInternal(inflater,
                                            R.layout.sheet_list_amount_city, fragment.binding.contentLayout, false, null);
                                    // kind 3 is passed, but onItemBind does not read kind.
                                    ActionDispatcher itemClickListener = new ActionDispatcher(fragment, 3);
                                    ServiceAdapter sheetZaldeRaAdapter = new ServiceAdapter(itemClickListener);
                                    // The sheet lists every service returned, not just the first.
                                    sheetZaldeRaAdapter.items.addAll(serviceModelList);
                                    sheetZaldeRaAdapter.notifyDataSetChanged();
                                    layoutAmountCityBinding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
                                    layoutAmountCityBinding.recyclerView.setNestedScrollingEnabled(true);
                                    layoutAmountCityBinding.recyclerView.setAdapter(sheetZaldeRaAdapter);
                                    fragment.progressDialog.showCustomSheet(fragment.binding.frameLayout, layoutAmountCityBinding.mRoot);
                                }
                            }
                        }
                    }
                } else {
                    // Failures show a snackbar even when the binding is null, because only
                    // requireActivity is needed.
                    if (errorsModels != null && errorsModels.size() > 0)
                        ApplicationC.showSnackbar(fragment.requireActivity(), null,
                                errorsModels.get(0).getDetailLocale());
                    else
                        ApplicationC.showSnackbar(fragment.requireActivity(), null, message);
                }
            }
            break;
            default: {
                ContactFragment fragment = (ContactFragment) target;
                Event<ContactModels> event = (Event<ContactModels>) o;
                int unused = ContactFragment.NO_FLAGS;
                Objects.requireNonNull(fragment);
                int status = event.status;
                ContactModels models = event.getContentIfNotHandled();
                if (models != null) {
                    if (fragment.binding != null) {
                        // 200 refreshes contacts, 204 shows the empty state, and any other status
                        // shows a generic contact error.
                        if (status == 200) {
                            // An empty main list keeps the previous contacts instead of clearing
                            // them.
                            if (!models.getContactMainList().isEmpty()) {
                                fragment.contacts = models.getContactMainList();
                            }
                            // If the view model already has phone entries for className and the
                            // adapter is not active, the screen refreshes locally. Otherwise,
                            // non-empty phone numbers are sent to the server.
                            if (fragment.contactViewModel.getPhoneCount(fragment.className) > 0 && !fragment.adapter.active) {
                                fragment.refreshContacts();
                            } else if (!models.getPhoneContact().isEmpty()) {
                                fragment.contactModels = models;
                                List<String> strings = models.getPhoneContact();
                                HashMap<String, Object> params = new HashMap<>();
                                // The whole phone list goes in one request under "number", run by
                                // ContactRequestAction once an access token is available.
                                params.put("number", strings);
                                UiUtils.withAccessToken(fragment.requireActivity(),
                                        new tasks.ContactRequestAction(fragment, params));
                            }
                        } else if (status == 204) {
                            // Stops both loading indicators before clearing the list, so the
                            // not-found text is not left under a spinner.
                            fragment.toolbar.setLoading(false);
                            fragment.swipeRefreshLayout.setRefreshing(false);
                            fragment.contacts.clear();
                            fragment.binding.titleText.setText(R.string.contact_not_found);
                            fragment.binding.titleText.setVisibility(View.VISIBLE);
                        } else ApplicationC.showSnackbar(fragment.requireActivity(), null, fragment.getString(R.string.err_contact_us));
                    }
                }
            }
            break;
        }
    }
}
