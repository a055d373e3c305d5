/*
 * Handles the pay tap on a violation inquiry detail screen. It checks the cached wallet balance
 * against the fragment's bill amount, and only when the balance is enough it opens a confirmation
 * bottom sheet filled from the fragment's violation and bill models. The listener reads and writes
 * the fragment's fields directly, including its balance and bottomSheetHelper. Plate numbers
 * longer than eight characters get the car sheet, and all others get the motorcycle sheet, where
 * the number is split into two fields. Both sheets wire their continue button to a
 * FragmentClickRouter with value 4.
 */
package app.fragment;

import android.view.LayoutInflater;
import android.view.View;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.StatusModel;
import ir.normevia.idpay.services.model.dashboard.carService.PlateModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.InquiryShowDetailViolationFrg;
import ir.normevia.idpay.view.util.PreferenceUtil;

import java.lang.reflect.Field;

import adapters.TextBindingAdapter;
import app.databinding.SheetConfirmMotorViolationBinding;
import app.databinding.SheetConfirmViolationBinding;
import app.dialog.BottomSheetHelper;
import campaign.FragmentClickRouter;
import clicklisteners.NavClickListener;
import clicklisteners.SocialMeClickListener;

/**
 * The fragment whose fields supply the amounts, plate and bindings, and receive the new balance
 * and sheet helper.
 */
public class InquiryDetailClickListener2 implements View.OnClickListener {
    public final InquiryShowDetailViolationFrg fragment;

    public InquiryDetailClickListener2(InquiryShowDetailViolationFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        InquiryShowDetailViolationFrg fragment = this.fragment;
        // A local pass or fail flag that starts true; only the balance checks below set it false.
        StatusModel statusModel = new StatusModel();
        statusModel.setState(true);
        // The balance is cached as a string, with "" as the default. An empty value shows an
        // alert and sets the state false, so the confirm sheet below does not open.
        fragment.balance = (String) PreferenceUtil.getPreference(fragment.requireContext(), "balance", "");
        if (fragment.balance != null && !fragment.balance.isEmpty()) {
            // An equal balance passes, because the test is strictly greater. For example,
            // billAmount 60000 with balance "50000" sets the state false and calls
            // showDetailDialog("50000"). A stored balance that is not a whole number makes
            // parseLong throw NumberFormatException.
            if (fragment.billAmount > Long.parseLong(fragment.balance)) {
                statusModel.setState(false);
                fragment.showDetailDialog(String.valueOf(fragment.balance));
            }
        } else {
            statusModel.setState(false);
            ApplicationC.showMessageDialogAlt(fragment.requireActivity(), fragment.getResources().getString(R.string.try_after_awhile));
        }

        // The event is sent whatever the balance check decided.
        TextBindingAdapter.sendEvent("odtfb", null);

        // The state is set false in the insufficient-balance and missing-balance branches above.
        if (statusModel.isState()) {
            // For example, a 10-character number opens the car sheet, and an 8-character number
            // opens the motorcycle sheet.
            if (fragment.violationModel.getPlate().getNumber().value.length() > 8) {
                // A new helper replaces any earlier one stored on the fragment.
                fragment.bottomSheetHelper = new BottomSheetHelper<>(fragment.requireContext());
                // The sheet view is inflated against the coordinator layout for its layout params
                // but is not attached; showCustomSheet places it.
                SheetConfirmViolationBinding binding = SheetConfirmViolationBinding.inflate(LayoutInflater.from(fragment.requireContext()), fragment.binding.coordinatorLayout, false);
                binding.titleText.setText(fragment.getString(R.string.inquiry_detail_violation));
                binding.ownerInfo.setName(fragment.violationModel.getPlate().getName());
                // The second info row shows the bill amount, not a name.
                binding.driverInfo.setName(fragment.billViolationModel.getAmount());
                PlateModel plate = fragment.violationModel.getPlate();
                if (isNoNull(plate)) {
                    binding.plateCar.setPlate(fragment.violationModel.getPlate().getNumber().value, fragment.enumPlateModel);
                }
                binding.continueButton.setOnClickListener(new FragmentClickRouter(fragment, 4));
                binding.icon.setOnClickListener(new SocialMeClickListener(fragment, 1));
                fragment.bottomSheetHelper.showCustomSheet(fragment.binding.frameLayout, binding.getRoot());
            } else {
                fragment.bottomSheetHelper = new BottomSheetHelper<>(fragment.requireContext());
                SheetConfirmMotorViolationBinding binding = SheetConfirmMotorViolationBinding.inflate(LayoutInflater.from(fragment.requireContext()), fragment.binding.coordinatorLayout, false);
                binding.textView.setText(fragment.getString(R.string.inquiry_detail_violation));
                binding.firstInfo.setName(fragment.violationModel.getPlate().getName());
                binding.secondInfo.setName(fragment.billViolationModel.getAmount());
                PlateModel plate = fragment.violationModel.getPlate();
                if (isNoNull(plate)) {
                    // The two substrings need a plate number of at least eight characters, or
                    // substring throws. For example, "12345678" gives "123" and "45678".
                    binding.includedBinding.firstInput.setText(fragment.violationModel.getPlate().getNumber().value.substring(0, 3));
                    binding.includedBinding.secondInput.setText(fragment.violationModel.getPlate().getNumber().value.substring(3, 8));
                }
                binding.continuation.setOnClickListener(new FragmentClickRouter(fragment, 4));
                binding.imageView.setOnClickListener(new NavClickListener(fragment, 4));
                fragment.bottomSheetHelper.showCustomSheet(fragment.binding.frameLayout, binding.getRoot());
            }
        } else {
            if (statusModel.getMsg() != null && !statusModel.getMsg().isEmpty())
                ApplicationC.showSnackbar(fragment.requireActivity(), null, statusModel.getMsg());
        }
    }

    // True for a non-empty string, a boolean or integral value, or an object with a non-null field other than CREATOR
    private static boolean isNoNull(Object value) {
        try {
            // A non-empty String, a Boolean, an Integer or a Long returns true at once. An empty
            // String falls through to the reflection loop.
            if (value instanceof String && !((String) value).isEmpty() || value instanceof Boolean
                    || value instanceof Integer || value instanceof Long) {
                return true;
            }
            // Reached only by values that failed the type test; null returns false here.
            if (value == null) {
                return false;
            }
            for (Field field : value.getClass().getDeclaredFields()) {
                try {
                    field.setAccessible(true);
                    if (field.get(value) != null && !field.getName().contains("CREATOR")) {
                        return !(value instanceof String);
                    }
                } catch (Exception e) {
                }
            }
            return false;
        } catch (NullPointerException e) {
            return false;
        }
    }
}
