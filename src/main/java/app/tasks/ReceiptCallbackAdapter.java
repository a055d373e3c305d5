package app.tasks;

import java.util.concurrent.atomic.AtomicReference;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.dashboard.charge.ReceiptChargeFragment;

import app.async.TaskCompletionSource;
import app.backend.TransportContext;
import app.callbacks4.ResultCallback;
import app.compat.ColorStateHelper;
import app.deferred.Deferred;
import app.deferred.Provider;
import app.reports.SessionReport;
import app.sync.SynchronizationGuard;
import app.transport.ScheduleCallback;

/**
 * What first and second hold depends on which interface method is called; each method casts them
 * differently.
 */
public final class ReceiptCallbackAdapter implements SynchronizationGuard.CriticalSection, Deferred.Handler, ScheduleCallback, ResultCallback {
    public final Object first;
    public final Object second;

    public ReceiptCallbackAdapter(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object execute() {
        return ((Uploader)first).eventStore.loadBatch((TransportContext)second);
    }

    /**
     * Passes the same payload to both handlers, first then second.
     */
    @Override
    public void handle(Provider payload) {
        ((Deferred.Handler)first).handle(payload);
        ((Deferred.Handler)second).handle(payload);
    }

    @Override
    public void onSchedule(Exception ex) {
        TaskCompletionSource source = (TaskCompletionSource) first;
        SessionReport report = (SessionReport)second;
        // An exception takes precedence, and the report is set only when ex is null. The try-
        // methods leave an already completed source unchanged.
        if (ex != null) {
            source.trySetException(ex);
        } else {
            source.trySetResult(report);
        }
    }

	@Override
	public void onResult(Object result) {
		ReceiptChargeFragment that = (ReceiptChargeFragment) first;
		AtomicReference atomicRef = (AtomicReference) (second);
		String str = (String)result;
		// Strings other than these two leave the reference as it was.
		if (str.equals("SUCCEED")) {
			atomicRef.set(ColorStateHelper.DrawableApplier.getDrawable(that.requireActivity(), R.drawable.ic_tick));
		} else if (str.equals("FAILED")) {
			atomicRef.set(ColorStateHelper.DrawableApplier.getDrawable(that.requireActivity(), R.drawable.ic_close));
		}
	}
}
