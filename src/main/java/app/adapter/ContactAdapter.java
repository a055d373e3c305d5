/*
 * Lists contacts in a RecyclerView and narrows them by search text through Android's Filter.
 * contacts holds the full set, while rows, item count and clicks all read filteredContacts, which
 * inside this class is replaced only by ContactFilter.publishResults. A filter run scans contacts
 * in performFiltering. publishResults then swaps the shown list, refreshes every row and writes
 * the match count into the optional TextView.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks4.ItemClickListener;
import app.databinding.ContactItemBinding2;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ContactModel;

import java.util.ArrayList;
import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter implements Filterable {

    public final ItemClickListener<ContactModel> listener;
    public final List<ContactModel> contacts = new ArrayList<>();
    /**
     * Starts empty, so no rows show until a filter result is published. An empty search publishes
     * the contacts list itself.
     */
    public List<ContactModel> filteredContacts = new ArrayList<>();
    /**
     * May be null. The count is written only when it is set.
     */
    public TextView textView;
    public boolean isSearch;


    public ContactAdapter(ItemClickListener<ContactModel> listener, TextView textView) {
        this.listener = listener;
        this.textView = textView;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ContactItemBinding2 itemBinding = (ContactItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.row_rec_contact_b, parent, false, null);
        return new ContactViewHolder(itemBinding);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContactViewHolder vh = (ContactViewHolder) holder;
        ContactModel model = filteredContacts.get(position);
        vh.binding.setContact(model);

        // The lambda captures the position at bind time. It stays correct because each published
        // filter result triggers a full refresh.
        vh.itemView.setOnClickListener(v -> listener.onItemBind(v, model, position));
    }

    @Override
    public int getItemCount() {
        return filteredContacts.size();
    }

    public static class ContactViewHolder extends RecyclerView.ViewHolder {
        public final ContactItemBinding2 binding;

        public ContactViewHolder(ContactItemBinding2 binding) {
            super(binding.mRoot);
            this.binding = binding;
        }
    }


    /**
     * The filter works on the adapter passed to it. getFilter passes the enclosing adapter, so
     * both refer to the same instance.
     */
    public class ContactFilter extends Filter {
        private final ContactAdapter adapter;

        public ContactFilter(ContactAdapter adapter) {
            super();
            this.adapter = adapter;
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint) {

            String search = constraint.toString();
            List<ContactModel> result;
            if (search.isEmpty()) {
                // the displayed list is swapped only in publishResults, on the main thread
                result = adapter.contacts;
            } else {
                List<ContactModel> filteredList = new ArrayList<>();
                for (ContactModel row : adapter.contacts) {

                    // A row matches when its name or mobile contains the search text ignoring
                    // case; for example, search Ali matches the name ali reza. The further checks
                    // compare the unchanged constraint case-sensitively.
                    if (row.getName().toLowerCase().contains(search.toLowerCase())
                            || row.getName().contains(constraint)
                            || row.getMobile().toLowerCase().contains(search.toLowerCase())
                            || row.getMobile().contains(constraint)) {
                        filteredList.add(row);
                    }


                }
                result = filteredList;
            }
            FilterResults filterResults = new FilterResults();
            filterResults.values = result;
            return filterResults;
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // results.values is always the List built in performFiltering, so this unchecked cast
            // holds.
            adapter.filteredContacts = (List<ContactModel>) results.values;
            adapter.notifyDataSetChanged();

            if (adapter.textView != null) {
                // Reads filteredContacts of the enclosing adapter, which is the instance just
                // updated. The text therefore shows the new match count followed by a fixed
                // suffix.
                adapter.textView.setText(filteredContacts.size() + " تا ");
            }

        }
    }

    @Override
    public Filter getFilter() {
        // A new filter is made on each call, and each one holds only a reference to this adapter.
        return new ContactFilter(this);
    }


}
