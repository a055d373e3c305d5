/*
 * Tops up a subway card passed in the arguments. It loads a list of preset amounts, places an
 * amount in the charge field, and posts a payment for that amount against the card and the user's
 * wallet. Requests run through the view model's repository, and their results come back through
 * the amountResult and paymentResult LiveData observed in onViewCreated. submitEnabled blocks a
 * second payment while one is pending. A failed payment whose first error contains a fixed phrase
 * opens a bottom sheet from showCreditPopup with the stored balance instead of an error toast.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.StringAdapter;
import adapters.TextBindingAdapter;
import callbacks.AmountOptionsCallback;
import callbacks.SubwayPaymentCallback;
import campaign.CampaignClickListener;
import app.dao.ApiService;
import app.databinding.ChargeListBinding;
import app.databinding.SheetWalletAmountBinding;
import app.dialog.BottomSheetHelper;
import app.response.Event;
import app.zaldera.listener.HiltIncreaseCreditFragment;
import app.zaldera.listener.IncreaseCreditClickListener;
import app.callbacks4.ItemClickListener;
import app.observer.TaggedClickListener;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.enums.ToastEnum;
import ir.normevia.idpay.services.model.subway.SubwayData;
import ir.normevia.idpay.services.model.subway.amounts.AmountModel;
import ir.normevia.idpay.services.model.subway.payments.SubwayPaymentModel;
import ir.normevia.idpay.services.model.subway.storeCard.StoreCardError;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.subway.SubwayViewModel;

import java.util.HashMap;
import java.util.List;

public class IncreaseCreditFragment extends HiltIncreaseCreditFragment {
    public static final int INITIAL_VALUE = 0;
    /**
     * Cleared when a payment is sent and set again by the paymentResult observer, so taps in
     * between send nothing.
     */
    public boolean submitEnabled = true;
    public ChargeListBinding binding;
    public SubwayViewModel viewModel;
    public BottomSheetHelper popup;
    public StringAdapter amountAdapter;
    public RecyclerView.LayoutManager layoutManager;

    public SubwayData subwayCard;
    /**
     * Wallet balance read from preferences in onViewCreated and handed to showCreditPopup when a
     * payment fails on the fixed phrase.
     */
    public String balance = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without a "data" argument, subwayCard stays null and the continue button only logs
            // its event.
            subwayCard = (SubwayData) getArguments().getParcelable("data");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(SubwayViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_increase_credit, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setFragment(this);
        // An empty stored value becomes "0", so the popup gets a number rather than an empty
        // string.
        balance = (String) PreferenceUtil.getPreference(requireContext(), "balance", "0");
        if (balance != null && balance.isEmpty()) {
            balance = "0";
        }

        // The amount options scroll horizontally.
        layoutManager = new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false);

        binding.toolbar.getBack().setOnClickListener(new TaggedClickListener(this, 7));
        binding.mainList.setLayoutManager(layoutManager);

        // Each bound item's string is written into chargeView, which then supplies the amount for
        // the payment request and the popup.
        amountAdapter = new StringAdapter(new ItemClickListener() {
            @Override
            public void onItemBind(View view, Object object, int position) {
                String data = (String) object;
                binding.chargeView.setText(data);
            }
        });

        // Registered before any payment can be sent, so no result is missed; every result hides
        // the progress animation and allows submitting again.
        viewModel.paymentResult.observe(getViewLifecycleOwner(), new Observer<Event>() {
            @Override
            public void onChanged(final Event event) {
                binding.lottieView.setVisibility(View.GONE);
                submitEnabled = true;
                SubwayPaymentModel data = (SubwayPaymentModel) event.getContentIfNotHandled();
                List<StoreCardError> cardErrors = event.storeCardErrors;
                // Status 200 means success: a toast, then leaving the screen. The back call is
                // wrapped because requireActivity throws when the fragment is no longer attached.
                if (event.status == 200) {
                    ApplicationC.showToast(requireActivity(), binding.coordinator, "", ToastEnum.CHARGE_SUCCESS);
                    try {
                        requireActivity().onBackPressed();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (cardErrors != null && cardErrors.size() > 0) {
                        try {
                            String detailLocale = cardErrors.get(0).getErrors().getDetailLocale();
                            // Only the first error is examined. A detail containing this fixed
                            // phrase opens the top-up popup with the balance and the entered
                            // amount; any other detail is shown as an error toast.
                            if (detailLocale.contains("موجودی کافی نمی باشد")) {
                                showCreditPopup(String.valueOf(balance), binding.chargeView.getText());
                            } else {
                                ApplicationC.showToast(requireActivity(), binding.coordinator,
                                        cardErrors.get(0).getErrors().getDetailLocale(), ToastEnum.ERROR);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (cardErrors.get(0).getErrors() != null) {
                                ApplicationC.showSnackbar(requireActivity(), null, cardErrors.get(0).getErrors().getDetailLocale());
                            }
                        }


                    }
                }
            }
        });

        viewModel.amountResult.observe(getViewLifecycleOwner(), new Observer<Event>() {
            @Override
            public void onChanged(Event event) {
                // Only a non-null response with status 200 fills the list; its amounts are
                // appended to the adapter's items and the whole list is redrawn.
                AmountModel response = (AmountModel) event.getContentIfNotHandled();
                if (response != null && event.status == 200) {
                    if (amountAdapter != null) {
                        List<String> data = response.getData().getAmounts();
                        amountAdapter.items.addAll(data);
                        amountAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        binding.mainList.setAdapter(amountAdapter);

        binding.btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The amount is logged as an event on every tap, even when no payment follows.
                HashMap paramsInj = new HashMap<>();
                paramsInj.put("amount", binding.chargeView.getText());
                TextBindingAdapter.logEvent("vjjxo", paramsInj);

                // Requires a card and no pending payment. The flag is cleared first, so a quick
                // second tap sends nothing.
                if (subwayCard != null && submitEnabled) {
                    submitEnabled = false;
                    binding.lottieView.setVisibility(View.VISIBLE);
                    // The body holds the card id, the amount text from chargeView and the current
                    // user's wallet number.
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("card_id", subwayCard.getId());
                    params.put("amount", binding.chargeView.getText());
                    params.put("wallet_id", ApplicationC.getWallet(requireContext()).getWalletNo());
                    String auth = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();

                    io.reactivex.disposables.CompositeDisposable disposables = viewModel.paymentDisposable;
                    io.reactivex.Single<retrofit2.Response<SubwayPaymentModel>> request = viewModel.repository.api
                            .postSubwayPayment("v2/vouchers/payment", auth, params).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribeOn(io.reactivex.schedulers.Schedulers.newThread());
                    // The callback receives the view model and is added to paymentDisposable, so
                    // it is disposed with it.
                    SubwayPaymentCallback callback = new SubwayPaymentCallback(viewModel);
                    request.subscribe(callback);
                    disposables.add(callback);
                }
            }
        });

        // Amount options are requested once per view creation, after the adapter and its observer
        // exist. The request subscribes on an io thread and delivers on a new thread.
        String auth = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        io.reactivex.disposables.CompositeDisposable amountDisposables = viewModel.amountDisposable;
        io.reactivex.Single<retrofit2.Response<AmountModel>> request = viewModel.repository.api
                .getAmount("v2/vouchers/options", auth).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.newThread());
        AmountOptionsCallback callback = new AmountOptionsCallback(viewModel);
        request.subscribe(callback);
        amountDisposables.add(callback);
    }

    /**
     * Builds a bottom sheet over frameContainer: the title shows mainAmount in display form, and
     * the icon and submit button get listeners that carry this fragment. The submit listener also
     * receives both amounts, and the helper is kept in popup.
     */
    public void showCreditPopup(String mainAmount, String toppingAmount) {
        popup = new BottomSheetHelper<>(requireContext());
        SheetWalletAmountBinding popupBinding = SheetWalletAmountBinding.inflate(LayoutInflater.from(requireContext()),
                binding.coordinator, false);
        popupBinding.titleText.setText(ViewUtils.toDisplayAmount(mainAmount));
        ViewGroup submitButton = popupBinding.submitButton;
        popupBinding.iconView.setOnClickListener(new CampaignClickListener(this, 4));
        submitButton.setOnClickListener(new IncreaseCreditClickListener(this, mainAmount, toppingAmount));
        popup.showCustomSheet(binding.frameContainer, popupBinding.getRoot());
    }
}
