/*
 * Runs the account profile screen, with two lists of owner profiles (natural and legal),
 * pull-to-refresh and an info section that can be expanded. onCreateView takes two fragment-scoped
 * view models and inflates the binding. onViewCreated caches views from the binding into fields,
 * creates the adapters while firstLoad is true, and hides the header and footer groups and
 * infoLayout. It then observes profileLiveData and retrieveProfileResult with the view lifecycle,
 * requests the full profile through loadData, and attaches a resume observer to this destination's
 * back stack entry. The static fetchProfile asks for a single profile by id, and its result comes
 * back through the retrieveProfileResult observer.
 */
package ir.normevia.idpay.view.ui.fragment.profile.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import campaign.FragmentClickRouter;

import app.binding.AccountItemClickListener;
import app.binding.AccountLifecycleRemover;
import app.binding.AccountProfileObserver;
import app.binding.AccountProfileRetrieveObserver;
import app.binding.HiltAccountFragmentBase;
import app.binding.LegalAccountItemClickListener;
import app.binding.AccountResumeObserver;

import app.listeners2.ClickHandler;
import app.listeners2.RefreshCallback;

import clicklisteners.ActionClickListener;
import clicklisteners.NavClickListener;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.profile.profileV2.index.ProfileIndexData;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.util.ViewAnimator;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.ViewModelAccount;
import ir.normevia.idpay.viewmodel.accountBusiness.CreateAccountBViewModel;

import java.util.HashMap;

import app.databinding.AccountFragmentBinding;

import campaign.FragmentClickRouter;

import app.adapter.ProfileAdapter;

public class AccountFragment extends HiltAccountFragmentBase {

    public static final int INITIAL_VALUE = 0;
    public AccountFragmentBinding binding;
    public CreateAccountBViewModel createAccountViewModel;
    public ViewModelAccount accountViewModel;

    public ProfileAdapter naturalOwnerAdapter;
    public ProfileAdapter legalOwnerAdapter;

    /**
     * These are aliases set from the binding in onViewCreated: naturalOwnersList is
     * binding.cardList and legalOwnersList is binding.recentList.
     */
    public RecyclerView naturalOwnersList, legalOwnersList;
    public SwipeRefreshLayout swipeRefresh;

    /**
     * Flipped by toggleExpanded; false means the header group, footer group and infoLayout are
     * hidden, which is the state onViewCreated sets up.
     */
    public boolean expanded;
    public View infoLayout;
    public CVToolbar toolbar;
    public FloatingActionButton fab;

    public Bundle savedArgs = null;

    /**
     * authToken holds "Bearer " plus the stored access token and is built in onViewCreated, so
     * fetchProfile and loadData need that method to have run first.
     */
    public String authToken, phone;
    public int selectedIndex;

    /**
     * Starts as true; while it stays true, onViewCreated creates new adapters and loadData sends
     * the profile request.
     */
    public boolean firstLoad = true;

    /**
     * This static method needs toolbar, createAccountViewModel and authToken, which onViewCreated
     * sets up. The bundle and index are stored on the fragment before the request goes out. The
     * path is built from the item id, so an id of 42 gives "v2/profile/42". The response comes
     * back through the retrieveProfileResult observer registered in onViewCreated.
     */
    public static void fetchProfile(AccountFragment fragment,
                                    Bundle bundle,
                                    int index,
                                    ProfileIndexData data) {
        fragment.toolbar.setLoading(true);
        fragment.savedArgs = bundle;
        fragment.toolbar.setLoading(true);
        fragment.selectedIndex = index;
        fragment.createAccountViewModel.retrieveProfile("v2/profile/" + data.getId(),
                fragment.authToken);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // ViewModelProvider(this) scopes both view models to the fragment, so each onCreateView
        // after the view is rebuilt gets the same instances back.
        createAccountViewModel = new ViewModelProvider(this).get(CreateAccountBViewModel.class);
        accountViewModel = new ViewModelProvider(this).get(ViewModelAccount.class);
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account, container,
                false);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped once the view is gone, so anything that runs after this point
        // must not dereference it.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // This exposes the fragment to the layout, so data-binding expressions can call public
        // methods such as toggleExpanded.
        binding.setFragment(this);
        ViewUtils.setStatusBarColor(requireActivity(),
                R.color.statusBarColor);
        authToken = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        toolbar = binding.toolbar;

        naturalOwnersList = binding.cardList;
        legalOwnersList = binding.recentList;
        swipeRefresh = binding.refreshLayout;
        infoLayout = binding.backgroundView;
        fab = binding.addFab;

        //init
        if (firstLoad) {
            AccountItemClickListener listener = new AccountItemClickListener(this);
            naturalOwnerAdapter = new ProfileAdapter(
                    listener,
                    getString(R.string.txt_natural_owner)
            );

            LegalAccountItemClickListener legalListener = new LegalAccountItemClickListener(this);
            legalOwnerAdapter = new ProfileAdapter(
                    legalListener,
                    getString(R.string.txt_legal_owner)
            );
        }
        toolbar.getBack().setOnClickListener(v -> requireActivity().onBackPressed());

