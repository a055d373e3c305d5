/*
 * Gson binding for the filters object of the account list response. Each of the keys deposit,
 * iban, user_id, created_after and created_before maps to its own TypeTitleModel, and a key absent
 * from the JSON leaves its field null. The accessors only read or replace these references.
 */
package ir.normevia.idpay.services.model.business.account.v2.index;

import com.google.gson.annotations.SerializedName;

public class Filters {

    @SerializedName("deposit")
    private TypeTitleModel deposit;
    @SerializedName("iban")
    private TypeTitleModel iban;
    @SerializedName("user_id")
    private TypeTitleModel userId;
    /**
     * created_after and created_before are bound as independent fields; nothing here links them or
     * checks their order.
     */
    @SerializedName("created_after")
    private TypeTitleModel createdAfter;
    @SerializedName("created_before")
    private TypeTitleModel createdBefore;

    public TypeTitleModel getCreatedAfter() {
        return createdAfter;
    }

    public TypeTitleModel getCreatedBefore() {
        return createdBefore;
    }

    public TypeTitleModel getDeposit() {
        return deposit;
    }

    public TypeTitleModel getIban() {
        return iban;
    }

    public TypeTitleModel getUserId() {
        return userId;
    }

    public void setCreatedAfter(TypeTitleModel createdAfter) {
        this.createdAfter = createdAfter;
    }

    public void setCreatedBefore(TypeTitleModel createdBefore) {
        this.createdBefore = createdBefore;
    }

    public void setDeposit(TypeTitleModel deposit) {
        this.deposit = deposit;
    }

    public void setIban(TypeTitleModel iban) {
        this.iban = iban;
    }

    public void setUserId(TypeTitleModel userId) {
        this.userId = userId;
    }
}
