package ir.normevia.idpay.services.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson envelope that reads the JSON key data into R. R is erased at runtime, so the concrete type
 * must be given to Gson through a TypeToken.
 */
public class DataSingleModel<R> {
    @SerializedName("data")
    private R data = null;

    public DataSingleModel() {
    }

    public R getData() {
        return data;
    }

    public void setData(R data) {
        this.data = data;
    }
}
