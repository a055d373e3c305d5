/*
 * Hands the SMS consent intent to TransferCardFrg, which starts it for a result under its
 * smsRequestCode; a consent timeout is ignored.
 */
package app.ui.callback;

import android.content.Intent;

import app.dao.SmsConsentReceiver;

import ir.normevia.idpay.view.ui.fragment.dashboard.card.TransferCardFrg;

public class TransferActivityResultListener implements SmsConsentReceiver.ConsentListener {
    public final TransferCardFrg frg;

    public TransferActivityResultListener(TransferCardFrg transferCardFrg) {
        this.frg = transferCardFrg;
    }

    @Override
    public void onConsentIntent(Intent consentIntent) {
        // The result comes back to the fragment under smsRequestCode, and no options bundle is
        // passed.
        this.frg.startActivityForResult(consentIntent, this.frg.smsRequestCode, null);
    }

    @Override
    public void onConsentTimeout() { }
}
