/*
 * Maps a card info reply: the shared status fields of BaseStatusCard plus a single card index
 * string read from the JSON key "source_index".
 */
package ir.normevia.idpay.services.model.dashboard.card;

import com.google.gson.annotations.SerializedName;

public class CardInfoModel extends BaseStatusCard {

    /**
     * The Java name is cardIndex but the JSON key is "source_index"; the annotation, not the field
     * name, decides which key Gson reads.
     */
    @SerializedName(value = "source_index")
    private String cardIndex;

    public String getCardIndex() {
        return cardIndex;
    }

    public void setCardIndex(String cardIndex) {
        this.cardIndex = cardIndex;
    }

}
