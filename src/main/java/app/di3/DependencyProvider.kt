/*
 * Implements DependencyProviderContract by handing out shared objects, most of them built from
 * values taken from HttpLogInterceptor's referrer, internal and lifecycle components. Each cached
 * getter reads a static holder slot and, only when that slot is null, constructs the object,
 * stores it back with also and returns it, so later reads get the stored instance. Several getters
 * share slots, such as the IdGenerator in j0_2.q and the MessageStore in MessageStoreHolder, so
 * whichever getter runs first builds the object and the others reuse it. Pass-through getters and
 * both inject methods call their sources again on each use.
 */
package app.di3

import metrix.parcel.ParcelManagerProvider
import metrix.parcel.EventIdGenerator
import app.listeners.PaymentFragment
import androidx.databinding.a_2
import androidx.emoji2.text.n
import androidx.lifecycle.j0_2
import androidx.lifecycle.m0_2
import app.binders.ViewBinder
import app.connection.ConnectionHolder
import app.executors.ExecutorHolder
import app.generators.EventIdGenerators
import app.identity.IdProviderHolder
import app.network.NetworkInfoHolder
import app.session.SessionInfoHolder
import app.support.ContextInfoHolder
import app.support.EventDispatcherHolder
import app.support.FiltersCallback
import app.support.TimeProviders
import metrix.core.IdGenerator
import metrix.core.SessionStateHolder
import metrix.core.SessionStateTracker
import metrix.core.TimeProvider
import app.highway.ClockSource
import app.highway.HighwayHistoryBinding
import app.handlers.HttpLogInterceptor
import ir.metrix.internal.AppInfoProvider
import ir.metrix.messaging.EventsPosterTask
import ir.metrix.session.SessionEndDetectorTask
import metrix.ids.IdProvider
import metrix.ids.IdStore
import metrix.info.ConnectionProvider
import metrix.info.ContextInfoProvider
import metrix.info.DeviceInfoProvider
import metrix.info.LocaleProvider
import metrix.info.NetworkInfoProvider
import metrix.info.SessionInfoProvider
import metrix.messages.EventDispatcher
import metrix.messages.EventQueue
import metrix.messages.MessageFactory
import metrix.messages.MessageSender
import metrix.messages.TaskExecutor
import metrix.referrer.ReferrerHelper
import metrix.sessions.SessionStorage
import metrix.sessions.SessionTracker
import metrix.storage.MessagingStore
import metrix.store.MessageStore
import metrix.store.MessageStoreHolder

// Creates the shared helpers on first use and caches them in their holders.
class DependencyProvider : DependencyProviderContract {
    /**
     * Not cached here: every read asks the internal component again, so whether callers share one
     * instance depends on that component.
     */
    override val messagingStore: MessagingStore
        get() = HttpLogInterceptor.metrixInternalComponent.messagingStore()
    override val referrerHelper: ReferrerHelper
        get() = HttpLogInterceptor.referrerComponent.referrerHelper()

    /**
     * Injects into fields instead of returning a value: it writes the task's time provider and
     * session activity tracker, reading both from their sources at the moment of the call.
     */
    override fun injectSessionEndDetector(task: SessionEndDetectorTask) {
        task.timeProvider = TimeProviders.timeProvider()
        task.sessionActivityTracker = HttpLogInterceptor.lifecycleComponent.sessionActivityTracker()
    }

    /**
     * The right side of each elvis runs only when the left slot is null, so IdStore and IdProvider
     * are considered only if no DeviceInfoProvider is cached, and even then an instance already in
     * IdProviderHolder or n.r is reused. Example: with all three slots empty, one read fills n.r
     * first, then IdProviderHolder.idProvider, then FiltersCallback.deviceInfoProvider.
     */
    override val deviceInfoProvider: DeviceInfoProvider
        get() = FiltersCallback.deviceInfoProvider ?: DeviceInfoProvider(
            HttpLogInterceptor.referrerComponent.context(),
            IdProviderHolder.idProvider ?: IdProvider(
                n.r ?: IdStore(HttpLogInterceptor.referrerComponent.context()).also { n.r = it },
                HttpLogInterceptor.referrerComponent.context()
            ).also { IdProviderHolder.idProvider = it },
            HttpLogInterceptor.metrixInternalComponent.historyBinding()
        ).also { FiltersCallback.deviceInfoProvider = it }
    override val networkInfoProvider: NetworkInfoProvider
        get() = NetworkInfoHolder.networkInfoProvider ?: NetworkInfoProvider(HttpLogInterceptor.referrerComponent.context()).also { NetworkInfoHolder.networkInfoProvider = it }
    /**
     * Takes the clock from the internal component's clockSource(), the same call clockProvider
     * makes.
     */
    override val sessionInfoProvider: SessionInfoProvider
        get() = SessionInfoHolder.sessionInfoProvider ?: SessionInfoProvider(HttpLogInterceptor.referrerComponent.context(), HttpLogInterceptor.metrixInternalComponent.clockSource()).also { SessionInfoHolder.sessionInfoProvider = it }
    /**
     * Delegates on every read, using the same source that injectSessionEndDetector assigns to its
     * task.
     */
    override val timeProvider: TimeProvider
        get() = TimeProviders.timeProvider()
    override val connectionProvider: ConnectionProvider
        get() = ConnectionHolder.connectionProvider ?: ConnectionProvider(HttpLogInterceptor.referrerComponent.context()).also { ConnectionHolder.connectionProvider = it }
    /**
     * Returns the internal component's history binding, the same call passed as
     * DeviceInfoProvider's third argument.
     */
    override val apiService: HighwayHistoryBinding
        get() = HttpLogInterceptor.metrixInternalComponent.historyBinding()
    /**
     * Arguments are evaluated in order, so j0_2.q is filled before
     * MessageStoreHolder.messageStore, and each also runs before the MessageSender constructor;
     * both slots therefore stay filled even if that constructor throws.
     */
    override val messageSender: MessageSender
        get() = a_2.s ?: MessageSender(
            j0_2.q ?: IdGenerator(HttpLogInterceptor.referrerComponent.serverConfig()).also { j0_2.q = it },
            MessageStoreHolder.messageStore ?: MessageStore(
                ExecutorHolder.executor(), ViewBinder.messageFactory ?: MessageFactory().also { ViewBinder.messageFactory = it }, HttpLogInterceptor.metrixInternalComponent.appInfoProvider()
            ).also { MessageStoreHolder.messageStore = it },
            HttpLogInterceptor.referrerComponent.referrerSource(),
            HttpLogInterceptor.referrerComponent.referrerHelper(),
            HttpLogInterceptor.referrerComponent.context(),
            HttpLogInterceptor.metrixInternalComponent.messagingStore(),
            HttpLogInterceptor.referrerComponent.serverConfig()
        ).also { a_2.s = it }
    override val appInfoProvider: AppInfoProvider
        get() = HttpLogInterceptor.metrixInternalComponent.appInfoProvider()
    override val executor: TaskExecutor
        get() = ExecutorHolder.executor()

