/*
 * Adapts one shared target object to several SDK callback interfaces, and each method casts target
 * to the single type it expects. b and onReportEnqueued only log the outcome of a finished
 * submission; onReportEnqueued also deletes the report file and returns whether the report was
 * enqueued. sendRequest posts a gzip-compressed JSON log request and turns every outcome,
 * including connection and encoding failures, into a TransportBackend.Response. onMessage reads a
 * JSON message naming a masking style and applies occlusion to the target list. Because target is
 * the only state, an instance works only with the method that matches its target's type.
 */
package app.observers;

import android.util.Log;
import app.encoder.FeatureGate;
import app.encoder.Timing;
import app.encoder.WalletDocMobileAdapter;
import app.filter.FilterOptions;
import app.filter.ListFilterState;
import app.handlers.EnvelopeSender;
import app.handlers.LogLevel;
import app.log.Logging;
import encoders.EncodingException;
import encoders.JsonContext;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import jsonencoder.JsonDataEncoder;
import logging.ReportLogger;
import logmodel.LogRequest;
import logmodel.LogResponse;
import logmodel.LogResponseImpl;
import org.json.JSONObject;
import reports.ReportWithSessionId;
import reports.ReportingCoordinator;
import tasks.Continuation;
import tasks.Task;
import transport.TransportBackend;

/**
 * Callbacks that the crash-report, event-transport and session-recording SDKs register on their own
 * classes (R8 merged them into CallbackDispatcher). Nothing in the app constructs them; they need
 * the SDKs' internal classes and stay out of the build with the other SDK copies.
 */
public final class SdkCallbacks implements Continuation, WalletDocMobileAdapter.Listener, io.sentry.util.d_2.a_2 {

    /**
     * Each method casts this to a different type, so calling a method whose type does not match
     * the instance's target throws ClassCastException.
     */
    public final Object target;

    public SdkCallbacks(Object target) {
        this.target = target;
    }

    /**
     * Only a false d() on the submission result logs the warning; a true one does nothing, and a
     * null target fails fast at requireNonNull.
     */
    public void b(Object obj) {
        EnvelopeSender envelopeSender = (EnvelopeSender) this.target;
        io.sentry.hints.e_2 submissionResult = (io.sentry.hints.e_2) obj;
        Objects.requireNonNull(envelopeSender);
        if (!submissionResult.d()) {
            envelopeSender.logger.log(LogLevel.WARNING, "Timed out waiting for envelope submission.");
        }
    }

    @Override
    public Object onReportEnqueued(Task task) {
        // The coordinator is otherwise unused; this line only rejects a null target before the
        // task is inspected.
        Objects.requireNonNull((ReportingCoordinator) this.target);
        boolean enqueued = false;
        if (task.isSuccessful()) {
            ReportWithSessionId report = (ReportWithSessionId) task.getResult();
            ReportLogger logger = ReportLogger.instance;
            StringBuilder successMessage = new StringBuilder("Crashlytics report successfully enqueued to DataTransport: ");
            successMessage.append(report.getSessionId());
            logger.debug(successMessage.toString());
            File reportFile = report.getReportFile();
            // A failed delete is only logged as a warning, so the report still counts as enqueued
            // and the method returns true.
            if (reportFile.delete()) {
                StringBuilder deletedMessage = new StringBuilder("Deleted report file: ");
                deletedMessage.append(reportFile.getPath());
                logger.debug(deletedMessage.toString());
            } else {
                StringBuilder failedMessage = new StringBuilder("Crashlytics could not delete report file: ");
                failedMessage.append(reportFile.getPath());
                logger.warn(failedMessage.toString());
            }
            enqueued = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
        }
        // TRUE only for a successful task; a failed task logs its exception and yields FALSE.
        return Boolean.valueOf(enqueued);
    }

