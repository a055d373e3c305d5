/*
 * Collects card details for a card-to-card transfer and submits them. onCreate passes non-empty
 * arguments to an ActionCallback. onViewCreated builds the bearer token, maps the input layouts,
 * applies the supportedByTsm and hideSaveCheck flags and attaches the card-number and input
 * watchers, and transfer posts the request through CardTransferViewModel. An SMS consent result
 * that comes back with smsRequestCode is scanned for a one-time PIN, which goes into pin and is
 * pushed to the layout.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.card;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;

import app.callbacks3.ActionCallback;
import app.dao.SmsConsentReceiver;
import app.databinding.TransferCardFrgBinding;
import app.ui.callback.HiltTransferCardFragment;
import ui.TransferCardInputWatcher;
import app.ui.listeners.FragmentNavClickListener;

import campaign.FiltersObserver;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.card.IdentifyCardModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.util.CardNumberWatcher;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.card.CardTransferViewModel;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TransferCardFrg extends HiltTransferCardFragment {

    public static final int DEFAULT_INDEX = 0;
    public TransferCardFrgBinding binding;
    public CardTransferViewModel viewModel;
    public CVToolbarV2 toolbar;
    public TextInputLayout sourcePanLayout, cvv2Layout, yearLayout, monthLayout, pinLayout;
    public boolean hideSaveCheck, supportedByTsm, isBackStateNull;
    public String bearerToken, month, year, pin, cvv2, amount, sourcePan, destinationPan;
    public SmsConsentReceiver smsReceiver;

    /**
     * onActivityResult acts only on results that carry this request code.
     */
    public int smsRequestCode = 2;

    public IdentifyCardModel identify;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle bundle2 = this.getArguments();
        // It is built before the check but called only when the arguments hold data, so a null
        // bundle never reaches it.
        ActionCallback callback = new ActionCallback(this, 7);
        // Present when the bundle has a non-null field other than CREATOR
        boolean hasArguments = false;
        if ((Object) bundle2 instanceof String && !((String) (Object) bundle2).isEmpty()
                || (Object) bundle2 instanceof Boolean || (Object) bundle2 instanceof Integer
                || (Object) bundle2 instanceof Long) {
            hasArguments = true;
        } else if (bundle2 != null) {
            // Reflection walks the Bundle class's own declared fields, and the first non-null
            // value in a field whose name lacks CREATOR marks the arguments as present.
            for (Field field : bundle2.getClass().getDeclaredFields()) {
                try {
                    field.setAccessible(true);
                    if (field.get(bundle2) != null && !field.getName().contains("CREATOR")) {
                        hasArguments = !((Object) bundle2 instanceof String);
                        break;
                    }
                } catch (Exception ignored) {
                }
            }
        }
        if (hasArguments) {
            callback.onResult(bundle2);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(CardTransferViewModel.class);
        // Inflated with no parent and not attached; the fragment host attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transfer_card_to_card, null, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == smsRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // The SMS consent API puts the message text under this extra key, and a
                    // missing extra gives null, which is skipped.
                    String message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                    // Present when it is a non-empty string
                    boolean hasMessage = false;
                    if (message instanceof String && !message.isEmpty()
                            || (Object) message instanceof Boolean || (Object) message instanceof Integer
                            || (Object) message instanceof Long) {
                        hasMessage = true;
                    } else if (message != null) {
                        for (Field field : message.getClass().getDeclaredFields()) {
                            try {
                                field.setAccessible(true);
                                if (field.get(message) != null && !field.getName().contains("CREATOR")) {
                                    hasMessage = !(message instanceof String);
                                    break;
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    }
                    if (hasMessage) {
                        // Only the first line that contains the pin label is examined, and the
                        // method returns after it even when that line has no digits.
                        String[] parts = message.split("\n");
                        for (String part : parts) {
                            if (part.contains(getString(R.string.pin))) {
                                String otp = null;
                                // The empty alternative lets a match start anywhere; find takes
                                // the first run of six to eight digits greedily, so a line ending
                                // in 123456789 yields 12345678.
                                Pattern pattern = Pattern.compile("(|^)\\d{6,8}");
                                Matcher matcher = pattern.matcher(part);
                                if (matcher.find()) {
                                    otp = matcher.group(0);
                                }
                                if (otp != null && otp.length() > 3) {
                                    pin = otp;
                                    // Re-evaluates every binding expression, so views bound
                                    // through setFrg show the new pin.
                                    binding.invalidateAll();
                                }
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding is released first; smsReceiver may never have been registered and
        // requireActivity throws once the fragment is detached, so failures are caught and
        // printed.
        binding = null;
        try {
            if (smsReceiver != null) {
                requireActivity().unregisterReceiver(smsReceiver);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.setFrg(this);

        bearerToken = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        ViewUtils.setStatusBarLight(requireActivity(), false);
        toolbar = binding.toolbar;
        // The submit checks put the PIN's error on monthLayout, the month's on yearLayout and the
        // year's on pinLayout, so each holds that field's layout (cvvLayout is the PIN's).
        sourcePanLayout = binding.nameLayout;
        cvv2Layout = binding.cardLayout;
        monthLayout = binding.cvvLayout;
        yearLayout = binding.expiryLayout;
        pinLayout = binding.amountLayout;

        toolbar.setOnClickListener(new FragmentNavClickListener(this, 6));

        // supportedByTsm and hideSaveCheck are read only here, so changing them after the view
        // exists updates neither the fields nor the checkbox.
        if (supportedByTsm) {
            month = "**";
            year = "**";
        }
        if (hideSaveCheck) {
            binding.saveCheck.setVisibility(View.GONE);
            // Unchecked as well as hidden, so a hidden box never reads as checked.
            binding.saveCheck.setChecked(false);
        }

        // The keyboard opens on cvv2Layout's field, which is binding.cardLayout.
        ViewUtils.showKeyboard(requireContext(), cvv2Layout.getEditText());

        Type bankList = new TransferCardBankListType(this).getType();
        // The cached bank list, typed with the Gson token so its elements are BankCardModel; it
        // may be null, which skips the setup below.
        List bankCards = (List) PreferenceUtil.getObject(requireContext(), "banks_list_card", bankList);

        // Present when the list has a non-null field other than CREATOR
        boolean hasBankCards = false;
        if ((Object) bankCards instanceof String && !((String) (Object) bankCards).isEmpty()
                || (Object) bankCards instanceof Boolean || (Object) bankCards instanceof Integer
                || (Object) bankCards instanceof Long) {
            hasBankCards = true;
        } else if (bankCards != null) {
            for (Field field : bankCards.getClass().getDeclaredFields()) {
                try {
                    field.setAccessible(true);
                    if (field.get(bankCards) != null && !field.getName().contains("CREATOR")) {
                        hasBankCards = !((Object) bankCards instanceof String);
                        break;
                    }
                } catch (Exception ignored) {
                }
            }
        }

        if (hasBankCards) {
            EditText editText = sourcePanLayout.getEditText();
            // The holder hands the watcher the source layout, the cardIcon view and the bank list
            // it works with.
            CardNumberWatcher.CardInputHolder cardInputHolder = new CardNumberWatcher.CardInputHolder(sourcePanLayout);
            cardInputHolder.bankLogo = binding.cardIcon;
            cardInputHolder.bankCards = bankCards;
            editText.addTextChangedListener(new CardNumberWatcher(cardInputHolder));

            // destinationPan is read once, before any input, so it must already be set when the
            // view is created.
            CardNumberWatcher.loadBankLogo(destinationPan, bankCards, binding.bankIcon, false);
        }

        // The month, year and PIN layouts start with no error shown.
        ViewUtils.clearError(monthLayout);
        ViewUtils.clearError(yearLayout);
        ViewUtils.clearError(pinLayout);

        cvv2Layout.getEditText().addTextChangedListener(new TransferCardInputWatcher(this));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Needs onViewCreated to have run first, because toolbar, binding and bearerToken are set
     * there.
     */
    public final void transfer(HashMap<String, Object> params) {
        // Both loading indicators are switched on here and are not switched off in this method.
        toolbar.setLoading(true);
        ApplicationC.setContinuationLoading(binding.submitButton, true);
        // The result is observed with the activity as lifecycle owner, so it keeps arriving after
        // this fragment's view is gone, for as long as the activity lives.
        viewModel.submitTransfer("v2/cards/transfer", bearerToken, params).observe(requireActivity(), new FiltersObserver(this, 5));
    }
}
