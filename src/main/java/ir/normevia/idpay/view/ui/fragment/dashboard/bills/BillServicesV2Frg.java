/*
 * Builds the bill-inquiry screen and sends the entered bill identifier to the server for lookup.
 * onCreate reads the title, type and logo arguments and picks the input and title labels, with one
 * pair for type "GAS" and another for everything else. onCreateView gets the view models and
 * inflates the binding. onViewCreated wires the toolbar, continue button, scan button and input
 * field, embeds a BillsMyListFrg for the same type, and builds the Bearer authorization header.
 * submitInquiry reads binding-derived fields and authorization, so it only works after
 * onViewCreated has run.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.bills;

import android.os.Bundle;
import app.observer.FragmentLiveDataObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;

import app.util.InputLayoutUtils;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.StatusModel;
import ir.normevia.idpay.services.model.dashboard.bills.BillMenuModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.BillsViewModel;
import ir.normevia.idpay.viewmodel.HomeViewModel;
import ir.normevia.idpay.viewmodel.MessageBillsViewModel;
import ir.normevia.idpay.viewmodel.QrScannerViewModel;

import java.util.HashMap;

import app.actions.BillServicesFragmentBase;

import app.databinding.BillServicesBinding;
import app.databinding.TextFieldValues;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;

import app.callbacks4.ItemClickListener;

public class BillServicesV2Frg extends BillServicesFragmentBase implements ItemClickListener {

    /**
     * Argument keys read in onCreate; callers must put the title, type and logo under these names.
     */
    public static final String ARG_TITLE = "title";
    public static final String ARG_TYPE = "type";
    public static final String ARG_LOGO = "logo";
    public String title;

    public String type;
    public String authorization;
    public BillServicesBinding binding;
    public HomeViewModel homeViewModel;
    public BillsViewModel billsViewModel;
    public CVToolbarV2 toolbar;

    public CVButtonContinuation continueButton;
    public TextInputLayout inputLayout;
    public MessageBillsViewModel messageBillsViewModel;
    public String typeLabel;
    public int logoService;
    public String titleLabel;
    public final String[] cameraPermissions = {"android.permission.CAMERA"};
    /**
     * Registered as a field initializer, so registration happens while the fragment is
     * constructed, which the Activity Result API requires to be before the fragment is created.
     */
    public final ActivityResultLauncher<ScanOptions> scanLauncher =
            registerForActivityResult(new ScanContract(), result -> {
            });

    public BillServicesV2Frg() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, title, type and both labels stay null and logoService stays 0.
        if (getArguments() != null) {
            title = getArguments().getString(ARG_TITLE);
            type = getArguments().getString(ARG_TYPE);
            // The null check keeps a missing type out of equals; a null type falls into the
            // generic bill labels.
            if (type != null && type.equals("GAS")) {
                typeLabel = getResources().getString(R.string.accountant_number);
                titleLabel = getResources().getString(R.string.id_bill_gas_payment);
            } else {
                typeLabel = getResources().getString(R.string.id_bills);
                titleLabel = getResources().getString(R.string.id_bill_payment);
            }
            logoService = getArguments().getInt(ARG_LOGO);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        QrScannerViewModel qrScannerViewModel = new ViewModelProvider(this).get(QrScannerViewModel.class);
        billsViewModel = new ViewModelProvider(this).get(BillsViewModel.class);
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        // Scoped to the activity rather than this fragment, so other fragments of the same
        // activity get the same instance and its LiveData.
        messageBillsViewModel = new ViewModelProvider(requireActivity()).get(MessageBillsViewModel.class);

        // attachToParent is false: the container only supplies layout params, and the fragment
        // manager attaches the returned root itself.
        binding = (BillServicesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bill_services, container, false, null);

        return binding.getRoot();

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // Gives the layout's binding expressions a reference to this fragment.
        binding.setBillServicesFragment(this);
        ViewUtils.setLightStatusBar(getActivity(), true);

        toolbar = binding.toolbar;
        continueButton = binding.btnLoadBillServiceAsBill;
        inputLayout = binding.inputLayout;

        // source_id names this destination, and type is passed on so the embedded list uses the
        // same org as this screen.
        Bundle args = new Bundle();
        args.putInt("source_id", R.id.billServicesV2);
        args.putString("type", type);


        BillsMyListFrg fragment = BillsMyListFrg.newInstance(args);


        // Uses the activity's fragment manager, not the child one, to put the list into
        // frame_my_bill.
        ViewUtils.replaceFragment(requireActivity().getSupportFragmentManager(),
                BillsMyListFrg.newInstance(args), R.id.frame_my_bill);

        // Built once per view; submitInquiry sends this exact string with every inquiry.
        authorization = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        String balance = (String) PreferenceUtil.getPreference(requireContext(), "balance", "");
        if (ApplicationC.getWallet(requireContext()) != null) {
            ApplicationC.getWallet(requireContext()).getId();
        }

        // The extra toolbar action opens the bill history, and back returns to the home screen.
        toolbar.setAnotherContent(getString(R.string.bill_payed), v -> ViewUtils.navigate(getView(), R.id.billServicesV2, R.id.billsHistoryFrg, null));
        toolbar.getBack().setOnClickListener(v -> ViewUtils.navigate(v, R.id.billServicesV2, R.id.homeFragment, null));
        continueButton.setOnClickListener(v -> submitInquiry());
        binding.cvBarBillAsBill.setOnClickListener(v -> scanLauncher.launch(new ScanOptions()));
        ViewUtils.clearErrorOnChange(inputLayout);

        messageBillsViewModel.messageLiveData.observe(getViewLifecycleOwner(), response -> {
        });
        // Observed with the view lifecycle owner, so the observer is dropped when the view is
        // destroyed and a message is shown only while getView() is non-null.
        messageBillsViewModel.eventLiveData.observe(getViewLifecycleOwner(), response -> ViewUtils.showMessage(getView(), response));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Starts from a passing status and fails it if the text is null or InputLayoutUtils.textLength
     * is 0 or 1; for example, a length of 1 fails and a length of 2 passes.
     */
    public void submitInquiry() {

        StatusModel statusModel = new StatusModel(true);

        if (inputLayout.getEditText().getText() == null || InputLayoutUtils.textLength(inputLayout) <= 1){
            statusModel.setState(false);
            inputLayout.setErrorEnabled(true);
            inputLayout.setError(getString(R.string.field_not_validate));
        }
        // On success the button shows loading and the request carries org = type and inquiry_id =
        // the field text.
        if (statusModel.isState()) {

            continueButton.setLoading(true); HashMap<String, Object> params = new HashMap<>();
            params.put("org",type);

            TextFieldValues.putFieldText(inputLayout,params,"inquiry_id");

            // The observer is bound to the activity's lifecycle, not the fragment view's, and each
            // submit adds another one.
            billsViewModel.fetchBillRows("v2/bills/inquiry",authorization, params).observe(requireActivity(),
                    new FragmentLiveDataObserver(this, 4));
        } else {
            // The validation above sets no message itself, so on failure only the field error
            // appears unless StatusModel already holds a message.
            if (statusModel.getMsg() != null && !statusModel.getMsg().isEmpty()) {
                ApplicationC.showSnackbar(requireActivity(), null, statusModel.getMsg());
            }
        }
    }

    @Override
    public void onItemBind(View view, Object data, int position) {

        // Any data that is not a BillMenuModel throws ClassCastException here.
        BillMenuModel billMenuModel = (BillMenuModel) data;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy while the fragment instance itself may stay on the back
        // stack.
        binding = null;
    }
}
