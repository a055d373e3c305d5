package ir.normevia.idpay.services.model.dashboard.bills;

/**
 * One bill service of the bills menu: its service id, title, type key and logo resource.
 */
public class BillMenuModel {
    private int id;
    private String title;
    private String type;
    private int logo;

    public BillMenuModel(int id, String title, String type, int logo) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.logo = logo;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public int getLogo() {
        return logo;
    }
}
