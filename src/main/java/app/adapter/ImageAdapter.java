/*
 * Lists chat images as avatar rows: each bind lets primaryListener load the image into the row's
 * avatar view. A tap on the row goes through ImageClickListener2 to secondaryListener with that
 * same avatar view. An image whose id is the string "null" is drawn as a counter tile instead of a
 * plain image.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.profile.ticket.Image;

import java.util.ArrayList;
import java.util.List;

import app.binding.ProfileBindingUtils;
import app.callbacks4.ItemClickListener;
import app.databinding.AvatarRowBinding;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {
    public final List<Image> images = new ArrayList<>();

    public final ItemClickListener<Image> primaryListener;
    public final ItemClickListener<Image> secondaryListener;

    public ImageAdapter(Activity activity,
                        ItemClickListener<Image> primaryListener,
                        ItemClickListener<Image> secondaryListener) {
        this.primaryListener = primaryListener;
        this.secondaryListener = secondaryListener;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, @SuppressLint("RecyclerView") int position) {
        Image imageResult = images.get(position);
        // A marker entry reuses getFileSize as a count, so a file size of 4 shows "+4" over the
        // row.
        if (images.get(position).getId().equals("null")){
            holder.binding.countView
                    .setText("+"+images.get(position).getFileSize());
            holder.binding.rowLayout.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the row's space, and hiding it here also covers a
            // recycled holder that last showed a counter.
            holder.binding.rowLayout.setVisibility(View.INVISIBLE);
        }
        // Called on every bind, so the listener has to load the avatar again each time a holder is
        // reused.
        primaryListener.onItemBind(holder.binding.avatarView, imageResult, position);

        holder.itemView.setOnClickListener(new ImageClickListener2(this, holder, imageResult, position));
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AvatarRowBinding binding = (AvatarRowBinding) ProfileBindingUtils.inflateBinding(parent, R.layout.row_rec_chat_images, parent, false);
        return new ImageViewHolder(binding);
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public final AvatarRowBinding binding;

        public ImageViewHolder(AvatarRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
