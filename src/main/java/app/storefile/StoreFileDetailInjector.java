package app.storefile;

/** Marks the fragment component as able to inject the store file detail. */
public interface StoreFileDetailInjector {
}
