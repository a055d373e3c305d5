package ir.normevia.idpay.services.model.business.account.v2.index;

import com.google.gson.annotations.SerializedName;

/**
 * A filter the account list accepts, by its value type.
 */
public class TypeTitleModel {
    @SerializedName("type")
    private String type;
}
