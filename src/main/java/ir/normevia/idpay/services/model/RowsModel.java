/*
 * Holds one display row of string fields: title, subtitle, code, tag, date and badge. The two
 * constructors that take values fill different subsets and take code in different positions, so
 * argument order matters when calling them.
 */
package ir.normevia.idpay.services.model;

public class RowsModel {
    private String title;
    private String code;
    private String tag;
    private String date;
    private String subTitle;
    private String badge;

    /**
     * Sets title, subTitle, code, date and badge, and tag stays null. Here code is the third
     * argument, after subTitle.
     */
    public RowsModel(String title, String subTitle, String code, String date, String badge) {
        this.title = title;
        this.subTitle = subTitle;
        this.code = code;
        this.date = date;
        this.badge = badge;
    }

    public String getBadge() {
        return badge;
    }

    public String getCode() {
        return code;
    }

    public String getDate() {
        return date;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Sets title, code, tag and date, and subTitle and badge stay null. Here code is the second
     * argument.
     */
    public RowsModel(String title, String code, String tag, String date) {
        this.title = title;
        this.code = code;
        this.tag = tag;
        this.date = date;
    }

    public RowsModel() {
    }
}
