/*
 * Edits a wallet's title and its notification channels. onCreate reads the wallet, id and title
 * from the arguments, or sets isCreate when there are none. In edit mode, onViewCreated applies
 * each saved channel flag through onRadioClick and fills the phone, mail and webhook inputs.
 * onRadioClick keeps one active flag for each of five channels: sms, mail, webhook and telegram
 * also expand or collapse a view through setRadioState, while webpush only swaps its icon.
 * buildNotificationParams then checks the title and every active text channel with
 * validateMinLength before it builds the request map.
 */
package ir.normevia.idpay.view.ui.fragment.business.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;

import clicklisteners.ActionClickListener;
import clicklisteners.NavClickListener;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.business.wallet.NotificationV3Model;
import ir.normevia.idpay.services.model.business.wallet.RecordWalletRIndexV3;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.util.Optional2;
import ir.normevia.idpay.view.util.ViewAnimator;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.BotViewModel;
import ir.normevia.idpay.viewmodel.walletRial.WalletRViewModel;

import java.util.HashMap;

import app.ui.listeners.HiltNoticeWalletFragment;

import app.databinding.NoticeWalletBinding;

public class NoticeWalletFrg extends HiltNoticeWalletFragment {
    public static final int ZERO_VALUE = 0;

    public NoticeWalletBinding binding;
    public BotViewModel botViewModel;
    public RecordWalletRIndexV3 walletRecord;
    /**
     * True only when the fragment was created without arguments, in which case onViewCreated fills
     * nothing.
     */
    public boolean isCreate;
    public WalletRViewModel walletViewModel;
    public String walletId;
    public String title;
    public String authHeader;

    public CVToolbar toolbar;
    public CVButtonContinuation submitButton;
    public TextInputLayout smsLayout;
    public TextInputLayout mailLayout;
    public TextInputLayout webhookLayout;
    public AppCompatImageView smsIcon;
    public AppCompatImageView mailIcon;
    public AppCompatImageView webpushIcon;
    public AppCompatImageView webhookIcon;
    public AppCompatImageView telegramIcon;

    public String phone;
    public String mail;
    public String webhook;

