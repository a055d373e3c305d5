/*
 * Plain mutable holder for an account's verification flag, phone, name and a LastStatus object. It
 * is built either empty and filled through setters, or all at once through the four-argument
 * constructor.
 */
package ir.normevia.idpay.services.model.profile;

import ir.normevia.idpay.services.model.profile.profileV2.index.LastStatus;

public class AccountProfileModel {
    /**
     * Boxed, so it is null until set and getVerify can return null; unboxing that result into a
     * boolean would throw NullPointerException.
     */
    private Boolean isVerify;
    private String phone, name;
    private LastStatus lastStatus;

    public AccountProfileModel() {
    }

    public LastStatus getLastStatus() {
        return lastStatus;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public Boolean getVerify() {
        return isVerify;
    }

    public void setLastStatus(LastStatus lastStatus) {
        this.lastStatus = lastStatus;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setVerify(Boolean verify) {
        isVerify = verify;
    }

    public AccountProfileModel(Boolean isVerify, String phone, String name, LastStatus lastStatus) {
        this.isVerify = isVerify;
        this.phone = phone;
        this.name = name;
        this.lastStatus = lastStatus;
    }
}
