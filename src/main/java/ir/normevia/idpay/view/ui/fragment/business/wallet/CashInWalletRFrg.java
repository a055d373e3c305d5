/*
 * Shows a cash-in screen for one wallet. onCreate reads the wallet id and a parcelled wallet
 * record from the arguments, and onCreateView gets the view model and inflates the data-bound
 * layout. onViewCreated fills in the title, the wallet number and the formatted balance, then
 * derives the cash-in bounds from the record's settings. When no record was passed, the bounds
 * keep their defaults. onDestroyView drops the view references, so anything that touches the
 * binding only works while the view exists.
 */
package ir.normevia.idpay.view.ui.fragment.business.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.CashInWalletBinding;

import helper.PropertyStateHelper;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.business.wallet.RetrieveWalletRModel;
import ir.normevia.idpay.services.model.business.wallet.RecordWalletRIndexV3;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.walletRial.ActionWalletViewModel;

import java.text.DecimalFormat;

import app.ui.listeners.FragmentNavClickListener;
import app.ui.listeners.CashInPriceWatcher;
import app.ui.listeners.HiltCashInWalletFragment;

public class CashInWalletRFrg extends HiltCashInWalletFragment {
    public static final int UNUSED_CODE = 0;
    public static final int ZERO;
    public ActionWalletViewModel viewModel;
    public RecordWalletRIndexV3 walletModel;
    public String walletId;
    public String authHeader;
    public String price, desc;
    /**
     * Default lower bound, which is kept when no wallet record arrives; otherwise onViewCreated
     * replaces it with the record's cash-in minimum.
     */
    public Integer minAmount = 10000;
    /**
     * Stays null without a wallet record, because only the record branch of onViewCreated assigns
     * it.
     */
    public Integer maxAmount;
    public String minAmountText = "10000";
    public String maxAmountText;
    public DecimalFormat amountFormat;
    public CashInWalletBinding binding;
    public CVToolbar toolbar;
    public TextInputLayout amountInput;
    public String amountText;

    static {
        ZERO = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            walletId = arguments.getString("wallet_id");
            walletModel = arguments.getParcelable("data");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(ActionWalletViewModel.class);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cash_in_wallet_r, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        binding.setFragment(this);
        toolbar = binding.toolbar;
        amountInput = binding.inputLayout;
        // Built once per view creation by putting the Bearer scheme in front of the stored access
        // token.
        authHeader = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        ViewUtils.setupInputLayout(binding.inputLayout);

        toolbar.getBack().setOnClickListener(new FragmentNavClickListener(this, 0));

        if (walletModel != null) {
            // The pattern groups digits in threes, e.g. 1250000 formats as 1,250,000, with the
            // separator character taken from the default locale's symbols.
            amountFormat = new DecimalFormat("###,###,###");

            // The balance is turned into a string and parsed back as a double, so the formatter
            // gets a number whatever the getter's type; the trailing space comes before the rial
            // string resource given to the helper.
            String formattedBalance = PropertyStateHelper.appendCurrency(requireContext(), R.string.rial,
                    new StringBuilder().append(amountFormat.format(Double.parseDouble(walletModel.getBalance() + ""))).append(" "));
            binding.walletValueText.setText(walletModel.getTitle());
            binding.walletText.setText(walletModel.getWalletNo());
            binding.balanceText.setText("موجودی: " + formattedBalance);

            String formattedMax = PropertyStateHelper.appendCurrency(requireContext(), R.string.rial,
                    new StringBuilder().append(amountFormat.format(Double.parseDouble(walletModel.getSetting().getCashIn().getMaxTxAmount() + ""))).append(" "));
            this.maxAmountText = formattedMax;

            String formattedMin = PropertyStateHelper.appendCurrency(requireContext(), R.string.rial,
                    new StringBuilder().append(amountFormat.format(Double.parseDouble(walletModel.getSetting().getCashIn().getMinTxAmount() + ""))).append(" "));
            this.minAmountText = formattedMin;
            // The cast drops any fraction or narrows a wider value, e.g. a minimum of 50000.0
            // becomes 50000.
            minAmount = (int) walletModel.getSetting().getCashIn().getMinTxAmount();
            maxAmount = (int) walletModel.getSetting().getCashIn().getMaxTxAmount();
            // The watcher is attached only in this branch and only after both bounds above are
            // set, and it receives this fragment.
            binding.inputLayout.getEditText().addTextChangedListener(new CashInPriceWatcher(this));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing view references keeps the destroyed view tree from being held while the
        // fragment itself lives on, e.g. on the back stack.
        binding = null;
        toolbar = null;
        amountInput = null;
    }

    public void copyWalletNo() {
        // Copies the number shown on screen rather than reading it from the record, so it needs
        // the binding and must not run after onDestroyView.
        ViewUtils.copyToClipboard(requireContext(), binding.walletText.getText().toString());
        ApplicationC.showMessage(requireActivity(), null, getString(R.string.copied));
    }


}
