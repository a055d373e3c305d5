package app.dao;

import sg.g0_2;
import sg.w;

public class RedirectInterceptor implements w {

    @Override
    public g0_2 a(w.a_2 chain) {

        g0_2 response = chain.a(chain.g());
        int responseCode = response.u;
        g0_2.e(response, "Location", null, 2);
        // The body is closed before returning, so callers can use the status and headers but not
        // read the body.
        response.x.close();
        return response;
    }
}
