/*
 * Groups the descriptive attributes attached to a QR ticket payment, each read by Gson from its
 * own key into a nested object. Every field except name uses OptionTitleValue, and name uses Name.
 * The fields are independent, so a key absent from the JSON leaves only that field null. The
 * accessors return the stored reference without checks.
 */
package ir.normevia.idpay.services.model.dashboard.zaldeRa.ticket.payment;

import com.google.gson.annotations.SerializedName;

public class Metadata {
    @SerializedName("barcode_type")
    private OptionTitleValue barcodeType;
    @SerializedName("color")
    private OptionTitleValue color;
    @SerializedName("destination")
    private OptionTitleValue destination;
    /**
     * Bound to the literal key "four", just as the field below is bound to "three". Changing
     * either SerializedName string breaks the match with the JSON, whatever the Java field is
     * named.
     */
    @SerializedName("four")
    private OptionTitleValue four;
    @SerializedName("image")
    private OptionTitleValue image;
    @SerializedName("line_code")
    private OptionTitleValue lineCode;
    /**
     * Unlike its siblings, this field uses Name, so what Gson expects under "name" is whatever
     * shape Name declares, not the OptionTitleValue shape.
     */
    @SerializedName("name")
    private Name name;
    @SerializedName("plate")
    private OptionTitleValue plate;
    @SerializedName("source")
    private OptionTitleValue source;
    @SerializedName("three")
    private OptionTitleValue three;
    @SerializedName("type")
    private OptionTitleValue type;

    public void setBarcodeType(OptionTitleValue barcodeType) {
        this.barcodeType = barcodeType;
    }

    public void setColor(OptionTitleValue color) {
        this.color = color;
    }

    public void setDestination(OptionTitleValue destination) {
        this.destination = destination;
    }

    public void setFour(OptionTitleValue four) {
        this.four = four;
    }

    public void setImage(OptionTitleValue image) {
        this.image = image;
    }

    public void setLineCode(OptionTitleValue lineCode) {
        this.lineCode = lineCode;
    }

    public void setName(Name name) {
        this.name = name;
    }

    public void setPlate(OptionTitleValue plate) {
        this.plate = plate;
    }

    public void setSource(OptionTitleValue source) {
        this.source = source;
    }

    public void setThree(OptionTitleValue three) {
        this.three = three;
    }

    public void setType(OptionTitleValue type) {
        this.type = type;
    }

    public OptionTitleValue getBarcodeType() {
        return barcodeType;
    }

    public OptionTitleValue getColor() {
        return color;
    }

    public OptionTitleValue getDestination() {
        return destination;
    }

    public OptionTitleValue getFour() {
        return four;
    }

    public OptionTitleValue getImage() {
        return image;
    }

    public OptionTitleValue getLineCode() {
        return lineCode;
    }

    public Name getName() {
        return name;
    }

    public OptionTitleValue getPlate() {
        return plate;
    }

    public OptionTitleValue getSource() {
        return source;
    }

    public OptionTitleValue getThree() {
        return three;
    }

    public OptionTitleValue getType() {
        return type;
    }
}
