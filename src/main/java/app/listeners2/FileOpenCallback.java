/*
 * Receives the result of one store-file download for one adapter row. Both outcomes stop the
 * fragment's download animation and clear its downloading flag. On success with the is_write extra
 * set, the button switches to an open-folder icon and open text. The row's file or sample entry is
 * then marked as existing when isObjectNotNull finds it populated.
 */
package app.listeners2;

import android.content.Intent;

import app.dao.CodeReceiver;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.LogoDetail;
import ir.normevia.idpay.view.customview.CVDownloadAnimation;
import ir.normevia.idpay.view.ui.fragment.business.store.file.StoreFileFrg;

import java.lang.reflect.Field;

// Download result callback for a store file row.
public class FileOpenCallback implements CodeReceiver.CodeListener {

    public final StoreFileFrg fragment;
    /**
     * Row index fixed at construction; the success path reads adapter.items at this index, so the
     * list must still have that row when the result arrives.
     */
    public final int position;

    public FileOpenCallback(StoreFileFrg fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void handleSuccess(Intent intent) {
        fragment.downloadAnimation.setLoadingState(false);
        fragment.downloading = false;
        // Without is_write, success only stops the animation and clears the flag, the same as
        // failure.
        if (intent.getBooleanExtra("is_write", false)) {
            fragment.downloadAnimation.setImage(R.drawable.ic_folder_open);
            // The "Acme_file_" prefix selects the row's file entry. Any other prefix selects its
            // sample entry.
            if (fragment.filePrefix.equals("Acme_file_")) {
                fragment.downloadAnimation.setText(fragment.getString(R.string.open_file));
                LogoDetail d = fragment.adapter.items.get(position).getFile();
                if (isObjectNotNull(d)) d.setExists(true);
            } else {
                fragment.downloadAnimation.setText(fragment.getString(R.string.open_demo));
                LogoDetail d = fragment.adapter.items.get(position).getSample();
                if (isObjectNotNull(d)) d.setExists(true);
            }
        }
    }

    @Override
    public void handleFailure(Intent intent) {
        fragment.downloadAnimation.setLoadingState(false);
        fragment.downloading = false;
    }

    // True for non-empty strings, boxed primitives, or objects with a non-null field other than CREATOR.
    private static boolean isObjectNotNull(Object value) {
        try {
            // Any Boolean, Integer or Long returns true whatever its value, even false or 0; null
            // fails every instanceof and falls through to the null test.
            if (value instanceof String && !((String) value).isEmpty()
                    || value instanceof Boolean || value instanceof Integer || value instanceof Long) {
                return true;
            }
            if (value == null) {
                return false;
            }
            boolean hasField = false;
            // Scans only fields declared on the runtime class, static ones included, not inherited
            // ones; a field that cannot be read is skipped.
            for (Field field : value.getClass().getDeclaredFields()) {
                try {
                    field.setAccessible(true);
                    if (field.get(value) != null && !field.getName().contains("CREATOR")) {
                        hasField = true;
                        break;
                    }
                } catch (Exception ignored) {
                }
            }
            // An empty String reaches this line and gets false here whatever its internal fields
            // hold.
            return hasField && !(value instanceof String);
        } catch (NullPointerException e) {
            return false;
        }
    }
}
