/*
 * Handles the confirm click on the all-violations inquiry screen by comparing the fragment's
 * lastAmount with its wallet balance. When the balance covers the amount, it builds a confirmation
 * bottom sheet with the plate, owner name and first bill amount. The sheet's continue button and
 * icon are wired to PaymentClickListener and FragmentClickListener. When the balance is short, an
 * info popup showing the balance is opened instead. The private hasValue helper decides whether a
 * plate model carries any data before the plate view is filled.
 */
package app.fragment;

import app.callbacks.PaymentClickListener;
import app.dialog.BottomSheetHelper;
import app.databinding.SheetConfirmViolationBinding;
import app.listeners.FragmentClickListener;

import android.view.LayoutInflater;
import android.view.View;

import adapters.TextBindingAdapter;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.StatusModel;
import ir.normevia.idpay.services.model.dashboard.carService.PlateModel;
import ir.normevia.idpay.services.model.dashboard.carService.violation.BillViolationModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.InquiryAllViolationFrg;

import java.lang.reflect.Field;
import java.util.Objects;

public class InquiryAllViolationClickListener implements View.OnClickListener {

    public final InquiryAllViolationFrg fragment;

    public InquiryAllViolationClickListener(InquiryAllViolationFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        TextBindingAdapter.track("odtfb",null);
        Objects.requireNonNull(fragment);
        StatusModel model = new StatusModel();
        model.setState(true);
        // balance is parsed as a long, so an empty or non-numeric string throws
        // NumberFormatException. For example, lastAmount 150000 against balance "100000" fails the
        // check and shows the popup.
        if (fragment.lastAmount > Long.parseLong(fragment.balance)) {
            model.setState(false);
            fragment.showInfoPopup(String.valueOf(fragment.balance));
        }
        if (model.isState()) {
            PlateModel plateModel = fragment.violationModel.getPlate();
            // The new sheet helper is stored on the fragment so other handlers can reach it, as
            // AmountWalletClickListener does through popup.
            fragment.popup = new BottomSheetHelper<>(fragment.requireContext());
            // The coordinator is passed as parent only for layout parameters, and the root is not
            // attached. showCustomSheet places the root into the frame container afterwards.
            SheetConfirmViolationBinding binding = SheetConfirmViolationBinding.inflate(
                    LayoutInflater.from(fragment.requireContext()),
                    fragment.binding.coordinator,
                    false
            );
            final boolean isNotNull = hasValue(plateModel);
            if (isNotNull) {
                binding.plateCar.setPlate(plateModel.getNumber().value, fragment.enumPlateModel);
            }
            binding.titleText.setText(fragment.getString(R.string.inquiry_detail_violation));
            // Only the first bill is used, so an empty bill list throws IndexOutOfBoundsException
            // here.
            BillViolationModel firstBill = (BillViolationModel) fragment.violationModel.getBills().get(0);
            if (plateModel != null) binding.ownerInfo.setName(plateModel.getName());
            binding.driverInfo.setName(firstBill.getAmount());
            PlateModel plate = fragment.violationModel.getPlate();
            boolean isPlateNotNull = hasValue(plate);
            if (isPlateNotNull) {
                binding.plateCar.setPlate(fragment.violationModel.getPlate().getNumber().value, fragment.enumPlateModel);
            }
            // The numeric codes 6 and 3 select which behaviour each shared listener performs for
            // this fragment.
            binding.continueButton.setOnClickListener(new PaymentClickListener(fragment,6));
            binding.icon.setOnClickListener(new FragmentClickListener(fragment, 3));
            fragment.popup.showCustomSheet(fragment.binding.frameContainer, binding.getRoot());
        } else {
            // This is reached only when the balance check failed. A snackbar appears only if the
            // status model carries a non-empty message.
            if (model.getMsg() != null && !model.getMsg().isEmpty()) {
                ApplicationC.showSnackbar(fragment.requireActivity(), null, model.getMsg());
            }
        }
    }

    // True for a non-empty string, a boolean or number, or an object with any non-null field other than CREATOR.
    private static boolean hasValue(Object value) {
        try {
            if (value instanceof String && !((String) value).isEmpty()
                    || value instanceof Boolean || value instanceof Integer || value instanceof Long) {
                return true;
            }
            if (value == null) {
                return false;
            }
            // Only fields declared by the value's own class are scanned, not inherited ones.
            // Fields named CREATOR are excluded so a Parcelable's static creator does not count as
            // data.
            for (Field field : value.getClass().getDeclaredFields()) {
                try {
                    // A field that cannot be made accessible or read is skipped by the empty catch
                    // and does not count as data.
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
