package ir.normevia.idpay.services.model;

import java.util.List;

import json.JsonField;

/**
 * Business profile payload. register_date maps to a nested DateModel, while the codes and postcode
 * stay strings, which keeps any leading zeros.
 */
public class ProfileBusinessModel {

    @JsonField("phone")
    private String phone;

    @JsonField("name")
    private String name;

    @JsonField("address")
    private String address;

    @JsonField("postcode")
    private String postcode;

    @JsonField("register_date")
    private DateModel registerDate;

    @JsonField("register_code")
    private String registerCode;

    @JsonField("tax_code")
    private String taxCode;

    @JsonField("national_code")
    private String nationalCode;

    @JsonField("image")
    private final List<String> image= null;
    @JsonField("owners")
    private final List<OwnerProfileBus> owners= null;
}
