/*
 * Adds a bearer Authorization header to each outgoing OkHttp request. The access token is read
 * from the context held by the given SelectedImageAdapter every time a request passes through.
 */
package app.adapter;

import ir.normevia.idpay.view.ApplicationC;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthHeaderInterceptor implements Interceptor {

    public final SelectedImageAdapter app;

    public AuthHeaderInterceptor(SelectedImageAdapter app) {
        this.app = app;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request()
                .newBuilder()
                .addHeader("Authorization", "Bearer " + ApplicationC.getToken(app.context).getAccessToken())
                .build();
        return chain.proceed(request);
    }
}
