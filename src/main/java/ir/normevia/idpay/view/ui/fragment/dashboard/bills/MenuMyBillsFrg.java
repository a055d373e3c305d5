/*
 * Shows a fixed vertical list of four bill categories and, when one is tapped, opens the bill list
 * screen with that category's id, title and type. The list is built in onViewCreated and handed to
 * a BillMenuAdapter, which reports taps back to this fragment through onItemClick. The binding
 * made in onCreateView is dropped in onDestroyView.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.bills;

import bindings.MyBillsMainBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BillMenuAdapter;

import ir.normevia.idpay.services.model.dashboard.bills.BillMenuModel;

import java.util.ArrayList;
import java.util.List;

import ir.normevia.idpay.view.util.ViewUtils;

import app.observers.BackClickListener;

import base.BaseFragment;

import listener.OnItemClickListener;

public class MenuMyBillsFrg extends BaseFragment implements OnItemClickListener {
    public MyBillsMainBinding binding;
    public static final int DEFAULT_POSITION = 0;
    public BillMenuAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.Q(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container, because the fragment host
        // adds the returned view itself.
        binding = (MyBillsMainBinding) ViewDataBinding.inflateInternal(inflater, ir.normevia.idpay.R.layout.fragment_my_bills_main,
                container, false, null);

        return binding.G;
    }

    @Override
    public void onDestroyView() {
        super.T();
        // After this, any use of binding before the next onCreateView throws a
        // NullPointerException.
        binding = null;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        ViewUtils.setStatusBarColor(getActivity(), ir.normevia.idpay.R.color.white);
        binding.toolbar.getBack().setOnClickListener(BackClickListener.INSTANCE);
        // The adapter takes this fragment as its click listener, so row taps arrive in
        // onItemClick.
        adapter = new BillMenuAdapter(this);
        // Entries are added in display order, and each carries a numeric id, a localized title, a
        // type key and an icon.
        List<BillMenuModel> billMenuModels = new ArrayList<>();
        String title = getString(ir.normevia.idpay.R.string.txt_title_hamrahe_aval_);
        billMenuModels.add(new BillMenuModel(3764, title,"mci" ,ir.normevia.idpay.R.drawable.hamrahaval_logo));
        String title1 = getString(ir.normevia.idpay.R.string.txt_title_phone_bill);
        billMenuModels.add(new BillMenuModel(3749, title1,"telecom", ir.normevia.idpay.R.drawable.telephone));
        String title3 = getString(ir.normevia.idpay.R.string.txt_title_electricity);
        billMenuModels.add(new BillMenuModel(3743, title3,"electricity", ir.normevia.idpay.R.drawable.tavanir_logo));
        String title2 = getString(ir.normevia.idpay.R.string.txt_title_gas);
        billMenuModels.add(new BillMenuModel(3746, title2,"gas", ir.normevia.idpay.R.drawable.gas));

        adapter.items.addAll(billMenuModels);
        // The adapter's list is filled before the RecyclerView is given the adapter, so the first
        // layout already shows all four rows.
        adapter.notifyDataSetChanged();

        RecyclerView recyclerView = binding.recyclerView;
        // requires the fragment to be attached
        requireContext();
        // vertical, not reversed
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));

        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View v, Object o, int position) {
        // The cast assumes the adapter passes the row's BillMenuModel; any other object throws
        // ClassCastException.
        BillMenuModel item = (BillMenuModel) o;
        Bundle bundle = new Bundle();
        // The numeric id goes out as text, so the entry built with 3764 sends "3764" under
        // "subscription".
        bundle.putString("subscription",String.valueOf( item.getId()));
        bundle.putString("title",item.getTitle());
        bundle.putString("type",item.getType());
        ViewUtils.navigate(v, ir.normevia.idpay.R.id.menuMyBillsFrg, ir.normevia.idpay.R.id.billsMyListFrg, bundle);
    }



}
