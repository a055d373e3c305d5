/*
 * Application class that starts session capture, crash reporting and referrer tracking in onCreate
 * and offers static helpers used across the app. Most getters read Gson-backed objects from
 * PreferenceUtil under fixed keys such as token, wallets, system_connect and count_b, falling back
 * to null or an empty default. showToast builds its Toast from the static appContext, so it
 * depends on onCreate having run. As a TokenRefreshCallback, it forwards a successful token
 * refresh to refreshObserver. The UI helpers show snackbars, custom toasts and one-button dialogs.
 */
package ir.normevia.idpay.view;

import app.filter.QueryParams;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import adapters.TextBindingAdapter;

import app.callbacks4.ItemClickListener;

import com.google.android.material.snackbar.Snackbar;
import com.uxcam.UXCam;

import app.common.ActionClickListener;
import app.common.DismissClickListener;
import app.common.InjectableApplication;
import app.common.WalletFetchClickListener;

import androidx.core.app.ActivityCompat;

import app.callbacks3.ActionCallback;

import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.referrer.CafeBazaarReferrer;
import app.referrer.HuaweiReferrer;
import app.referrer.ReferrerStorage;

import encoding.StringEncoder;

import ir.metrix.internal.d_2;
import ir.metrix.internal.f_2;

import io.sentry.Sentry;
import io.sentry.android.core.AndroidLogger;
import io.sentry.android.core.SentryAndroid;
import io.sentry.protocol.User;
import io.sentry.util.CollectionUtils;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.exceptions.UxCamExceptions;
import ir.normevia.idpay.services.model.LogoDetail;
import ir.normevia.idpay.services.model.ModelConnect;
import ir.normevia.idpay.services.model.ModelListIndex;
import ir.normevia.idpay.services.model.business.account.RecordAccountSummeryBModel;
import ir.normevia.idpay.services.model.business.gateway.RecordGatewayModel;
import ir.normevia.idpay.services.model.business.webServices.v2.aggregator.WebServiceAggregatorDataV2;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.InformationZaldeRaModel;
import ir.normevia.idpay.services.model.dashboard.wallet.RecordIndexWalletModel;
import ir.normevia.idpay.services.model.dashboard.wallet.RecordIndexWalletModelOld;
import ir.normevia.idpay.services.model.enums.ToastEnum;
import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.services.worker.RefreshToken;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.RefreshObserver;
import ir.normevia.idpay.view.util.ViewUtils;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import com.google.gson.reflect.TypeToken;

import androidx.appcompat.app.AppCompatDelegate;

import tracking.UserUpdater;

import androidx.core.view.ViewCompat;

import app.fragment2.PleaseWaitView;

public class ApplicationC extends InjectableApplication implements RefreshToken.TokenRefreshCallback {

    public static boolean isEnabled;
    /**
     * Assigned in onCreate and null before it; showToast builds its Toast with this context.
     */
    public static Context appContext;
    public static ItemClickListener<String> stringLiveData;
    public static PleaseWaitView sessionStore;
    public static boolean loggedIn;
    /**
     * Cache for getUniqueId; once filled, the preference is not read again in this process.
     */
    public static String uniqueId;
    public static ItemClickListener<String> stringLiveDataAlt;


    public Activity currentActivity = null;

    /**
     * Both hashes stay empty unless onCreate finds a stored token with an access token, or a
     * stored connect model; they go to Crashlytics and Sentry as "atm" and "userApp".
     */
    public String accessHash = "";
    public String userHash = "";

    public RefreshObserver refreshObserver;

    /**
     * Adds or replaces one entry in the map stored under "count_b". Values are saved as
     * String.valueOf text, so 5 is stored as "5". A null value leaves the map unchanged, and a
     * missing map starts empty.
     */
    public static void putCountItem(Context context, String key, Object value) {
        if (value == null) {
            return;
        }
        Map<String, String> mapData = PreferenceUtil.getObject(context, "count_b", HashMap.class);
        if (mapData == null) {
            mapData = new HashMap<>();
        }
        mapData.put(key, String.valueOf(value));

        PreferenceUtil.putObject(context, "count_b", mapData);
    }

