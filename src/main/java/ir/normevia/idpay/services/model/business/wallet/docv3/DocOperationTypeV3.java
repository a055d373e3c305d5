/*
 * Pairs a type string with a list of DocOption__1V3 entries, both filled by Gson from the "type"
 * and "options" keys.
 */
package ir.normevia.idpay.services.model.business.wallet.docv3;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DocOperationTypeV3 {

    @SerializedName("type")
    private String type;

    /**
     * Stays null, not empty, when the JSON has no "options" key.
     */
    @SerializedName("options")
    private List<DocOption__1V3> options = null;

    public List<DocOption__1V3> getOptions() {
        return options;
    }

    public String getType() {
        return type;
    }

    public void setOptions(List<DocOption__1V3> options) {
        this.options = options;
    }

    public void setType(String type) {
        this.type = type;
    }
}
