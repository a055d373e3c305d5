/*
 * Item callback that reloads the motorcycle plate list on MotorCycleFrg whenever an item is bound.
 */
package app.motorcycle.holder;

import android.view.View;

import app.callbacks4.ItemClickListener;

import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.motorCycle.MotorCycleFrg;

public class MotorCycleSelectListener implements ItemClickListener<String> {

    public final MotorCycleFrg fragment;

    public MotorCycleSelectListener(MotorCycleFrg frg) {
        this.fragment = frg;
    }

    @Override
    public void onItemBind(View view, String item, int pos) {

        // The reload runs only while fragment.binding is non-null; the view, item and position are
        // ignored.
        if (fragment.binding != null) {
            fragment.loadPlates();
        }
    }
}
