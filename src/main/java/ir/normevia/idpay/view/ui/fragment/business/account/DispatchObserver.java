/*
 * Routes each LiveData change to one of three handlers, chosen by the kind fixed at construction,
 * and casts the stored fragment and extra object to the types that handler expects. Kind 0 loads a
 * page of business deposit records into a RetrieveAccountBFrg list and updates its paging fields.
 * Kind 1 handles a store-plan update result by refreshing or by stopping the toolbar loader. Any
 * other kind handles a wallet transfer result with a snackbar and back navigation. The fragment,
 * extra and kind passed in must match, or the first change fails with a ClassCastException.
 */
package ir.normevia.idpay.view.ui.fragment.business.account;

import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.callbacks4.Refreshable;
import app.hilt.fragment.UpdateStorePlanFrg;
import app.response.Event;
import tasks.FragmentTask;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.ModelAttachmentTransaction;
import ir.normevia.idpay.services.model.ModelCodeBase;
import ir.normevia.idpay.services.model.dashboard.wallet.TransactionWalletV3Model;
import ir.normevia.idpay.services.model.entity.ModelListIndexBusinessEnt;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.ui.fragment.business.wallet.TransferWalletRFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

// Forwards LiveData results to the fragment chosen by kind.
public final class DispatchObserver implements Observer {
    /**
     * Selects the branch in onChanged; every value other than 0 and 1 falls to the wallet-transfer
     * branch.
     */
    public final int kind;
    /**
     * Typed as Object and cast in each branch, so the constructor accepts any Fragment, but the
     * branch decides the real type.
     */
    public final Object fragment;
    public final Object extra;

    public DispatchObserver(Fragment fragment, Object extra, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.extra = extra;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.kind) {
            case 0: {
                RetrieveAccountBFrg frg = (RetrieveAccountBFrg) this.fragment;
                // For kind 0 the extra is a Boolean refresh flag; a null extra would throw when
                // the if below unboxes it.
                Boolean refresh = (Boolean) this.extra;
                Event event = (Event) object;
                // With a null binding nothing in this branch runs, not even finishLoading.
                if (frg.binding != null) {
                    Type type = new RecordListTypeToken(frg).getType();
                    ModelListIndexBusinessEnt ent = (ModelListIndexBusinessEnt) event.getContentIfNotHandled();
                    // When the Event gives no content, the else branch only ends loading and
                    // leaves the list and paging fields as they were.
                    if (ent != null) {
                        List recordsConverted = (List) ent.getRecordsConverted(type, true);
                        // A refresh drops the old rows from both the fragment's list and the
                        // adapter before the new page is looked at.
                        if (refresh) {
                            frg.deposits.clear();
                            frg.adapter.clearDeposits();
                        }
                        // New records are copied in only when the list is empty, which after a
                        // refresh is always true; the converted list is then emptied.
                        if (frg.deposits.isEmpty()) {
                            frg.deposits.addAll(recordsConverted);
                            recordsConverted.clear();
                        }
                        if (frg.deposits.size() > 0) {
                            // With at least one deposit, a FragmentTask with code 1 is posted on a
                            // Handler for the current thread's looper, to run 100 ms later.
                            new Handler().postDelayed(new FragmentTask(frg, 1), 100L);
                        }
                        ModelAttachmentTransaction attachment = (ModelAttachmentTransaction) ent.getAttachmentConverted(ModelAttachmentTransaction.class);
                        // A missing timestamp throws NullPointerException here, so the paging
                        // fields below stay unchanged for such a reply.
                        Objects.requireNonNull(attachment.getTimestamp());
                        // The next page is the server's current page plus one, e.g. current page 2
                        // gives pageNumber 3.
                        frg.pageNumber = attachment.getCurrentPage().intValue() + 1;
                        frg.pageLimit = attachment.getPageCount();
                        frg.pageOffset = attachment.getTotalCount();
                        frg.itemCount = frg.adapter.getItemCount();
                    } else {
                        frg.finishLoading();
                    }
                }
                return;
            }
            case 1: {
                UpdateStorePlanFrg frg = (UpdateStorePlanFrg) this.fragment;
                Refreshable refreshable = (Refreshable) this.extra;
                ModelCodeBase base = (ModelCodeBase) object;
                // Only code 200 counts as success here; a true data flag then triggers refresh, a
                // false one does nothing, and a null one throws on unboxing.
                if (base.getCode().intValue() == 200) {
                    if ((Boolean) base.getData()) {
                        refreshable.refresh();
                    }
                } else {
                    frg.toolbar.setLoading(false);
                }
                return;
            }
            default: {
                TransferWalletRFrg frg = (TransferWalletRFrg) this.fragment;
                CVButtonContinuation button = (CVButtonContinuation) this.extra;
                Event event = (Event) object;
                // Status, message and errors are read from the Event itself, apart from its
                // content, and drive the snackbar text below.
                Integer code = event.status;
                String message = event.message;
                List errors = event.errors;
                TransactionWalletV3Model model = (TransactionWalletV3Model) event.getContentIfNotHandled();
                // Nothing happens unless the content is present and the binding still exists; only
                // then are the button loader and dialog dismissed.
                if (model != null && frg.binding != null) {
                    ApplicationC.setContinuationLoading(button, false);
                    frg.rowsAdapter.dismissDialog();
                    // Both 200 and 201 count as success; any other status shows the first error's
                    // localized detail, or the Event message when the error list is null or empty.
                    if (code.intValue() != 200 && code.intValue() != 201) {
                        if (errors != null && errors.size() > 0) {
                            ApplicationC.showSnackbar(frg.requireActivity(), null, ((ErrorsModel) errors.get(0)).getDetailLocale());
                        } else {
                            ApplicationC.showSnackbar(frg.requireActivity(), null, message);
                        }
                    } else if (model.getData() != null && model.getData().size() > 0) {
                        ApplicationC.showSnackbar(frg.requireActivity(), null, frg.getResources().getString(R.string.transfer_suc));
                        frg.requireActivity().onBackPressed();
                    } else {
                        ApplicationC.showSnackbar(frg.requireActivity(), null, frg.getString(R.string.action_suc));
                        ViewUtils.popBackStack(frg.getView(), R.id.transferWalletRFrg);
                    }
                }
                return;
            }
        }
    }
}
