/*
 * Shows the details of one wallet document, which is passed in the arguments bundle under "data",
 * by filling labelled info rows of a data-bound layout. onCreate reads the arguments, onCreateView
 * inflates the layout, and onViewCreated, which runs after both, fills the rows from docData.
 * Nothing is filled when docData is null. Amount and balance are grouped by thousands, suffixed
 * with the rial string, and hidden when they are absent. The binding is cleared in onDestroyView,
 * so view work must stay between onCreateView and onDestroyView.
 */
package ir.normevia.idpay.view.ui.fragment.business.wallet;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.observer.MultiClickListener;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.business.wallet.docv3.WalletDocDataV3;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.walletRial.WalletDocViewModel;

import java.text.DecimalFormat;

import app.ui.listeners.HiltWalletRDocDetailFragment;

import app.databinding.WalletRDocDetailBinding;

import helper.PropertyStateHelper;

public class WalletRDocDetailFrg extends HiltWalletRDocDetailFragment {

    public CVToolbar toolbar;
    public WalletDocDataV3 docData;
    public DecimalFormat amountFormat;
    public WalletRDocDetailBinding binding;
    public NestedScrollView scrollView;
    /**
     * Read from the "route_main" argument and false when that key is missing.
     */
    public boolean routeMain;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            docData = getArguments().getParcelable("data");
            getArguments().getString("id_doc");
            getArguments().getString("wallet_id");
            routeMain = getArguments().getBoolean("route_main");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        WalletDocViewModel viewModel = new ViewModelProvider(this).get(WalletDocViewModel.class);
        int marker = WalletRDocDetailBinding.DEFAULT_VALUE;
        DataBindingComponent component = DataBindingUtil.sDefaultComponent;
        // Inflates without attaching to the container, because the fragment framework adds the
        // returned root view itself.
        binding = (WalletRDocDetailBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.fragment_wallet_doc_r_detail, container, false, null);
        return binding.mRoot;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding after the view is destroyed stops the fragment from holding the old
        // view tree while the instance itself lives on.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Gives the layout a reference to this fragment so that bound expressions can call its
        // public members.
        binding.setFragment(this);
        ApplicationC.getToken(requireContext()).getAccessToken();

        toolbar = binding.toolbar;
        scrollView = binding.scrollView;
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath();

        toolbar.getBack().setOnClickListener(new MultiClickListener(this, 3));

        if (docData != null) {
            // The pattern groups integer digits in threes, so 1234567 shows as 1,234,567, and any
            // fractional part is rounded away.
            amountFormat = new DecimalFormat("###,###,###");

            binding.walletInfo.setName(String.valueOf(docData.getId()));
            // setDocName also sets the colour of wageInfo, so it needs a live binding at this
            // point.
            binding.fromInfo.setName(setDocName(docData));
            binding.noteInfo.setName(String.valueOf(docData.getWalletId()));
            binding.feeInfo.setName(ViewUtils.formatDate(docData.getCreatedAt(), 0));
            binding.commentInfo.setName(docData.getComment());

            // The amount goes through String.valueOf and then parseDouble, so a value that is not
            // numeric throws NumberFormatException.
            if (docData.getAmount() != null) {
                binding.wageInfo.setName(PropertyStateHelper.appendCurrency(requireContext(), R.string.rial,
                        new StringBuilder().append(amountFormat.format(Double.parseDouble(String.valueOf(docData.getAmount())))).append(" ")));
            } else {
                binding.wageInfo.setVisibility(View.GONE);
            }

            // The balance is also checked for an empty string, because parseDouble throws on empty
            // text.
            if (docData.getBalance() != null && !docData.getBalance().isEmpty()) {
                binding.amountInfo.setName(PropertyStateHelper.appendCurrency(requireContext(), R.string.rial,
                        new StringBuilder().append(amountFormat.format(Double.parseDouble(String.valueOf(docData.getBalance())))).append(" ")));
            } else {
                binding.amountInfo.setVisibility(View.GONE);
            }

            if (docData.getOperation() != null) {
                binding.statusText.setText(docData.getComment());
            }
        }
    }

    // Colors the amount by direction and returns the matching type label.
    private String setDocName(WalletDocDataV3 data) {
        // A null type throws here. Unknown types get the empty label, and so does a TRANSFER whose
        // operation type is neither DEPOSIT nor WITHDRAW.
        switch (data.getType()) {
            case "WITHDRAW":
                binding.wageInfo.setNameColor(R.color.red_700);
                return "برداشت";
            case "DEPOSIT":
                binding.wageInfo.setNameColor(R.color.green_800);
                return "واریز";
            case "TRANSFER":
                // For a transfer, the direction comes from the nested operation, which must be
                // non-null, and it is compared ignoring case, while the outer type must match
                // exactly.
                if (data.getOperation().getType().equalsIgnoreCase("DEPOSIT")) {
                    binding.wageInfo.setNameColor(R.color.green_800);
                    return "واریز";
                } else if (data.getOperation().getType().equalsIgnoreCase("WITHDRAW")) {
                    binding.wageInfo.setNameColor(R.color.red_700);
                    return "برداشت";
                }
        }
        return "";
    }
}
