/*
 * Describes a set of form field slots, each under its own JSON key, held as either a ModelListX or
 * a CustomGatewayModel. An instance can be filled by Gson through the @SerializedName keys, by the
 * bean setters, or by the nested Builder. The Builder gathers values through chained setters, and
 * build() hands the builder itself to the constructor, which pulls each value back out through the
 * builder's static accessors. The class also declares itself Parcelable, with a CREATOR that
 * routes to the Parcel constructor.
 */
package ir.normevia.idpay.services.model.business.gateway;

import android.os.Parcel;
import android.os.Parcelable;

import ir.normevia.idpay.services.model.ModelListX;

import com.google.gson.annotations.SerializedName;

public class FieldsGatewayModel implements Parcelable {

    @SerializedName("address")
    private ModelListX address;

    /**
     * The three custom slots, keys custom_1 to custom_3, use CustomGatewayModel rather than
     * ModelListX. Changing their type means changing the Builder's matching field, setter and
     * accessor as well.
     */
    @SerializedName("custom_1")
    private CustomGatewayModel custom1;

    @SerializedName("custom_2")
    private CustomGatewayModel custom2;

    @SerializedName("custom_3")
    private CustomGatewayModel custom3;

    @SerializedName("desc")
    private ModelListX desc;

    @SerializedName("mail")
    private ModelListX mail;

    @SerializedName("national_code")
    private ModelListX nationalCode;

    @SerializedName("phone")
    private ModelListX phone;

    @SerializedName("postcode")
    private ModelListX postcode;

    @SerializedName("telegram")
    private ModelListX telegram;

    /**
     * Leaves every field null; Gson uses this constructor and then sets the fields from the
     * annotated JSON keys.
     */
    public FieldsGatewayModel() {
    }

    public ModelListX getAddress() {
        return address;
    }

    public CustomGatewayModel getCustom1() {
        return custom1;
    }

    public CustomGatewayModel getCustom2() {
        return custom2;
    }

    public CustomGatewayModel getCustom3() {
        return custom3;
    }

    public ModelListX getDesc() {
        return desc;
    }

    public ModelListX getMail() {
        return mail;
    }

    public ModelListX getNationalCode() {
        return nationalCode;
    }

    public ModelListX getPhone() {
        return phone;
    }

    public ModelListX getPostcode() {
        return postcode;
    }

    public ModelListX getTelegram() {
        return telegram;
    }

    public void setAddress(ModelListX address) {
        this.address = address;
    }

    public void setCustom1(CustomGatewayModel custom1) {
        this.custom1 = custom1;
    }

    public void setCustom2(CustomGatewayModel custom2) {
        this.custom2 = custom2;
    }

    public void setCustom3(CustomGatewayModel custom3) {
        this.custom3 = custom3;
    }

    public void setDesc(ModelListX desc) {
        this.desc = desc;
    }

    public void setMail(ModelListX mail) {
        this.mail = mail;
    }

    public void setNationalCode(ModelListX nationalCode) {
        this.nationalCode = nationalCode;
    }

    public void setPhone(ModelListX phone) {
        this.phone = phone;
    }

    public void setPostcode(ModelListX postcode) {
        this.postcode = postcode;
    }

    public void setTelegram(ModelListX telegram) {
        this.telegram = telegram;
    }

    /**
     * Copies each builder value into the matching field after testing it for null, so a slot never
     * set on the builder keeps the null it starts with. For example, a builder with only setPhone
     * called yields a model whose phone is that value and whose other nine fields are null. The
     * static accessors are invoked through the builder reference but read whichever builder is
     * passed as their argument, here the same one.
     */
    public FieldsGatewayModel(Builder builder) {
        if (builder.getPhone2(builder) != null) {
            phone = builder.getPhone2(builder);
        }
        if (builder.getDesc2(builder) != null) {
            desc = builder.getDesc2(builder);
        }
        if (builder.getNationalCode2(builder) != null) {
            nationalCode = builder.getNationalCode2(builder);
        }
        if (builder.getPostcode2(builder) != null) {
            postcode = builder.getPostcode2(builder);
        }
        if (builder.getAddress2(builder) != null) {
            address = builder.getAddress2(builder);
        }
        if (builder.getMail2(builder) != null) {
            mail = builder.getMail2(builder);
        }
        if (builder.getTelegram2(builder) != null) {
            telegram = builder.getTelegram2(builder);
        }
        // The custom slots are copied after the ModelListX ones; the order does not change the
        // result because each step writes a different field.
        if (builder.getCustom12(builder) != null) {
            custom1 = builder.getCustom12(builder);
        }
        if (builder.getCustom22(builder) != null) {
            custom2 = builder.getCustom22(builder);
        }
        if (builder.getCustom32(builder) != null) {
            custom3 = builder.getCustom32(builder);
        }
    }

