/*
 * Lists the user's source or destination cards, showing a local cache first and refreshing it from
 * the server. onViewCreated picks the cache table from isSource. If that table has rows,
 * observeCards shows them and then calls fetchCards; otherwise fetchCards runs at once. A
 * successful fetch stores the server list as JSON in the cache and sets adapter flags, so the next
 * cache emission replaces the shown rows without fetching again. A tap opens a confirm dialog
 * whose second button acts on the card and reloads; a long tap hands the card back to the previous
 * screen.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.card;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.fragment.MultiActionClickListener;
import app.adapter.CardListAdapter;
import app.ui.callback.CardSearchWatcher;
import app.ui.callback.HiltListCardFragment;
import app.ui.callback.ListCardScrollListener;
import app.databinding.CardListBinding;
import app.dao.ModelIndexDao;
import adapters.TextBindingAdapter;
import app.callbacks4.ItemActionListener;

import com.google.android.material.textfield.TextInputLayout;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.MetaModelV2;
import ir.normevia.idpay.services.model.ModelListIndexV2;
import ir.normevia.idpay.services.model.dashboard.card.RowCardModel;
import ir.normevia.idpay.services.model.entity.ModelListIndexDashboardEnt;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.card.CardDocViewModel;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class ListCardFrg extends HiltListCardFragment implements ItemActionListener {
    public static final int DEFAULT_ZERO = 0x0;
    public CardListBinding binding;
    public CVToolbarV2 toolbar;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public Group emptyGroup;
    public CardListAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * records is what observeCards feeds into the adapter; allRecords is replaced by each cache
     * emission's full list.
     */
    public List<RowCardModel> records = new ArrayList<>();
    /**
     * Only a default; onViewCreated overwrites it with source_table or dest_table before any load.
     */
    public String tableName = getClass().getSimpleName();
    public List<RowCardModel> allRecords = new ArrayList<>();
    /**
     * isSource comes from navigation arguments and chooses both the cache table and the endpoint.
     */
    public boolean isSource, loading;
    public String authHeader;
    public int currentPage;
    /**
     * itemCount is zeroed when a fetch shows loading and set to the adapter size after each cache
     * emission; currentPage and lastPageNumber come from the cached meta.
     */
    public Integer itemCount = DEFAULT_ZERO, lastPage, lastPageNumber = 1;
    public CardDocViewModel viewModel;
    /**
     * Keeps a second cache observer from being registered; reset in onDestroyView because
     * observers bound to getViewLifecycleOwner() are removed with the view.
     */
    private boolean observingCards;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (hasValue(arguments)) {
            // Arguments are read only when hasValue accepts them; otherwise isSource stays false.
            isSource = ListCardFrgArgs.fromBundle(arguments).getIsSource();
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Scoped to the fragment, so the view model outlives view recreation while binding does
        // not.
        viewModel = new ViewModelProvider(this).get(CardDocViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_card_list, null, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        observingCards = false;
    }

    /**
     * Each cache emission reloads the adapter and reads paging meta. When hasSelection is set, the
     * adapter and records are emptied and refilled from the cache, so a refresh replaces rows; an
     * empty records list is filled the same way. Example: 5 cached rows into an emptied adapter
     * give startPos 0 and insert positions 0 to 4.
     */
    public final void observeCards() {
        // The observer is tied to the view lifecycle. binding is still checked first.
        observingCards = true;
        viewModel.getDashboardDocs(tableName).observe(getViewLifecycleOwner(), event -> {
            if (binding != null) {
                Type type = new RowCardListToken(ListCardFrg.this).getType();
                ModelListIndexDashboardEnt result = event.getContentIfNotHandled();
                // A null result skips the whole update.
                if (result != null) {
                    List<RowCardModel> data = result.getRecordsConverted(type, true);
                    allRecords.clear();
                    allRecords.addAll(data);
                    int startPos = data.size();
                    CardListAdapter adapter = this.adapter;
                    int itemPos = records.size();

                    if (adapter.hasSelection) {
                        adapter.allCards.clear();
                        // A new list, as after an empty search filteredCards is allCards itself.
                        adapter.filteredCards = new ArrayList<>();
                        adapter.notifyDataSetChanged();

                        records.clear();
                        records.addAll(data);
                    }
                    if (records.isEmpty()) {
                        adapter.allCards.clear();
                        adapter.filteredCards.clear();
                        adapter.notifyDataSetChanged();

                        records.addAll(data);
                    }
                    startPos = adapter.getItemCount();
                    int previousSize = records.size();
                    adapter.allCards.addAll(records);
                    adapter.filteredCards.addAll(records);
                    adapter.notifyItemRangeInserted(startPos, previousSize);
                    hideLoading();

                    MetaModelV2 meta = result.getAttachmentConverted(MetaModelV2.class);
                    // Stored one past the cached page: cached page 1 gives currentPage 2.
                    currentPage = meta.getCurrentPage() + 1;
                    lastPageNumber = meta.getLastPage();
                    itemCount = adapter.getItemCount();
                    // In this class isSelectable is set true only on the cache-first path of
                    // onViewCreated. This starts one network refresh, and a successful fetchCards
                    // sets it false again, so the cycle stops after one round.
                    if (adapter.isSelectable) {
                        adapter.hasSelection = true;
                        fetchCards(true, true);
                    }
                }
            }
        });
    }

    /**
     * Clears every loading indicator and hides the empty group; padding goes back to 10dp from the
     * 60dp that fetchCards uses while the empty group shows.
     */
    public final void hideLoading() {
        loading = false;
        emptyGroup.setVisibility(View.GONE);
        toolbar.setLoading(false);
        refreshLayout.setRefreshing(false);
        refreshLayout.setPadding(0, 0, 0, ViewUtils.dpToPx(requireContext(), 10));
    }

    /**
     * initApi false shows the empty group with extra bottom padding; loading true starts the
     * toolbar spinner and zeroes itemCount. isSource true requests v2/cards/source-cards, false
     * v2/cards/destination-cards, with an empty query map and authHeader, which onViewCreated must
     * already have set.
     */
    public final void fetchCards(boolean initApi, boolean loading) {
        if (!initApi) {
            refreshLayout.setPadding(0, 0, 0, ViewUtils.dpToPx(requireContext(), 60));
            emptyGroup.setVisibility(View.VISIBLE);
        }
        if (loading) {
            toolbar.setLoading(true);
            itemCount = 0;
        }

        HashMap<String, Object> map = new HashMap<>();
        String url = "v2/" + (isSource ? "cards/source-cards" : "cards/destination-cards");
        viewModel.loadCards(url, authHeader, map).observe(getViewLifecycleOwner(), result -> {
            if (binding != null) {
                // Loading ends on every response, whether or not it carries cards.
                hideLoading();
                // The server's list becomes this side's cache, which then replaces the shown rows.
                ModelListIndexV2<RowCardModel> cards = result.getContentIfNotHandled();
                // Only unconsumed content with status 200 updates the cache.
                if (cards != null && result.status == 200) {
                    ModelIndexDao dao = viewModel.serviceHolder.dao;
                    String data = TextBindingAdapter.toJson(cards.getData()), meta = TextBindingAdapter.toJson(cards.getMeta());
                    // Upsert by tableName: when the lookup is above 0 the existing row is updated
                    // via indexOfRequest; otherwise a new row is inserted.
                    if (dao.indexOfRefreshKey(tableName) > 0) {
                        dao.updateDashboard(new ModelListIndexDashboardEnt(dao.indexOfRequest(tableName), tableName, meta, data, true));
                    } else {
                        dao.insertDashboard(new ModelListIndexDashboardEnt(tableName, meta, data, true));
                    }
                    // These flags make the next cache emission replace the list and not start
                    // another fetch.
                    adapter.isSelectable = false;
                    adapter.hasSelection = true;
                    if (!observingCards) {
                        observeCards();
                    } else {
                        // Re-reads the cache into the observer that is already registered.
                        viewModel.getDashboardDocs(tableName);
                    }
                }
            }
        });
    }

    @Override
    public void onItemClick(View view, Object data, int position) {
        RowCardModel model = (RowCardModel) data;

        // A non-cancelable confirm dialog on a transparent background; the close button and first
        // button only dismiss it.
        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm);
        dialog.setCancelable(false);

        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lWindowParams = new WindowManager.LayoutParams();
        lWindowParams.copyFrom(dialog.getWindow().getAttributes());
        lWindowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        ImageView closeBtn = dialog.findViewById(R.id.bt_close);
        closeBtn.setOnClickListener(v -> dialog.dismiss());

        AppCompatButton actionBtn1 = dialog.findViewById(R.id.btn1);
        actionBtn1.setOnClickListener(v -> dialog.dismiss());

        AppCompatButton actionBtn2 = dialog.findViewById(R.id.btn2);
        // Dismisses, runs MultiActionClickListener with code 1 on this card, then reloads from the
        // server.
        actionBtn2.setOnClickListener(v -> {
            dialog.dismiss();
            new MultiActionClickListener(this, dialog, model, 1).onClick(v);
            fetchCards(true, true);
        });
        dialog.show();
        // The WRAP_CONTENT size copied from the window attributes is applied only after show().
        Objects.requireNonNull(dialog.getWindow()).setAttributes(lWindowParams);
    }

    @Override
    public void onItemLongClick(View view, Object data, int position) {
        // Returns the card to the previous back stack entry under key card_list, as a bundle
        // holding is_source and the parcelable data, then pops this screen. A previous entry must
        // exist, since getPreviousBackStackEntry() returns null otherwise.
        RowCardModel model = (RowCardModel) data;
        Bundle args = new Bundle();
        args.putBoolean("is_source", isSource);
        args.putParcelable("data", model);
        NavController navController = Navigation.findNavController(view);
        navController.getPreviousBackStackEntry().getSavedStateHandle().set("card_list", args);
        navController.popBackStack();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.setFragment(this);
        // Built before any load, since fetchCards sends it; the token object returned must be
        // non-null.
        authHeader = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        ViewUtils.configureWindow(requireActivity(), false);
        // Must come before the load below, because the cache count and the observer both key on
        // tableName.
        tableName = isSource ? "source_table" : "dest_table";

        toolbar = binding.toolbar;
        refreshLayout = binding.refreshLayout;
        recyclerView = binding.recyclerView;
        emptyGroup = binding.group;
        emptyGroup.setVisibility(View.GONE);

        layoutManager = new LinearLayoutManager(requireContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CardListAdapter(this, isSource);
        recyclerView.setAdapter(adapter);
        TextInputLayout phoneLayout = binding.phoneLayout;

        // Toolbar tap and pull-to-refresh both reload; only pull-to-refresh sets hasSelection so
        // the result replaces the list.
        toolbar.setOnClickListener(v -> fetchCards(true, true));
        recyclerView.addOnScrollListener(new ListCardScrollListener(this));
        refreshLayout.setOnRefreshListener(() -> {
            adapter.hasSelection = true;
            fetchCards(true, true);
        });

        // Cache-first: with cached rows, show them and let observeCards start the refresh;
        // otherwise fetch straight away.
        if (viewModel.countDocs(tableName) > 0) {
            adapter.isSelectable = true;
            adapter.hasSelection = false;
            observeCards();
        } else {
            adapter.isSelectable = false;
            adapter.hasSelection = true;
            fetchCards(true, true);
        }
        binding.phoneLayout.getEditText().addTextChangedListener(new CardSearchWatcher(this));
    }

    // True for a non-empty string, a boolean or number, or an object with at least one non-null field.
    private static boolean hasValue(Object value) {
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
                    // Static fields are read as well, so a non-null CREATOR is ignored; fields
                    // that cannot be read are skipped.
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
