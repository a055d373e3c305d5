/*
 * Styles the bill screen tabs as they gain or lose selection and resizes the fragment's view pager
 * to suit the chosen tab. MainTabsCallback sets the "my_bill" tag on the first tab's text view.
 * Selecting that tab sizes the pager by the fragment's selectedPosition. Any other tab, or a null
 * selectedPosition, sizes the pager to 3.
 */
package app.actions;

import com.google.android.material.tabs.TabLayout;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillMainV2Frg;

public class BillMainTabListener implements TabLayout.OnTabSelectedListener {
    public final BillMainV2Frg fragment;

    public BillMainTabListener(BillMainV2Frg fragment) {
        this.fragment = fragment;
    }

    // tab unselected
    @Override
    public void onTabUnselected(TabLayout.Tab tabItem) {
        BillMainV2Frg fragment = this.fragment;
        int defaultState = BillMainV2Frg.DEFAULT_STATE;
        fragment.styleTab(tabItem, R.color.text_color, R.color.white);
    }

    // tab selected
    @Override
    public void onTabSelected(TabLayout.Tab tabItem) {
        BillMainV2Frg fragment = this.fragment;
        int defaultState = BillMainV2Frg.DEFAULT_STATE;
        fragment.styleTab(tabItem, R.color.blue_btn, R.color.light_blue_02);
        // Example: selecting the my-bills tab while selectedPosition is 5 calls
        // setViewPagerHeight(5) and returns before the fallback of 3 is applied.
        if ("my_bill".equals(tabItem.getCustomView().findViewById(R.id.text).getTag())) {
            BillMainV2Frg selectedFragment = this.fragment;
            Integer countMyBills = selectedFragment.selectedPosition;
            if (countMyBills != null) {
                selectedFragment.setViewPagerHeight(countMyBills);
                return;
            }
        }
        this.fragment.setViewPagerHeight(3);
    }

    // tab reselected
    @Override
    public void onTabReselected(TabLayout.Tab tabItem) {
    }
}
