package app.listener;

import android.view.View;

import java.util.HashMap;

import app.dao.ApiService;
import app.response.QrFirstPartyPaymentCallback;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import retrofit2.Response;

import ir.normevia.idpay.services.model.qridpay.firstpartypayment.FirstPartyPayment;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.dashboard.qr.QrIdpayFrg;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.QrScannerViewModel;

/**
 * Confirm button of the QR pay sheet (caseId 6): pays the discovered merchant from the user's
 * wallet. The result reaches the fragment through firstPartyResult, which QrIdpayFrg observes.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int caseId;

    public ActionClickListener(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public final void onClick(View view) {
        QrIdpayFrg fragment = (QrIdpayFrg) this.target;
        // Both indicators are cleared by the result observer, on success and failure alike.
        fragment.toolbar.setLoading(true);
        ApplicationC.setContinuationLoading(fragment.continueButton, true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("transaction_id", fragment.merchantData.getId());
        params.put("amount", ViewUtils.toValue(ViewUtils.cleanNumber(fragment.price)));
        params.put("wallet_id", fragment.walletNo);
        QrScannerViewModel viewModel = fragment.viewModel;
        CompositeDisposable disposables = viewModel.firstPartyDisposable;
        // The callback sets the LiveData value, so the result is delivered on the main thread.
        Single<Response<FirstPartyPayment>> request = viewModel.repo.api
                .postFirstPartyPayment("v2/qr-transactions/payment", fragment.authHeader, params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        QrFirstPartyPaymentCallback callback = new QrFirstPartyPaymentCallback(viewModel);
        request.subscribe(callback);
        disposables.add(callback);
    }
}
