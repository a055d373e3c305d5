package app.common;

import app.components.ComponentMarker;
import app.featureflag.GetContextFixFlag;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

/**
 * Also implements AppComponentInjector, the type InjectableApplication.onCreate casts its
 * generated component to.
 */
public abstract class BaseFragmentComponentHolder implements GetContextFixFlag.FlagEntryPoint,
        ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint, ComponentMarker, AppComponentInjector {
}
