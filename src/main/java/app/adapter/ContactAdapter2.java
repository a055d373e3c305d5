/*
 * Shows a searchable contact list. allContacts holds every contact and filteredContacts holds the
 * rows on screen. getFilter returns a ContactFilter that replaces filteredContacts and writes the
 * match count into countView. Each bound row gets four listeners on separate parts (root, action,
 * footer and info), each carrying the contact and its position. The row count comes only from
 * filteredContacts, so rows appear once the filter has published a result.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks4.ItemSwipeListener;
import app.databinding.ContactBinding2;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ContactModel;

import java.util.ArrayList;
import java.util.List;

public class ContactAdapter2 extends RecyclerView.Adapter implements Filterable {
    /**
     * Full source list that ContactFilter searches; the field is final, so callers change its
     * contents rather than replace it.
     */
    public final List<ContactModel> allContacts = new ArrayList<>();
    public final ItemSwipeListener<ContactModel> callback;
    /**
     * Replaced, not changed in place, by ContactFilter.publishResults.
     */
    public List<ContactModel> filteredContacts = new ArrayList<>();
    public boolean active;
    /**
     * Receives the count text each time the filter publishes.
     */
    public TextView countView;

    public ContactAdapter2(ItemSwipeListener<ContactModel> callback, TextView textView) {
        super();
        this.callback = callback;
        this.countView = textView;
    }

    @Override
    public int getItemCount() {
        return filteredContacts.size();
    }

    @Override
    public Filter getFilter() {
        // A new filter is made on each call, bound to this adapter; Android's Filter publishes its
        // results on the main thread.
        return new ContactFilter(this);
    }

    @SuppressLint({"DefaultLocale"})
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions index filteredContacts, so the position handed to each listener is the row's
        // place in the filtered list, not in allContacts.
        final ContactModel record = filteredContacts.get(position);
        ((ContactViewHolder) holder).binding.setContact(record);
        ((ContactViewHolder) holder).binding.rootLayout.setOnClickListener(new ExpandableClickListener(this, record, position, 0));
        ((ContactViewHolder) holder).binding.actionLayout.setOnClickListener(new ContactEditClickListener(this, record, position));
        ((ContactViewHolder) holder).binding.footerLayout.setOnClickListener(new ContactDeleteClickListener(this, record, position));
        ((ContactViewHolder) holder).binding.infoLayout.setOnClickListener(new MultiItemClickListener(this, record, position, 0));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ContactBinding2 binding = (ContactBinding2) ViewDataBinding.inflateInternal(LayoutInflater.from(parent.getContext()),
                R.layout.row_rec_contact_main, parent, false, null);
        return new ContactViewHolder(binding);
    }

    public static class ContactViewHolder extends RecyclerView.ViewHolder {
        public final ContactBinding2 binding;

        public ContactViewHolder(ContactBinding2 transactionBinding) {
            super(transactionBinding.mRoot);
            this.binding = transactionBinding;
        }
    }
}
