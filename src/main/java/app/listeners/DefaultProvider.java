/*
 * Implements three callback interfaces with one object. load returns the value read from the
 * shared ConfigStore holder, create hands back no adapter and attach does nothing. Two static
 * instances are built when the class loads, and a static ProviderCallback slot is left for other
 * code to set.
 */
package app.listeners;

import app.config.ConfigValue;
import app.config.FileAdapter;
import app.config.ValueLoader;
import app.handlers.HandlerContext;
import app.handlers.HandlerFactory;
import app.handlers.LastPurchaseAdapter;
import app.json.Provider;
import app.json.ProviderCallback;
import app.store.ConfigStore;

import ir.normevia.idpay.view.ui.fragment.LoginFragment;

import java.util.List;

public class DefaultProvider implements Provider, HandlerFactory, ValueLoader {
    public static final DefaultProvider primary = new DefaultProvider();
    public static final DefaultProvider secondary = new DefaultProvider();
    public static ProviderCallback sharedInstance;

    public DefaultProvider() {
    }

    /**
     * The fragment argument is not stored, so this builds the same empty object as the no-argument
     * constructor.
     */
    public DefaultProvider(LoginFragment fragment) {
    }

    @Override
    public LastPurchaseAdapter create(HandlerContext manager, List items) {
        // Every call yields null whatever the context and items, so callers get no
        // LastPurchaseAdapter from this factory.
        return null;
    }


    @Override
    public void attach(HandlerContext manager) {
    }

    @Override
    public Object load() {
        ConfigValue<Long> timeOffsetProvider = FileAdapter.timeOffset;
        return ConfigStore.holder.get().readValue();
    }


}
