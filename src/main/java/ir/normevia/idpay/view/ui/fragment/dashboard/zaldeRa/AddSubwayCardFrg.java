/*
 * Lists the user's saved subway cards and lets the user act on each one. loadCards requests the
 * cards with a bearer token through RxJava, and the result reaches the fragment through
 * viewModel.cardsResult, which switches between the list and an empty-state container. Tapping a
 * card opens a bottom sheet with four action rows, each listener holding that card. A long press
 * opens the card's transaction history and a swipe opens the credit increase screen. A pull to
 * refresh, or a successful delete reported through viewModel.deleteResult, runs loadCards again.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.SubwayAdapter;
import app.dao.ApiService;
import app.callbacks4.ItemSwipeListener;
import app.zaldera.listener.AddSubwayCardBaseFragment;
import app.zaldera.listener.CardRefreshClickListener;
import app.zaldera.listener.EditSubwayCardClickListener;
import app.zaldera.listener.SubwayCardDeleteClickListener;
import app.zaldera.listener.SubwayCardSaveClickListener;
import app.listeners2.ClickHandler;
import app.databinding.LinearGroupBinding;
import app.databinding.ListScreenBinding3;
import app.dialog.BottomSheetHelper;
import app.response.Event;
import subscribers.CardsResultObserver;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.subway.SubwayCardsModel;
import ir.normevia.idpay.services.model.subway.SubwayData;
import ir.normevia.idpay.services.model.subway.storeCard.StoreCardError;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.subway.SubwayViewModel;

import java.util.List;

public class AddSubwayCardFrg extends AddSubwayCardBaseFragment {
    public static final int DEFAULT_ARG = 0;
    public ListScreenBinding3 binding;
    public SubwayViewModel viewModel;

    public SubwayAdapter adapter;

    /**
     * Replaced by a new helper on every card tap, so it always refers to the latest sheet.
     */
    public BottomSheetHelper bottomSheet;

    public AddSubwayCardFrg() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated through DataBindingUtil from fragment_add_subway_card and cast to
        // ListScreenBinding3; the cast fails if that layout's generated binding is another class.
        binding = (ListScreenBinding3) DataBindingUtil.inflate(inflater, R.layout.fragment_add_subway_card, container, false);
        viewModel = new ViewModelProvider(this).get(SubwayViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.setFragment(this);
        binding.cvToolbar.animationView.setVisibility(View.GONE);


        LinearLayoutManager manager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false);
        binding.rvList.setLayoutManager(manager);

        // Adds a toolbar entry titled with the guide string that opens the subway guide screen.
        binding.cvToolbar.setAnotherContent(getResources().getString(R.string.subway_guide_2_title), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ViewUtils.navigate(getView(), R.id.addSubwayCard, R.id.subwayGuideFragment);
            }
        });

        binding.cvToolbar.getBack().setOnClickListener(new ClickHandler(this, 3));


        // Routes the three card gestures. Each one casts data to SubwayData, so the adapter must
        // supply SubwayData items.
        ItemSwipeListener listener = new ItemSwipeListener() {
            @Override
            public void onItemClick(View view, Object data, int pos) {
                SubwayData cards = (SubwayData) data;
                bottomSheet = new BottomSheetHelper<>(requireContext());
                // Inflated with boxMain only for layout parameters and not attached to it, because
                // showCustomSheet places the view.
                LinearGroupBinding contentBinding = LinearGroupBinding.inflate(LayoutInflater.from(requireContext()), binding.boxMain, false);

                bottomSheet.showCustomSheet(binding.boxMain, contentBinding.getRoot());

                contentBinding.iconView.setOnClickListener(new CardRefreshClickListener(AddSubwayCardFrg.this));
                contentBinding.rowThree.setOnClickListener(new SubwayCardSaveClickListener(AddSubwayCardFrg.this, cards));
                contentBinding.rowOne.setOnClickListener(new SubwayCardDeleteClickListener(AddSubwayCardFrg.this, cards));
                contentBinding.rowTwo.setOnClickListener(new EditSubwayCardClickListener(AddSubwayCardFrg.this, cards));
            }

            @Override
            public void onItemLongClick(View view, Object data, int pos) {
                openHistory((SubwayData) data);
            }

            @Override
            public void onItemSwipe(View view, Object data, int pos) {
                SubwayData cards = (SubwayData) data;
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", cards);
                ViewUtils.navigate(getView(), R.id.addSubwayCard, R.id.increaseCreditFragment, bundle);
            }
        };


        // Cards are requested as soon as the list is ready. The observer registered below still
        // gets a result that arrives first, because LiveData gives its latest value to a newly
        // active observer.
        adapter = new SubwayAdapter(listener);
        binding.rvList.setAdapter(adapter);
        loadCards();

        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadCards();
            }
        });


        // Stops the refresh spinner on every result, then updates the list only for a status of
        // 200 with content present.
        viewModel.cardsResult.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                Event event = (Event) o;
                if (binding.swipeRefreshLayout != null) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                }

                // The code == 200 comparison unboxes status, so status must be non-null.
                Integer code = event.status;


                // A null result from getContentIfNotHandled skips the update and leaves the
                // current list on screen.
                SubwayCardsModel cardsModel = (SubwayCardsModel) event.getContentIfNotHandled();

                // Any status other than 200 changes nothing except stopping the spinner.
                if (cardsModel != null && code == 200) {
                    if (cardsModel.getData() != null && cardsModel.getData().size() > 0) {
                        binding.container.setVisibility(View.GONE);
                        binding.contentConstraint.setVisibility(View.VISIBLE);

                        // The whole item list is replaced and fully redrawn rather than diffed.
                        adapter.items = cardsModel.getData();
                        adapter.notifyDataSetChanged();
                    } else {
                        // A null or empty data list shows the empty-state container instead of the
                        // list.
                        binding.container.setVisibility(View.VISIBLE);
                        binding.contentConstraint.setVisibility(View.GONE);

                    }
                }

            }
        });

        // A status of 200 reloads the list. Any other status shows an error snackbar.
        viewModel.deleteResult.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                Event event = (Event) o;
                if (binding.swipeRefreshLayout != null) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                }

                List errorModel = event.storeCardErrors;
                Integer code = event.status;
                // After a successful delete the list is fetched again rather than the row being
                // removed locally.
                if (code == 200) {
                    loadCards();
                } else {
                    // Only the first error's locale detail is shown; if there are no errors or the
                    // first has no detail object, the generic server_down text is used.
                    if (errorModel != null && errorModel.size() > 0 && ((StoreCardError) errorModel.get(0)).getErrors() != null) {
                        ApplicationC.showSnackbar(requireActivity(), null, ((StoreCardError) errorModel.get(0)).getErrors().getDetailLocale());
                    } else {
                        ApplicationC.showSnackbar(requireActivity(), null, getResources().getString(R.string.server_down));
                    }
                }

            }
        });

        // The retry button and the second content area both open the card entry screen.
        binding.btnTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtils.navigate(getView(), R.id.addSubwayCard, R.id.insertSubwayCardFrg);
            }
        });


        binding.contentConstraint2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtils.navigate(getView(), R.id.addSubwayCard, R.id.insertSubwayCardFrg);
            }
        });

    }

    /**
     * Builds a new bearer header on each call and requests v2/vouchers/cards through the view
     * model's repository API. It subscribes on Schedulers.io() and observes on
     * Schedulers.newThread(), so CardsResultObserver's callbacks do not run on the main thread.
     * Each call starts a new request without cancelling earlier ones.
     */
    public final void loadCards() {
        SubwayViewModel viewModel = this.viewModel;
        String token = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        io.reactivex.disposables.CompositeDisposable disposable = viewModel.cardsDisposable;
        io.reactivex.Single<retrofit2.Response<SubwayCardsModel>> request = viewModel.repository.api
                .getSubwayCards("v2/vouchers/cards", token).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.newThread());
        CardsResultObserver observer = new CardsResultObserver(viewModel);
        request.subscribe(observer);
        // Adding the observer to viewModel.cardsDisposable lets disposing that composite cancel
        // the request; if the composite is already disposed, add disposes the observer at once.
        disposable.add(observer);
    }


    /**
     * Passes the card as the "data" parcelable, the same key the swipe action uses for the credit
     * screen.
     */
    public final void openHistory(SubwayData item) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", item);

        ViewUtils.navigate(getView(), R.id.addSubwayCard, R.id.historySubwayTransaction, bundle);

    }


}
