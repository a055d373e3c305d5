/*
 * First step of a money request: lists contacts to choose from and moves to step 2 with the tapped
 * contact. onCreateView builds the list, the HTML description and the listeners. loadContacts
 * decides the source. If the DAO holds an entry under CLASS_NAME and no search is active,
 * fetchContacts observes the stored business list. Otherwise device contacts are loaded through
 * the view model and handled by ContactObserver.
 */
package ir.normevia.idpay.view.ui.fragment.business.request;

import android.Manifest;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.ContactAdapter;

import app.databinding.BaseLayoutBinding;

import app.observer.MultiClickListener;
import app.observer.TaggedCallback;

import app.dao.ModelIndexDao;

import app.callbacks.ContactObserver;
import app.callbacks.LayoutChangeListener;
import app.callbacks.NavClickListener;
import app.callbacks.RequestMoneyStep1FragmentBase;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ContactModel;
import ir.normevia.idpay.services.model.ContactModels;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.ContactViewModel;

import java.util.ArrayList;
import java.util.List;

import app.callbacks4.ItemClickListener;

import refresh.SwipeRefreshListener;

public class RequestMoneyStep1Fragment extends RequestMoneyStep1FragmentBase implements ItemClickListener {

    /**
     * DAO key for the cached contact list; a fixed string, unlike the class-name key used by
     * IndexRequestFrg.
     */
    public static final String CLASS_NAME = "ContactFragment";
    /**
     * Holds the READ_CONTACTS permission in String array form.
     */
    public final String[] permissions = new String[]{Manifest.permission.READ_CONTACTS};
    // region Views
    public BaseLayoutBinding binding;
    public CVToolbar toolbar;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    // endregion
    // region Objects
    public ContactViewModel viewModel;
    public ContactAdapter adapter;
    public ContactModels contactModels;
    public List<ContactModel> contactList = new ArrayList<>(),
            filteredContacts = new ArrayList<>();
    // endregion
    // region Primitives
    public String authHeader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ViewModel scoped to this fragment.
        viewModel = new ViewModelProvider(this).get(ContactViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_req_money_step_1, container, false);
        authHeader = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        toolbar = binding.toolbar;
        binding.inputLayout.clearFocus();
        refreshLayout = binding.swipeRefresh;
        recyclerView = binding.recyclerView;
        binding.group.setVisibility(View.GONE);
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        // False lets the RecyclerView resize when the number of contacts changes.
        recyclerView.setHasFixedSize(false);
        adapter = new ContactAdapter(new TaggedCallback(this, 1), binding.primaryText);
        recyclerView.setAdapter(adapter);
        String description = getString(R.string.txt_description_step_1);
        // Html.fromHtml turns the font tag into a colored span, so only the prefix before the
        // description is tinted.
        binding.secondaryText.setText(Html.fromHtml("<font color='#1471ea'>" + " شماره همراه " + "</font>" + description));
        ViewUtils.setupInput(binding.inputLayout);
        binding.infoLayout.setOnClickListener(new MultiClickListener(this, 1));
        toolbar.getBack().setOnClickListener(new NavClickListener(this, 0));
        refreshLayout.setOnRefreshListener(new SwipeRefreshListener(this, 1));
        toolbar.addOnLayoutChangeListener(new LayoutChangeListener(this));
        return binding.getRoot();
    }

    @Override
    public void onItemBind(View view, Object item, int position) {
        // The tapped contact is passed under "data", the key RequestMoneyStep2Fragment reads in
        // onCreate.
        ContactModel model = (ContactModel) item;
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", model);
        ViewUtils.navigate(getView(), R.id.requestMoneyStep1Fragment, R.id.requestMoneyStep2Fragment, bundle);
    }

    /**
     * Turns on the toolbar spinner before choosing a source. The cached list is used only when
     * lookupId is positive and adapter.isSearch is false. A search, or a zero or negative lookup,
     * loads contacts through the view model instead.
     */
    public final void loadContacts() {
        toolbar.setLoading(true);
        if (viewModel.store.dao.lookupId(CLASS_NAME) > 0 && !adapter.isSearch)
            fetchContacts();
        else viewModel.loadContacts(requireContext())
                .observe(getViewLifecycleOwner(), new ContactObserver(this));
    }

    /**
     * Checks the DAO again, so a direct call with no entry does nothing. A negative lookupId
     * passes this != 0 test although loadContacts would not have routed here.
     */
    public void fetchContacts() {
        if (viewModel.store.dao.lookupId(CLASS_NAME) != 0)
            viewModel.loadBusinessList(CLASS_NAME)
                    .observe(getViewLifecycleOwner(), new RequestMoneyObserver(this, 0));
    }
}
