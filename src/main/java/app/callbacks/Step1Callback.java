/*
 * Callback contract through which a request-money step 1 fragment is handed to an implementer.
 */
package app.callbacks;

import ir.normevia.idpay.view.ui.fragment.business.request.RequestMoneyStep1Fragment;

public interface Step1Callback
{
    void bindFragment ( RequestMoneyStep1Fragment fragment );
}
