package ir.normevia.idpay.services.model.business.transactions;

import com.google.gson.annotations.SerializedName;

/**
 * A filter a transaction list accepts, by its value type.
 */
public class TypeModel {
    @SerializedName("type")
    private String type;
}
