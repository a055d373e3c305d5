/*
 * On resume, reacts to a FiltersTransactionSaveModel stored under the key "filter" in
 * navController's saved state. A present filter clears the list and requests transactions afresh.
 * An absent one reloads only when the list is empty, either from cached records or from updated
 * transactions depending on the view model.
 */
package app.payment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ir.normevia.idpay.services.model.FiltersTransactionSaveModel;
import ir.normevia.idpay.view.ui.fragment.business.transaction.payment.TransactionPaymentFrg;

import java.util.Objects;

import app.databinding.TransactionPaymentBinding2;

public final class TransactionPaymentResumeObserver implements LifecycleEventObserver {
    public final TransactionPaymentFrg fragment;

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        TransactionPaymentFrg transactionPaymentFrg = this.fragment;
        Objects.requireNonNull(transactionPaymentFrg);
        // The key is read but never removed, so every later resume while it remains repeats this
        // branch and its reload.
        if (event.equals(Lifecycle.Event.ON_RESUME) && transactionPaymentFrg.navController.getSavedStateHandle().contains("filter")) {
            FiltersTransactionSaveModel filtersTransactionSaveModel = (FiltersTransactionSaveModel) transactionPaymentFrg.navController.getSavedStateHandle().get("filter");
            transactionPaymentFrg.filterSave = filtersTransactionSaveModel;
            if (filtersTransactionSaveModel != null) {
                // Records and adapter are cleared together so the new request starts from an empty
                // list.
                transactionPaymentFrg.records.clear();
                transactionPaymentFrg.adapter.clearRecords();
                TransactionPaymentBinding2 transactionPaymentBinding2 = transactionPaymentFrg.binding;
                if (transactionPaymentBinding2 != null) {
                    transactionPaymentBinding2.toolbar.setLoading(true);
                }
                transactionPaymentFrg.requestTransactions(true, true);
            } else if (transactionPaymentFrg.records.isEmpty()) {
                // Reached only with a null filter and no records. A positive getStatusColor for
                // className switches the adapter to multi-select without single selection and
                // loads cached records; otherwise single selection is restored and updated
                // transactions are fetched.
                if (transactionPaymentFrg.viewModel.getStatusColor(transactionPaymentFrg.className) > 0) {
                    transactionPaymentFrg.adapter.multiSelect = true;
                    transactionPaymentFrg.adapter.selectable = false;
                    transactionPaymentFrg.loadCachedRecords();
                    return;
                }
                transactionPaymentFrg.adapter.multiSelect = false;
                transactionPaymentFrg.adapter.selectable = true;
                transactionPaymentFrg.fetchUpdatedTransactions();
            }
        }
    }

    public TransactionPaymentResumeObserver(TransactionPaymentFrg fragment) {
        this.fragment = fragment;
    }
}
