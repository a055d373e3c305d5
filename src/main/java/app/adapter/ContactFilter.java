/*
 * Filters ContactAdapter2's contacts by a search query. performFiltering builds the list of
 * matching contacts and wraps it in FilterResults. publishResults then swaps that list into the
 * adapter, refreshes all rows and writes the number of shown contacts into the adapter's count
 * view.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.widget.Filter;

import ir.normevia.idpay.services.model.ContactModel;

import java.util.ArrayList;
import java.util.List;

public class ContactFilter extends Filter {
    public final ContactAdapter2 adapter;

    public ContactFilter(ContactAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public Filter.FilterResults performFiltering(final CharSequence charSequence) {
        final String string = charSequence.toString();
        final List<ContactModel> results;
        // An empty query shows every contact.
        if (string.isEmpty()) {
            // the full contact list itself must never be cleared
            final ContactAdapter2 adapter = this.adapter;
            // Once published, both fields are the same object.
            results = adapter.allContacts;
        } else {
            final ArrayList<ContactModel> filteredContacts = new ArrayList<>();
            for (final ContactModel contactModel : this.adapter.allContacts) {
                // A contact matches when its name or mobile contains the query, either after both
                // sides are lower-cased or with the exact case. For example, the query "ali"
                // matches the name "Ali Reza" through the lower-case check. getName and getMobile
                // must return non-null strings.
                if (contactModel.getName().toLowerCase().contains(string.toLowerCase()) || contactModel.getName().contains(charSequence) || contactModel.getMobile().toLowerCase().contains(string.toLowerCase()) || contactModel.getMobile().contains(charSequence)) {
                    filteredContacts.add(contactModel);
                }
            }
            // A new list is built for each non-empty query, so earlier results are not changed.
            results = filteredContacts;
        }
        final FilterResults filterResults = new FilterResults();
        filterResults.values = results;
        return filterResults;
    }

    @SuppressLint({"NotifyDataSetChanged"})
    @Override
    public void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        // Null results or null values leave both the shown list and the count text as they were.
        if (filterResults != null && filterResults.values != null) {
            this.adapter.filteredContacts = (List) filterResults.values;
            this.adapter.notifyDataSetChanged();
            // The count is the size of the newly shown list; for example, 3 matches give "3"
            // followed by the suffix.
            @SuppressLint("SetTextI18n") final String text = this.adapter.filteredContacts.size() + " تا ";
            this.adapter.countView.setText(text);
        }
    }
}
