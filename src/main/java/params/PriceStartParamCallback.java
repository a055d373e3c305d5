package params;

import app.binding.ProfileBindingUtils;

import java.util.HashMap;

/**
 * Puts the violation filter lower amount into the order query, under "filter[amount_from]".
 */
public final class PriceStartParamCallback {
    public final HashMap params;
    public final int kind;

    public PriceStartParamCallback(HashMap params, int kind) {
        this.params = params;
        this.kind = kind;
    }

    public void accept(String value) {
        ProfileBindingUtils.putMappedValue(value, params, "filter[amount_from]");
    }
}
