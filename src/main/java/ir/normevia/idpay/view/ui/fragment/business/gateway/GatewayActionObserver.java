/*
 * Routes an observed result to one of five screens, picked by the kind number given at
 * construction: 0 refreshes the wage rows when updating a gateway, 1 caches and lists a gateway
 * summary, 2 finishes a bill payment, 3 finishes a card deletion, and any other kind loads charge
 * operator options. Each branch casts the fragment and the Event, takes the event content, and
 * stops when that content or the fragment's binding is null. Every branch except 0 then treats
 * status 200 as success. The caller must pair kind and fragment correctly, since each branch casts
 * without checking.
 */
package ir.normevia.idpay.view.ui.fragment.business.gateway;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import campaign.ResultObserver;

import app.dialog.BottomSheetHelper;

import app.response.Event;

import app.listeners2.StoreFileCreateFragment;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.ModelDataSingle;
import ir.normevia.idpay.services.model.ModelListIndex;
import ir.normevia.idpay.services.model.ModelListX;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.dashboard.internt.OptionInternetModel;
import ir.normevia.idpay.services.model.entity.ModelListIndexBusinessEnt;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillConfirmMainFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.ListCardFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.charge.ChargeMainFrg;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.adapter.CardListAdapter;

public final class GatewayActionObserver implements Observer {
    // Selects which fragment's response handler runs.
    public final int kind;
    /**
     * Held as Object and cast in each branch to the fragment type its kind expects; a mismatched
     * pair fails with a ClassCastException on the first change.
     */
    public final Object fragment;

