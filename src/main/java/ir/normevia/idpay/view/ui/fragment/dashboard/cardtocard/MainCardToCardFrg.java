/*
 * Drives the card-to-card transfer screen: it reads the saved login token and bank card list from
 * preferences, attaches input watchers, and loads the bank list from the server. A transfer goes
 * from submitTransfer, which picks the destination number, to identifyCard, which posts the
 * transfer details. The bill dialog opened by startTransfer and the key request in payWithKey
 * continue it. Each network call runs on the io scheduler, keeps its disposable in the view model,
 * and reports through a view-model LiveData. A fresh observer on that LiveData carries the
 * arguments of the current call. The binding field is set in onCreateView and cleared in
 * onDestroyView, so view work belongs between those two callbacks.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.cardtocard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.dao.ApiService;

import auth.AuthHeaderBuilder;

import callbacks.BanksCallback;
import callbacks.IdentifyCallback;
import callbacks.KeyIdCallback;
import callbacks.ReactivationCallback;

import clicks.ClickListenerB;

import com.google.android.material.textfield.TextInputLayout;

import databinding.FragmentMainCardToCardBinding;

import dialogs.BillsAdapter;

import io.reactivex.disposables.Disposable;

import fragments.AmountTextWatcher;
import fragments.BaseFragment;
import fragments.IdentifyListener;
import fragments.IdentifyResultObserver;
import fragments.KeyIdListener;
import fragments.PendingKeyListener;

import functions.TitleSetter;

import handlers.CheckedChangeHandler;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ModelListIndexV2;
import ir.normevia.idpay.services.model.dashboard.card.BankCardModel;
import ir.normevia.idpay.services.model.dashboard.card.IdentifyCardModel;
import ir.normevia.idpay.services.model.dashboard.card.KeyIdModel;
import ir.normevia.idpay.services.model.dashboard.card.RowCardModel;
import ir.normevia.idpay.services.model.dashboard.card.TransactionNowModel;
import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.viewmodel.card.CardMainViewModel;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import lifecycle.LifecycleHelper;

import app.observers.BackClickListener;
import listeners.CardClickListeners;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.Navigation;

import navresults.NavResultObserver;

import retrofit2.Response;

import observers.ViewObserver;

import params.RequestParamsFactory;

import results.ReactivationResultObserver;

import io.reactivex.Single;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;


import utils.CardTextWatcher;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.view.util.PreferenceUtil;

public class MainCardToCardFrg extends BaseFragment {
    public CardMainViewModel viewModel;
    /**
     * Text state the layout and listeners work on; numCardSource and numCardDest also receive
     * scanned numbers in onActivityResult, with Persian digits turned into English ones.
     */
    public String token, amount, desc, numCardSource, numCardDest;
    public FragmentMainCardToCardBinding binding;
    public CVToolbarV2 toolbar;
    public TextInputLayout amountLayout, destCardLayout, sourceCardLayout;
    public RowCardModel destinationCard, sourceCard;
    public NavBackStackEntry backStackEntry;
    /**
     * pendingKey is read once in onViewCreated and handled only when it is a non-empty string.
     */
    public String cardKey, pendingKey;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // The handler only runs when isNotEmpty finds a non-null declared field on the Bundle
        // itself, so a null arguments object is skipped.
        CheckedChangeHandler handler = new CheckedChangeHandler(this, 26);
        if (isNotEmpty(arguments)) {
            handler.accept(arguments);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and no attach, so the returned root is added by the fragment
        // machinery; the view model is scoped to this fragment and survives view recreation.
        binding = (FragmentMainCardToCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_card_to_card, null, false, null);
        viewModel = new ViewModelProvider(this).get(CardMainViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Hands the fragment to the layout binding, so layout expressions can read the public
        // fields above and call this fragment's methods.
        binding.setFragment(this);
        StringBuilder builder = new StringBuilder().append("Bearer ");
        // The stored token is formatted into a builder already holding "Bearer ", and the
        // resulting header string is reused by the banks, identify and reactivation calls.
        token = AuthHeaderBuilder.build((ModelToken) PreferenceUtil.getObject(requireContext(), "token", ModelToken.class), builder);
        ViewUtils.applyActivityMode(requireActivity(), true);
        toolbar = binding.V;
        amountLayout = binding.W;
        sourceCardLayout = binding.Y;
        destCardLayout = binding.X;
        toolbar.setOnClickListener(new ClickListenerB(this, 25));
        String title = getString(R.string.last_transaction);
        TitleSetter titleSetter = new TitleSetter(toolbar, BackClickListener.INSTANCE, 4);
        // The title is applied only when the string resource is non-empty.
        if (isNotEmpty(title)) {
            titleSetter.accept(title);
        }
        binding.U.setOnClickListener(CardClickListeners.DEFAULT);
        amountLayout.getEditText().addTextChangedListener(new AmountTextWatcher(this));

        Type type = new CardInfoListener(this).getType();
        List rowCards = (List) PreferenceUtil.getObject(requireContext(), "banks_list_card", type);
        // With a saved card list, both card watchers also get a bank icon view and the list;
        // without it they only get their input layout. isNotEmpty inspects the list object's own
        // class fields, not its element count.
        if (isNotEmpty(rowCards)) {
            EditText destEditText = destCardLayout.getEditText();
            CardTextWatcher.Holder destHolder = new CardTextWatcher.Holder(destCardLayout);
            destHolder.bankIcon = binding.Z;
            destHolder.banks = rowCards;
            destEditText.addTextChangedListener(new CardTextWatcher(destHolder));
            EditText sourceEditText = sourceCardLayout.getEditText();
            CardTextWatcher.Holder sourceHolder = new CardTextWatcher.Holder(sourceCardLayout);
            sourceHolder.bankIcon = binding.sourceBankIcon;
            sourceHolder.banks = rowCards;
            sourceEditText.addTextChangedListener(new CardTextWatcher(sourceHolder));
        } else {
            EditText destEditText = destCardLayout.getEditText();
            CardTextWatcher.Holder destHolder = new CardTextWatcher.Holder(destCardLayout);
            destEditText.addTextChangedListener(new CardTextWatcher(destHolder));
            EditText sourceEditText = sourceCardLayout.getEditText();
            CardTextWatcher.Holder sourceHolder = new CardTextWatcher.Holder(sourceCardLayout);
            sourceEditText.addTextChangedListener(new CardTextWatcher(sourceHolder));
        }
        // observe banks list
        Single<Response<ModelListIndexV2<BankCardModel>>> banksCall = ((ApiService) viewModel.repository.api).getBanks("v2/cards/banks", token);
        Scheduler io = Schedulers.io();
        // Both subscribing and observing happen on io, so BanksCallback receives the response off
        // the main thread. Its disposable goes to the view model, so the request is tied to the
        // view model's lifetime rather than to this view.
        Single<Response<ModelListIndexV2<BankCardModel>>> scheduledBanksCall = banksCall.subscribeOn(io).observeOn(io);
        BanksCallback banksCallback = new BanksCallback(viewModel);
        scheduledBanksCall.subscribe(banksCallback);
        viewModel.banksDisposable.add(banksCallback);
        // Bound to the view lifecycle, so the observer stops at onDestroyView and a new one is
        // added when the view is recreated.
        viewModel.banksLiveData.observe(getViewLifecycleOwner(), new ViewObserver(this, 22));
        // listen for results handed back through this screen's back stack entry
        NavBackStackEntry entry = backStackEntry = Navigation.findNavController(requireView()).getBackStackEntry(R.id.mainCardToCardFrg);
        NavResultObserver listener = new NavResultObserver(this, 1);
        entry.getLifecycle().addObserver(listener);
        requireActivity().getLifecycle().addObserver(new LifecycleHelper(this, listener, 3));
        String pendingKey = this.pendingKey;
        PendingKeyListener pendingKeyListener = new PendingKeyListener(this, 1);
        if (isNotEmpty(pendingKey)) {
            pendingKeyListener.accept(pendingKey);
        }
    }

    public final void submitTransfer(String paymentStatus, boolean supportedByTsm) {
        boolean checkDest = false;
        // Typed text wins over the chosen card unless it equals the card's masked number without
        // "-". For example, a chosen card masked as "6037-99**-****-1234" matches the typed text
        // "603799******1234", so the card's stored destination number is used.
        if (!isNotEmpty(destinationCard) || !this.numCardDest.equals(ViewUtils.withoutSeparator(destinationCard.getMaskedPan(), "-"))) {
            // A typed number must be non-empty and pass the card check; otherwise the destination
            // field shows an error and nothing is sent.
            if (!isNotEmpty(numCardDest) || !CardTextWatcher.isValidCard(this.numCardDest, true)) {
                destCardLayout.setErrorEnabled(true);
                destCardLayout.setError(getString(R.string.not_right_card));
                return;
            }
            checkDest = true;
        }
        String pan = checkDest ? this.numCardDest : destinationCard.getDestinationPan();
        // Normalises to English digits with separators removed before the number is sent.
        String main$pan = ViewUtils.removeSeparators(ViewUtils.toEnglishDigits(pan));
        identifyCard(paymentStatus, supportedByTsm, main$pan);
    }

    public final void identifyCard(String paymentStatus, boolean supportedByTsm, String destinationPan) {
        HashMap<String, Object> params = RequestParamsFactory.create(binding.U, true);
        // The amount text is parsed as a float after separators are removed; text that is not a
        // number makes parseFloat throw NumberFormatException before any request is made.
        params.put("amount", Float.parseFloat(ViewUtils.removeSeparators(amount)));
        params.put("source_index", paymentStatus);
        params.put("supported_by_tsm", supportedByTsm);
        params.put("description", desc);
        // Dashes are stripped again here because identifyCard is also public and may receive an
        // unnormalised number.
        params.put("destination_pan", destinationPan.replace("-", ""));

        Single<Response<IdentifyCardModel>> call = ((ApiService) viewModel.repository.api).identifyCard("v2/cards/identify", token, params);
        Scheduler io = Schedulers.io();
        Single<Response<IdentifyCardModel>> scheduledCall = call.subscribeOn(io).observeOn(io);
        IdentifyCallback callback = new IdentifyCallback(viewModel);
        scheduledCall.subscribeWith(callback);
        viewModel.identifyDisposable.add((Disposable) callback);
        // The observer is owned by this view, and each call replaces the previous observer on the
        // same LiveData.
        viewModel.identifyLiveData.removeObservers(getViewLifecycleOwner());
        viewModel.identifyLiveData.observe(getViewLifecycleOwner(), new IdentifyResultObserver(this, paymentStatus, destinationPan, supportedByTsm));
    }

    public final void startTransfer(String paymentStatus, String message, boolean internalPaymentExists, String token, String txn, boolean supportedByTsm, String sourceCard) {
        // The token parameter shadows the field, so the dialog receives the value passed in rather
        // than the stored header. The remaining arguments travel in the IdentifyListener that the
        // dialog is given.
        new BillsAdapter<>(requireContext()).show(requireActivity(), binding.T, token, txn, new IdentifyListener(MainCardToCardFrg.this, paymentStatus, sourceCard, internalPaymentExists, supportedByTsm, message));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void navigateToCardList(View view, boolean isSource) {
        Bundle bundle = new Bundle();
        // The flag tells the card list screen which side of the transfer the chosen card fills.
        bundle.putBoolean("is_source", isSource);
        ViewUtils.navigate(view, R.id.mainCardToCardFrg, R.id.listCardFrg, bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the fragment does not hold the destroyed view tree; any code touching
        // binding after this point would fail.
        binding = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent dataIntent) {
        super.onActivityResult(requestCode, resultCode, dataIntent);
        if (resultCode == Activity.RESULT_OK && dataIntent != null) {
            String first6DigitOfCard = ViewUtils.toEnglishDigits(dataIntent.getExtras().getString("result"));
            // Request code 100 fills the source number and 101 the destination; other codes are
            // ignored. binding.refresh() then pushes the new value into the layout.
            if (requestCode == 100) {
                numCardSource = first6DigitOfCard;
                binding.refresh();
            } else if (requestCode == 101) {
                numCardDest = first6DigitOfCard;
                binding.refresh();
            }
        }
    }

    public final void payWithKey(TransactionNowModel txn, String paymentStatus, String keyId) {
        // Shows loading before the call; the request carries the transaction id and key id in the
        // body and goes to an absolute URL without the bearer header.
        toolbar.setLoading(true);
        HashMap<String, Object> params = RequestParamsFactory.create(binding.U, true);
        params.put("transactionId", txn.getTransactionId());
        params.put("keyId", keyId);
        Single<Response<KeyIdModel>> call = ((ApiService) viewModel.repository.api).requestKeyId(app.dao.ApiFactory.url("https://tsm.shaparak.ir/mobileApp/getKey"), params);
        Scheduler io = Schedulers.io();
        Single<Response<KeyIdModel>> scheduledCall = call.subscribeOn(io).observeOn(io);
        KeyIdCallback callback = new KeyIdCallback(viewModel);
        scheduledCall.subscribeWith(callback);
        viewModel.keyIdDisposable.add((Disposable) callback);
        // Same ownership as the identify observer: owned by this view, and each call replaces the
        // previous observer.
        viewModel.keyIdLiveData.removeObservers(getViewLifecycleOwner());
        // The listener captures this call's payment status and transaction so the key result is
        // matched to the transfer that asked for it.
        viewModel.keyIdLiveData.observe(getViewLifecycleOwner(), new KeyIdListener(this, paymentStatus, txn));
    }

    public final void reactivateCard(String maskedCard) {
        // Same pattern as payWithKey: loading, io-scheduled call with its disposable in the view
        // model, then one fresh observer holding the masked card.
        toolbar.setLoading(true);
        Single call = ((ApiService) viewModel.repository.api).getReactivation("v2/cards/reactivation", token);
        Scheduler io = Schedulers.io();
        viewModel.reactivateDisposable.add((Disposable) call.subscribeOn(io).observeOn(io).subscribeWith(new ReactivationCallback(viewModel)));
        viewModel.reactivateLiveData.removeObservers(getViewLifecycleOwner());
        viewModel.reactivateLiveData.observe(getViewLifecycleOwner(), new ReactivationResultObserver(this, maskedCard, 3));
    }

    // A value counts as present when it is a non-empty String, a Boolean/Integer/Long,
    // or a non-String object with at least one non-null field other than CREATOR.
    private static boolean isNotEmpty(Object value) {
        try {
            if (value instanceof String && !((String) value).isEmpty() || value instanceof Boolean
                    || value instanceof Integer || value instanceof Long) {
                return true;
            }
            if (value == null) {
                return false;
            }
            for (Field field : value.getClass().getDeclaredFields()) {
                try {
                    field.setAccessible(true);
                    // Reaching this line with a String means it was empty, and the line returns
                    // false even when a field is non-null, so an empty string is never treated as
                    // present.
                    if (field.get(value) != null && !field.getName().contains("CREATOR")) {
                        return !(value instanceof String);
                    }
                } catch (Exception e) {
                    // field not readable, try the next one
                }
            }
            return false;
        } catch (NullPointerException e) {
            // A NullPointerException anywhere in the check is treated as an empty value.
            return false;
        }
    }
}
