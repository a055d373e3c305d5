/*
 * Holds one dashboard tile's id, title, icon and a show-soon flag, all fixed by the constructor.
 * Only the loading flag changes afterward, through setLoading.
 */
package ir.normevia.idpay.services.model;

/**
 * One service tile of the dashboard.
 */
public class MainModel {
    private int id;
    private String title;
    private int icon;
    private boolean showSoon;
    /**
     * The constructor does not set this, so every tile starts with loading false until
     * setLoading(true) is called.
     */
    private boolean loading;

    public MainModel(int id, String title, int icon, boolean showSoon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.showSoon = showSoon;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isShowSoon() {
        return showSoon;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
