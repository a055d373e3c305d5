/*
 * Holds one shared list of listener objects behind INSTANCE; the copy-on-write list lets threads
 * add and iterate concurrently.
 */
package app.handlers;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.ApiStatus;

@ApiStatus.Internal
public final class ListenerRegistry {

    public static final ListenerRegistry INSTANCE =
        new ListenerRegistry();

    public final List<Object> listeners =
        new CopyOnWriteArrayList<>();
}
