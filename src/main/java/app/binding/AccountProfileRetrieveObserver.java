/*
 * Completes a profile fetch started from AccountFragment. On a 200 or 201 response with data, the
 * retrieved profile is added to fragment.savedArgs under "data", and the app navigates from
 * accountFragment to the destination held in fragment.selectedIndex.
 */
package app.binding;

import androidx.lifecycle.Observer;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.profile.profileV2.RetrieveProfile;
import ir.normevia.idpay.view.ui.fragment.profile.account.AccountFragment;
import ir.normevia.idpay.view.util.ViewUtils;

import app.response.Event;

/**
 * Observer for profile retrieve result.
 */
public class AccountProfileRetrieveObserver implements Observer {
  public final AccountFragment fragment;

  public AccountProfileRetrieveObserver(AccountFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(Object o) {
    Event event = (Event) o;
    if (fragment.binding != null) {
      fragment.toolbar.setLoading(false);
    }

    Integer status = event.status;
    RetrieveProfile data = (RetrieveProfile) event.getContentIfNotHandled();

    // Any other status, or missing content, only clears the toolbar spinner and leaves the user on
    // the list.
    if (status == 200 || status == 201) {
      if (data != null && data.getData() != null) {
        fragment.savedArgs.putParcelable("data", data.getData());
        ViewUtils.NAV(fragment.getView(), R.id.accountFragment, fragment.selectedIndex, fragment.savedArgs);
      }
    }
  }
}
