/*
 * Combines the service-scoped component with ServiceInjector and ServiceV2Injector as one abstract
 * type.
 */
package app.common;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;
import app.download.ServiceInjector;
import app.download.ServiceV2Injector;

public abstract class BaseServiceComponentHolder implements GeneratedComponent, ServiceComponent, ServiceV2Injector, ServiceInjector {
}
