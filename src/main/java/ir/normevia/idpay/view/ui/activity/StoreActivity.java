package ir.normevia.idpay.view.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayoutMediator;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVToolbar;

import app.adapter.StorePagerAdapter;
import app.base.StoreBaseActivity;
import app.base.ZaldeRaClickListener;
import app.databinding.MainTabsBinding;

/**
 * Store plans and store files as two tabs. Each page takes over the shared toolbar and the add
 * button; forms open above the pages in R.id.parent_store.
 */
public class StoreActivity extends StoreBaseActivity {
    public CVToolbar toolbar;
    public ImageView imAdd;

    @Override
    public void onCreated(Bundle savedInstanceState) {
        MainTabsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_store);
        toolbar = binding.toolbar;
        imAdd = binding.logoImage;
        toolbar.getBack().setOnClickListener(new ZaldeRaClickListener(this, 0));
        binding.viewPager.setAdapter(new StorePagerAdapter(getSupportFragmentManager(), getLifecycle()));
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) ->
                tab.setText(position == 0 ? R.string.store_plans : R.string.store_files)).attach();
    }
}
