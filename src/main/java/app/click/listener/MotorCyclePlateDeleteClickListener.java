/*
 * Click handler with two uses chosen by kind: kind 0 hands the barcode view's gallery button to a
 * BarcodeResultListener, and any other kind deletes a motorcycle plate. Deletion closes the
 * fragment's dialog, requests removal of the plate's endpoint with the fragment's auth header, and
 * observes the result on the activity through a FragmentResultHandler built with code 4.
 */
package app.click.listener;

import android.view.View;

import com.privomex.qrscanner.DecoratedBarcodeView;

import ir.normevia.idpay.services.model.dashboard.carService.RowPlateModel;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.motorCycle.MotorCycleFrg;

import app.motorcycle.holder.MotorCycleActionListener;
import app.observers.FragmentResultHandler;

public final class MotorCyclePlateDeleteClickListener implements View.OnClickListener {
    // Selects which pair of captured objects the click works on
    public final int kind;
    /**
     * Cast by kind to DecoratedBarcodeView or MotorCycleActionListener; a mismatched pair throws
     * ClassCastException on click.
     */
    public final Object target;
    public final Object argument;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DecoratedBarcodeView decoratedBarcodeView = (DecoratedBarcodeView) this.target;
                ((BarcodeResultListener) this.argument).onButtonClick(decoratedBarcodeView.galleryButton);
                return;
            default:
                MotorCycleActionListener motorCycleActionListener = (MotorCycleActionListener) this.target;
                RowPlateModel rowPlateModel = (RowPlateModel) this.argument;
                motorCycleActionListener.fragment.resultLiveData.dismissDialog();
                MotorCycleFrg motorCycleFrg = motorCycleActionListener.fragment;
                // Path is built from the plate id, for example id 17 gives v2/car-plate/plates/17.
                motorCycleFrg.plateViewModel.deletePlate("v2/car-plate/plates/" + rowPlateModel.getId(), motorCycleFrg.authHeader).observe(motorCycleFrg.requireActivity(), new FragmentResultHandler(motorCycleFrg, 4));
                return;
        }
    }

    public MotorCyclePlateDeleteClickListener(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }
}
