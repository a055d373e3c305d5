/*
 * Shared click handler whose actionId picks the navigation. Id 0 navigates between the bill
 * receipt and bill main destinations through ViewUtils, and any other value opens the vegetable
 * history destination.
 */
package app.actions;

import android.view.View;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillReceiptV2Frg;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.HistoryVegetableFrg;
import ir.normevia.idpay.view.util.ViewUtils;

public final class ClickActionListener implements View.OnClickListener {
      public final int actionId;

      @Override
      public final void onClick(View view) {
            switch (actionId) {
                  case 0:
                        int flag = BillReceiptV2Frg.DEFAULT_FLAG;
                        ViewUtils.navigateBetween(view, R.id.billReceiptV2Frg, R.id.billMainV2Frg);
                        break;
                  default:
                        String DEFAULT_FLAG_ = HistoryVegetableFrg.service;
                        ViewUtils.navigateTo(view, R.id.historyVegetableFrg);
                        break;
            }
      }

      public ClickActionListener(int i) {

            this.actionId = i;
      }

      /**
       * Two ready instances let callers reuse one listener per action; ids 0 and 1 select the two
       * branches of onClick.
       */
      public final static ClickActionListener billReceiptListener = new ClickActionListener(0);
      public final static ClickActionListener historyListener = new ClickActionListener(1);

}
