package ir.normevia.idpay.services.model.dashboard.carService.violation.history.direct;

import p9.a_2;

/**
 * id, name and number are typed Object, so any value may arrive and callers must check the runtime
 * type before casting. Only label is a String.
 */
public class Plate {
    @a_2("id")
    private Object id;

    @a_2("label")
    private String label;

    @a_2("name")
    private Object name;

    @a_2("number")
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
