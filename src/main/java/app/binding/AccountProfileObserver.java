/*
 * Handles the profile index response for AccountFragment. It stops the refresh and toolbar
 * spinners, then either sorts the returned profiles into the natural and legal adapters or shows
 * the first error.
 */
package app.binding;

import androidx.lifecycle.Observer;

import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.profile.profileV2.index.ProfileIndexData;
import ir.normevia.idpay.services.model.profile.profileV2.index.ProfileIndexResponse;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.profile.account.AccountFragment;

import java.util.List;

import app.response.Event;

/**
 * Observer for profile data changes.
 */
public class AccountProfileObserver implements Observer {
  public final AccountFragment fragment;

  public AccountProfileObserver(AccountFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(Object o) {
    Event event = (Event) o;
    // The spinners are touched only while the fragment's binding exists, so a response that
    // arrives after the view is gone does not reach those widgets.
    if (fragment.binding != null) {
      fragment.swipeRefresh.setRefreshing(false);
      fragment.toolbar.setLoading(false);
    }

    Integer status = event.status;
    ProfileIndexResponse data = (ProfileIndexResponse) event.getContentIfNotHandled();
    List<ErrorsModel> errors = event.errors;

    if (status == 200 || status == 201) {
      if (data != null && data.getData() != null) {
        List<ProfileIndexData> items = data.getData();
        for (ProfileIndexData item : items) {
          // Type ids are matched case-insensitively, and each match is appended with addItem; a
          // profile whose type is neither PERSONAL nor LEGAL is dropped.
          if (item.getType().getId().equalsIgnoreCase("PERSONAL")) {
            fragment.naturalOwnerAdapter.addItem(item);
          } else if (item.getType().getId().equalsIgnoreCase("LEGAL")) {
            fragment.legalOwnerAdapter.addItem(item);
          }
        }
      }
    } else {
      // A null or empty error list shows nothing; otherwise only the first error's localized
      // detail is shown.
      if (errors != null && errors.size() > 0) {
        ApplicationC.showSnackbar(fragment.requireActivity(), null, errors.get(0).getDetailLocale());
      }
    }
  }
}
