/*
 * Bundles AppComponentInjector (used by InjectableApplication.onCreate), the builder entry points
 * for activity-retained and service components, and the entry point read through
 * GetContextFixFlag.
 */
package app.common;

import dagger.hilt.internal.GeneratedComponent;
import app.featureflag.GetContextFixFlag;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class BaseFragmentComponentHolder implements GetContextFixFlag.FlagEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent, AppComponentInjector {
}
