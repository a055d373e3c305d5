/*
 * WorkManager job that trades the stored OAuth refresh token for a new token. doWork builds its
 * own Retrofit client with Gson conversion, the RxJava2 call adapter and ApiFactory's HTTP client.
 * It wraps the service in an ApiClientHolder and posts a refresh_token grant with a Basic
 * authorization header. The response goes to RefreshTokenResponseHandler, which reads the context
 * field set here; that handler is also kept in the disposables set.
 */
package ir.normevia.idpay.services.worker;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import retrofit2.Response;
import retrofit2.Retrofit;

import com.google.gson.Gson;

import retrofit2.converter.gson.GsonConverterFactory;

import io.reactivex.disposables.CompositeDisposable;

import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.view.ApplicationC;

import java.util.HashMap;

import app.dao.ApiFactory;
import app.dao.ApiService;

import io.reactivex.Single;
import io.reactivex.Scheduler;


import repository.ApiClientHolder;

public class RefreshToken extends Worker {

    /**
     * Read by RefreshTokenResponseHandler to write preferences, to reach the TokenRefreshCallback
     * and to start activities.
     */
    public Context context;
    public ApiClientHolder apiService;

    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * ApplicationC implements this; the handler reaches it by casting the worker's context after a
     * successful refresh.
     */
    public interface TokenRefreshCallback{
        void onRefreshResult(String firebaseToken,boolean isNew);
    }

    public RefreshToken(Context context, WorkerParameters params) {
        super(context, params);
        this.context = context;
    }

    @Override
    public Result doWork() {
        if (context != null) {
            Retrofit.Builder builder = new Retrofit.Builder();

            builder.baseUrl(ApiFactory.url("https://core.service.example/"));
            GsonConverterFactory converterFactory = GsonConverterFactory.create(new Gson());
            builder.addConverterFactory(converterFactory);
            RxJava2CallAdapterFactory interceptor = RxJava2CallAdapterFactory.create();
            builder.addCallAdapterFactory(interceptor);
            builder.client(ApiFactory.createHttpClient());

            ApiService service = builder.build().create(ApiService.class);
            apiService = new ApiClientHolder(service);

            ApplicationC.getToken(context);
            // getToken never returns null, so only the refresh token itself is checked; without
            // one, nothing is sent.
            if (ApplicationC.getToken(context).getRefreshToken() != null && apiService != null) {
                HashMap<String, Object> postParameters = new HashMap<>(2);
                postParameters.put("grant_type", "refresh_token");
                postParameters.put("refresh_token", ApplicationC.getToken(context).getRefreshToken());
                // Merchant sessions send the merchant client id and secret; other sessions send
                // the plain client id with an empty password, so "CLIENT_ID:" is what gets
                // encoded.
                String authorization = ApplicationC.basicAuthHeader(
                        ApplicationC.isMerchantLogged(context) ?
                                "MERCHANT_CLIENT_ID" : "CLIENT_ID",
                        ApplicationC.isMerchantLogged(context) ?
                                "MERCHANT_CLIENT_SECRET" : "");
                Single<Response<ModelToken>> request = apiService.api.refreshToken("oauth2/token",
                        authorization, postParameters);
                Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();
                Single<Response<ModelToken>> scheduled = request.subscribeOn(scheduler).observeOn(scheduler);
                RefreshTokenResponseHandler handler = new RefreshTokenResponseHandler(this);
                scheduled.subscribe(handler);
                disposables.add(handler);
            }
        }
        // Returned as soon as the request is subscribed, before any response arrives, so the job's
        // result does not depend on the refresh outcome.
        return Result.success();
    }
}
