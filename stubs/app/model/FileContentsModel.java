package app.model;

/**
 * Stand-in for the crash-report SDK's file entry (a file name and its bytes), as FileContentsAdapter
 * builds it.
 */
public final class FileContentsModel {
    public final String fileName;
    public final byte[] contents;
    public final Object extra;

    public FileContentsModel(String fileName, byte[] contents, Object extra) {
        this.fileName = fileName;
        this.contents = contents;
        this.extra = extra;
    }
}
