/*
 * Shows the user's direct-payment violation history as a vertical list and fetches it through the
 * activity-scoped BillsViewModel. onViewCreated wires up the toolbar, builds the bearer header,
 * adapter and back-stack observer, then calls loadHistory and observes violationHistoryResult.
 * loadHistory turns the optional filters into query parameters, always adds the direct payment
 * type, and subscribes a callback that it adds to the view model's disposables. Each successful
 * result replaces the adapter's items and stores the returned highway filters. The header must be
 * built before loadHistory runs, because that method reads it.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.carServices.direct;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.response.Event;

import retrofit2.Response;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.dashboard.carService.FilterBaseModel;
import ir.normevia.idpay.services.model.dashboard.carService.FilterHistoryHighwayModel;
import ir.normevia.idpay.services.model.dashboard.carService.violation.history.direct.CarViolationDirectPaymentHistory;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.BillsViewModel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ToolbarListBinding;

import app.violation.ObserverUnregisterer;
import app.violation.DirectPaymentHistoryObserver;
import app.violation.ViolationItemClickHandler;
import app.violation.ViolationPaymentAdapter;

import app.callbacks.ClickListener;

import app.dao.ApiService;

import app.response.BillsViolationHistoryCallback;

public class DirectPaymentHistory extends Fragment {
    public LinearLayoutManager layoutManager;
    public ViolationPaymentAdapter adapter;
    /**
     * Search criteria read by loadHistory; when null, only the payment-type parameter is sent.
     */
    public FilterBaseModel filters;
    public BillsViewModel billsViewModel;
    /**
     * Filter options from the last successful response with data; each such response overwrites
     * them.
     */
    public FilterHistoryHighwayModel filtersHighway;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public static final int NO_FLAGS = 0;
    public ToolbarListBinding binding;

    /**
     * Empty until onViewCreated fills it; a loadHistory call made before then sends this empty
     * value as the header.
     */
    public String authHeader = "";



    public DirectPaymentHistory() {
        // Required empty public constructor
        new ArrayList<>();
        new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString(ARG_PARAM1);
            getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Scoped to the activity, so this fragment shares one BillsViewModel instance and its
        // LiveData with the activity's other fragments.
        billsViewModel = new ViewModelProvider(requireActivity()).get(BillsViewModel.class);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_direct_payment_history, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the binding, which holds the view tree, is not kept while the fragment
        // instance outlives its view, as on the back stack.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        binding.toolbar.getBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().onBackPressed();
            }
        });

        ViewUtils.setStatusBarColor(requireActivity(), R.color.white);
        binding.titleText.setOnClickListener(new ClickListener(this, 2));

        // Built from the stored access token; loadHistory passes it with every history request.
        authHeader = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();

        layoutManager = new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false);
        ViolationItemClickHandler itemClickHandler = new ViolationItemClickHandler(this);
        adapter = new ViolationPaymentAdapter(itemClickHandler);

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        // The back-stack entry's lifecycle is longer than the view's, so the observer added to it
        // is also handed to an ObserverUnregisterer registered on the view lifecycle.
        androidx.navigation.NavBackStackEntry navController = androidx.navigation.Navigation.findNavController(getView())
                .getBackStackEntry(R.id.directPaymentHistory);

        DirectPaymentHistoryObserver observer = new DirectPaymentHistoryObserver(this, navController);

        navController.getLifecycle().addObserver(observer);

        getViewLifecycleOwner().getLifecycle().addObserver(new ObserverUnregisterer(navController,observer, NO_FLAGS));

        loadHistory();

        billsViewModel.violationHistoryResult.observe(getViewLifecycleOwner(),
                new Observer<Event<CarViolationDirectPaymentHistory>>() {
                    @Override
                    public void onChanged(Event<CarViolationDirectPaymentHistory> event) {

                        int status = event.status;
                        List<ErrorsModel> errorMessages = event.errors;
                        // May return null, for example when the content was already taken; the
                        // null check below then leaves the list as it is.
                        CarViolationDirectPaymentHistory data = event.getContentIfNotHandled();

                        // Both 200 and 201 count as success; for any other status only the first
                        // error's localized detail is shown, and nothing appears if the error list
                        // is null or empty.
                        if (status == 200 || status == 201) {

                            if (data != null && data.getData() != null) {
                                // The whole list is replaced rather than appended, hence the full
                                // data-set change notification.
                                adapter.items = data.getData();
                                adapter.notifyDataSetChanged();
                                filtersHighway = data.getFilters();
                            }

                        } else {

                            if (errorMessages != null && errorMessages.size() > 0) {
                                ApplicationC.showMessageDialog(requireActivity(), errorMessages.get(0).getDetailLocale());
                            }

                        }
                    }
                });

    }

    /**
     * Each filter goes into the map only when isPresent accepts it. For example, a priceStart of
     * "1000" becomes filter[amount_from]=1000. For type, status and the dates, the id's value is
     * sent, or an empty string when the id holds none. The request runs on the io scheduler, its
     * result is delivered on the main thread, and the callback is added to the view model's
     * CompositeDisposable so it is tracked with that model's other subscriptions.
     */
    public final void loadHistory() {

        HashMap<String, Object> map = new HashMap<>();

        if (filters != null) {

            if (isPresent(filters.getPriceStart())) {
                map.put("filter[amount_from]", filters.getPriceStart());
            }

            if (isPresent(filters.getPriceEnd())) {
                map.put("filter[amount_to]", filters.getPriceEnd());
            }

            if (isPresent(filters.getType())) {
                map.put("filter[type]", filters.getType().getId().isPresent() ? filters.getType().getId().value : "");
            }

            if (isPresent(filters.getStatus())) {
                map.put("filter[currentStatus.status]", filters.getStatus().getId().isPresent() ? filters.getStatus().getId().value : "");
            }

            if (isPresent(filters.getDateStart())) {
                map.put("filter[created_after]", filters.getDateStart().getId().isPresent() ? filters.getDateStart().getId().value : "");
            }

            if (isPresent(filters.getDateEnd())) {
                map.put("filter[created_before]", filters.getDateEnd().getId().isPresent() ? filters.getDateEnd().getId().value : "");
            }

        }

        // Put in unconditionally, so every request is limited to direct payments whatever the
        // filters say.
        map.put("filter[payment_type]", "DIRECT");

        BillsViewModel viewModel = this.billsViewModel;
        String header = this.authHeader;
        io.reactivex.disposables.CompositeDisposable disposables = viewModel.disposables;
        io.reactivex.Single<Response<CarViolationDirectPaymentHistory>> request = viewModel.repository.api
                .getViolationDirectPayment("v2/car-violation/orders", header, map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        BillsViolationHistoryCallback callback = new BillsViolationHistoryCallback(viewModel);
        // The same callback object is both the subscriber and the Disposable added below.
        request.subscribe(callback);
        disposables.add(callback);

    }

    // Non-empty strings, booleans and integral numbers count as present; other objects need a non-null field
    private static boolean isPresent(Object value) {
        // Traced example: "" is a String but empty, so it misses the first test and is not null.
        // Reflection then finds set fields inside String, but the final check excludes Strings, so
        // the result is false.
        try {
            if ((value instanceof String && !((String) value).isEmpty()) || value instanceof Boolean
                    || value instanceof Integer || value instanceof Long) {
                return true;
            }
            if (value == null) {
                return false;
            }
            boolean hasValue = false;
            // Only the fields declared by the value's exact class are checked, not inherited ones,
            // and static fields are read like instance fields.
            for (Field field : value.getClass().getDeclaredFields()) {
                try {
                    field.setAccessible(true);
                    // Fields whose names contain CREATOR are skipped, so a Parcelable's static
                    // CREATOR alone never makes an object count as present.
                    if (field.get(value) != null && !field.getName().contains("CREATOR")) {
                        hasValue = true;
                        break;
                    }
                } catch (Exception ignored) {
                    // fields that cannot be read are skipped
                }
            }
            return hasValue && !(value instanceof String);
        } catch (NullPointerException e) {
            return false;
        }
    }

}
