package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.services.model.business.store.RecordStoreFileModel;
import ir.normevia.idpay.services.model.dashboard.carService.DataPayHighwayModel;
import ir.normevia.idpay.view.ui.fragment.business.store.file.StoreFileFrg;
import ir.normevia.idpay.view.util.Optional2;

import java.util.Objects;

public final class HighwayOrStoreFileClickListener implements View.OnClickListener {
    /**
     * 0 selects the highway row path; every other value selects the store file path.
     */
    public final int mode;
    public final Object source;
    public final Object value;
    public final int position;

    public HighwayOrStoreFileClickListener(RecyclerView.Adapter source, Object value, int position, int mode) {
        this.mode = mode;
        this.source = source;
        this.value = value;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                HighwayListAdapter source0 = (HighwayListAdapter) source;
                DataPayHighwayModel value0 = (DataPayHighwayModel) value;
                int position0 = position;
                source0.listener.onItemBind(view, value0, position0);
                break;
            }
            default: {
                StoreFileAdapter source0 = (StoreFileAdapter) source;
                RecordStoreFileModel value0 = (RecordStoreFileModel) value;
                int position0 = position;
                // The store adapter's listener must be the StoreFileFrg itself; any other listener
                // type throws ClassCastException here.
                StoreFileFrg fragment = (StoreFileFrg) source0.listener;
                Objects.requireNonNull(fragment);
                // The fragment's file prefix is set before each download call.
                fragment.filePrefix = "Acme_file_";
                // The download runs only when Optional2.anyAbsent reports none of the record, its
                // file and the file name as absent.
                if (!Optional2.anyAbsent(new Object[]{value0, value0.getFile(), value0.getFile().getName()})) {
                    String fileName = value0.getFile().getName();
                    // The file's exists flag goes to downloadFile together with the name, record,
                    // clicked view and position.
                    boolean isDownloaded = value0.getFile().isExists();
                    fragment.downloadFile(fileName, isDownloaded, value0, view, position0);
                    break;
                }
                break;
            }
        }
    }
}
