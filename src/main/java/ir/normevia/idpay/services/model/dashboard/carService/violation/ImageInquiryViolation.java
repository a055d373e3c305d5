/*
 * Pairs a bill id and an order id with two ContentFileModel images, one for the plate and one for
 * the vehicle, as parsed by Gson from the annotated keys. writeToParcel writes the two id strings
 * and then the two nested images. The Parcel constructor reads them back in the same order, using
 * ContentFileModel's loader to rebuild each image.
 */
package ir.normevia.idpay.services.model.dashboard.carService.violation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ImageInquiryViolation implements Parcelable {

    @SerializedName("bill_id")
    private String billId;
    @SerializedName("order_id")
    private String orderId;
    /**
     * Nested file objects, each holding its own content, mime and extension. Either may be null
     * when the JSON lacks that key.
     */
    @SerializedName("plate_image")
    private ContentFileModel plateImage;
    @SerializedName("vehicle_image")
    private ContentFileModel vehicleImage;

    public String getBillId() {
        return billId;
    }

    public String getOrderId() {
        return orderId;
    }

    public ContentFileModel getPlateImage() {
        return plateImage;
    }

    public ContentFileModel getVehicleImage() {
        return vehicleImage;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPlateImage(ContentFileModel plateImage) {
        this.plateImage = plateImage;
    }

    public void setVehicleImage(ContentFileModel vehicleImage) {
        this.vehicleImage = vehicleImage;
    }

    /**
     * Each image is shown through ContentFileModel.toString, wrapped in extra quotes. A null image
     * prints as 'null'.
     */
    @Override
    public String toString() {
        return "ImageInquiryViolation{" +
                "billId='" + billId + '\'' +
                ", orderId='" + orderId + '\'' +
                ", plateImage='" + plateImage + '\'' +
                ", vehicleImage='" + vehicleImage + '\'' +
                '}';
    }

    public ImageInquiryViolation() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The ids are written before the images, matching the read order in the Parcel constructor.
     * writeParcelable stores a null marker for a missing image, so it round-trips as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.billId);
        dest.writeString(this.orderId);
        dest.writeParcelable(this.plateImage, flags);
        dest.writeParcelable(this.vehicleImage, flags);
    }

    /**
     * The plate image must be read before the vehicle image. Both share one class loader because
     * both fields are ContentFileModel.
     */
    public ImageInquiryViolation(Parcel in) {
        this.billId = in.readString();
        this.orderId = in.readString();
        this.plateImage = in.readParcelable(ContentFileModel.class.getClassLoader());
        this.vehicleImage = in.readParcelable(ContentFileModel.class.getClassLoader());
    }

    public static final Creator<ImageInquiryViolation> CREATOR = new Creator<ImageInquiryViolation>() {
        @Override
        public ImageInquiryViolation createFromParcel(Parcel source) {
            return new ImageInquiryViolation(source);
        }

        @Override
        public ImageInquiryViolation[] newArray(int size) {
            return new ImageInquiryViolation[size];
        }
    };

}
