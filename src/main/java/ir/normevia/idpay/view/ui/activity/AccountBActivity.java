/*
 * Shows a layout that holds a navigation host fragment, set through data binding, and looks up
 * that host's NavController.
 */
package ir.normevia.idpay.view.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.FragmentContainerBinding;

import app.base.AccountBBaseActivity;

import ir.normevia.idpay.R;

public class AccountBActivity extends AccountBBaseActivity {
    @Override
    public void onCreated(Bundle savedInstanceState) {
        FragmentContainerBinding binding = DataBindingUtil.setContentView(this, R.layout.account_bactivity);
        // findFragmentById returns null when the layout has no fragment with this id, and the next
        // line would then throw NullPointerException.
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_business_account);
        navHostFragment.getNavController();
    }

    @Override
    public boolean onSupportNavigateUp() {
        return super.onSupportNavigateUp();
    }
}
