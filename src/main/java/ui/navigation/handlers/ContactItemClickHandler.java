/*
 * Handles taps and swipes on contact list rows by replacing the nav_host_fragment container with a
 * new screen that carries the contact's details. A tap leads to RequestMoneyStep2Fragment and a
 * swipe leads to WalletTransferMobileFrg; long presses are ignored.
 */
package ui.navigation.handlers;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import app.callbacks4.ItemSwipeListener;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ContactModel;
import ir.normevia.idpay.view.ui.fragment.business.request.RequestMoneyStep2Fragment;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletTransferMobileFrg;
import ir.normevia.idpay.view.ui.fragment.navigation.ContactFragment;
import ir.normevia.idpay.view.util.ViewUtils;

public class ContactItemClickHandler implements ItemSwipeListener {
    public final ContactFragment fragment;

    public ContactItemClickHandler(ContactFragment f) {
        fragment = f;
    }

    @Override
    public void onItemLongClick(View v, Object item, int pos) {
    }

    @Override
    public void onItemClick(View v, Object item, int pos) {
        // item must be a ContactModel, or this cast throws ClassCastException.
        ContactModel contact = (ContactModel) item;
        Bundle bundle = new Bundle();
        // A fresh model is sent under the key data, with its id fixed to 0 and its last argument
        // null; only name and mobile are carried over.
        bundle.putParcelable("data", new ContactModel("0", contact.getName(), contact.getMobile(), null));
        Fragment target = new RequestMoneyStep2Fragment();
        target.setArguments(bundle);
        ViewUtils.replaceFragment(fragment.requireActivity().getSupportFragmentManager(), target, R.id.nav_host_fragment);
    }

    @Override
    public void onItemSwipe(View v, Object item, int pos) {
        ContactModel contact = (ContactModel) item;
        Bundle bundle = new Bundle();
        // This screen takes plain strings under phone and name instead of a parcelable model.
        bundle.putString("phone", contact.getMobile());
        bundle.putString("name", contact.getName());
        Fragment target = new WalletTransferMobileFrg();
        target.setArguments(bundle);
        ViewUtils.replaceFragment(fragment.requireActivity().getSupportFragmentManager(), target, R.id.nav_host_fragment);
    }
}
