/*
 * Handles clicks for two adapters, chosen by type. Type 0 is a RowsSheetAdapter row, and anything
 * else is an IpListAdapter entry whose item is a String.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.services.model.RowsSheetModel;

public final class SheetClickListener implements View.OnClickListener {
    public final Object target;
    public final Object item;
    public final int position;
    public final int type;

    public SheetClickListener(RecyclerView.Adapter target, Object item, int position, int type) {
        this.target = target;
        this.item = item;
        this.position = position;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                RowsSheetAdapter adapter1 = (RowsSheetAdapter) target;
                RowsSheetModel row = (RowsSheetModel) item;
                // The sheet is dismissed before the row listener runs unless the row reports
                // isAutoDismissFalse. That lets a row keep its sheet open while its action runs.
                if (!row.isAutoDismissFalse())
                    adapter1.bottomSheet.dismiss();
                adapter1.rowListener.onItemBind(v, row, position);
                break;
            default:
                IpListAdapter adapter = (IpListAdapter) target;
                String data = (String) item;
                adapter.callback.onItemBind(v, data, position);
                break;
        }
    }
}
