/*
 * Shows the result of a traffic-violation inquiry for one plate and lets the user start paying its
 * bills from the wallet. onCreate passes the arguments to a callback, onCreateView creates the
 * view model and binding, and onViewCreated fills the screen from violationModel. The aggregate
 * bill fills the header and its pay button, and the other bills fill the adapter list. Clicking a
 * listed bill checks the stored wallet balance, then opens one of two confirmation sheets
 * depending on the plate length. payBill posts the payment request, and the result comes back
 * through the paymentInfoResult observer registered in onViewCreated.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.adapter.ViolationAdapter;
import app.callbacks.ClickActionListener;
import app.callbacks.FragmentResultObserver;
import app.callbacks3.ModelCallbackHandler;
import app.callbacks4.ItemActionListener;
import app.databinding.PlateListBinding;
import app.databinding.SheetConfirmMotorViolationBinding;
import app.databinding.SheetConfirmViolationBinding;
import app.databinding.SheetWalletAmountBinding;
import app.dialog.BottomSheetHelper;
import app.fragment.InquiryDetailClickListener;
import app.fragment.InquiryDetailPaymentObserver;
import app.fragment.InquiryDetailViolationFragmentBase;
import app.fragment.MultiActionClickListener;
import app.fragment.PayBillClickListener;
import app.handlers.PlateTypeCallback;
import app.listeners2.ActionClickListener;
import app.observer.TaggedClickListener;
import adapters.TextBindingAdapter;
import app.webservices.NavigationClickListener;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.StatusModel;
import ir.normevia.idpay.services.model.dashboard.carService.DataPayHighwayModel;
import ir.normevia.idpay.services.model.dashboard.carService.EnumPlateModel;
import ir.normevia.idpay.services.model.dashboard.carService.PlateModel;
import ir.normevia.idpay.services.model.dashboard.carService.RowPlateModel;
import ir.normevia.idpay.services.model.dashboard.carService.violation.BillViolationModel;
import ir.normevia.idpay.services.model.dashboard.carService.violation.InquiryViolationModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.ViolationViewModel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InquiryDetailViolationFrg extends InquiryDetailViolationFragmentBase implements ItemActionListener {
    public static final int DEFAULT_STATE = 0;

    public static final int DEFAULT_VALUE = 0;

    /**
     * Scoped to this fragment through ViewModelProvider(this), so it outlives a destroyed view
     * while the fragment stays alive.
     */
    public ViolationViewModel viewModel;


    public CVToolbarV2 toolbar;
    /**
     * Set to the first bill whose delivery type id is AGGREGATE, ignoring case; while it stays
     * null the header amount and the pay button listener are never set.
     */
    public BillViolationModel aggregateBill = null;
    /**
     * Stays null when no wallet is stored, and is then sent as null under wallet_number by
     * payBill.
     */
    public String walletNumber;
    public String authHeader;
    public RowPlateModel plate;
    public DataPayHighwayModel dataDebt;
    public InquiryViolationModel violationModel;
    /**
     * Held as a string and only compared after Long.parseLong, so a stored value must be plain
     * digits.
     */
    public String balance = "0";
    /**
     * Replaced by each sheet method, so it refers to whichever bottom sheet was built last.
     */
    public BottomSheetHelper progressDialog;

    public ViolationAdapter billAdapter;
    /**
     * Null from onDestroyView until the next onCreateView, so view code must not touch it in
     * between.
     */
    public PlateListBinding viewBinding;

    /**
     * Passed with the plate number to the long-plate sheet; it may still be null there if nothing
     * assigned it.
     */
    public EnumPlateModel enumPlate;
    /**
     * Keeps the button that started a payment so code running after the asynchronous request can
     * reach it.
     */
    public View pendingView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        PlateTypeCallback argumentsCallback = new PlateTypeCallback(this, 5);
        // On a Bundle, hasContent checks its declared fields reflectively, so the callback runs
        // only when some such field is non-null.
        if (hasContent(arguments)) {
            argumentsCallback.accept(arguments);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(ViolationViewModel.class);
        viewBinding = PlateListBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewBinding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Rebuilt on every view creation, so a refreshed token is picked up the next time the view
        // is shown.
        authHeader = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        balance = (String) PreferenceUtil.getPreference(requireContext(), "balance", "0");
        if (ApplicationC.getWallet(requireContext()) != null) {
            walletNumber = ApplicationC.getWallet(requireContext()).getWalletNo();
        }
        toolbar = viewBinding.cvToolbar;
        // The adapter belongs to the fragment, so it survives view recreation; when it already
        // exists and a model is known, the last inquiry for the plate is fetched again.
        if (billAdapter == null) {
            billAdapter = new ViolationAdapter(this);
        } else if (violationModel != null) {

            String plateId = (String) violationModel.getPlate().getId().value;
            balance = (String) PreferenceUtil.getPreference(requireContext(), "balance", "");
            // The observer is tied to the view lifecycle, so it stops receiving results once this
            // view is destroyed.
            viewModel.inquireViolation("v2/car-violation/last-inquiry/" + plateId, authHeader).observe(getViewLifecycleOwner(), new FragmentResultObserver(InquiryDetailViolationFrg.this, 4));
        }
        viewBinding.rclLicense.setAdapter(billAdapter);

        toolbar.getBack().setOnClickListener(new TaggedClickListener(InquiryDetailViolationFrg.this, 5));

        // Only the first aggregate bill is used; later ones with the same type are ignored here
        // and also left out of the list.
        for (BillViolationModel bill : violationModel.getBills()) {
            if (((String) bill.getDeliveryType().getId().value).equalsIgnoreCase("AGGREGATE")) {
                aggregateBill = bill;
                break;
            }
        }
        if (hasContent(violationModel)) {
            // The stored enum plate reaches the callback only when hasContent finds a non-null
            // field in it.
            Object storedEnumPlate = PreferenceUtil.getObject(requireContext(), "enum_plate", EnumPlateModel.class);
            ModelCallbackHandler enumPlateCallback = new ModelCallbackHandler(this, 5);
            if (hasContent(storedEnumPlate)) {
                enumPlateCallback.onResult(storedEnumPlate);
            }
            if (violationModel.getBills().size() > 0) {
                viewBinding.textTitle.setText(String.format(getString(R.string.debt_to), ViewUtils.formatDate(violationModel.getCreatedAt(), 0)));
                // PAID or PENDING greys out the button and makes it unclickable; any other status,
                // for example UNPAID, gets the pay listener instead.
                if (aggregateBill != null) {
                    viewBinding.textview.setText(ViewUtils.formatPrice(aggregateBill.getAmount()));
                    if (aggregateBill.getStatus().getId().equalsIgnoreCase("PAID")) {
                        viewBinding.btnContinue.setClickable(false);
                        viewBinding.btnContinue.setText(getResources().getString(R.string.paied_success));
                        viewBinding.btnContinue.setBackgroundTint(R.color.gray);
                    } else if (aggregateBill.getStatus().getId().equalsIgnoreCase("PENDING")) {
                        viewBinding.btnContinue.setClickable(false);
                        viewBinding.btnContinue.setText(getResources().getString(R.string.paied_pending));
                        viewBinding.btnContinue.setBackgroundTint(R.color.gray);
                    } else {
                        viewBinding.btnContinue.setOnClickListener(new InquiryDetailClickListener(this));
                    }
                }
                // For bills [AGGREGATE, CAMERA, POLICE] the list shows CAMERA and POLICE, because
                // the aggregate bill is already shown in the header.
                List<BillViolationModel> nonAggregateBills = getNonAggregateBills(violationModel);
                billAdapter.items = nonAggregateBills;
                billAdapter.notifyDataSetChanged();
            }
            // A single PAID or PENDING bill is enough to set shouldHide; this loop never sets it
            // back to false.
            for (BillViolationModel bil : violationModel.getBills()) {
                if (bil.getStatus().getId().equalsIgnoreCase("PAID") || bil.getStatus().getId().equalsIgnoreCase("PENDING")) {
                    violationModel.setShouldHide(Boolean.TRUE);
                    break;
                }
            }
            if (violationModel.getShouldHide()) viewBinding.constraintLayout5.setVisibility(View.GONE);
        }
        // Registered after the screen is filled, so responses to payBill requests reach
        // InquiryDetailPaymentObserver while this view lives.
        viewModel.paymentInfoResult.observe(getViewLifecycleOwner(), new InquiryDetailPaymentObserver(this));
    }

    /**
     * Shows the wallet balance in a sheet; the charge button gets both the balance and the bill
     * amount so its listener can work out the shortfall.
     */
    public void showInsufficientBalance(String bal, String amount) {
        progressDialog = new BottomSheetHelper<>(requireContext());
        SheetWalletAmountBinding binding = SheetWalletAmountBinding.inflate(LayoutInflater.from(requireContext()), viewBinding.bottomSheet, false);
        binding.amountText.setText(ViewUtils.formatBalance(bal));
        ViewGroup chargeBtn = binding.submitButton;
        binding.iconView.setOnClickListener(new ClickActionListener(InquiryDetailViolationFrg.this, 3));
        chargeBtn.setOnClickListener(new app.listeners.MultiActionClickListener(InquiryDetailViolationFrg.this, bal, amount, 1));
        progressDialog.showCustomSheet(viewBinding.bottomSheet, binding.getRoot());
    }


    /**
     * The returned state starts true and turns false only when the bill exceeds the balance. With
     * bill "150000" and balance "100000" it returns false and opens the insufficient-balance
     * sheet. An empty stored balance shows a retry message but leaves the state true.
     */
    public StatusModel checkBalance(String billAmount) {
        StatusModel model = new StatusModel();
        model.setState(true);
        balance = (String) PreferenceUtil.getPreference(requireContext(), "balance", "");
        if (balance == null || balance.isEmpty()) {
            ApplicationC.showMessageDialogAlt(requireActivity(), getResources().getString(R.string.try_after_awhile));
        } else if (Long.parseLong(billAmount) > Long.parseLong(balance)) {
            model.setState(false);
            showInsufficientBalance(String.valueOf(balance), billAmount);
        }
        return model;
    }


    /**
     * Keeps the original order and drops every bill whose delivery type id equals AGGREGATE,
     * ignoring case.
     */
    public final List<BillViolationModel> getNonAggregateBills(InquiryViolationModel violationModel) {
        List<BillViolationModel> nonAggregateBills = new ArrayList<>();
        for (int i = 0; i < violationModel.getBills().size(); i++) {
            if (!((String) ((BillViolationModel) violationModel.getBills().get(i)).getDeliveryType().getId().value).equalsIgnoreCase("AGGREGATE"))
                nonAggregateBills.add((BillViolationModel) violationModel.getBills().get(i));
        }
        return nonAggregateBills;
    }

    /**
     * The view must be a CVButtonContinuation, which is switched to its loading state before the
     * request is sent.
     */
    public void payBill(String plateNumber, String billId, View view) {
        pendingView = view;
        ((CVButtonContinuation) view).setLoading(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("plate_id", plateNumber);
        params.put("wallet_number", walletNumber);
        params.put("bill_id", billId);
        viewModel.requestPaymentInfo("v2/car-violation/payment", authHeader, params);
    }

    /**
     * Splits the plate number into its first three and next five characters, so the number needs
     * at least eight. For example, "12345678" becomes "123" and "45678". Both inputs are then
     * disabled for display only.
     */
    public void showShortPlateDialog(BillViolationModel bill, View view) {
        progressDialog = new BottomSheetHelper<>(requireContext());
        SheetConfirmMotorViolationBinding binding = SheetConfirmMotorViolationBinding.inflate(LayoutInflater.from(requireContext()), viewBinding.bottomSheet, false);
        binding.textView.setText(getString(R.string.inquiry_detail_violation));
        binding.firstInfo.setName(violationModel.getPlate().getName());
        binding.secondInfo.setName(bill.getAmount());
        PlateModel plateModel = violationModel.getPlate();
        if (hasContent(plateModel)) {
            binding.includedBinding.firstInput.setText(violationModel.getPlate().getNumber().value.substring(0, 3));
            binding.includedBinding.secondInput.setText(violationModel.getPlate().getNumber().value.substring(3, 8));
            binding.includedBinding.firstInput.setEnabled(false);
            binding.includedBinding.secondInput.setEnabled(false);
        }
        binding.continuation.setOnClickListener(new PayBillClickListener(InquiryDetailViolationFrg.this, bill, view));
        binding.imageView.setOnClickListener(new ActionClickListener(InquiryDetailViolationFrg.this, 3));
        progressDialog.showCustomSheet(viewBinding.bottomSheet, binding.getRoot());
    }

    /**
     * Used for plate numbers longer than eight characters; the whole number goes to the plate view
     * together with enumPlate.
     */
    public void showLongPlateDialog(BillViolationModel bill, View view) {
        progressDialog = new BottomSheetHelper<>(requireContext());
        SheetConfirmViolationBinding binding = SheetConfirmViolationBinding.inflate(LayoutInflater.from(requireContext()), viewBinding.bottomSheet, false);
        binding.titleText.setText(getString(R.string.inquiry_detail_violation));
        binding.ownerInfo.setName(violationModel.getPlate().getName());
        binding.driverInfo.setName(bill.getAmount());
        PlateModel plateModel = violationModel.getPlate();
        if (hasContent(plateModel)) {
            binding.plateCar.setPlate((String) violationModel.getPlate().getNumber().value, enumPlate);
        }
        binding.continueButton.setOnClickListener(new MultiActionClickListener(InquiryDetailViolationFrg.this, bill, view, 0));
        binding.icon.setOnClickListener(new NavigationClickListener(InquiryDetailViolationFrg.this, 3));
        progressDialog.showCustomSheet(viewBinding.bottomSheet, binding.getRoot());
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        BillViolationModel bill = (BillViolationModel) item;
        StatusModel status = checkBalance(bill.getAmount());
        TextBindingAdapter.process("ztgzp", null);
        if (status.isState()) {
            if (((String) violationModel.getPlate().getNumber().value).length() > 8) {
                showLongPlateDialog(bill, view);
            } else {
                showShortPlateDialog(bill, view);
            }
        } else if (status.getMsg() != null && !status.getMsg().isEmpty()) {
            ApplicationC.showSnackbar(requireActivity(), null, status.getMsg());
        }
    }

    @Override
    public void onItemLongClick(View view, Object item, int position) {
        BillViolationModel bill = (BillViolationModel) item;
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", bill);
        bundle.putParcelable("violation", violationModel);
        ViewUtils.navigate(view, R.id.inquiryDetailViolationFrg, R.id.inquiryShowDetailViolationFrg, bundle);
    }

    /**
     * True for a non-empty string, a boolean, an int or a long, or for an object that has at
     * least one non-null declared field other than CREATOR.
     */
    private static boolean hasContent(Object value) {
        try {
            // These types count as content before the null check, so a Boolean false or an Integer
            // zero still returns true.
            if (value instanceof String && !((String) value).isEmpty() || value instanceof Boolean
                    || value instanceof Integer || value instanceof Long) {
                return true;
            }
            if (value == null) {
                return false;
            }
            boolean hasField = false;
            for (Field field : value.getClass().getDeclaredFields()) {
                try {
                    field.setAccessible(true);
                    // CREATOR is a static field that is non-null on every Parcelable, so counting
                    // it would make every such object look filled.
                    if (field.get(value) != null && !field.getName().contains("CREATOR")) {
                        hasField = true;
                        break;
                    }
                } catch (Exception ignored) {
                }
            }
            // An empty string reaches the field loop and finds String's own non-null fields, so
            // the String test here is what makes "" return false.
            return hasField && !(value instanceof String);
        } catch (NullPointerException e) {
            return false;
        }
    }


}
