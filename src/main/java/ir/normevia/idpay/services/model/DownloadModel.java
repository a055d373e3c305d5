/*
 * Progress snapshot of a download: the total size, the amount downloaded so far, and a finish
 * flag. The two-argument constructor sets the sizes and leaves finish false until setFinish is
 * called.
 */
package ir.normevia.idpay.services.model;

public class DownloadModel {
    /**
     * Plain longs with no bounds check between them; the units are whatever the caller stores.
     */
    private long totalSize, sizDownloaded;
    private boolean finish;

    public DownloadModel() {
    }

    public long getSizDownloaded() {
        return sizDownloaded;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public void setSizDownloaded(long sizDownloaded) {
        this.sizDownloaded = sizDownloaded;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public DownloadModel(long totalSize, long sizDownloaded) {
        this.totalSize = totalSize;
        this.sizDownloaded = sizDownloaded;
    }
}
