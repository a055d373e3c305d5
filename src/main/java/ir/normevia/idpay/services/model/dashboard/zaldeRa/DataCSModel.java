/*
 * Gson-mapped holder that groups a list of tickets, a profile, a telecom bill, a charge purchase
 * and an internet package, each read from its own JSON key. Nothing here links or checks the
 * parts, so any of them stays null when its key is absent from the response.
 */
package ir.normevia.idpay.services.model.dashboard.zaldeRa;

import com.google.gson.annotations.SerializedName;

import ir.normevia.idpay.services.model.dashboard.bills.BillTelecomModel;
import ir.normevia.idpay.services.model.dashboard.charge.ChargePurModel;
import ir.normevia.idpay.services.model.dashboard.internt.PackInternetModel;

import java.util.List;

public class DataCSModel {

    public BillTelecomModel getBill() {
        return bill;
    }

    public ChargePurModel getCharge() {
        return charge;
    }

    public PackInternetModel getPack() {
        return pack;
    }

    public ProfileModel getProfile() {
        return profile;
    }

    public List<TicketCSModel> getTickets() {
        return tickets;
    }

    public void setBill(BillTelecomModel bill) {
        this.bill = bill;
    }

    public void setCharge(ChargePurModel charge) {
        this.charge = charge;
    }

    public void setPack(PackInternetModel pack) {
        this.pack = pack;
    }

    public void setProfile(ProfileModel profile) {
        this.profile = profile;
    }

    public void setTickets(List<TicketCSModel> tickets) {
        this.tickets = tickets;
    }

    @SerializedName("tickets")
    private List<TicketCSModel> tickets = null;

    @SerializedName("profile")
    private ProfileModel profile = null;

    @SerializedName("bill")
    private BillTelecomModel bill = null;

    /**
     * Unlike its neighbours this field has no explicit null initializer, but Java reference fields
     * default to null, so it behaves the same.
     */
    @SerializedName("charge")
    private ChargePurModel charge;

    /**
     * The JSON key "package" is a reserved word in Java and cannot be a field name, so the field
     * is called pack and only the annotation ties it to the key.
     */
    @SerializedName("package")
    private PackInternetModel pack = null;

}
