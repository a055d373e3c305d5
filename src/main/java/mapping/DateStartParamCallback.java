package mapping;

import ir.normevia.idpay.services.model.dashboard.TitleModel;
import ir.normevia.idpay.view.util.Optional2;

import java.util.HashMap;

/**
 * Puts the id of the violation filter start date into the order query, under "filter[created_after]".
 */
public final class DateStartParamCallback {
    public final HashMap<String, Object> params;
    public final int kind;

    public DateStartParamCallback(HashMap<String, Object> params, int kind) {
        this.params = params;
        this.kind = kind;
    }

    public void accept(TitleModel value) {
        Optional2<String> id = value.getId();
        params.put("filter[created_after]", id.isPresent() ? id.value : "");
    }
}
