/*
 * Creates the cache-backed TypeAdapter2 for the directory from CacheDirProvider. It wires in an
 * EnvelopeSink built from the hub plus the options' serializer, logger and flush timeout. When the
 * path is null or empty, it logs an error and returns null instead.
 */
package app.handlers;

import java.io.File;

import org.jetbrains.annotations.ApiStatus;

@ApiStatus.Internal
public final class CacheStorageFactory implements ValueFactory {

    public final CacheDirProvider cacheDirProvider;

    public CacheStorageFactory(CacheDirProvider cacheDirProvider) {
        this.cacheDirProvider = cacheDirProvider;
    }

    @Override
    public TypeAdapter2 create(CardAdapter hub, ValueContext options) {
        final String cacheDirPath = cacheDirProvider.getCacheDir();

        // accepts rejects only null or empty strings; its logger argument is never used.
        if (cacheDirPath == null || !accepts(cacheDirPath, options.getLogger())) {
            options.getLogger().log(LogLevel.ERROR, "No cache dir path is defined in options.");
            return null;
        }

        final EnvelopeSink envelopeSink =
                new EnvelopeSink(
                        hub,
                        options.getSerializer(),
                        options.getLogger(),
                        options.getFlushTimeoutMillis());
        return new TypeAdapter2(options.getLogger(), cacheDirPath, envelopeSink, new File(cacheDirPath));
    }

    @Override
    public boolean accepts(String path, DatePickerListener logger) {
        return path != null && !path.isEmpty();
    }

}
