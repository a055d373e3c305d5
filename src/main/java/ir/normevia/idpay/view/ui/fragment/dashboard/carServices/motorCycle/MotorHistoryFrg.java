/*
 * Shows a motorcycle violation-payment history list and reloads it on swipe. onCreateView gets the
 * view models and inflates the binding; onViewCreated wires the toolbar, builds the Bearer header,
 * attaches the adapter and observers, then calls fetchViolations. fetchViolations turns the
 * current filter into query parameters and asks the view model for orders. The historyResult
 * observer stops the spinner and either replaces the adapter's items or shows the first error.
 * binding is set only between onCreateView and onDestroyView, so fetchViolations needs a live
 * view.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.carServices.motorCycle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProfileBindingUtils;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.Navigation;

import app.response.Event;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.dashboard.TitleModel;
import ir.normevia.idpay.services.model.dashboard.carService.FilterBaseModel;
import ir.normevia.idpay.services.model.dashboard.carService.FilterHistoryHighwayModel;
import ir.normevia.idpay.services.model.dashboard.carService.violation.history.ViolationHistoryResponse;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.util.Optional2;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.HighwayViewModel;
import ir.normevia.idpay.viewmodel.ViolationViewModel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import alrimex.ViewClickListener;

import app.databinding.ToolbarSwipeListBinding;

import app.motorcycle.holder.ViolationHistoryAdapter;
import app.motorcycle.holder.LifecycleObserverCleaner;
import app.motorcycle.holder.ResumeObserver;
import app.motorcycle.holder.ResultDispatcher;
import app.motorcycle.holder.ViolationItemListener;
import app.motorcycle.holder.OrderResponseObserver;
import app.motorcycle.holder.MotorHistoryBaseFrg;

import app.base.MultiCallback;

public class MotorHistoryFrg extends MotorHistoryBaseFrg {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Set in onCreateView and cleared in onDestroyView; any use outside that window throws a
     * NullPointerException.
     */
    public ToolbarSwipeListBinding binding;
    public ViolationViewModel violationViewModel;
    /**
     * Stays empty until onViewCreated fills it, and fetchViolations sends whatever value it holds.
     */
    public String authToken = "";
    public LinearLayoutManager layoutManager;
    public ViolationHistoryAdapter historyAdapter;
    /**
     * Read by fetchViolations; when null, only the two fixed parameters are sent.
     */
    public FilterBaseModel filter;
    /**
     * Overwritten by each successful response that carries data; failed or empty responses keep
     * the previous value.
     */
    public FilterHistoryHighwayModel highwayFilter;

    public MotorHistoryFrg() {

        new ArrayList<>();
        new ArrayList<>();


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String mParam1 = getArguments().getString("param1");
            String mParam2 = getArguments().getString("param2");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HighwayViewModel highwayViewModel = new ViewModelProvider(this).get(HighwayViewModel.class);
        // Both view models are scoped to the fragment rather than to its view, so they outlive a
        // view rebuild.
        violationViewModel = new ViewModelProvider(this).get(ViolationViewModel.class);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_motor_history_frg, container, false);
        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding here keeps the fragment from holding the destroyed view hierarchy.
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


        binding.title.setOnClickListener(new ViewClickListener(this, 4));


        // With a stored access token "abc", the header becomes "Bearer abc".
        authToken = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();


        layoutManager = new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false);

        ViolationItemListener itemListener = new ViolationItemListener(this);
        historyAdapter = new ViolationHistoryAdapter(itemListener);

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(historyAdapter);

        // getView() is non-null here because onViewCreated runs after onCreateView has returned
        // the root; the lookup needs motorHistoryFrg to be on the back stack.
        NavBackStackEntry backStackEntry = Navigation.findNavController(getView()).getBackStackEntry(R.id.motorHistoryFrg);
        ResumeObserver myResumeObserver = new ResumeObserver(this, backStackEntry, 0);

        backStackEntry.getLifecycle().addObserver(myResumeObserver);
        requireActivity().getLifecycle().addObserver(new LifecycleObserverCleaner(backStackEntry, myResumeObserver, 0));

        // The view model outlives the view, so this check keeps a rebuilt view from adding a
        // second payment observer while another is still attached.
        if (!violationViewModel.paymentDataResult.hasObservers()) {
            violationViewModel.paymentDataResult.observe(getViewLifecycleOwner(), new OrderResponseObserver(this));
        }

        // The request goes out before historyResult is observed; LiveData still hands its latest
        // value to an observer added later, so the reply is not lost.
        fetchViolations();


        violationViewModel.historyResult.observe(getViewLifecycleOwner(), new Observer<Object>() {
            @Override
            public void onChanged(Object objectEvent) {
                Event resourceEvent = (Event) objectEvent;
                // The spinner stops for every event, whether or not it carries new content.
                binding.swipeRefresh.setRefreshing(false);

                int statusCode = resourceEvent.status;
                List<ErrorsModel> errors = resourceEvent.errors;
                // The response can be null, and the check below skips it.
                ViolationHistoryResponse response = (ViolationHistoryResponse) resourceEvent.getContentIfNotHandled();

                // Any status other than 200 or 201 that arrives with a null or empty error list
                // stops the spinner and changes nothing else.
                if (statusCode == 200 || statusCode == 201) {
                    if (response != null && response.getData() != null) {
                        // The whole list is replaced, and notifyDataSetChanged redraws every row.
                        historyAdapter.items = response.getData();
                        historyAdapter.notifyDataSetChanged();
                        highwayFilter = response.getFilters();
                    }
                } else if ((errors != null) && (errors.size() > 0)) {
                    ApplicationC.showMessageDialog(requireActivity(), errors.get(0).getDetailLocale());
                }
            }
        });


        binding.swipeRefresh.setOnRefreshListener(new MultiCallback(this, 4));


    }

    public final void fetchViolations() {
        // The spinner started here is turned off only by the historyResult observer.
        binding.swipeRefresh.setRefreshing(true);
        HashMap queries = new HashMap<>();

        if (filter != null) {

            String priceStart = filter.getPriceStart();
            if (isTextValid(priceStart)) {
                ProfileBindingUtils.putMappedValue(priceStart, queries, "filter[amount_from]");
            }
            String priceEnd = filter.getPriceEnd();
            if (isTextValid(priceEnd)) {
                ProfileBindingUtils.putMappedValue(priceEnd, queries, "filter[amount_to]");
            }

            TitleModel type = filter.getType();
            // For a TitleModel, isTextValid passes when any declared field is non-null. An id that
            // is absent then sends an empty string; for example, a type with only a title set
            // yields "filter[details.payment_type]" = "".
            if (isTextValid(type)) {
                Optional2 id = type.getId();
                queries.put("filter[details.payment_type]", id.isPresent() ? id.value : "");
            }

            TitleModel status = filter.getStatus();
            if (isTextValid(status)) {
                Optional2 id = status.getId();
                queries.put("filter[currentStatus.status]", id.isPresent() ? id.value : "");
            }

            TitleModel dateStart = filter.getDateStart();
            // The start date goes through a ResultDispatcher built on the same map, so its key is
            // set there and not in this method.
            ResultDispatcher dateStartDispatcher = new ResultDispatcher(queries, 0);
            if (isTextValid(dateStart)) {
                dateStartDispatcher.onResult(dateStart);
            }

            TitleModel dateEnd = filter.getDateEnd();
            if (isTextValid(dateEnd)) {

                Optional2 id = dateEnd.getId();
                queries.put("filter[created_before]", id.isPresent() ? id.value : "");
            }


        }


        // These two keys are always put last, so they override any same key added above, and every
        // request carries at least these two entries.
        queries.put("filter[payment_type]", "INDIRECT");
        queries.put("filter[vehicle_type]", "MOTORCYCLE");


        violationViewModel.loadViolationHistory("v2/car-violation/orders", authToken, queries);

    }

    // True for non-empty strings, booleans, integers and longs, and for other
    // non-string objects that have a non-null field other than CREATOR.
    private static boolean isTextValid(Object value) {
        try {
            if ((value instanceof String && !((String) value).isEmpty()) || value instanceof Boolean
                    || value instanceof Integer || value instanceof Long) {
                return true;
            }
            boolean hasField = false;
            if (value != null) {
                // Only fields declared by the value's own class are checked, not inherited ones; a
                // field that cannot be read is skipped.
                for (Field field : value.getClass().getDeclaredFields()) {
                    try {
                        field.setAccessible(true);
                        if (field.get(value) != null && !field.getName().contains("CREATOR")) {
                            hasField = true;
                            break;
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
            // The only Strings that reach this point are empty ones, and they give false. For
            // example, "" gives false and Boolean.FALSE gives true, while null gives false because
            // hasField stays false.
            return hasField && !(value instanceof String);
        } catch (NullPointerException e) {
            return false;
        }
    }


}
