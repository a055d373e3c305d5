/*
 * Exposes four process-wide Rx schedulers, each built by RxSchedulers.callScheduler from a
 * Callable provider. Each provider's call() reads the static instance field of a matching nested
 * holder class. The concrete Impl is therefore built by JVM class initialization the first time
 * that holder is touched, not when Providers loads. Static initialization runs in textual order:
 * config, client and storage first, then the static block, which forces LazyInit before executor
 * is created.
 */
package app.di;

import io.reactivex.Scheduler;
import app.rx.impl.ClientImpl;
import app.rx.impl.ConfigImpl;
import app.rx.impl.ExecutorImpl;
import app.rx.impl.LazyInit;
import app.rx.impl.StorageImpl;
import app.rx.util.RxSchedulers;

import java.util.concurrent.Callable;

public final class Providers {

    public static final Scheduler config = RxSchedulers.callScheduler(new ConfigProvider());
    public static final Scheduler client = RxSchedulers.callScheduler(new ClientProvider());
    public static final Scheduler storage = RxSchedulers.callScheduler(new StorageProvider());
    public static final Scheduler executor;

    static {
        // Reading the instance makes sure LazyInit is initialized first.
        LazyInit lazyInit = LazyInit.INSTANCE;
        LazyInit lazyInitAgain = LazyInit.INSTANCE;
        // Created only after LazyInit's class initialization has finished, because the reads above
        // run earlier in this same static block.
        executor = RxSchedulers.callScheduler(new ExecutorProvider());
    }


    public static final class ConfigProvider implements Callable<Scheduler> {

        @Override
        public Scheduler call() {
            // The first call runs ConfigHolder's static initializer. The JVM runs it once even
            // under concurrent calls, so every call returns the same ConfigImpl.
            return ConfigHolder.instance;
        }
    }

    public static final class ClientProvider implements Callable<Scheduler> {

        @Override
        public Scheduler call() {
            return ClientHolder.instance;
        }
    }

    public static final class StorageProvider implements Callable<Scheduler> {

        @Override
        public Scheduler call() {
            return StorageHolder.instance;
        }
    }

    public static final class ExecutorProvider implements Callable<Scheduler> {

        @Override
        public Scheduler call() {
            return ExecutorHolder.instance;
        }
    }


    /**
     * Within this class each holder is referenced only from its provider's call(), so construction
     * waits for that call.
     */
    public static final class ConfigHolder {

        public static final Scheduler instance = new ConfigImpl();
    }

    public static final class ClientHolder {

        public static final Scheduler instance = new ClientImpl();
    }

    public static final class StorageHolder {

        public static final Scheduler instance = new StorageImpl();
    }

    public static final class ExecutorHolder {

        public static final Scheduler instance = new ExecutorImpl();
    }
}
