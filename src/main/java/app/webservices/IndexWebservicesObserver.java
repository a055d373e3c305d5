/*
 * Handles the result of an action on the webservice list. Once content is present it hides the
 * animation view's content. Then on success it confirms and reloads the list, and otherwise it
 * shows the returned message.
 */
package app.webservices;

import androidx.lifecycle.Observer;

import app.response.Event;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVTextAnimation;
import ir.normevia.idpay.view.ui.fragment.business.webServices.IndexWebServicesFrg;

import java.util.Objects;

public final class IndexWebservicesObserver implements Observer {
    public final IndexWebServicesFrg fragment;
    public final CVTextAnimation animation;


    public IndexWebservicesObserver(final IndexWebServicesFrg frg, final CVTextAnimation animation) {
        this.fragment = frg;
        this.animation = animation;

    }

    @Override
    public final void onChanged(Object o) {
        final IndexWebServicesFrg frg = this.fragment;
        final CVTextAnimation cv = this.animation;
        Event sMessage = (Event) o;
        Objects.requireNonNull(frg);
        final Integer status = sMessage.status;
        final String message = sMessage.message;
        // Nothing happens unless getContentIfNotHandled yields content, and that value is only
        // checked against null.
        final Object response = sMessage.getContentIfNotHandled();
        if (response != null) {
            cv.showContent(false);
            // Status 200 or 201 counts as success. The Integer status is unboxed here, so it must
            // be non-null whenever content is present.
            if (status == 200 || status == 201) {
                ApplicationC.showSnackbar(frg.requireActivity(), null, frg.getString(R.string.action_suc));
                frg.loadWebServices();

            } else {
                ApplicationC.showSnackbar(frg.requireActivity(), null, message);
            }
        }
    }


}
