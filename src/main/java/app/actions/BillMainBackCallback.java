/*
 * Back-press handler for the main bills screen that finishes the whole host activity instead of
 * popping a fragment. It acts only while enabled, and its starting state is the flag given to the
 * constructor.
 */
package app.actions;

import androidx.activity.OnBackPressedCallback;

import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillMainV2Frg;

public class BillMainBackCallback extends OnBackPressedCallback {
    public final BillMainV2Frg fragment;

    public BillMainBackCallback(BillMainV2Frg fragment, boolean defaultEnabled) {
        super(defaultEnabled);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        this.fragment.requireActivity().finish();
    }
}
