/*
 * Adds to CoreComponent the shared objects and the two injection methods that DependencyProvider
 * supplies, letting callers depend on this contract and not on the concrete provider.
 */
package app.di3

import metrix.core.IdGenerator
import metrix.core.TimeProvider

import app.highway.ClockSource
import app.highway.HighwayHistoryBinding

import ir.metrix.internal.AppInfoProvider
import ir.metrix.messaging.EventsPosterTask
import ir.metrix.session.SessionEndDetectorTask

import metrix.component.CoreComponent

import metrix.info.ConnectionProvider
import metrix.info.DeviceInfoProvider
import metrix.info.LocaleProvider
import metrix.info.NetworkInfoProvider
import metrix.info.SessionInfoProvider

import metrix.messages.EventDispatcher
import metrix.messages.EventQueue
import metrix.messages.MessageSender
import metrix.messages.TaskExecutor

import metrix.parcel.EventIdGenerator

import metrix.referrer.ReferrerHelper

import metrix.sessions.SessionTracker

import metrix.storage.MessagingStore

interface DependencyProviderContract : CoreComponent {
    val messagingStore: MessagingStore
    val referrerHelper: ReferrerHelper

    /**
     * Returns nothing and fills fields of the task it is given; the implementation sets the time
     * provider and the session activity tracker.
     */
    fun injectSessionEndDetector(task: SessionEndDetectorTask)

    val deviceInfoProvider: DeviceInfoProvider
    val networkInfoProvider: NetworkInfoProvider
    val sessionInfoProvider: SessionInfoProvider
    val timeProvider: TimeProvider
    val connectionProvider: ConnectionProvider
    /**
     * Typed HighwayHistoryBinding, whatever its name; the implementation returns the same history
     * binding that DeviceInfoProvider receives.
     */
    val apiService: HighwayHistoryBinding
    val messageSender: MessageSender

    val appInfoProvider: AppInfoProvider

    val executor: TaskExecutor

    /**
     * Like injectSessionEndDetector, this writes into the task instead of returning a value.
     */
    fun injectEventsPoster(task: EventsPosterTask)

    val eventQueue: EventQueue
    val eventDispatcher: EventDispatcher
    val sessionTracker: SessionTracker
    val localeProvider: LocaleProvider
    val clockProvider: ClockSource

    /**
     * These two are different types: EventIdGenerator comes from EventIdGenerators, while
     * eventIdGenerator2 is the IdGenerator also given to MessageSender and SessionTracker.
     */
    val eventIdGenerator: EventIdGenerator
    val eventIdGenerator2: IdGenerator
}