        // The group starts hidden, pushed down by its own height and fully transparent;
        // toggleExpanded animates it from this pose with fadeSlideIn.
        Group headerGroup = binding.headerGroup;
        headerGroup.setVisibility(View.GONE);
        headerGroup.setTranslationY(headerGroup.getHeight());
        headerGroup.setAlpha(0.0F);

        Group footerGroup = binding.footerGroup;
        footerGroup.setVisibility(View.GONE);
        footerGroup.setTranslationY(footerGroup.getHeight());
        footerGroup.setAlpha(0.0F);

        infoLayout.setVisibility(View.GONE);

        //click

        fab.setOnClickListener(new FragmentClickRouter(this, 9));

        infoLayout.setOnClickListener(new NavClickListener(this, 7));
        binding.nameText.setOnClickListener(new ActionClickListener(this, 11));
        binding.phoneText.setOnClickListener(new ClickHandler(this, 6));


        phone = ApplicationC.getPhoneNumber(requireContext());


        requireContext();
        // Each list gets its own vertical, non-reversed LinearLayoutManager, because a layout
        // manager can be attached to only one RecyclerView.
        naturalOwnersList.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        naturalOwnersList.setAdapter(naturalOwnerAdapter);

        requireContext();
        legalOwnersList.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        legalOwnersList.setAdapter(legalOwnerAdapter);

        swipeRefresh.setOnRefreshListener(new RefreshCallback(this, 4));

        // Observing with getViewLifecycleOwner ties the observer to the view, so it is removed in
        // onDestroyView and a rebuilt view does not end up with duplicate observers.
        accountViewModel.profileLiveData.observe(
                getViewLifecycleOwner(),
                new AccountProfileObserver(this)
        );

        createAccountViewModel.retrieveProfileResult.observe(
                getViewLifecycleOwner(),
                new AccountProfileRetrieveObserver(this)
        );

        // This runs after both observers are registered, so the profile result has a live observer
        // when it arrives.
        loadData();

        // getBackStackEntry throws IllegalArgumentException if R.id.accountFragment is not on the
        // back stack; getView is non-null here because this runs inside onViewCreated.
        androidx.navigation.NavBackStackEntry navController = androidx.navigation.Navigation.findNavController(getView())
                .getBackStackEntry(R.id.accountFragment);

        AccountResumeObserver resumeState = new AccountResumeObserver(
                this,
                navController
        );


        navController.getLifecycle().addObserver(resumeState);

        // The activity-level observer receives both the back stack entry and the resume observer
        // attached to it just above.
        requireActivity().getLifecycle()
                .addObserver(new AccountLifecycleRemover(
                        navController,
                        resumeState
                ));
    }

    /**
     * Does nothing unless firstLoad is true; the include list and the empty params map go to
     * loadProfile, and the result reaches the profileLiveData observer.
     */
    private void loadData() {
        if (firstLoad) {
            if (binding != null) {
                toolbar.setLoading(true);
            }
            toolbar.setLoading(true);
            HashMap<String, Object> params = new HashMap<>();
            // The include query lists, separated by commas, the related sections and nested
            // sub-resources to return together with the profile in a single response.
            String urlCreator = "v2/profile/?include=personal," +
                    "statuses," +
                    "last_status," +
                    "contact," +
                    "legal," +
                    "signature_owners," +
                    "property_states," +
                    "personal.property_states," +
                    "legal.property_states," +
                    "image_national_card," +
                    "image_identification_card," +
                    "other_docs," +
                    "legal_docs," +
                    "contact.city," +
                    "contact.province," +
                    "contact.property_states," +
                    "contact.property_states.reject_reasons," +
                    "other_docs.property_states.reject_reasons," +
                    "image_identification_card.property_states," +
                    "image_national_card.property_states.reject_reasons," +
                    "legal.property_states.reject_reasons," +
                    "legal.property_states.reject_reasons";
            accountViewModel.loadProfile(urlCreator, authToken, params);
        }
    }

    /**
     * Called with the tapped view, whose arrow is rotated to match the new state. For example,
     * when expanded is false the new state is true, so both groups fade and slide in and
     * infoLayout becomes visible; the next call reverses this with fadeSlideOut.
     */
    public final void toggleExpanded(View v) {
        boolean newState = !expanded;
        ViewAnimator.rotateArrow(v, newState);
        expanded = newState;
        if (newState) {
            ViewAnimator.fadeSlideIn(binding.footerGroup);
            ViewAnimator.fadeSlideIn(binding.headerGroup);
            infoLayout.setVisibility(View.VISIBLE);
        } else {
            ViewAnimator.fadeSlideOut(binding.footerGroup);
            ViewAnimator.fadeSlideOut(binding.headerGroup);
            infoLayout.setVisibility(View.GONE);
        }
    }
}
