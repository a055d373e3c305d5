/*
 * Read-only Gson model of a connected user with id, name, number, picture and role, all kept as
 * strings exactly as the JSON gives them; each field stays null when its key is missing.
 */
package ir.normevia.idpay.services.model.profile;

import com.google.gson.annotations.SerializedName;

public class ModelUserSubConnect {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("number")
    private String number;
    @SerializedName("picture")
    private String picture;
    @SerializedName("role")
    private String role;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getPicture() {
        return picture;
    }

    public String getRole() {
        return role;
    }
}
