package app.viewmodel

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Mutable [CreationExtras] that starts out with the entries of [initialExtras].
 */
class MutableExtras(initialExtras: CreationExtras = CreationExtras.Empty) : CreationExtras() {

    init {
        // Entries are copied, so later set calls leave initialExtras unchanged.
        map.putAll(initialExtras.map)
    }

    override fun <T> get(key: CreationExtras.Key<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return map[key] as T?
    }

    /**
     * Replaces any value already stored under key.
     */
    operator fun <T> set(key: CreationExtras.Key<T>, t: T) {
        map[key] = t
    }
}
