/*
 * Groups the option lists that Gson fills from one JSON object: eight lists of
 * WebServiceIdOptionV2 keyed by snake_case names such as log_types and wage_types. Each list is
 * reached only through its getter and setter, which pass the list reference in and out without
 * copying or checking it.
 */
package ir.normevia.idpay.services.model.business.webServices.v2;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson builds the object through the implicit no-argument one, and
 * the null initializers run before any field is filled.
 */
public class WebServiceEnumsV2 {
    /**
     * Each list stays null, not empty, when its key is missing from the JSON, so callers must
     * null-check before iterating. An empty JSON array yields an empty list instead.
     */
    @SerializedName("log_types")
    private List<WebServiceIdOptionV2> logTypes = null;
    @SerializedName("return_methods")
    private List<WebServiceIdOptionV2> returnMethods = null;
    @SerializedName("settled_type")
    private List<WebServiceIdOptionV2> settledType = null;
    @SerializedName("suppliers")
    private List<WebServiceIdOptionV2> suppliers = null;
    @SerializedName("wage_sides")
    private List<WebServiceIdOptionV2> wageSides = null;
    @SerializedName("wage_types")
    private List<WebServiceIdOptionV2> wageTypes = null;
    @SerializedName("allowed_wage_types")
    private List<WebServiceIdOptionV2> allowedWageTypes = null;
    @SerializedName("web_services_statuses")
    private List<WebServiceIdOptionV2> webServicesStatuses = null;

    /**
     * Returns the stored list itself, so any change the caller makes to it is seen by every other
     * holder of this object.
     */
    public List<WebServiceIdOptionV2> getAllowedWageTypes() {
        return allowedWageTypes;
    }

    public List<WebServiceIdOptionV2> getLogTypes() {
        return logTypes;
    }

    public List<WebServiceIdOptionV2> getReturnMethods() {
        return returnMethods;
    }

    public List<WebServiceIdOptionV2> getSettledType() {
        return settledType;
    }

    public List<WebServiceIdOptionV2> getSuppliers() {
        return suppliers;
    }

    public List<WebServiceIdOptionV2> getWageSides() {
        return wageSides;
    }

    public List<WebServiceIdOptionV2> getWageTypes() {
        return wageTypes;
    }

    public List<WebServiceIdOptionV2> getWebServicesStatuses() {
        return webServicesStatuses;
    }

    public void setAllowedWageTypes(List<WebServiceIdOptionV2> allowedWageTypes) {
        this.allowedWageTypes = allowedWageTypes;
    }

    public void setLogTypes(List<WebServiceIdOptionV2> logTypes) {
        this.logTypes = logTypes;
    }

    public void setReturnMethods(List<WebServiceIdOptionV2> returnMethods) {
        this.returnMethods = returnMethods;
    }

    public void setSettledType(List<WebServiceIdOptionV2> settledType) {
        this.settledType = settledType;
    }

    public void setSuppliers(List<WebServiceIdOptionV2> suppliers) {
        this.suppliers = suppliers;
    }

    public void setWageSides(List<WebServiceIdOptionV2> wageSides) {
        this.wageSides = wageSides;
    }

    public void setWageTypes(List<WebServiceIdOptionV2> wageTypes) {
        this.wageTypes = wageTypes;
    }

    public void setWebServicesStatuses(List<WebServiceIdOptionV2> webServicesStatuses) {
        this.webServicesStatuses = webServicesStatuses;
    }

}
