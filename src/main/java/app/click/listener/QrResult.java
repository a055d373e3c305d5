package app.click.listener;

import barcode.DecodeResult;

/**
 * Pairs decoded content with its metadata; toString needs non-null content.
 */
public class QrResult {
    public DecodeResult content;
    public ResultMeta meta;

    public QrResult(DecodeResult content, ResultMeta meta) {
        this.content = content;
        this.meta = meta;
    }

    @Override
    public String toString() {
        return this.content.text;
    }
}
