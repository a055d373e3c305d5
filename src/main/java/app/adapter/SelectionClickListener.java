/*
 * Routes a row click to the callback of the right adapter according to a type code. 0 sends an
 * image selection item to the selected image adapter's recycle callback. 1 sends a string to the
 * string adapter's bind callback. Any other value sends a store plan record to the store plan
 * adapter's click callback. Each branch casts the stored adapter and item, so the constructor
 * arguments must be passed as a matching set.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.services.model.business.store.ImageSelectModel;
import ir.normevia.idpay.services.model.business.store.RecordStorePlanModel;

public final class SelectionClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 or 1 falls through to the store plan branch.
     */
    public final int type;
    public final Object adapter;
    public final Object item;
    public final int position;

    public SelectionClickListener(RecyclerView.Adapter adapter, Object item, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                SelectedImageAdapter selectedImageAdapter = (SelectedImageAdapter) adapter;
                ImageSelectModel imageSelectModel = (ImageSelectModel) item;
                int i = position;
                selectedImageAdapter.listener.onItemRecycle(view, imageSelectModel, i);
                return;
            case 1:
                StringAdapter stringAdapter = (StringAdapter) adapter;
                String str = (String) item;
                int i2 = position;
                stringAdapter.listener.onItemBind(view, str, i2);
                return;
            default:
                StorePlanAdapter storePlanAdapter = (StorePlanAdapter) adapter;
                RecordStorePlanModel recordStorePlanModel = (RecordStorePlanModel) item;
                int i3 = position;
                storePlanAdapter.callback.onItemClick(view, recordStorePlanModel, i3);
                return;
        }
    }
}
