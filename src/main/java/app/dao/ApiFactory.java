/*
 * Builds the Retrofit client for the app's API. createHttpClient makes an OkHttp client with long
 * timeouts and the auth interceptor. createApiService wraps a given client in Retrofit with Gson
 * bodies and RxJava2 call adapters. The base address passes through url, so a system property can
 * send every call to another host.
 */
package app.dao;

import com.google.gson.Gson;

import retrofit2.Retrofit;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class ApiFactory {

    /**
     * Expects a client such as the one from createHttpClient; every call on the returned
     * ApiService goes through that client and its interceptors.
     */
    public static ApiService createApiService(OkHttpClient client) {

        Retrofit.Builder retroBuilder = new Retrofit.Builder();
        // Retrofit needs a base URL before build, and routing it through url lets the system
        // property override the host.
        retroBuilder.baseUrl(url("https://core.gateway.example/"));

        Gson gson = new Gson();
        retrofit2.converter.gson.GsonConverterFactory converterFactory =
                retrofit2.converter.gson.GsonConverterFactory.create
                        (gson);
        retroBuilder.addConverterFactory(converterFactory);
        retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory coroutinesCallAdapterFactory =
                retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create();
        retroBuilder.addCallAdapterFactory(coroutinesCallAdapterFactory);
        retroBuilder.client(client);
        return retroBuilder.build().create(ApiService.class);
    }

    public static OkHttpClient createHttpClient() {
        okhttp3.OkHttpClient.Builder client = new okhttp3.OkHttpClient.Builder();

        // 3 * 60 gives 180 seconds each for read, write and connect.
        client.readTimeout(3 * 60, TimeUnit.SECONDS);
        client.writeTimeout(3 * 60, TimeUnit.SECONDS);
        client.connectTimeout(3 * 60, TimeUnit.SECONDS);
        AuthInterceptor authInterceptor = new AuthInterceptor();
        // The builder's interceptor list can be modified, so adding to it registers
        // AuthInterceptor as an application interceptor.
        List<Interceptor> interceptors = client.interceptors();
        interceptors.add(authInterceptor);
        return client.build();
    }

    /** With the system property idpay.api.base set, its scheme and host replace those of the given URL. */
    public static String url(String url) {
        String base = System.getProperty("idpay.api.base");
        // Trailing slashes are cut from the property so the path's own leading slash is not
        // doubled. quoteReplacement keeps any '$' or '\' in it literal. A URL that does not start
        // with http or https comes back unchanged.
        return base == null ? url : url.replaceFirst("^https?://[^/]+", java.util.regex.Matcher.quoteReplacement(base.replaceAll("/+$", "")));
    }
}
