package app.violation;

import androidx.lifecycle.l_2;
import androidx.lifecycle.n;

import ir.normevia.idpay.services.model.dashboard.carService.FilterBaseModel;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.direct.DirectPaymentHistory;

import java.util.Objects;

/**
 * On every ON_RESUME, picks up a "filter" result stored in the entry's saved state and reloads the
 * history with it.
 */
public final class DirectPaymentHistoryObserver implements l_2 {
    public final DirectPaymentHistory history;
    public final h1.e_2 viewModel;

    @Override
    public final void a(n source, androidx.lifecycle.i_2.b_2 event) {
        DirectPaymentHistory directPaymentHistory = this.history;
        h1.e_2 entry = this.viewModel;
        int flags = DirectPaymentHistory.NO_FLAGS;
        Objects.requireNonNull(directPaymentHistory);
        // The key is checked first. A stored null still replaces the filters but triggers no
        // reload.
        if (event.equals(androidx.lifecycle.i_2.b_2.ON_RESUME) && entry.a().b("filter")) {
            FilterBaseModel filterBaseModel = (FilterBaseModel) entry.a().c("filter");
            directPaymentHistory.filters = filterBaseModel;
            if (filterBaseModel != null) {
                directPaymentHistory.loadHistory();
            }
        }
    }

    public DirectPaymentHistoryObserver(DirectPaymentHistory history, h1.e_2 viewModel) {
        this.history = history;
        this.viewModel = viewModel;
    }
}
