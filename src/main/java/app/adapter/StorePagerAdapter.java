/*
 * Supplies the two pages of the store screen to a ViewPager2. FragmentStateAdapter builds each
 * page through createFragment and ties the pages to the given fragment manager and lifecycle.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import ir.normevia.idpay.view.ui.fragment.business.store.file.StoreFileFrg;
import ir.normevia.idpay.view.ui.fragment.business.store.plan.StorePlanFrg;

public class StorePagerAdapter extends FragmentStateAdapter
{
	public StorePagerAdapter(
		@NonNull FragmentManager fragmentManager,
		@NonNull Lifecycle lifecycle
	) {
		super(fragmentManager, lifecycle);
	}
	
	@NonNull
	@Override
	public Fragment createFragment(int position) {
		// getItemCount returns 2, so the pager only asks for position 0, the plan page, or
		// position 1, the file page.
		switch (position) {
			case 0:
				return new StorePlanFrg();
			
			case 1:
				return new StoreFileFrg();
			
			default:
				return null;
		}
	}
	
	@Override
	public int getItemCount() {
		return 2;
	}
}