    /**
     * Called by RefreshTokenResponseHandler after the new token is saved; the arguments it
     * receives are not used here.
     */
    @Override
    public void onRefreshResult(String firebaseToken, boolean isNew) {
        refreshObserver.sendRefreshRequest(1, "", true);
    }

    /**
     * Reads the "logged_merchant" flag, false when unset; RefreshToken uses it to choose merchant
     * client credentials.
     */
    public static boolean isMerchantLogged(Context context) {
        return (boolean) PreferenceUtil.getPreference(context, "logged_merchant", false);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // A failure to start UXCam is passed to Sentry.captureException wrapped in UxCamExceptions
        // rather than ending onCreate.
        try {
            QueryParams.QueryParamsBuilder builder = new QueryParams.QueryParamsBuilder("UXCAM_APP_KEY");
            builder.enableAutomaticScreenCapture = true;
            builder.enableCrashHandling = true;
            UXCam.startWithConfiguration(new QueryParams(builder));
        } catch (Exception e) {
            Sentry.captureException( new UxCamExceptions(e.getMessage(),e.getCause()));
        }

        // The "theme" preference defaults to true, which selects MODE_NIGHT_NO (1); false selects
        // MODE_NIGHT_YES (2).
        if ((boolean) PreferenceUtil.getPreference(this, "theme", true)) {
            AppCompatDelegate.setDefaultNightMode(1);
        } else {
            AppCompatDelegate.setDefaultNightMode(2);
        }

        // Must be set before any static helper that needs an application context, such as
        // showToast.
        appContext = this;

        SentryAndroid.init(this, new AndroidLogger(), new ActionCallback(this, 3));

        // connect stays null when no "system_connect" object is stored, which leaves userHash
        // empty.
        ModelConnect connect = null;
        if (getSystemConnect(this) != null) {
            connect = getSystemConnect(this);
            userHash = StringEncoder.encode(TextBindingAdapter.toJson(connect.getUser()));
        }
        getToken(this);
        // getToken never returns null, so only the access token is checked here.
        if (getToken(this).getAccessToken() != null)
            accessHash = StringEncoder.encode(TextBindingAdapter.toJson(getToken(this)));

        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setCustomKey("deviceApp", ViewUtils.getDeviceInfo());
        crashlytics.setCustomKey("userApp", userHash);
        crashlytics.setCustomKey("atm", accessHash);

        // The same three values set on Crashlytics are attached to the Sentry user as extra data.
        HashMap<String, String> userData = new HashMap<>();
        userData.put("userApp", userHash);
        userData.put("atm", accessHash);
        userData.put("deviceApp", ViewUtils.getDeviceInfo());
        User user = new User();
        UserUpdater userUpdater = new UserUpdater(user, 1);

        // the connect model is handed to the user only when it holds a value
        boolean attachConnect = true;
        try {
            Object value = connect;
            // connect is a ModelConnect or null, so the String, Boolean, Integer and Long cases
            // never match and the field scan below decides.
            if (!(value instanceof String && !((String) value).isEmpty()
                    || value instanceof Boolean || value instanceof Integer || value instanceof Long)) {
                boolean hasValue = false;
                if (value != null) {
                    // A model counts as holding a value when any declared field whose name does
                    // not contain CREATOR is non-null. For example, a model whose fields are all
                    // null is not attached. Fields that cannot be read are skipped.
                    for (Field field : value.getClass().getDeclaredFields()) {
                        try {
                            field.setAccessible(true);
                            if (field.get(value) != null && !field.getName().contains("CREATOR")) {
                                hasValue = true;
                                break;
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
                attachConnect = hasValue && !(value instanceof String);
            }
        } catch (NullPointerException e) {
            attachConnect = false;
        }
        if (attachConnect) {
            userUpdater.accept(connect);
        }
        user.setOthers(CollectionUtils.newConcurrentHashMap(userData));
        Sentry.getCurrentHub().setUser(user);

        // The analytics SDK's start: it captures the install referrer that a market app gives.
        ReferrerStorage referrers = new ReferrerStorage(new f_2(new d_2(), this));
        // Both referrer fetchers write into the same ReferrerStorage and are given no-op
        // callbacks.
        new HuaweiReferrer(referrers, store -> { }, this).fetchIfNeeded();
        new CafeBazaarReferrer(referrers, store -> { }, this).fetchIfNeeded();

    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    /**
     * True only when the permission is already granted.
     */
    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * With styles present, the 128 image wins over the 350 one; the plain url is used only when
     * styles are absent. E.g. an empty _128 with "x.png" as _350 gives "x.png". Styles with both
     * empty give "" even if a url is set, and a null detail gives "".
     */
    public static String getLogoUrl(LogoDetail logoDetail) {
        if (logoDetail == null) {
            return "";
        }

        if (logoDetail.getStyles() != null) {
            if (!logoDetail.getStyles().get_128().isEmpty()) {
                return logoDetail.getStyles().get_128();

            } else if (!logoDetail.getStyles().get_350().isEmpty()) {
                return logoDetail.getStyles().get_350();
            }
        } else {
            if (!(logoDetail.getUrl() == null) && !logoDetail.getUrl().isEmpty())
                return logoDetail.getUrl();
        }

        return "";
    }

    /**
     * Builds an HTTP Basic header from the UTF-8 bytes of "username:password", Base64-encoded
     * without line breaks; e.g. ("a", "b") encodes "a:b" and returns "Basic YTpi".
     */
    public static String basicAuthHeader(String username, String password) {
        byte[] bytes = (username + ":" + password).getBytes(StandardCharsets.UTF_8);
        return "Basic " + Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * Reads the "count_b" map written by putCountItem. A null key returns the whole map; a missing
     * key or missing map returns null. The cast to T is unchecked, and values written by
     * putCountItem come back as strings.
     */
    public static <T> T getCountValue(Context context, String key) {
        Map<String, Object> values = PreferenceUtil.getObject(context, "count_b", new TypeToken<HashMap<String, Object>>() {
        }.getType());
        if (values != null) {
            if (key == null) {
                return (T) values;
            }
            if (values.containsKey(key)) {
                return (T) values.get(key);
            }
        }
        return null;
    }

    /**
     * Returns null for a null context; otherwise returns what PreferenceUtil.getObject yields for
     * "system_connect".
     */
    public static ModelConnect getSystemConnect(Context context) {
        if (context != null)
            return PreferenceUtil.getObject(context, "system_connect", ModelConnect.class);
        else return null;
    }

    /**
     * Reads "wallets" as RecordIndexWalletModel. If that parse throws, the same entry is read as
     * RecordIndexWalletModelOld and converted, giving null when the old read yields null.
     */
    public static RecordIndexWalletModel getWallet(Context context) {

        RecordIndexWalletModel model;
        try {
            model = PreferenceUtil.getObject(context, "wallets", RecordIndexWalletModel.class);
        } catch (Exception e) {

            RecordIndexWalletModelOld oldModel = PreferenceUtil.getObject(context, "wallets", RecordIndexWalletModelOld.class);
            model = oldModel != null ? new RecordIndexWalletModel(oldModel) : null;

        }

        return model;
    }

    public static List<InformationZaldeRaModel> getZaldeRa(Context context) {
        return PreferenceUtil.getObject(context, "city_service_provider", new TypeToken<List<InformationZaldeRaModel>>() {
        }.getType());
    }

    public static ModelListIndex<RecordAccountSummeryBModel> getAccountSummary(Context context) {
        return PreferenceUtil.getObject(context, "account_summery", new TypeToken<ModelListIndex<RecordAccountSummeryBModel>>() {
        }.getType());
    }

    public static ModelListIndex<RecordGatewayModel> getGatewaySummary(Context context) {
        return PreferenceUtil.getObject(context, "gateway_summery", new TypeToken<ModelListIndex<RecordGatewayModel>>() {
        }.getType());
    }

    /**
     * Never returns null: a null context or a missing "token" entry yields an empty ModelToken, so
     * callers can call getAccessToken or getRefreshToken directly.
     */
    public static ModelToken getToken(Context context) {

        ModelToken result = new ModelToken();

        if (context != null) {
            result = PreferenceUtil.getObject(context, "token", ModelToken.class);
        }

        if (result == null) {
            result = new ModelToken();
        }

        return result;

    }

    /**
     * Defaults to "0" when no phone number is saved.
     */
    public static String getPhoneNumber(Context context) {
        return (String) PreferenceUtil.getPreference(context, "phone_number", "0");
    }

    public static WebServiceAggregatorDataV2 getSettleAccounts(Context context) {

        return PreferenceUtil.getObject(context, "settele_accounts", new TypeToken<WebServiceAggregatorDataV2>() {
        }.getType());

    }

    /**
     * Synchronized so that concurrent first calls cannot create two ids. A stored value of "null"
     * means no id exists yet.
     */
    public synchronized static String getUniqueId(Context context) {

        if (uniqueId == null) {
            uniqueId = (String) PreferenceUtil.getPreference(context, "unique_id", "null");
            if (uniqueId.equals("null")) {
                uniqueId = UUID.randomUUID().toString();
                // The nested getUniqueId call only returns the field, which already holds the new
                // UUID, so the fresh id is what gets saved.
                PreferenceUtil.putPreference(context, "unique_id", getUniqueId(context));
            }
        }

        return uniqueId;
    }

    /**
     * Only the first permission decides whether a request is made: if it is granted, nothing is
     * requested even when others are not. An empty array throws ArrayIndexOutOfBoundsException.
     */
    public static void requestPermissionsFragment(Activity activity, Fragment fragment, String[] permission, int requestCode) {

        if (!hasPermission(activity, permission[0])) {
            fragment.requestPermissions(permission, requestCode);
        }
    }

    /**
     * Same first-entry check, asking through the activity with request code 123; the activity's
     * onRequestPermissionsResult receives that code.
     */
    public static void requestPermissions(Activity activity, String[] permissions) {

        if (!hasPermission(activity, permissions[0])) {
            ActivityCompat.requestPermissions(activity, permissions, 123);
        }
    }

    /**
     * Loading and enabled are kept opposite: a loading button is disabled and a finished one
     * re-enabled; a null button is ignored.
     */
    public static void setContinuationLoading(CVButtonContinuation buttonContinuation, boolean isLoading) {
        if (buttonContinuation == null) return;

        if (isLoading) {
            buttonContinuation.setLoading(true);
            buttonContinuation.setEnabled(false);
        } else {
            buttonContinuation.setLoading(false);
            buttonContinuation.setEnabled(true);
        }
    }

    /**
     * A null text shows nothing. A null root starts the search at the activity's content view, and
     * the text is parsed as HTML before display.
     */
    public static void showSnackbar(Activity activity, View root, String txt) {
        if (txt != null) {
            if (root == null) {
                root = activity.findViewById(android.R.id.content);
            }

            Spanned text = Html.fromHtml(txt);

            // find the nearest CoordinatorLayout, else the content FrameLayout, else the outermost FrameLayout
            ViewGroup viewParent = null;
            do {
                if (root instanceof CoordinatorLayout) {
                    viewParent = (ViewGroup) root;
                    break;
                }
                if (root instanceof FrameLayout) {
                    if (root.getId() == android.R.id.content) {
                        viewParent = (ViewGroup) root;
                        break;
                    }
                    viewParent = (ViewGroup) root;
                }
                if (root != null) {
                    ViewParent parent = root.getParent();
                    if (parent instanceof View) {
                        root = (View) parent;
                    } else {
                        root = null;
                    }
                }
            } while (root != null);
            // Reached when the climb met neither a CoordinatorLayout nor a FrameLayout, e.g. a
            // view not attached under either.
            if (viewParent == null) {
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            }

            // 4750 is a custom duration in milliseconds, just under five seconds.
            Snackbar snackbar = Snackbar.make(viewParent, text, 4750);

            ActionClickListener listener = new ActionClickListener(snackbar, 0);
            // The action label comes from R.string.close.
            snackbar.setAction(viewParent.getContext().getText(R.string.close), listener);

            // 1 is ViewCompat.LAYOUT_DIRECTION_RTL, so the snackbar is laid out right to left.
            ViewCompat.setLayoutDirection(
                    snackbar.getView(),
                    1);

            // Resources.getColor(int) is used without a theme; the action text is drawn white.
            int actionColor = activity.getResources().getColor(android.R.color.white);

            snackbar.setActionTextColor(actionColor);
            snackbar.show();
        }
    }


    /**
     * Both showMessage overloads only forward: with a view to a snackbar, without one to a dialog.
     */
    public static void showMessage(Activity activity, View root, String txt) {
        showSnackbar(activity, root, txt);
    }

    public static void showMessage(Activity activity, String msg) {
        showMessageDialog(activity, msg);
    }

    /**
     * CHARGE_SUCCESS uses a fixed layout and ignores title; ERROR and every other type set the
     * title text. Inflating with attachToRoot false keeps the view out of parent, which only
     * supplies layout params.
     */
    public static void showToast(Activity activity, ViewGroup parent, String title, ToastEnum type) {

        LayoutInflater inflater = activity.getLayoutInflater();
        View customView = null;

        if (type == ToastEnum.CHARGE_SUCCESS) {
            customView = inflater.inflate(R.layout.item_subway_pay_success_toast, parent, false);
        } else if (type == ToastEnum.ERROR){
            customView = inflater.inflate(R.layout.item_error, parent, false);
            ((TextView) customView.findViewById(R.id.txt_status_title)).setText(title);
        } else {
            customView = inflater.inflate(R.layout.item_sucsess, parent, false);
            ((TextView) customView.findViewById(R.id.txt_status_title)).setText(title);
        }

        // Built from appContext, so onCreate must have run; the toast sits at the bottom, 80
        // pixels up.
        Toast toast = new Toast(appContext);
        toast.setGravity(Gravity.BOTTOM, 0, 80);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(customView);
        toast.show();
    }

    /**
     * A null msg shows nothing, and any exception while building the dialog is printed and
     * swallowed. setCancelable(false) stops the back key and outside touches from closing it,
     * which leaves closing to the button's DismissClickListener.
     */
    public static void showMessageDialog(Activity activity, String msg) {
        if (msg != null) {
            try {
                final Dialog dialog = new Dialog(activity);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent); // bg transparent
                dialog.setContentView(R.layout.item_toast_message);
                Button btn_yes = dialog.findViewById(R.id.btn_yes);
                TextView txt_message = dialog.findViewById(R.id.txt_message);

                txt_message.setText(msg);
                btn_yes.setOnClickListener(new DismissClickListener(dialog));
                dialog.setCancelable(false);
                dialog.show();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Same dialog as showMessageDialog, differing only in the button's listener, a
     * WalletFetchClickListener.
     */
    public static void showMessageDialogAlt(Activity activity, String msg) {
        if (msg != null) {
            try {
                final Dialog dialog = new Dialog(activity);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent); // bg transparent
                dialog.setContentView(R.layout.item_toast_message);
                Button btn_yes = dialog.findViewById(R.id.btn_yes);
                TextView txt_message = dialog.findViewById(R.id.txt_message);

                txt_message.setText(msg);
                btn_yes.setOnClickListener(new WalletFetchClickListener(dialog));

                dialog.setCancelable(false);
                dialog.show();

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
