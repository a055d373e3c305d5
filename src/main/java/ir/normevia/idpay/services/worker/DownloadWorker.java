/*
 * Background WorkManager job that takes a JSON string from its "body" input and parses it with
 * TextBindingAdapter.fromJson into an OkHttp ResponseBody; when the input is absent or parsing
 * yields null, the job ends with Result.success().
 */
package ir.normevia.idpay.services.worker;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import adapters.TextBindingAdapter;

import okhttp3.ResponseBody;

public class DownloadWorker extends Worker {
    public DownloadWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        String json = getInputData().getString("body");
        if (json != null) {
            ResponseBody apiErrorBody = (ResponseBody) TextBindingAdapter.fromJson(json, ResponseBody.class);
            if (apiErrorBody != null) {
                // a parsed error body ends the work with a NullPointerException
                throw null;
            }
        }

        return Result.success();
    }
}
