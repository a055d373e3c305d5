/*
 * Holds a list response for tickets. Gson fills "data" with RecordShowTicketModel items and maps
 * "meta" onto a ModelAttachment rather than the Meta class in this package.
 */
package ir.normevia.idpay.services.model.profile.ticket.ticketV2;

import ir.normevia.idpay.services.model.ModelAttachment;
import ir.normevia.idpay.services.model.profile.ticket.RecordShowTicketModel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RetrieveTicketResponse {
    @SerializedName(value = "data")
    private List<RecordShowTicketModel> data;
    /**
     * The Java name differs from the JSON key; the annotation alone binds it to "meta", so
     * renaming the field is harmless but changing the annotation string leaves it null.
     */
    @SerializedName(value = "meta")
    private ModelAttachment modelAttachment;

    /**
     * Null if "data" is missing from the response; empty if it arrives as an empty array.
     */
    public List<RecordShowTicketModel> getData() {
        return data;
    }

    public ModelAttachment getModelAttachment() {
        return modelAttachment;
    }

    public void setData(List<RecordShowTicketModel> data) {
        this.data = data;
    }

    public void setModelAttachment(ModelAttachment modelAttachment) {
        this.modelAttachment = modelAttachment;
    }
}
