/*
 * Adapts one stored target to two callback interfaces and casts it differently in each: onResult
 * treats it as a string-keyed filter map and stores the received amount under "filter[amount_to]"
 * through ProfileBindingUtils.putMappedValue, while onItemBind treats it as a DashboardFragment
 * and forwards the clicked view, item and view type to openCarService.
 */
package app.motorcycle.holder;

import android.view.View;

import app.binding.ProfileBindingUtils;
import app.callbacks4.ItemClickListener;
import app.callbacks4.ResultCallback;

import ir.normevia.idpay.services.model.MainModel;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.motorCycle.MotorHistoryFrg;
import ir.normevia.idpay.view.ui.fragment.navigation.DashboardFragment;

import java.util.HashMap;

public final class HistoryFilterListener implements ResultCallback, ItemClickListener {
    /**
     * Its runtime type must fit the callback in use, a HashMap for onResult or a DashboardFragment
     * for onItemBind, or the cast throws ClassCastException.
     */
    public final Object target;

    public HistoryFilterListener(Object target) {
        this.target = target;
    }

    @Override
    public void onResult(Object event) {
        HashMap<String, String> hashMap = (HashMap<String, String>) target;
        String amount = (String) event;
        int nFlag = MotorHistoryFrg.DEFAULT_FLAG;
        ProfileBindingUtils.putMappedValue(amount, hashMap, "filter[amount_to]");
    }

    @Override
    public void onItemBind(View view, Object item, int viewType) {
        DashboardFragment.openCarService((DashboardFragment) target, view, (MainModel) item, viewType);
    }
}
