/*
 * Declares one callback that hands a StoreFileUpdateFragment to an implementer.
 */
package app.listeners2;

public interface OwnerBinder {
    void injectStoreFileUpdateFragment(StoreFileUpdateFragment owner);
}
