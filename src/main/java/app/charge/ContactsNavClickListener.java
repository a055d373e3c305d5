/*
 * Stateless click handler that navigates from the charge main screen to contacts search. The
 * shared INSTANCE can be set on any number of views.
 */
package app.charge;

import android.view.View;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.dashboard.charge.ChargeMainFrg;
import ir.normevia.idpay.view.util.ViewUtils;

public final class ContactsNavClickListener implements View.OnClickListener {
    public static final ContactsNavClickListener INSTANCE = new ContactsNavClickListener();
    @Override
    public final void onClick(View view) {
        ViewUtils.navigate(view, R.id.chargeMainFrg, R.id.contactsSearchFragment);
    }

}
