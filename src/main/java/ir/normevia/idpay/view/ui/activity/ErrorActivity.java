/*
 * Error screen that takes a Throwable from the serializable extra "exception". It wraps the
 * Throwable in MainException, reports it to Sentry and keeps the returned SentryId, which copy()
 * places on the clipboard. The back button does nothing. The retry button restarts HomeActivity in
 * a fresh task and closes this screen.
 */
package ir.normevia.idpay.view.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import io.sentry.Sentry;

import io.sentry.protocol.SentryId;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.exceptions.MainException;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.util.ViewUtils;

import app.databinding.ErrorBinding;

import app.base.BaseActivity;

public class ErrorActivity extends BaseActivity {
    public SentryId sentryId;
    private ErrorBinding binding;

    private void navigateHome(View view) {
        Intent intent = new Intent(
                getApplicationContext(),
                HomeActivity.class);
        // CLEAR_TASK with NEW_TASK removes every activity in the task so HomeActivity becomes its
        // only one. NEW_TASK is also required when starting from the application context.
        intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplicationContext().startActivity(intent);
        finish();
    }

    /**
     * The empty body swallows back presses, so the retry button is the only way out.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Requires an exception to have been reported in onCreated; sentryId stays null otherwise and
     * toString would throw.
     */
    public void copy() {
        ViewUtils.copyToClipboard(this, sentryId.toString());
        ApplicationC.showSnackbar(this, null, getString(R.string.copied));
    }

    @Override
    public void onCreated(Bundle savedInstanceState) {
        ViewUtils.setSecureScreen(this, false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_error);
        // Exposes this activity to the layout's binding expressions.
        binding.setActivity(this);

        Object o = getIntent();
        if (o != null) {
            Object o2 = ((Intent) o).getSerializableExtra("exception");
            if (o2 != null) {
                Throwable th = (Throwable) o2;
                MainException e = new MainException(th);
                sentryId = Sentry.captureException(e);
                // The loading group is shown only when an exception was reported.
                binding.loadingGroup.setVisibility(View.VISIBLE);
                sentryId.toString();
                sentryId.hashCode();
            }
        }
        binding.retryButton.setOnClickListener(view -> navigateHome(view));
    }
}
