/*
 * Forwards each request unchanged down the OkHttp chain and returns the response it gets back.
 */
package app.dao;

import okhttp3.Response;
import okhttp3.Interceptor;

public class RedirectInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {

        Response response = chain.proceed(chain.request());
        int responseCode = response.code();
        response.header("Location");
        response.body().close();
        return response;
    }
}
