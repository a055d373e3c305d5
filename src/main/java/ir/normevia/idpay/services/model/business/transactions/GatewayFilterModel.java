/*
 * Describes one selectable filter: a type string and a list of GatewayModel options, both filled
 * by Gson from the type and options keys.
 */
package ir.normevia.idpay.services.model.business.transactions;

import ir.normevia.idpay.services.model.business.webServices.GatewayModel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GatewayFilterModel {

    @SerializedName("type")
    private String type;
    /**
     * Stays null when the options key is absent, so check it before building a choice list.
     */
    @SerializedName("options")
    private List<GatewayModel> options = null;

    public List<GatewayModel> getOptions() {
        return options;
    }

    public String getType() {
        return type;
    }

    public void setOptions(List<GatewayModel> options) {
        this.options = options;
    }

    public void setType(String type) {
        this.type = type;
    }

}
