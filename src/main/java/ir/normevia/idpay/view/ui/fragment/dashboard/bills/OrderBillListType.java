package ir.normevia.idpay.view.ui.fragment.dashboard.bills;

import ir.normevia.idpay.services.model.dashboard.bills.OrderBillV2Model;

import java.util.List;

import s9.a_2;

/**
 * Captures List<OrderBillV2Model> as the target type for getRecordsConverted in showOrders.
 */
class OrderBillListType extends a_2<List<OrderBillV2Model>> {

    public OrderBillListType(BillsHistoryFrg billsHistoryFrg) {
    }
}
