/*
 * Shows the user's bills from the "v2/bills/recommendations" endpoint in a paged list with
 * swipe-to-refresh, and sends actions on each item to sheets, inquiries and a payment confirmation
 * screen. onCreate reads the navigation source and an optional organisation filter from the
 * arguments. onViewCreated then builds the bearer header, wires the list, scroll and refresh
 * listeners, and calls loadBills for the first page. loadBills requests the list through
 * BillsViewModel and receives it through the recommendationResult observer, and hideLoading undoes
 * its loading state. Tapping an item opens a confirmation sheet, long-pressing opens an editable
 * sheet, and swiping runs a bill inquiry; handleHalfTermBill and handleLastTermBill decide whether
 * a stored term bill may go on to openBillConfirmation.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.bills;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.actions.BillsMyListFragmentBase;
import app.actions.BillsMyListScrollListener;
import app.actions.RecommendationSubmitListener;
import app.adapter.RecommendationAdapter;
import app.dao.ApiService;
import app.fragment2.RecommendationBinder;
import app.callbacks4.ItemSwipeListener;
import clicklisteners.ActionClickListener;
import app.databinding.BillsListBinding;
import app.databinding.ContinueFormBinding;
import app.databinding.TermsCheckBinding;
import app.dialog.BottomSheetHelper;
import app.handlers.FiltersCallback;
import app.listeners2.ResponseObserver;
import app.listeners2.ServiceResponseObserver;
import app.response.BillsListCallback;
import maps.MapFactory;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ModelListIndexV2;
import ir.normevia.idpay.services.model.dashboard.bills.RecommendationBillModel;
import ir.normevia.idpay.services.model.dashboard.bills.RowBillV2Model;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.util.Optional2;
import ir.normevia.idpay.view.util.UiUtils;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.BillsViewModel;
import ir.normevia.idpay.viewmodel.MessageBillsViewModel;
import ir.normevia.idpay.viewmodel.QrScannerViewModel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class BillsMyListFrg extends BillsMyListFragmentBase implements ItemSwipeListener {
    public static final int INITIAL_FLAG = 0;
    public static final int DEFAULT_STATE = 0;

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Null between onDestroyView and the next onCreateView, so every method that touches the
     * binding needs a live view.
     */
    public BillsListBinding binding;

    public BillsViewModel billsViewModel;

    public LinearLayoutManager layoutManager;

    /**
     * Built in onViewCreated from the stored access token. loadBills and onItemSwipe both send it,
     * so they only work after onViewCreated has run.
     */
    public String authHeader;

    public RecommendationAdapter billsAdapter;

    /**
     * Page number that loadBills sends as "page"; a fresh load resets it to 0.
     */
    public int page = 0;

    public RecyclerView recyclerView;

    public Group loadingGroup;

    /**
     * Sheet opened by onItemLongClick. handleHalfTermBill and handleLastTermBill dismiss it on
     * success, and in this class only a long press assigns it.
     */
    public BottomSheetHelper alertDialog;

    public MessageBillsViewModel messageViewModel;

    public final String[] providers = {"MCI", "MTN", "RIGHTEL", "TELECOM"};

    public RowBillV2Model halfTermBill;

    public RowBillV2Model lastTermBill;

    /**
     * Organisation filter taken from the "type" argument. loadBills sends it as filter[org] only
     * when it is a non-empty string.
     */
    public String type;

    public SwipeRefreshLayout swipeRefresh;

    public Integer initialPage = 1;

    public boolean isLoading;

    public int totalItems;

    public Integer lastPage;

    /**
     * Origin destination passed to navigation in openBillConfirmation. It defaults to this
     * fragment's own destination unless the "source_id" argument overrides it.
     */
    public Integer sourceId = R.id.billsMyListFrg;

    public BillsMyListFrg() {

        // two lists are created here and never kept
        new ArrayList<>();

        new ArrayList<>();

    }

    /**
     * Passes the bundle through as the fragment's arguments, so onCreate can read source_id and
     * type from it.
     */
    public static BillsMyListFrg newInstance(final Bundle bundle) {

        final BillsMyListFrg fragment = new BillsMyListFrg();

        fragment.setArguments(bundle);

        return fragment;

    }

    /**
     * Reverses the loading state that loadBills sets: it clears isLoading, hides the loading
     * group, stops the refresh spinner, and shrinks the bottom padding from the 60dp a non-swipe
     * load sets back to 10dp.
     */
    public final void hideLoading() {

        this.isLoading = false;

        this.loadingGroup.setVisibility(View.GONE);

        this.swipeRefresh.setRefreshing(false);

        this.swipeRefresh.setPadding(0, 0, 0, ViewUtils.dpToPx(this.requireContext(), 10));

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Null arguments, or arguments that fail isValid, keep the default sourceId and leave type
        // null.
        if (isValid(getArguments())) {

            this.sourceId = getArguments().getInt("source_id", R.id.billsMyListFrg);

            this.type = getArguments().getString("type");

        }

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {

        new ViewModelProvider(this).get(QrScannerViewModel.class);

        this.binding = (BillsListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bills_my_list, container, false, null);

        this.billsViewModel = new ViewModelProvider(this).get(BillsViewModel.class);

        // Scoped to the activity rather than the fragment, so other fragments of the same activity
        // share this instance; loadBills marks it visible.
        this.messageViewModel = new ViewModelProvider(this.requireActivity()).get(MessageBillsViewModel.class);

        return this.binding.mRoot;

    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();

        this.binding = null;

    }

    @Override
    public void onItemClick(final View view, final Object item, final int position) {

        // The RecommendationBinder receives this fragment and the tapped item cast to
        // RecommendationBillModel, so list items must be of that type.
        new BottomSheetHelper<>(this.requireContext())
                .showConfirmSheet(this.requireActivity(), this.binding.container, "\u0647\u0634\u062f\u0627\u0631",
                        "\u0627\u0632 \u062d\u0630\u0641 \u0642\u0628\u0636 \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062f\u0627\u0631\u06cc\u062f\u061f",
                        new RecommendationBinder(this, (RecommendationBillModel) item));

    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {

        this.binding.setFrg(this);

        // The token is read only here, so a token that changes later is not used until the view is
        // created again.
        this.authHeader = "Bearer " + ApplicationC.getToken(this.requireContext()).getAccessToken();

        if (this.type != null) {

            Objects.requireNonNull(this.billsViewModel);

        }

        this.recyclerView = this.binding.recyclerView;

        this.billsAdapter = new RecommendationAdapter(this);

        this.swipeRefresh = this.binding.refreshLayout;

        this.loadingGroup = this.binding.emptyGroup;

        // Starts hidden. loadBills shows it only for non-swipe loads, and the first load below
        // passes swipeRefresh as true, so the group stays hidden then.
        this.loadingGroup.setVisibility(View.GONE);

        // fails early when the fragment is not attached
        this.requireContext();

        // Vertical, not reversed.
        this.layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);

        this.recyclerView.setLayoutManager(this.layoutManager);

        this.recyclerView.setAdapter(this.billsAdapter);

        this.recyclerView.addOnScrollListener(new BillsMyListScrollListener(this));

        this.swipeRefresh.setOnRefreshListener(new FiltersCallback(this, 2));

        // The empty page's button adds a bill: the services to choose from, each opening its inquiry screen.
        this.binding.mRoot.findViewById(R.id.floatingActionExtended_ghabezme).setOnClickListener(v -> BillMainV2Frg.chooseService(this, this.binding.container));

        Objects.requireNonNull(this.billsAdapter);

        Objects.requireNonNull(this.billsAdapter);

        // The first load runs as a swipe refresh from page 0, which skips the loading group and
        // the 60dp padding.
        this.loadBills(true, true);

    }

    @Override
    public void onItemLongClick(final View view, final Object item, final int position) {

        // The long-pressed item must be a RecommendationBillModel, and its title prefills the
        // sheet's text field.
        final RecommendationBillModel model = (RecommendationBillModel) item;

        this.alertDialog = new BottomSheetHelper<>(this.requireContext());

        final LayoutInflater layoutInflater = LayoutInflater.from(this.requireContext());

        // Inflated against contentLayout for layout parameters but not attached to it;
        // showCustomSheet puts the root into the sheet.
        final ContinueFormBinding binding = (ContinueFormBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.sheet_input_code_bill, this.binding.contentLayout, false, null);

        final EditText editText = binding.inputLayout.getEditText();

        editText.setText(model.getTitle());

        binding.iconView.setOnClickListener(new ActionClickListener(this, 4));

        // The listener holds the EditText itself rather than its current text, so it can read what
        // the user typed at tap time alongside the original model.
        binding.continueButton.setOnClickListener(new RecommendationSubmitListener(this, editText, model));

        // The sheet stays in alertDialog so that the term-bill handlers can dismiss it later.
        this.alertDialog.showCustomSheet(this.binding.container, binding.mRoot);

    }

    @Override
    public void onItemSwipe(final View view, final Object item, final int position) {

        final RecommendationBillModel model = (RecommendationBillModel) item;

        // The swiped view must be a CVButtonContinuation. It is stored as the adapter's footerView
        // and then put into its loading state.
        this.billsAdapter.footerView = view;

        ((CVButtonContinuation) view).setLoading(true); final HashMap map = new HashMap<>();

        final Optional2 orgId = model.getOrg().getId();

        // An org with no id is sent as an empty "org" value instead of being left out.
        map.put("org", orgId.isPresent() ? orgId.value : "");

        map.put("inquiry_id", model.getInquiryId());

        // The inquiry result is observed with the activity as lifecycle owner, unlike the list
        // result in loadBills, which uses the view's lifecycle.
        this.billsViewModel.fetchBillRows("v2/bills/inquiry", this.authHeader, map).observe(this.requireActivity(), new ServiceResponseObserver(this, 2));

    }

    /**
     * Checks halfTermBill before paying it; the second check box belongs to this bill and the
     * first to the last-term bill. A missing bill, or an empty or invalid first main metadata
     * entry, shows not_exist_half_term. A bill that cannot be paid shows its status message. In
     * both of these cases a checked second box gets setOnCheckBox(true).
     */
    public final void handleHalfTermBill(final TermsCheckBinding binding) {

        if (this.halfTermBill != null) {

            // The bill counts as present only when its first main metadata entry has data; an
            // empty main list counts as absent.
            if (!this.halfTermBill.getMetadata().getMain().isEmpty() && isValid(this.halfTermBill.getMetadata().getMain().get(0))) {

                // Payable only when a status exists and its id is neither SUCCEED nor PENDING.
                // Examples: an id of PENDING gives false, and no status gives false. An absent id
                // is compared as the empty string, which matches neither, so it gives true.
                boolean canPay = false;

                if (this.halfTermBill.getStatus() != null) {

                    final Optional2 statusId = this.halfTermBill.getStatus().getId();

                    if (!((String) (statusId.isPresent() ? statusId.value : "")).equals("SUCCEED")) {

                        final Optional2 pendingId = this.halfTermBill.getStatus().getId();

                        canPay = !((String) (pendingId.isPresent() ? pendingId.value : "")).equals("PENDING");

                    }

                }

                if (!canPay) {

                    ApplicationC.showSnackbar(this.requireActivity(), binding.coordinator, this.halfTermBill.getStatusMessage());

                    if (binding.checkBoxSecond.checked) {

                        binding.checkBoxSecond.setOnCheckBox(true);

                    }

                } else {

                    // On success the second box is set, a checked first box gets
                    // setOnCheckBox(true), the long-press sheet is dismissed, and the bill goes to
                    // the confirmation screen.
                    binding.checkBoxSecond.setOnCheckBox(true);

                    if (binding.checkBoxFirst.checked) {

                        binding.checkBoxFirst.setOnCheckBox(true);

                    }

                    this.alertDialog.dismissDialog();

                    this.openBillConfirmation(this.halfTermBill);

                }

            } else {

                if (binding.checkBoxSecond.checked) {

                    binding.checkBoxSecond.setOnCheckBox(true);

                }

                ApplicationC.showSnackbar(this.requireActivity(), binding.coordinator, this.getString(R.string.not_exist_half_term));

            }

        } else {

            if (binding.checkBoxSecond.checked) {

                binding.checkBoxSecond.setOnCheckBox(true);

            }

            ApplicationC.showSnackbar(this.requireActivity(), binding.coordinator, this.getString(R.string.not_exist_half_term));

        }

    }

    /**
     * Runs the same checks as handleHalfTermBill but for lastTermBill, with checkBoxFirst as this
     * bill's box and not_exist_last_term as the missing-bill message.
     */
    public final void handleLastTermBill(final TermsCheckBinding binding) {

        if (this.lastTermBill != null) {

            if (!this.lastTermBill.getMetadata().getMain().isEmpty() && isValid(this.lastTermBill.getMetadata().getMain().get(0))) {

                boolean canPay = false;

                if (this.lastTermBill.getStatus() != null) {

                    final Optional2 statusId = this.lastTermBill.getStatus().getId();

                    if (!((String) (statusId.isPresent() ? statusId.value : "")).equals("SUCCEED")) {

                        final Optional2 pendingId = this.lastTermBill.getStatus().getId();

                        canPay = !((String) (pendingId.isPresent() ? pendingId.value : "")).equals("PENDING");

                    }

                }

                // canPay follows the half-term rule: it is true only for a status whose id is
                // neither SUCCEED nor PENDING.
                if (!canPay) {

                    ApplicationC.showSnackbar(this.requireActivity(), binding.coordinator, this.lastTermBill.getStatusMessage());

                    if (binding.checkBoxFirst.checked) {

                        binding.checkBoxFirst.setOnCheckBox(true);

                    }

                } else {

                    binding.checkBoxFirst.setOnCheckBox(true);

                    if (binding.checkBoxSecond.checked) {

                        binding.checkBoxSecond.setOnCheckBox(true);

                    }

                    this.alertDialog.dismissDialog();

                    this.openBillConfirmation(this.lastTermBill);

                }

            } else {

                if (binding.checkBoxFirst.checked) {

                    binding.checkBoxFirst.setOnCheckBox(true);

                }

                ApplicationC.showSnackbar(this.requireActivity(), binding.coordinator, this.getString(R.string.not_exist_last_term));

            }

        } else {

            if (binding.checkBoxFirst.checked) {

                binding.checkBoxFirst.setOnCheckBox(true);

            }

            ApplicationC.showSnackbar(this.requireActivity(), binding.coordinator, this.getString(R.string.not_exist_last_term));

        }

    }

    /**
     * When swipeRefresh is true, the refresh layout's own spinner shows progress, so the loading
     * group and the extra padding are skipped. When loadFresh is true, page is reset to 0 before
     * the request.
     */
    public final void loadBills(final boolean swipeRefresh, final boolean loadFresh) {

        this.messageViewModel.setVisible(true);

        if (!swipeRefresh) {

            Objects.requireNonNull(this.billsAdapter);

            this.swipeRefresh.setPadding(0, 0, 0, ViewUtils.dpToPx(this.requireContext(), 60));

            this.loadingGroup.setVisibility(View.VISIBLE);

        }

        if (loadFresh) {

            this.page = 0;

        }

        // Asks for up to 200 items per page, and the page number and the optional org filter go
        // into the same query map.
        final HashMap map = MapFactory.of("page_size", "200");

        map.put("page", String.valueOf(this.page));

        if (isValid(this.type)) {

            map.put("filter[org]", this.type);

        }

        final BillsViewModel viewModel = this.billsViewModel;

        final io.reactivex.disposables.CompositeDisposable disposables = viewModel.disposables;

        final io.reactivex.Single<retrofit2.Response<ModelListIndexV2<RecommendationBillModel>>> request = viewModel.repository.api
                .getRecommendedBills("v2/bills/recommendations", this.authHeader, map);

        // Subscription and delivery both use the same new thread, so BillsListCallback runs off
        // the main thread; the fragment sees results only through the recommendationResult
        // observer below.
        final io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();

        final io.reactivex.Single<retrofit2.Response<ModelListIndexV2<RecommendationBillModel>>> scheduledRequest = request.subscribeOn(scheduler).observeOn(scheduler);

        final BillsListCallback callback = new BillsListCallback(viewModel);

        scheduledRequest.subscribe(callback);

        // Adding the callback to the view model's CompositeDisposable lets this request be
        // disposed together with the view model's other subscriptions.
        disposables.add(callback);

        // Observed with the fragment's view as lifecycle owner, replacing any earlier observer.
        viewModel.recommendationResult.removeObservers(this.getViewLifecycleOwner());

        viewModel.recommendationResult.observe(this.getViewLifecycleOwner(), new ResponseObserver(this, 2));

    }

    /**
     * Builds the confirmation screen's arguments from the bill's org. The title and the logo
     * resource both come from the org title and type comes from the org id, each falling back to
     * the empty string, and the bill itself is passed as the parcelable "data".
     */
    public final void openBillConfirmation(final RowBillV2Model model) {

        final Bundle bundle = new Bundle();

        final Optional2 title = model.getOrg().getTitle();

        bundle.putString("title", (String) (title.isPresent() ? title.value : ""));

        final Optional2 logoTitle = model.getOrg().getTitle();

        bundle.putInt("logo", UiUtils.getServiceLogo((String) (logoTitle.isPresent() ? logoTitle.value : "")));

        final Optional2 orgId = model.getOrg().getId();

        bundle.putString("type", (String) (orgId.isPresent() ? orgId.value : ""));

        bundle.putParcelable("data", model);

        // Uses sourceId as the origin, so this works from whichever screen opened the list.
        ViewUtils.navigate(getView(), this.sourceId, R.id.billConfirmNoMainFrg, bundle);

    }

    // True for a non-empty string, a Boolean, Integer or Long, or a non-string object
    // that has at least one non-null field other than CREATOR.
    private static boolean isValid(final Object value) {

        try {

            if (value instanceof String && !((String) value).isEmpty()
                    || value instanceof Boolean || value instanceof Integer
                    || value instanceof Long) {

                return true;

            }

            if (value == null) {

                return false;

            }

            // Only fields declared by the object's own class are checked, static ones included;
            // inherited fields are not. Example: an empty String reaches this loop and can only
            // return false, either through the instanceof String test or at the end, so an empty
            // string is never valid.
            final Field[] declaredFields = value.getClass().getDeclaredFields();

            for (int i = 0; i < declaredFields.length; i++) {

                final Field field = declaredFields[i];

                // A field that cannot be made accessible or read is skipped instead of failing the
                // whole check.
                try {

                    field.setAccessible(true);

                    if (field.get(value) != null && !field.getName().contains("CREATOR")) {

                        return !(value instanceof String);

                    }

                } catch (Exception ignored) {
                }

            }

            return false;

        } catch (NullPointerException e) {

            // A null pointer failure anywhere in the check counts as invalid.
            return false;

        }

    }

}
