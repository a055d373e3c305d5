/*
 * A stateless click handler that navigates from the clicked view to the debtSupplierFrg
 * destination. INSTANCE lets every caller share one object.
 */
package app.highway;

import android.view.View;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.util.ViewUtils;

public final class DebtSupplierClickListener implements View.OnClickListener {

    public static final DebtSupplierClickListener INSTANCE= new DebtSupplierClickListener();

    @Override
    public final void onClick(View v) {
        int destinationId =R.id.debtSupplierFrg;
        ViewUtils.navigate(v,destinationId);
    }
}
