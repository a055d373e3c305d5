/*
 * Detail screen for a single transaction, opened from the settlement detail list. It takes the id
 * from the "id_data" argument, requests that transaction with the user's Bearer token, and
 * displays it through the view model. The request runs through RxJava; a subscriber built from the
 * view model receives the response and is kept in the view model's disposables. An EnumCallback
 * observes viewModel.recordLiveData to react to the result.
 */
package ir.normevia.idpay.view.ui.fragment.business.transaction.settlement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import observer.EnumCallback;

import app.databinding.TransactionSettlementDetailBinding;

import app.settlement.HiltTransactionItemSettlementDetailFragment;

import app.dao.ApiService;

import app.response.RecordTransactionsCallback;

import actions.NavigateBackListener;

import retrofit2.Response;

import ir.normevia.idpay.services.model.business.transactions.RecordTransactionsModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.viewmodel.TransactionsViewModel;

public class TransactionItemSettlementDetailFrg extends HiltTransactionItemSettlementDetailFragment {


    public static final int INITIAL_VALUE = 0;
    public TransactionsViewModel viewModel;
    public String settlementId;
    public TransactionSettlementDetailBinding binding;
    public CVToolbar toolbar;
    public ScrollView scrollView;
    public String authHeader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (this.getArguments() != null) {
            // Null when the argument is absent; onViewCreated then sends no request.
            settlementId = this.getArguments().getString("id_data");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(TransactionsViewModel.class);
        binding = (TransactionSettlementDetailBinding) ViewDataBinding.inflateInternal(inflater,
                ir.normevia.idpay.R.layout.fragment_transaction_item_settlement, container, false, null);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setFragment(this);
        authHeader = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();

        toolbar = binding.toolbar;
        scrollView = binding.scrollView;

        toolbar.getBack().setOnClickListener(new NavigateBackListener(this, 1));

        if (settlementId != null) {
            toolbar.setLoading(true);
            // The id is appended to the path, so id 7 gives "api/app/v1/transaction/7".
            String endPoint = "api/app/v1/transaction/" + settlementId;
            // request on the scheduler, keep the subscription in the view model and observe its live data
            io.reactivex.disposables.CompositeDisposable disposables = viewModel.recordDisposables;
            io.reactivex.Single<Response<RecordTransactionsModel>> request =
                    viewModel.repository.api.getTransactions(endPoint, authHeader);
            io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();
            // Both the subscription and the result delivery use the same newly created thread, not
            // the main thread, so the subscriber is called off the main thread.
            io.reactivex.Single<Response<RecordTransactionsModel>> scheduledRequest = request.subscribeOn(scheduler).observeOn(scheduler);
            RecordTransactionsCallback subscriber = new RecordTransactionsCallback(viewModel);
            scheduledRequest.subscribe(subscriber);
            // Adding the subscriber to the view model's CompositeDisposable lets the view model
            // dispose of it together with its other subscriptions.
            disposables.add(subscriber);
            // The activity is the lifecycle owner here, so this observer stays active for as long
            // as the activity, not this fragment's view.
            viewModel.recordLiveData.observe(requireActivity(), new EnumCallback(this, 1));

        }


    }
}
