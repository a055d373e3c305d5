/*
 * Handles two unrelated clicks selected by kind. Kind 0 gives the first image of a user's chat
 * message, along with the card's icon view, to the chat adapter's image listener. Any other kind
 * shows a confirm bottom sheet asking whether to create an API key for a web service, and hands
 * the answer to ApiKeyConfirmAction. The adapter, holder and item are cast on click, so they must
 * match the kind.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.util.callbacks.Screen;
import app.dialog.BottomSheetHelper;
import holders.WebServiceHolder;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.business.webServices.v2.services.WebServiceDataV2;
import ir.normevia.idpay.services.model.profile.ticket.Image;
import ir.normevia.idpay.services.model.profile.ticket.receiveMesaages.Message;
import ir.normevia.idpay.view.customview.CVTextAnimation;
import ir.normevia.idpay.view.ui.fragment.business.webServices.IndexWebServicesFrg;
import webservice.ApiKeyConfirmAction;

import java.util.Objects;

public final class MessageClickListener implements android.view.View.OnClickListener {
      public final Object viewHolder;
      public final Object adapter;
      public final Object request;
      public final int position;
      public final int kind;

   public MessageClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder viewHolder, Object request, int position, int kind) {
      this.kind    = kind;
      this.adapter = adapter;
      this.viewHolder = viewHolder;
      this.request = request;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ChatAdapter adapter = (ChatAdapter) this.adapter;
                ChatAdapter.UserViewHolder holder = (ChatAdapter.UserViewHolder) viewHolder;
                Message message = (Message) request;
                int position = this.position;
                // A message without images makes get(0) throw.
                adapter.imageListener.onItemBind(holder.binding.cardBinding.iconView, message.getImages().get(0), position);
                break;
            }
            default: {
                WebServiceAdapter adapter = (WebServiceAdapter) this.adapter;
                WebServiceHolder viewHolder = (WebServiceHolder) this.viewHolder;
                WebServiceDataV2 request = (WebServiceDataV2) this.request;
                Screen<WebServiceDataV2> listener = adapter.webServiceListener;
                TextView title = viewHolder.binding.secondText;
                // The web service adapter's listener must be the web service fragment;
                // requireNonNull rejects a null one.
                IndexWebServicesFrg listener2 = ((IndexWebServicesFrg) listener);
                Objects.requireNonNull(listener2);
                // The clicked view must be a CVTextAnimation and is stored as the selected
                // animation of the fragment's adapter.
                listener2.adapter.selectedAnimation = (CVTextAnimation) view;
                // requireContext and requireActivity throw if the fragment is no longer attached;
                // the sheet is anchored to the fragment's frame layout, and its confirm action
                // receives the fragment and the web service item.
                new BottomSheetHelper<>(listener2.requireContext())
                        .showConfirmSheet(listener2.requireActivity(), listener2.binding.frameLayout, listener2.getString(R.string.create_api_key), listener2.getString(R.string.create_api_key_msg),
                        new ApiKeyConfirmAction(listener2, request));
                break;
            }
        }
   }
}
