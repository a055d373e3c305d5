/*
 * Describes one ticket attachment by id, name, MIME type, size and upload state. id and name are
 * fixed at construction, and mime, size and the upload flag change only through setters.
 */
package ir.normevia.idpay.services.model;

import java.io.File;

/**
 * A file attached to a ticket: picked on the device (with its File) or already uploaded (with its
 * server id).
 */
public class FileModel {
    private String id;
    private String name;
    private String mime;
    /**
     * Neither constructor sets this, so it reads 0 until setFileSize is called.
     */
    private long fileSize;
    private File file;
    /**
     * False on creation; only setUploadedComplete changes it.
     */
    private boolean uploadedComplete;

    /**
     * Builds an entry with no File, for which getFile returns null.
     */
    public FileModel(String id, String name, String mime) {
        this.id = id;
        this.name = name;
        this.mime = mime;
    }

    /**
     * Builds an entry carrying the local File, with size still 0 and uploadedComplete still false.
     */
    public FileModel(String id, String name, String mime, File file) {
        this.id = id;
        this.name = name;
        this.mime = mime;
        this.file = file;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMime() {
        return mime;
    }

    public long getFileSize() {
        return fileSize;
    }

    public File getFile() {
        return file;
    }

    public boolean isUploadedComplete() {
        return uploadedComplete;
    }

    public void setMime(String mime) {
        this.mime = mime;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setUploadedComplete(boolean uploadedComplete) {
        this.uploadedComplete = uploadedComplete;
    }
}
