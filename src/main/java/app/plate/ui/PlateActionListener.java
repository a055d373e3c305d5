package app.plate.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.carService.RowPlateModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.activity.CarServicesActivity;

/**
 * Edit row of the plate edit sheet: opens the plate editor with the plate, the way the motorcycle
 * list does. The list reloads through PlateListCallback when the editor reports back.
 */
public final class PlateActionListener implements View.OnClickListener {
    public final PlateListFragment fragment;
    public final RowPlateModel plate;

    public PlateActionListener(PlateListFragment fragment, RowPlateModel plate) {
        this.fragment = fragment;
        this.plate = plate;
    }

    @Override
    public final void onClick(View view) {
        fragment.bottomSheet.dismissDialog();
        ApplicationC.stringLiveDataAlt = null;
        if (ApplicationC.stringLiveData == null) {
            ApplicationC.stringLiveData = new PlateListCallback(fragment);
        }
        Bundle bundle = new Bundle();
        bundle.putString("id_Update", plate.getId());
        bundle.putParcelable("plate", plate);
        bundle.putBoolean("show_auto_pay", fragment.plateTypeId.intValue() == R.id.highwayFrgV2);
        Intent intent = new Intent(fragment.requireActivity(), CarServicesActivity.class);
        intent.putExtra("id_dest", R.id.editHighwayFragment);
        intent.putExtra("data", bundle);
        fragment.requireActivity().startActivity(intent);
    }
}
