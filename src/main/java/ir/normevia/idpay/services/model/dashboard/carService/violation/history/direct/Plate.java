/*
 * Gson model for the plate in a direct-payment entry. The label is read as a string, while id,
 * name and number are typed Object. With Object fields, Gson picks the Java type from the JSON
 * value itself. By default a number arrives as a Double, a string as a String and an object as a
 * map, so callers must check the runtime type before casting.
 */
package ir.normevia.idpay.services.model.dashboard.carService.violation.history.direct;

import com.google.gson.annotations.SerializedName;

public class Plate {
    @SerializedName("id")
    private Object id;

    @SerializedName("label")
    private String label;

    @SerializedName("name")
    private Object name;

    @SerializedName("number")
    private Object number;

    public Object getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public Object getName() {
        return name;
    }

    public Object getNumber() {
        return number;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setName(Object name) {
        this.name = name;
    }

    public void setNumber(Object number) {
        this.number = number;
    }
}
