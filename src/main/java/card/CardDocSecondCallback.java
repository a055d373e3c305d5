package card;

import ih.z_2;

import ir.normevia.idpay.services.model.ModelListIndexV2;
import ir.normevia.idpay.view.util.Err_handlingV2;
import ir.normevia.idpay.viewmodel.card.CardDocViewModel;

import app.response.Event;

/**
 * Publishes the result of the titles list request to titlesResult.
 */
public class CardDocSecondCallback extends fc.b_2 {
    public final CardDocViewModel viewModel;

    public CardDocSecondCallback(CardDocViewModel cardDocViewModel) {
        this.viewModel = cardDocViewModel;
    }

    @Override
    public void a(Throwable error) {
        // On failure, observers still get an event: code 2000, no errors and an empty list model.
        this.viewModel.titlesResult.i(new Event<>(2000, Err_handlingV2.nullErrors(), new ModelListIndexV2()));
    }

    @Override
    public void b(Object result) {
        z_2 apiResponse = (z_2) result;
        // Errors default to empty and the body to a new model, so observers never see null.
        this.viewModel.titlesResult.i(new Event<>(Integer.valueOf(apiResponse.a.u), apiResponse.c != null ? Err_handlingV2.handleErrors(apiResponse.c) : Err_handlingV2.nullErrors(), apiResponse.b != null ? (ModelListIndexV2) apiResponse.b : new ModelListIndexV2()));
    }
}
