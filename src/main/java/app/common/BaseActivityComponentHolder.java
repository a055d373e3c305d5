package app.common;

import dagger.hilt.internal.GeneratedComponent;
import app.retained.ActivityRetainedEntryPoint;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

/**
 * Combines the retained-activity entry points that Hilt's activity managers cast the component to.
 */
public abstract class BaseActivityComponentHolder implements ActivityRetainedEntryPoint,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint, GeneratedComponent {


}
