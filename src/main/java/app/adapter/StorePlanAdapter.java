/*
 * Shows store plans in a RecyclerView. Each bind builds a RowsModel with the title, the count or
 * "unlimited", and the shop link, and hands it to the data binding. Price text is written straight
 * to the views: the plain price, or a struck-through original next to a discounted price. addItems
 * swaps in a whole new list and clear empties it, and both redraw every row.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProfileBindingUtils;
import app.callbacks4.ItemEventListener;
import app.databinding.RowsBinding;
import app.holder.StorePlanViewHolder;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.LogoDetail;
import ir.normevia.idpay.services.model.RowsModel;
import ir.normevia.idpay.services.model.business.store.RecordStorePlanModel;
import ir.normevia.idpay.services.model.business.webServices.GatewayModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.util.Optional2;
import ir.normevia.idpay.view.util.ViewUtils;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class StorePlanAdapter extends RecyclerView.Adapter {
	
	/**
	 * Plans in display order; binding writes each plan's derived shop link back into its entry
	 * here.
	 */
	public final List<RecordStorePlanModel> plans = new ArrayList<>();
	public final ItemEventListener<RecordStorePlanModel> callback;
	public final Context context;
	public boolean refreshing;
	public boolean hasMore;
	
	public StorePlanAdapter(
		ItemEventListener<RecordStorePlanModel> callback,
		Context context
	) {
		this.callback = callback;
		this.context = context;
	}
	
	@Override
	public int getItemCount() {
		return plans.size();
	}
	
	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int i) {
		
		StorePlanViewHolder viewHolder = (StorePlanViewHolder) holder;
		RecordStorePlanModel plan = plans.get(i);
		
		RowsBinding binding = viewHolder.binding;
		// Groups the integer part in threes and shows no decimals, so 1500000.0 becomes
		// "1,500,000".
		DecimalFormat formatter = new DecimalFormat("###,###,###");
		
		// A fresh model is made on every bind. If the plan is null, this empty model is still
		// bound, along with the listeners.
		RowsModel item = new RowsModel();
		
		if (plan != null) {
			item.setTitle(plan.getTitle());
			
			if (plan.getCount().equals("-1"))
				item.setSubTitle(context.getString(R.string.unlimited));
			else
				item.setSubTitle(plan.getCount());
			
			// An absent gateway becomes an empty GatewayModel, so the URL check below always has
			// an object to read.
			Optional2 gateway = plan.getGateway();
			GatewayModel gateways = (GatewayModel) (gateway.isPresent() ?
				gateway.value : new GatewayModel());
			
			// The same link is stored on the plan and used as the row's code. For example, URL
			// "abc" with track "t9" gives "shopgate.example/abc/shop/t9".
			if (isNotNull(gateways.getUrl())) {
				plans.get(i).setUrlLocal("shopgate.example/" +
					gateways.getUrl() + "/shop/" +
					plan.getTrack());
				
				item.setCode(plans.get(i).getUrlLocal());
			}
			
			// The struck-through layout is used only when the discount, its type and a type id
			// other than "none" are all present. Every other path shows only the plain price in
			// leadingText.
			if (isNotNull(plan.getDiscount())) {
				if (isNotNull(plan.getDiscount().getType())) {
					if (!plan.getDiscount().getType().getId().equals("none")) {
						viewHolder.binding.secondaryText.setVisibility(View.VISIBLE);
						
						viewHolder.binding.secondaryText.setText(
							formatter.format(Double.parseDouble(plan.getPrice())) +
								" " + context.getString(R.string.rial)
						);
						viewHolder.binding.secondaryText.setPaintFlags(
							viewHolder.binding.secondaryText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG
						);
						
						// A double price minus a long discount, formatted. For "amount", price
						// 50000 with amount 5000 shows "45,000". For "percent", the price is
						// divided by 100 before multiplying: price 12345 at 10 gives
						// 12345/100=123, times 10 is 1230, and 12345−1230 shows "11,115". Any
						// other id subtracts 0.
						viewHolder.binding.leadingText.setText(
							formatter.format(Double.parseDouble(plan.getPrice()) -
								(long) switch (plan.getDiscount().getType().getId())
								{
									case "amount" -> Long.parseLong(
										plan.getDiscount().getAmount()
									);
									case "percent" -> Long.parseLong(
										plan.getPrice()) / 100L *
										Integer.parseInt(
											plan.getDiscount().getPercent()
										);
									default -> 0L;
								}) + " " + context.getString(R.string.rial)
						);
					} else {
						viewHolder.binding.leadingText.setText(
							formatter.format(Double.parseDouble(plan.getPrice())) + " " +
								context.getString(R.string.rial)
						);
					}
				} else {
					viewHolder.binding.leadingText.setText(
						formatter.format(Double.parseDouble(plan.getPrice())) +
							" " + context.getString(R.string.rial)
					);
				}
			} else {
				viewHolder.binding.leadingText.setText(
					formatter.format(Double.parseDouble(plan.getPrice())) +
						" " + context.getString(R.string.rial)
				);
			}
			
			// The empty string marks "no logo". In that case the plan_default picture is shown
			// instead of loading a URL.
			String logo = "";
			if (plan.getLogo() != null && !plan.getLogo().isEmpty())
				logo = ApplicationC.getLogoUrl((LogoDetail) plan.getLogo().get(0));
			
			
			if (logo.isEmpty())
				viewHolder.binding.avatarView.setAvatar(R.drawable.plan_default);
			else
				ViewUtils.loadImage(viewHolder.binding.avatarView.getAvatar(), logo);
		}
		
		binding.setRows(item);
		
		// Every click target gets a new listener with type code 2, this plan and its bind-time
		// position.
		viewHolder.binding.statusAnim.setOnClickListener(new AddressClickListener(this, plan, i, 2));
		viewHolder.binding.amountAnim.setOnClickListener(new MultiClickListener(this, plan, i, 2));
		viewHolder.binding.valueAnim.setOnClickListener(new ValueItemClickListener(this, plan, i, 2));
		viewHolder.binding.priceAnim.setOnClickListener(new ServiceClickListener2(this, plan, i, 2));
		viewHolder.binding.dateAnim.setOnClickListener(new ValueOldItemClickListener(this, plan, i, 2));
		viewHolder.binding.rootLayout.setOnClickListener(new RecordActionClickListener(this, plan, i, 2));
	}
	
	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
		// The generic inflate result is cast to RowsBinding, so row_index_store_plan must be a
		// layout that produces that binding.
		return new StorePlanViewHolder((RowsBinding) ProfileBindingUtils.inflateBinding(
			parent, R.layout.row_index_store_plan, parent, false));
	}
	
	@SuppressLint("NotifyDataSetChanged")
	public void clear() {
		plans.clear();
		notifyDataSetChanged();
	}
	
	/**
	 * The list holds every plan to show, so it replaces the rows; refreshing takes the given flag.
	 */
	@SuppressLint("NotifyDataSetChanged")
	public void addItems(List<RecordStorePlanModel> list, boolean refreshing) {
		plans.clear();
		plans.addAll(list);
		this.refreshing = refreshing;
		// The whole list changed, so every row is redrawn rather than notifying single ranges.
		notifyDataSetChanged();
	}
	
	// True for a non-empty string, a boxed boolean/int/long, or a non-string object with a non-null field.
	private static boolean isNotNull(Object value) {
		try {
			if (value instanceof String && !((String) value).isEmpty()
				|| value instanceof Boolean
				|| value instanceof Integer
				|| value instanceof Long)
				return true;
			
			if (value == null)
				return false;
			
			// Uses reflection to look for any declared field holding a non-null value. Fields
			// whose name contains "CREATOR" are ignored, and fields that throw on access are
			// skipped.
			boolean hasField = false;
			for (Field field : value.getClass().getDeclaredFields()) {
				try {
					field.setAccessible(true);
					if (field.get(value) != null && !field.getName().contains("CREATOR")) {
						hasField = true;
						break;
					}
				} catch (Exception ignored) {}
			}
			
			// A String only gets this far when it is empty, so it always yields false here even
			// though its own fields are non-null.
			return hasField && !(value instanceof String);
		} catch (NullPointerException e) {
			return false;
		}
	}
}
