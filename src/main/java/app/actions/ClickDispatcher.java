/*
 * Each case casts target to the type its kind expects, so a mismatched pair throws
 * ClassCastException on click. Kind 0 validates the bill and payment id fields and starts a
 * validation request, kinds 1 and 4 dismiss a dialog, kind 2 opens the card history filter with
 * the current filters, kind 3 updates a ready flag from autocomplete suggestions, and any other
 * kind opens a document picker for the ticket screen.
 */
package app.actions;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;

import app.common.AppConstants;
import app.motorcycle.holder.MotorCycleActionListener;
import app.observers.MultiResultObserver;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.StatusModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillMiniAllServicesFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.CardHistoryFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.MainCardToCardFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.BusMetroTicketFrg;
import ir.normevia.idpay.view.ui.fragment.profile.ticket.SendTicketFragment;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.HashMap;

// One listener shared by several screens; kind selects which click handling runs on target.
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    BillMiniAllServicesFrg fragment = (BillMiniAllServicesFrg) this.target;
                    StatusModel model = new StatusModel();
                    model.setState(true);
                    // A field passes only with at least two characters: "7" fails and shows the
                    // error, "72" passes. Both fields are checked before deciding, so both errors
                    // can appear at once.
                    if (fragment.binding.tilSecond.getEditText().getText().length() <= 1) {
                        model.setState(false);
                        fragment.binding.tilSecond.setErrorEnabled(true);
                        fragment.binding.tilSecond.setError(fragment.getString(R.string.field_not_validate));
                    } else {
                        // The fragment's id fields are written only for input that passed; failed
                        // input leaves the earlier value.
                        fragment.paymentId = fragment.binding.tilSecond.getEditText().getText().toString();
                    }
                    if (fragment.binding.tilFirst.getEditText().getText().length() <= 1) {
                        model.setState(false);
                        fragment.binding.tilFirst.setErrorEnabled(true);
                        fragment.binding.tilFirst.setError(fragment.getString(R.string.field_not_validate));
                    } else {
                        fragment.billId = fragment.binding.tilFirst.getEditText().getText().toString();
                    }
                    if (model.isState()) {
                        // Shows the loading view before the request, and the observer registered
                        // below receives the result.
                        ApplicationC.setContinuationLoading(fragment.loadingView, true);
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("bill_id", fragment.billId);
                        map.put("pay_id", fragment.paymentId);
                        // Observes on the activity's lifecycle; the observer gets the fragment and
                        // case 1 to choose how it handles the result.
                        fragment.viewModel.validateBill("v2/bills/validate", fragment.token, map)
                                .observe(fragment.requireActivity(), new MultiResultObserver(fragment, 1));
                    } else if (model.getMsg() != null && !model.getMsg().isEmpty()) {
                        ApplicationC.showMessage(fragment.requireActivity(), null, model.getMsg());
                    }
                    return;
                }
            case 1:
                ((MotorCycleActionListener) this.target).fragment.resultLiveData.dismissDialog();
                return;
            case 2:
                {
                    CardHistoryFrg fragment = (CardHistoryFrg) this.target;
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("base_data", fragment.filters);
                    bundle.putParcelable("data_filter", fragment.filterModel);
                    // Passes the current filters and filter model so the filter screen opens with
                    // the present selection.
                    ViewUtils.navigateFrom(view, R.id.cardHistoryFrg, R.id.filterHistoryCardFrg, bundle);
                    return;
                }
            case 3:
                {
                    MainCardToCardFrg fragment = (MainCardToCardFrg) this.target;
                    // Acts only while the card field has focus; ready becomes true when the
                    // adapter exists and holds at least one suggestion, for example 0 suggestions
                    // gives false.
                    if (fragment.binding.autoCompleteCard.isFocused()) {
                        ArrayAdapter adapter = fragment.autoCompleteAdapter;
                        if (adapter != null && adapter.getCount() > 0) {
                            fragment.readyLiveData.setValue(Boolean.TRUE);
                        } else {
                            fragment.readyLiveData.setValue(Boolean.FALSE);
                        }
                    }
                    return;
                }
            case 4:
                ((BusMetroTicketFrg) this.target).loadingDialog.dismissDialog();
                return;
            // Any kind not listed above, including negative values, lands here and expects a
            // SendTicketFragment.
            default:
                {
                    Fragment fragment = (SendTicketFragment) this.target;
                    Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.setType("*/*");
                    intent.putExtra("android.intent.extra.MIME_TYPES", AppConstants.MIME_TYPES);
                    // Request code 1 identifies the picker result when it comes back to the
                    // fragment.
                    fragment.startActivityForResult(intent, 1, null);
                    return;
                }
        }
    }
}
