/*
 * Plain holder built in code, not by Gson: id, name and icon are set once in the constructor and
 * only read afterwards.
 */
package ir.normevia.idpay.services.model.dashboard.zaldeRa;

/**
 * One city service of the purchase history menu.
 */
public class LastPurchaseModel {
    private int id;
    private String name;
    private int icon;

    public LastPurchaseModel(int id, String name, int icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
