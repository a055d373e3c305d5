/*
 * Lets a generated component inject dependencies into a DownloadService.
 */
package app.download;

import ir.normevia.idpay.services.repository.service.DownloadService;

public interface ServiceInjector {
    void injectDownloadService(DownloadService downloadService);
}
