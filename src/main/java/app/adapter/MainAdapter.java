/*
 * Shows main menu entries whose rows can be marked as loading. Binding attaches two click paths:
 * the logo goes to MultiClickListener2, and the whole row goes to MainItemClickListener, which
 * calls secondaryListener.onItemBind. While an item's loading flag is set, both views are disabled
 * so the item cannot be tapped again. setItemLoading and clearLoading change those flags and
 * redraw the rows.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.MainModel;

import java.util.ArrayList;
import java.util.List;

import app.binding.ProfileBindingUtils;
import app.callbacks4.ItemClickListener;
import app.databinding.MainLayoutBinding;

public class MainAdapter extends RecyclerView.Adapter<MainAdapter.MainViewHolder> {
    public final List<MainModel> items = new ArrayList<>();
    public final ItemClickListener<MainModel> primaryListener;
    public final ItemClickListener<MainModel> secondaryListener;

    public MainAdapter(ItemClickListener<MainModel> primaryListener,
                       ItemClickListener<MainModel> secondaryListener) {
        this.primaryListener = primaryListener;
        this.secondaryListener = secondaryListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MainViewHolder holder, @SuppressLint("RecyclerView") int position) {
        MainModel item = items.get(position);
        holder.binding.setModel(item);
        holder.binding.logoImage.setOnClickListener(new MultiClickListener2(this, item, position, 0));
        holder.binding.rootLayout.setOnClickListener(new MainItemClickListener(this, item, position, 0));
        // The else branch re-enables the views on a recycled holder that last showed a loading
        // item.
        if (item.isLoading()) {
            holder.binding.rootLayout.setEnabled(false);
            holder.binding.logoImage.setEnabled(false);
        } else {
            holder.binding.rootLayout.setEnabled(true);
            holder.binding.logoImage.setEnabled(true);
        }
    }

    @NonNull
    @Override
    public MainViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MainLayoutBinding binding =
                (MainLayoutBinding) ProfileBindingUtils.inflateBinding(parent, R.layout.row_rec_item_main, parent, false);
        return new MainViewHolder(binding);
    }

    /**
     * Clears every flag before setting one, so at most one row shows loading. With three items and
     * setItemLoading(true, 1), rows 0 and 2 end false and row 1 ends true, and row 1 is notified
     * twice. Position must be a valid index, or items.get throws.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setItemLoading(boolean isLoading, int position) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setLoading(false);
            notifyItemChanged(i);
        }
        items.get(position).setLoading(isLoading);
        notifyItemChanged(position);
    }

    /**
     * Same reset as the first loop of setItemLoading, with each row notified separately.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void clearLoading() {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setLoading(false);
            notifyItemChanged(i);
        }
    }

    public static class MainViewHolder extends RecyclerView.ViewHolder {
        public final MainLayoutBinding binding;

        public MainViewHolder(@NonNull MainLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
