/*
 * Shows picked or stored images as a RecyclerView list of ImageSelectModel items, each row holding
 * the image, a delete icon and a status icon. The image source is chosen per item: a logo goes
 * through ViewUtils.loadImage, a local file is decoded to a bitmap, and any other item's URL is
 * fetched by a Picasso loader. Upload progress lives on the items: getFirstPendingImage returns
 * the next item not yet uploaded, and markUploaded flags one by name. onCreateViewHolder must run
 * before a URL row is bound, because it stores the context the loader is built from.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProfileBindingUtils;
import app.callbacks4.ItemRecycleListener;
import app.databinding.ContactAvatarBinding;
import app.viewholder.SelectedImageViewHolder;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.business.store.ImageSelectModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectedImageAdapter extends RecyclerView.Adapter {

    /**
     * setList keeps the given list itself, and getList hands out this same list, so changes made
     * through either side are shared.
     */
    public List<ImageSelectModel> images;
    public Context context;
    /**
     * Whether the delete icon may be shown; false hides it on every row, whatever the status.
     */
    public boolean deleteVisible = true;
    private com.squareup.picasso.Picasso imageLoader;

    public final ItemRecycleListener<ImageSelectModel> listener;

    public SelectedImageAdapter(ItemRecycleListener<ImageSelectModel> listener) {
        images = new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Saved here so onBindViewHolder can later build the image loader from it.
        context = parent.getContext();
        ContactAvatarBinding binding = (ContactAvatarBinding) ProfileBindingUtils.inflateBinding(parent, R.layout.row_selected_image, parent, false);
        return new SelectedImageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectedImageViewHolder imageViewHolder = (SelectedImageViewHolder) holder;
        ImageSelectModel item = images.get(position);

        // A logo wins over a local file, and a local file wins over a URL.
        if (item.isStateLogo()) {
            ViewUtils.loadImage(imageViewHolder.binding.avatarView.getAvatar(), ApplicationC.getLogoUrl(item.getLogoDetail()));
        } else if (item.getFilesList() != null) {

            if (ViewUtils.isNotEmpty(item.getFilesList())) {
                if (ViewUtils.isNotEmpty(item.getFilesList().getAbsolutePath())) {
                    // decodeFile returns null for a file it cannot decode, which leaves the avatar
                    // without an image.
                    Bitmap bitmap = BitmapFactory.decodeFile(item.getFilesList().getAbsolutePath());

                    imageViewHolder.binding.avatarView.getAvatar().setImageBitmap(bitmap);
                }
            }
        } else if (!item.getFileUrl().isEmpty()) {
            // The loader is built on the first bind of a URL item, with an AuthHeaderInterceptor
            // given this adapter, and kept for every later row.
            if (imageLoader == null) {
                okhttp3.OkHttpClient.Builder httpClientBuilder = new okhttp3.OkHttpClient.Builder();
                httpClientBuilder.addInterceptor(new AuthHeaderInterceptor(this));
                okhttp3.OkHttpClient httpClient = httpClientBuilder.build();

                // The application context is used so the long-lived loader does not hold on to the
                // parent view's context.
                Context appContext = context;
                if (appContext == null) {
                    throw new IllegalArgumentException("Context must not be null.");
                }
                appContext = appContext.getApplicationContext();

                com.squareup.picasso.OkHttp3Downloader networkFetcher = new com.squareup.picasso.OkHttp3Downloader(httpClient);
                imageLoader = new com.squareup.picasso.Picasso.Builder(appContext).downloader(networkFetcher).build();
            }

            imageLoader.load(item.getFileUrl())
                    .into(imageViewHolder.binding.avatarView.getAvatar(), null);
        }
        // The status block below sets firstIconView on every path. Status 2 hides it, and it stays
        // hidden whenever deleteVisible is false.
        if (deleteVisible) {
            imageViewHolder.binding.firstIconView.setVisibility(View.VISIBLE);
        } else {
            imageViewHolder.binding.firstIconView.setVisibility(View.GONE);
        }
        // The click listener carries the item and its position at bind time, with action type 0.
        imageViewHolder.binding.firstIconView.setOnClickListener(new ImageActionClickListener(this, item, position, 0));

        if (item.getStatus() != null) {
            imageViewHolder.binding.secondIconView.setVisibility(View.VISIBLE);
            // Status 1 shows the pending icon, 2 the verified icon and 3 a cross; any other value,
            // or null, hides the status icon.
            if (item.getStatus() == 1) {
                imageViewHolder.binding.secondIconView.setImageDrawable(imageViewHolder.itemView.getContext().getResources().getDrawable(R.drawable.ic_pending));
                imageViewHolder.binding.firstIconView.setVisibility(View.VISIBLE);
            } else if (item.getStatus() == 2) {
                imageViewHolder.binding.secondIconView.setImageDrawable(imageViewHolder.itemView.getContext().getResources().getDrawable(R.drawable.ic_verified));
                imageViewHolder.binding.firstIconView.setVisibility(View.GONE);
            } else if (item.getStatus() == 3) {
                imageViewHolder.binding.secondIconView.setImageDrawable(imageViewHolder.itemView.getContext().getResources().getDrawable(R.drawable.ic_clear_cross));
                imageViewHolder.binding.firstIconView.setVisibility(View.VISIBLE);
            } else {
                imageViewHolder.binding.secondIconView.setVisibility(View.GONE);
                imageViewHolder.binding.firstIconView.setVisibility(View.VISIBLE);
            }
        } else {
            imageViewHolder.binding.secondIconView.setVisibility(View.GONE);
            imageViewHolder.binding.firstIconView.setVisibility(View.VISIBLE);
        }
        if (!deleteVisible) {
            imageViewHolder.binding.firstIconView.setVisibility(View.GONE);
        }
    }

    public ImageSelectModel getFirstPendingImage() {
        for (ImageSelectModel img : images) {
            // Items are checked in list order, so the earliest one not yet uploaded is returned.
            // null means every item is done or the list is empty.
            if (!img.isUploadDone()) return img;
        }
        return null;
    }

    public void markUploaded(String name, String documentType) {
        // A null type, NATIONAL_CARD or IDENTIFICATION_CARD (any case) changes nothing, not even a
        // redraw.
        if (documentType != null &&
                !documentType.equalsIgnoreCase("NATIONAL_CARD") &&
                !documentType.equalsIgnoreCase("IDENTIFICATION_CARD")) {

            for (ImageSelectModel img : images) {
                // Only local-file items not yet done are matched, by comparing the upload key of
                // the file name with name. break stops at the first match, so two files with the
                // same key are marked one call at a time.
                if (!img.isUploadDone() && img.getFilesList() != null) {
                    String key = ViewUtils.toUploadKey(img.getFilesList().getName());
                    if (key.equals(name)) {
                        img.setUploadDone(true);
                        break;
                    }
                }
            }
            // All rows are redrawn even when nothing matched.
            notifyDataSetChanged();
        }
    }

    public void addImage(ImageSelectModel image) {
        images.add(image);
        // The new item is last, so with 3 items present, index 3 is reported as inserted.
        notifyItemInserted(images.size() - 1);
    }

    public List<ImageSelectModel> getList() {
        return images;
    }

    public void setList(List<ImageSelectModel> list) {
        images = list;
        notifyDataSetChanged();
    }

    public void showCloseButton(boolean visible) {
        deleteVisible = visible;
        notifyDataSetChanged();
    }

    /** Whether the list holds a picked image still to upload, one not yet stored as a logo. */
    public boolean hasNewImage() {
        for (ImageSelectModel image : images) if (!image.isStateLogo()) return true;
        return false;
    }
}
