/*
 * Plain holder for one pad key: an int id, a number string, an int icon and a showNumber flag. The
 * constructor sets all four and setters can change them. It has no JSON or parcel mapping.
 */
package ir.normevia.idpay.services.model;

public class PadModel {
    private int id;
    private String number;
    private int icon;
    private boolean showNumber;

    public PadModel(int id, String number, int icon, boolean showNumber) {
        this.id = id;
        this.number = number;
        this.icon = icon;
        this.showNumber = showNumber;
    }

    public int getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public boolean isShowNumber() {
        return showNumber;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setShowNumber(boolean showNumber) {
        this.showNumber = showNumber;
    }
}
