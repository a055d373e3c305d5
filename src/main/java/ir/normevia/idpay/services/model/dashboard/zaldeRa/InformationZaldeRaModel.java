/*
 * Gson-mapped item with an id, title, optional flag, list of services and a term, plus a local
 * selected flag. The three-argument constructor fills only id, title and selected, leaving
 * optional, services and term null until set.
 */
package ir.normevia.idpay.services.model.dashboard.zaldeRa;

import com.google.gson.annotations.SerializedName;

import ir.normevia.idpay.services.model.ModelListX;

import java.util.List;

public class InformationZaldeRaModel {

    public InformationZaldeRaModel() {
    }

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("optional")
    private Boolean optional;
    @SerializedName("services")
    private List<ServiceModel> services = null;
    @SerializedName("term")
    private ModelListX term;

    /**
     * Carries no annotation, so Gson matches it only by the exact field name; when the JSON has no
     * "selected" key it keeps the false set here, because Gson builds the object through the
     * no-argument constructor.
     */
    private Boolean selected = false;


    public String getId() {
        return id;
    }

    public Boolean getOptional() {
        return optional;
    }

    public Boolean getSelected() {
        return selected;
    }

    public List<ServiceModel> getServices() {
        return services;
    }

    public ModelListX getTerm() {
        return term;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOptional(Boolean optional) {
        this.optional = optional;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public void setServices(List<ServiceModel> services) {
        this.services = services;
    }

    public void setTerm(ModelListX term) {
        this.term = term;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public InformationZaldeRaModel(String id, String title, Boolean selected) {
        this.id = id;
        this.title = title;
        this.selected = selected;
    }
}
