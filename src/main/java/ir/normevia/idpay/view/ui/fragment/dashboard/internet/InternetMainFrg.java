/*
 * Lets the user enter a phone number, pick an operator and a pack, then hands the selection to the
 * confirmation screen. onViewCreated logs a start event, wires the toolbar and image listeners,
 * and registers a resume handler on this destination's back stack entry. It also requests the
 * top-up options, attaches a PhoneTextWatcher to the number field and sets a TopUpAdapter on the
 * list. selectOperator matches the number's first four characters to an operator and passes it to
 * selectSimType, which records it and highlights its image. onItemBind records the chosen row's
 * index, and submit validates the phone, operator and pack before navigating with a bundle.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.internet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.deposit.ui.FilterActionClickListener;
import app.adapter.TopUpAdapter;
import adapters.TextBindingAdapter;
import app.callbacks4.ItemClickListener;
import app.databinding.FormUtils;
import app.databinding.InternetMainBinding;
import app.dialog.BottomSheetHelper;
import app.encoder.ListenerAdapter;
import app.deposit.ui.FilterActionClickListener;
import app.fragment.internet.InternetMainBaseFrg;
import app.fragment.internet.ObserverRemovingListener;
import internet.PhoneTextWatcher;
import app.fragment.internet.ResumeStateHandler;
import app.listeners.NavClickListener;
import app.observer.ResponseObserverA;

import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.StatusModel;
import ir.normevia.idpay.services.model.dashboard.internt.OptionInternetModel;
import ir.normevia.idpay.services.model.dashboard.internt.PackInternetModel;
import ir.normevia.idpay.services.model.dashboard.internt.SimTypeModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.SimViewModel;

import java.util.HashMap;

public class InternetMainFrg extends InternetMainBaseFrg implements ItemClickListener {
    public static final int DEFAULT_VALUE = 0;
    public InternetMainBinding binding;
    public SimViewModel viewModel;

    public String authHeader, operator, operatorId, phone;
    public CVToolbarV2 toolbar;

    public OptionInternetModel options;
    public TopUpAdapter packAdapter;

    public TextInputLayout phoneInput;

    public View selectedOperatorView;
    public SimTypeModel simTypeModel;
    public BottomSheetHelper<SelectionType> selector;
    public PackInternetModel selectedPack;
    public String duration;
    public int packIndex;

    public InternetMainFrg() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(SimViewModel.class);
        binding = InternetMainBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * The first four characters are checked against each operator's code list in the order getMci,
     * getMtn, getRightel, and the first match wins. For example, "09121234567" is checked by its
     * prefix "0912". If no list matches, the previous selection stays. If options is still null,
     * nothing happens. The caller must pass at least four characters, or substring throws
     * StringIndexOutOfBoundsException.
     */
    public final void selectOperator(String s) {
        if (options != null) {
            if (options.getMci().getCodes().contains(s.substring(0, 4))) {
                selectedOperatorView = binding.imageTwo;
                selectSimType(options.getMci());
            } else if (options.getMtn().getCodes().contains(s.substring(0, 4))) {
                selectedOperatorView = binding.imageThree;
                selectSimType(options.getMtn());
            } else if (options.getRightel().getCodes().contains(s.substring(0, 4))) {
                selectedOperatorView = binding.imageOne;
                selectSimType(options.getRightel());
            }
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The text "gsyks" logged on the next line is passed as it stands.
        binding.setInternet(this);
        TextBindingAdapter.log("gsyks", null);

        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(requireContext());
        Bundle event = new Bundle();
        event.putString("status", "start_frg");
        analytics.logEvent(getClass().getSimpleName(), event);

        ViewUtils.setStatusBarColor(getActivity(), ir.normevia.idpay.R.color.white);
        authHeader = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        toolbar = binding.toolbar;
        phoneInput = binding.simInput;
        // The toolbar back arrow and imageButton get the same FilterActionClickListener action,
        // code 2.
        toolbar.getBack().setOnClickListener(new FilterActionClickListener(this, 2));


        binding.imageSub.setOnClickListener(NavClickListener.INTERNET_MAIN);
        binding.imageButton.setOnClickListener(new FilterActionClickListener(this, 2));

        // deliver results returned to this destination once it is resumed again
        androidx.navigation.NavBackStackEntry controller = androidx.navigation.Navigation.findNavController(getView()).getBackStackEntry(ir.normevia.idpay.R.id.internetMainFrg);
        // The handler observes the back stack entry's lifecycle, not this fragment's, so it keeps
        // working for the destination while the view is rebuilt.
        ResumeStateHandler resumeStateHandler = new ResumeStateHandler(this, controller, 0);
        controller.getLifecycle().addObserver(resumeStateHandler);
        // The same entry and handler also go to a listener on the activity lifecycle, which
        // outlives this fragment's view.
        requireActivity().getLifecycle().addObserver(new ObserverRemovingListener(controller, resumeStateHandler, 0));


        boolean ok = true;
        // The map returned here is sent as the third argument of the options request.
        HashMap map = FormUtils.setToolbarLoading(toolbar, ok);

        // Observing with the view lifecycle owner stops delivery after onDestroyView, once binding
        // is null.
        viewModel.loadInternetOptions("v2/top-up/options", authHeader, map)
                .observe(getViewLifecycleOwner(), new ResponseObserverA(this, 3));

        // All three operator images start at alpha 0.3 until selectSimType raises one to 1.
        dimOperatorViews();

        phoneInput.getEditText().addTextChangedListener(new PhoneTextWatcher(this));

        packAdapter = new TopUpAdapter(new ListenerAdapter(this, 5));

        binding.rvList.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        binding.rvList.setAdapter(packAdapter);
    }

    /**
     * Each failing check clears the state, and a later message overwrites an earlier one. With
     * both operator and pack missing, only req_pack is shown. A phone error appears on the field
     * itself, so when only the phone fails the message is null and no snackbar appears. For
     * example, "0912" fails because its length of 4 is under 11.
     */
    public void submit() {
        StatusModel status = new StatusModel();
        status.setState(true);
        if (phone == null || phone.length() < 11) {
            status.setState(false);
            phoneInput.setErrorEnabled(true);
            phoneInput.setError(getString(ir.normevia.idpay.R.string.err_count_phone));
        }

        if (operator == null) {
            status.setState(false);
            status.setMsg(getString(ir.normevia.idpay.R.string.req_sim_type));
        }
        if (selectedPack == null) {
            status.setState(false);
            status.setMsg(getString(ir.normevia.idpay.R.string.req_pack));
        }
        if (status.isState()) {
            Bundle data = new Bundle();
            data.putParcelable("data", selectedPack);
            // operator is only set in selectSimType together with simTypeModel, so simTypeModel is
            // non-null here. packIndex must be within the range of its packages list.
            data.putString("type", simTypeModel.getPackages().get(packIndex).getTitle());
            data.putString("phone", phone);
            data.putString("duration", duration);
            data.putString("op", operator);
            data.putString("id", operatorId);
            // The bundle keys must match those read in ConfirmInternetPackFrg.onCreate.
            ViewUtils.navigate(requireView(), ir.normevia.idpay.R.id.internetMainFrg, ir.normevia.idpay.R.id.confirmInternetPackFrg, data);
        } else {
            if (status.getMsg() == null || status.getMsg().isEmpty()) return;
            ApplicationC.showSnackbar(requireActivity(), null, status.getMsg());
        }
    }

    @Override
    public void onItemBind(View view, Object item, int position) {
        // The row's code must be a decimal integer string, or parseInt throws
        // NumberFormatException. For example, code "2" sets packIndex 2, and submit then reads
        // getPackages().get(2).
        RowsSheetModel model = (RowsSheetModel) item;
        binding.inputComponent.setVisibility(View.VISIBLE);
        binding.inputSim.setInputText(model.getTitle());
        packIndex = Integer.parseInt(model.getCode());
    }

    public void selectSimType(SimTypeModel item) {
        dimOperatorViews();
        dimOperatorViews();
        // Switching to an operator with a different id drops the chosen pack and resets packIndex
        // to 0. Reselecting the same operator keeps both. The first selection, when simTypeModel
        // is null, resets nothing.
        if (simTypeModel != null && !java.util.Objects.equals(item.getId(), simTypeModel.getId())) {
            selectedPack = null;
            packIndex = DEFAULT_VALUE;
        }
        simTypeModel = item;
        operator = item.getTitle();
        operatorId = item.getId();
        // selectedOperatorView must be assigned before this call, as selectOperator does, or this
        // line throws NullPointerException.
        selectedOperatorView.setAlpha(1f);
        binding.simInput.setVisibility(View.VISIBLE);
    }

    public final void dimOperatorViews() {
        binding.imageThree.setAlpha(0.3f);
        binding.imageTwo.setAlpha(0.3f);
        binding.imageOne.setAlpha(0.3f);
    }

    /**
     * Serves as the type argument of the selector field's BottomSheetHelper.
     */
    public enum SelectionType {PACK, TYPE}
}
