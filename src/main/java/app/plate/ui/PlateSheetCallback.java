/*
 * A click on any row of the plate edit sheet's menu dismisses fragment.bottomSheet; the row, its
 * position and the stored plate are not read.
 */
package app.plate.ui;

import android.view.View;

import app.callbacks4.ItemClickListener;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.dashboard.carService.RowPlateModel;

/**
 * Row of the plate edit sheet's menu: closes the sheet for the chosen plate.
 */
public final class PlateSheetCallback implements ItemClickListener<RowsSheetModel<RowPlateModel>> {
    public final PlateListFragment fragment;
    public final RowPlateModel plate;

    /**
     * Keeps the fragment whose bottomSheet is dismissed, and the plate the sheet was opened for.
     */
    public PlateSheetCallback(PlateListFragment fragment, RowPlateModel plate) {
        this.fragment = fragment;
        this.plate = plate;
    }

    @Override
    public void onItemBind(View view, RowsSheetModel<RowPlateModel> row, int position) {
        fragment.bottomSheet.dismissDialog();
    }
}
