/*
 * Callback object used in two roles around a single host fragment. As a TabLayoutMediator
 * strategy, it builds each bill tab's custom view and label. As a result callback, it reacts to an
 * integer code on the card-to-card screen. The host is cast to BillMainV2Frg in one role and to
 * MainCardToCardFrg in the other, so each instance must be constructed with the fragment that
 * matches its use. The "my_bill" tag set on the first tab is what BillMainTabListener checks to
 * size the pager by selectedPosition.
 */
package app.actions;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillMainV2Frg;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.MainCardToCardFrg;

import java.util.Objects;

import app.callbacks4.ResultCallback;
import app.databinding.SingleTextBinding3;

public final class MainTabsCallback implements TabLayoutMediator.TabConfigurationStrategy, ResultCallback {
    public final Object host;

    public MainTabsCallback(Fragment fragment) {
        this.host = fragment;
    }

    @Override
    public void onResult(Object value) {
        MainCardToCardFrg host = (MainCardToCardFrg) this.host;
        Integer integer = (Integer) value;
        int defaultState = MainCardToCardFrg.DEFAULT_STATE;
        Objects.requireNonNull(host);
        // Example: a value of 19 focuses the amount field and, since it is nonzero, also shows the
        // clear button. A value of 0 only hides the clear button.
        if (19 == integer.intValue()) {
            host.binding.tilAmount.getEditText().requestFocus();
        }
        // The header is hidden only for 0 and shown for every other value.
        if (integer.intValue() == 0) {
            host.binding.btnClear.setVisibility(View.GONE);
        } else {
            host.binding.btnClear.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        Fragment host = (BillMainV2Frg) this.host;
        int defaultState = BillMainV2Frg.DEFAULT_STATE;
        LayoutInflater inflater = LayoutInflater.from(host.requireContext());
        int bindingState = SingleTextBinding3.DEFAULT_VALUE;
        androidx.databinding.DataBinderMapper component = androidx.databinding.DataBindingUtil.sMapper;
        // The layout is inflated with no parent and with attaching turned off, because the tab
        // takes the root through setCustomView.
        SingleTextBinding3 binding = (SingleTextBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.item_bill_tab, null, false, null);
        // use the inflated layout as the tab's custom view
        tab.setCustomView(binding.mRoot);
        // Positions beyond 2 keep the layout's default text and get no tag.
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    binding.textView.setText(host.getString(R.string.pay_with_barcode));
                }
            } else {
                binding.textView.setText(host.getString(R.string.pay_with_bill_id));
            }
        } else {
            binding.textView.setText(host.getString(R.string.txt_title_my_bills));
            binding.textView.setTag("my_bill");
        }
    }
}
