/*
 * Applies a wallet list response to WalletMobileFrg. It hides the loading animation and takes the
 * content once through getContentIfNotHandled. On status 200 it appends the items to the adapter
 * and stores the last page number in fragment.pageCount, which WalletMobileScrollListener uses to
 * stop requesting pages.
 */
package wallet.fragments;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import app.response.Event;

import ir.normevia.idpay.services.model.ModelListIndexV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletMobileFrg;

import java.util.ArrayList;
import java.util.List;

public class WalletMobileListObserver implements Observer<Event> {

    public final WalletMobileFrg fragment;

    public WalletMobileListObserver(WalletMobileFrg frag) {
        this.fragment = frag;
    }

    @Override
    public void onChanged(@NonNull Event response) {
        // Runs before any check, so the animation is hidden even when the content was already
        // handled.
        fragment.binding.lottieView.setVisibility(View.GONE);

        ModelListIndexV2 listModel = (ModelListIndexV2) response.getContentIfNotHandled();

        // A null content result skips everything below, including stopping the toolbar loader.
        if (listModel != null && fragment.binding != null) {
            fragment.toolbar.setLoading(false);

            // Other statuses only hide the animation and stop the toolbar loader.
            if (response.status == 200) {

                listModel.getMeta().getTotal();

                List appendItems = new ArrayList<>();

                if (listModel.getData() != null) {
                    if (listModel.getData().size() > 0) {
                        // Items are appended to the existing list, not used to replace it.
                        fragment.adapter.items.addAll(listModel.getData());
                        fragment.adapter.notifyDataSetChanged();
                    }

                    // Updated whenever data is non-null, even for an empty page.
                    fragment.pageCount = listModel.getMeta().getLastPage();
                }

            }
        }
    }
}
