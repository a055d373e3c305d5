/*
 * One callback object that serves several listener interfaces; each method casts target to the
 * screen it drives. onResult(), which is also reached through onButtonClick(), switches on type: 3
 * stores a created-before filter in a map, 5 shows a colored line code on a taxi ticket screen,
 * and any other value opens an image picker. refresh() switches on type between deleting an
 * account and reloading store files. onRefresh() refetches motorcycle violations, and onSuccess()
 * sends a new push token to the user's profile.
 */
package app.base;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks4.Refreshable;
import app.callbacks4.ResultCallback;
import app.click.listener.BarcodeResultListener;
import app.dao.ApiService;
import app.observers.FragmentDataObserver;
import app.response.UserSubConnectCallback;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.SubFireBaseModel;
import ir.normevia.idpay.services.model.UndFireBase;
import ir.normevia.idpay.services.model.dashboard.TitleModel;
import ir.normevia.idpay.services.model.dashboard.qr.v2.taxi.TitleValue;
import ir.normevia.idpay.services.model.profile.ModelUserSubConnect;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.activity.HomeActivity;
import ir.normevia.idpay.view.ui.fragment.business.account.RetrieveAccountBFrg;
import ir.normevia.idpay.view.ui.fragment.business.store.file.StoreFileFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.motorCycle.MotorHistoryFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.TaxiTicketFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.qr.ScanCityServiceActivity;
import ir.normevia.idpay.view.util.Optional2;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.ConfigViewModel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Shared callback whose behaviour depends on the type it was created with.
 */
public final class MultiCallback implements com.google.android.gms.tasks.OnSuccessListener, Refreshable, ResultCallback, SwipeRefreshLayout.OnRefreshListener, BarcodeResultListener {
    /**
     * Picks the branch in onResult() and refresh(); onSuccess() and onRefresh() ignore it.
     */
    public final int type;
    /**
     * Held as Object and cast only when a method runs, so a mismatched target throws
     * ClassCastException at that call, not at construction.
     */
    public final Object target;

    /**
     * The target must fit the method and type: onResult() needs a HashMap for 3, TaxiTicketFrg for 5,
     * else ScanCityServiceActivity; refresh() needs RetrieveAccountBFrg for 1, else StoreFileFrg; onSuccess()
     * needs HomeActivity and onRefresh() MotorHistoryFrg.
     */
    public MultiCallback(Object abuse, final int type2) {
        this.type = type2;
        this.target = abuse;
    }

    @Override
    public void onResult(Object o) {
        // Any type other than 3 or 5, including 1, falls through to the image-picker branch.
        switch (type) {
            case 3:
                {
                    HashMap filters = (HashMap) target;
                    TitleModel model = (TitleModel) o;
                    Optional2 id = model.getId();
                    // An absent id stores an empty string, so after this branch the key is always
                    // present in the map.
                    filters.put("filter[created_before]", id.isPresent() ? id.value : "");
                    return;
                }
            case 5:
                {
                    TaxiTicketFrg fragment = (TaxiTicketFrg) target;
                    TitleValue value = (TitleValue) o;
                    // Each color is masked to its low 24 bits and printed as six uppercase hex
                    // digits, which drops alpha; for example 0xFF808080 gives "#808080". The label
                    // is paired with the first color and the value with the second.
                    fragment.binding.tvLineCode.setText(ViewUtils.buildColoredText(new String[]{fragment.getString(R.string.line_code),
                            value.getValue()},
                            new String[]{String.format("#%06X", 0xFFFFFF & fragment.getResources().getColor(R.color.te_ph_gray)), String.format("#%06X", 0xFFFFFF & fragment.getResources().getColor(R.color.text_color_v3))}));
                    fragment.binding.tvLineCode.setVisibility(View.VISIBLE);
                    return;
                }
            default:
                {
                    ScanCityServiceActivity activity = (ScanCityServiceActivity) target;
                    // Let the user pick an image to scan
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction("android.intent.action.GET_CONTENT");
                    // Request code 0 identifies this pick when the result returns to the activity.
                    activity.startActivityForResult(intent, 0);
                    return;
                }
        }
    }

    @Override
    public void onButtonClick(Object o) {
        // Barcode button clicks go through the same type switch as onResult().
        onResult(o);
    }

    @Override
    public void onSuccess(Object o) {
        HomeActivity activity = (HomeActivity) target;
        String token = (String) o;
        // A null token does nothing; otherwise the stored token is fetched again for each check
        // below.
        if (token != null) {
            ApplicationC.getToken(activity);
            // The auth header is rebuilt only when an access token exists; without one, nothing is
            // sent.
            if (ApplicationC.getToken(activity).getAccessToken() != null) {
                activity.authHeader = "Bearer " + ApplicationC.getToken(activity).getAccessToken();
                // The update needs the connected user's id, so it is skipped when getSystemConnect
                // returns null.
                if (ApplicationC.getSystemConnect(activity) != null) {
                    // Send the new push token to the user's profile
                    ArrayList<UndFireBase> list = new ArrayList<>();
                    list.add(new UndFireBase(token));
                    HashMap<String, Object> map = new HashMap<>();
                    // The request body holds the push token in a one-element list under
                    // field_u_firebase_token.
                    map.put("field_u_firebase_token", new SubFireBaseModel(list));
                    String id = ApplicationC.getSystemConnect(activity).getUser().getId();
                    ConfigViewModel viewModel = activity.homeViewModel;
                    // For example, id 42 gives the base URL followed by "user/42".
                    String url = ViewUtils.getBaseUrl(activity) + "user/" + id;
                    String auth = activity.authHeader;
                    io.reactivex.disposables.CompositeDisposable disposables = viewModel.disposables;
                    io.reactivex.Single<retrofit2.Response<ModelUserSubConnect>> request = viewModel.repository.api.updateSubConnection(url, auth, map);
                    io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();
                    // Both subscribing and observing use the newThread scheduler, so the observer
                    // is called off the main thread.
                    io.reactivex.Single<retrofit2.Response<ModelUserSubConnect>> scheduled = request.observeOn(scheduler).subscribeOn(scheduler);
                    UserSubConnectCallback observer = new UserSubConnectCallback(viewModel);
                    scheduled.subscribe(observer);
                    // The observer is added to the view model's disposables so that it can be
                    // disposed along with them.
                    disposables.add(observer);
                }
            }
        }
    }

    @Override
    public void refresh() {
        // Any type other than 1 reloads the store files.
        switch (type) {
            case 1:
                {
                    RetrieveAccountBFrg fragment = (RetrieveAccountBFrg) target;
                    String id = fragment.recordAccountBModel.getId();
                    try {
                        // The account id forms the path; for example, id 7 gives "v2/accounts/7".
                        // Any exception, such as the fragment's view lifecycle owner not yet
                        // existing, is printed and swallowed.
                        fragment.accountViewModel.deleteAccount("v2/accounts/" + id, fragment.authToken).observe(fragment.getViewLifecycleOwner(), new FragmentDataObserver(fragment, 0));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
            default:
                {
                    StoreFileFrg fragment = (StoreFileFrg) target;
                    // Called from the Refreshable interface, not from swipe-to-refresh.
                    fragment.requestStoreFiles(true, true);
                    return;
                }
        }
    }

    @Override
    public void onRefresh() {
        // Swipe-to-refresh on this screen ignores type and always refetches violations.
        MotorHistoryFrg fragment = (MotorHistoryFrg) target;
        fragment.fetchViolations();
    }
}
