/*
 * Handles the one-time result event of a resend started by ResendRequestCallback. It ends the
 * loading state on the animated view and shows either a success text or the message carried by the
 * event.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.business.account.CreatedModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVTextAnimation;
import ir.normevia.idpay.view.ui.fragment.business.request.IndexRequestFrg;

import app.response.Event;

public final class CreateResultObserver implements Observer {

    public final IndexRequestFrg fragment;
    public final CVTextAnimation animation;

    public CreateResultObserver(IndexRequestFrg fragment, CVTextAnimation animation) {
        this.fragment = fragment;
        this.animation = animation;
    }

    @Override
    public final void onChanged(Object eventObj) {
        IndexRequestFrg fragment = this.fragment;
        CVTextAnimation animation = this.animation;
        Event event = (Event) eventObj;
        int ID = IndexRequestFrg.INITIAL_VALUE;
        Integer code = event.status;
        String message = event.message;
        // Acts only when getContentIfNotHandled returns content; on null the animation stays in
        // its loading state and no message is shown.
        if ((CreatedModel) event.getContentIfNotHandled() != null) {
            animation.showContent(false);
            // Both 200 and 201 count as success, and any other code, such as 400, shows the
            // event's own message. The comparison unboxes the Integer status, so the event must
            // carry a non-null status.
            if ((code != 200) && (code != 201))
                ApplicationC.showMessage(fragment.requireActivity(), null, message);
            else
                ApplicationC.showMessage(fragment.requireActivity(), null, fragment.getString(R.string.action_suc));
        }
    }
}
