/*
 * Shows either a registration form, a merchant login form, or a menu of business sections,
 * choosing one in onViewCreated from the merchant-logged flag and the stored user role. The menu
 * is a fixed list of ten entries whose subtitles come from stored counters, and it is rebuilt on
 * every resume. submit() validates the form fields for the active mode. In login mode it calls
 * requestToken; in register mode it posts the national code and password to the profile endpoint.
 * Each request subscribes a callback that holds the activity-scoped BusinessViewModel, and the
 * fragment observes that view model's LiveData with a handler given code 6 for the token and code
 * 5 for the profile.
 */
package ir.normevia.idpay.view.ui.fragment.navigation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.navigation.handlers.BusinessFragmentBase;
import ui.navigation.handlers.BusinessMenuClickHandler;

import com.google.android.material.textfield.TextInputLayout;


import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ModelBusiness;
import ir.normevia.idpay.services.model.profile.ModelAuth;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVAvatarView;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.UiUtils;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.BusinessViewModel;
import ir.normevia.idpay.viewmodel.HomeViewModel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;

import app.databinding.BusinessDrawerBinding;

import app.common.AppConstants;

import app.callbacks4.ItemClickListener;

import app.response.BusinessSuccessCallback;
import app.response.BusinessTokenCallback;

import app.observers.FragmentResultHandler;
import app.observers.ResultDispatcher;

import app.dao.ApiService;

import app.adapter.BusinessAdapter;

public class BusinessFragment extends BusinessFragmentBase implements ItemClickListener {
    /**
     * Mode flags. onViewCreated sets at most one of them. If the merchant is not logged and the
     * role is neither "normal" nor "merchant", none is set. submit() only tests stateLogin, so
     * every other mode takes the register path.
     */
    public boolean stateLogin = false, stateMerchant = false, stateRegister = false;
    /**
     * Nothing in this class writes strNational or strPass after initialising them; submit() and
     * buildRequestParams read them. phoneLogin is filled in onViewCreated from the stored phone
     * number and becomes the login username.
     */
    public String strNational = "", strPass = "", phoneLogin;
    public CharSequence titleToolbar;
    public BusinessDrawerBinding binding;
    public TextInputLayout nationalCodeLayout, loginPasswordLayout, passwordLayout;
    public CVToolbar toolbar;
    public CVButtonContinuation continuationButton;
    public RecyclerView recyclerView;
    public CVAvatarView avatarView;
    public BusinessViewModel businessViewModel;
    public HomeViewModel homeViewModel;
    public BusinessAdapter adapter;

