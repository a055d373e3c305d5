/*
 * Holds a business menu row's title, subtitle, icon and id. All four are set once in the
 * constructor and only read afterward.
 */
package ir.normevia.idpay.services.model;

/**
 * One menu row of the business tab.
 */
public class ModelBusiness {
    private String title;
    private String subTitle;
    private int icon;
    private int id;

    /**
     * The argument order is title, subTitle, icon, id. Icon and id are both int, so swapping them
     * still compiles.
     */
    public ModelBusiness(String title, String subTitle, int icon, int id) {
        this.title = title;
        this.subTitle = subTitle;
        this.icon = icon;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }
}
