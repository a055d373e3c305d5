/*
 * Handles a VegetableFieldFrg payment result. On status 200 it turns the taxi payment model into a
 * PurchaseModel receipt and navigates to the receipt screen; otherwise it shows an error snackbar.
 * receipt does the conversion through a Gson JSON tree, renaming and reshaping fields so that the
 * purchase model can read them.
 */
package app.zaldera.listener;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.ModelDataSingle;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.PurchaseModel;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.taxi.PaymentTaxiModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.VegetableFieldFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import app.response.Event;

import androidx.lifecycle.Observer;

import java.time.Instant;
import java.util.List;

public class VegetableFieldResultObserver implements Observer {
    public final VegetableFieldFrg fragment;

    public VegetableFieldResultObserver(VegetableFieldFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        Event event = (Event) o;
        int status = event.status;
        final List<ErrorsModel> errorsModels = event.errors;
        // Status and errors are read first, but nothing happens when getContentIfNotHandled gives
        // null or the fragment's binding is gone.
        final ModelDataSingle data = (ModelDataSingle) event.getContentIfNotHandled();
        if (data == null)
            return;
        if (fragment.binding == null)
            return;
        fragment.toolbar.setLoading(false);
        ApplicationC.setContinuationLoading(fragment.continueButton, false);
        if (status == 200) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", receipt((PaymentTaxiModel) data.getData()));
            // is_home is true only when the fragment has no serviceModel.
            bundle.putBoolean("is_home", fragment.serviceModel == null);

            ViewUtils.navigate(fragment.getView(), R.id.vegetableFieldFrg, R.id.receiptZaldeRaScannerFrg, bundle);
        } else if (errorsModels != null && errorsModels.size() > 0) {
            ApplicationC.showSnackbar(fragment.requireActivity(), null, errorsModels.get(0).getDetailLocale());
        } else {
            ApplicationC.showSnackbar(fragment.requireActivity(), null, event.message);
        }
    }

    /**
     * The field's receipt reads a purchase: the payment's answer in the purchase's names, its
     * description as the title, its time as the update and the field it paid (its entity) as the
     * merchant.
     */
    public static PurchaseModel receipt(PaymentTaxiModel payment) {
        Gson gson = new Gson();
        JsonObject purchase = gson.toJsonTree(payment).getAsJsonObject();
        // the purchase's type is a word where the payment has an id and title
        purchase.remove("type");
        purchase.add("title", purchase.get("description"));
        // Instant.parse needs an ISO-8601 instant in created_at and throws DateTimeParseException
        // otherwise. The result is stored as epoch seconds in a string.
        purchase.addProperty("updated", String.valueOf(Instant.parse(payment.getCreated_at()).getEpochSecond()));
        JsonObject profile = new JsonObject();
        // Needs a non-null entity: Gson omits null fields by default, so getAsJsonObject would
        // return null here.
        profile.add("name", purchase.getAsJsonObject("entity").get("title"));
        JsonObject merchant = new JsonObject();
        merchant.add("profile", profile);
        // The merchant name ends up at data.profile.name in the purchase JSON.
        purchase.add("data", merchant);
        return gson.fromJson(purchase, PurchaseModel.class);
    }
}
