/*
 * Shows read-only title rows from titles, setting each TitleModel on its data-bound row with no
 * click handling.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DashboardTitleBinding;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.TitleModel;

import java.util.ArrayList;
import java.util.List;

public class TitleAdapter extends RecyclerView.Adapter {

    /**
     * Nothing here refreshes the view after a change, so callers that fill this list must notify
     * the adapter themselves.
     */
    public final List<TitleModel> titles = new ArrayList<>();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The row_card_bank_support layout is cast to DashboardTitleBinding, so that layout must
        // produce this binding class.
        DashboardTitleBinding itemBinding = (DashboardTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_card_bank_support, parent, false, null);
        return new TitleViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        TitleViewHolder vh = (TitleViewHolder) holder;
        TitleModel model = titles.get(position);

        vh.binding.setTitle(model);


    }


    @Override
    public int getItemCount() {
        return titles.size();
    }

    /**
     * As an inner class, each holder keeps a reference to the adapter that created it, unlike the
     * static holders of the sibling adapters.
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {
        public DashboardTitleBinding binding;

        public TitleViewHolder(DashboardTitleBinding binding) {
            super(binding.mRoot);
            this.binding = binding;
        }
    }
}
