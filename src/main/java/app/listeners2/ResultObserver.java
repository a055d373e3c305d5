/*
 * One Observer sends emitted Events to one of four fragment handlers, chosen by the integer kind
 * given with the target fragment. Kinds 0 and 2 delegate to static handlers on
 * StoreFileCreateFragment and ViolationHistoryFrg. Kind 1 merges a plate list into the cached
 * plates_list dashboard row and reloads it. Every other kind handles a QR payment response, either
 * building a receipt model and navigating or showing an error in a snackbar. Each branch casts
 * target, so its runtime class must match kind.
 */
package app.listeners2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.adapter.PlateListAdapter;
import app.dao.ModelIndexDao;
import adapters.TextBindingAdapter;
import app.plate.ui.PlateListFragment;
import app.response.Event;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.ModelListIndexV2;
import ir.normevia.idpay.services.model.ModelListX;
import ir.normevia.idpay.services.model.RunModel;
import ir.normevia.idpay.services.model.TransferQrModel;
import ir.normevia.idpay.services.model.entity.ModelListIndexDashboardEnt;
import ir.normevia.idpay.services.model.qridpay.firstpartypayment.FirstPartyPayment;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.ViolationHistoryFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.qr.QrIdpayFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ResultObserver implements Observer {


    // selects which fragment handles the emitted result
    public final int kind;

    public final Object target;


    /**
     * flagId must match the fragment's type; a mismatch surfaces as a ClassCastException when the
     * first event arrives.
     */
    public ResultObserver(Fragment fragment, int flagId) {
        this.kind = flagId;
        this.target = fragment;
    }

    @Override
    public final void onChanged(Object object) {

        switch (this.kind) {

            case 0: {
                StoreFileCreateFragment.onUploadResult((StoreFileCreateFragment) this.target, (Event) object);
                return;
            }
            case 1: {
                PlateListFragment fragment = (PlateListFragment) this.target;
                Event event = (Event) object;
                int i = PlateListFragment.DEFAULT_INDEX;
                Objects.requireNonNull(fragment);
                Integer status = event.status;
                ModelListIndexV2 data = (ModelListIndexV2) event.getContentIfNotHandled();
                // When there is no content or the view binding is gone, the event is dropped
                // silently.
                if (data != null && fragment.binding != null) {
                    if (status.intValue() == 200) {
                        List arrayList = new ArrayList();
                        fragment.visiblePlates.clear();
                        fragment.visiblePlates.addAll(data.getData());
                        PlateListAdapter adapter = fragment.adapter;
                        // If the adapter is selected or loading, its old items are dropped and the
                        // flags become selected false, loading true; otherwise the new page is
                        // appended after the existing items. Example: 3 adapter items plus a page
                        // of 2 store 5 entries.
                        if (adapter.isSelected || adapter.isLoading) {
                            adapter.isSelected = false;
                            adapter.isLoading = true;
                        } else {
                            arrayList.addAll(adapter.items);
                        }
                        arrayList.addAll(fragment.visiblePlates);
                        String json = TextBindingAdapter.toJson(arrayList);
                        // A result above zero updates the existing plates_list row under its
                        // request index; zero or less inserts a new row. Both paths store the meta
                        // and merged list as JSON and then reload through loadCachedPlates.
                        if (fragment.viewModel.plateWrapper.dao.indexOfRefreshKey("plates_list") > 0) {
                            fragment.viewModel.plateWrapper.dao.updateDashboard(new ModelListIndexDashboardEnt(fragment.viewModel.plateWrapper.dao.indexOfRequest("plates_list"), "plates_list", TextBindingAdapter.toJson(data.getMeta()), json, true));
                            fragment.loadCachedPlates();
                            return;
                        }
                        fragment.viewModel.plateWrapper.dao.insertDashboard(new ModelListIndexDashboardEnt("plates_list", TextBindingAdapter.toJson(data.getMeta()), json, true));
                        fragment.loadCachedPlates();
                        return;
                    }
                    // A non-200 status only hides loading, leaving the cached list as it was.
                    fragment.hideLoading();
                    return;
                }
                return;
            }
            case 2: {
                ViolationHistoryFrg.onFiltersLoaded((ViolationHistoryFrg) this.target, (Event) object);
                return;
            }
            default: {
                QrIdpayFrg fragment = (QrIdpayFrg) this.target;
                Event event = (Event) object;
                String qrKey = QrIdpayFrg.ARG_QR;
                Objects.requireNonNull(fragment);
                Integer status = event.status;
                // isActive is set to true for every event, including ones without content.
                fragment.isActive = true;
                List errors = null;
                // errors is read inside try, so a failure there leaves errors null and the
                // response is still handled.
                try {
                    errors = event.errors;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                FirstPartyPayment response = (FirstPartyPayment) event.getContentIfNotHandled();
                if (response != null) {
                    // With content present but no binding, nothing is shown and the method
                    // returns.
                    if (fragment.binding != null) {
                        fragment.loadingDialog.dismissDialog();
                        CVButtonContinuation continuation = fragment.continueButton;
                        if (continuation != null) {
                            ApplicationC.setContinuationLoading(continuation, false);
                        }
                        fragment.toolbar.setLoading(false);
                        // Both 200 and 201 count as success.
                        if(status==200||status==201){
                            if (response.getData() != null) {
                                Bundle bundle = new Bundle();
                                TransferQrModel model = new TransferQrModel();
                                model.setId(response.getData().getId());
                                model.setTrack(response.getData().getTrackNo());
                                // The amount string is parsed to an int for TransferQrModel.
                                model.setAmount(Integer.parseInt(response.getData().getAmount()));
                                model.setCreatedAt(response.getData().getCreatedAt());
                                model.setStatus(response.getData().getStatus());
                                model.setMerchant(response.getData().getQrGateway().getTitle());
                                RunModel runModel = new RunModel();
                                ModelListX provider = new ModelListX();
                                // The provider title is a fixed literal rather than a value from
                                // the response; the reference becomes the run model's rnn.
                                provider.setTitle("Northwind");
                                runModel.setRnn(response.getData().getReference());
                                runModel.setProvider(provider);
                                model.setTransfer(runModel);
                                bundle.putParcelable("data", model);
                                // price is reset to "0" before navigating from qrIdpayFrg to
                                // receiptTopFragment with the model under the key "data".
                                fragment.price = "0";
                                ViewUtils.navigate(fragment.getView(), R.id.qrIdpayFrg, R.id.receiptTopFragment, bundle);
                            }else {
                                // A success status without data falls back to the first error's
                                // locale detail, or a fixed message when there are no errors.
                                if (errors != null && errors.size() > 0) {
                                    ApplicationC.showSnackbar(fragment.requireActivity(), null, ((ErrorsModel) errors.get(0)).getDetailLocale());
                                    return;
                                }
                                ApplicationC.showSnackbar(fragment.requireActivity(), null, "خطایی در ارتباط با سرور رخ داده");
                                return;
                            }
                        }else {
                            if (errors != null && errors.size() > 0) {
                                ApplicationC.showSnackbar(fragment.requireActivity(), null, ((ErrorsModel) errors.get(0)).getDetailLocale());
                                return;
                            }
                            ApplicationC.showSnackbar(fragment.requireActivity(), null, "خطایی در ارتباط با سرور رخ داده");
                        }
                    }
                    return;
                }
                // Without content the same error fallback runs, whether or not the binding exists.
                if (errors != null && errors.size() > 0) {
                    ApplicationC.showSnackbar(fragment.requireActivity(), null, ((ErrorsModel) errors.get(0)).getDetailLocale());
                    return;
                }
                ApplicationC.showSnackbar(fragment.requireActivity(), null, "خطایی در ارتباط با سرور رخ داده");
                return;

            }
        }
    }
}
