/*
 * Lets the user pick a contact and hands that contact's mobile number back to the previous
 * navigation destination. onCreateView creates the view model and binding, and onViewCreated wires
 * the toolbar, the search field watcher and the icon click. loadContacts chooses between two
 * sources: the stored business list, whose results come back through onBusinessListLoaded, or the
 * device contacts. Permission results for request codes 123 and 124 either call loadContacts again
 * or open a rationale dialog that passes the same code on. When onItemBind runs, it writes the
 * chosen number into the previous back stack entry under "phone" and pops back to that entry.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.ContactAdapter;

import app.databinding.ToolbarRecyclerBinding2;

import app.observers.ScreenResultObserver;

import alrimex.ContactPermissionClickListener;
import contacts.ContactSearchTextWatcher;
import alrimex.ContactsFragmentBase;
import alrimex.ContactsNavListener;
import alrimex.DismissDialogListener;
import alrimex.LayoutChangeListener;
import alrimex.ViewClickListener;

import app.dao.ModelIndexDao;

import app.response.Event;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ContactModel;
import ir.normevia.idpay.services.model.ContactModels;
import ir.normevia.idpay.services.model.entity.ModelListIndexBusinessEnt;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.viewmodel.ContactViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.callbacks4.ItemClickListener;

import app.listeners.ResultObserver;

import com.google.gson.reflect.TypeToken;

public class ContactsSearchFragment extends ContactsFragmentBase implements ItemClickListener {
    /**
     * Key passed to getBusinessCount and loadBusinessList, so both calls work on the same stored
     * list.
     */
    public static final String CLASS_NAME = "ContactFragment";
    public final String[] permissions = {"android.permission.READ_CONTACTS"};
    public CVToolbarV2 toolbar;
    public ToolbarRecyclerBinding2 binding;
    public ContactAdapter adapter;
    public ContactViewModel viewModel;
    public ContactModels contactModels;
    public String searchText;
    public List<ContactModel> contacts = new ArrayList<>();
    public List<ContactModel> searchResults = new ArrayList<>();

    /**
     * Static handler for business-list results. The binding check skips events that arrive after
     * onDestroy has set binding to null.
     */
    public static void onBusinessListLoaded(final ContactsSearchFragment frg, Event event) {
        if (frg.binding != null) {
            // A null content ends the handler here, so the current rows stay as they are.
            ModelListIndexBusinessEnt entity = (ModelListIndexBusinessEnt) event.getContentIfNotHandled();
            if (entity != null) {
                // Turns off search mode and stops the toolbar spinner before the rows are swapped.
                frg.adapter.isSearch = false;
                frg.toolbar.setLoading(false);
                // Converts the raw records into ContactModel objects through a Gson TypeToken for
                // List<ContactModel>.
                List<ContactModel> filteredContacts = (List<ContactModel>) entity.getRecordsConverted(new TypeToken<List<ContactModel>>() {
                }.getType(), true);

                // An empty result keeps the rows already shown instead of blanking the list.
                if (!filteredContacts.isEmpty()) {
                    // Replace the adapter's current rows with the search results
                    frg.adapter.filteredContacts.clear();
                    // filteredContacts and contacts are cleared and refilled together, so both lists always
                    // hold the same rows after a load.
                    frg.adapter.contacts.clear();
                    // Tells the RecyclerView the rows are gone before the new ones are added.
                    frg.adapter.notifyDataSetChanged();
                    frg.adapter.getItemCount();
                    filteredContacts.size();
                    // Inserting at index 0 into lists that were just emptied keeps the order of
                    // the result list.
                    frg.adapter.filteredContacts.addAll(0, filteredContacts);
                    frg.adapter.contacts.addAll(0, filteredContacts);
                    frg.adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Subscribes only when the view model reports a nonzero count. Results go to ResultObserver
     * with tag 2, tied to the view lifecycle so observation stops when the view is destroyed.
     */
    public void loadIndexedContacts() {
        if (viewModel.getBusinessCount(CLASS_NAME) != 0) {
            viewModel.loadBusinessList(CLASS_NAME).observe(getViewLifecycleOwner(), new ResultObserver(this, 2));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Clearing binding here is what the null check in onBusinessListLoaded relies on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    /**
     * Both known codes behave the same way: a grant reloads contacts. A denial, or an empty
     * grantResults array, shows the rationale with that code. Any other code is ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 123:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    loadContacts();
                } else {
                    showPermissionRationale(123);
                }
                break;
            case 124:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    loadContacts();
                } else {
                    showPermissionRationale(124);
                }

                break;
        }
    }

    /**
     * Casts the row to ContactModel. getPreviousBackStackEntry is dereferenced directly, so this
     * fragment must have been reached from another destination.
     */
    @Override
    public void onItemBind(View itemView, Object item, int position) {
        ContactModel contact = (ContactModel) item;
        NavController controller = Navigation.findNavController(getView());
        controller.getPreviousBackStackEntry().getSavedStateHandle().set("phone", contact.getMobile());
        controller.popBackStack();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is scoped to this fragment, so it lives as long as the fragment does.
        viewModel = new ViewModelProvider(this).get(ContactViewModel.class);
        binding = (ToolbarRecyclerBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact_search, container, false, null);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        toolbar = binding.toolbar;
        // Focus is taken off the search field and its EditText and given to the list, so the
        // search field does not start out focused.
        binding.tilSearch.clearFocus();
        Objects.requireNonNull(binding.tilSearch.getEditText()).clearFocus();
        binding.rvList.requestFocus();

        // The fragment is the adapter's item listener, which routes row events to onItemBind.
        adapter = new ContactAdapter(this, null);
        binding.rvList.setAdapter(adapter);

        toolbar.addOnLayoutChangeListener(new LayoutChangeListener(this));
        toolbar.getBack().setOnClickListener(ContactsNavListener.INSTANCE);
        // Text changes in the search field go to ContactSearchTextWatcher, which holds this
        // fragment.
        binding.tilSearch.getEditText().addTextChangedListener(new ContactSearchTextWatcher(this));
        binding.ivIcon.setOnClickListener(new ViewClickListener(this,0));
    }
    /**
     * The neutral button only dismisses. The positive button gives requestCode to
     * ContactPermissionClickListener so the same request can be repeated.
     */
    public final void showPermissionRationale(int requestCode) {
        AlertDialog alertDialog = new AlertDialog.Builder(requireContext()).create();
        alertDialog.setMessage((getString(R.string.str_permission_contact)));
        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.rejacte), DismissDialogListener.INSTANCE);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.accepte), new ContactPermissionClickListener(this, requestCode));
        alertDialog.show();
    }

    public final void loadContacts() {
        // The spinner starts before either branch; onBusinessListLoaded is the handler that turns
        // it off for the business-list path.
        toolbar.setLoading(true);
        // Uses the stored business list only when it has rows and the adapter is not in search
        // mode. Otherwise device contacts are loaded.
        if (viewModel.getBusinessCount(CLASS_NAME) > 0 && !adapter.isSearch) {
            loadIndexedContacts();
            return;
        }
        // Device contacts are read with the current context, and results go to
        // ScreenResultObserver with tag 2.
        viewModel.loadContacts(requireContext()).observe(getViewLifecycleOwner(), new ScreenResultObserver(this, 2));


    }
}
