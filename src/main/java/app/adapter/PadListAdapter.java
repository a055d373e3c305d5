package app.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.PadModel;

import java.util.ArrayList;
import java.util.List;

import app.binding.ProfileBindingUtils;
import app.databinding.PadBinding;

public class PadListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<PadModel> items = new ArrayList<>();

    public PadListAdapter() {
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only PadViewHolder.
        PadViewHolder h = (PadViewHolder) holder;

        PadModel model = items.get(position);
        h.binding.setPad(model);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The result is cast to PadBinding, so the layout must produce that binding class or row
        // creation fails.
        PadBinding binding = (PadBinding) ProfileBindingUtils.inflateBinding(parent, R.layout.row_rec_pad, parent, false);
        return new PadViewHolder(binding);
    }

    public static class PadViewHolder extends RecyclerView.ViewHolder {
        public final PadBinding binding;

        public PadViewHolder(PadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
