package app.storefile;

/** Marks the fragment component as able to inject the StoreFileUpdateFragment. */
public interface StoreFileUpdateInjector {
}
