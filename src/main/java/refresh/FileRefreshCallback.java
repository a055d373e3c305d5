package refresh;

import app.callbacks4.Refreshable;
import ir.normevia.idpay.view.ui.fragment.business.store.file.StoreFileFrg;

/**
 * Called when the server reports store files changed since the cached timestamp: loads the list
 * again.
 */
public final class FileRefreshCallback implements Refreshable {
    public final Object target;
    public final int caseId;

    public FileRefreshCallback(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public final void refresh() {
        ((StoreFileFrg) target).requestStoreFiles(true, true);
    }
}
