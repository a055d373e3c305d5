package app.response;

import app.rx.b_2;
import ih.z_2;
import ir.normevia.idpay.services.model.dashboard.carService.violation.history.direct.CarViolationDirectPaymentHistory;
import ir.normevia.idpay.view.util.Err_handlingV2;
import ir.normevia.idpay.viewmodel.BillsViewModel;

public class BillsViolationHistoryCallback extends b_2 {
    public final BillsViewModel viewModel;

    public BillsViolationHistoryCallback(BillsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * A null body becomes an empty CarViolationDirectPaymentHistory, so observers always get a
     * model. A missing error falls back to nullErrors().
     */
    @Override
    public void b(Object obj) {
        z_2 apiResponse = (z_2) obj;
        viewModel.violationHistoryResult.k(new Event<>(apiResponse.a.u, apiResponse.c != null ? Err_handlingV2.handleErrors(apiResponse.c) : Err_handlingV2.nullErrors(), apiResponse.b != null ? (CarViolationDirectPaymentHistory) apiResponse.b : new CarViolationDirectPaymentHistory()));
    }

    /**
     * Failures post code 2000 with nullErrors() and an empty history. The throwable is not passed
     * on.
     */
    @Override
    public void a(Throwable th) {
        viewModel.violationHistoryResult.i(new Event<>(2000, Err_handlingV2.nullErrors(), new CarViolationDirectPaymentHistory()));
    }

}
