package app.fragment.internet;

import android.view.View;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.util.ViewUtils;

/**
 * Logo of the wallet transfer screen: opens the contact picker, which hands the chosen phone back
 * under "phone".
 */
public final class LogoClickListener implements View.OnClickListener {
    public static final LogoClickListener INSTANCE = new LogoClickListener();

    @Override
    public final void onClick(View view) {
        ViewUtils.navigate(view, R.id.walletTransferMobileFrg, R.id.contactsSearchFragment);
    }
}
