/*
 * Forwards a tap on a business row to the business adapter's listener, passing the clicked view,
 * the business model and the position captured when the listener was created.
 */
package app.adapter;

import android.view.View;

import ir.normevia.idpay.services.model.ModelBusiness;

public final class ModelClickListener implements android.view.View.OnClickListener {
      public final BusinessAdapter adapter;
      public final ModelBusiness business;
      public final int position;

   public ModelClickListener(BusinessAdapter adapter, ModelBusiness business, int position) {
      this.adapter = adapter;
      this.business = business;
      this.position = position;
   }

   @Override
   public final void onClick(View v) {
       BusinessAdapter adapter = this.adapter;
       ModelBusiness business = this.business;
       int position = this.position;
       adapter.listener.onItemBind(v, business, position);
   }

}
