/*
 * Ties an SMS retriever listener to an OtpFragment, holding that fragment in a final field.
 */
package app.listeners;

import app.dao.SmsRetrieverReceiver;
import ir.normevia.idpay.view.ui.fragment.OtpFragment;

public class OtpFragmentCallback implements SmsRetrieverReceiver.SmsListener {
    public final OtpFragment fragment;

    public OtpFragmentCallback(OtpFragment fragment) {
        this.fragment = fragment;
    }
}
