/*
 * Binds a profile row's second-card click to the adapter's swipe listener. It calls
 * onItemLongClick with the clicked view, the row's data and the position captured when the row was
 * bound.
 */
package app.adapter;

import android.view.View;

import ir.normevia.idpay.services.model.profile.profileV2.index.ProfileIndexData;

public final class ProfileClickListener implements View.OnClickListener {
    public final ProfileAdapter adapter;
    public final ProfileIndexData data;
    public final int position;

    public ProfileClickListener(ProfileAdapter adapter, ProfileIndexData data, int position) {
        this.adapter = adapter;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        adapter.listener.onItemLongClick(v, data, position);
    }
}
