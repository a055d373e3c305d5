package filters;

import ir.normevia.idpay.services.model.dashboard.TitleModel;
import ir.normevia.idpay.view.util.Optional2;

import java.util.HashMap;

/**
 * Puts the id of the violation filter end date into the order query, under "filter[created_before]".
 */
public final class DateEndParamCallback {
    public final HashMap<String, Object> params;
    public final int kind;

    public DateEndParamCallback(HashMap<String, Object> params, int kind) {
        this.params = params;
        this.kind = kind;
    }

    public void accept(TitleModel value) {
        Optional2<String> id = value.getId();
        params.put("filter[created_before]", id.isPresent() ? id.value : "");
    }
}
