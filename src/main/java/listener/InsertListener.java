package listener;

import ir.normevia.idpay.services.model.DownloadModel;

/**
 * Receives the progress of a file the download service writes. The service shows no progress, so
 * the shared instance keeps none of it.
 */
public final class InsertListener {
    public static final InsertListener INSTANCE = new InsertListener();

    public void onInsert(DownloadModel model) {
    }
}
