/*
 * Applies a taxi inquiry result, delivered through the observer QrScannedObserver registers, to
 * TaxiTicketFrg. When content arrives and the fragment still has its binding, it stops the
 * continue button's loading state. A 200 status then loads the inquiry image into the avatar view
 * and shows the taxi info; any other status shows the not_validate_qr message. Events without
 * content, or arriving after the binding is gone, change nothing.
 */
package app.zaldera.listener;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import app.response.Event;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ModelDataSingle;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.taxi.InquiryTaxiModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.TaxiTicketFrg;
import ir.normevia.idpay.view.util.Optional2;
import ir.normevia.idpay.view.util.ViewUtils;

public final class TaxiInquiryObserver implements Observer {

    public final TaxiTicketFrg taxiFragment;

    @Override
    public final void onChanged(Object object) {
        TaxiTicketFrg taxiFragment = this.taxiFragment;
        Event event = (Event) object;
        Integer status = event.status;
        ModelDataSingle single = (ModelDataSingle) event.getContentIfNotHandled();
        if (single != null && taxiFragment.binding != null) {
            taxiFragment.continueButton.setLoading(false);
            // intValue() throws NullPointerException if the status is null.
            if (status.intValue() == 200) {
                ImageView avatar = taxiFragment.avatarView.getAvatar();
                // On a 200 response, data, metadata and image must be non-null, or this line
                // throws NullPointerException.
                Optional2 value = ((InquiryTaxiModel) single.getData()).getMetadata().getImage().getValue();
                // Falls back to an empty image address when the inquiry has no avatar
                ViewUtils.loadImage(avatar, (String) (value.isPresent() ? value.value : ""));
                // executePendingBindings applies pending binding changes right away, before
                // showTaxiInfo runs.
                taxiFragment.binding.executePendingBindings();
                taxiFragment.showTaxiInfo();
            } else {
                ApplicationC.showSnackbar(taxiFragment.requireActivity(), null, taxiFragment.getString(R.string.not_validate_qr));
            }
        }
    }

    public TaxiInquiryObserver(TaxiTicketFrg taxiFragment) {
        this.taxiFragment = taxiFragment;
    }
}
