/*
 * Lists support tickets. For each row it builds a RowsModel from the ticket's title, track code,
 * unread count, status and creation date, and hands it to the row binding. The status title
 * decides the subtitle and the tint of the divider. A ticket without a current status is shown as
 * pending response with a blue divider. Clicks go to a WebServiceClickListener built with this
 * adapter, the ticket, its position and type code 2.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProfileBindingUtils;
import app.callbacks4.ItemClickListener;
import app.databinding.RowItemBinding2;
import app.viewholder.TicketViewHolder;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.RowsModel;
import ir.normevia.idpay.services.model.profile.ticket.RecordShowTicketModel;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TicketAdapter extends RecyclerView.Adapter {
    /**
     * Used to resolve colours and strings while rows are bound.
     */
    public final Context context;
    public final List<RecordShowTicketModel> items = new ArrayList<>();
    public final ItemClickListener<RecordShowTicketModel> listener;
    public boolean hasStatus;
    public boolean hasUnread;

    public TicketAdapter(ItemClickListener<RecordShowTicketModel> listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TicketViewHolder vHolder = (TicketViewHolder) holder;
        RecordShowTicketModel model = items.get(position);
        RowItemBinding2 binding = vHolder.binding;
        // A new RowsModel per bind keeps a previous ticket's badge, subtitle or date out of a
        // recycled row.
        RowsModel rowsModel = new RowsModel();
        rowsModel.setTitle(model.getTitle());

        rowsModel.setCode(model.getTrack());
        // A non-zero unread count shows the badge group with the number, for example 3 unread
        // gives the badge "3". Zero hides the group, so a recycled row does not show an old badge.
        if (model.getTotalUnreadMessage() != 0) {
            vHolder.binding.contentGroup.setVisibility(View.VISIBLE);
            rowsModel.setBadge(model.getTotalUnreadMessage() + "");
        } else if (model.getTotalUnreadMessage() == 0L) {
            vHolder.binding.contentGroup.setVisibility(View.GONE);
        }

        // When a status is present, its title becomes the subtitle and the date comes from
        // getCreated. Without a status, getCreatedAt is used instead.
        if(model.getCurrentStatus()!=null){
        String status = model.getCurrentStatus().getTitle();
        rowsModel.setSubTitle(status);
        Date date = new Date();
        rowsModel.setDate(ViewUtils.formatDate(model.getCreated()));

        // The divider colour follows the status title
        if (status.contains("بسته")) {
            ViewUtils.setViewTint(context, vHolder.binding.divider, R.color.red_800);
        } else if (status.contains("پاسخ")) {
            ViewUtils.setViewTint(context, vHolder.binding.divider, R.color.green_600);
        } else if (status.contains("انتظار") || status.contains("حال") || status.contains("ایجاد")) {
            ViewUtils.setViewTint(context, vHolder.binding.divider, R.color.oreng_pendeing);
        }
    }else {
            // With no status, the row uses the pending response text and a fixed blue divider.
            rowsModel.setSubTitle(context.getString(R.string.pending_response));
            Date date = new Date();
            rowsModel.setDate(ViewUtils.formatDate(model.getCreatedAt()));
            ViewUtils.setViewTint(context, vHolder.binding.divider, R.color.blue_btn);
        }

        binding.setRowsModel(rowsModel);
        vHolder.itemView.setOnClickListener(new WebServiceClickListener(TicketAdapter.this, model, position, 2));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding is cast to RowItemBinding2, so row_ticket must produce that binding type.
        return new TicketViewHolder((RowItemBinding2) ProfileBindingUtils.inflateBinding(parent, R.layout.row_ticket, parent, false));
    }


}
