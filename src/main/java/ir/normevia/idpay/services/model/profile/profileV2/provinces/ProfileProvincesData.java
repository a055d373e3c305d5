/*
 * One province entry from the province list: an id, a title, and its cities as a list of
 * ProfileIdOption values. Gson fills it from JSON, and callers read it through the getters.
 */
package ir.normevia.idpay.services.model.profile.profileV2.provinces;

import androidx.annotation.Keep;

import ir.normevia.idpay.services.model.profile.profileV2.ProfileIdOption;

import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
@SuppressWarnings({
        "unused"})
public class ProfileProvincesData {

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    // Stays null when the JSON has no cities key, so callers must check for null before looping
    // over it. A JSON value of [] gives an empty list instead.
    @SerializedName("cities")
    private List<ProfileIdOption> cities = null;

    public List<ProfileIdOption> getCities() {
        return cities;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setCities(List<ProfileIdOption> cities) {
        this.cities = cities;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
