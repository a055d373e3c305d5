/*
 * Lets a generated component inject dependencies into a DownloadServiceV2.
 */
package app.download;

import ir.normevia.idpay.services.repository.service.DownloadServiceV2;

public interface ServiceV2Injector {
    void injectDownloadServiceV2(DownloadServiceV2 downloadService);
}
