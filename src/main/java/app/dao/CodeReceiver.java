/*
 * Forwards a broadcast to its CodeListener: an intent code of 200 or 201 calls handleSuccess, and
 * any other value, including a missing code read as 2000, calls handleFailure.
 */
package app.dao;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CodeReceiver extends BroadcastReceiver {
    public CodeListener listener;

    public interface CodeListener {
        void handleSuccess(Intent intent);
        void handleFailure(Intent intent);
    }

    public CodeReceiver(CodeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int code = intent.getIntExtra("code", 2000);
        if (code == 200 || code == 201) {
            listener.handleSuccess(intent);
        } else {
            listener.handleFailure(intent);
        }
    }
}
