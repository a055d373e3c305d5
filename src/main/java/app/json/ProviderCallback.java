package app.json;

/** Callback that a provider reports to (DefaultProvider.sharedInstance). */
public interface ProviderCallback {
}
