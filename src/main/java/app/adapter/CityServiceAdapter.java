/*
 * Shows purchase records in expandable ticket-style rows. Each bind first sets a display name on
 * the record, then binds it, applies a fixed corner background and hides the logo and group views.
 * When showActions is false it also hides the title, amount and three label containers. Row clicks
 * go to RowClickListener with kind 1, carrying the record and its position. The items list may be
 * replaced as a whole, and clearItems empties it and refreshes every row.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks4.ItemSwipeListener;
import app.databinding.PurchaseDetailBinding;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.PurchaseModel;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class CityServiceAdapter extends RecyclerView.Adapter {
    /**
     * Not final, so callers may assign a new list, but it must stay non-null because getItemCount
     * calls size() on it.
     */
    public List<PurchaseModel> items = new ArrayList<>();
    public final ItemSwipeListener<PurchaseModel> callback;
    /**
     * Boxed Boolean that is unboxed in onBindViewHolder, so it must be non-null when rows are
     * bound.
     */
    public final Boolean showActions;
    public boolean empty;
    public boolean loading;

    public CityServiceAdapter(Context context, ItemSwipeListener<PurchaseModel> callback, Boolean showActions) {
        super();
        this.callback = callback;
        this.showActions = showActions;
    }

    @Override
    public int getItemCount() {
        // An empty list yields 0 rows; any other size is returned as it is.
        if (items.size() > 0) {
            return items.size();
        } else {
            return 0;
        }
    }

    @SuppressLint({"DefaultLocale", "UseCompatLoadingForColorStateLists"})
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        PurchaseModel recordPurchase = (PurchaseModel) this.items.get(i);
        // Records without a code object get a name from ViewUtils.normalizeType applied to their
        // type; the others take the code's title. The name is written into the model itself, so it
        // stays on the record after binding.
        if (recordPurchase.getCode() == null) {
            recordPurchase.setNormalizeName(ViewUtils.normalizeType(recordPurchase.getType()));
        } else {
            recordPurchase.setNormalizeName(recordPurchase.getCode().getTitle());
        }
        ((CityServiceViewHolder) holder).binding.setPurchase(recordPurchase);
        ((CityServiceViewHolder) holder).binding.container.setBackgroundResource(R.drawable.bg_corner);
        ((CityServiceViewHolder) holder).binding.logoView.setVisibility(View.GONE);
        ((CityServiceViewHolder) holder).binding.group.setVisibility(View.GONE);
        // showActions is fixed for the adapter's whole life, so every row of one adapter takes the
        // same branch, and a recycled row never needs these views shown again.
        if (!this.showActions) {
            ((CityServiceViewHolder) holder).binding.titleView.setVisibility(View.GONE);
            ((CityServiceViewHolder) holder).binding.amountView.setVisibility(View.GONE);
            // These rows carry no ticket (date, serial) and hide the amount: the labels go with their values.
            ((View) ((CityServiceViewHolder) holder).binding.titleView.getParent()).setVisibility(View.GONE);
            ((View) ((CityServiceViewHolder) holder).binding.subtitleView.getParent()).setVisibility(View.GONE);
            ((View) ((CityServiceViewHolder) holder).binding.codeView.getParent()).setVisibility(View.GONE);
        }
        ((CityServiceViewHolder) holder).itemView.setOnClickListener(new RowClickListener(this, recordPurchase, i, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        PurchaseDetailBinding reportListBinding = (PurchaseDetailBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(viewGroup.getContext()), R.layout.row_ticket_city_service_expandable, viewGroup, false, null);
        return new CityServiceViewHolder(reportListBinding);
    }


    public void clearItems() {
        items.clear();
        this.notifyDataSetChanged();
    }

    /**
     * Holds the binding so that binding a row reaches its views without lookups; the row's root
     * view is binding.mRoot.
     */
    public static class CityServiceViewHolder extends RecyclerView.ViewHolder {
        public final PurchaseDetailBinding binding;

        public CityServiceViewHolder(PurchaseDetailBinding transactionBinding) {
            super(transactionBinding.mRoot);
            this.binding = transactionBinding;
        }
    }
}
