/*
 * Injects this activity's dependencies once. The constructor registers a context-available
 * listener, and when the activity first gets a context, inject() has the generated component
 * inject this instance as a QrScannerActivity.
 */
package ir.normevia.idpay.view.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.base.BaseActivity;
import app.base.QrScannerInjector;

public abstract class InjectableActivity extends BaseActivity {

    private boolean injected = false;

    public InjectableActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag turns repeated calls into no-ops. Both casts require this instance to be a
        // QrScannerActivity and the generated component to be a QrScannerInjector.
        if (!injected) {
            injected = true;
            ((QrScannerInjector) generatedComponent())
                    .injectQrScanner((QrScannerActivity) this);
        }
    }

}
