/*
 * Reports a plain tap on an order row to the order listener's long-click callback. It reads the
 * holder's current adapter position at tap time, so a row that has moved reports its present
 * index.
 */
package app.adapter;

import android.view.View;

import ir.normevia.idpay.services.model.subway.voucher.Order;

public class OrderClickListener implements android.view.View.OnClickListener {
    public final OrderAdapter adapter;
    public final Order order;
    public final OrderAdapter.OrderViewHolder holder;

    public OrderClickListener(OrderAdapter adapter, Order order, OrderAdapter.OrderViewHolder holder) {
        this.adapter = adapter;
        this.order = order;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.orderListener.onItemLongClick(v, order, holder.getAdapterPosition());
    }
}