    /**
     * Copies ParcelManagerProvider.manager as it stands when called; if that property is
     * reassigned later, the task keeps the earlier reference.
     */
    override fun injectEventsPoster(task: EventsPosterTask) {
        task.parcelManager = ParcelManagerProvider.manager
    }

    override val eventQueue: EventQueue
        get() = FiltersCallback.eventQueue ?: EventQueue().also { FiltersCallback.eventQueue = it }
    /**
     * Builds the MessageStore with the same expression and slots as messageSender, so it is
     * created once, by whichever getter runs first. SessionStorage and SessionStateTracker are
     * built here when needed and cached in PaymentFragment and SessionStateHolder.
     */
    override val eventDispatcher: EventDispatcher
        get() = EventDispatcherHolder.eventDispatcher ?: EventDispatcher(
            PaymentFragment.sessionStorage ?: SessionStorage(
                HttpLogInterceptor.referrerComponent.context()
            ).also { PaymentFragment.sessionStorage = it },
            MessageStoreHolder.messageStore ?: MessageStore(
                ExecutorHolder.executor(), ViewBinder.messageFactory ?: MessageFactory().also { ViewBinder.messageFactory = it }, HttpLogInterceptor.metrixInternalComponent.appInfoProvider()
            ).also { MessageStoreHolder.messageStore = it },
            EventIdGenerators.eventIdGenerator(),
            HttpLogInterceptor.metrixInternalComponent.messagingStore(),
            SessionStateHolder.sessionStateTracker ?: SessionStateTracker(
                HttpLogInterceptor.lifecycleComponent.activityLifecycle(),
                HttpLogInterceptor.metrixInternalComponent.rebootListener()
            ).also { SessionStateHolder.sessionStateTracker = it },
            HttpLogInterceptor.referrerComponent.serverConfig(),
        ).also { EventDispatcherHolder.eventDispatcher = it }

    /**
     * Shares the j0_2.q IdGenerator with messageSender and eventIdGenerator2, so once it exists
     * all three use one instance.
     */
    override val sessionTracker: SessionTracker
        get() = m0_2.x ?: SessionTracker(
            ContextInfoHolder.contextInfoProvider ?: ContextInfoProvider(
                HttpLogInterceptor.referrerComponent.context()
            ).also { ContextInfoHolder.contextInfoProvider = it },
            j0_2.q ?: IdGenerator(HttpLogInterceptor.referrerComponent.serverConfig()).also { j0_2.q = it }
        ).also { m0_2.x = it }
    override val localeProvider: LocaleProvider
        get() = ExecutorHolder.localeProvider ?: LocaleProvider(HttpLogInterceptor.referrerComponent.context()).also { ExecutorHolder.localeProvider = it }
    override val clockProvider: ClockSource
        get() = HttpLogInterceptor.metrixInternalComponent.clockSource()
    /**
     * Keeps no slot in this class: each read calls EventIdGenerators.eventIdGenerator(), unlike
     * eventIdGenerator2.
     */
    override val eventIdGenerator: EventIdGenerator
        get() = EventIdGenerators.eventIdGenerator()
    /**
     * The server config is read only when the slot is empty, so a config that changes later does
     * not rebuild the cached generator.
     */
    override val eventIdGenerator2: IdGenerator
        get() = j0_2.q ?: IdGenerator(HttpLogInterceptor.referrerComponent.serverConfig()).also { j0_2.q = it }
}
