/*
 * Describes a business profile as Gson reads it from JSON: contact and address strings,
 * registration and tax codes, a nested registration date, and lists of images and owners. It has
 * no getters or setters, so its fields can be reached only through reflection, as Gson does.
 */
package ir.normevia.idpay.services.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ProfileBusinessModel {

    @SerializedName("phone")
    private String phone;

    @SerializedName("name")
    private String name;

    @SerializedName("address")
    private String address;

    @SerializedName("postcode")
    private String postcode;

    /**
     * Read as a nested DateModel object, not as a string.
     */
    @SerializedName("register_date")
    private DateModel registerDate;

    @SerializedName("register_code")
    private String registerCode;

    @SerializedName("tax_code")
    private String taxCode;

    @SerializedName("national_code")
    private String nationalCode;

    @SerializedName("image")
    private final List<String> image= null;
    @SerializedName("owners")
    private final List<OwnerProfileBus> owners= null;
}
