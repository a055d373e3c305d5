/*
 * Shows a form for choosing a new password and sends it to the server. onCreateView creates the
 * view model and binding, and onViewCreated takes the input layouts and button from the binding,
 * sends a refresh request and starts observing refresh results. submitNewPassword first checks
 * that the stored connect model has at least one non-null field, then validates strNewPass and
 * checks that strRePass matches it. It then sends the update on a new thread and watches the view
 * model's passwordResult. Without a usable connect model it shows a dialog that cannot be
 * dismissed, whose button runs a logout listener.
 */
package ir.normevia.idpay.view.ui.fragment.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;

import retrofit2.Response;
import app.callbacks.ClickActionListener;
import app.callbacks.ResultObserver;
import app.dao.ApiService;
import app.dao.ModelIndexDao;
import app.databinding.ChangePasswordBinding;
import io.reactivex.disposables.CompositeDisposable;
import app.prirovex.ChangePassHiltFragment;
import app.prirovex.ChangePassLogoutListener;
import app.response.ChangePassConnectCallback;
import io.reactivex.Single;
import io.reactivex.Scheduler;

import ir.normevia.idpay.services.model.ModelConnect;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.ui.fragment.business.campaign.FragmentResultObserver;
import ir.normevia.idpay.view.util.RefreshObserver;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.ChangePassViewModel;

import java.lang.reflect.Field;
import java.util.HashMap;

public class ChangePassFra extends ChangePassHiltFragment {

    public static final int DEFAULT_FLAG = 0;
    public int pendingFlag = DEFAULT_FLAG;

    public ChangePasswordBinding binding;
    public ChangePassViewModel viewModel;

    /**
     * Hold the typed password and its repetition; both must be set before submitNewPassword runs,
     * which reads them but does not fill them.
     */
    public String strNewPass, strRePass;

    public RefreshObserver navigator;
    public TextInputLayout newPassLayout;
    public TextInputLayout rePassLayout;
    public CVButtonContinuation continueButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ViewModelProvider(this) scopes the view model to this fragment, so it survives view
        // recreation and configuration changes.
        viewModel = new ViewModelProvider(this).get(ChangePassViewModel.class);
        // Inflates without attaching (false), because the fragment manager attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, ir.normevia.idpay.R.layout.fragment_change_pass, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference to the destroyed view hierarchy, so code running after this point
        // must not touch binding.
        binding = null;
    }

    @Override
    public void onStop() {
        super.onStop();
        navigator.clearObservers();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Gives the layout's binding expressions access to this fragment and its public fields.
        binding.setFragment(this);

        ViewUtils.setupWindow(requireActivity(), true);
        newPassLayout = binding.newPassInput;
        continueButton = binding.continueButton;
        rePassLayout = binding.rePassInput;
        binding.toolbar.getBack().setOnClickListener(new ClickActionListener(this, 7));

        // Sends a refresh request with key 1, tagged with this class's simple name.
        navigator.sendRefreshRequest(1,
                getClass().getSimpleName(), false);

        // The state's name is read but not used
        navigator.lifecycleRegistry.getCurrentState().name();
        ((ModelIndexDao) navigator.holder.dao).observeRefresh(1)
                .observeForever(new FragmentResultObserver(this, 5));

        // Hooks both inputs so that an error set by submitNewPassword is cleared again when the
        // field is edited.
        ViewUtils.clearErrorOnInput(newPassLayout);
        ViewUtils.clearErrorOnInput(rePassLayout);
    }

    public void submitNewPassword() {
        ModelConnect connect = ApplicationC.getSystemConnect(requireContext());
        // The stored connect model counts only if at least one of its fields is set
        boolean hasConnect = false;
        // A NullPointerException from the scan resets hasConnect to false, and per-field
        // reflection failures are swallowed so the loop moves on to the next field.
        try {
            if (connect != null) {
                for (Field field : connect.getClass().getDeclaredFields()) {
                    try {
                        field.setAccessible(true);
                        // getDeclaredFields also returns static fields, so the non-null Parcelable
                        // CREATOR would always count; excluding it means a model whose other
                        // fields are all null leaves hasConnect false.
                        if (field.get(connect) != null && !field.getName().contains("CREATOR")) {
                            hasConnect = true;
                            break;
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
        } catch (NullPointerException e) {
            hasConnect = false;
        }
        if (hasConnect) {
            // Checks run in order: an invalid password sets an error on newPassLayout and skips
            // the match check, while a valid password that differs from the repetition sets the
            // error on rePassLayout.
            if (ViewUtils.isValidPassword(strNewPass)) {
                if (strNewPass.equals(strRePass)) {

                    ApplicationC.setContinuationLoading(continueButton, true);
                    HashMap<String, String> map = new HashMap<>(1);

                    map.put("pass", strNewPass);

                    // The user id comes from the stored connect model and forms the path, e.g. id
                    // "42" gives "api/app/v1/user/42"; the body carries only the "pass" entry.
                    String id = ApplicationC.getSystemConnect(requireContext()).getUser().getId();
                    String TOKEN = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
                    String url = "api/app/v1/user/" + id;

                    CompositeDisposable disposables = this.viewModel.disposables;
                    Single<Response<ModelConnect>> request =
                            this.viewModel.repository.api.updateConnection(url, TOKEN, map);
                    Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();
                    // subscribeOn and observeOn use the same new thread, so the callback also runs
                    // off the main thread.
                    Single<Response<ModelConnect>> scheduled = request.subscribeOn(scheduler).observeOn(scheduler);
                    ChangePassConnectCallback callback = new ChangePassConnectCallback(this.viewModel);
                    scheduled.subscribe(callback);
                    // Adding the callback to the view model's CompositeDisposable lets the request
                    // be disposed together with the view model's other subscriptions.
                    disposables.add(callback);

                    // Removing earlier observers first keeps repeated submits from stacking
                    // several ResultObservers on passwordResult.
                    this.viewModel.passwordResult.removeObservers(getViewLifecycleOwner());
                    this.viewModel.passwordResult.observe(getViewLifecycleOwner(), new ResultObserver(
                            this, 5));
                } else
                    rePassLayout
                            .setError(
                                    getString(ir.normevia.idpay.R.string.err_repass));
            } else
                newPassLayout
                        .setError(
                                getString(ir.normevia.idpay.R.string.err_pass));
        } else {
            AlertDialog.Builder builder =
                    new AlertDialog.Builder(requireActivity());
            builder.setMessage(requireActivity().getString(
                    ir.normevia.idpay.R.string.err_try_open_app));
            // The dialog cannot be cancelled, so the positive button, which runs the logout
            // listener, is the only way to leave it.
            builder.setCancelable(false);
            builder.setPositiveButton(requireActivity().getString(ir.normevia.idpay.R.string.reboot),
                    new ChangePassLogoutListener(this));
            builder.show();
        }
    }

}
