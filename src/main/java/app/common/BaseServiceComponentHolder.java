package app.common;

import app.components.ComponentMarker;
import app.download.ServiceInjector;
import app.download.ServiceV2Injector;

/**
 * Lets the service component be cast to both download service injectors.
 */
public abstract class BaseServiceComponentHolder implements ComponentMarker, ServiceV2Injector, ServiceInjector {
}
