/*
 * Routes clicks from several screens through one listener. The constructor fixes a target and an
 * action id, and onClick casts target to the type that id selects. Ids 0 to 3 have their own
 * cases, and every other id falls to the default case. A target whose type does not match its id
 * fails with ClassCastException only when the view is clicked.
 */
package app.base;

import android.app.Activity;
import android.view.View;

import ir.normevia.idpay.view.ui.activity.StoreActivity;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.direct.InquiryDirectViolation;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.EditSubwayCardFragment;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.VegetableFieldFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletDecreaseMobileFrg;

public final class ZaldeRaClickListener implements View.OnClickListener {
  public final int actionId;
  public final Object target;

  public ZaldeRaClickListener(Object target, int actionId) {
    this.actionId = actionId;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    // actionId picks which screen's click handling runs on target
    switch (actionId) {
      case 0: {
        Activity activity = (StoreActivity) target;
        activity.finish();
        break;
      }
      // Ids 1 and 3 only dismiss a dialog held by the target fragment, leaving the screen in
      // place.
      case 1:
        ((InquiryDirectViolation) target).dialogHelper.dismissDialog();
        break;
      case 2: {
        EditSubwayCardFragment fragment = (EditSubwayCardFragment) target;
        fragment.requireActivity().onBackPressed();
        break;
      }
      case 3:
        ((VegetableFieldFrg) target).loadingDialog.dismissDialog();
        break;
      // Any unlisted id, negative ones included, becomes a back press on the wallet-decrease
      // fragment's activity.
      default: {
        WalletDecreaseMobileFrg fragment = (WalletDecreaseMobileFrg) target;
        fragment.requireActivity().onBackPressed();
        break;
      }
    }
  }
}
