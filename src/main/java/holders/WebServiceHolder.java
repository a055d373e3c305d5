/*
 * Keeps one row's WebServiceBinding, so binding data to the row needs no findViewById calls at
 * all.
 */
package holders;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.WebServiceBinding;

/** Row holder keeping the row's binding. */
public class WebServiceHolder extends RecyclerView.ViewHolder {
    public final WebServiceBinding binding;

    public WebServiceHolder(WebServiceBinding binding) {
        // The root of the binding is handed to RecyclerView as the holder's itemView.
        super(binding.getRoot());
        this.binding = binding;
    }
}
