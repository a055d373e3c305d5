/*
 * Gson TypeToken subclass that captures the generic type List<OrderBillV2Model>, so getType()
 * returns that parameterized type.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.bills;

import ir.normevia.idpay.services.model.dashboard.bills.OrderBillV2Model;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class OrderBillListType extends TypeToken<List<OrderBillV2Model>> {

    public OrderBillListType(BillsHistoryFrg billsHistoryFrg) {
    }
}
