/*
 * Routes a click by type code. Code 0 becomes an item click on ProfileAdapter's listener, and any
 * other code becomes a long-click on SubwayAdapter's listener. The adapter and item passed in must
 * fit that code, because they are cast only when the view is clicked.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.services.model.profile.profileV2.index.ProfileIndexData;
import ir.normevia.idpay.services.model.subway.SubwayData;

public final class ProfileSubwayClickListener implements View.OnClickListener {
		public final int type;
		public final Object holder;
    public final Object item;
    public final int position;
    
    public ProfileSubwayClickListener(RecyclerView.Adapter holder, Object object, int i, int type) {
			this.type = type;
			this.holder = holder;
			this.item = object;
			this.position = i;
    }
    
    @Override
    public final void onClick(View view) {
			switch (type) {
				case 0 -> {
					ProfileAdapter adapter = (ProfileAdapter) (this.holder);
					adapter.listener.onItemClick(view, (ProfileIndexData) this.item, this.position);
				}
				default -> {
					SubwayAdapter adapter = (SubwayAdapter) (this.holder);
					adapter.listener.onItemLongClick(view, (SubwayData) this.item, this.position);
				}
			}
    }
}
