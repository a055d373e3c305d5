package ir.normevia.idpay.services.model;

import com.google.gson.annotations.SerializedName;

/**
 * One custom field of a gateway config: its input type, the field type code (title), its label and
 * help text.
 */
public class ConfigCustomValue {
    @SerializedName("type")
    private String type;
    @SerializedName("title")
    private String title;
    @SerializedName("label")
    private String label;
    @SerializedName("description")
    private String description;

    public ConfigCustomValue() {
    }

    public ConfigCustomValue(String type, String title, String label, String description) {
        this.type = type;
        this.title = title;
        this.label = label;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return label;
    }

    public String getDescription() {
        return description;
    }
}
