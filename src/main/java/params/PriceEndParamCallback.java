package params;

import app.binding.ProfileBindingUtils;

import java.util.HashMap;

/**
 * Puts the violation filter upper amount into the order query, under "filter[amount_to]".
 */
public final class PriceEndParamCallback {
    public final HashMap params;
    public final int kind;

    public PriceEndParamCallback(HashMap params, int kind) {
        this.params = params;
        this.kind = kind;
    }

    public void accept(String value) {
        ProfileBindingUtils.putMappedValue(value, params, "filter[amount_to]");
    }
}
