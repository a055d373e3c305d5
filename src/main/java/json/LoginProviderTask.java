package json;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import listeners.LoginProvider;

/**
 * Background task of the login screen (run through ParcelUtils.executeTask): loads its provider.
 */
public class LoginProviderTask implements Function0<Unit> {
    public final LoginProvider provider;

    public LoginProviderTask(LoginProvider provider) {
        this.provider = provider;
    }

    @Override
    public Unit invoke() {
        provider.load();
        return Unit.INSTANCE;
    }
}
