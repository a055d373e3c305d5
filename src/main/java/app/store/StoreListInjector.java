package app.store;

/** Marks the fragment component as able to inject the store list. */
public interface StoreListInjector {
}
