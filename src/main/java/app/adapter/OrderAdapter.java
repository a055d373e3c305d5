/*
 * Shows subway voucher orders as rows with a date, a price and a status tag, and reports taps to
 * the order listener through OrderClickListener. Binding reads an order by position and styles the
 * tag from the order's status and whether it has been used. The holder looks up its views by id
 * once, so binding only sets their content.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks4.ItemSwipeListener;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.subway.voucher.Order;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter {
    /**
     * Public and reassignable, which is why getItemCount treats null as an empty list.
     */
    public List<Order> orders = new ArrayList<>();
    public ItemSwipeListener<Order> orderListener;

    public OrderAdapter(ItemSwipeListener<Order> orderListener) {
        this.orderListener = orderListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Context context = parent.getContext().getApplicationContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.item_subway_transaction, parent, false);
        return new OrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(
            final RecyclerView.ViewHolder viewHolder, int position) {
        OrderViewHolder holder = (OrderViewHolder) viewHolder;
        final Order item = orders.get(position);
        // The tag's texts, colors and backgrounds are read from the item view's context resources.
        final Context context = holder.itemView.getContext();

        holder.dateView.setText(ViewUtils.formatDate(item.getCreatedAt(), 0));
        // The amount is formatted as a number, converted to local digits and followed by the
        // currency label.
        holder.priceView.setText(ViewUtils.toLocalDigits(ViewUtils.formatNumber(String.valueOf(item.getAmount())))+"ریال");

        // There are three states: SUCCEED with a used time shows activated in green, SUCCEED
        // without one shows waiting for activation in orange, and any other status id shows
        // unsuccessful in red. The id comparison is exact and case-sensitive.
        if (item.getStatus().getId().equals("SUCCEED")) {
            // Only successful orders hide the question icon.
            holder.questionIcon.setVisibility(View.INVISIBLE);
            if (item.getUsedAt()!=null) {
                holder.statusTagView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.item_tag_sucess));
                holder.statusTagView.setText(context.getResources().getString(R.string.activated));
                holder.statusTagView.setTextColor(context.getResources().getColor(R.color.green_700));
            }else{
                holder.statusTagView.setText(context.getResources().getString(R.string.wait_for_active));
                holder.statusTagView.setTextColor(context.getResources().getColor(R.color.orange_02));
                holder.statusTagView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.item_tag_waiting));
            }
        } else {
            holder.statusTagView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.item_tag_faild));
            holder.statusTagView.setText(context.getResources().getString(R.string.unsuccess));
            holder.statusTagView.setTextColor(context.getResources().getColor(R.color.red_700));
        }

        // The holder is passed rather than the position, so the click listener reads the position
        // at the moment of the tap.
        holder.itemView.setOnClickListener(new OrderClickListener(this,item,holder));
    }

        @Override
        public int getItemCount() {
            return (orders != null) ? orders.size() : 0;
        }

    public static class OrderViewHolder extends RecyclerView.ViewHolder {
        public TextView dateView;
        public TextView statusTagView;
        public ImageView questionIcon;
        public TextView priceView;

        public OrderViewHolder(View view) {
            super(view);
            dateView = (TextView) view.findViewById(R.id.txt_value);
            statusTagView = (TextView) view.findViewById(R.id.txt_tag);
            questionIcon = (ImageView) view.findViewById(R.id.img_question);
            LinearLayout clickLayout = (LinearLayout) view.findViewById(R.id.li_click);
            priceView = (TextView) view.findViewById(R.id.txt_price);
        }
    }
    }
