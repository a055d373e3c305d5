/*
 * Adds fixed client headers, a SHA-1 request signature and a device ID to each outgoing request,
 * then forwards it while timing the call as a Sentry transaction. A 401 from any endpoint other
 * than the token endpoint queues a background token refresh, and the response still goes back to
 * the caller. Cancellation, unknown-host and connection failures become IOExceptions with
 * localized messages; other errors pass through unchanged.
 */
package app.dao;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;

import app.callbacks4.ItemClickListener;

import io.sentry.ITransaction;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.worker.RefreshToken;
import ir.normevia.idpay.view.ApplicationC;

import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Interceptor;

public class AuthInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request copy = chain.request();
        Objects.requireNonNull(copy);
        // Create a request builder from the original request
        Request.Builder builder = copy.newBuilder();
        // header replaces any value the caller already set under the same name.
        builder.header("Content-Type", "application/json");
        builder.header("X-Platform", "APP");
        builder.header("X-Market", "cafe");
        builder.header("X-Version", String.valueOf(35748));

        // The signature input is this fixed prefix followed by the request body text.
        StringBuilder str = new StringBuilder()
                .append("X-pnax+I|mZ0O_GJPcVKw[v3E6yL]osz*BqYXrfiQ.D");

        RequestBody body = request.body();
        // This fallback text stays only if writing the body throws; a request without a body
        // hashes the prefix alone.
        String postData = "did not work";
        try {
            okio.Buffer buffer = new okio.Buffer();
            if (body != null) {
                body.writeTo(buffer);
                postData = buffer.readUtf8();
            } else {
                postData = "";
            }
        } catch (final IOException e) {
            // an unreadable body keeps the fallback text
        }

        str.append(postData);

        ItemClickListener<String> stringLiveData = ApplicationC.stringLiveData;
        String message;
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            digest.update(str.toString().getBytes(StandardCharsets.UTF_8));
            byte[] hash = digest.digest();
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                // Adding 256 forces three hex digits, and dropping the first leaves a zero-padded
                // pair: for byte 0x0a, 10 + 256 = 266 is "10a", which gives "0a". The 20 SHA-1
                // bytes make 40 characters.
                hex.append(Integer.toString((b & 0xff) + 256, 16).substring(1));
            }
            message = hex.toString();
        } catch (Exception e) {
            e.printStackTrace();
            message = null;
        }
        // If the digest fails, the request goes out without the token header instead of failing.
        if (message != null) {
            builder.header("X-APP-Token", message);
        }
        String errorMessage;
        try {
            // This sits inside the try, so the same three exception types raised by the ID lookup
            // or by the call are mapped to messages below.
            builder.header("X-Device-Unique-ID", ApplicationC.getUniqueId(ApplicationC.appContext));
            String trackingUrl = "url: ".concat(request.url().toString());
            ITransaction myTrace = Sentry.getCurrentHub()
                    .startTransaction(trackingUrl, "timeUrl");

            Response originalResponse;
            try {
                originalResponse = chain.proceed(builder.build());
                int responseCode = originalResponse.code();
                myTrace.setStatus(SpanStatus.fromHttpStatusCode(responseCode));
                if (responseCode == 401 && !request.url().toString().contains("oauth2/token")) {
                    WorkRequest refreshToken = new OneTimeWorkRequest.Builder(RefreshToken.class).build();
                    // One refresh at a time: 401s that arrive while it is queued or running add none.
                    androidx.work.WorkManager.getInstance(ApplicationC.appContext).enqueueUniqueWork("refresh_token", androidx.work.ExistingWorkPolicy.KEEP, (OneTimeWorkRequest) refreshToken);
                }
            } catch (Exception e) {
                myTrace.setThrowable(e);
                myTrace.setStatus(SpanStatus.INTERNAL_ERROR);
                throw e;
            } finally {
                // Runs on both success and error, so each transaction is closed once.
                myTrace.finish();
            }
            return originalResponse;
        } catch (CancellationException e) {
            errorMessage = ApplicationC.appContext.getString(R.string.not_response);
        } catch (UnknownHostException e) {
            e.printStackTrace();
            errorMessage = ApplicationC.appContext.getString(R.string.server_down);
        } catch (ConnectException e) {
            errorMessage = ApplicationC.appContext.getString(R.string.disconnect);
        }
        // Reached only through the three catches above, each of which sets errorMessage.
        throw new IOException(errorMessage);
    }
}
