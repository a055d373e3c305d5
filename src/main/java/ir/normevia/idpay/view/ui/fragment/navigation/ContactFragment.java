/*
 * Shows a searchable list of contacts in a RecyclerView, with a toolbar, pull-to-refresh, and
 * scroll and layout listeners from the handlers package. loadContacts starts the toolbar spinner.
 * It then either asks the view model for the business list keyed by this class's name, or loads
 * device contacts, and observes the resulting LiveData. Results reach the static onContactsLoaded,
 * which converts the records into ContactModel objects through ContactListTypeToken. It then
 * replaces both the full and filtered lists in the adapter and writes the count into the title.
 * The view binding is cleared and the disposables disposed when the view is destroyed.
 */
package ir.normevia.idpay.view.ui.fragment.navigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ui.navigation.handlers.ContactFragmentBase;
import ui.navigation.handlers.ContactLayoutChangeListener;
import ui.navigation.handlers.ContactItemClickHandler;
import ui.navigation.handlers.ContactScrollListener;
import ui.navigation.handlers.ContactSearchWatcher;

import app.listeners2.LiveDataObserver;

import app.response.Event;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ContactModel;
import ir.normevia.idpay.services.model.ContactModels;
import ir.normevia.idpay.services.model.entity.ModelListIndexBusinessEnt;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.viewmodel.ContactViewModel;
import ir.normevia.idpay.viewmodel.HomeViewModel;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ToolbarRefreshBinding;

import io.reactivex.disposables.CompositeDisposable;

import app.adapter.ContactAdapter2;

import app.ui.callback.TaxiMetadataHandler;

import app.base.ResultObserver2;

public class ContactFragment extends ContactFragmentBase {

    public ToolbarRefreshBinding binding;
    public CVToolbar toolbar;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * A single permission name, for reading the device contact list.
     */
    public final String[] permissions = new String[]{"android.permission.READ_CONTACTS"};
    public ContactAdapter2 adapter;
    public ContactViewModel contactViewModel;
    /**
     * The runtime simple class name is the key passed to getPhoneCount and loadBusinessList.
     */
    public String className = this.getClass().getSimpleName(), statusText;
    /**
     * A field initialiser, so one instance serves the whole life of the fragment. It is disposed
     * in onDestroyView.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public List<ContactModel> contacts = new ArrayList<>(), filteredContacts = new ArrayList<>();
    public ContactModels contactModels;
    public static final int NO_FLAGS = 0;

    public static void onContactsLoaded(ContactFragment fragment, Event event) {
        // Results that arrive after the view was destroyed find binding null and are dropped.
        if (fragment.binding != null) {
            ModelListIndexBusinessEnt result = (ModelListIndexBusinessEnt) event.getContentIfNotHandled();
            // A null result leaves the screen unchanged, and the spinners stay as they were.
            if (result != null) {
                fragment.adapter.active = false;
                fragment.toolbar.setLoading(false);
                fragment.swipeRefreshLayout.setRefreshing(false);
                // The records are converted using the generic List<ContactModel> type captured by
                // ContactListTypeToken.
                List<ContactModel> list = (List<ContactModel>) result.getRecordsConverted(
                        new ContactListTypeToken(fragment).getType(), true);
                // An empty result keeps the previous list and title, but the loading indicators
                // are still stopped.
                if (!list.isEmpty()) {
                    // Replace the adapter content with the loaded records
                    ContactAdapter2 adapter = fragment.adapter;
                    adapter.allContacts.clear();
                    adapter.filteredContacts.clear();
                    adapter.notifyDataSetChanged();
                    adapter.getItemCount();
                    list.size();
                    // Both lists were cleared just above, so inserting at index 0 fills them in
                    // record order. Filling filteredContacts too means a search starts from the
                    // full set.
                    adapter.allContacts.addAll(0, list);
                    adapter.filteredContacts.addAll(0, list);
                    adapter.notifyDataSetChanged();
                    // The title shows the filtered count followed by the R.string.to text. For
                    // example, 12 records give "12" plus that text.
                    fragment.binding.titleText.setText(fragment.adapter.filteredContacts.size() + fragment.getString(R.string.to));
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                  ViewGroup container, Bundle savedInstanceState) {
        // The contact view model is scoped to this fragment, so it is not shared with other
        // screens.
        contactViewModel = new ViewModelProvider(this).get(ContactViewModel.class);
        HomeViewModel homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing binding makes onContactsLoaded ignore late results.
        binding = null;
        if (disposables != null) {
            disposables.dispose();
        }
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        toolbar = binding.toolbar;
        swipeRefreshLayout = binding.refreshLayout;
        recyclerView = binding.recyclerView;

        binding.groupOne.setVisibility(View.GONE);
        layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets the click handler and the title view, which it can update.
        adapter = new ContactAdapter2(new ContactItemClickHandler(this), binding.titleText);
        recyclerView.setAdapter(adapter);

        toolbar.addOnLayoutChangeListener(new ContactLayoutChangeListener(this));
        recyclerView.addOnScrollListener(new ContactScrollListener(this));

        // The refresh listener is given code 2.
        swipeRefreshLayout.setOnRefreshListener(new TaxiMetadataHandler(this, 2));
        // Typing in the search field is handled by ContactSearchWatcher.
        binding.inputLayout.getEditText().addTextChangedListener(new ContactSearchWatcher(this));


    }

    public final void loadContacts() {
        toolbar.setLoading(true);

        // With a positive stored phone count and an adapter that is not active, the business list
        // is fetched. Otherwise, for example with a count of 0, contacts are loaded from the
        // device.
        if (contactViewModel.getPhoneCount(className) > 0 && !adapter.active) {
            refreshContacts();

        } else {
            LiveData contactsData = contactViewModel.loadContacts(requireContext());
            // Existing observers are removed before observing, so repeated loads attach only one
            // LiveDataObserver, which is given code 4.
            contactsData.removeObservers(getViewLifecycleOwner());
            contactsData.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 4));
        }
    }

    public void refreshContacts() {
        // Nothing is requested when the stored phone count for this class name is 0.
        if (contactViewModel.getPhoneCount(className) != 0) {
            LiveData businessData = contactViewModel.loadBusinessList(className);
            businessData.removeObservers(getViewLifecycleOwner());
            // As in loadContacts, earlier observers are removed first, and the ResultObserver2 is
            // given code 4.
            businessData.observe(getViewLifecycleOwner(), new ResultObserver2(this, 4));
        }
    }
}