    /**
     * Accepts any Fragment, and nothing checks that i matches its type, so the pairing is fixed by
     * whoever constructs the observer.
     */
    public GatewayActionObserver(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                UpdateGatewayFrg updateGatewayFrg = (UpdateGatewayFrg) this.fragment;
                Event event = (Event) obj;
                // The token's type tells getRecordsConverted how to turn the stored records into
                // the list that is iterated below as ModelListX.
                Type type = new ModelListTypeToken(updateGatewayFrg).getType();
                // Unlike the other branches, the content is taken before the binding is checked,
                // so a result that arrives after the view is gone is still taken and then dropped.
                ModelListIndexBusinessEnt modelListIndexBusinessEnt = (ModelListIndexBusinessEnt) event.getContentIfNotHandled();
                if (modelListIndexBusinessEnt != null) {
                    if (updateGatewayFrg.binding != null) {
                        List recordsConverted = (List) modelListIndexBusinessEnt.getRecordsConverted(type, false);
                        Boolean bool = Boolean.FALSE;
                        // Sets bool when any record's id equals the current wage id; the loop does
                        // not stop at the first match.
                        Iterator it = recordsConverted.iterator();
                        while (it.hasNext()) {
                            if (((ModelListX) it.next()).getId().equals(updateGatewayFrg.wageId)) {
                                bool = Boolean.TRUE;
                            }
                        }
                        // The wage input is disabled and greyed only when no record matched and no
                        // wage id is set; with a wage id set it is left as it was.
                        if (!bool.booleanValue() && updateGatewayFrg.wageId == null) {
                            updateGatewayFrg.wageInput.setEnabled(false);
                            updateGatewayFrg.wageInput.setInputColor(updateGatewayFrg.requireContext().getResources().getColor(R.color.te_ph_gray));
                        }
                        BottomSheetHelper bottomSheetHelper = updateGatewayFrg.rowsSheet;
                        // Rows are pushed only while the sheet is open with an adapter and showing
                        // wage rows; otherwise the converted list is discarded.
                        if (bottomSheetHelper != null && bottomSheetHelper.adapter != null && bottomSheetHelper.data == UpdateGatewayFrg.RowType.WAGE) {
                            ArrayList arrayList = new ArrayList();
                            Iterator it2 = recordsConverted.iterator();
                            while (it2.hasNext()) {
                                ModelListX modelListX = (ModelListX) it2.next();
                                // Each record becomes one row of title, id, the WAGE kind and an
                                // empty last field, kept in record order.
                                arrayList.add(new RowsSheetModel(modelListX.getTitle(), modelListX.getId(), UpdateGatewayFrg.RowType.WAGE, ""));
                            }
                            updateGatewayFrg.rowsSheet.adapter.setRows(arrayList);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                StoreFileCreateFragment gatewaySummaryFrg = (StoreFileCreateFragment) this.fragment;
                Event event2 = (Event) obj;
                Integer num = event2.status;
                ModelListIndex modelListIndex = (ModelListIndex) event2.getContentIfNotHandled();
                if (modelListIndex == null || gatewaySummaryFrg.binding == null) {
                    return;
                }
                // Any status but 200 leaves the selector unchanged and shows nothing to the user.
                if (num.intValue() != 200) {
                    return;
                }
                // The summary is stored in preferences under the key gateway_summery, then turned
                // into rows for the selector dialog.
                PreferenceUtil.putObject(gatewaySummaryFrg.requireContext(), "gateway_summery", modelListIndex);
                ArrayList<RowsSheetModel<StoreFileCreateFragment.StoreFileField>> buildGatewayRows = gatewaySummaryFrg.buildGatewayRows(modelListIndex);
                gatewaySummaryFrg.selectorDialog.adapter.setRows(buildGatewayRows);
                return;
            case 2:
                BillConfirmMainFrg billConfirmMainFrg = (BillConfirmMainFrg) this.fragment;
                Event event3 = (Event) obj;
                Integer num2 = event3.status;
                List list = (List) event3.errors;
                ModelDataSingle modelDataSingle = (ModelDataSingle) event3.getContentIfNotHandled();
                if (modelDataSingle == null || billConfirmMainFrg.binding == null) {
                    return;
                }
                // The button's loading state and any open dialog are reset before the status
                // check, so both outcomes leave the screen usable.
                ApplicationC.setContinuationLoading(billConfirmMainFrg.continueButton, false);
                BottomSheetHelper bottomSheetHelper3 = billConfirmMainFrg.dialog;
                if (bottomSheetHelper3 != null) {
                    bottomSheetHelper3.dismissDialog();
                }
                if (num2.intValue() != 200) {
                    // On failure the first error's localized detail is shown in a snackbar and the
                    // screen stays where it is.
                    ApplicationC.showSnackbar(billConfirmMainFrg.requireActivity(), null, ((ErrorsModel) list.get(0)).getDetailLocale());
                    return;
                }
                Bundle bundle = new Bundle();
                // The response data goes to the receipt screen as a Parcelable under the key data,
                // navigating from the bill confirm destination to the receipt one.
                bundle.putParcelable("data", (Parcelable) modelDataSingle.getData());
                ViewUtils.navigate(billConfirmMainFrg.getView(), R.id.billConfirmMainFrg, R.id.billReceiptV2Frg, bundle);
                return;
            case 3:
                ListCardFrg listCardFrg = (ListCardFrg) this.fragment;
                Event event4 = (Event) obj;
                Integer num3 = event4.status;
                List list2 = (List) event4.errors;
                // The content is taken first, so a result that was already handled is skipped.
                if (event4.getContentIfNotHandled() == null || listCardFrg.binding == null) {
                    return;
                }
                listCardFrg.toolbar.setLoading(false);
                // On failure the first error's localized detail is shown in a dialog, and the
                // cards are not fetched again.
                if (num3.intValue() != 200) {
                    ApplicationC.showMessageDialog(listCardFrg.requireActivity(), ((ErrorsModel) list2.get(0)).getDetailLocale());
                    return;
                }
                ApplicationC.showMessageDialog(listCardFrg.requireActivity(), listCardFrg.getString(R.string.action_suc_delete));
                CardListAdapter cardListAdapter = listCardFrg.adapter;
                // Selection mode on the adapter is reset before the card list is fetched again
                // with both flags true.
                cardListAdapter.isSelectable = false;
                cardListAdapter.hasSelection = true;
                listCardFrg.fetchCards(true, true);
                return;
            default:
                // Reached by kind 4 and by any other value not handled above.
                ChargeMainFrg chargeMainFrg = (ChargeMainFrg) this.fragment;
                Event event5 = (Event) obj;
                Integer num4 = event5.status;
                String str = (String) event5.message;
                OptionInternetModel optionInternetModel = (OptionInternetModel) event5.getContentIfNotHandled();
                if (optionInternetModel == null || chargeMainFrg.binding == null) {
                    return;
                }
                chargeMainFrg.toolbar.setLoading(false);
                if (num4.intValue() != 200) {
                    ApplicationC.showSnackbar(chargeMainFrg.requireActivity(), null, str);
                    return;
                }
                // The options are kept on the fragment, and each operator's logo is loaded only if
                // that operator is present, so a missing one leaves its image as it was.
                chargeMainFrg.operatorOptions = optionInternetModel;
                if (optionInternetModel.getMci() != null) {
                    ViewUtils.loadImage(chargeMainFrg.binding.imageOne, chargeMainFrg.operatorOptions.getMci().getLogo());
                }
                if (chargeMainFrg.operatorOptions.getMtn() != null) {
                    ViewUtils.loadImage(chargeMainFrg.binding.imageTwo, chargeMainFrg.operatorOptions.getMtn().getLogo());
                }
                if (chargeMainFrg.operatorOptions.getRightel() != null) {
                    ViewUtils.loadImage(chargeMainFrg.binding.imageThree, chargeMainFrg.operatorOptions.getRightel().getLogo());
                }
                // Loading is turned on again for a follow-up request: the charge top-up history,
                // filtered by type CHARGE, observed against the view's lifecycle owner by a
                // ResultObserver of kind 2 on the same fragment.
                chargeMainFrg.toolbar.setLoading(true);
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("type", "CHARGE");
                chargeMainFrg.viewModel.loadTopUpList("v2/top-up/orders/history", chargeMainFrg.authHeader, hashMap).observe(chargeMainFrg.getViewLifecycleOwner(), new ResultObserver(chargeMainFrg, 2));
                return;
        }
    }
}
