/*
 * Completes a constraint-tracking worker's future once the delegate's result is ready: under the
 * worker's lock it requests a retry if constraints became unmet, otherwise links the worker's
 * future to that result, keeping the check and update atomic.
 */
package app.work;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

public class WorkerRunnable implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final ListenableFuture result;

    public WorkerRunnable(ConstraintTrackingWorker worker, ListenableFuture result) {
        this.worker = worker;
        this.result = result;
    }

    @Override
    public void run() {
        synchronized (worker.mLock) {
            if (worker.mAreConstraintsUnmet) {
                worker.setFutureRetry();
            } else {
                worker.mFuture.setFuture(result);
            }
        }
    }
}
