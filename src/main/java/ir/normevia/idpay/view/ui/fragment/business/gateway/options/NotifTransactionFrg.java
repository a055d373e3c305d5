/*
 * Edits the transaction notification channels: SMS, mail, web push, webhook and telegram. Each has
 * a radio-style icon, and most have an input that expands when the channel is on. onCreate reads a
 * NoticesModel, the phoneState flag and web-service data from the arguments. onViewCreated caches
 * the views, hides groupContainer when phoneState is true, and replays each stored channel flag
 * through setChannelActive into onChannelToggled. onChannelToggled keeps one boolean per channel
 * and passes the new state to applyChannelState, which animates the linked view and swaps the icon
 * image.
 */
package ir.normevia.idpay.view.ui.fragment.business.gateway.options;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.NotifTransactionBinding;

import clicklisteners.ActionClickListener;
import clicklisteners.BaseNotifFragment;
import clicklisteners.NavClickListener;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.NoticesModel;
import ir.normevia.idpay.services.model.business.webServices.v2.aggregator.WebServiceAggregatorDataV2;
import ir.normevia.idpay.services.model.business.webServices.v2.retrieve.WebServiceRetrieveDataV2;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.util.ViewAnimator;
import ir.normevia.idpay.viewmodel.BotViewModel;

public class NotifTransactionFrg extends BaseNotifFragment {

    public NotifTransactionBinding binding;
    public BotViewModel viewModel;
    public static final int ZERO_CODE = 0;
    public AppCompatImageView
            phoneIcon,
            mailIcon,
            webpushIcon,
            webhookIcon,
            telegramIcon;
    public TextInputLayout phoneLayout, mailLayout, webhookLayout;
    /**
     * Each starts false and changes only in onChannelToggled, either from the prefill in
     * onViewCreated or from later toggles.
     */
    public boolean smsActive, mailActive, webhookActive, webpushActive,telegramActive;
    public NoticesModel notices;
    public boolean phoneState;
    public WebServiceAggregatorDataV2 aggregatorData;
    public WebServiceRetrieveDataV2 retrieveData;
    /**
     * Bundle.getBoolean returns false when the key is absent, so missing flags read as off.
     */
    public boolean fromUpdate = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            notices = getArguments().getParcelable("data_notice");
            phoneState = getArguments().getBoolean("state_phone");
            aggregatorData=getArguments().getParcelable("data");
            retrieveData=getArguments().getParcelable("data_retrieve");
            fromUpdate=getArguments().getBoolean("fromUpdate");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The ViewModel is scoped to this fragment, so it survives configuration changes for this
        // fragment only.
        viewModel = new ViewModelProvider(this).get(BotViewModel.class);
        binding = NotifTransactionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.setFragment(this);
        CVToolbar toolbar = binding.toolbar;
        // Fixed mapping: the phone icon is iconTwo, mail iconOne, web push iconFour, webhook
        // iconFive and telegram iconThree. setChannelActive sends these views into
        // onChannelToggled.
        phoneIcon = binding.iconTwo;
        mailIcon = binding.iconOne;
        webpushIcon = binding.iconFour;
        webhookIcon = binding.iconFive;
        telegramIcon = binding.iconThree;
        phoneLayout = binding.titleLayout;
        mailLayout = binding.amountLayout;
        webhookLayout = binding.descriptionLayout;
        toolbar.getBack().setOnClickListener(new NavClickListener(this, ZERO_CODE));
        binding.titleText.setOnClickListener(new ActionClickListener(this, ZERO_CODE));

        if (phoneState) {
            binding.groupContainer.setVisibility(View.GONE);
        }
        // Each Boolean getter is null-checked before unboxing, so a missing flag counts as off.
        // For example, a null webhook flag forces false and collapses the webhook layout. Without
        // notices, an empty model is created and no toggle runs, so every channel boolean stays
        // false.
        if (notices != null) {
            setChannelActive(phoneIcon, notices.getPhoneActive() != null ? notices.getPhoneActive() : false);
            setChannelActive(mailIcon, notices.getMailActive() != null ? notices.getMailActive() : false);
            setChannelActive(webpushIcon, notices.getWebpushActive() != null ? notices.getWebpushActive() : false);
            setChannelActive(webhookIcon, notices.getWebhookActive() != null ? notices.getWebhookActive() : false);
            setChannelActive(telegramIcon, notices.getTelegramActive() != null ? notices.getTelegramActive() : false);

            phoneLayout.getEditText().setText(notices.getPhone());
            mailLayout.getEditText().setText(notices.getMail());
            webhookLayout.getEditText().setText(notices.getWebhook());
        } else {
            notices = new NoticesModel();
        }
    }

    /**
     * The view's id selects the channel, and ids matching no case are ignored. A null val flips
     * the stored state, while a non-null val forces it, which is how setChannelActive applies
     * stored data. Telegram expands titleText, SMS titleLayout, mail amountLayout and webhook
     * descriptionLayout.
     */
    public void onChannelToggled(View v, Boolean val) {
        switch (v.getId()) {
            case R.id.rb_on_telegram:
                telegramActive = val != null ? val : !telegramActive;
                applyChannelState(binding.titleText, telegramActive, v);
                break;

            case R.id.rb_on_sms:
                smsActive = val != null ? val : !smsActive;
                applyChannelState(binding.titleLayout, smsActive, v);
                break;

            case R.id.rb_on_mail:
                mailActive = val != null ? val : !mailActive;
                applyChannelState(binding.amountLayout, mailActive, v);
                break;

            case R.id.rb_on_web:
                webpushActive = val != null ? val : !webpushActive;
                // Web push has no input to expand, so only iconFour's image changes, whichever
                // view was passed in.
                if (webpushActive) {
                    binding.iconFour.setImageResource(R.drawable.ic_baseline_radio_button_checked_24);
                } else {
                    binding.iconFour.setImageResource(R.drawable.ic_baseline_radio_button_unchecked_24);

                }
                break;

            case R.id.rb_on_webhook:
                webhookActive = val != null ? val : !webhookActive;
                applyChannelState(binding.descriptionLayout, webhookActive, v);
                break;
        }
    }

    /**
     * icon must be an AppCompatImageView or the cast throws. The on state expands the view and
     * shows the checked image, and the off state collapses it and shows the unchecked one.
     */
    public final void applyChannelState(View view, boolean state, View icon) {
        if (state) {
            ViewAnimator.expandView(view);
            AppCompatImageView imageView = (AppCompatImageView) icon;
            imageView.setImageResource(R.drawable.ic_baseline_radio_button_checked_24);
        } else {
            ViewAnimator.collapseView(view);
            AppCompatImageView imageView = (AppCompatImageView) icon;
            imageView.setImageResource(R.drawable.ic_baseline_radio_button_unchecked_24);
        }
    }

    /**
     * The boolean is boxed into a non-null Boolean, so onChannelToggled always takes the forcing
     * branch and never flips.
     */
    public void setChannelActive(AppCompatImageView icon, boolean notices) {
        onChannelToggled(icon, notices);
    }
}
