/*
 * Watches a navigation back-stack entry and, on each resume, flags AccountFragment for a fresh
 * load when the entry's saved state holds "shouldRefresh".
 */
package app.binding;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ir.normevia.idpay.view.ui.fragment.profile.account.AccountFragment;

public final class AccountResumeObserver implements LifecycleEventObserver {
  public final AccountFragment fragment;

  public final androidx.navigation.NavBackStackEntry savedState;

  public AccountResumeObserver(AccountFragment fragment, androidx.navigation.NavBackStackEntry savedState) {
    super();
    this.fragment = fragment;
    this.savedState = savedState;
  }

  @Override
  public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    // A "shouldRefresh" entry left by another screen marks the list for reload.
    if (event.equals(Lifecycle.Event.ON_RESUME) && this.savedState.getSavedStateHandle().contains("shouldRefresh")) {
      // The key is only checked and never removed here, so every later resume sets the flag again
      // for as long as the entry still holds it.
      this.fragment.firstLoad = true;
    }
  }
}
