package app.dao;

import okhttp3.Response;
import okhttp3.Interceptor;

public class RedirectInterceptor implements Interceptor {

    @Override
    public Response a(Interceptor.Chain chain) {

        Response response = chain.a(chain.g());
        int responseCode = response.u;
        Response.e(response, "Location", null, 2);
        // The body is closed before returning, so callers can use the status and headers but not
        // read the body.
        response.x.close();
        return response;
    }
}
