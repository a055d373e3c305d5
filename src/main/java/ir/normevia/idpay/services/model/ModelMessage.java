/*
 * Carries a message from JSON through Gson: a type string, an id, and a nested object under the
 * "params" key mapped into ModelParams.
 */
package ir.normevia.idpay.services.model;

import com.google.gson.annotations.SerializedName;

public class ModelMessage {

    @SerializedName("type")
    private String type;

    @SerializedName("id")
    private String id;

    /**
     * Null when the JSON has no "params" key.
     */
    @SerializedName("params")
    private ModelParams params;

    public String getId() {
        return id;
    }

    public ModelParams getParams() {
        return params;
    }

    public String getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setParams(ModelParams params) {
        this.params = params;
    }

    public void setType(String type) {
        this.type = type;
    }
}
