/*
 * Routes clicks from several screens through one listener. The constructor fixes a target object
 * and an integer action id, and onClick casts target to the screen type that id selects before
 * acting on it. Ids 0 to 3 each have their own case, and any other id falls to the default case.
 * The caller must pair each id with a target of the matching type, or the cast throws
 * ClassCastException when the view is clicked.
 */
package app.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.activity.MsgActivity;
import ir.normevia.idpay.view.ui.fragment.business.transaction.settlement.TransactionsSettlementFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.old.BillGasConfirmFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.ViolationFrgV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.TransactionDetailFragment;
import ir.normevia.idpay.view.util.ViewUtils;

public final class ActionClickListener implements View.OnClickListener {
  public final int actionId;
  public final Object target;

  public ActionClickListener(Object target, int actionId) {
    this.actionId = actionId;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    // actionId picks which screen's click handling runs on target
    switch (actionId) {
      case 0: {
        Activity activity = (MsgActivity) target;
        activity.finish();
        break;
      }
      case 1: {
        TransactionsSettlementFrg fragment = (TransactionsSettlementFrg) target;
        fragment.requireActivity().finish();
        break;
      }
      // Dismisses the dialog through the fragment's callback before navigating. It passes balance
      // under "amount" and the numeric amount, converted to text, under "amount_req".
      case 2: {
        BillGasConfirmFrg fragment = (BillGasConfirmFrg) target;
        fragment.callback.dismissDialog();
        Bundle bundle = new Bundle();
        bundle.putString("amount", fragment.balance);
        bundle.putString("amount_req", String.valueOf(fragment.amount));
        ViewUtils.navigate(fragment.getView(), R.id.billGasConfirmFrg, R.id.walletIncreaseMobileFrg, bundle);
        break;
      }
      // Tags the fragment's stored intent with the violation-history destination id, then starts
      // it from the host activity.
      case 3: {
        ViolationFrgV2 fragment = (ViolationFrgV2) target;
        fragment.intent.putExtra("id_dest", R.id.violationHistoryFrg);
        fragment.requireActivity().startActivity(fragment.intent);
        break;
      }
      // Any id outside 0 to 3, negative ones included, is a back press on a transaction detail
      // fragment.
      default: {
        TransactionDetailFragment fragment = (TransactionDetailFragment) target;
        fragment.requireActivity().onBackPressed();
        break;
      }
    }
  }
}