    /**
     * All flags start false, and only onRadioClick writes them, both when the form loads and on
     * later clicks.
     */
    public boolean smsActive;
    public boolean mailActive;
    public boolean webpushActive;
    public boolean webhookActive;
    public boolean telegramActive;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            walletRecord = getArguments().getParcelable("data");
            walletId = getArguments().getString("wallet_id");
            title = getArguments().getString("title");
        } else {
            isCreate = true;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        walletViewModel = new ViewModelProvider(this).get(WalletRViewModel.class);
        botViewModel = new ViewModelProvider(this).get(BotViewModel.class);
        binding = NoticeWalletBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.setFragment(this);
        authHeader = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        toolbar = binding.toolbar;
        submitButton = binding.continueButton;
        // The switch in onRadioClick matches on view ids, so these icons must carry the ids
        // rb_on_sms, rb_on_mail and so on for a click to change anything.
        smsIcon = binding.iconTwo;
        mailIcon = binding.iconOne;
        webpushIcon = binding.iconFour;
        webhookIcon = binding.iconFive;
        telegramIcon = binding.iconThree;
        // Phone, mail and webhook use the layouts named phoneInput, nameInput and amountInput,
        // which are also the views that setRadioState expands.
        smsLayout = binding.phoneInput;
        mailLayout = binding.nameInput;
        webhookLayout = binding.amountInput;

        toolbar.getBack().setOnClickListener(new NavClickListener(this, 1));
        // The telegram channel's expandable view is titleText, the same view that gets this click
        // listener.
        binding.titleText.setOnClickListener(new ActionClickListener(this, 2));
        ViewUtils.setupInput(smsLayout);
        ViewUtils.setupInput(mailLayout);
        ViewUtils.setupInput(webhookLayout);

        if (!isCreate) {
            toolbar.setText("ویرایش کیف پول");
            // In edit mode the title comes from the arguments, not from walletRecord.
            binding.cardInput.getEditText().setText(title);
            if (walletRecord != null) {
                if (walletRecord.getNotification() != null) {
                    // orElse(false) turns a missing flag into false, so on load onRadioClick
                    // always gets a value and never falls back to toggling.
                    onRadioClick(smsIcon, new Optional2<>(walletRecord.getNotification().isSmsActive()).orElse(false));
                    // toggleRadio only forwards to onRadioClick, so sms and the other channels go
                    // through the same path.
                    toggleRadio(mailIcon, new Optional2<>(walletRecord.getNotification().isMailActive()).orElse(false));
                    toggleRadio(webpushIcon, new Optional2<>(walletRecord.getNotification().isWebpushActive()).orElse(false));
                    toggleRadio(webhookIcon, new Optional2<>(walletRecord.getNotification().isWebhookActive()).orElse(false));
                    toggleRadio(telegramIcon, new Optional2<>(walletRecord.getNotification().isTelegramActive()).orElse(false));
                    // Kept in fields and shown in the input views, which the form sends.
                    this.phone = walletRecord.getNotification().getPhone();
                    this.mail = walletRecord.getNotification().getMail();
                    this.webhook = walletRecord.getNotification().getWebhookUrl();
                    // The inputs start with the saved values; buildNotificationParams later reads
                    // the edit texts, not these fields.
                    smsLayout.getEditText().setText(phone);
                    mailLayout.getEditText().setText(mail);
                    webhookLayout.getEditText().setText(webhook);
                }
            }
        }
    }

    // A null value toggles the current state of the channel
    public void onRadioClick(@NonNull final View view, @Nullable final Boolean value) {
        // A view whose id matches no case is ignored, and the flags stay as they were.
        switch (view.getId()) {
            case R.id.rb_on_sms:
                smsActive = value != null ? value : !smsActive;
                setRadioState(binding.phoneInput, smsActive, view);
                break;
            case R.id.rb_on_mail:
                mailActive = value != null ? value : !mailActive;
                setRadioState(binding.nameInput, mailActive, view);
                break;
            case R.id.rb_on_webhook:
                webhookActive = value != null ? value : !webhookActive;
                setRadioState(binding.amountInput, webhookActive, view);
                break;
            case R.id.rb_on_telegram:
                telegramActive = value != null ? value : !telegramActive;
                setRadioState(binding.titleText, telegramActive, view);
                break;
            // Webpush has no input view to expand, so only its icon changes.
            case R.id.rb_on_web:
                webpushActive = value != null ? value : !webpushActive;
                if (webpushActive) {
                    binding.iconFour.setImageResource(R.drawable.ic_baseline_radio_button_checked_24);
                } else {
                    binding.iconFour.setImageResource(R.drawable.ic_baseline_radio_button_unchecked_24);
                }
                break;
        }
    }

    /**
     * The icon is cast to AppCompatImageView, so any other view type passed here throws.
     */
    public final void setRadioState(View layout, boolean active, View icon) {
        if (active) {
            ViewAnimator.expandView(layout);
            ((AppCompatImageView) icon).setImageResource(R.drawable.ic_baseline_radio_button_checked_24);
        } else {
            ViewAnimator.collapseView(layout);
            ((AppCompatImageView) icon).setImageResource(R.drawable.ic_baseline_radio_button_unchecked_24);
        }
    }

    /**
     * Requires at least 2 characters: "a" sets the min_two_char error and returns false, while
     * "ab" returns true.
     */
    public Boolean validateMinLength(TextInputLayout layout) {
        if (layout != null && layout.getEditText().getText().toString().length() >= 2) {
            return true;
        }
        layout.setError(getString(R.string.min_two_char));
        return false;
    }

    public void toggleRadio(AppCompatImageView view, boolean isChecked) {
        onRadioClick(view, isChecked);
    }

    /**
     * Returns null if the title or any active channel fails validation. Otherwise the map holds
     * "title" and "notification". The title is the text typed in cardInput.
     */
    public HashMap<String, Object> buildNotificationParams() {
        HashMap<String, Object> userParamsMap = new HashMap<>();
        // A title that fails the check returns null at once, before any channel is validated.
        if (validateMinLength(binding.cardInput)) {
            userParamsMap.put("title", binding.cardInput.getEditText().getText().toString());
            NotificationV3Model notificationModel = new NotificationV3Model();

            // An active channel with fewer than 2 characters makes the whole build return null. An
            // inactive channel is not validated and is stored as false.
            if (smsActive) {
                // Checks run in the order title, sms, mail, webhook, so only the first failing
                // field gets an error at a time.
                if (validateMinLength(smsLayout) && smsActive) {
                    notificationModel.setSmsActive(true);
                    // The phone, mail and webhook are read from their edit texts.
                    notificationModel.setPhone(binding.phoneInput.getEditText().getText().toString());
                } else {
                    return null;
                }
            } else {
                notificationModel.setSmsActive(false);
            }

            if (mailActive) {
                if (validateMinLength(mailLayout) && mailActive) {
                    notificationModel.setMailActive(true);
                    notificationModel.setMail(mailLayout.getEditText().getText().toString());
                } else {
                    return null;
                }
            } else {
                notificationModel.setMailActive(false);
            }

            if (webhookActive) {
                if (validateMinLength(webhookLayout) && webhookActive) {
                    notificationModel.setWebhookActive(true);
                    notificationModel.setWebhookUrl(webhookLayout.getEditText().getText().toString());
                } else {
                    return null;
                }
            } else {
                notificationModel.setWebhookActive(false);
            }

            // Webpush and telegram have no text field, so their flags are copied as they are, with
            // no check.
            notificationModel.setWebpushActive(webpushActive);
            notificationModel.setTelegramActive(telegramActive);

            // The map always holds both keys, "title" and "notification", when it is returned.
            userParamsMap.put("notification", notificationModel);
            return userParamsMap;
        } else {
            return null;
        }
    }
}
