/*
 * Mutable holder of request settings with public fields and no behavior; the collection fields use
 * concurrent types so several threads can fill them at once.
 */
package app.handlers;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public final class RequestConfig {

    public String type;
    public String key;
    public ValueContext.Notices settings;
    public Boolean enabled;
    public Boolean visible;
    public Boolean active;
    public String title;
    public Boolean required;
    public String description;
    public Double maxAmount;
    public Double minAmount;
    public String name;
    public String url;
    public final Map<String, String> headers = new ConcurrentHashMap<>();
    public final List<String> requests = new CopyOnWriteArrayList<>();
    public final List<String> responses = new CopyOnWriteArrayList<>();
    /**
     * Unlike the other lists, tags starts as null, so it must be assigned before anything is added
     * to it.
     */
    public List<String> tags = null;
    public final List<String> extras = new CopyOnWriteArrayList<>();
    /**
     * A set, so adding the same exception class twice keeps one entry.
     */
    public final Set<Class<? extends Throwable>> retryExceptions = new CopyOnWriteArraySet<>();
    public Long timeoutMillis;
    public Boolean verified;
    public Boolean locked;
}
