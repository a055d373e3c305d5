package ir.normevia.idpay.view.util;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.ParentErrorModel;
import ir.normevia.idpay.services.model.ParentErrorModelV3;
import okhttp3.ResponseBody;

/**
 * Reads the errors of a failed response's body. An unreadable body gives an empty list, for which
 * Event puts in its default error.
 */
public class Err_handlingV2 {

    /**
     * A body of the form {"errors": [{"status", "detail", "detail_locale", "fields"}, ...]}.
     */
    public static List<ErrorsModel> handleErrors(ResponseBody body) {
        try {
            ParentErrorModel model = new Gson().fromJson(body.charStream(), ParentErrorModel.class);
            if (model != null && model.getErrors() != null) return model.getErrors();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return nullErrors();
    }

    /**
     * A body of the form {"errors": {"status", "detail", "detail_locale", "fields"}}, with one
     * error object.
     */
    public static List<ErrorsModel> handleErrorsV3(ResponseBody body) {
        try {
            ParentErrorModelV3 model = new Gson().fromJson(body.charStream(), ParentErrorModelV3.class);
            if (model != null && model.getErrors() != null) return Collections.singletonList(model.getErrors());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return nullErrors();
    }

    /**
     * The error list of a response without an error body.
     */
    public static List<ErrorsModel> nullErrors() {
        return new ArrayList<>();
    }
}
