/*
 * Result callback that does one of two jobs chosen by kind: kind 0 copies the last page number
 * from a loaded settlement page into the settlements fragment, and any other kind turns a list of
 * TitleModel cards into bottom-sheet rows for a history filter fragment.
 */
package app.settlement;

import androidx.fragment.app.Fragment;

import ir.normevia.idpay.services.model.ModelListIndexFilterV2;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.dashboard.TitleModel;
import ir.normevia.idpay.view.ui.fragment.business.transaction.settlement.TransactionsSettlementFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.FilterHistoryCardFrg;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.callbacks4.ResultCallback;

import app.dialog.BottomSheetHelper;

import ir.normevia.idpay.view.util.Optional2;

public final class SettlementCallback implements ResultCallback {

    /**
     * Selects the branch in onResult; target and source must hold the types that branch casts them
     * to, or ClassCastException is thrown.
     */
    public final int kind;
    public final java.lang.Object target;
    public final java.lang.Object source;

    public SettlementCallback(Fragment target, java.lang.Object source, int kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override
    public final void onResult(java.lang.Object result) {
        switch (this.kind) {
            case 0: {
                TransactionsSettlementFrg target = (TransactionsSettlementFrg) this.target;
                ModelListIndexFilterV2 source = (ModelListIndexFilterV2) this.source;
                Integer page = (Integer) result;
                int i = TransactionsSettlementFrg.INITIAL_VALUE;
                // PaginationScrollListener stops requesting pages once the fragment's nextPage
                // reaches this value.
                target.lastPage = source.getMeta().getLastPage();
                return;
            }
            default: {
                FilterHistoryCardFrg target = (FilterHistoryCardFrg) this.target;
                FilterHistoryCardFrg.FilterField filed = (FilterHistoryCardFrg.FilterField) this.source;
                BottomSheetHelper filterListener = target.filterListener;
                List cards = (List) result;
                ArrayList items = new ArrayList<>();
                Iterator s = cards.iterator();

                while (s.hasNext()) {
                    TitleModel card = (TitleModel) s.next();
                    RowsSheetModel.Builder b = new RowsSheetModel.Builder();
                    Optional2 title = card.getTitle();
                    // A missing title or id becomes an empty string, so a card with neither yields
                    // a row with title "" and code "".
                    Object code = "";
                    RowsSheetModel.Builder titled = b.setTitle((String) (title.isPresent() ? title.value : ""));
                    Optional2 id = card.getId();
                    if (id.isPresent()) {
                        code = id.value;
                    }
                    // Each row carries the filter field as its tag, and rows keep the order of the
                    // input cards.
                    items.add(titled.setCode((String) code).setTag(filed).build());
                }
                // The built list, one row per card, goes to the sheet adapter; an empty result
                // gives an empty list.
                filterListener.adapter.setRows(items);
                return;
            }
        }
    }
}
