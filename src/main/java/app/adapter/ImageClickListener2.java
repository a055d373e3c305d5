/*
 * Relays a tap on an image row to the owning ImageAdapter's secondaryListener.
 */
package app.adapter;

import android.view.View;

import ir.normevia.idpay.services.model.profile.ticket.Image;

public final class ImageClickListener2 implements View.OnClickListener {
    public final ImageAdapter owner;
    public final ImageAdapter.ImageViewHolder holder;
    public final Image image;
    public final int position;

    public ImageClickListener2(ImageAdapter owner, ImageAdapter.ImageViewHolder holder,
                       Image image, int position) {
        this.owner = owner;
        this.holder = holder;
        this.image = image;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Passes the row's avatar view instead of the clicked view v, together with the image and
        // the position fixed at bind time.
        owner.secondaryListener.onItemBind(holder.binding.avatarView, image, position);
    }
}
