package app.store;

/** Marks the fragment component as able to inject the store screen. */
public interface StoreFragmentInjector {
}
