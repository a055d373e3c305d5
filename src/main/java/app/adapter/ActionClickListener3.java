/*
 * Routes a row click to one of two adapters' handlers, chosen by the type code given at
 * construction. Type 0 passes the clicked view, the row's gateway record and its position to the
 * gateway adapter listener's onItemUnbind. Any other value treats the adapter as the store file
 * adapter and casts its listener to the store file fragment. It then opens a delete confirmation
 * sheet whose callback receives the fragment and the file record.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.BottomSheetHelper;
import app.listeners2.StoreFileDeleteCallback;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.business.gateway.RecordGatewayModel;
import ir.normevia.idpay.services.model.business.store.RecordStoreFileModel;
import ir.normevia.idpay.view.customview.CVTextAnimation;
import ir.normevia.idpay.view.ui.fragment.business.store.file.StoreFileFrg;

public final class ActionClickListener3 implements View.OnClickListener {
    public final Object adapter;
    public final Object item;
    public final int position;
    // Selects which adapter and callback this listener serves
    public final int type;

    public ActionClickListener3(RecyclerView.Adapter adapter, Object item, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                GatewayAdapter gatewayAdapter = (GatewayAdapter) this.adapter;
                gatewayAdapter.listener.onItemUnbind(view, (RecordGatewayModel) this.item, this.position);
                return;
            default:
                StoreFileAdapter storeFileAdapter = (StoreFileAdapter) this.adapter;
                RecordStoreFileModel recordStoreFileModel = (RecordStoreFileModel) this.item;
                StoreFileFrg fragment = (StoreFileFrg) storeFileAdapter.listener;
                // Ask for confirmation before deleting the file
                BottomSheetHelper sheet = new BottomSheetHelper<>(fragment.requireContext(), fragment);
                // The cast needs the clicked view to be a CVTextAnimation, or a ClassCastException
                // is thrown before the sheet opens; the fragment keeps the view in its
                // textAnimation field.
                fragment.textAnimation = (CVTextAnimation) view;
                // The prompt is the delete question string, a space, the record's title, then the
                // second string with no space before it.
                sheet.showDeleteSheet(fragment.requireActivity(), fragment.binding.frameLayout,
                        fragment.getString(R.string.delete_ques) + " " + recordStoreFileModel.getTitle() + fragment.getString(R.string.realy),
                        new StoreFileDeleteCallback(fragment, recordStoreFileModel));
                return;
        }
    }
}
