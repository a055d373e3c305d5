/*
 * Serves two screens through one object whose two Object fields are cast according to the method
 * called. onResult takes a filter model for a deposit-transaction filter screen, picks the gateway
 * or account filter named by the stored field, checks by reflection that the chosen filter holds
 * data, turns its options into sheet rows and shows them in a list sheet. refresh reloads one
 * gateway record for the gateway list screen and hands the response to a ResponseObserverA.
 * Building the object with arguments of other types makes the casts in the called method throw
 * ClassCastException.
 */
package app.observer;

import androidx.fragment.app.Fragment;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.business.gateway.RecordGatewayModel;
import ir.normevia.idpay.services.model.business.transactions.FiltersTransactionModel;
import ir.normevia.idpay.services.model.business.transactions.GatewayFilterModel;
import ir.normevia.idpay.services.model.business.webServices.GatewayModel;
import ir.normevia.idpay.view.ui.fragment.business.gateway.IndexGatewayFrg;
import ir.normevia.idpay.view.ui.fragment.business.transaction.deposit.FilterDepositTransaction;

import app.callbacks4.Refreshable;
import app.callbacks4.ResultCallback;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class DepositFilterCallback implements Refreshable, ResultCallback {
    /**
     * Holds a FilterDepositTransaction when onResult is used and an IndexGatewayFrg when refresh
     * is used.
     */
    public final Object fragment;
    /**
     * Holds the FilterField to show for onResult, or the RecordGatewayModel to reload for refresh.
     */
    public final Object mode;

    public DepositFilterCallback(Fragment hostFragment, Object obj) {
        this.fragment = hostFragment;
        this.mode = obj;
    }

    @Override // app.callbacks4.ResultCallback
    public void onResult(Object obj) {
        FilterDepositTransaction filterDepositTransaction = (FilterDepositTransaction) this.fragment;
        FilterDepositTransaction.FilterField filterField = (FilterDepositTransaction.FilterField) this.mode;
        FiltersTransactionModel filtersTransactionModel = (FiltersTransactionModel) obj;
        int defaultIndex = FilterDepositTransaction.DEFAULT_INDEX;
        Objects.requireNonNull(filterDepositTransaction);
        // Both lists start empty and title stays empty unless a branch below fills them, so a
        // skipped branch ends with no sheet.
        ArrayList rows = new ArrayList();
        ArrayList options = new ArrayList();
        String title = "";
        // Switching on a null filterField throws NullPointerException before any model is read.
        switch (filterField) {
            case GATEWAY: {
                GatewayFilterModel gateway = filtersTransactionModel.getGateway();
                boolean bool = true;
                try {
                    // Non-empty strings and boxed Boolean, Integer or Long values count as set
                    // without a scan; any other value, including null, goes through the field
                    // scan.
                    if (!(((Object) gateway instanceof String && !((String) (Object) gateway).isEmpty()) || (Object) gateway instanceof Boolean || (Object) gateway instanceof Integer || (Object) gateway instanceof Long)) {
                        // A model counts as set when any field other than CREATOR is non-null.
                        boolean hasField = false;
                        if (gateway != null) {
                            Field[] declaredFields = gateway.getClass().getDeclaredFields();
                            int length = declaredFields.length;
                            int index = 0;
                            while (true) {
                                if (index >= length) {
                                    break;
                                }
                                Field field = declaredFields[index];
                                try {
                                    // Private fields need setAccessible before get; a field that
                                    // still cannot be read is skipped by the empty catch.
                                    field.setAccessible(true);
                                    if (field.get(gateway) != null && !field.getName().contains("CREATOR")) {
                                        hasField = true;
                                        break;
                                    }
                                } catch (Exception unused) {
                                }
                                index++;
                            }
                        }
                        // A null gateway leaves hasField false, so no options are added and no
                        // sheet appears.
                        bool = hasField && !((Object) gateway instanceof String);
                    }
                } catch (NullPointerException unused2) {
                    // A NullPointerException while checking also counts as unset.
                    bool = false;
                }
                if (bool) {
                    // Options are appended to the fresh list built above, so each call starts from
                    // empty.
                    options.addAll(filtersTransactionModel.getGateway().getOptions());
                    title = filterDepositTransaction.getString(R.string.fr_filter_title_gate);
                }
                break;
            }
            case ACCOUNT: {
                // Same check as the gateway branch, applied to the account filter and using the
                // account title.
                GatewayFilterModel account = filtersTransactionModel.getAccount();
                boolean bool = true;
                try {
                    if (!(((Object) account instanceof String && !((String) (Object) account).isEmpty()) || (Object) account instanceof Boolean || (Object) account instanceof Integer || (Object) account instanceof Long)) {
                        boolean hasField = false;
                        if (account != null) {
                            Field[] declaredFields2 = account.getClass().getDeclaredFields();
                            int length2 = declaredFields2.length;
                            int index2 = 0;
                            while (true) {
                                if (index2 >= length2) {
                                    break;
                                }
                                Field field2 = declaredFields2[index2];
                                try {
                                    field2.setAccessible(true);
                                    if (field2.get(account) != null && !field2.getName().contains("CREATOR")) {
                                        hasField = true;
                                        break;
                                    }
                                } catch (Exception unused3) {
                                }
                                index2++;
                            }
                        }
                        bool = hasField && !((Object) account instanceof String);
                    }
                } catch (NullPointerException unused4) {
                    bool = false;
                }
                if (bool) {
                    options.addAll(filtersTransactionModel.getAccount().getOptions());
                    title = filterDepositTransaction.getString(R.string.fr_filter_title_account);
                }
                break;
            }
            // Any other FilterField leaves options empty, so no rows are built and nothing is
            // shown.
            default:
                break;
        }
        if (!options.isEmpty()) {
            Iterator it = options.iterator();
            while (it.hasNext()) {
                GatewayModel gatewayModel = (GatewayModel) it.next();
                // Each option becomes one row carrying its title and id, tagged with the field
                // being filtered; for example, two gateway options give two rows, each tagged
                // GATEWAY.
                rows.add(new RowsSheetModel.Builder().setTitle(gatewayModel.getTitle()).setCode(gatewayModel.getId()).setTag(filterField).build());
            }
        }
        if (!rows.isEmpty()) {
            // The list is loaded into the sheet before showDialog opens it.
            filterDepositTransaction.filterSheet.showListSheet(filterDepositTransaction.requireActivity(), filterDepositTransaction.binding.layoutFrame, rows, title);
            filterDepositTransaction.filterSheet.showDialog();
        }
    }

    @Override // app.callbacks4.Refreshable
    public void refresh() {
        IndexGatewayFrg indexGatewayFrg = (IndexGatewayFrg) this.fragment;
        RecordGatewayModel recordGatewayModel = (RecordGatewayModel) this.mode;
        // Content display is switched on before the request is sent.
        indexGatewayFrg.textAnimation.showContent(true);
        // The request path appends the record id, so id 42 requests api/app/v1/gateway/42; the
        // result is observed with the hosting activity as owner by a ResponseObserverA bound to
        // this fragment.
        indexGatewayFrg.viewModel.requestGateway(new StringBuilder("api/app/v1/gateway/").append(recordGatewayModel.getId()).toString(), indexGatewayFrg.authHeader).observe(indexGatewayFrg.requireActivity(), new ResponseObserverA(indexGatewayFrg, 0));
    }
}
