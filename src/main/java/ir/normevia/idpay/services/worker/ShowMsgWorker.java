/*
 * WorkManager job that, when its input carries a "msg" string, posts a ShowMessageRunnable built
 * with this worker to the main thread; the job succeeds either way.
 */
package ir.normevia.idpay.services.worker;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.message.ShowMessageRunnable;

public class ShowMsgWorker extends Worker {

    public ShowMsgWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {

        final String title = getInputData().getString("title");
        final String msg = getInputData().getString("msg");

        if (msg != null){
            // doWork runs off the main thread, so UI work has to go through a Handler on the main
            // looper.
            new Handler(Looper.getMainLooper()).post(new ShowMessageRunnable(this));
        }

        return Result.success();
    }
}
