/*
 * Holds the display details of one plate type entry: id, title, text color and background color,
 * which Gson fills from the annotated keys. Each getter wraps its field in a new Optional2 on
 * every call. Callers therefore go through that wrapper instead of the raw string, which is null
 * when the key was missing.
 */
package ir.normevia.idpay.services.model.dashboard.carService;

import ir.normevia.idpay.view.util.Optional2;

import com.google.gson.annotations.SerializedName;

/**
 * save data for Plate Enum detail
 *
 */
public class PlateEnumDetailModel {
    @SerializedName("background_color")
    private String background_color;
    @SerializedName("color")
    private String color;
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;

    /**
     * Builds a fresh Optional2 on each call, so two calls return different wrapper objects that
     * hold the same string.
     */
    public Optional2<String> getBackground_color() {
        return new Optional2<>(background_color);
    }

    public Optional2<String> getColor() {
        return new Optional2<>(color);
    }

    public Optional2<String> getId() {
        return new Optional2<>(id);
    }

    public Optional2<String> getTitle() {
        return new Optional2<>(title);
    }

    public void setBackground_color(String background_color) {
        this.background_color = background_color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
