/*
 * Keeps AddressAdapter.items in step with a row's text field, one index per watcher.
 */
package app.adapter;

import android.text.Editable;
import android.text.TextWatcher;

/** Writes the edited text back into the adapter's item at the row's bind-time position. */
public final class AddressTextWatcher implements TextWatcher {

    public final AddressAdapter adapter;
    public final int position;

    public AddressTextWatcher(AddressAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every change, before afterTextChanged. The index was captured when the watcher
        // was made, so it must still exist in items.
        adapter.items.set(position, s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
