/*
 * Builds the form for a card-to-card transfer, with text inputs and a watcher that shows the
 * recognised bank. onCreate passes non-empty arguments to convert together with this class.
 * onCreateView creates the CardTransferViewModel and inflates the layout. onViewCreated then
 * builds the Bearer header from the stored token, caches the input layouts, sets the expiry month
 * and year and attaches the watchers. onDestroy drops the binding, so view fields are only valid
 * between onCreateView and onDestroy.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.cardtocard;

import app.databinding.TransferCardBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.services.model.dashboard.card.IdentifyCardModel;
import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.viewmodel.card.CardTransferViewModel;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.List;

import utils.BankCardWatcher;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.view.util.Optional2;
import ir.normevia.idpay.view.util.PreferenceUtil;

import base.BaseFragment;

public class TransferCardFrg extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;
    public CVToolbarV2 toolbar;
    public TextInputLayout amountLayout, panLayout, pinLayout, expiryLayout, cvv2Layout;
    public IdentifyCardModel identify;
    public String destinationPan, sourcePan, authHeader, pin, cvv2, month, year,
            amount, tempToken;
    public boolean supportedByTsm;
    public TransferCardBinding binding;
    public CardTransferViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.Q(savedInstanceState);
        // Null arguments skip convert. A Bundle is tested through hasValue's reflection over its
        // declared fields.
        if (hasValue(getArguments())) {
            convert(getArguments(), this.getClass());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(CardTransferViewModel.class);

        // Inflating with a null parent means the root view gets no layout params from the
        // container.
        return (binding = (TransferCardBinding) ViewDataBinding.inflateInternal(inflater, ir.normevia.idpay.R.layout.fragment_transfer_card_to_card, null, false, null)).G;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setFragment(this);
        // Prefixes the access token saved under "token" with the standard Bearer scheme for an
        // Authorization header.
        authHeader = "Bearer " + ((ModelToken) PreferenceUtil.getObject(requireContext(), "token", ModelToken.class)).getAccessToken();
        ViewUtils.setNavigationVisible(requireActivity(), false);

        toolbar = binding.toolbar;
        amountLayout = binding.amountLayout;
        panLayout = binding.panLayout;
        pinLayout = binding.pinLayout;
        expiryLayout = binding.expiryLayout;
        cvv2Layout = binding.cvv2Layout;

        toolbar.setOnClickListener(v -> requireActivity().onBackPressed());
        binding.nextButton.setOnClickListener(v -> {
        });
        if (hasValue(destinationPan)) {
            amountLayout.getEditText().setText(destinationPan);
        }

        // With TSM support the expiry is masked as "**". Otherwise the four-character expiry
        // splits into month and year, e.g. "0527" gives month "05" and year "27". A shorter string
        // makes substring throw.
        if (supportedByTsm) {
            month = "**";
            year = "**";
        } else if (identify != null && !Optional2.anyAbsent(new Object[]{identify, identify.getSourceExpiration()})) {
            month = identify.getSourceExpiration().substring(0, 2);
            year = identify.getSourceExpiration().substring(2, 4);
        }
        // BanksListType supplies the Type that PreferenceUtil uses to rebuild the stored bank
        // list.
        Type type = new BanksListType(this).getType();
        List banksList_card = (List) PreferenceUtil.getObject(requireContext(), "banks_list_card", type);
        // The bank-recognition watcher is attached only when hasValue accepts the stored list. A
        // null list leaves the field as plain text input.
        if (hasValue(banksList_card)) {
            EditText editText = amountLayout.getEditText();
            BankCardWatcher.Builder builder = new BankCardWatcher.Builder(amountLayout);
            builder.imageView = binding.bankView;
            builder.bankList = banksList_card;
            // The watcher reads the target layout, the bank image view and the bank list from the
            // builder.
            editText.addTextChangedListener(new BankCardWatcher(builder));
        }
        // The other four input layouts get the same shared setup in the same order, each
        // independently of the bank list.
        ViewUtils.setupInputLayout(panLayout);
        ViewUtils.setupInputLayout(pinLayout);
        ViewUtils.setupInputLayout(expiryLayout);
        ViewUtils.setupInputLayout(cvv2Layout);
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
        // Each declared field is read reflectively. The first non-null field whose name lacks
        // CREATOR makes the object count as having a value.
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
