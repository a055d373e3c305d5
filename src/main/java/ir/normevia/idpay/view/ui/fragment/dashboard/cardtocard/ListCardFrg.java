/*
 * Shows a list of the user's source or destination cards, chosen by isSource, and returns the
 * tapped card to the previous navigation screen. onViewCreated either loads rows from a local
 * table through loadFromCache or asks the server through requestCards. Results arrive as
 * FetchResult values, which onCardsLoaded merges into the adapter. The adapter's fromCache and
 * refresh flags carry state between these steps. When cached rows are shown first, onCardsLoaded
 * starts a server request whose result replaces them.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.cardtocard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ad.FragmentCardListBinding;

import auth.AuthHeaderBuilder;

import be.BaseFragment;
import be.BundleCallback;
import be.EditTextWatcher;
import be.RecyclerScrollListener;

import io.reactivex.Single;
import io.reactivex.Scheduler;

import app.dao.ApiService;
import cd.CardDao;

import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import gd.CardListAdapter;

import listener.OnItemClickListener;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.MetaModelV2;
import ir.normevia.idpay.services.model.ModelListIndexV2;
import ir.normevia.idpay.services.model.dashboard.card.RowCardModel;
import ir.normevia.idpay.services.model.entity.ModelListIndexDashboardEnt;
import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.viewmodel.card.CardListViewModel;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kd.FetchObserver;

import ld.ClickListenerC;

import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.view.util.PreferenceUtil;

import ng.ResponseWrapper;

import pe.FetchResult;

import re.CardListObserver;


import u.CheckedChangeHandler;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import vc.CardsObserver;

public class ListCardFrg extends BaseFragment implements OnItemClickListener {
    public FragmentCardListBinding binding;
    public CVToolbarV2 toolbar;
    public LinearLayoutManager layoutManager;
    public CardListAdapter adapter;
    public CardListViewModel viewModel;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public Group loadingGroup;
    public String token;
    public List<RowCardModel> cards = new ArrayList<>();
    public String tableName = getClass().getSimpleName();
    public List<RowCardModel> allCards = new ArrayList<>();
    public boolean isRefreshing;
    public int nextPage;
    public boolean isSource;
    public Integer itemCount = 0;
    public Integer lastPage = 1;
    public Integer selectedPage;
    public static final int DEFAULT_PAGE_INDEX = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // The callback is created in every case but is handed the arguments only when the check
        // below finds a value.
        BundleCallback callback = new BundleCallback(this, 0);
        // Forward the arguments only when they carry a value
        boolean hasValue = false;
        try {
            // A Bundle never matches these String, Boolean, Integer or Long checks, so arguments
            // always fall through to the field scan in the else branch.
            if ((Object) arguments instanceof String && !((String) (Object) arguments).isEmpty()
                    || (Object) arguments instanceof Boolean || (Object) arguments instanceof Integer
                    || (Object) arguments instanceof Long) {
                hasValue = true;
            } else {
                boolean hasField = false;
                // With null arguments hasField stays false, so the callback is not called.
                if (arguments != null) {
                    // Reflection looks for any non-null declared field other than the Parcelable
                    // CREATOR. A field that cannot be read is skipped by the empty catch instead
                    // of ending the scan.
                    for (Field field : arguments.getClass().getDeclaredFields()) {
                        try {
                            field.setAccessible(true);
                            if (field.get(arguments) != null && !field.getName().contains("CREATOR")) {
                                hasField = true;
                                break;
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
                hasValue = hasField && !((Object) arguments instanceof String);
            }
        } catch (NullPointerException ignored) {
        }
        if (hasValue) {
            callback.accept(arguments);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is scoped to this fragment, so its disposables and live data live as long
        // as the fragment, not its view.
        viewModel = new ViewModelProvider(this).get(CardListViewModel.class);
        binding = FragmentCardListBinding.inflate(inflater, null, false, null);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets onCardsLoaded ignore results that arrive after the view is
        // gone.
        binding = null;
    }

    @Override
    public void onItemClick(View v, Object item, int position) {
        // The adapter is expected to pass RowCardModel items; any other type fails this cast.
        RowCardModel card = (RowCardModel) item;
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_source", isSource);
        bundle.putParcelable("data", card);
        NavController navController = Navigation.findNavController(v);
        // The bundle is passed with the key card_list to b on the previous back stack entry's
        // saved state handle, and navigateUp then returns to that entry.
        navController.getPreviousBackStackEntry().getSavedStateHandle().b("card_list", bundle);
        navController.navigateUp();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setFragment(this);
        // The stored token is appended after the "Bearer " prefix and reused for every card
        // request.
        token = 
                AuthHeaderBuilder.appendToken((ModelToken) PreferenceUtil.getObject(requireContext(), "token", ModelToken.class), 
                new StringBuilder().append("Bearer "));
        ViewUtils.setNavigationVisible(requireActivity(), false);
        // tableName must be set before the DAO count and loadFromCache below, because both read it
        // to pick the source or destination table.
        tableName = isSource ? "source_table" : "dest_table";
        toolbar = binding.toolbar;
        swipeRefresh = binding.swipeRefresh;
        recyclerView = binding.recyclerView;
        loadingGroup = binding.loadingGroup;
        loadingGroup.setVisibility(View.GONE);
        layoutManager = new LinearLayoutManager(requireContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CardListAdapter(this, isSource);
        recyclerView.setAdapter(adapter);
        TextInputLayout editText = binding.searchLayout;

        toolbar.setOnClickListener(new ClickListenerC(this, 22));

        recyclerView.h(new RecyclerScrollListener(this));

        swipeRefresh.setOnRefreshListener(new CheckedChangeHandler(this, 25));

        // Show cached cards first when the local table has rows, otherwise load from the server
        if (((CardDao) viewModel.localRepository.dao).count(tableName) > 0) {
            adapter.fromCache = true;
            adapter.refresh = false;
            loadFromCache();
        } else {
            adapter.fromCache = false;
            adapter.refresh = true;
            // isFilter true skips the full-screen loading group, so only the toolbar shows
            // progress.
            requestCards(true, true);
        }
        binding.searchLayout.getEditText().addTextChangedListener(new EditTextWatcher(this));
    }

    public final void loadFromCache() {
        // The cached rows are wrapped in a FetchResult with code 1 and an empty message, so they
        // take the same result path as server data.
        viewModel.dashboardCards.h(new FetchResult<>(Integer.valueOf(1), "", ((CardDao) viewModel.localRepository.dao).getRecords(tableName)));
        viewModel.dashboardCards.observe(requireActivity(), new FetchObserver(this, 21));
    }

    public final void requestCards(boolean isFilter, boolean isLoading) {
        // Unless filtering, the loading group is shown and bottom padding grows to 60dp.
        // hideLoading sets it back to 10dp.
        if (!isFilter) {
            Objects.requireNonNull(adapter);
            swipeRefresh.setPadding(0, 0, 0, ViewUtils.dpToPx(requireContext(), 60));

            loadingGroup.setVisibility(View.VISIBLE);
        }
        if (isLoading) {

                toolbar.setLoading(true);
            // Resetting itemCount marks a fresh load. onCardsLoaded later sets it to the adapter's
            // size.
            itemCount = 0;
        }

        final boolean catchaseNull = adapter.refresh;

        HashMap<String, Object> params = new HashMap<>();
        // The path depends on isSource, giving v2 cards/source-cards or cards/destination-cards
        // after the prefix.
        String url=AuthHeaderBuilder.startWith("v2/")+(isSource?"cards/source-cards":"cards/destination-cards");
        CompositeDisposable disposables = viewModel.disposables;
        Single<ResponseWrapper<ModelListIndexV2<RowCardModel>>> call = ((ApiService) viewModel.remoteRepository.service).getCards(url, token, params);
        Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();
        // The request is subscribed on a new thread and observed on that same scheduler, so the
        // observer's work also runs off the main thread.
        Single<ResponseWrapper<ModelListIndexV2<RowCardModel>>> scheduledCall = call.subscribeOn(scheduler).observeOn(scheduler);
        CardListObserver observer = new CardListObserver(viewModel);
        scheduledCall.subscribe(observer);
        // Adding the observer to the view model's composite lets the view model dispose of a
        // pending request.
        disposables.add((Disposable) observer);
        // Old observers are removed first. Otherwise each call would stack another CardsObserver
        // and every result would be delivered several times.
        viewModel.cards.removeObservers(getViewLifecycleOwner());
        viewModel.cards.observe(getViewLifecycleOwner(),
                new CardsObserver(this, 24));
    }

    /**
     * Clears every progress indicator that requestCards may have turned on, whichever flags it was
     * called with.
     */
    public final void hideLoading() {
        isRefreshing = false;
        loadingGroup.setVisibility(View.GONE);
        toolbar.setLoading(false);
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setPadding(0, 0, 0, ViewUtils.dpToPx(requireContext(), 10));
    }

    public static void onCardsLoaded(ListCardFrg frg, FetchResult result) {
        // Results that arrive after onDestroyView are dropped.
        if (frg.binding != null) {
            Type type = new CardListTypeToken(frg).getType();

            ModelListIndexDashboardEnt modelListIndex = (ModelListIndexDashboardEnt) result.getData();

            if (modelListIndex != null) {
                // The records are converted with the list type token into RowCardModel rows.
                List<RowCardModel> list = (List<RowCardModel>) modelListIndex.getRecordsConverted(type, true);
                frg.allCards.clear();
                frg.allCards.addAll(list);
                int entityCount = list.size();
                int cachedCount = frg.cards.size();
                // On refresh the adapter and cards are emptied and cards takes the new list, so
                // start below becomes 0.
                if (frg.adapter.refresh) {
                    frg.adapter.items.clear();
                    frg.adapter.allItems.clear();
                    frg.adapter.notifyDataSetChanged();
                    frg.cards.clear();
                    frg.cards.addAll(list);
                }

                // A first load with nothing held yet fills cards the same way.
                if (frg.cards.isEmpty()) {
                    frg.adapter.items.clear();
                    frg.adapter.allItems.clear();
                    frg.adapter.notifyDataSetChanged();
                    frg.cards.addAll(list);
                }
                int start = frg.adapter.getItemCount();
                int count = entityCount;
                // When paging without refresh, cards grows by the new rows. For example, with 10
                // cards held and 5 new rows, cards reaches 15 and the adapter inserts at positions
                // 10 to 14.
                if (!frg.adapter.refresh && cachedCount > 0) {
                    frg.cards.addAll(list);
                }
                frg.adapter.items.addAll(list);
                frg.adapter.allItems.addAll(list);
                // start is read after any clearing, so the inserted range always follows the rows
                // still shown.
                frg.adapter.notifyItemRangeInserted(start, count);
                frg.hideLoading();

                MetaModelV2 meta = (MetaModelV2) modelListIndex.getAttachmentConverted(MetaModelV2.class);
                int currentPage = meta.getCurrentPage();
                // nextPage and lastPage come from the response meta. With current page 2 of 3,
                // nextPage is 3 and lastPage is 3.
                frg.nextPage = meta.getCurrentPage() + 1;
                frg.lastPage = meta.getLastPage();
                frg.itemCount = frg.adapter.getItemCount();
                // After showing cached cards, refresh them from the server
                if (frg.adapter.fromCache) {
                    frg.adapter.refresh = true;
                    frg.requestCards(true, true);
                }
            }
        }
    }
}
