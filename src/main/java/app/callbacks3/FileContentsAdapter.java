/*
 * Supplies stateless callbacks: a cursor check for whether a query returned rows, a JSON parser
 * for an object with a file name and contents, and a list item binding that opens the signature
 * screen. The three shared instances hold no fields, so any of them can serve any of these roles.
 */
package app.callbacks3;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;
import android.view.View;

import app.callbacks4.ItemClickListener;
import app.json.JsonAdapters;
import app.json.JsonContext;
import app.model.FileContentsModel;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.business.account.SignatureModel;
import ir.normevia.idpay.view.ui.fragment.business.account.CreateAccountBFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import java.io.IOException;
import java.util.Objects;

public final class FileContentsAdapter implements LocalStore.CursorConsumer<Boolean>, JsonAdapters.ParseCallback<FileContentsModel>, ItemClickListener<SignatureModel> {
    public static final FileContentsAdapter INSTANCE = new FileContentsAdapter();
    public static final FileContentsAdapter CURSOR_INSTANCE = new FileContentsAdapter();
    public static final FileContentsAdapter SIGNATURE_INSTANCE = new FileContentsAdapter();
    /**
     * Counts rows without moving the cursor: true for one or more rows, false for none.
     */
    @Override
    public Boolean apply(Cursor cursor) {
        Object storeLogger = LocalStore.STORE_LOGGER;
        return cursor.getCount() > 0;
    }
    /**
     * Reads one JSON object, taking filename as text and contents as Base64 decoded with flag 2
     * (NO_WRAP). Other keys are skipped, and a repeated key keeps its last value.
     */
    @Override
    public FileContentsModel parse(JsonReader reader) throws IOException {
        String fileName = null;
        JsonContext ctx = JsonAdapters.CONTEXT;
        byte[] contents = null;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("filename")) {
                fileName = reader.nextString();
                Objects.requireNonNull(fileName, "Null filename");
            } else if (name.equals("contents")) {
                contents = Base64.decode(reader.nextString(), 2);
                Objects.requireNonNull(contents, "Null contents");
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Collects the names of absent fields; with both absent the message is "Missing required
        // properties: filename contents", and the model is built only when neither is absent.
        String missing = "";
        if (fileName == null) {
            missing = " filename";
        }
        if (contents == null) {
            missing = missing + " contents";
        }
        if (missing.isEmpty()) {
            return new FileContentsModel(fileName, contents, null);
        } else {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
    }
    /**
     * Passes the tapped signature under data and its list position under pos, then navigates from
     * the account creation destination to the signature destination.
     */
    @Override
    public void onItemBind(View view, SignatureModel item, int position) {
        int pickImage = CreateAccountBFrg.PICK_IMAGE;
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", item);
        bundle.putInt("pos", position);
        ViewUtils.navigate(view, R.id.createAccountBFrg, R.id.signatureFrg, bundle);
    }
}
