package ir.metrix.internal;

import app.time.Time;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the Metrix SDK's executors holder (the SDK is not on Maven Central): b runs the SDK's
 * tasks one at a time and can run one after a delay; d is a second single-thread executor.
 */
public final class t_2 {
    public static final t_2 a = new t_2();
    public static final Scheduler b = new Scheduler();
    public static final Executor d = Executors.newSingleThreadExecutor();

    public static final class Scheduler implements Executor {
        private final ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();

        @Override
        public void execute(Runnable command) {
            service.execute(command);
        }

        /** Runs the action once the delay has passed. */
        public void a(Time delay, Function0<?> action) {
            service.schedule(action::invoke, delay.value, delay.unit);
        }
    }
}
