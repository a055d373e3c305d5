/*
 * Presents a fixed menu of four bill types in a vertical list and opens the bills list for the one
 * chosen. onViewCreated builds the entries, each with a numeric id, a localized title, a type key
 * and a logo, and attaches them through a BillMenuAdapter that calls back into onItemBind. That
 * callback packs the chosen entry into a bundle and navigates from this destination to the bills
 * list destination.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.bills.old;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.BillMenuAdapter;
import pe.HiltMyBillsFragmentBase;
import pe.NavClickListener;
import app.callbacks4.ItemClickListener;
import app.databinding.ToolbarRecyclerBinding;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.bills.BillMenuModel;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class MenuMyBillsFrg extends HiltMyBillsFragmentBase implements ItemClickListener {

    public ToolbarRecyclerBinding binding;
    public BillMenuAdapter adapter;


    public MenuMyBillsFrg() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ToolbarRecyclerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {

        ViewUtils.setStatusBarColor(getActivity(),R.color.white);
        // The back button uses a shared static listener rather than one bound to this fragment.
        binding.toolbar.getBack().setOnClickListener(
                NavClickListener.menuMyBillsListener
        );

        adapter = new BillMenuAdapter(this);

        // List order is the display order; each numeric id is later sent as the "subscription"
        // argument.
        List<BillMenuModel> menuModelList = new ArrayList<>();
        String title1 = getString(R.string.txt_title_hamrahe_aval_);
        menuModelList.add(new BillMenuModel(3764, title1, "mci", R.drawable.hamrahaval_logo));
        String title2 = getString(R.string.txt_title_phone_bill);
        menuModelList.add(new BillMenuModel(3749, title2, "telecom", R.drawable.telephone));
        String title = getString(R.string.txt_title_electricity);
        menuModelList.add(new BillMenuModel(3743, title, "electricity", R.drawable.tavanir_logo));
        String title3 = getString(R.string.txt_title_gas);
        menuModelList.add(new BillMenuModel(3746, title3, "gas", R.drawable.gas));

        // The adapter is filled before it is attached, so the first layout already shows all four
        // entries.
        adapter.addBillList(menuModelList);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemBind(View v, Object item, int position) {
        // Copies the entry into string arguments; e.g. the gas entry gives subscription "3746",
        // its localized title and type "gas".
        BillMenuModel model = (BillMenuModel) item;
        Bundle bundle = new Bundle();

        bundle.putString("subscription", String.valueOf(model.getId()));
        bundle.putString("title", model.getTitle());
        bundle.putString("type", model.getType());

        // Navigation is issued from menuMyBillsFrg to billsMyListFrg, so the call must come while
        // this fragment is the current destination.
        ViewUtils.navigate(v, R.id.menuMyBillsFrg, R.id.billsMyListFrg, bundle);

    }
}
