/*
 * Holds the name and barcode type shared by taxi metadata, mapped from the JSON keys name and
 * barcode_type. It is abstract and not Parcelable; MetaInquiryTaxiModel extends it and moves these
 * two fields in and out of a Parcel through the accessors.
 */
package ir.normevia.idpay.services.model.dashboard.zaldeRa.taxi;

import ir.normevia.idpay.services.model.dashboard.TitleValueModel;

import com.google.gson.annotations.SerializedName;

public abstract class ParentMetaTaxi {

    @SerializedName("barcode_type")
    private TitleValueModel barcodeType;

    @SerializedName("name")
    private TitleValueModel name;

    public TitleValueModel getBarcodeType() {
        return barcodeType;
    }

    public TitleValueModel getName() {
        return name;
    }

    public void setBarcodeType(TitleValueModel barcodeType) {
        this.barcodeType = barcodeType;
    }

    public void setName(TitleValueModel name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "ParentMetaTaxi{" +
                "barcodeType=" + barcodeType +
                ", name=" + name +
                '}';
    }
}
