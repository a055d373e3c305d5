package ir.normevia.idpay.services.model.dashboard.card;

import json.JsonName;

public class CardInfoModel extends BaseStatusCard {

    /**
     * The JSON key is source_index, but the Java name is cardIndex.
     */
    @JsonName(value = "source_index")
    private String cardIndex;

    public String getCardIndex() {
        return cardIndex;
    }

    public void setCardIndex(String cardIndex) {
        this.cardIndex = cardIndex;
    }

}
