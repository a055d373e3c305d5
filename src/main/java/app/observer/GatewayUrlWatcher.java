/*
 * Checks the gateway URL field as the user types. After each edit the field's error is cleared;
 * once the text has more than three characters, the URL is posted to "api/app/v1/gateway/check"
 * with the fragment's bearer token. The request runs on a new thread, UrlCheckObserver passes the
 * reply to the view model, and the observer is added to messageDisposables. One ResultObserver2 of
 * type 0 is registered on messageResult2 to show the outcome in the fragment.
 */
package app.observer;

import android.text.Editable;
import android.text.TextWatcher;

import app.dao.ApiService;
import maps.MapFactory;
import app.rx.UrlCheckObserver;

import ir.normevia.idpay.services.model.MessageModel;
import ir.normevia.idpay.view.ui.fragment.business.gateway.CreateGatewayFrg;
import ir.normevia.idpay.viewmodel.gateway.GatewayViewModel;

import java.util.HashMap;
import java.util.Objects;

public class GatewayUrlWatcher implements TextWatcher {
    public final CreateGatewayFrg gatewayFrg;
    /**
     * Created on the first request and kept, so repeated edits reuse a single LiveData observer.
     */
    private ResultObserver2 resultObserver;

    public GatewayUrlWatcher(final CreateGatewayFrg gatewayFrg) {
        this.gatewayFrg = gatewayFrg;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Cleared on every edit, so an earlier validation error disappears while typing even when
        // the text is too short to check.
        this.gatewayFrg.urlInput.setError(null);
        // Only text longer than three characters is sent: "abc" sends nothing, "abcd" sends a
        // request, and every later edit sends another one.
        if (this.gatewayFrg.urlInput.getEditText().length() > 3) {
            CreateGatewayFrg gatewayFrg = this.gatewayFrg;
            final String url = gatewayFrg.urlInput.getEditText().getText().toString();
            Objects.requireNonNull(gatewayFrg);
            HashMap map = MapFactory.of("url", url);
            if (!map.isEmpty()) {
                GatewayViewModel viewModel = gatewayFrg.gatewayViewModel;
                String token = gatewayFrg.bearerToken;
                io.reactivex.disposables.CompositeDisposable disposables = viewModel.messageDisposables;
                io.reactivex.Single<retrofit2.Response<MessageModel>> request = viewModel.repository.api
                        .sendMessage("api/app/v1/gateway/check", token, map);
                // The same new-thread scheduler is used for subscribing and observing, so
                // UrlCheckObserver runs off the main thread.
                io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();
                io.reactivex.Single<retrofit2.Response<MessageModel>> scheduled = request.subscribeOn(scheduler).observeOn(scheduler);
                UrlCheckObserver observer = new UrlCheckObserver(viewModel);
                scheduled.subscribe(observer);
                // Kept in the view model's CompositeDisposable so the request can be disposed
                // along with the others there.
                disposables.add(observer);
                if (this.resultObserver == null) {
                    this.resultObserver = new ResultObserver2(gatewayFrg, 0);
                    // The activity is the lifecycle owner, so the observer stays registered as
                    // long as the activity lives.
                    viewModel.messageResult2.observe(gatewayFrg.requireActivity(), this.resultObserver);
                }
            }
        }
    }
}
