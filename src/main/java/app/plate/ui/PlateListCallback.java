package app.plate.ui;

import android.view.View;

import app.callbacks4.ItemClickListener;

/**
 * Ignores the clicked item and position. It reloads the plates from the first page only while
 * fragment.binding is set.
 */
public class PlateListCallback implements ItemClickListener<String> {

    public final PlateListFragment fragment;

    public PlateListCallback(PlateListFragment frg) {
        this.fragment = frg;
    }

    @Override
    public void onItemBind(View view, String item, int pos) {
        if (fragment.binding != null) {
            fragment.adapter.isSelected = false;
            fragment.adapter.isLoading = true;
            fragment.fetchPlatesPage(true, true);
        }
    }
}
