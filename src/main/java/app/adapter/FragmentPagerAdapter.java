/*
 * Serves ViewPager2 pages from a list of fragments the caller fills, returning the one stored at
 * each requested position.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentPagerAdapter extends FragmentStateAdapter {
    public final List<Fragment> fragments = new ArrayList<>();

    public FragmentPagerAdapter(@NonNull FragmentManager fragmentManager,
                                @NonNull Lifecycle lifecycle, androidx.fragment.app.FragmentActivity host) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public int getItemCount() {
        // createFragment reads fragments by index, so the list needs entries at positions 0, 1 and
        // 2 before the pager asks for them.
        return 3;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }
}
