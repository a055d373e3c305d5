/*
 * Confirm handler of the subway card delete dialog. It sends an authorized delete for the card
 * through the SubwayViewModel's repository API, passes the outcome to a DeleteResultObserver kept
 * in the view model's delete disposables, and closes the dialog and the fragment's bottom sheet
 * without waiting for the response.
 */
package app.zaldera.listener;

import android.app.Dialog;
import android.view.View;

import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.AddSubwayCardFrg;
import ir.normevia.idpay.viewmodel.subway.SubwayViewModel;

import app.dao.ApiService;
import app.viewmodel.observer.DeleteResultObserver;

public class VoucherDeleteConfirmClickListener implements View.OnClickListener {
    public final String cardId;
    public final Dialog dialog;
    public final AddSubwayCardFrg frg;

    public VoucherDeleteConfirmClickListener(AddSubwayCardFrg subwayCardFrg, String str, Dialog dialog) {
        this.frg = subwayCardFrg;
        this.cardId = str;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        SubwayViewModel subwayViewModel = this.frg.viewModel;
        String url = new StringBuilder("v2/vouchers/cards/").append(this.cardId).toString();
        String authorization = new StringBuilder("Bearer ").append(ApplicationC.getToken(this.frg.requireContext()).getAccessToken()).toString();
        io.reactivex.disposables.CompositeDisposable disposables = subwayViewModel.deleteDisposable;
        // The request runs on the RxJava io scheduler and delivers its result on a new thread, so
        // the observer runs off the main thread.
        io.reactivex.Single<retrofit2.Response<Object>> request = subwayViewModel.repository.api.deleteRecord(url, authorization).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.newThread());
        DeleteResultObserver observer = new DeleteResultObserver(subwayViewModel);
        request.subscribe(observer);
        // Added to the composite after subscribing, so clearing the view model's disposables can
        // cancel a request still in flight.
        disposables.add(observer);
        this.dialog.dismiss();
        this.frg.bottomSheet.dismissDialog();
    }
}
