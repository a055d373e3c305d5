/*
 * Routes taps, long presses and swipes on natural-person profile rows of AccountFragment to the
 * CreateProfileNaturalFrg screen. Tap and swipe both go through AccountFragment.fetchProfile and
 * differ only in the isEditable flag, which is true for a tap and false for a swipe. A long press
 * skips the fetch and navigates directly, read-only, with the row itself under "data". Each
 * handler first sets fragment.firstLoad to false.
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
 * Listener for natural person profile items.
 */
public class AccountItemClickListener implements ItemSwipeListener {
  public final AccountFragment fragment;

  public AccountItemClickListener(AccountFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(View v, Object item, int position) {
    final ProfileIndexData data = (ProfileIndexData) item;
    final Bundle bundle = new Bundle();
    bundle.putBoolean("show", true);
    bundle.putBoolean("isEditable", true);
    // Cleared before leaving so the account list is not treated as a first load on return;
    // AccountResumeObserver sets it back to true when a "shouldRefresh" entry is present on
    // resume.
    fragment.firstLoad = false;
    AccountFragment.fetchProfile(fragment, bundle, R.id.createProfileNaturalFrg, data);
  }

  @Override
  public void onItemLongClick(View v, Object item, int position) {
    final ProfileIndexData data = (ProfileIndexData) item;
    final Bundle bundle = new Bundle();
    bundle.putParcelable("data", data);
    bundle.putBoolean("show", true);
    bundle.putBoolean("isEditable", false);
    fragment.firstLoad = false;
    ViewUtils.NAV(v, R.id.accountFragment, R.id.createProfileNaturalFrg, bundle);
  }

  @Override
  public void onItemSwipe(View v, Object item, int position) {
    final ProfileIndexData data = (ProfileIndexData) item;
    final Bundle bundle = new Bundle();
    bundle.putBoolean("show", true);
    bundle.putBoolean("isEditable", false);
    fragment.firstLoad = false;
    AccountFragment.fetchProfile(fragment, bundle, R.id.createProfileNaturalFrg, data);
  }
}
