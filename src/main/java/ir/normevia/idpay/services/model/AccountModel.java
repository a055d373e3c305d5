/*
 * Gson data holder for one account record with six String fields. Each field is bound to the JSON
 * key in its SerializedName, so renaming a Java field leaves the wire format unchanged. It can be
 * filled by Gson through the empty constructor or all at once by the six-argument one.
 */
package ir.normevia.idpay.services.model;

import com.google.gson.annotations.SerializedName;

public class AccountModel {
    @SerializedName("bundle")
    private String bundle;

    @SerializedName("title")
    private String title;

    @SerializedName("name")
    private String name;

    @SerializedName("bank")
    private String bank;

    @SerializedName("number")
    private String number;

    @SerializedName("iban")
    private String iban;

    /**
     * Gson uses this constructor when it deserializes; any key absent from the JSON leaves its
     * field null.
     */
    public AccountModel() {
    }

    public String getBank() {
        return bank;
    }

    public String getBundle() {
        return bundle;
    }

    public String getIban() {
        return iban;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getTitle() {
        return title;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBundle(String bundle) {
        this.bundle = bundle;
    }

    public void setIban(String iban) {
        this.iban = iban;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Arguments follow field declaration order (bundle, title, name, bank, number, iban); all are
     * Strings, so swapping two still compiles.
     */
    public AccountModel(String bundle, String title, String name, String bank, String number, String iban) {
        this.bundle = bundle;
        this.title = title;
        this.name = name;
        this.bank = bank;
        this.number = number;
        this.iban = iban;
    }
}
