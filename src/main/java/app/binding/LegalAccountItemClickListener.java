/*
 * Routes taps, long presses and swipes on legal-entity profile rows of AccountFragment to
 * CreateProfileLegalFrg. Tap and swipe fetch the profile first through
 * AccountFragment.fetchProfile, as editable for a tap and read-only for a swipe. A long press
 * navigates at once, read-only, and passes the row under "data".
 */
package app.binding;

import android.os.Bundle;
import android.view.View;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.profile.profileV2.index.ProfileIndexData;
import ir.normevia.idpay.view.ui.fragment.profile.account.AccountFragment;
import ir.normevia.idpay.view.util.ViewUtils;

import app.callbacks4.ItemSwipeListener;

/**
 * Listener for legal entity profile items.
 */
public class LegalAccountItemClickListener implements ItemSwipeListener {
  public final AccountFragment fragment;

  public LegalAccountItemClickListener(AccountFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(View v, Object item, int position) {
    final ProfileIndexData data = (ProfileIndexData) item;
    // Unlike the natural-person listener, none of these handlers change fragment.firstLoad, so
    // returning from a legal profile keeps whatever load state the fragment had.
    final Bundle bundle = new Bundle();
    bundle.putBoolean("show", true);
    bundle.putBoolean("isEditable", true);
    AccountFragment.fetchProfile(fragment, bundle, R.id.createProfileLegalFrg, data);
  }

  @Override
  public void onItemLongClick(View v, Object item, int position) {
    final ProfileIndexData data = (ProfileIndexData) item;
    final Bundle bundle = new Bundle();
    bundle.putParcelable("data", data);
    bundle.putBoolean("show", true);
    bundle.putBoolean("isEditable", false);
    ViewUtils.NAV(v, R.id.accountFragment, R.id.createProfileLegalFrg, bundle);
  }

  @Override
  public void onItemSwipe(View v, Object item, int position) {
    final ProfileIndexData data = (ProfileIndexData) item;
    final Bundle bundle = new Bundle();
    bundle.putBoolean("show", true);
    bundle.putBoolean("isEditable", false);
    AccountFragment.fetchProfile(fragment, bundle, R.id.createProfileLegalFrg, data);
  }
}
