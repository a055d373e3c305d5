/*
 * Shows a bus or metro ticket screen for one service passed in the fragment arguments, and buys a
 * single ticket for it. onCreate reads the arguments, onCreateView creates the view models and
 * inflates the binding, and onViewCreated fills the logo, price text, token, wallet number and
 * parsed amount, then starts observing the purchase view model's transport result. purchaseTicket
 * reads authToken, walletNo and serviceModel set in those earlier steps, so it must only run after
 * onViewCreated. The purchase result is never returned directly; it reaches the screen through
 * purchaseViewModel.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import adapters.TextBindingAdapter;

import app.dao.ApiService;

import app.zaldera.listener.BusMetroTicketBaseFragment;
import app.zaldera.listener.BusMetroTicketNavClickListener;

import app.databinding.BusMetroTicketBinding;

import app.dialog.BottomSheetHelper;

import retrofit2.Response;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.QtyModel;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.ServiceModel;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.ticket.purchaseV2.TransportPaymentModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.ZaldeRaViewModel;
import ir.normevia.idpay.viewmodel.PurchaseViewModel;

import java.util.HashMap;

import app.observers.ResultDispatcher;

import observer.TransportPaymentCallback;

public class BusMetroTicketFrg extends BusMetroTicketBaseFragment {
    public BusMetroTicketBinding binding;
    public ServiceModel serviceModel;
    public boolean isBus;
    /**
     * Built in onViewCreated as "Bearer " followed by the stored access token, and sent with the
     * purchase request.
     */
    public String authToken;
    public CVButtonContinuation continueButton;
    public PurchaseViewModel purchaseViewModel;
    public CVToolbarV2 toolbar;
    public View rootView;
    /**
     * Stays null when no wallet is stored, in which case purchaseTicket sends a null wallet_id.
     */
    public String walletNo;
    /**
     * Stays 0 unless the service amount is present and non-empty; set in onViewCreated.
     */
    public long amount;
    public String balance;
    public BottomSheetHelper loadingDialog;
    public static final int DEFAULT_VALUE = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them isBus stays false and serviceModel stays null.
        if (getArguments() != null) {
            isBus = getArguments().getBoolean("is_bus");
            String provider = getArguments().getString("provider");
            serviceModel = getArguments().getParcelable("data");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ZaldeRaViewModel zaldeRaViewModel = new ViewModelProvider(this).get(ZaldeRaViewModel.class);
        purchaseViewModel = new ViewModelProvider(this).get(PurchaseViewModel.class);
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        binding = BusMetroTicketBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view hierarchy; any binding access after
        // this point sees null.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Hands this fragment to the binding so binding expressions can reach it.
        binding.setFragment(this);
        if (isBus) {
            TextBindingAdapter.logEvent("eroqt", null);
        }
        ViewUtils.setStatusBarColor(getActivity(), R.color.white);
        // The token is read once here and reused by every purchase made from this view.
        authToken = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        toolbar = binding.toolbar;
        continueButton = binding.continueButton;
        toolbar.getBack().setOnClickListener(BusMetroTicketNavClickListener.INSTANCE);
        balance = (String) PreferenceUtil.getPreference(requireContext(), "balance", "");

        // Wallet details are read only when a wallet is stored, so walletNo can remain null.
        if (ApplicationC.getWallet(requireContext()) != null) {
            String walletId = ApplicationC.getWallet(requireContext()).getId();
            walletNo = ApplicationC.getWallet(requireContext()).getWalletNo();
        }
        // isBus alone picks the logo and the fixed price text; metro is the fallback for any false
        // value, including missing arguments.
        if (isBus) {
            binding.logoImage.setImageResource(R.drawable.ic_bus);
            binding.amountText.setText(getString(R.string.price_ticket_bus));
        } else {
            binding.logoImage.setImageResource(R.drawable.ic_metro);
            binding.amountText.setText(getString(R.string.price_ticket_metro));
        }
        // Digits are converted and separators removed before parsing; Long.parseLong throws
        // NumberFormatException if anything non-numeric is left.
        if (serviceModel.getAmount() != null && !serviceModel.getAmount().equals("")) {
            amount = Long.parseLong(ViewUtils.removeSeparator(ViewUtils.toEnglishDigits(serviceModel.getAmount())));
        }
        // The observer is tied to the hosting activity's lifecycle, not to this fragment's view
        // lifecycle.
        purchaseViewModel.transportResult.observe(requireActivity(), new ResultDispatcher(this, 3));
    }

    public void purchaseTicket() {
        // Both loading indicators are switched on before the request starts.
        toolbar.setLoading(true);
        continueButton.setLoading(true); HashMap<String, Object> params = new HashMap<>();
        params.put("ticket_id", serviceModel.getId());
        params.put("wallet_id", walletNo);
        // The quantity is always "1"; the bundle id is added to the quantity model only when the
        // service has one.
        if (serviceModel.getBundleId() != null) {
            params.put("data", new QtyModel("1",serviceModel.getBundleId()));
        }else {
            params.put("data", new QtyModel("1"));
        }
        io.reactivex.disposables.CompositeDisposable disposable = purchaseViewModel.transportDisposable;
        // The call is subscribed on an io thread and its result is delivered on a new thread, so
        // the callback runs off the main thread and cannot touch views directly.
        io.reactivex.Single<Response<TransportPaymentModel>> request = purchaseViewModel.repo.api
                .postTransportPayment("v2/transport/payment", authToken, params).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.newThread());
        TransportPaymentCallback callback = new TransportPaymentCallback(purchaseViewModel);
        request.subscribe(callback);
        // Adding the subscriber to the view model's CompositeDisposable lets it be disposed
        // together with the other transport requests held there.
        disposable.add(callback);
    }

}
