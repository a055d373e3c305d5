/*
 * Owns the application-wide component through an ApplicationComponentManager and injects the
 * application's own fields during onCreate. Subclasses must be ApplicationC, because onCreate
 * casts this to that type.
 */
package app.common;

import android.app.Application;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import ir.normevia.idpay.view.ApplicationC;

public abstract class InjectableApplication extends Application implements GeneratedComponentManager {
    /**
     * The supplier builds the component from an ApplicationContextModule that wraps this
     * application.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new AppComponentImpl(new ApplicationContextModule(InjectableApplication.this), null);
        }
    });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        ((AppComponentInjector) generatedComponent()).inject((ApplicationC) this);
        // Injection runs before super.onCreate, so the fields are already set for anything that
        // runs afterwards.
        super.onCreate();
    }
}
