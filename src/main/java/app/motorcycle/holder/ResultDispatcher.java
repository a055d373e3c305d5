/*
 * Picks one of three behaviours from the kind fixed at construction and casts target and event to
 * match. Kind 0 writes a selected date id into a filter map. Kind 1 restores
 * FilterHistoryCardFrg's filter state from a returned Bundle. Any other kind opens the wallet
 * top-up screen from a DashboardFragment.
 */
package app.motorcycle.holder;

import android.os.Bundle;
import android.os.Parcelable;

import app.callbacks4.ResultCallback;

import ir.normevia.idpay.services.model.dashboard.TitleModel;
import ir.normevia.idpay.services.model.dashboard.carService.FilterBaseModel;
import ir.normevia.idpay.services.model.dashboard.carService.FilterHistoryHighwayModel;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.motorCycle.MotorHistoryFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.FilterHistoryCardFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletIncreaseMobileFrg;
import ir.normevia.idpay.view.ui.fragment.navigation.DashboardFragment;
import ir.normevia.idpay.view.util.Optional2;
import ir.normevia.idpay.view.util.ViewUtils;

import java.lang.reflect.Field;
import java.util.HashMap;

/**
 * Callback that dispatches on the {@code kind} tag to one of three handlers
 * from the single entry point {@link #onResult}.
 */
public final class ResultDispatcher implements ResultCallback {
    /**
     * Each kind needs its own target type: a HashMap for PRIME_FILTER, a FilterHistoryCardFrg for
     * APPLY_FILTER, and a DashboardFragment for the rest.
     */
    static final int PRIME_FILTER = 0;
    static final int APPLY_FILTER = 1;
    static final int REQUEST_TOP_UP = 2;

    public final int kind;
    public final Object target;

    public ResultDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(Object event) {
        switch (kind) {
            case PRIME_FILTER:
                HashMap filters = (HashMap) target;
                TitleModel date = (TitleModel) event;
                int flag = MotorHistoryFrg.DEFAULT_FLAG;
                Optional2 dateResult = date.getId();
                // An absent id writes an empty string rather than leaving the key out, so
                // "filter[created_after]" is always set after this branch.
                filters.put("filter[created_after]", dateResult.isPresent() ? dateResult.value : "");
                break;
            case APPLY_FILTER:
                FilterHistoryCardFrg fh = (FilterHistoryCardFrg) target;
                Bundle returnBundle = (Bundle) event;
                int dialogSelector = FilterHistoryCardFrg.DEFAULT_CODE;
                FilterHistoryCardFrg frg = fh;
                // The base model is assigned as read from the Bundle, even when that is null.
                frg.highwayFilter = (FilterHistoryHighwayModel) returnBundle.getParcelable("base_data");
                Parcelable filterData = returnBundle.getParcelable("data_filter");
                // A filter counts as set when it is a simple value or has a non-null field other than CREATOR
                boolean hasData = true;
                filterCheck:
                try {
                    boolean z = false;
                    if (((Object) filterData instanceof String && !((String) (Object) filterData).isEmpty()) ||
                        (Object) filterData instanceof Boolean ||
                        (Object) filterData instanceof Integer ||
                        (Object) filterData instanceof Long) {
                        break filterCheck;
                    }
                    
                    if (filterData == null) {
                        hasData = false;
                        break filterCheck;
                    }

                    // Only fields declared on the runtime class are scanned. For example, a model
                    // whose sole non-null field is CREATOR counts as empty, and one with any other
                    // non-null field counts as set. Fields that throw on access are skipped.
                    Field[] fields = filterData.getClass().getDeclaredFields();
                    int len = fields.length;
                    for (int i = 0; i < len; i++) {
                        Field field = fields[i];
                        
                        try {
                            field.setAccessible(true);
                            if (field.get(filterData) != null && !field.getName().contains("CREATOR")) {
                                z = true;
                                break;
                            }
                        } catch (Exception unused) {
                        }
                    }
                    
                    if (!z || (Object) filterData instanceof String) {
                        hasData = false;
                    }
                    
                } catch (NullPointerException e) {
                    hasData = false;
                }
                
                // When data is found it is read again from the Bundle and cast to FilterBaseModel.
                // Otherwise a fresh FilterBaseModel replaces any earlier filter, so a stale one is
                // not kept.
                if (hasData) {
                    frg.dataFilter = (FilterBaseModel) returnBundle.getParcelable("data_filter");
                } else {
                    frg.dataFilter = new FilterBaseModel();
                }
                break;
                
            // Passes the dashboard's current balance as "amount" and route=true to the wallet
            // top-up fragment. That fragment is shown over android.R.id.content through the
            // activity's fragment manager.
            case REQUEST_TOP_UP:
            default:
                DashboardFragment dashFrag = (DashboardFragment) target;
                String message = (String) event;
                int responseBit = DashboardFragment.DEFAULT_REQUEST;
                DashboardFragment dashFrgx = dashFrag;
                Bundle walletExtras = new Bundle();
                walletExtras.putString("amount", dashFrgx.balance);
                walletExtras.putBoolean("route", true);
                WalletIncreaseMobileFrg wi = WalletIncreaseMobileFrg.newInstance(walletExtras);
                ViewUtils.showFragment(dashFrgx.requireActivity().getSupportFragmentManager(), wi, android.R.id.content);
                break;
        }
    }
}
