package ir.normevia.idpay.services.model.business.wallet.docv3;

import com.google.gson.annotations.SerializedName;

/**
 * A filter the wallet document list accepts, by its value type.
 */
public class DocCreatedAfterV3 {
    @SerializedName("type")
    private String type;
}
