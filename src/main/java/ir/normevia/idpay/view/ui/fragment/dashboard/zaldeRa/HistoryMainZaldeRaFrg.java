/*
 * Shows a fixed menu of four purchase histories and opens the matching history screen when one is
 * chosen. onViewCreated fills the adapter with an id, title and icon for each entry. onItemBind
 * turns the chosen id into navigation arguments and a destination. The ids in the list and the
 * switch cases must stay in step, since an id with no case opens nothing.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.LastPurchaseListAdapter;
import app.databinding.HistoryZaldeRaBinding;
import app.callbacks4.ItemClickListener;
import app.zaldera.listener.HistoryMainZaldeRaBaseFragment;
import app.zaldera.listener.HistoryMainNavClickListener;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.LastPurchaseModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class HistoryMainZaldeRaFrg extends HistoryMainZaldeRaBaseFragment implements ItemClickListener {
    public static final int INITIAL_VALUE = 0;
    public HistoryZaldeRaBinding binding;
    public LastPurchaseListAdapter adapter;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = HistoryZaldeRaBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onItemBind(View view, Object item, int pos) {
        LastPurchaseModel model = (LastPurchaseModel) item;
        Bundle bundle = new Bundle();
        // Every destination receives the entry id as a string under service, which the bus and
        // metro screen sends as its service parameter.
        bundle.putString("service", String.valueOf(model.getId()));
        switch (model.getId()) {
            // Bus and metro share one history screen. The type value, BRT or METRO, is what that
            // screen filters records by and adds to its cache key.
            case 3887:
                bundle.putString("title", getString(R.string.txt_title_bus));
                bundle.putString("type", "BRT");
                ViewUtils.navigate(view, R.id.historyMainZaldeRaFrg,
                        R.id.historyBusMetroCSFrg, bundle);
                break;
            case 3890:
                // Taxi and fruit bazaar entries carry no type argument and open their own screens.
                bundle.putString("title", getString(R.string.txt_title_taxi));
                ViewUtils.navigate(view, R.id.historyMainZaldeRaFrg,
                        R.id.historyTaxiBazCSFrg, bundle);
                break;
            case 3893:
                bundle.putString("title", getString(R.string.txt_title_metro));
                bundle.putString("type", "METRO");
                ViewUtils.navigate(view, R.id.historyMainZaldeRaFrg,
                        R.id.historyBusMetroCSFrg, bundle);
                break;
            case 3896:
                bundle.putString("title", getString(R.string.txt_title_fruit_bazzar));
                ViewUtils.navigate(view, R.id.historyMainZaldeRaFrg,
                        R.id.historyVegetableFrg, bundle);
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.setFragment(this);
        ViewUtils.setStatusBarColor(getActivity(), R.color.white);
        ApplicationC.getToken(requireContext()).getAccessToken();
        CVToolbarV2 toolbar = binding.toolbar;
        recyclerView = binding.recyclerView;
        toolbar.getBack().setOnClickListener(HistoryMainNavClickListener.INSTANCE);

        // Items are added on each view creation in the order bus, metro, taxi, fruit bazaar, and
        // each id matches a case in onItemBind.
        adapter = new LastPurchaseListAdapter(this);
        {
            List<LastPurchaseModel> items = new ArrayList<>();
            String title1 = getString(R.string.txt_title_bus);
            items.add(new LastPurchaseModel(3887, title1, R.drawable.ic_bus));
            String title2 = getString(R.string.txt_title_metro);
            items.add(new LastPurchaseModel(3893, title2, R.drawable.ic_metro));
            String title3 = getString(R.string.txt_title_taxi);
            items.add(new LastPurchaseModel(3890, title3, R.drawable.ic_taxi));
            String title4 = getString(R.string.txt_title_fruit_bazzar);
            items.add(new LastPurchaseModel(3896, title4, R.drawable.furit));
            adapter.items.addAll(items);
            adapter.notifyDataSetChanged();
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setNestedScrollingEnabled(true);
        // The adapter is attached after its items are filled, so the first layout already shows
        // all four entries.
        recyclerView.setAdapter(adapter);

    }
}
