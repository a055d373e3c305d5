package app.store;

import app.config.FileAdapter;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/** The config store, created on first use through holder; readValue gives the stored time offset. */
public class ConfigStore {
    public static final Lazy<ConfigStore> holder = DoubleCheck.lazy((Provider<ConfigStore>) ConfigStore::new);

    public Object readValue() {
        return FileAdapter.timeOffset.value;
    }
}
