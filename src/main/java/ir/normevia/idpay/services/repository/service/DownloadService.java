/*
 * Downloads a file in a background service and reports the outcome by broadcast. A caller puts
 * url, token, action, path and name into a Bundle and passes it to startDownload, which starts the
 * service with that Bundle under the "data" extra. onHandleIntent checks the Bundle, calls
 * downloadFileByPost through client.api, and runs both the request and its callbacks on one new
 * thread. On a 200 or 201 reply the body is streamed to path/name, and InsertListener.INSTANCE
 * gets a DownloadModel after each chunk. A broadcast on the caller's action then carries the HTTP
 * code and whether the write succeeded.
 */
package ir.normevia.idpay.services.repository.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import repository.ApiClientHolder;

import io.reactivex.observers.DisposableSingleObserver;

import retrofit2.Response;

import ir.normevia.idpay.services.model.DownloadModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import io.reactivex.disposables.CompositeDisposable;

import app.download.BaseDownloadService;

import okhttp3.ResponseBody;

import app.dao.ApiService;

import listener.InsertListener;

public class DownloadService extends BaseDownloadService {

    /**
     * The Bundle needs every key onHandleIntent reads: url, token, action, path and name. The
     * Intent's own action is only the class's simple name.
     */
    public static void startDownload(Context context, Bundle bundle) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.setAction(DownloadService.class.getSimpleName());
        intent.putExtra("data", bundle);
        context.startService(intent);
    }
    /**
     * Must be set before any intent is handled, because onHandleIntent dereferences client.api
     * without a null check.
     */
    public ApiClientHolder client;

    public DownloadService() {
        super("DownloadService");
        new MutableLiveData<DownloadModel>();
    }

    /**
     * Collects the observer of each download that onHandleIntent starts, so the subscriptions can
     * be disposed together.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        Bundle bundle = intent.getBundleExtra("data");

        // A null Bundle, or one whose class has no non-null declared field apart from CREATOR,
        // starts no request and sends no broadcast.
        if (isNotEmpty(bundle)) {
            Single<Response<ResponseBody>> request = client.api.downloadFileByPost(bundle.getString("url"),bundle.getString("token"));
            Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();
            // Subscription and observation share one new-thread scheduler, so the disk write in
            // onSuccess runs on the request's thread rather than the service's handler thread.
            Single<Response<ResponseBody>> scheduled = request.subscribeOn(scheduler).observeOn(scheduler);
            DisposableSingleObserver observer = new DisposableSingleObserver() {
                        @Override
                        public void onSuccess(Object o) {
                            Response res = (Response) o;
                            Intent intent = new Intent(bundle.getString("action"));
                            intent.putExtra("code", res.raw().code());
                            // Only 200 and 201 are written to disk. Any other code, such as 404,
                            // is broadcast with "code" alone and no "is_write" extra.
                            if (res.raw().code() == 200||res.raw().code() == 201) {
                                intent.putExtra("is_write", writeResponseBodyToDisk((ResponseBody) res.body(),bundle.getString("path"),bundle.getString("name"),InsertListener.INSTANCE));
                            }
                            sendBroadcast(intent);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Intent intent = new Intent(bundle.getString("action"));
                            intent.putExtra("is_write", false);
                            sendBroadcast(intent);
                        }
                    };
            scheduled.subscribe(observer);
            disposables.add(observer);
        }
    }

    // True for a non-empty String, a Boolean, Integer or Long, or any other object with a non-null field besides CREATOR.
    private static boolean isNotEmpty(Object value) {
        // Null matches none of the instanceof tests and is stopped by the null check that follows.
        // For a Bundle, reflection scans only the fields declared on its own class, and any field
        // that cannot be read is skipped.
        try {
            if (value instanceof String && !((String) value).isEmpty()
                    || value instanceof Boolean || value instanceof Integer
                    || value instanceof Long) {
                return true;
            }
            if (value == null) {
                return false;
            }
            boolean hasField = false;
            for (Field field : value.getClass().getDeclaredFields()) {
                try {
                    field.setAccessible(true);
                    if (field.get(value) != null && !field.getName().contains("CREATOR")) {
                        hasField = true;
                        break;
                    }
                } catch (Exception e) {
                }
            }
            // An empty string gets here and returns false: its own fields are non-null, but the
            // String test clears the result.
            return hasField && !(value instanceof String);
        } catch (NullPointerException e) {
            return false;
        }
    }

    /**
     * Writes to path + separator + name after creating path's directories. Returns true only when
     * the whole stream was copied and flushed, and false on any IOException.
     */
    private boolean writeResponseBodyToDisk(ResponseBody body, String path, String name, InsertListener listener) {
        try {
            File futureStudioIconFile = new File(path + File.separator + name);
            File file = new File(path);
            if (!file.exists())
                file.mkdirs();
            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                // OkHttp reports -1 when the length is unknown, and that value is passed through
                // as the total.
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);

                // Copies in 4096-byte chunks. If each read fills the buffer, a 10000-byte body is
                // read as 4096, 4096 and 1808 bytes, giving three progress calls with 4096, 8192
                // and 10000 downloaded.
                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;

                    listener.onInsert(new DownloadModel(fileSize, fileSizeDownloaded));
                }
                outputStream.flush();

                return true;
            } catch (IOException e) {
                return false;
            } finally {
                // Streams are closed even after a failure. An IOException thrown while closing
                // reaches the outer catch and makes the result false.
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }
}
