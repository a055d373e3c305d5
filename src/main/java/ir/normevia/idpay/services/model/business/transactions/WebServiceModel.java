/*
 * Describes one web service entry parsed by Gson: a type string and a list of ModelListX options.
 */
package ir.normevia.idpay.services.model.business.transactions;

import ir.normevia.idpay.services.model.ModelListX;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class WebServiceModel {

    /**
     * Starts as null and stays null when the JSON has no options key, so callers must check before
     * iterating. An empty JSON array yields an empty list instead.
     */
    @SerializedName("options")
    private List<ModelListX> options = null;
    @SerializedName("type")
    private String type;

    public List<ModelListX> getOptions() {
        return options;
    }

    public String getType() {
        return type;
    }

    public void setOptions(List<ModelListX> options) {
        this.options = options;
    }

    public void setType(String type) {
        this.type = type;
    }
}
