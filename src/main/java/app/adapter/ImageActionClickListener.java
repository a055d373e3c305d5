/*
 * Icon click of a SelectedImageAdapter row, passed on to the adapter's listener.
 */
package app.adapter;

import android.view.View;

import ir.normevia.idpay.services.model.business.store.ImageSelectModel;

/**
 * Image row icon click: kind 0 hands the image and its bind-time position to the adapter's
 * listener.
 */
public final class ImageActionClickListener implements View.OnClickListener {

    public final Object adapter;
    public final Object item;
    public final int position;
    public final int kind;

    public ImageActionClickListener(SelectedImageAdapter adapter, Object item, int position, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Every kind reaches default: listener.onItemRecycle receives the clicked view, the item
        // cast to ImageSelectModel and the stored position.
        switch (kind) {
            default:
                ((SelectedImageAdapter) adapter).listener.onItemRecycle(view, (ImageSelectModel) item, position);
        }
    }
}
