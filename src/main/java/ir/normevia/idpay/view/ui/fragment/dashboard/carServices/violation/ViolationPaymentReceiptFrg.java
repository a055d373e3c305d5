/*
 * Shows the receipt for a violation payment passed in as a parcelable under the key data. onCreate
 * reads the arguments, onCreateView gets an activity-scoped WalletMobileViewModel and inflates the
 * binding, and onViewCreated binds the fragment and payment, colors the status area, toggles
 * detail rows and starts a wallet load. The status color comes from getStatusColor, which maps the
 * payment's status id to green, orange or red.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import adapters.TextBindingAdapter;

import campaign.FragmentClickRouter;
import clicklisteners.NavClickListener;
import app.observers.FragmentResultHandler;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.carService.violation.payment.ViolationPaymentData;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.viewmodel.WalletMobileViewModel;

import app.databinding.ViolationPaymentReceiptBinding;

public class ViolationPaymentReceiptFrg extends Fragment {

    public static final int initialCode = 0;

    public ViolationPaymentData paymentData;

    public String userId, title = "", authHeader = "";

    public ViolationPaymentReceiptBinding binding;

    public CVToolbarV2 toolbar;
    public ScrollView scrollView;

    public WalletMobileViewModel walletViewModel;

    public ViolationPaymentReceiptFrg() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // paymentData stays null when no arguments were given, and the null checks in
            // onViewCreated handle that case.
            paymentData = getArguments().getParcelable("data");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        walletViewModel = new ViewModelProvider(requireActivity()).get(WalletMobileViewModel.class);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_violation_payment_receipt, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {

        // Exposes the fragment itself to the layout's binding expressions.
        binding.setReceiptFrg(this);

        if (paymentData != null) {
            binding.setPaymentData(paymentData);
        }

        toolbar = binding.toolbar;
        scrollView = binding.scrollView;

        binding.backIcon.setOnClickListener(new FragmentClickRouter(this, 5));
        // back toolbar icon listener
        toolbar.getBack().setOnClickListener(new NavClickListener(this, 5));


        // The text and the tint use the same status color; for example, PENDING gives orange_02 to
        // both.
        binding.textView7.setTextColor(getResources().getColor(getStatusColor()));
        binding.layout2.setBackgroundTintList(getResources().getColorStateList(getStatusColor()));


        // The plate row is shown only when a plate id exists and the paid bill's delivery type id
        // is not AGGREGATE, in any letter case. Without a plate id, the episode, surcharge, plate
        // and infoRow8 rows are all hidden.
        if (paymentData != null && paymentData.getPlate() != null && paymentData.getPlate().getId() != null) {

            if (paymentData.getPaidBill().getDeliveryType().getId().equalsIgnoreCase("AGGREGATE")) {

                binding.plateNumberInfo.setVisibility(View.GONE);

            } else {
                binding.plateNumberInfo.setVisibility(View.VISIBLE);

            }

        } else {

            binding.episodeNumberInfo.setVisibility(View.GONE);
            binding.surchargeInfo.setVisibility(View.GONE);
            binding.plateNumberInfo.setVisibility(View.GONE);
            binding.infoRow8.setVisibility(View.GONE);

        }

        if (ApplicationC.getWallet(requireContext()) != null) {
            userId = ApplicationC.getWallet(requireContext()).getId();
            String walletNo = ApplicationC.getWallet(requireContext()).getWalletNo();

        }
        // Builds the bearer authorization header that is sent with the wallet request below.
        authHeader = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();

        // The load is skipped only when a wallet exists but its id is null. The last clause reads
        // the id into userId again before testing it.
        if (userId != null || ApplicationC.getWallet(requireContext()) == null
                || (userId = ApplicationC.getWallet(requireContext()).getId()) != null) {
            // Observed with the fragment's view lifecycle as owner, so results stop arriving once
            // this fragment's view is destroyed.
            walletViewModel.loadWallet("v3/wallets/mobile", authHeader).observe(getViewLifecycleOwner(), new FragmentResultHandler(this, 5));
        }

        TextBindingAdapter.logEvent("nlqgg", null);
    }


    /**
     * Unknown statuses keep the green default; for example, an id of REFUNDED returns green_700.
     */
    public int getStatusColor() {

        int color = R.color.green_700;

        // A null paymentData or status throws inside the try, and the catch lets the method fall
        // back to green_700.
        try {
            if (paymentData.getStatus().getId().equals("SUCCEED") || paymentData.getStatus().getId().equals("WALLET_TRANSFERRED")) {
                return R.color.green_700;
            } else if (paymentData.getStatus().getId().equals("PENDING")) {
                return R.color.orange_02;

            } else if (paymentData.getStatus().getId().equals("FAILED")) {
                return R.color.red_500;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return color;
    }


}
