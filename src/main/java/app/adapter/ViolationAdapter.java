/*
 * Lists BillViolationModel rows, bound into BillViolationItemBinding through the nested
 * ViolationViewHolder. The row's textView4 click goes through MultiClickListener3 with type 0. The
 * pay button's look and behavior follow the violation's status: only unpaid rows get a live
 * button, which sends the violation to the listener's onItemClick via RowClickListener.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.carService.violation.BillViolationModel;

import java.util.ArrayList;
import java.util.List;

import app.callbacks4.ItemActionListener;
import app.databinding.BillViolationItemBinding;

public class ViolationAdapter extends RecyclerView.Adapter {

    public List<BillViolationModel> items = new ArrayList<>();
    /**
     * Not final, so it can be replaced after construction. RowClickListener reads it at click
     * time.
     */
    public ItemActionListener<BillViolationModel> listener;

    public ViolationAdapter(ItemActionListener<BillViolationModel> listener) {
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViolationViewHolder holder = (ViolationViewHolder) viewHolder;
        BillViolationModel violation = items.get(position);
        holder.binding.setBillViolationModel(violation);

        holder.binding.textView4.setOnClickListener(new MultiClickListener3(this, violation, position, 0));


        // Status ids are compared exactly, case included, and getStatus and its id must be
        // non-null. PAID and PENDING both get a gray, unclickable button with the same paid text.
        // Any other status gets the blue pay button.
        if (violation.getStatus().getId().equals("PAID")) {
            holder.binding.btnContinuation.setBackgroundTint(R.color.gray);
            holder.binding.btnContinuation.setText(holder.itemView.getContext().getResources().getString(R.string.paied_success));
            holder.binding.btnContinuation.setClickable(false);
        } else if (violation.getStatus().getId().equals("PENDING")) {
            holder.binding.btnContinuation.setBackgroundTint(R.color.gray);
            holder.binding.btnContinuation.setText(holder.itemView.getContext().getResources().getString(R.string.paied_success));
            holder.binding.btnContinuation.setClickable(false);
        } else {
            holder.binding.btnContinuation.setBackgroundTint(R.color.blue_btn);
            holder.binding.btnContinuation.setText(holder.itemView.getContext().getResources().getString(R.string.txt_btn_pay));
            holder.binding.btnContinuation.setClickable(true);
            // The click listener is attached only in this branch, and it carries the position
            // given to this bind.
            holder.binding.btnContinuation.setOnClickListener(new RowClickListener(this, violation, position, 0));
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Each row gets its own inflated binding, held by its holder.
        return new ViolationViewHolder(BillViolationItemBinding.inflate(inflater, parent, false));
    }


    // Holds the views for adding it to item view
    public static class ViolationViewHolder extends RecyclerView.ViewHolder {
        // bind the item view here
        public final BillViolationItemBinding binding;

        public ViolationViewHolder(BillViolationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
