/*
 * Read-only Gson model holding three SimTypeModel entries under the JSON keys mci, mtn and
 * rightel; a missing key leaves its field null.
 */
package ir.normevia.idpay.services.model.dashboard.internt;

import com.google.gson.annotations.SerializedName;

public class OptionInternetModel {
    @SerializedName("mci")
    private SimTypeModel mci;
    @SerializedName("mtn")
    private SimTypeModel mtn;
    @SerializedName("rightel")
    private SimTypeModel rightel;

    public SimTypeModel getMci() {
        return mci;
    }

    public SimTypeModel getMtn() {
        return mtn;
    }

    public SimTypeModel getRightel() {
        return rightel;
    }
}
