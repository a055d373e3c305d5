/*
 * Abstract binding base for a history list screen. It keeps the toolbar and recycler view, leaves
 * setFragment to subclasses, and offers a static inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ir.normevia.idpay.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.HistoryMainZaldeRaFrg;

public abstract class HistoryZaldeRaBinding extends ViewDataBinding {

    public static final int UNBOUND_ID = 0;

    public final RecyclerView recyclerView;
    public final CVToolbarV2 toolbar;

    public HistoryZaldeRaBinding(Object obj, View v, int i
            , CVToolbarV2 toolbar
            , SwipeRefreshLayout swpHistory
            , RecyclerView rcyZ
    ) {
        super(obj, v, i);
        this.toolbar = toolbar;
        // The SwipeRefreshLayout argument is accepted but not stored in any field.
        this.recyclerView = rcyZ;
    }

    public abstract void setFragment(HistoryMainZaldeRaFrg fragment);

    /**
     * Inflates fragment_history_main_cs through the library with no binding component and casts
     * the result. The cast succeeds only if that layout's generated binding extends this class.
     */
    public static HistoryZaldeRaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (HistoryZaldeRaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_history_main_cs, root, attachToRoot, null);
    }
}
