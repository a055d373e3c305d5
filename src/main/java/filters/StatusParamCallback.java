package filters;

import ir.normevia.idpay.services.model.dashboard.TitleModel;
import ir.normevia.idpay.view.util.Optional2;

import java.util.HashMap;

/**
 * Puts the id of the chosen violation filter status into the order query.
 */
public final class StatusParamCallback {
    public final HashMap<String, Object> params;
    public final int kind;

    public StatusParamCallback(HashMap<String, Object> params, int kind) {
        this.params = params;
        this.kind = kind;
    }

    public void accept(TitleModel value) {
        Optional2<String> id = value.getId();
        params.put("filter[currentStatus.status]", id.isPresent() ? id.value : "");
    }
}
