package json;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.listeners.DefaultProvider;

/**
 * Background task of the login screen (run through ParcelUtils.executeTask): loads the default
 * provider's stored value.
 */
public class DefaultProviderTask implements Function0<Unit> {
    public final DefaultProvider provider;

    public DefaultProviderTask(DefaultProvider provider) {
        this.provider = provider;
    }

    @Override
    public Unit invoke() {
        provider.load();
        return Unit.INSTANCE;
    }
}
