/*
 * Turns list item taps into clicks on WalletMobileFrg's layout. A tap simulates a click on
 * layoutMain, and a long press simulates one on layoutHeader. The view, model and position are
 * ignored, so every item triggers the same action.
 */
package wallet.fragments;

import android.view.View;

import app.callbacks4.ItemActionListener;

import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletMobileFrg;

public class WalletMobileItemListener implements ItemActionListener {
    public final WalletMobileFrg fragment;

    public WalletMobileItemListener(WalletMobileFrg frag) {
        this.fragment = frag;
    }

    @Override
    public void onItemClick(View v, Object model, int pos) {
        fragment.binding.layoutMain.performClick();
    }

    @Override
    public void onItemLongClick(View v, Object model, int pos) {
        fragment.binding.layoutHeader.performClick();
    }
}
