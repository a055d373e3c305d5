package ir.normevia.idpay.view.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import ir.normevia.idpay.services.model.ErrorsModel;
import okhttp3.ResponseBody;

/**
 * Reads the message of a failed response's body.
 */
public class Err_handling {

    /**
     * The localized detail of the first error, whether "errors" holds a list or one object; "" when
     * the body has none.
     */
    public static String handleErrors(ResponseBody body) {
        try {
            JsonElement errors = new Gson().fromJson(body.charStream(), JsonObject.class).get("errors");
            if (errors != null && errors.isJsonArray() && errors.getAsJsonArray().size() > 0) {
                errors = errors.getAsJsonArray().get(0);
            }
            if (errors != null && errors.isJsonObject()) {
                String message = new Gson().fromJson(errors, ErrorsModel.class).getDetailLocale();
                return message != null ? message : "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
