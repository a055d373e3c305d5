/*
 * Pairs a decode Result with the SourceData frame it came from; toString returns the decoded text.
 */
package app.click.listener;

import com.google.zxing.Result;
import com.journeyapps.barcodescanner.SourceData;

public class QrResult {
    public Result content;
    public SourceData meta;

    public QrResult(Result content, SourceData meta) {
        this.content = content;
        this.meta = meta;
    }

    @Override
    public String toString() {
        return this.content.getText();
    }
}
