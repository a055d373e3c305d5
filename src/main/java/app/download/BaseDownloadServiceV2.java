/*
 * Gives an IntentService a Hilt service component and injects the concrete DownloadServiceV2 into
 * itself once, just before the platform's own onCreate runs. generatedComponent hands out the
 * component of a single shared ServiceComponentManager. onCreate casts that component to
 * ServiceV2Injector and passes itself in as a DownloadServiceV2.
 */
package app.download;

import android.app.IntentService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import ir.normevia.idpay.services.repository.service.DownloadServiceV2;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseDownloadServiceV2 extends IntentService implements GeneratedComponentManager<Object> {
    /**
     * volatile so that a thread skipping the lock in generatedComponent sees the manager fully
     * assigned.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock= new Object();
    public boolean injected= false;

    public BaseDownloadServiceV2(String name) { super(name);}

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking
        if (componentManager== null) {
            synchronized (componentLock) {
                if (componentManager== null) {
                    componentManager= new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            // The flag is set before injecting, so a repeated onCreate never injects twice. Any
            // subclass that is not a DownloadServiceV2 fails the cast here.
            injected= true;
            ((ServiceV2Injector) generatedComponent()).injectDownloadServiceV2((DownloadServiceV2) this);
        }
        super.onCreate();
    }
}
