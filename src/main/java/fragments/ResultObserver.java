package fragments;

import androidx.lifecycle.Observer;

import app.response.Event;

import ir.normevia.idpay.services.model.ModelListIndex;
import ir.normevia.idpay.view.ui.fragment.business.request.RequestMoneyStep3Fragment;
import ir.normevia.idpay.view.util.PreferenceUtil;

/**
 * Gateway list for the last money request step: on 200 the list is saved as the gateway summary
 * and, while the gateway sheet exists, its rows are replaced.
 */
public final class ResultObserver implements Observer {
    public final RequestMoneyStep3Fragment target;
    public final int kind;

    public ResultObserver(RequestMoneyStep3Fragment target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object obj) {
        Event event = (Event) obj;
        Integer status = event.status;
        ModelListIndex model = (ModelListIndex) event.getContentIfNotHandled();
        if (model != null && target.binding != null && status.equals(200)) {
            PreferenceUtil.putObject(target.requireContext(), "gateway_summery", model);
            if (target.sheetAdapter != null) {
                target.sheetAdapter.adapter.setRows(target.buildGatewayRows(model));
            }
        }
    }
}
