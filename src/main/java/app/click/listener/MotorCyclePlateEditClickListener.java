/*
 * Click handler with two uses chosen by kind: kind 0 hands the barcode view's back button to a
 * BarcodeResultListener, and any other kind opens the motorcycle plate editor. The edit path
 * closes the fragment's dialog, clears the app-wide stringLiveDataAlt, installs a
 * MotorCycleSelectListener in stringLiveData if none is set, then starts the fragment's
 * carServicesIntent with the edit destination and a bundle holding the plate.
 */
package app.click.listener;

import android.os.Bundle;
import android.view.View;

import com.privomex.qrscanner.DecoratedBarcodeView;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.carService.RowPlateModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.motorCycle.MotorCycleFrg;

import app.motorcycle.holder.MotorCycleActionListener;
import app.motorcycle.holder.MotorCycleSelectListener;

public final class MotorCyclePlateEditClickListener implements View.OnClickListener {
    // Selects which pair of captured objects the click works on
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DecoratedBarcodeView decoratedBarcodeView = (DecoratedBarcodeView) this.target;
                ((BarcodeResultListener) this.argument).onButtonClick(decoratedBarcodeView.backButton);
                return;
            default:
                MotorCycleActionListener motorCycleActionListener = (MotorCycleActionListener) this.target;
                RowPlateModel rowPlateModel = (RowPlateModel) this.argument;
                motorCycleActionListener.fragment.resultLiveData.dismissDialog();
                ApplicationC.stringLiveDataAlt = null;
                MotorCycleFrg motorCycleFrg = motorCycleActionListener.fragment;
                // Called only for its check: requireActivity throws IllegalStateException when the
                // fragment is not attached, before the select listener is installed.
                motorCycleFrg.requireActivity();
                // Created only when absent, so a listener already held in stringLiveData is kept.
                if (ApplicationC.stringLiveData == null) {
                    ApplicationC.stringLiveData = new MotorCycleSelectListener(motorCycleFrg);
                }
                Bundle bundle = new Bundle();
                bundle.putString("id_Update", rowPlateModel.getId());
                bundle.putParcelable("plate", rowPlateModel);
                bundle.putBoolean("show_auto_pay", false);
                // carServicesIntent is the fragment's own field, so these putExtra calls overwrite
                // the id_dest and data extras set by any earlier click.
                motorCycleActionListener.fragment.carServicesIntent.putExtra("id_dest", R.id.editMotorCyclePlateFrg);
                motorCycleActionListener.fragment.carServicesIntent.putExtra("data", bundle);
                motorCycleActionListener.fragment.requireActivity().startActivity(motorCycleActionListener.fragment.carServicesIntent);
                return;
        }
    }

    public MotorCyclePlateEditClickListener(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }
}
