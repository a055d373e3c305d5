package app.response;

import ir.normevia.idpay.services.model.ModelDataSingle;
import ir.normevia.idpay.view.util.Err_handlingV2;
import ir.normevia.idpay.viewmodel.HighwayViewModel;

/**
 * Writes results into the given HighwayViewModel's payHighwayData.
 */
public class HighwayCallback extends fc.b_2 {

    public final HighwayViewModel viewModel;

    public HighwayCallback(HighwayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void a(Throwable e) {

        // The exception text is dropped. A failure reports status 2000 with nullErrors() text and
        // an empty ModelDataSingle.
        viewModel.payHighwayData.i(new Event<>(2000, Err_handlingV2.nullErrors(), new ModelDataSingle()));
    }

    @Override
    public void b(Object o) {

        ih.z_2 response = (ih.z_2) o;

        String error;

        if (response.c != null)
            error = Err_handlingV2.handleErrors(response.c);
        else
            error = Err_handlingV2.nullErrors();

        Event<ModelDataSingle> list;

        if (response.b != null) {

            list = new Event<>(response.a.u, error, (ModelDataSingle) response.b);


        } else {

            list = new Event<>(response.a.u, error, new ModelDataSingle());

        }

        viewModel.payHighwayData.i(list);
    }
}