    public Object sendRequest(Object request) throws IOException {
        TransportBackend.Response response;

        TransportBackend transportBackend = (TransportBackend) this.target;
        TransportBackend.Request httpRequest = (TransportBackend.Request) request;

        Objects.requireNonNull(transportBackend);
        Logging.debugFormat("CctTransportBackend", "Making request to: %s", httpRequest.url);
        HttpURLConnection httpURLConnection = (HttpURLConnection) httpRequest.url.openConnection();
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(transportBackend.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed here, so 301, 302 and 307 reach the caller with their
        // Location.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.0"));
        // The header must match the body, which is written through the GZIPOutputStream opened
        // below.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = httpRequest.apiKey;
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Resources close in reverse order, so the gzip stream writes its trailer before the
        // connection stream closes and before the response code is read.
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
             OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
            JsonContext jsonContext = transportBackend.dataEncoder;
            LogRequest body = httpRequest.body;
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gzipStream));
            ((JsonDataEncoder) jsonContext).encode(body, bufferedWriter);
        } catch (ConnectException | UnknownHostException e) {
            // ConnectException and UnknownHostException are caught before IOException, their
            // superclass, so an unreachable host maps to 500 rather than 400, always with no
            // redirect and zero wait.
            Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new TransportBackend.Response(500, null, 0L);
        } catch (EncodingException | IOException e) {
            // Any other write or encoding failure is reported as 400, so the caller treats the
            // request itself as bad.
            Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new TransportBackend.Response(400, null, 0L);
        }
        int responseCode = httpURLConnection.getResponseCode();
        Logging.debug("CctTransportBackend", "Status Code: " + responseCode);
        Logging.debug("CctTransportBackend", "Content-Type: " + httpURLConnection.getHeaderField("Content-Type"));
        Logging.debug("CctTransportBackend", "Content-Encoding: " + httpURLConnection.getHeaderField("Content-Encoding"));
        // For example, a 302 skips this branch and returns Response(302, URL from the Location
        // header, 0).
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                // Any other non-200 code, such as 404 or 503, returns at once without reading a
                // body, with zero wait.
                return new TransportBackend.Response(responseCode, null, 0L);
            }
            // The body is decompressed only when the server's Content-Encoding is exactly gzip;
            // otherwise it is read as is.
            try (InputStream inputStream = httpURLConnection.getInputStream();
                 InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                // The parsed nextRequestWaitMillis becomes the response's third field; a parse
                // failure propagates as the method's IOException or as an unchecked exception.
                long nextRequestMillis = ((LogResponseImpl) LogResponse.fromJson(new BufferedReader(new InputStreamReader(responseStream)))).nextRequestWaitMillis;
                response = new TransportBackend.Response(responseCode, null, nextRequestMillis);
            }
            return response;
        } else {
            return new TransportBackend.Response(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
        }
    }

    @Override
    public void onMessage(String message) {
        // The target list is passed unchanged into whichever filter builder the message selects.
        List items = (List) this.target;
        try {
            JSONObject jsonObject = new JSONObject(message);
            // optString returns an empty string when name is absent, so such a message matches
            // neither style and does nothing.
            String optString = jsonObject.optString("name");
            JSONObject optJSONObject = jsonObject.optJSONObject("config");
            if (optString.equals("gaussianBlur")) {
                FilterOptions gaussianBlurFilterOptions;
                // -1 means no radius was given, so pageSize keeps the builder's default. A config
                // without radius falls back to Timing.defaultBlurRadius. For example,
                // {"name":"gaussianBlur","config":{"radius":8}} sets pageSize to 8.
                int radius = -1;
                if (optJSONObject != null) {
                    radius = optJSONObject.optInt("radius", Timing.defaultBlurRadius);
                }
                FilterOptions.FilterOptionsBuilder gaussianBlurFilterOptionsBuilder = new FilterOptions.FilterOptionsBuilder();
                gaussianBlurFilterOptionsBuilder.items = items;
                gaussianBlurFilterOptionsBuilder.selectable = true;
                if (radius != -1) {
                    gaussianBlurFilterOptionsBuilder.pageSize = radius;
                }
                gaussianBlurFilterOptions = new FilterOptions(gaussianBlurFilterOptionsBuilder);
                FeatureGate.applyOcclusion(gaussianBlurFilterOptions);
            } else if (optString.equals("totalObfuscation")) {
                ListFilterState.ListFilterStateBuilder listFilterStateBuilder = new ListFilterState.ListFilterStateBuilder();
                listFilterStateBuilder.items = items;
                listFilterStateBuilder.selectable = true;
                FeatureGate.applyOcclusion(new ListFilterState(listFilterStateBuilder));
            }
        } catch (Exception e) {
            // Malformed JSON and any exception from applying occlusion are printed and swallowed,
            // so the caller never sees a failure.
            e.printStackTrace();
        }
    }
}
