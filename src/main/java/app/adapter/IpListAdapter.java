/*
 * Shows an editable list of strings, each row a text input with an icon. Typing in a row is
 * reported through an IpTextWatcher made for that row's position, and the icon click goes to
 * SheetClickListener with kind 1. A holder keeps its current watcher so it can be swapped when the
 * holder is recycled. addItem appends one string and reports a one-item insert.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProfileBindingUtils;
import app.callbacks4.ItemClickListener;
import app.databinding.TextInputBinding;

import ir.normevia.idpay.R;

import java.util.ArrayList;
import java.util.List;

public class IpListAdapter extends RecyclerView.Adapter {
    public final List<String> items = new ArrayList<>();
    public final ItemClickListener<String> callback;

    public IpListAdapter(ItemClickListener<String> callback) {
        super();
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The RecyclerView lint check is silenced because the position is stored in the click listener
     * and in the watcher, so both depend on the row being bound again whenever positions change.
     */
    @SuppressLint({"DefaultLocale"})
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint({"RecyclerView"}) int position) {
        // A recycled holder still carries the watcher made for its previous position. That watcher
        // is removed before the new text is bound, and a fresh watcher for this position is added
        // last.
        final String text = items.get(position);
        ((IpViewHolder) holder).binding.inputLayout.getEditText().removeTextChangedListener(((IpViewHolder) holder).watcher);
        ((IpViewHolder) holder).binding.setText(text);
        ((IpViewHolder) holder).binding.icon.setOnClickListener(new SheetClickListener(this, text, position, 1));
        ((IpViewHolder) holder).watcher = new IpTextWatcher(this, position);
        ((IpViewHolder) holder).binding.inputLayout.getEditText().addTextChangedListener(((IpViewHolder) holder).watcher);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final TextInputBinding binding = (TextInputBinding) ProfileBindingUtils.inflateBinding(parent, R.layout.row_rec_ip, parent, false);
        return new IpViewHolder(binding);
    }

    /**
     * index is the old size and itemCount is the new size minus the old, so one add reports
     * exactly one inserted row at the end; for example, from size 2 it reports index 2 and count
     * 1.
     */
    public void addItem(String user) {
        int index = items.size();
        int previousIndex = items.size();
        items.add(user);
        int currentIndex = items.size();
        int itemCount = currentIndex - previousIndex;
        notifyItemRangeInserted(index, itemCount);

    }


    public static class IpViewHolder extends RecyclerView.ViewHolder {
        public final TextInputBinding binding;
        /**
         * Replaced on each bind; kept so the next bind can detach it.
         */
        private IpTextWatcher watcher;

        public IpViewHolder(TextInputBinding textInputBinding) {
            super(textInputBinding.mRoot);
            this.binding = textInputBinding;
        }
    }
}
