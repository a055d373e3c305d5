package ir.normevia.idpay.view.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import ir.normevia.idpay.R;
import ir.normevia.idpay.viewmodel.HomeViewModel;

import app.base.WalletMobileActivityBase;
import app.response.Event;

public class WalletMobileActivity extends WalletMobileActivityBase {
    @Override
    public void onCreated(Bundle savedInstanceState) {
        // The layout's NavHostFragment carries the graph of this section.
        View binding = getLayoutInflater().inflate(R.layout.activity_wallet_mobile, null, false);
        ConstraintLayout lin_last = ViewBindings.findChildViewById(binding, R.id.lin_last);
        if (lin_last == null) {
            throw new NullPointerException("Missing required view with ID: " + binding.getResources().getResourceName(R.id.lin_last));
        }
        setContentView((ConstraintLayout) binding);
        // The overview loads the balance, then its first page of operations (WalletMobileFrg observes 2).
        new ViewModelProvider(this).get(HomeViewModel.class).integerData.setValue(new Event<>(200, (String) null, 2));
    }

    /**
     * Withdraw and transfer end with a back step, and so does the top-up's detail that the bank
     * page's return link opens over the overview. Back on the overview, 2 on homeViewModel's
     * integerData makes its rebuilt view load the wallet's balance and first page again.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavDestination shown = host.getNavController().getCurrentDestination();
        if (!isFinishing() && shown.getId() == R.id.walletMobileFrg) {
            // The overview's views are made first: the balance is written into them.
            host.getChildFragmentManager().executePendingTransactions();
            new ViewModelProvider(this).get(HomeViewModel.class).integerData.setValue(new Event<>(200, (String) null, 2));
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        return super.onSupportNavigateUp();
    }
}