    /**
     * Android's Parcelable machinery finds this static CREATOR by name to rebuild instances.
     * createFromParcel hands the parcel to the Parcel constructor, and newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Creator<FieldsGatewayModel> CREATOR = new Creator<FieldsGatewayModel>() {
        @Override
        public FieldsGatewayModel createFromParcel(Parcel in) {
            return new FieldsGatewayModel(in);
        }

        @Override
        public FieldsGatewayModel[] newArray(int size) {
            return new FieldsGatewayModel[size];
        }
    };

    public FieldsGatewayModel(Parcel in) {
    }

    /**
     * Returns 0, declaring that the parcelled form contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Mutable staging object: each setter stores its argument and returns the same Builder, so
     * calls chain, as in new Builder().setPhone(p).setMail(m).build().
     */
    public static class Builder {

        private ModelListX address;
        private CustomGatewayModel custom1;
        private CustomGatewayModel custom2;
        private CustomGatewayModel custom3;
        private ModelListX desc;
        private ModelListX mail;
        private ModelListX nationalCode;
        private ModelListX phone;
        private ModelListX postcode;
        private ModelListX telegram;

        public Builder() {
        }

        /**
         * Each call creates a new model from the builder's current values. The model shares the
         * same ModelListX and CustomGatewayModel references the builder holds. The builder can be
         * reused, and later setter calls do not alter models already built.
         */
        public FieldsGatewayModel build() {
            return new FieldsGatewayModel(this);
        }

        /**
         * Passing null clears the slot, which the constructor then skips, leaving the built
         * model's address null.
         */
        public Builder setAddress(ModelListX address) {
            this.address = address;
            return this;
        }

        public Builder setCustom1(CustomGatewayModel custom1) {
            this.custom1 = custom1;
            return this;
        }

        public Builder setCustom2(CustomGatewayModel custom2) {
            this.custom2 = custom2;
            return this;
        }

        public Builder setCustom3(CustomGatewayModel custom3) {
            this.custom3 = custom3;
            return this;
        }

        public Builder setDesc(ModelListX desc) {
            this.desc = desc;
            return this;
        }

        public Builder setMail(ModelListX mail) {
            this.mail = mail;
            return this;
        }

        public Builder setNationalCode(ModelListX nationalCode) {
            this.nationalCode = nationalCode;
            return this;
        }

        public Builder setPhone(ModelListX phone) {
            this.phone = phone;
            return this;
        }

        public Builder setPostcode(ModelListX postcode) {
            this.postcode = postcode;
            return this;
        }

        public Builder setTelegram(ModelListX telegram) {
            this.telegram = telegram;
            return this;
        }

        /**
         * These static accessors take the builder explicitly and return its raw field; the model's
         * constructor calls them to copy values out.
         */
        public static ModelListX getAddress2(FieldsGatewayModel.Builder instance) {
            return instance.address;
        }

        public static CustomGatewayModel getCustom12(FieldsGatewayModel.Builder instance) {
            return instance.custom1;
        }

        public static CustomGatewayModel getCustom22(FieldsGatewayModel.Builder instance) {
            return instance.custom2;
        }

        public static CustomGatewayModel getCustom32(FieldsGatewayModel.Builder instance) {
            return instance.custom3;
        }

        public static ModelListX getDesc2(FieldsGatewayModel.Builder instance) {
            return instance.desc;
        }

        public static ModelListX getMail2(FieldsGatewayModel.Builder instance) {
            return instance.mail;
        }

        public static ModelListX getNationalCode2(FieldsGatewayModel.Builder instance) {
            return instance.nationalCode;
        }

        public static ModelListX getPhone2(FieldsGatewayModel.Builder instance) {
            return instance.phone;
        }

        public static ModelListX getPostcode2(FieldsGatewayModel.Builder instance) {
            return instance.postcode;
        }

        public static ModelListX getTelegram2(FieldsGatewayModel.Builder instance) {
            return instance.telegram;
        }
    }
}
