/*
 * Lazily builds the single ParcelManager. The holder singletons for event storage, parcel store,
 * sender, request factory and API are created only when their holder is still null, so any
 * instance already placed there is reused. Also offers a positivity check and supplies an Int read
 * from a flag provider.
 */
package metrix.parcel

import metrix.api.ParcelApi
import metrix.api.ParcelApiHolder
import metrix.components.Components
import metrix.flags.FlagSource
import metrix.holders.RequestFactoryHolder
import metrix.http.RequestFactory
import metrix.providers.HttpClients
import metrix.sender.ParcelSender
import metrix.shared.EventStorageHolder
import metrix.shared.ValueSupplier
import metrix.storage.EventStorage
import metrix.support.ParcelStoreHolder

object ParcelManagerProvider : ValueSupplier {
    /**
     * Cached manager. It stays null until the first getManager call, and because it is a public
     * var, code can assign it directly so that construction never runs.
     */
    @JvmField
    var manager: ParcelManager? = null

    // Builds the manager and the shared instances it depends on at first use
    @JvmStatic
    fun getManager(): ParcelManager {
        if (manager == null) {
            // Event storage is needed only to build the parcel store, so it is created or read
            // only when the parcel store holder is empty.
            if (ParcelStoreHolder.instance == null) {
                if (EventStorageHolder.instance == null) {
                    EventStorageHolder.instance = EventStorage(Components.metrixInternalComponent.storage())
                }
                val eventStorage = EventStorageHolder.instance!!
                val lifecycle = Components.metrixInternalComponent.lifecycle()
                val context = Components.referrerComponent.context()
                ParcelStoreHolder.instance = ParcelStore(eventStorage, lifecycle, context)
            }
            val parcelStore = ParcelStoreHolder.instance!!
            if (ParcelSenderHolder.instance == null) {
                ParcelSenderHolder.instance = ParcelSender()
            }
            val sender = ParcelSenderHolder.instance!!
            val storage = Components.metrixInternalComponent.storage()
            // The HTTP client and request factory are fetched only when the API holder is empty.
            // The ParcelManager call below asks HttpClients.client() for a client again on its
            // own.
            if (ParcelApiHolder.instance == null) {
                val httpClient = HttpClients.client()
                if (RequestFactoryHolder.instance == null) {
                    RequestFactoryHolder.instance = RequestFactory()
                }
                val requestFactory = RequestFactoryHolder.instance!!
                val lifecycle = Components.metrixInternalComponent.lifecycle()
                ParcelApiHolder.instance = ParcelApi(httpClient, requestFactory, lifecycle)
            }
            val api = ParcelApiHolder.instance!!
            // The arguments are positional, so their order must match the ParcelManager
            // constructor's parameter order.
            manager = ParcelManager(
                parcelStore,
                sender,
                storage,
                api,
                HttpClients.client(),
                Components.referrerComponent.context(),
                Components.metrixInternalComponent.executors(),
                Components.referrerComponent.deviceInfo(),
                Components.referrerComponent.applicationInfo(),
                Components.metrixInternalComponent.lifecycle()
            )
        }
        return manager!!
    }

    /**
     * Returns the value unchanged when it is above zero. For example, requirePositive(0, "size")
     * throws IllegalArgumentException with the message "size > 0 required but it was 0".
     */
    @JvmStatic
    fun requirePositive(value: Int, name: String): Int {
        require(value > 0) { "$name > 0 required but it was $value" }
        return value
    }

    /**
     * Reads the flag provider's current value and converts it with toInt, returning it as Any to
     * fit ValueSupplier.
     */
    override fun get(): Any = FlagSource.instance.provider.get().value().toInt()
}
