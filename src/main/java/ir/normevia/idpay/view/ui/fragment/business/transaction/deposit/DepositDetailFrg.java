/*
 * Shows one deposit transaction as a read-only detail screen. onCreate reads the transaction from
 * the fragment arguments. onViewCreated binds it to the layout and then shows or hides row groups
 * according to which of its nested values are null. onViewCreated dereferences the transaction
 * without a check, so the arguments must carry a parcelable under "data".
 */
package ir.normevia.idpay.view.ui.fragment.business.transaction.deposit;

import app.listeners.NavClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.databinding.DepositDetailBinding;

import ir.normevia.idpay.services.model.business.transactions.RecordTransactionsDepositModel;
import ir.normevia.idpay.view.customview.CVToolbar;

public class DepositDetailFrg extends Fragment {
    public static final int DEFAULT_FLAG = 0;

    public ScrollView scrollView;
    public DepositDetailBinding binding;
    public RecordTransactionsDepositModel transaction;


    /**
     * If there are no arguments, transaction stays null.
     */
    private void findArgs() {
        Bundle args = getArguments();
        if (args != null) {
            transaction = args.getParcelable("data");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment host attaches the returned root itself.
        binding = DepositDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView and onViewCreated, so the transaction is already
        // loaded when the binding needs it.
        findArgs();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // The layout's binding expressions can read both the fragment and the transaction model.
        binding.setFragment(this);
        binding.setTransactionModel(transaction);
        scrollView = binding.scrollView;
        CVToolbar toolbar = binding.toolbar;
        toolbar.getBack().setOnClickListener(NavClickListener.DEPOSIT_DETAIL);

        // Each transfer-info group is hidden when its value is null. With no transfer info at all,
        // the whole rootLayout is hidden instead.
        if (transaction.getTransferInfo() != null) {
            if (transaction.getTransferInfo().getDate() == null) {
                binding.group8.setVisibility(View.GONE);
            }
            if (transaction.getTransferInfo().getStatus() == null) {
                binding.group16.setVisibility(View.GONE);
            }
            if (transaction.getTransferInfo().getAccountIban() == null) {
                binding.group15.setVisibility(View.GONE);
            }
            if (transaction.getTransferInfo().getAccountNumber() == null) {
                binding.group2.setVisibility(View.GONE);
            }
            // A null account hides two groups, group4 here and group in the next check.
            if (transaction.getTransferInfo().getAccount() == null) {
                binding.group4.setVisibility(View.GONE);
            }
            if (transaction.getTransferInfo().getAccount() == null) {
                binding.group.setVisibility(View.GONE);
            }
        } else {
            binding.rootLayout.setVisibility(View.GONE);
        }
        // Unlike the transfer block, these checks only switch groups to VISIBLE when a value is
        // present. A null value, or a null payer, leaves the group as the layout set it.
        if (transaction.getPayer() != null) {
            if (transaction.getPayer().getPhone() != null) {
                binding.groupStatus1.setVisibility(View.VISIBLE);
            }
            if (transaction.getPayer().getDesc() != null) {
                binding.group9.setVisibility(View.VISIBLE);
            }
            if (transaction.getPayer().getCustom1() != null) {
                binding.group5.setVisibility(View.VISIBLE);
            }
            if (transaction.getPayer().getCustom2() != null) {
                binding.group6.setVisibility(View.VISIBLE);
            }
            if (transaction.getPayer().getCustom3() != null) {
                binding.groupStatus.setVisibility(View.VISIBLE);
            }
            if (transaction.getPayer().getNationalCode() != null) {
                binding.group13.setVisibility(View.VISIBLE);
            }
            if (transaction.getPayer().getPostcode() != null) {
                binding.group14.setVisibility(View.VISIBLE);
            }
            if (transaction.getPayer().getAddress() != null) {
                binding.group3.setVisibility(View.VISIBLE);
            }
            if (transaction.getPayer().getMail() != null) {
                binding.group11.setVisibility(View.VISIBLE);
            }
            if (transaction.getPayer().getTelegram() != null) {
                binding.groupStatus2.setVisibility(View.VISIBLE);
            }
        }
        // The || short-circuits, so getLink is never called when the reference is null; either
        // null hides group10.
        if (transaction.getReference() == null || transaction.getReference().getLink() == null) {
            binding.group10.setVisibility(View.GONE);
        }
    }
}
