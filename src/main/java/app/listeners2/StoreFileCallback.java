/*
 * A callback through which a StoreFileFrg instance is handed to an implementer.
 */
package app.listeners2;

import ir.normevia.idpay.view.ui.fragment.business.store.file.StoreFileFrg;

public interface StoreFileCallback {
    void injectStoreFileFrg(StoreFileFrg storeFileFrg);
}
