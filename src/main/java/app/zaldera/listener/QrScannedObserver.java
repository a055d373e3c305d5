/*
 * Reacts to a QR scan result for TaxiTicketFrg, acting only on 200 or 201 statuses. A QR_CODE scan
 * for the TAXI service with metadata starts a taxi inquiry request and re-registers a
 * TaxiInquiryObserver on the view model's inquiryLiveData to receive the answer. A URL scan opens
 * the metadata URL. A success status without content shows the first error's localized detail when
 * errors are present.
 */
package app.zaldera.listener;

import androidx.lifecycle.Observer;

import app.binding.ProfileUtils;
import app.dao.ApiService;
import app.response.Event;
import app.response.TaxiDataCallback;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.ModelDataSingle;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.taxi.InquiryTaxiModel;
import ir.normevia.idpay.services.model.dashboard.qr.v2.QrScannedModelV2;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.TaxiTicketFrg;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.TaxiViewModel;
import factory.MapFactory;

import java.util.HashMap;
import java.util.List;

public class QrScannedObserver implements Observer {

    public final TaxiTicketFrg taxiFragment;

    public QrScannedObserver(TaxiTicketFrg taxiFragment) {
        this.taxiFragment = taxiFragment;
    }

    @Override
    public void onChanged(Object o) {
        Event event = (Event) o;

        // Unboxed in the comparison below, so a null status throws NullPointerException.
        Integer status = event.status;
        QrScannedModelV2 qrScaned = (QrScannedModelV2) event.getContentIfNotHandled();
        List errorsModels = event.errors;

        if (status == 200 || status == 201) {

            if (qrScaned != null && qrScaned.getData() != null) {

                // Types other than QR_CODE and URL fall through both branches without any
                // reaction.
                if (MapFactory.matchesType(qrScaned, "QR_CODE")) {


                    // Both conditions must hold; a non-taxi service, or a taxi scan without
                    // metadata, does nothing.
                    if (ProfileUtils.isService(qrScaned, "TAXI")&&qrScaned.getData().getMetadata()!=null) {
                        TaxiTicketFrg fragment = taxiFragment;
                        String url = qrScaned.getData().getMetadata().getUrl();
                        HashMap<String, Object> map = new HashMap<>();
                        // qr_code carries the scanned URL. The municipality entry then maps, for
                        // example, "tehran_municipality" to "TEHRAN"; any other provider value is
                        // sent unchanged, and a null provider throws.
                        map.put("qr_code", url);
                        // The inquiry expects the city code instead of the municipality key
                        map.put("municipality",
                                fragment.provider.replace("tehran_municipality", "TEHRAN")
                                        .replace("mashhad_municipality", "MASHHAD"));
                        TaxiViewModel model = fragment.taxiViewModel;
                        String token = fragment.authToken;
                        io.reactivex.disposables.CompositeDisposable disposables = model.inquiryDisposables;
                        // Built against the v2/taxi/inquiry path, with the fragment's authToken
                        // and the parameter map.
                        io.reactivex.Single<retrofit2.Response<ModelDataSingle<InquiryTaxiModel>>> request = model.apiProvider.api
                                .inquireTaxi("v2/taxi/inquiry", token, map);
                        io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();
                        // subscribeOn and observeOn both use the newThread scheduler, so
                        // TaxiDataCallback receives the response on a background thread, not the
                        // main thread.
                        io.reactivex.Single<retrofit2.Response<ModelDataSingle<InquiryTaxiModel>>> scheduled = request.subscribeOn(scheduler).observeOn(scheduler);
                        TaxiDataCallback callback = new TaxiDataCallback(model);
                        scheduled.subscribe(callback);
                        // Adding the callback to inquiryDisposables means clearing or disposing
                        // that container also cancels this request.
                        disposables.add(callback);
                        // Every taxi scan replaces the fragment's TaxiInquiryObserver, with
                        // the fragment as lifecycle owner.
                        model.inquiryLiveData.removeObservers(fragment);
                        // Removing the old observers first keeps one observer after repeated
                        // scans; otherwise each scan would add another TaxiInquiryObserver and one
                        // result would be handled several times.
                        model.inquiryLiveData.observe(fragment, new TaxiInquiryObserver(fragment));
                    }

                } else if (MapFactory.matchesType(qrScaned, "URL")) {
                    // requireActivity throws if the fragment is detached by the time a URL scan
                    // arrives.
                    ViewUtils.openUrl(taxiFragment.requireActivity(), qrScaned.getData().getMetadata().getUrl());
                }
            } else if (errorsModels != null && errorsModels.size() > 0) {
                // Only the first error is shown, using getDetailLocale; getActivity, unlike
                // requireActivity, does not throw when the fragment is detached.
                ApplicationC.showSnackbar(taxiFragment.getActivity(), null, ((ErrorsModel) errorsModels.get(0)).getDetailLocale());
            }


        }
    }
}
