/*
 * Copies a store file's link to the clipboard when tapped and confirms with a snackbar. It uses
 * the adapter's listener as the StoreFileFrg that supplies the context, the activity and the
 * strings.
 */
package app.adapter;

import android.view.View;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.business.store.RecordStoreFileModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.store.file.StoreFileFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.Objects;

public final class CopyLinkClickListener implements View.OnClickListener {
    public final StoreFileAdapter adapter;
    public final RecordStoreFileModel record;

    public CopyLinkClickListener(StoreFileAdapter adapter, RecordStoreFileModel record, int position) {
        this.adapter = adapter;
        this.record = record;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StoreFileAdapter storeFileAdapter = this.adapter;
        RecordStoreFileModel recordStoreFileModel = this.record;
        // The listener must be a StoreFileFrg, or the cast throws; requireNonNull throws if it is
        // null.
        StoreFileFrg storeFileFrg = (StoreFileFrg) storeFileAdapter.listener;
        Objects.requireNonNull(storeFileFrg);
        // A null or empty urlLocal leaves the clipboard untouched and shows no snackbar.
        if (recordStoreFileModel.getUrlLocal() != null && !recordStoreFileModel.getUrlLocal().isEmpty()) {
            ViewUtils.copyToClipboard(storeFileFrg.requireContext(), "https://" + recordStoreFileModel.getUrlLocal());
            ApplicationC.showSnackbar(storeFileFrg.requireActivity(), null, storeFileFrg.getString(R.string.copied));
        }
    }
}
