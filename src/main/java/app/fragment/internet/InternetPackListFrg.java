/*
 * Lists one group of internet packs. onCreate reads the group and a click model from the
 * arguments, onCreateView inflates the binding, and onViewCreated builds the adapter and fills it.
 * They must run in that order, since onViewCreated uses the fields the other two set.
 */
package app.fragment.internet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.InternetPackAdapter;
import app.databinding.RecyclerViewBinding;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ClickModel;
import ir.normevia.idpay.services.model.dashboard.internt.PackInternetModel;
import ir.normevia.idpay.services.model.dashboard.internt.SubOptionInternetPackModel;

import java.util.ArrayList;
import java.util.List;

public class InternetPackListFrg extends Fragment {
    public RecyclerViewBinding binding;
    public RecyclerView recyclerView;
    public InternetPackAdapter adapter;
    public SubOptionInternetPackModel subOption;
    public ClickModel<PackInternetModel> clickModel;
    public InternetPackListFrg() {
        new ArrayList<>();
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        // Needs the "click" argument: clickModel is set only in onCreate, and if it is null this
        // line throws NullPointerException.
        adapter = new InternetPackAdapter(clickModel.getOnClick());
        recyclerView=binding.recyclerList;
        recyclerView.setNestedScrollingEnabled(true);
        // With no "data" argument the adapter is built but never attached, so the list stays
        // empty.
        if(subOption!=null){
            List<PackInternetModel> options = subOption.getOptions();
            // Options are appended to the new adapter's items and the whole list is redrawn before
            // the adapter goes onto the view.
            adapter.items.addAll(options);
            adapter.notifyDataSetChanged();
            recyclerView.setAdapter(adapter);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        int defaultValue = RecyclerViewBinding.DEFAULT_VALUE;
        androidx.databinding.DataBinderMapper component = androidx.databinding.DataBindingUtil.sMapper;
        // Inflates fragment_list_pack without attaching it to the container, because the fragment
        // manager adds the returned root itself.
        binding= (RecyclerViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_list_pack,container,false, null);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both subOption and clickModel stay null when the fragment has no arguments.
        if (getArguments()!=null) {
            subOption = getArguments().getParcelable("data");
            clickModel = getArguments().getParcelable("click");
        }
    }

}
