package ui;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.observers.PaginationScrollListener;
import ir.normevia.idpay.view.customview.CVButtonContinuation;

/**
 * A paged list screen with a submit button: after a successful submit the list reloads from the
 * first page (FormResultObserver's default kind).
 */
public abstract class ItemListFragment extends Fragment {
    public ViewDataBinding binding;
    public CVButtonContinuation submitButton;
    public PaginationScrollListener paginationListener;

    public abstract void loadData(boolean refresh, boolean loading);
}
