package app.referrer

import ir.metrix.internal.f_2
import ir.metrix.internal.k_2
import ir.metrix.referrer.ReferrerData

/**
 * Persists, keyed by store name, a retrieved flag and the captured referrer data in two
 * collections from the injected storage.
 */
class ReferrerStorage(metrixStorage: f_2) {

    val retrieved: k_2<Boolean> = metrixStorage.b("referrer_retrieved", Boolean::class.javaObjectType)
    val data: k_2<ReferrerData> = metrixStorage.b("referrer_data", ReferrerData::class.java)

    fun save(sourceType: Store, data: ReferrerData) {
        retrieved.put(sourceType.name, true)
        this.data.put(sourceType.name, data)
    }

    fun isRetrieved(sourceType: Store): Boolean {
        // A store never saved counts as not retrieved.
        return retrieved[sourceType.name] ?: false
    }
}
