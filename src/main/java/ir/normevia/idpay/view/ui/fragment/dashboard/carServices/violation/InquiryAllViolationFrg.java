/*
 * Shows one traffic-violation bill and lets the user start paying it. onCreate passes any
 * non-empty arguments to a ResultHandler. onViewCreated reads the access token, stored balance and
 * wallet number, then fills the amount texts from the first bill of violationModel. For that bill
 * it either disables the continue button when paid or attaches a click listener. It also observes
 * the view model's payment-info LiveData. showInfoPopup builds a bottom sheet whose close and
 * submit buttons go to separate listeners. The binding exists only between onCreateView and
 * onDestroyView.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.FragmentViolationAllInquiryBinding;
import app.databinding.SheetWalletAmountBinding;
import app.dialog.BottomSheetHelper;
import app.fragment.AmountWalletClickListener;
import app.fragment.InquiryAllViolationClickListener;
import app.fragment.InquiryAllViolationFragmentBase;
import app.fragment.InquiryAllViolationPaymentObserver;
import app.ui.listeners.FragmentNavClickListener;
import app.callbacks3.ActionCallback;
import campaign.ResultHandler;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.carService.EnumPlateModel;
import ir.normevia.idpay.services.model.dashboard.carService.violation.InquiryViolationModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.ViolationViewModel;

import java.lang.reflect.Field;

public class InquiryAllViolationFrg extends InquiryAllViolationFragmentBase {
    public EnumPlateModel enumPlateModel;
    public FragmentViolationAllInquiryBinding binding;
    public ViolationViewModel vm;
    public BottomSheetHelper popup;
    public String balance = "0", authHeader, walletNo;
    public InquiryViolationModel violationModel;
    public Long lastAmount = 0L;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // A null Bundle fails hasValue. A Bundle also fails unless one of its own declared fields
        // is non-null.
        if (hasValue(arguments)) {
            new ResultHandler(this, 5).accept(arguments);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        vm = new ViewModelProvider(this).get(ViolationViewModel.class);
        binding = FragmentViolationAllInquiryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding keeps the fragment from holding the destroyed view tree.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        authHeader = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        // Falls back to an empty string when no balance is stored. The cast expects a String
        // preference.
        balance = (String) PreferenceUtil.getPreference(requireContext(), "balance", "");
        if (ApplicationC.getWallet(requireContext()) != null)
            walletNo = ApplicationC.getWallet(requireContext()).getWalletNo();

        binding.toolbar.getBack().setOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
        // The whole bill section is skipped when violationModel is null or has no non-null
        // declared field.
        if (hasValue(violationModel)) {

            Object enumPlate = PreferenceUtil.getObject(requireContext(), "enum_plate", EnumPlateModel.class);
            if (hasValue(enumPlate)) {
                new ActionCallback(this, 6).onResult(enumPlate);
            }

            // Only the first bill is shown. An empty list leaves the texts and the button as the
            // layout defines them.
            if (violationModel.getBills().size() > 0) {
                binding.titleText.setText(ViewUtils.formatAmount(violationModel.getBills().get(0).getAmount()));
                binding.amountText.setText(ViewUtils.formatAmount(violationModel.getBills().get(0).getAmount()));
                // The comparison ignores case, so a status id of "paid" also marks the bill as
                // settled.
                if (violationModel.getBills().get(0).getStatus().getId().equalsIgnoreCase("PAID")) {
                    binding.continueButton.setClickable(false);
                    binding.continueButton.setText(getResources().getString(R.string.paied_success));
                    binding.continueButton.setBackgroundTint(R.color.gray);
                } else
                    binding.continueButton.setOnClickListener(new InquiryAllViolationClickListener(this));
            }
        }
        // Registers only when nothing is observing. Observers bound to a destroyed view lifecycle
        // are removed, so a recreated view registers again instead of adding duplicates.
        if (vm.paymentInfoResult.hasObservers() == false) {
            vm.paymentInfoResult.observe(getViewLifecycleOwner(), new InquiryAllViolationPaymentObserver(this));
        }
    }

    public void showInfoPopup(String amount) {
        // Each call creates a new helper and replaces the one previously held in popup.
        popup = new BottomSheetHelper<>(requireContext());
        SheetWalletAmountBinding item = SheetWalletAmountBinding.inflate(LayoutInflater.from(requireContext()), binding.coordinator, false);
        item.titleText.setText(ViewUtils.formatText(amount));
        var button = item.submitButton;
        var close = item.iconView;
        close.setOnClickListener(new FragmentNavClickListener(this, 4));
        button.setOnClickListener(new AmountWalletClickListener(this, amount));
        popup.showCustomSheet(binding.frameContainer, item.getRoot());
    }

    /**
     * True for a non-empty String, a Boolean, an Integer or a Long, or for any other non-String object
     * that has at least one non-null field other than CREATOR.
     */
    private static boolean hasValue(Object value) {
        try {
            // && binds tighter than ||, so only a String must be non-empty. Any Boolean, even
            // false, passes, as does any Integer or Long, even 0.
            if (value instanceof String && !((String) value).isEmpty() || value instanceof Boolean
                    || value instanceof Integer || value instanceof Long) {
                return true;
            }
            if (value == null) {
                return false;
            }
            // Checks only fields declared by the runtime class itself, including static ones. For
            // example, an empty String reaches this loop, and a non-null internal field yields
            // !(true), which is false.
            for (Field field : value.getClass().getDeclaredFields()) {
                try {
                    field.setAccessible(true);
                    if (field.get(value) != null && !field.getName().contains("CREATOR")) {
                        return !(value instanceof String);
                    }
                } catch (Exception ignored) {
                }
            }
            return false;
        } catch (NullPointerException e) {
            return false;
        }
    }
}
