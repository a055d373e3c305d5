/*
 * Runs one of two actions on a target chosen by an integer kind fixed at construction: kind 1 sets
 * the plate type on a plate list fragment, and any other kind stores an amount-to filter value in
 * a map. resolve resets a Repository target and refresh hides a View target, whatever the kind.
 */
package app.callbacks2;

import android.view.View;

import ir.normevia.idpay.services.model.dashboard.carService.EnumPlateModel;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.FilterHistoryHighwayFrg;

import app.plate.ui.PlateListFragment;
import app.binding.ProfileBindingUtils;
import app.callbacks4.Refreshable;
import app.callbacks4.ResultCallback;
import handlers.ResultHandler;
import database.QueryCallback;

import java.util.HashMap;
import java.util.Objects;

public final class ValueCallback implements ResultHandler, ResultCallback, Refreshable {
    public final Object target;
    public final int kind;

    public ValueCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 1:
                PlateListFragment plateListFragment = (PlateListFragment) this.target;
                EnumPlateModel enumPlateModel = (EnumPlateModel) obj;
                int i = PlateListFragment.DEFAULT_INDEX;
                Objects.requireNonNull(plateListFragment);
                plateListFragment.enumPlate = enumPlateModel;
                // The fragment and its adapter get the same model so both use one plate type.
                plateListFragment.adapter.plateType = enumPlateModel;
                return;
            default:
                // Passes the string, the map and the "filter[amount_to]" key to putMappedValue.
                ProfileBindingUtils.putMappedValue((String) obj, (HashMap) this.target, "filter[amount_to]");
                return;
        }
    }

    @Override
    public final void onResult(Object obj) {
        accept(obj);
    }

    public final Object resolve(Object obj) {
        // The argument must be a QueryCallback or the cast throws; the Repository target is then
        // reset and null is returned.
        QueryCallback queryCallback = (QueryCallback) obj;
        ((Repository) this.target).reset();
        return null;
    }

    @Override
    public final void refresh() {
        // GONE takes the view out of layout, not just out of sight.
        int i = FilterHistoryHighwayFrg.DEFAULT_STATE;
        ((View) this.target).setVisibility(View.GONE);
    }
}
