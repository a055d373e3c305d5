/*
 * Starts downloading a store file's sample when its row control is tapped, delegating to the
 * StoreFileFrg held as the adapter's listener.
 */
package app.adapter;

import android.view.View;

import ir.normevia.idpay.services.model.business.store.RecordStoreFileModel;
import ir.normevia.idpay.view.ui.fragment.business.store.file.StoreFileFrg;
import ir.normevia.idpay.view.util.Optional2;

public final class StoreFileClickListener2 implements View.OnClickListener {
    public final StoreFileAdapter adapter;

    public final RecordStoreFileModel record;

    public final int position;

    public StoreFileClickListener2(StoreFileAdapter adapter, RecordStoreFileModel record, int position) {
        this.adapter = adapter;
        this.record = record;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        StoreFileFrg storeFileFrg = (StoreFileFrg) adapter.listener;
        // Set before downloadFile so the prefix is already in place on the fragment when the
        // download starts.
        storeFileFrg.filePrefix = "Acme_demo_";
        // open the sample file only when the record, its sample and the sample name are all present
        if (!Optional2.anyAbsent(new Object[]{record, record.getSample(), record.getSample().getName()})) {
            // Passes the sample name and its exists flag, with the record, the tapped view and the
            // position fixed at bind time.
            storeFileFrg.downloadFile(record.getSample().getName(), record.getSample().isExists(), record, v, position);
        }
    }
}
