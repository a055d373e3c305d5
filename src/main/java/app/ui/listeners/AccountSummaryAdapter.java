/*
 * Gson TypeToken subclass that fixes RecordAccountSummeryBModel as the captured generic type, for
 * use wherever Gson needs that full type at run time.
 */
package app.ui.listeners;

import ir.normevia.idpay.services.model.business.account.RecordAccountSummeryBModel;
import ir.normevia.idpay.view.ui.fragment.business.wallet.CashOutWalletFragment;

public class AccountSummaryAdapter extends com.google.gson.reflect.TypeToken<RecordAccountSummeryBModel> {
    public AccountSummaryAdapter(CashOutWalletFragment fragment) {
    }
}
