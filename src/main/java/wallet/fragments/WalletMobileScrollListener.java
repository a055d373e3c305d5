package wallet.fragments;

import androidx.recyclerview.widget.LinearLayoutManager;

import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletMobileFrg;
import ir.normevia.idpay.view.util.EndlessScrollListener;

/**
 * Passes the layout manager to EndlessScrollListener and keeps the fragment reference.
 */
public class WalletMobileScrollListener extends EndlessScrollListener {

    public final WalletMobileFrg fragment;

    public WalletMobileScrollListener(WalletMobileFrg frag, LinearLayoutManager linearLayoutMgn) {
        super(linearLayoutMgn);
        this.fragment = frag;
    }
}
