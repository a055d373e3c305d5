/*
 * Shows a list of address strings as editable input rows in a RecyclerView. Each bind removes the
 * holder's previous text watcher before attaching a new one tied to the current position. The
 * enabled flag decides both whether the icon is visible and whether the input layout accepts
 * input. Icon clicks go through MultiClickListener type 0, which gives the listener the row's
 * string and position.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProfileBindingUtils;
import app.callbacks4.ItemClickListener;
import app.databinding.InputFieldBinding;
import ir.normevia.idpay.R;

import java.util.ArrayList;
import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter {

    public final List<String> items = new ArrayList<>();
    public final ItemClickListener<String> listener;
    /**
     * Read only during binding, so a change shows on a row only after it is bound again.
     */
    public boolean enabled = true ;

    public AddressAdapter(ItemClickListener<String> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        InputFieldBinding inflate = (InputFieldBinding) ProfileBindingUtils.inflateBinding(parent, R.layout.row_rec_address, parent, false);

        return new AddressViewHolder(inflate);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        AddressViewHolder h = (AddressViewHolder) holder;
        // Removing the old watcher first keeps a recycled holder from carrying one watcher for
        // every position it has shown.
        if (h.watcher != null)
            h.binding.layout.getEditText().removeTextChangedListener(h.watcher);
        String s = items.get(position);
        h.binding.setText(s);

        if (enabled)
            h.binding.iconView.setVisibility(View.VISIBLE);
        else
            h.binding.iconView.setVisibility(View.GONE);

        h.binding.iconView.setOnClickListener(new MultiClickListener(this,s,position, 0));

        if (!enabled)
            h.binding.layout.setEnabled(false);
        else
            h.binding.layout.setEnabled(true);


        h.watcher = new AddressTextWatcher(this,position);
        h.binding.layout.getEditText().addTextChangedListener(h.watcher);
    }



    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Appends to the end and redraws the whole list instead of notifying a single insertion.
     */
    public void addItem(String s) {
        items.add(s);
        notifyDataSetChanged();
    }

    public static class AddressViewHolder extends RecyclerView.ViewHolder {

        public final InputFieldBinding binding;
        private AddressTextWatcher watcher;

        public AddressViewHolder(InputFieldBinding b) {
            super(b.getRoot());
            binding = b;
        }

    }
}
