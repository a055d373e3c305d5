/*
 * Has the same shape as DocOperationTypeV3 but holds DocOptionV3 entries: a "type" string plus an
 * "options" list, both set by Gson.
 */
package ir.normevia.idpay.services.model.business.wallet.docv3;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DocTypeV3 {

    @SerializedName("type")
    private String type;

    /**
     * Null when the "options" key is absent.
     */
    @SerializedName("options")
    private List<DocOptionV3> options = null;

    public List<DocOptionV3> getOptions() {
        return options;
    }

    public String getType() {
        return type;
    }

    public void setOptions(List<DocOptionV3> options) {
        this.options = options;
    }

    public void setType(String type) {
        this.type = type;
    }
}
