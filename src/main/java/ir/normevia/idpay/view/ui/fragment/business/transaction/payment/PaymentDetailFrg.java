/*
 * Shows the details of one payment transaction. The RecordTransactionsModel that
 * TransactionPaymentFrg.onItemBind places under the "data" argument is read in onCreate and handed
 * to the layout through data binding in onViewCreated. Without arguments the model stays null and
 * the layout is bound with null.
 */
package ir.normevia.idpay.view.ui.fragment.business.transaction.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.hilt.fragment.ClickDispatcher;
import app.databinding.PaymentDetailBinding;

import ir.normevia.idpay.services.model.business.transactions.RecordTransactionsModel;

public class PaymentDetailFrg extends Fragment {

    public PaymentDetailBinding binding;
    public RecordTransactionsModel transaction;
    public ScrollView scrollView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate so the model is ready before onViewCreated binds it.
        if (getArguments() != null) transaction = getArguments().getParcelable("data");
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (PaymentDetailBinding) ViewDataBinding.inflateInternal(inflater, ir.normevia.idpay.R.layout.fragment_transaction_edit_pay, container, false, null);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setFragment(this);
        binding.setModel(transaction);
        scrollView = binding.scrollView;
        binding.toolbar.getBack().setOnClickListener(new ClickDispatcher(this, 1));
    }
}
