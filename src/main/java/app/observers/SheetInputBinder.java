/*
 * Shows a sheet row's title in an input component and returns that row's code.
 */
package app.observers;

import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.view.customview.InputComponent;

public final class SheetInputBinder {
    public static String bindSheet(RowsSheetModel rows,InputComponent inputComponent){
        inputComponent.setInputText(rows.getTitle());

        return rows.getCode();
    }

}
