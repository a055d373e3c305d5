package app.dao;

import com.google.gson.Gson;

import retrofit2.Retrofit;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class ApiFactory {

    /**
     * Builds the API proxy on a fixed base URL, with Gson for bodies and a coroutine call adapter,
     * running its calls on the given client.
     */
    public static ApiService createApiService(OkHttpClient client) {

        Retrofit.Builder retroBuilder = new Retrofit.Builder();
        retroBuilder.a(url("https://core.gateway.example/"));

        Gson gson = new Gson();
        retrofit2.converter.gson.GsonConverterFactory converterFactory =
                new retrofit2.converter.gson.GsonConverterFactory
                        (gson);
        retroBuilder.d.add(converterFactory);
        retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory coroutinesCallAdapterFactory =
                new retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory(null, false);
        retroBuilder.e.add(coroutinesCallAdapterFactory);
        retroBuilder.c(client);
        return retroBuilder.b().b(ApiService.class);
    }

    public static OkHttpClient createHttpClient() {
        okhttp3.OkHttpClient.Builder client = new okhttp3.OkHttpClient.Builder();

        // All three timeouts set here are 180 seconds.
        client.c(3 * 60, TimeUnit.SECONDS);
        client.e(3 * 60, TimeUnit.SECONDS);
        client.b(3 * 60, TimeUnit.SECONDS);
        AuthInterceptor authInterceptor = new AuthInterceptor();
        // Appended to the client's interceptor list, so every call made with this client passes
        // through it.
        List<Interceptor> interceptors = client.c;
        interceptors.add(authInterceptor);
        return new okhttp3.OkHttpClient(client);
    }

    /** With the system property idpay.api.base set, its scheme and host replace those of the given URL. */
    public static String url(String url) {
        String base = System.getProperty("idpay.api.base");
        return base == null ? url : url.replaceFirst("^https?://[^/]+", java.util.regex.Matcher.quoteReplacement(base.replaceAll("/+$", "")));
    }
}
