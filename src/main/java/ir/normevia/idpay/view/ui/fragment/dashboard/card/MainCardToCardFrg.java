/*
 * Runs a card-to-card transfer screen whose data-bound layout collects a source card, a
 * destination card number and an amount, from typing, the camera card scanner, a card-list screen
 * or a drop-down of saved cards. Helper listener and observer objects receive the fragment and
 * work on its public fields, so those fields are the state shared across the flow.
 * validateDestinationCard checks the destination and calls identifyCard. The requests in
 * identifyCard, checkReactivation and submitTransaction run on RxJava new-thread schedulers, with
 * their disposables held in CardMainViewModel and their results observed through that view model's
 * LiveData. onViewCreated must run before nav is read.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.card;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.actions.ClickDispatcher;
import app.actions.MainTabsCallback;
import app.adapter.CardAdapter;
import app.adapter.TitleAdapter;
import args.ArgumentsConsumer;
import buttons.ButtonClickListener;
import app.callbacks4.ItemClickListener;
import card.CardMainIdentifyCallback;
import card.CardMainKeyIdCallback;
import card.CardMainReactiveCallback;
import app.ui.callback.HiltMainCardToCardFragment;
import cardtocard.MainCardEditorActionListener;
import app.ui.callback.MainCardGlobalLayoutListener;
import app.ui.callback.MainCardLayoutListener;
import app.ui.callback.MainCardLifecycleObserver;
import cardtocard.MainCardTextWatcher;
import app.ui.callback.ReactiveCardObserver;
import app.ui.callback.TransactionSubmitTask;
import app.callbacks3.ActionHandler;
import app.dao.ApiService;
import app.dao.ModelIndexDao;
import app.databinding.MainCardToCardBinding;
import app.dialog.BottomSheetHelper;
import app.listeners.ObserverDispatcher;
import app.violation.ObserverUnregisterer;
import app.violation.ValueConsumer;
import app.listeners2.ActionClickListener;
import app.listeners2.RefreshCallback;
import app.observer.ResultObserver2;
import app.observers.MultiResultObserver;
import app.observers.NavClickListener;
import pe.BillGasResultObserver;
import app.response.Event;
import app.tasks.UiCallbackAdapter;

import com.google.android.material.textfield.TextInputLayout;

import retrofit2.Response;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.TitleModel;
import ir.normevia.idpay.services.model.dashboard.card.IdentifyCardModel;
import ir.normevia.idpay.services.model.dashboard.card.KeyIdModel;
import ir.normevia.idpay.services.model.dashboard.card.ReactiveModel;
import ir.normevia.idpay.services.model.dashboard.card.RowCardModel;
import ir.normevia.idpay.services.model.dashboard.card.TransactionNowModel;
import ir.normevia.idpay.services.model.entity.ModelListIndexDashboardEnt;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.activity.ScanCard;
import ir.normevia.idpay.view.ui.fragment.business.gateway.GatewayResponseObserver;
import ir.normevia.idpay.view.util.CardNumberWatcher;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.card.CardDocViewModel;
import ir.normevia.idpay.viewmodel.card.CardMainViewModel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainCardToCardFrg extends HiltMainCardToCardFragment implements ItemClickListener {
    public static final int DEFAULT_STATE = 0;
    public static final int DEFAULT_REQUEST = 0;
    public static final int DEFAULT_POSITION = 0;
    public MainCardToCardBinding binding;
    public CardMainViewModel mainViewModel;
    public BottomSheetHelper bottomSheet;
    public String authHeader;
    public static final int DEFAULT_VALUE = 0;
    public CVToolbarV2 toolbar;
    public androidx.navigation.NavBackStackEntry nav;
    public CardDocViewModel docViewModel;
    public TitleAdapter titleAdapter;

    public String pendingIndex;
    public boolean hasPendingResult;
    public TextInputLayout cardInputLayout, expiryLayout, amountLayout;
    public String sourcePan;
    public String desc;
    public boolean focusRequested, hasCards;

    public boolean isSourceSelected;
    public boolean isBackStateNull;
    /**
     * destinationCard is the picked destination. When it is absent, or its pan differs from
     * numCardDest, validateDestinationCard uses the typed number instead.
     */
    public RowCardModel destinationCard, selectedCard;
    public CardAdapter autoCompleteAdapter;
    public MutableLiveData<Boolean> readyLiveData = new MutableLiveData<>();
    public String selectedSourceIndex;
    public String selectedDestinationPan;
    public String amount;
    public String numCardSource;
    /**
     * Card numbers shown in the fields. A scan result goes into numCardDest unless scanForSource
     * is set, and numCardDest is compared with destinationCard before identifyCard is called.
     */
    public String numCardDest;

    @Override
    public void onItemBind(View itemView, final Object item, int position) {
        // Called by CardAdapter when a saved card is picked from the drop-down. The fragment is
        // passed to that adapter as its ItemClickListener.
        RowCardModel card = (RowCardModel) item;
        // A card with no masked pan leaves an empty source field rather than null.
        numCardSource = ViewUtils.defaultIfNull(card.getMaskedPan(), "");
        selectedCard = card;
        autoCompleteAdapter.showAllWhenEmpty = true;
        // Focus moves to the amount field, and invalidateAll rebinds the layout so the new
        // numCardSource value is shown.
        binding.tilAmount.getEditText().requestFocus();
        binding.invalidateAll();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        ArgumentsConsumer argumentsConsumer = new ArgumentsConsumer(this, 7);
        // Arguments are read only when isNotNull accepts the Bundle. A null Bundle, or one whose
        // declared fields are all null, is skipped.
        if (isNotNull(arguments)) {
            argumentsConsumer.accept(arguments);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = MainCardToCardBinding.inflate(inflater);
        // Both view models are scoped to this fragment, so they and their disposables last as long
        // as the fragment does.
        docViewModel = new ViewModelProvider(this).get(CardDocViewModel.class);
        mainViewModel = new ViewModelProvider(this).get(CardMainViewModel.class);

        return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Giving the layout this fragment lets binding expressions call methods such as scanCard
        // and navigateToCardList, and read the card-number fields.
        binding.setFragment(this);
        ir.metrix.Metrix.newEvent("kbekq", null);
        // The header is built once per view creation and reused by identifyCard and
        // checkReactivation.
        authHeader = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        ViewUtils.setFullScreen(requireActivity(), true);
        toolbar = binding.toolbar;
        cardInputLayout = binding.tilCardNumber;
        expiryLayout = binding.tilExpiry;
        amountLayout = binding.tilAmount;
        binding.autoCompleteCard.setDropDownBackgroundDrawable(getResources().getDrawable(R.drawable.shape_background_white));
        binding.btnClear.setOnClickListener(new ActionClickListener(this, 4));
        toolbar.setAnotherContent(getString(R.string.last_transaction), NavClickListener.cardToCardClick);

        cardInputLayout.getEditText().addTextChangedListener(new MainCardTextWatcher(this));

        // The bank list is read from preferences using the TypeToken in MainCardBankListType. When
        // it is missing, both watchers are set up without a bank logo or bank list.
        List banks = (List) PreferenceUtil.getObject(requireContext(), "banks_list_card", new MainCardBankListType(this).getType());

        // With a bank list, each CardNumberWatcher also gets the bank image view and the list.
        // Each field gets its own length listener in both branches.
        if (isNotNull(banks)) {
            EditText amountEditText = amountLayout.getEditText();
            CardNumberWatcher.CardInputHolder amountHolder = new CardNumberWatcher.CardInputHolder(amountLayout);
            amountHolder.bankLogo = binding.imgBank;
            amountHolder.bankCards = banks;
            amountHolder.lengthListener = new MainTabsCallback(this);
            amountEditText.addTextChangedListener(new CardNumberWatcher(amountHolder));
            EditText expiryEditText = expiryLayout.getEditText();
            CardNumberWatcher.CardInputHolder expiryHolder = new CardNumberWatcher.CardInputHolder(expiryLayout);
            expiryHolder.bankLogo = binding.imgBank;
            expiryHolder.bankCards = banks;
            expiryHolder.lengthListener = new ValueConsumer(this, 3);
            expiryEditText.addTextChangedListener(new CardNumberWatcher(expiryHolder));
        } else {
            EditText amountEditText = amountLayout.getEditText();
            CardNumberWatcher.CardInputHolder amountHolder = new CardNumberWatcher.CardInputHolder(amountLayout);
            amountHolder.lengthListener = new RefreshCallback(this, 3);
            amountEditText.addTextChangedListener(new CardNumberWatcher(amountHolder));
            EditText expiryEditText = expiryLayout.getEditText();
            CardNumberWatcher.CardInputHolder expiryHolder = new CardNumberWatcher.CardInputHolder(expiryLayout);
            expiryHolder.lengthListener = new UiCallbackAdapter(this, 6);
            expiryEditText.addTextChangedListener(new CardNumberWatcher(expiryHolder));
        }
        binding.autoCompleteCard.setOnEditorActionListener(new MainCardEditorActionListener(this));
        binding.autoCompleteCard.setOnClickListener(new ClickDispatcher(this, 3));

        // readyLiveData is observed with the view lifecycle owner, so the observer is dropped when
        // the view is destroyed.
        readyLiveData.observe(getViewLifecycleOwner(), new MultiResultObserver(this, 2));

        View root = binding.getRoot();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new MainCardGlobalLayoutListener(this, root));


        // The NavController is looked up from the view, so it needs the view to be attached to a
        // navigation host. nav is stored here because onAutoCompleteCardsLoaded later reads its
        // saved state handle.
        androidx.navigation.NavBackStackEntry backStackEntry = nav = androidx.navigation.Navigation.findNavController(requireView()).getBackStackEntry(R.id.mainCardToCardFrg);
        MainCardLifecycleObserver stubProfileObserver = new MainCardLifecycleObserver(this);
        // The observer follows this destination's back stack entry. ObserverUnregisterer receives
        // the same observer and is attached to the activity lifecycle.
        backStackEntry.getLifecycle().addObserver(stubProfileObserver);
        requireActivity().getLifecycle().addObserver(new ObserverUnregisterer(this, stubProfileObserver, 1));
        String index = pendingIndex;
        ActionHandler indexHandler = new ActionHandler(this, 6);
        // A pendingIndex set before the view existed is handled once the views are ready.
        if (isNotNull(index)) {
            indexHandler.onResult(index);
        }


        toolbar.addOnLayoutChangeListener(new MainCardLayoutListener(this));
        binding.txtTitle.setOnClickListener(new ButtonClickListener(this, 5));
    }


    public final void loadBankSupport() {
        // Runs only when indexOfRefreshKey returns a positive value. Zero or a negative value does
        // nothing.
        if (docViewModel.serviceHolder.dao.indexOfRefreshKey("bank_support") > 0) {
            CardDocViewModel model = docViewModel;
            // The cached dashboard record is wrapped in an Event and posted. Because LiveData
            // delivers its latest value to a newly active observer, attaching the observer after
            // postValue still delivers it.
            model.dashboardResultAlt.postValue(new Event<>(Integer.valueOf(1), "", model.serviceHolder.dao.getDashboard("bank_support")));
            // Removing observers owned by this fragment first keeps repeated calls from stacking
            // duplicate ResultObserver2 instances.
            model.dashboardResultAlt.removeObservers(this);
            model.dashboardResultAlt.observe(this, new ResultObserver2(this, 7));
        }
    }

    public final void loadSourceTable() {
        if (docViewModel.serviceHolder.dao.indexOfRefreshKey("source_table") > 0) {
            // The observer is bound to the activity lifecycle, not the fragment, and each call
            // adds another one.
            docViewModel.getDashboardDocs("source_table").observe(requireActivity(), new GatewayResponseObserver(this, 4));
        }
    }


    public boolean scanForSource;
    /** The card scanner's answer: the number it read goes into the field scanCard opened it for. */
    public final ActivityResultLauncher<Intent> scanLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // The scanner returns the number in the card_number extra. A missing intent gives null,
        // and the result is then ignored.
        String number = result.getData() == null ? null : result.getData().getStringExtra("card_number");
        // The binding check skips results that arrive after onDestroy has set binding to null.
        if (result.getResultCode() == Activity.RESULT_OK && number != null && binding != null) {
            if (scanForSource) numCardSource = number;
            else numCardDest = number;
            binding.invalidateAll();
        }
    });

    /**
     * Scans a bank card with the camera (ScanCard) for the source or the destination field.
     */
    public void scanCard(View view, boolean isSource) {
        scanForSource = isSource;
        // scanLauncher was registered in a field initializer, which is early enough for
        // registerForActivityResult. Launching it here is allowed from any later point.
        scanLauncher.launch(new Intent(requireContext(), ScanCard.class));
    }

    public void navigateToCardList(View view, boolean isSource) {

        Bundle bundle = new Bundle();
        // The card list screen reads is_source to know which field it is picking for.
        bundle.putBoolean("is_source", isSource);

        ViewUtils.navigate(view, R.id.mainCardToCardFrg, R.id.listCardFrg, bundle);
    }


    public final void showConfirmDialog(String sourceIndex, String destinationPan, boolean isSource, String title,
                                        String message, boolean isReactivation, String keyId) {
        // The sheet is hosted in frameContainer. TransactionSubmitTask carries every value needed
        // to continue once the user confirms.
        new BottomSheetHelper<>(requireContext()).showConfirmSheet(requireActivity(), binding.frameContainer, title, message,
                new TransactionSubmitTask(this, sourceIndex, keyId, isSource, isReactivation, destinationPan));
    }


    public final void identifyCard(String cardNumber, boolean isSource, String destinationPan) {
        // The continue button shows loading before the request is sent. The chosen cards are kept
        // in fields for later steps.
        ApplicationC.setContinuationLoading(binding.btnContinue, true);
        selectedDestinationPan = destinationPan;
        selectedSourceIndex = cardNumber;
        isSourceSelected = isSource;

        HashMap<String, Object> map = new HashMap<>();

        // Float.parseFloat throws NullPointerException when the stripped amount is null and
        // NumberFormatException when it is not numeric, so amount must hold a number before this
        // call.
        map.put("amount", Float.parseFloat(ViewUtils.stripSeparators(amount)));
        map.put("source_index", cardNumber);
        map.put("description", desc);
        // Dashes are removed before sending, so 1234-5678 is sent as 12345678.
        map.put("destination_pan", selectedDestinationPan.replace("-", ""));

        CardMainViewModel viewModel = this.mainViewModel;
        String token = this.authHeader;
        io.reactivex.disposables.CompositeDisposable disposables = viewModel.identifyDisposables;
        io.reactivex.Single<Response<IdentifyCardModel>> request = viewModel.appContext.api.identifyCard("v2/cards/identify", token, map);
        io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();
        // The subscription and the callback both run on the same new thread. The callback is added
        // to identifyDisposables so clearing them cancels an in-flight request.
        io.reactivex.Single<Response<IdentifyCardModel>> scheduledRequest = request.subscribeOn(scheduler).observeOn(scheduler);
        CardMainIdentifyCallback callback = new CardMainIdentifyCallback(viewModel);
        scheduledRequest.subscribe(callback);
        disposables.add(callback);

        // Earlier observers are removed before a new one is attached on each call.
        viewModel.identifyResult.removeObservers(this);
        viewModel.identifyResult.observe(this, new ObserverDispatcher(this, 4));
    }


    /**
     * refresh is not sent with the request; it is only handed to ReactiveCardObserver.
     */
    public final void checkReactivation(String refresh) {
        // Like identifyCard, this uses its own new-thread scheduler and its own disposable set,
        // reactiveDisposables.
        toolbar.setLoading(true);
        CardMainViewModel viewModel = this.mainViewModel;
        String token = this.authHeader;
        io.reactivex.disposables.CompositeDisposable disposables = viewModel.reactiveDisposables;
        io.reactivex.Single<Response<ReactiveModel>> request = viewModel.appContext.api.getReactivation("v2/cards/reactivation", token);
        io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();
        io.reactivex.Single<Response<ReactiveModel>> scheduledRequest = request.subscribeOn(scheduler).observeOn(scheduler);
        CardMainReactiveCallback callback = new CardMainReactiveCallback(viewModel);
        scheduledRequest.subscribe(callback);
        disposables.add(callback);
        // The observer is bound to the activity and is not removed first, so each call adds
        // another ReactiveCardObserver.
        viewModel.reactiveResult.observe(requireActivity(), new ReactiveCardObserver(this, refresh));
    }

    public void updateDashboardRecord(ModelListIndexDashboardEnt entity, boolean source) {
        docViewModel.serviceHolder.dao.updateDashboard(entity);
        // After the write, a source record reloads the source table only while no saved cards are
        // loaded. A non-source record reloads bank support.
        if (source) {
            if (!hasCards) {
                loadSourceTable();
            }
        } else
            loadBankSupport();
    }

    public void saveDashboardRecord(ModelListIndexDashboardEnt entity, boolean source) {
        // This is the same follow-up as updateDashboardRecord, but it inserts a new record instead
        // of updating one.
        docViewModel.serviceHolder.dao.insertDashboard(entity);

        if (source) {
            if (!hasCards) {
                loadSourceTable();
            }
        } else
            loadBankSupport();
    }

    public final void submitTransaction(TransactionNowModel transaction, String destinationPan, String sourceIndex) {
        toolbar.setLoading(true);
        ApplicationC.setContinuationLoading(binding.btnContinue, true);
        HashMap map = new HashMap<>();
        map.put("transactionId", transaction.getTransactionId());
        // The value passed as sourceIndex is sent under keyId, together with the transaction id
        // from the confirmed transaction.
        map.put("keyId", sourceIndex);

        CardMainViewModel viewModel = this.mainViewModel;
        io.reactivex.disposables.CompositeDisposable disposables = viewModel.keyIdDisposables;
        // The request goes to an absolute URL built by ApiFactory.url and, unlike identifyCard,
        // carries no authorization header.
        io.reactivex.Single<Response<KeyIdModel>> request = viewModel.appContext.api.requestKeyId(app.dao.ApiFactory.url("https://tsm.shaparak.ir/mobileApp/getKey"), map);
        io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();
        io.reactivex.Single<Response<KeyIdModel>> scheduledRequest = request.subscribeOn(scheduler).observeOn(scheduler);
        CardMainKeyIdCallback callback = new CardMainKeyIdCallback(viewModel);
        scheduledRequest.subscribe(callback);
        disposables.add(callback);

        // BillGasResultObserver receives the destination pan and the transaction, so the key
        // result can be matched to them. It is bound to the activity lifecycle.
        viewModel.keyIdResult.observe(requireActivity(), new BillGasResultObserver(this, destinationPan, transaction, 1));
    }

    public final void validateDestinationCard(String card, boolean isSource) {
        RowCardModel selectedCard1 = destinationCard;
        boolean selectedDesti = isNotNull(selectedCard1);
        boolean useTypedCard = false;
        // The typed number is used when no destination card is picked, or when numCardDest differs
        // from the picked card's pan with dashes removed.
        if (!selectedDesti || !numCardDest.equals(destinationCard.getDestinationPan().replace("-", ""))) {

            // An empty or invalid typed number stops the flow, shows not_right_card on
            // amountLayout, and sends no request.
            if (!isNotNull(numCardDest) || !CardNumberWatcher.isValidCardNumber(numCardDest, true)) {
                amountLayout.setErrorEnabled(true);
                amountLayout.setError(getString(R.string.not_right_card));
                return;
            }
            useTypedCard = true;
        }

        // Either pan is converted to English digits and has its separators stripped before
        // identifyCard receives it.
        identifyCard(card, isSource, ViewUtils.stripSeparators(ViewUtils.toEnglishDigits(
                useTypedCard ? numCardDest : destinationCard.getDestinationPan())));
    }

    public static void onTitlesLoaded(MainCardToCardFrg mainCardToCardFrg, Event event) {
        // Events that arrive after the binding is gone are dropped.
        if (mainCardToCardFrg.binding == null) {
            return;
        }
        ModelListIndexDashboardEnt entity = (ModelListIndexDashboardEnt) event
                .getContentIfNotHandled();
        if (entity != null) {
            ArrayList<TitleModel> titles = (ArrayList<TitleModel>)
                    entity.getRecordsConverted(new TitleListType(mainCardToCardFrg).getType(), true);
            if (titles != null && titles.size() > 0) {
                // replace the titles and notify the removed and inserted ranges
                TitleAdapter adapter = mainCardToCardFrg.titleAdapter;
                // The count is read before the list is replaced and is used as the size of the
                // removed range.
                int itemCount = adapter.getItemCount();
                int size = titles.size();
                adapter.titles.clear();
                adapter.titles.addAll(titles);
                // With 4 old titles and 6 new ones, this notifies removal of positions 0 to 3 and
                // then insertion of positions 0 to 5.
                adapter.notifyItemRangeRemoved(0, itemCount);
                adapter.notifyItemRangeInserted(0, size);
            }
        }
    }


    public static void onAutoCompleteCardsLoaded(MainCardToCardFrg mainCardToCardFrg, Event event) {

        if (mainCardToCardFrg.binding != null) {
            ArrayList<RowCardModel> cardList = null;

            ModelListIndexDashboardEnt entity = (ModelListIndexDashboardEnt) event.getContentIfNotHandled();
            if (entity != null) {

                cardList = (ArrayList<RowCardModel>) entity.getRecordsConverted(new RowCardListType(mainCardToCardFrg).getType(), true);

                if (cardList != null && cardList.size() > 0) {
                    // hasCards stops updateDashboardRecord and saveDashboardRecord from loading
                    // the source table again.
                    mainCardToCardFrg.hasCards = true;
                    mainCardToCardFrg.autoCompleteAdapter = new CardAdapter(mainCardToCardFrg.requireContext(), R.layout.item_auto_compet_card, cardList, mainCardToCardFrg);
                    // The drop-down is 65 dp per card for up to three cards, so 2 cards give 130
                    // dp and 3 give 195 dp. Four or more cards are fixed at 180 dp.
                    if (cardList.size() <= 3) {
                        mainCardToCardFrg.binding.autoCompleteCard.setDropDownHeight(ViewUtils.dpToPx(mainCardToCardFrg.requireContext(), cardList.size() * 65));
                    } else {
                        mainCardToCardFrg.binding.autoCompleteCard.setDropDownHeight((ViewUtils.dpToPx(mainCardToCardFrg.requireContext(), 180)));
                    }
                    mainCardToCardFrg.binding.autoCompleteCard.setAdapter(mainCardToCardFrg.autoCompleteAdapter);
                }
                // The keyboard opens once, on expiryLayout's field, only when an adapter exists
                // and the back stack entry holds no card_list result.
                if (mainCardToCardFrg.autoCompleteAdapter != null && !mainCardToCardFrg.focusRequested && !mainCardToCardFrg.nav.getSavedStateHandle().contains("card_list")) {
                    mainCardToCardFrg.focusRequested = true;
                    ViewUtils.showKeyboard(mainCardToCardFrg.requireContext(), mainCardToCardFrg.expiryLayout.getEditText());
                }

            }
        }
    }

    // Non-empty strings and boxed primitives count as set; any other object counts as set
    // when one of its non-CREATOR fields holds a value.
    private static boolean isNotNull(Object value) {
        try {
            if (value instanceof String && !((String) value).isEmpty() || value instanceof Boolean
                    || value instanceof Integer || value instanceof Long) {
                return true;
            }
            boolean hasField = false;
            if (value != null) {
                for (Field field : value.getClass().getDeclaredFields()) {
                    try {
                        field.setAccessible(true);
                        if (field.get(value) != null && !field.getName().contains("CREATOR")) {
                            hasField = true;
                            break;
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
            // An empty String reaches this line and always returns false. An object whose declared
            // fields are all null, or all CREATOR fields, also returns false. Boolean false
            // returns true on the first check.
            return hasField && !(value instanceof String);
        } catch (NullPointerException e) {
            return false;
        }
    }

}
