/*
 * Shows store file records in a RecyclerView, one data-bound row per record with title, stock
 * count, price with any discount, a logo, and buttons to open or download the file and its sample.
 * Rows come from the public items list, which nothing in this class adds to; clearItems empties
 * it. onBindViewHolder derives each row from its record and writes an exists flag and a local link
 * back onto that record. Clicks go to the ItemCallback given in the constructor, to the app-wide
 * string callback on ApplicationC, or to two separate click listener classes that receive this
 * adapter.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProfileBindingUtils;
import app.callbacks4.ItemCallback;
import app.callbacks4.ItemClickListener;
import app.databinding.RowItemBinding;
import app.holder.StoreFileViewHolder;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.LogoDetail;
import ir.normevia.idpay.services.model.ModelListX;
import ir.normevia.idpay.services.model.RowsModel;
import ir.normevia.idpay.services.model.business.store.DiscountFileModel;
import ir.normevia.idpay.services.model.business.store.RecordStoreFileModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.util.ViewUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StoreFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read by every bind and by getItemCount; callers change it in place and must notify the
     * adapter themselves, except through clearItems.
     */
    public final List<RecordStoreFileModel> items = new ArrayList<>();
    /**
     * Receives clicks on the five animated areas of a row, with the record and its bind-time
     * position.
     */
    public final ItemCallback<RecordStoreFileModel> listener;
    public boolean selectionMode;
    public boolean refreshing;
    /**
     * Used to resolve string resources such as the unlimited, rial and open labels.
     */
    public final Context context;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // A single view type: every row is a StoreFileViewHolder over row_index_store_file.
        return new StoreFileViewHolder((RowItemBinding) ProfileBindingUtils.inflateBinding(viewGroup, R.layout.row_index_store_file, viewGroup, false));
    }

    public StoreFileAdapter(ItemCallback<RecordStoreFileModel> listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        RecordStoreFileModel storeFileModel = items.get(position);
        // The cast holds because onCreateViewHolder creates only StoreFileViewHolder instances.
        StoreFileViewHolder storeViewHolder = (StoreFileViewHolder) holder;
        RowItemBinding itemBinding = storeViewHolder.binding;
        // Groups thousands with commas and shows no decimals, so 1234567.0 prints as 1,234,567 and
        // fractions are rounded away.
        DecimalFormat decimalFormat = new DecimalFormat("###,###,###");
        // A fresh RowsModel per bind collects title, subtitle and link code, and is attached to
        // the binding only at the end of the method.
        RowsModel rowsModel = new RowsModel();
        rowsModel.setTitle(storeFileModel.getTitle());
        // A count of "-1" marks unlimited stock and shows the unlimited label; any other count
        // string is shown as it is.
        if (storeFileModel.getCount().equals("-1")) rowsModel.setSubTitle(context.getString(R.string.unlimited));
        else rowsModel.setSubTitle(storeFileModel.getCount());
        DiscountFileModel discountStatusModel = storeFileModel.getDiscount();
        // A value counts as present when it is a non-empty string, a boolean or number,
        // or an object with at least one non-null field other than CREATOR
        boolean hasDiscount = false;
        // The check walks the declared fields by reflection; getDeclaredFields also returns static
        // fields, so a static CREATOR would otherwise make every object look present. A field that
        // can't be read is skipped, and a null discount leaves hasDiscount false.
        try {
            if ((Object) discountStatusModel instanceof String && !((String) (Object) discountStatusModel).isEmpty()
                    || (Object) discountStatusModel instanceof Boolean || (Object) discountStatusModel instanceof Integer
                    || (Object) discountStatusModel instanceof Long) {
                hasDiscount = true;
            } else if (discountStatusModel != null) {
                for (Field field : discountStatusModel.getClass().getDeclaredFields()) {
                    try {
                        field.setAccessible(true);
                        if (field.get(discountStatusModel) != null && !field.getName().contains("CREATOR")) {
                            hasDiscount = !((Object) discountStatusModel instanceof String);
                            break;
                        }
                    } catch (Exception ignore) {
                    }
                }
            }
        } catch (NullPointerException ignore) {
        }
        boolean hasDiscountType = false;
        // The type is inspected only after the discount counted as present, so getDiscount() is
        // not null here; the same reflective rule then decides whether the type holds any data.
        if (hasDiscount) {
            ModelListX discountType = storeFileModel.getDiscount().getType();
            try {
                if ((Object) discountType instanceof String && !((String) (Object) discountType).isEmpty()
                        || (Object) discountType instanceof Boolean || (Object) discountType instanceof Integer
                        || (Object) discountType instanceof Long) {
                    hasDiscountType = true;
                } else if (discountType != null) {
                    for (Field field : discountType.getClass().getDeclaredFields()) {
                        try {
                            field.setAccessible(true);
                            if (field.get(discountType) != null && !field.getName().contains("CREATOR")) {
                                hasDiscountType = !((Object) discountType instanceof String);
                                break;
                            }
                        } catch (Exception ignore) {
                        }
                    }
                }
            } catch (NullPointerException ignore) {
            }
        }
        // A discount is shown only for a type with data whose id is not "none"; the original price
        // is then struck through and unitText carries the reduced price.
        if (hasDiscountType && !storeFileModel.getDiscount().getType().getId().equals("none")) {

            itemBinding.priceText.setVisibility(View.VISIBLE);
            // Prices are strings parsed as doubles on every bind; a non-numeric price throws
            // NumberFormatException out of onBindViewHolder.
            itemBinding.priceText.setText(decimalFormat.format(Double.parseDouble(storeFileModel.getPrice())) + " " + context.getString(R.string.rial));
            // The strike-through flag is OR-ed into the existing paint flags, so the other flags
            // stay set.
            itemBinding.priceText.setPaintFlags(itemBinding.priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The id chooses the arithmetic below; the amount is parsed as a long and the percent
            // as an int, so either one written with decimals throws NumberFormatException.
            String discountTypeId = storeFileModel.getDiscount().getType().getId();
            Objects.requireNonNull(discountTypeId);
            // The "amount" type subtracts a fixed value: a price of 50000 with amount 5000 shows
            // "45,000". The "percent" type multiplies the price by the percent and then divides by
            // 100: 50000 at 10 percent gives 5000 off, so "45,000" is shown. Any other type
            // id subtracts 0.
            itemBinding.unitText.setText(new StringBuilder().append(decimalFormat.format(Double.parseDouble(storeFileModel.getPrice()) - (
                    discountTypeId.equals("amount") ? Long.parseLong(storeFileModel.getDiscount().getAmount()) :
                            discountTypeId.equals("percent") ? Double.parseDouble(storeFileModel.getPrice()) * Integer.parseInt(storeFileModel.getDiscount().getPercent()) / 100 :
                                    0L))).append(" ").append(context.getString(R.string.rial)).toString());

        } else {
            // Without a usable discount the second price line is hidden and unitText shows the
            // full price, e.g. 50000 as "50,000" followed by the rial label.
            itemBinding.priceText.setVisibility(View.GONE);
            itemBinding.unitText.setText(decimalFormat.format(Double.parseDouble(storeFileModel.getPrice())) + " " + context.getString(R.string.rial));
        }
        // An empty logo_url after the lookup selects the default plan drawable instead of loading
        // an image.
        String logo_url = "";

        // Only the first logo is read; an empty list is treated like no logo.
        if (storeFileModel.getLogo() != null && !storeFileModel.getLogo().isEmpty()) logo_url = ApplicationC.getLogoUrl(storeFileModel.getLogo().get(0));
        if (logo_url.isEmpty()) {
            itemBinding.avatar.setAvatar(R.drawable.plan_default);
        } else {
            // Otherwise the URL from ApplicationC.getLogoUrl is loaded into the avatar's image
            // view.
            ViewUtils.loadImage(itemBinding.avatar.getAvatar(), logo_url);
        }
        if (!items.isEmpty()) {
            // With a gateway URL, the public link is built from that URL and the record's track,
            // stored on the record as urlLocal and shown as the row code; without one the code
            // stays unset.
            if (storeFileModel.getGateway() != null && storeFileModel.getGateway().getUrl() != null) {
                ItemClickListener<String> stringLiveData = ApplicationC.stringLiveData;
                items.get(position).setUrlLocal("storefront.example/" + storeFileModel.getGateway().getUrl() + "/file/" + storeFileModel.getTrack());
                rowsModel.setCode(items.get(position).getUrlLocal());
            }


            if (storeFileModel.getFile() != null) {
                // A file already downloaded is looked up as
                // Downloads/idpay/shop/Acme_file_<name>. If it is there, the button
                // reads open_file and the model is marked as existing; otherwise it is marked as
                // not existing.
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/idpay/shop/" + "Acme_file_" + storeFileModel.getFile().getName());
                // The disk check runs on every bind, so a file downloaded since the last bind
                // switches the button to the open state once the row is bound again.
                if (file.exists()) {
                    itemBinding.shareIcon.setText(context.getString(R.string.open_file));
                    itemBinding.shareIcon.setImage(R.drawable.ic_folder_open);
                    // items.get(position) is the same record as storeFileModel, so the exists flag
                    // is written onto the bound record and stays with it across binds; the
                    // reflective presence check guards the call.
                    LogoDetail fileDetail = items.get(position).getFile();
                    boolean hasFile = false;
                    try {
                        if ((Object) fileDetail instanceof String && !((String) (Object) fileDetail).isEmpty()
                                || (Object) fileDetail instanceof Boolean || (Object) fileDetail instanceof Integer
                                || (Object) fileDetail instanceof Long) {
                            hasFile = true;
                        } else if (fileDetail != null) {
                            for (Field field : fileDetail.getClass().getDeclaredFields()) {
                                try {
                                    field.setAccessible(true);
                                    if (field.get(fileDetail) != null && !field.getName().contains("CREATOR")) {
                                        hasFile = !((Object) fileDetail instanceof String);
                                        break;
                                    }
                                } catch (Exception ignore) {
                                }
                            }
                        }
                    } catch (NullPointerException ignore) {
                    }
                    if (hasFile) fileDetail.setExists(true);
                } else {
                    // A file missing from disk has its flag set to false, so a deleted file stops
                    // counting as existing on the next bind.
                    LogoDetail fileDetail = items.get(position).getFile();
                    boolean hasFile = false;
                    try {
                        if ((Object) fileDetail instanceof String && !((String) (Object) fileDetail).isEmpty()
                                || (Object) fileDetail instanceof Boolean || (Object) fileDetail instanceof Integer
                                || (Object) fileDetail instanceof Long) {
                            hasFile = true;
                        } else if (fileDetail != null) {
                            for (Field field : fileDetail.getClass().getDeclaredFields()) {
                                try {
                                    field.setAccessible(true);
                                    if (field.get(fileDetail) != null && !field.getName().contains("CREATOR")) {
                                        hasFile = !((Object) fileDetail instanceof String);
                                        break;
                                    }
                                } catch (Exception ignore) {
                                }
                            }
                        }
                    } catch (NullPointerException ignore) {
                    }
                    if (hasFile) fileDetail.setExists(false);
                }
                // The share button shows for any record with a file, whatever its download state;
                // records without one hide it.
                itemBinding.shareIcon.setVisibility(View.VISIBLE);
            }
            else itemBinding.shareIcon.setVisibility(View.GONE);

            if (storeFileModel.getSample() != null) {
                // Samples follow the same rule as files, with the Acme_demo_ prefix in the
                // same folder.
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/idpay/shop/" + "Acme_demo_" + storeFileModel.getSample().getName());
                if (file.exists()) {
                    itemBinding.downloadIcon.setText(context.getString(R.string.open_demo));
                    itemBinding.downloadIcon.setImage(R.drawable.ic_folder_open);
                    // As for the file, the sample's exists flag is set on the record itself after
                    // the presence check.
                    LogoDetail sampleDetail = items.get(position).getSample();
                    boolean hasSample = false;
                    try {
                        if ((Object) sampleDetail instanceof String && !((String) (Object) sampleDetail).isEmpty()
                                || (Object) sampleDetail instanceof Boolean || (Object) sampleDetail instanceof Integer
                                || (Object) sampleDetail instanceof Long) {
                            hasSample = true;
                        } else if (sampleDetail != null) {
                            for (Field field : sampleDetail.getClass().getDeclaredFields()) {
                                try {
                                    field.setAccessible(true);
                                    if (field.get(sampleDetail) != null && !field.getName().contains("CREATOR")) {
                                        hasSample = !((Object) sampleDetail instanceof String);
                                        break;
                                    }
                                } catch (Exception ignore) {
                                }
                            }
                        }
                    } catch (NullPointerException ignore) {
                    }
                    if (hasSample) sampleDetail.setExists(true);
                } else {
                    // A sample missing from disk has its flag set to false.
                    LogoDetail sampleDetail = items.get(position).getSample();
                    boolean hasSample = false;
                    try {
                        if ((Object) sampleDetail instanceof String && !((String) (Object) sampleDetail).isEmpty()
                                || (Object) sampleDetail instanceof Boolean || (Object) sampleDetail instanceof Integer
                                || (Object) sampleDetail instanceof Long) {
                            hasSample = true;
                        } else if (sampleDetail != null) {
                            for (Field field : sampleDetail.getClass().getDeclaredFields()) {
                                try {
                                    field.setAccessible(true);
                                    if (field.get(sampleDetail) != null && !field.getName().contains("CREATOR")) {
                                        hasSample = !((Object) sampleDetail instanceof String);
                                        break;
                                    }
                                } catch (Exception ignore) {
                                }
                            }
                        }
                    } catch (NullPointerException ignore) {
                    }
                    if (hasSample) sampleDetail.setExists(false);
                }
                // The download button is visible exactly when the record has a sample.
                itemBinding.downloadIcon.setVisibility(View.VISIBLE);
            }
            else itemBinding.downloadIcon.setVisibility(View.GONE);
        }
        // Hands the title, the count or unlimited subtitle and, when built, the link code to the
        // layout in one step after all of them are set.
        itemBinding.setRow(rowsModel);
        // Each lambda captures the record and the position of this bind; a row that moves without
        // being bound again still reports these values.
        itemBinding.badgeAnimation.setOnClickListener(view -> listener.onItemBind(view, storeFileModel, position));
        itemBinding.statusAnimation.setOnClickListener(view -> listener.onItemBind(view, storeFileModel, position));
        itemBinding.subtitleAnimation.setOnClickListener(v -> listener.onItemBind(v, storeFileModel, position));
        itemBinding.dateAnimation.setOnClickListener(v -> listener.onItemBind(v, storeFileModel, position));
        itemBinding.amountAnimation.setOnClickListener(v -> listener.onItemBind(v, storeFileModel, position));
        // Copying rebuilds the link from the gateway URL and track at click time and passes it
        // with the position to the app-wide string callback on ApplicationC.
        itemBinding.copyLink.setOnClickListener(v -> {
            ItemClickListener<String> stringLiveData = ApplicationC.stringLiveData;
            stringLiveData.onItemBind(v, "storefront.example/" + storeFileModel.getGateway().getUrl() + "/file/" + storeFileModel.getTrack(), position);
        });
        // Both buttons get listener objects holding this adapter, the record and the bind
        // position; the share listener also gets the value 1.
        itemBinding.downloadIcon.setOnClickListener(new StoreFileClickListener2(this, storeFileModel, position));
        itemBinding.shareIcon.setOnClickListener(new HighwayOrStoreFileClickListener(this, storeFileModel, position, 1));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }
}
