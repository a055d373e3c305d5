/*
 * Lists web services, showing each one's status as text and an icon. Each row wires five tap
 * targets to separate click listeners, and a kind number tells each listener which branch to run.
 * ActionClickListener and MessageClickListener cast webServiceListener to the web service
 * fragment. selectedAnimation holds the animation view that ActionClickListener last stored on
 * this adapter.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import ir.normevia.idpay.util.callbacks.Screen;
import app.databinding.WebServiceBinding;
import holders.WebServiceHolder;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.business.webServices.v2.services.WebServiceDataV2;
import ir.normevia.idpay.view.customview.CVTextAnimation;

import java.util.ArrayList;
import java.util.List;

public class WebServiceAdapter extends RecyclerView.Adapter {
    public final Screen<WebServiceDataV2> webServiceListener;
    public List<WebServiceDataV2> webServices = new ArrayList<>();
    /**
     * Written only by click listeners, never by the adapter itself, and null until the first such
     * tap.
     */
    public CVTextAnimation selectedAnimation;

    public WebServiceAdapter(Screen<WebServiceDataV2> webServiceListener, Context context) {
        this.webServiceListener = webServiceListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final WebServiceBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_rec_my_web_service, parent, false);
        return new WebServiceHolder(binding);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(
            @NonNull RecyclerView.ViewHolder viewHolder, int position) {
        WebServiceHolder holder = (WebServiceHolder) viewHolder;
        WebServiceDataV2 response = webServices.get(position);
        holder.binding.setWebService(response);
        // Status ids are compared without regard to case. REJECTED, VERIFIED and PENDING each set
        // their own text and icon; any other id leaves both as the recycled row last had them.
        if (response.getStatus().getId().equalsIgnoreCase("REJECTED")) {
            holder.binding.fifthText.setText(holder.itemView.getContext().getResources().getString(R.string.rejected));
            Glide.with(holder.itemView.getContext()).load(holder.itemView.getContext().getResources().getDrawable(R.drawable.ic_cancel_circle)).into(holder.binding.iconView);
        } else if (response.getStatus().getId().equalsIgnoreCase("VERIFIED")) {
            holder.binding.fifthText.setText(holder.itemView.getContext().getResources().getString(R.string.verified));
            Glide.with(holder.itemView.getContext()).load(holder.itemView.getContext().getResources().getDrawable(R.drawable.ic_verify)).into(holder.binding.iconView);
        }else  if (response.getStatus().getId().equalsIgnoreCase("PENDING")) {
            holder.binding.fifthText.setText(holder.itemView.getContext().getResources().getString(R.string.waiting));
            Glide.with(holder.itemView.getContext()).load(holder.itemView.getContext().getResources().getDrawable(R.drawable.ic_waiting)).into(holder.binding.iconView);
        }
        // Each target carries the item and its bind-time position, and the kind picks the branch
        // inside each listener. Here fourthAnimation fetches details through ActionClickListener
        // case 0, and firstAnimation opens the API key sheet through MessageClickListener's
        // default branch.
        holder.binding.secondAnimation.setOnClickListener(new WebServiceClickListener(this, response, position, 1));
        holder.binding.thirdAnimation.setOnClickListener(new CardRowClickListener(this, response, position, 1));
        holder.binding.fourthAnimation.setOnClickListener(new ActionClickListener(this, response, position, 0));
        // The holder is passed so the listener can reach this row's binding.
        holder.binding.firstAnimation.setOnClickListener(new MessageClickListener(this, holder, response, position, 1));
        holder.binding.contentLayout.setOnClickListener(new CopyClickListener(this, response, position, 0));
    }

        @Override
        public int getItemCount() {
            // Null-safe because webServices is public and can be reassigned.
            return (webServices != null) ? webServices.size() : 0;
        }
    }
