/*
 * Shows one traffic-violation bill in detail and lets the user pay it from a wallet. onCreate
 * hands the arguments to a ResultHandler, and onCreateView inflates the binding and gets the
 * ViolationViewModel. onViewCreated reads the token, wallet and saved plate, starts the bill image
 * request when the bill has an image, and sets up the pay button, the paid or pending state and
 * the camera group. makePayment and showDetailDialog use binding, authToken and walletNo, so they
 * need onViewCreated to have run first. Payment outcomes come back through the
 * PaymentResultObserver on paymentInfoResult.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.dao.ApiService;

import app.dialog.BottomSheetHelper;

import app.fragment.InquiryDetailClickListener2;
import app.fragment.InquiryShowDetailAmountClickListener;
import app.fragment.InquiryShowDetailClickListener;
import app.fragment.InquiryShowDetailViolationFragmentBase;
import app.fragment.PaymentResultObserver;

import clicklisteners.ActionClickListener;

import app.databinding.SheetWalletAmountBinding;
import app.databinding.ViolationDetailBinding;

import io.reactivex.disposables.CompositeDisposable;

import app.click.listener.ResultHandler;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ModelDataSingle;
import ir.normevia.idpay.services.model.dashboard.carService.EnumPlateModel;
import ir.normevia.idpay.services.model.dashboard.carService.violation.BillViolationModel;
import ir.normevia.idpay.services.model.dashboard.carService.violation.ImageInquiryViolation;
import ir.normevia.idpay.services.model.dashboard.carService.violation.InquiryViolationModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.VMPUploadDownload;
import ir.normevia.idpay.viewmodel.ViolationViewModel;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;

import repository.ApiClientHolder;

import app.listeners2.ResponseObserver;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import retrofit2.Response;


import subscribers.ImageInquirySubscriber;

public class InquiryShowDetailViolationFrg extends InquiryShowDetailViolationFragmentBase {

    public static final int NO_RESULT = 0;
    public EnumPlateModel enumPlateModel;
    public BillViolationModel billViolationModel;
    public ViolationDetailBinding binding;
    public CVToolbarV2 toolbar;
    public String authToken;
    public ViolationViewModel viewModel;
    public File file;
    public InquiryViolationModel violationModel;
    public BottomSheetHelper bottomSheetHelper;
    public String walletNo;
    public Long billAmount = 0L;
    /**
     * Starts as "0", but onViewCreated replaces it with the stored preference, which is "" when
     * nothing is saved.
     */
    public String balance = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        var data = getArguments();
        // The handler is built on every create, but it only receives the arguments when the
        // reflective check finds them non-empty, so null arguments hand nothing over.
        ResultHandler handler = new ResultHandler(this, 5);

        if (isNotEmpty(data))
            handler.accept(data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        viewModel = new ViewModelProvider(this).get(ViolationViewModel.class);
        VMPUploadDownload viewModel2 = new ViewModelProvider(this).get(VMPUploadDownload.class);
        binding = (ViolationDetailBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_show_detail_violation, container, false, null);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        binding.setFragment(this);

        // With an access token of abc the header value becomes "Bearer abc". The same value is
        // sent with both the image request and the payment request.
        authToken = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        balance = (String) PreferenceUtil.getPreference(requireContext(), "balance", "");

        // walletNo stays null when no wallet is stored, and makePayment then puts null under
        // wallet_number.
        if (ApplicationC.getWallet(requireContext()) != null)
            walletNo = ApplicationC.getWallet(requireContext()).getWalletNo();

        toolbar = binding.toolbar;
        toolbar.getBack().setOnClickListener(InquiryShowDetailClickListener.instance);

        Object plate = PreferenceUtil.getObject(requireContext(), "enum_plate", EnumPlateModel.class);
        // The saved plate is kept only if the reflective check finds a non-null field in it;
        // otherwise enumPlateModel keeps its earlier value.
        if (isNotEmpty(plate))
            enumPlateModel = (EnumPlateModel) plate;

        BillViolationModel billViolationModel = this.billViolationModel;
        // The spinner and the image request start only for a bill that reports an image.
        if (billViolationModel != null && billViolationModel.isHasImage()) {
            binding.progressBar.setVisibility(View.VISIBLE);
            ViolationViewModel viewModel = this.viewModel;
            String authToken = this.authToken;
            String orderId = violationModel.getId();
            String billId = this.billViolationModel.getId();
            CompositeDisposable disposables = viewModel.imageDisposables;
            ApiClientHolder apiClientHolder = viewModel.repository5;
            // For order id 12 and bill id 7 the path is v2/car-violation/orders/12/7/images.
            String url = "v2/car-violation/orders/" + orderId + "/" + billId + "/images";
            Single<Response<ModelDataSingle<ImageInquiryViolation>>> request =
                    apiClientHolder.api.getViolationImage(url, authToken);
            Scheduler scheduler = io.reactivex.schedulers.Schedulers.io();
            // Both subscription and delivery use the io scheduler, so the subscriber's callbacks
            // run off the main thread. The screen reads the outcome from imageInquiryResult,
            // observed below, rather than from the subscriber.
            Single<Response<ModelDataSingle<ImageInquiryViolation>>> scheduled =
                    request.subscribeOn(scheduler).observeOn(scheduler);
            ImageInquirySubscriber subscriber = new ImageInquirySubscriber(viewModel);
            scheduled.subscribe(subscriber);
            // Registering the subscriber in imageDisposables ties the request to the view model's
            // disposables, so disposing them cancels it.
            disposables.add(subscriber);

            // Bound to the view lifecycle owner, so the observer is removed when this view is
            // destroyed.
            viewModel.imageInquiryResult.observe(getViewLifecycleOwner(), new ResponseObserver(this, 3));
        }

        binding.payButton.setOnClickListener(new InquiryDetailClickListener2(this));

        // Case is ignored, so "paid" or "Pending" also hide the pay button and show the success
        // note in green.
        if (this.billViolationModel.getStatus().getId().equalsIgnoreCase("PAID")
                || this.billViolationModel.getStatus().getId().equalsIgnoreCase("PENDING")) {
            binding.payButton.setVisibility(View.GONE);
            binding.noteText.setText(getResources().getString(R.string.paied_success));
            binding.noteText.setTextColor(getResources().getColor(R.color.green_600));
        }

        BillViolationModel bill = this.billViolationModel;
        // Unlike the status check, this comparison is case-sensitive. A CAMERA bill hides the
        // avatar card and shows the group; any other type only hides the group.
        if (bill != null && ((String) bill.getDeliveryType().getId().value).equals("CAMERA")) {
            binding.avatarView.setCardVisible(false);
            binding.group.setVisibility(View.VISIBLE);
        } else {
            binding.group.setVisibility(View.GONE);
        }

        // The observer is attached only when paymentInfoResult has none, so a LiveData that
        // already has an observer does not get a second one.
        if (!this.viewModel.paymentInfoResult.hasObservers())
            this.viewModel.paymentInfoResult.observe(getViewLifecycleOwner(), new PaymentResultObserver(this));

    }

    /**
     * Puts the button into its loading state, then has the view model send the plate, wallet and
     * bill ids as a map to the payment endpoint. The result arrives through paymentInfoResult.
     */
    public void makePayment(String plateId, String billId) {
        binding.payButton.setLoading(true);
        HashMap map = new HashMap();
        map.put("plate_id", plateId);
        map.put("wallet_number", walletNo);
        map.put("bill_id", billId);

        viewModel.requestPaymentInfo("v2/car-violation/payment", authToken, map);
    }

    public void showDetailDialog(String amount) {
        // A new helper is created on each call and replaces the field, so the field holds the most
        // recent sheet.
        bottomSheetHelper = new BottomSheetHelper<>(requireContext());
        // frameLayout is passed only for layout parameters and the view is not attached to it;
        // showCustomSheet places it.
        SheetWalletAmountBinding sheetBinding = SheetWalletAmountBinding.inflate(LayoutInflater.from(requireContext()), binding.frameLayout, false);

        sheetBinding.titleText.setText(ViewUtils.formatAmount(amount));

        ViewGroup continuationButton_sheet = sheetBinding.submitButton;
        sheetBinding.iconView.setOnClickListener(new ActionClickListener(this, 7));
        // The submit listener receives the raw amount string, while the title shows the formatted
        // version.
        continuationButton_sheet.setOnClickListener(new InquiryShowDetailAmountClickListener(this, amount));

        bottomSheetHelper.showCustomSheet(binding.frameLayout, sheetBinding.getRoot());
    }

    // True for a non-empty string, a boolean or number, or a non-string object with a non-null field other than CREATOR.
    private static boolean isNotEmpty(Object value) {
        try {
            // An empty string fails this test and falls through to the field scan, where any
            // non-null field makes the method return false because the value is a String.
            if (value instanceof String && !((String) value).isEmpty() || value instanceof Boolean
                    || value instanceof Integer || value instanceof Long) {
                return true;
            }
            if (value == null) {
                return false;
            }
            // Only fields declared by the value's own class are checked, not inherited ones.
            for (Field field : value.getClass().getDeclaredFields()) {
                try {
                    field.setAccessible(true);
                    // Fields whose name contains CREATOR are skipped, and a field that cannot be
                    // read is ignored so the scan moves on.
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
