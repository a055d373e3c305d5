package ir.normevia.idpay.services.model.business.account.v2.index;

import p9.a_2;

/**
 * Filter descriptors for the account list, each a TypeTitleModel. Any of them stays null when not
 * set.
 */
public class Filters {

    @a_2("deposit")
    private TypeTitleModel deposit;
    @a_2("iban")
    private TypeTitleModel iban;
    @a_2("user_id")
    private TypeTitleModel userId;
    @a_2("created_after")
    private TypeTitleModel createdAfter;
    @a_2("created_before")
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
