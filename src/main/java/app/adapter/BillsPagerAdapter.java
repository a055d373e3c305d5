/*
 * Supplies the three pages of a ViewPager2: a personal bill list that receives sourceId, a
 * services page and a QR page, each created by createFragment when the pager needs it.
 */
package app.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillMiniAllServicesFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillsMyListFrg;

import app.actions.BillQrFragment;

public class BillsPagerAdapter extends FragmentStateAdapter {
    public final Integer sourceId;

    public BillsPagerAdapter(@NonNull FragmentManager fragmentManager,
                             @NonNull Lifecycle lifecycle, Integer sourceId) {
        super(fragmentManager, lifecycle);
        this.sourceId = sourceId;
    }

    @Override
    public int getItemCount() {
        // Fixed at three to match cases 0 to 2 in createFragment.
        return 3;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Bundle bundle;
        switch (position) {
            case 0:
                bundle = new Bundle();
                // putInt takes a primitive int, so a null sourceId throws here when page 0 is
                // built.
                bundle.putInt("source_id", sourceId);
                return BillsMyListFrg.newInstance(bundle);

            case 1:
                return new BillMiniAllServicesFrg();

            case 2:
                return new BillQrFragment();

            default:
                return null;
        }
    }
}