    public static final int NO_FLAGS = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                                   ViewGroup parent, Bundle savedInstanceState) {
        // Both view models are scoped to the activity, so other fragments of the same activity
        // share these instances and their pending results.
        businessViewModel = new ViewModelProvider(requireActivity()).get(BusinessViewModel.class);
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        // attachToRoot is false because the fragment framework adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_business, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing binding lets onResume tell whether a view currently exists.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onViewCreated runs before onResume, so adapter is set here. The list is rebuilt whenever
        // a view exists, whatever the mode, so the counters reflect the latest stored counts.
        if (binding != null) {
            // Reload the menu items
            adapter.items.clear();
            adapter.notifyDataSetChanged();
            ArrayList<ModelBusiness> list = buildBusinessList();
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemBind(View view, Object what, int position) {
        // The adapter passes the bound ModelBusiness. The click handler for that entry is handed
        // to UiUtils.withAccessToken with the activity.
        ModelBusiness entity = (ModelBusiness) what;
        UiUtils.withAccessToken(requireActivity(), new BusinessMenuClickHandler(this, entity));
    }

    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        // Gives the layout's binding expressions access to this fragment's public fields and
        // methods such as submit().
        binding.setFragment(this);
        avatarView = binding.contentBinding.avatarView;
        toolbar = binding.toolbar;
        nationalCodeLayout = binding.drawerBinding.inputFirst;
        passwordLayout = binding.drawerBinding.inputSecond;
        loginPasswordLayout = binding.contentBinding.inputLayout;
        recyclerView = binding.footerBinding.recyclerView;
        // The adapter gets this fragment as its ItemClickListener, which routes item events to
        // onItemBind.
        adapter = new BusinessAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(true);

        // All three input layouts start with no error shown, whichever mode is chosen below.
        ViewUtils.clearError(nationalCodeLayout);
        ViewUtils.clearError(loginPasswordLayout);
        ViewUtils.clearError(passwordLayout);
        phoneLogin = ApplicationC.getPhoneNumber(requireContext());

        if (!ApplicationC.isMerchantLogged(requireContext())) {

            toolbar.setMode(false);

            // getSystemConnect is read again for each check. The role "normal" selects
            // registration, which uses the continue button in the drawer part of the layout.
            if (ApplicationC.getSystemConnect(requireContext()) != null && ApplicationC.getSystemConnect(requireContext()).getUser().getRole().equals("normal")) {
                titleToolbar = getString(R.string.register);
                stateRegister = true;
                continuationButton = binding.drawerBinding.buttonContinue;
                ViewUtils.setStatusBarColor(getActivity(), R.color.statusBarColor);

            } else if (ApplicationC.getSystemConnect(getContext()) != null && ApplicationC.getSystemConnect(getContext()).getUser().getRole().equals("merchant")) {
                titleToolbar = getString(R.string.te_login);
                stateLogin = true;
                continuationButton = binding.contentBinding.continueButton;
                ViewUtils.setStatusBarColor(getActivity(), R.color.statusBarColor);
                Context context = getContext();
                // The saved login object is read from the "modelLogin" preference. It is null when
                // there is no context.
                ModelAuth savedLogin = context == null
                        ? null : (ModelAuth) PreferenceUtil.getObject(context, "modelLogin", ModelAuth.class);
                // isValid is false for null and for an object whose fields are all null, so the
                // avatar is loaded only when the saved login has some data. The same preference is
                // read a second time to get the picture.
                if (isValid(savedLogin)) {
                    ImageView avatar = avatarView.getAvatar();
                    Context avatarContext = getContext();
                    ModelAuth auth = avatarContext != null
                            ? (ModelAuth) PreferenceUtil.getObject(avatarContext, "modelLogin", ModelAuth.class) : null;
                    ViewUtils.loadImage(avatar, auth.getPicture());

                }


            }
        } else {
            titleToolbar = getString(R.string.title_business);
            stateMerchant = true;
            // The list is filled here only when the adapter is still empty. onResume replaces it
            // anyway.
            if (adapter.getItemCount() == 0) {
                ArrayList<ModelBusiness> list = buildBusinessList();
                adapter.items.addAll(list);
                adapter.notifyDataSetChanged();
            }

        }
        // When no branch sets titleToolbar, it keeps its current value, which is null on the first
        // creation.
        toolbar.setText(titleToolbar);
    }

    // A value counts as present when it is a non-empty string, a boolean or number,
    // or an object with at least one non-null field.
    private static boolean isValid(Object value) {
        // Strings that are not empty, Boolean, Integer and Long return true at once. Any other
        // type, Double included, goes to the field scan.
        try {
            if (value instanceof String && !((String) value).isEmpty()
                    || value instanceof Boolean || value instanceof Integer
                    || value instanceof Long) {
                return true;
            }
            if (value == null) {
                return false;
            }
            // getDeclaredFields includes static fields, and field.get reads them as well. So any
            // non-null static field other than a CREATOR makes an object count as present. A class
            // with no fields, or with only null fields, returns false.
            for (Field field : value.getClass().getDeclaredFields()) {
                try {
                    field.setAccessible(true);
                    // Fields whose name contains "CREATOR" are skipped, so a Parcelable's static
                    // creator alone does not make an object look filled. A field that throws when
                    // read is ignored, and the scan moves to the next field.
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

    public void submit() {
        // The login path needs only a valid password, because the username is the stored phone
        // number.
        if (stateLogin) {
            ViewUtils.hideKeyboard(requireContext(), binding.contentBinding.inputLayout);
            if (ViewUtils.isPasswordValid(strPass)) {
                ApplicationC.setContinuationLoading(continuationButton, true);
                // The continue button shows its loading state before the token request.
                // requestToken(true) builds the login parameter set.
                requestToken(true);
            } else {
                loginPasswordLayout.setError(getString(R.string.err_pass));
            }
        } else {
            // The national code must be longer than 7 characters. For example, "1234567" (7) shows
            // the national-code error, while "12345678" (8) moves on to the password check.
            if (strNational != null && strNational.length() > 7) {
                ViewUtils.hideKeyboard(requireContext(), binding.drawerBinding.inputSecond);
                if (ViewUtils.isPasswordValid(strPass)) {
                    ApplicationC.setContinuationLoading(continuationButton, true);
                    ApplicationC.getToken(getContext());
                    // The profile post is sent only when a stored access token exists.
                    if (ApplicationC.getToken(getContext()).getAccessToken() != null) {
                        ApplicationC.setContinuationLoading(continuationButton, true);
                        // Builds the header value "Bearer " followed by the stored access token.
                        String s = new StringBuilder("Bearer ")
                                .append(ApplicationC.getToken(getContext())
                                        .getAccessToken())
                                .toString();
                        HashMap<String, Object> params = buildRequestParams(false);
                        BusinessSuccessCallback observer = new BusinessSuccessCallback(businessViewModel);
                        // The request is subscribed and observed on new threads. The callback gets
                        // the view model, and the outcome reaches the fragment through
                        // successResult.
                        businessViewModel.repository.api
                                .postSuccessResult("api/wallet/v1/user/profile", s, params)
                                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                                .observeOn(io.reactivex.schedulers.Schedulers.newThread())
                                .subscribe(observer);
                        // Keeping the observer in successDisposables lets the view model dispose
                        // of it later.
                        businessViewModel.successDisposables.add(observer);
                        // Earlier observers are removed first, so repeated submits do not stack
                        // handlers on successResult. The new ResultDispatcher is given code 5.
                        businessViewModel.successResult.removeObservers(getViewLifecycleOwner());
                        businessViewModel.successResult.observe(getViewLifecycleOwner(), new ResultDispatcher(this, 5));
                    }
                } else {
                    passwordLayout.setError(getString(R.string.err_pass));
                }

            } else {
                nationalCodeLayout.setError(getString(R.string.err_national));
            }
        }
    }

    /**
     * Appends the second argument after the stored value. For example, a stored "3" with suffix
     * "X" gives "3X". A missing value gives "". The stored value is cast to String.
     */
    public final String formatCounter(String key, String prefix) {
        String value = (String) ApplicationC.getCountValue(requireContext(), key);
        return value != null ? (value + prefix) : "";
    }

    /**
     * Ten entries with ids 0 to 5 and 7 to 10; id 6 is not used. The deposit, pay and settlement
     * entries pass an empty suffix, so they show only the bare counter.
     */
    public final ArrayList<ModelBusiness> buildBusinessList() {
        ArrayList<ModelBusiness> list = new ArrayList<>();
        list.add(new ModelBusiness("درگاه های من",
                formatCounter("gateway", getString(R.string.gateway_on)), R.drawable.gateway, 0));

        list.add(new ModelBusiness("کیف پول من",
                formatCounter("wallet", getString(R.string.wallet_on)), R.drawable.wallet, 1));

        list.add(new ModelBusiness("حساب های من",
                formatCounter("account", getString(R.string.account_on)), R.drawable.account, 2));

        list.add(new ModelBusiness("فروشگاه من",
                formatCounter("store", getString(R.string.prudoct_space)), R.drawable.shop, 3));

        list.add(new ModelBusiness("تراکنش های دریافتی",
                formatCounter("deposit", ""), R.drawable.transaction_deposits, 4));

        list.add(new ModelBusiness("تراکنش های پرداختی",
                formatCounter("pay", ""), R.drawable.transaction_payment, 5));

        list.add(new ModelBusiness("تراکنش های تسویه",
                formatCounter("settlement", ""), R.drawable.settlement, 7));

        list.add(new ModelBusiness("درخواست ها",
                formatCounter("request", getString(R.string.request_on)), R.drawable.request, 8));

        list.add(new ModelBusiness("کمپین یا هدف",
                formatCounter("campaign", getString(R.string.camp_on)), R.drawable.campaign, 9));

        list.add(new ModelBusiness("وب سرویس ها",
                formatCounter("web_service", getString(R.string.service_on)), R.drawable.web_service, 10));
        return list;
    }

    /**
     * Login mode gives six entries: an OAuth password grant using the phone number as username,
     * the password, scope "normal", the current access token and AppConstants.LOG_DATA. Register
     * mode gives only national_code and password.
     */
    public final HashMap<String, Object> buildRequestParams(boolean isLogin) {
        HashMap<String, Object> map;
        if (isLogin) {
            map = new HashMap<>(6);
            map.put("grant_type", "password");
            map.put("username", phoneLogin);
            map.put("password", strPass);
            map.put("scope", "normal");
            map.put("token", ApplicationC.getToken(getContext()).getAccessToken());
            map.put("log_data", AppConstants.LOG_DATA);
        } else {
            map = new HashMap<>(2);
            map.put("national_code", strNational);
            map.put("password", strPass);
        }
        return map;
    }

    /**
     * Does nothing unless a stored access token exists. In that case it posts to "oauth2/token"
     * with a basic auth header built from a client id and secret.
     */
    public final void requestToken(boolean isLogin) {
        ApplicationC.getToken(getContext());
        if (ApplicationC.getToken(getContext()).getAccessToken() != null) {
            String auth = ApplicationC.basicAuthHeader("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET");
            HashMap<String, Object> params = buildRequestParams(isLogin);
            BusinessTokenCallback observer = new BusinessTokenCallback(businessViewModel);
            businessViewModel.repository.api
                    .requestToken("oauth2/token", auth, params)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                    .observeOn(io.reactivex.schedulers.Schedulers.newThread())
                    .subscribe(observer);
            // The observer is kept in the view model's disposables. tokenResult is observed once
            // per call, because earlier observers are removed first, and the FragmentResultHandler
            // is given code 6.
            businessViewModel.disposables.add(observer);
            businessViewModel.tokenResult.removeObservers(getViewLifecycleOwner());
            businessViewModel.tokenResult.observe(getViewLifecycleOwner(), new FragmentResultHandler(this, 6));
        }
    }
}
