/*
 * Binds campaign records to RecyclerView rows, with one inflated CampaignRecordBinding per view
 * holder. On each bind, a record that has a gateway first gets its shop link built. The record is
 * then handed to the data binding and its first logo is loaded. Last, fresh click listeners are
 * attached, each carrying this adapter, the record and its position.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks4.ItemEventListener;
import app.databinding.CampaignRecordBinding;
import app.holder.CampaignViewHolder;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.LogoDetail;
import ir.normevia.idpay.services.model.business.campaign.RecordCampaignModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class CampaignAdapter extends RecyclerView.Adapter
{
	/**
	 * Rows in display order. getItemCount reads the size, and onBindViewHolder writes the derived
	 * link back into these same objects.
	 */
	public final List<RecordCampaignModel> records = new ArrayList<>();
	public final ItemEventListener<RecordCampaignModel> callback;
	public boolean refreshing;
	public boolean hasMore;
	
	public CampaignAdapter(
		ItemEventListener<RecordCampaignModel> callback,
		Context context
	) {
		this.callback = callback;
	}
	
	@Override
	public int getItemCount() {
		return records.size();
	}
	
	@SuppressLint("DefaultLocale")
	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i)
	{
		CampaignViewHolder viewHolder = (CampaignViewHolder) holder;
		
		// The link is stored before setRecord so the binding already sees it. For example, gateway
		// URL "abc" and track "t1" give "shopgate.example/abc/camp/t1". With no gateway the group
		// is hidden and urlLocal is left unchanged.
		if (records.get(i).getGateway() != null)
		{
			viewHolder.binding.group.setVisibility(View.VISIBLE);
			records.get(i).setUrlLocal("shopgate.example/" +
				records.get(i).getGateway().getUrl() + "/camp/" +
				records.get(i).getTrack());
		}
		else
			viewHolder.binding.group.setVisibility(View.GONE);
		
		RecordCampaignModel item = records.get(i);
		
		viewHolder.binding.setRecord(item);
		
		// Only the first logo is loaded. With no logos the avatar shows the default picture.
		if (item.getLogos() != null && item.getLogos().size() > 0)
			ViewUtils.loadImage(
				viewHolder.binding.avatarView.getAvatar(),
				ApplicationC.getLogoUrl((LogoDetail) item.getLogos().get(0))
			);
		else
			viewHolder.binding.avatarView.setAvatar(R.drawable.contact_default);
		
		// New listeners are made on every bind and replace those of a recycled view. Each one gets
		// type code 1 plus the record and position it was bound for.
		viewHolder.binding.secondAnimation.setOnClickListener(new MultiClickListener(this, item, i, 1));
		viewHolder.binding.fifthAnimation.setOnClickListener(new ValueItemClickListener(this, item, i, 1));
		viewHolder.binding.thirdAnimation.setOnClickListener(new ServiceClickListener2(this, item, i, 1));
		viewHolder.binding.firstAnimation.setOnClickListener(new ValueOldItemClickListener(this, item, i, 1));
		viewHolder.binding.fourthAnimation.setOnClickListener(new RecordActionClickListener(this, item, i, 1));
		viewHolder.binding.contentLayout.setOnClickListener(new MultiClickListener4(this, item, i));
	}
	
	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i)
	{
		// attachToRoot is false because the RecyclerView adds the row to the list itself.
		return new CampaignViewHolder(CampaignRecordBinding
			.inflate(LayoutInflater.from(parent.getContext()), parent, false));
	}
}
