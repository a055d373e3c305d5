/*
 * Shows bill menu entries in a RecyclerView, one data-bound row per BillMenuModel held in
 * billMenus. Rows are filled in onBindViewHolder, and taps go through MultiItemClickListener,
 * which hands the tapped model and its position back to the listener given to the constructor.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks4.ItemClickListener;
import app.databinding.BillMenuBinding2;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.bills.BillMenuModel;

import java.util.ArrayList;
import java.util.List;

public class BillMenuAdapter extends RecyclerView.Adapter {
    public final ItemClickListener<BillMenuModel> listener;
    public final List<BillMenuModel> billMenus = new ArrayList<>();

    public BillMenuAdapter(ItemClickListener<BillMenuModel> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The row is inflated with attachToParent false because RecyclerView attaches the holder's
        // view itself.
        BillMenuBinding2 itemBinding = (BillMenuBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.row_menu_my_bills, parent, false, null);
        return new BillMenuViewHolder(itemBinding);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BillMenuViewHolder vh = (BillMenuViewHolder) holder;
        BillMenuModel model = billMenus.get(position);
        vh.binding.setBillMenu(model);

        // Kind 1 makes MultiItemClickListener call listener.onItemBind with this model and the
        // position captured at bind time.
        vh.itemView.setOnClickListener(new MultiItemClickListener(this, model, position, 1));
    }

    /**
     * Appends instead of replacing, so passing the same list twice shows each entry twice. The
     * full refresh then rebinds every row, which keeps the captured positions current.
     */
    public void addBillList(List<BillMenuModel> list) {
        billMenus.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return billMenus.size();
    }

    public static class BillMenuViewHolder extends RecyclerView.ViewHolder {
        public final BillMenuBinding2 binding;

        public BillMenuViewHolder(BillMenuBinding2 binding) {
            super(binding.mRoot);
            this.binding = binding;
        }
    }
}
