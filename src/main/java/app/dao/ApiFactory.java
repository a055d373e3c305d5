package app.dao;

import com.google.gson.Gson;

import ih.a0_2;

import java.util.List;
import java.util.concurrent.TimeUnit;

import sg.w;
import sg.z_2;

public class ApiFactory {

    /**
     * Builds the API proxy on a fixed base URL, with Gson for bodies and a coroutine call adapter,
     * running its calls on the given client.
     */
    public static IdPayApi createApiService(z_2 client) {

        a0_2.b_2 retroBuilder = new a0_2.b_2();
        retroBuilder.a("https://core.gateway.example/");

        Gson gson = new Gson();
        kh.a_2 converterFactory =
                new kh.a_2
                        (gson);
        retroBuilder.d.add(converterFactory);
        jh.g_2 coroutinesCallAdapterFactory =
                new jh.g_2(null, false);
        retroBuilder.e.add(coroutinesCallAdapterFactory);
        retroBuilder.c(client);
        return retroBuilder.b().b(IdPayApi.class);
    }

    public static z_2 createHttpClient() {
        sg.z_2.a_2 client = new sg.z_2.a_2();

        // All three timeouts set here are 180 seconds.
        client.c(3 * 60, TimeUnit.SECONDS);
        client.e(3 * 60, TimeUnit.SECONDS);
        client.b(3 * 60, TimeUnit.SECONDS);
        AuthInterceptor authInterceptor = new AuthInterceptor();
        // Appended to the client's interceptor list, so every call made with this client passes
        // through it.
        List<w> interceptors = client.c;
        interceptors.add(authInterceptor);
        return new sg.z_2(client);
    }
}
