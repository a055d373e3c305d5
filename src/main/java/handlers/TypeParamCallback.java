package handlers;

import ir.normevia.idpay.services.model.dashboard.TitleModel;
import ir.normevia.idpay.view.util.Optional2;

import java.util.HashMap;

/**
 * Puts the id of the chosen violation filter type into the order query, under "filter[type]".
 */
public final class TypeParamCallback {
    public final HashMap<String, Object> params;
    public final int kind;

    public TypeParamCallback(HashMap<String, Object> params, int kind) {
        this.params = params;
        this.kind = kind;
    }

    public void accept(TitleModel value) {
        Optional2<String> id = value.getId();
        params.put("filter[type]", id.isPresent() ? id.value : "");
    }
}
