/*
 * Shows a card-to-card transfer receipt as a dialog, coloured by whether the transfer was
 * confirmed. onCreate reads the transfer and an is_home flag from the arguments. onViewCreated
 * binds both to the layout, hides navigation and sets what the toolbar's back button does.
 * getStatusColor picks one colour resource, and that resource tints the status text, the name view
 * and the icon.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.cardtocard;

import app.databinding.ReceiptCardBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import ir.normevia.idpay.services.model.dashboard.card.CardTransferModel;
import ir.normevia.idpay.view.customview.CVToolbarV2;

import java.lang.reflect.Field;

import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.view.util.Optional2;

public class ReceiptCardFrg extends DialogFragment {

    public ReceiptCardBinding binding;
    public ConstraintLayout contentLayout;
    public CardTransferModel transferModel;
    public boolean isHome;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, transferModel stays null and isHome stays false, so the receipt shows
        // red and the back button goes back instead of finishing.
        if (getArguments() != null) {
            transferModel = getArguments().getParcelable("data");
            isHome = getArguments().getBoolean("is_home");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (binding = (ReceiptCardBinding) ViewDataBinding.inflateInternal(inflater, ir.normevia.idpay.R.layout.fragment_reciept_card, container, false, null)).G;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setFragment(this);
        binding.setModel(transferModel);
        ViewUtils.setNavigationVisible(requireActivity(), false);
        CVToolbarV2 toolbar = binding.toolbar;
        contentLayout = binding.contentLayout;

        // From home, finishing the activity closes the whole screen; otherwise the usual back
        // handling pops this fragment.
        toolbar.getBack().setOnClickListener(view1 -> {
            if(isHome)
                requireActivity().finish();
            else
                requireActivity().onBackPressed();
        });

        // getStatusColor returns a resource id, not a colour value, so text and icon resolve it
        // through getResources while nameView takes the id itself.
        binding.statusText.setTextColor(getResources().getColor(getStatusColor()));
        binding.nameView.setNameColor(getStatusColor());
        binding.icon.setImageTintList(getResources().getColorStateList(getStatusColor()));
    }

    public int getStatusColor() {
        // A null model, or one whose fields are all null, falls through to red.
        if (hasValue(transferModel)) {
            Optional2 id = this.transferModel.getTransactionStatus().getId();
            // An absent id compares "" against "CONFIRMED", so a missing id and a status such as
            // "PENDING" both end up red.
            if (((String) (id.isPresent() ? id.value : "")).equals("CONFIRMED")) {
                return ir.normevia.idpay.R.color.green_700;
            }
        }
        return ir.normevia.idpay.R.color.red_700;
    }

    // True for a non-empty string, a boxed boolean/int/long, or a non-string object with a non-null field.
    private static boolean hasValue(Object value) {
        if (value instanceof String && !((String) value).isEmpty() || value instanceof Boolean
                || value instanceof Integer || value instanceof Long) {
            return true;
        }
        if (value == null || value instanceof String) {
            return false;
        }
        // Fields whose names contain CREATOR are skipped because a Parcelable's static CREATOR is
        // set even when the object holds no data. A field that can't be read is ignored as if it
        // were empty.
        for (Field field : value.getClass().getDeclaredFields()) {
            try {
                field.setAccessible(true);
                if (field.get(value) != null && !field.getName().contains("CREATOR")) {
                    return true;
                }
            } catch (Exception ignored) {
            }
        }
        return false;
    }
}
