package walletui;

import com.google.gson.reflect.TypeToken;

import ir.normevia.idpay.services.model.business.account.RecordAccountSummeryBModel;
import ir.normevia.idpay.view.ui.fragment.business.wallet.CashOutWalletFragment;

/**
 * The subclass keeps RecordAccountSummeryBModel available at runtime for Gson. The fragment
 * argument is not stored.
 */
public class AccountTypeHolder extends TypeToken<RecordAccountSummeryBModel> {
    public AccountTypeHolder(CashOutWalletFragment fragment) {
    }
}
