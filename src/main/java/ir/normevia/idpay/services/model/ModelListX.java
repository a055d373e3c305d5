/*
 * Holds one entry that Gson reads from and writes to JSON by the @SerializedName keys: an id, a
 * title, and optional lists of cities, define strings and logo details. The list fields start as
 * null and stay null unless a matching key is present or a setter runs, so callers check for null
 * before iterating.
 */
package ir.normevia.idpay.services.model;

import ir.normevia.idpay.services.model.profile.profileV2.ProfileIdOption;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ModelListX {
    @SerializedName("cities")
    private List<ProfileIdOption> cities = null;
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;

    @SerializedName("define")
    private List<String> define= null;
    @SerializedName("logo")
    private List<LogoDetail> logo = null;
    public List<ProfileIdOption> getCities() {
        return this.cities;
    }

    public List<String> getDefine() {
        return this.define;
    }

    public String getId() {
        return this.id;
    }

    public List<LogoDetail> getLogo() {
        return this.logo;
    }

    public String getTitle() {
        return this.title;
    }

    public void setCities(List<ProfileIdOption> list) {
        this.cities = list;
    }

    public void setDefine(List<String> list) {
        this.define = list;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setLogo(List<LogoDetail> list) {
        this.logo = list;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    /**
     * Builds an entry with only id and title; cities, define and logo stay null.
     */
    public ModelListX(String id, String title) {
        this.id = id;
        this.title = title;
    }

    /**
     * No-argument constructor, which Gson uses to create the instance before it fills fields from
     * JSON.
     */
    public ModelListX() {
    }
}
