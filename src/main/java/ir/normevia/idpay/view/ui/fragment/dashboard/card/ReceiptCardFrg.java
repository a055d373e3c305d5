/*
 * Shows the receipt for a card-to-card transfer passed in the fragment arguments, binds it to the
 * layout and colours the result by its transaction status. onCreate unpacks the arguments,
 * onCreateView gets the view model and inflates the binding, and onViewCreated binds the model,
 * builds the bearer token and calls updateStatusColors. That method picks green with a tick for
 * CONFIRMED, orange with a warning for PENDING and red with a cross otherwise. It shows the
 * continue button only while the transfer is pending.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.card;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.common.ActionClickListener;
import app.databinding.ReceiptCardBinding;
import app.ui.callback.HiltReceiptCardFragment;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.card.BaseTransferCard;
import ir.normevia.idpay.services.model.dashboard.card.CardTransferModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.util.Optional2;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.card.CardTransferViewModel;

import java.lang.reflect.Field;

public class ReceiptCardFrg extends HiltReceiptCardFragment {
    public static final int DEFAULT_INDEX = 0;
    public ReceiptCardBinding binding;
    public CardTransferViewModel viewModel;
    public CVToolbarV2 toolbar;
    public ConstraintLayout contentLayout;
    /**
     * Read from the "data" argument; it stays null when there are no arguments, and
     * updateStatusColors then keeps the red, cross style.
     */
    public CardTransferModel transferModel;
    public String bearerToken;
    public boolean isHome, isBackStateNull;
    /**
     * Only updateStatusColors sets this, and only when the status id can be read; otherwise it
     * keeps its earlier value, which starts as false.
     */
    public boolean isPending;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null) {
            transferModel = this.getArguments().getParcelable("data");
            isHome = this.getArguments().getBoolean("is_home");
            isBackStateNull = this.getArguments().getBoolean("is_back_state_null");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(CardTransferViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reciept_card, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.setFragment(this);
        binding.setCardTransfer(transferModel);
        // requireContext throws if the fragment is not attached, and the token is read just once,
        // here.
        bearerToken = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        ViewUtils.setStatusBarLight(requireActivity(), false);
        toolbar = binding.toolbar;
        contentLayout = binding.footerLayout;
        toolbar.getBack().setOnClickListener(new ActionClickListener(this, 7));
        updateStatusColors(transferModel);
    }

    public void updateStatusColors(BaseTransferCard transferModel) {
        // Both hold resource ids, not resolved values, and they keep the red and cross defaults
        // unless a known status replaces them.
        int color = R.color.red_700, icon = R.drawable.ic_close;
        // Present when it is a non-empty string, a boxed value, or an object with a non-null field other than CREATOR
        boolean hasData = false;
        if ((Object) transferModel instanceof String && !((String) (Object) transferModel).isEmpty()
                || (Object) transferModel instanceof Boolean || (Object) transferModel instanceof Integer
                || (Object) transferModel instanceof Long) {
            hasData = true;
        } else if (transferModel != null) {
            // getDeclaredFields lists only the runtime class's own fields, not inherited ones, so
            // only those fields decide whether the model counts as having data.
            for (Field field : transferModel.getClass().getDeclaredFields()) {
                try {
                    field.setAccessible(true);
                    if (field.get(transferModel) != null && !field.getName().contains("CREATOR")) {
                        hasData = !((Object) transferModel instanceof String);
                        break;
                    }
                } catch (Exception ignored) {
                }
            }
        }
        if (hasData && transferModel.getTransactionStatus().getId() != null) {
            Optional2 id = transferModel.getTransactionStatus().getId();
            // An absent id reads as the empty string, which matches neither status, so the red,
            // cross style stays.
            isPending = ((String) (id.isPresent() ? id.value : "")).equals("PENDING");
            if (((String) (id.isPresent() ? id.value : "")).equals("CONFIRMED")) {
                icon = R.drawable.ic_tick;
                color = R.color.green_700;
            } else if (((String) (id.isPresent() ? id.value : "")).equals("PENDING")) {
                color = R.color.md_orange_700;
                icon = R.drawable.ic_warning;
            }
        }

        // color is a resource id, so it is resolved through getResources before the text colour
        // and the icon tint are set.
        binding.textView.setTextColor(getResources().getColor(color));
        binding.feeInfo.setNameColor(color);
        binding.imageView.setImageDrawable(getResources().getDrawable(icon));
        binding.imageView.setImageTintList(getResources().getColorStateList(color));

        binding.continueButton.setVisibility(isPending ? View.VISIBLE : View.GONE);
    }
}
