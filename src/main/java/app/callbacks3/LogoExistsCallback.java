/*
 * Provides stateless callbacks: a cursor test, a parser for a named logo object with an importance
 * and a frame list, and a result hook that marks a logo detail as existing. Its two shared
 * instances hold no fields, so either can fill any of these roles.
 */
package app.callbacks3;

import android.database.Cursor;
import android.util.JsonReader;

import app.callbacks4.ResultCallback;
import app.json.FrameAdapter;
import app.json.JsonAdapters;
import app.json.JsonContext;
import app.model.FrameList;
import app.model.LogoDetailModel;

import ir.normevia.idpay.services.model.LogoDetail;

import java.io.IOException;
import java.util.Objects;

public final class LogoExistsCallback implements LocalStore.CursorConsumer<Boolean>,
        JsonAdapters.ParseCallback<LogoDetailModel>, ResultCallback<LogoDetail> {
    public static final LogoExistsCallback INSTANCE = new LogoExistsCallback();
    public static final LogoExistsCallback CURSOR_INSTANCE = new LogoExistsCallback();
    /**
     * Moves the cursor one row forward and returns whether that row exists, so on a fresh cursor
     * true means the query returned at least one row. The cursor position changes as a side
     * effect.
     */
    @Override
    public Boolean apply(Cursor cursor) {
        return cursor.moveToNext();
    }
    /**
     * Requires all three keys: frames is read as a list through FrameAdapter, name as a string and
     * importance as an int. Unknown keys are skipped, and a repeated key keeps its last value.
     */
    @Override
    public LogoDetailModel parse(JsonReader reader) throws IOException {
        FrameList frames = null;
        JsonContext ctx = JsonAdapters.CONTEXT;
        Integer importance = null;
        String parsedName = null;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "frames":
                    frames = JsonAdapters.parseList(reader, FrameAdapter.INSTANCE);
                    break;
                case "name":
                    parsedName = reader.nextString();
                    Objects.requireNonNull(parsedName, "Null name");
                    break;
                case "importance":
                    importance = reader.nextInt();
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        // Lists missing keys in the order name, importance, frames; e.g. an object with only name
        // gives "Missing required properties: importance frames".
        String missing = "";
        if (parsedName == null) {
            missing = " name";
        }
        if (importance == null) {
            missing = missing + " importance";
        }
        if (frames == null) {
            missing = missing + " frames";
        }
        if (missing.isEmpty()) {
            return new LogoDetailModel(parsedName, importance, frames, null);
        } else {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
    }
    /**
     * Sets the exists flag on the delivered detail, whatever its other content.
     */
    @Override
    public void onResult(LogoDetail result) {
        result.setExists(true);
    }
}
