/*
 * Holds the details decoded from a scanned QR code: bill and payment ids, supplier and
 * municipality, a gateway and URL, and a merchant name and URL. Gson fills all of them as strings
 * from snake_case keys. The object travels inside QrScannedDataV2's parcel, so its Parcel
 * constructor and writeToParcel define a fixed ten-string layout that both sides share.
 */
package ir.normevia.idpay.services.model.dashboard.qr.v2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class QrScannedMetadata implements Parcelable {
    @SerializedName("qr_code")
    private String qrCode;
    @SerializedName("municipality")
    private String municipality;
    @SerializedName("supplier")
    private String supplier;
    @SerializedName("bill_id")
    private String billId;
    @SerializedName("pay_id")
    private String payId;
    @SerializedName("id")
    private String id;
    @SerializedName("url")
    private String url;
    @SerializedName("gateway")
    private String gateway;
    @SerializedName("merchant_name")
    private String merchantName;
    @SerializedName("merchant_url")
    private String merchantUrl;

    /**
     * Reads qrCode, municipality, supplier, billId, payId, id, gateway, url, merchantName and
     * merchantUrl in that order. This matches writeToParcel, not the field declarations, where url
     * comes before gateway. Every slot is a string, so swapping two reads would raise no error but
     * would put, for example, the url text into gateway.
     */
    public QrScannedMetadata(Parcel in) {
        qrCode = in.readString();
        municipality = in.readString();
        supplier = in.readString();
        billId = in.readString();
        payId = in.readString();
        id = in.readString();
        gateway = in.readString();
        url = in.readString();
        merchantName = in.readString();
        merchantUrl = in.readString();
    }

    public String getBillId() {
        return billId;
    }

    public String getGateway() {
        return gateway;
    }

    public String getId() {
        return id;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantUrl() {
        return merchantUrl;
    }

    public String getMunicipality() {
        return municipality;
    }

    public String getPayId() {
        return payId;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getSupplier() {
        return supplier;
    }

    public String getUrl() {
        return url;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMerchantUrl(String merchantUrl) {
        this.merchantUrl = merchantUrl;
    }

    public void setMunicipality(String municipality) {
        this.municipality = municipality;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Parcel.readParcelable in QrScannedDataV2 uses this CREATOR to rebuild the object from the
     * ten strings.
     */
    public static final Creator<QrScannedMetadata> CREATOR = new Creator<QrScannedMetadata>() {
        @Override
        public QrScannedMetadata createFromParcel(Parcel in) {
            return new QrScannedMetadata(in);
        }

        @Override
        public QrScannedMetadata[] newArray(int size) {
            return new QrScannedMetadata[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeString accepts null, so keys missing from the JSON come back as null after the round
     * trip rather than as empty strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(qrCode);
        dest.writeString(municipality);
        dest.writeString(supplier);
        dest.writeString(billId);
        dest.writeString(payId);
        dest.writeString(id);
        dest.writeString(gateway);
        dest.writeString(url);
        dest.writeString(merchantName);
        dest.writeString(merchantUrl);
    }
}
