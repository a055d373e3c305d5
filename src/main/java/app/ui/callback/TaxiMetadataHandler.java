/*
 * One handler serves three fragment types, and each callback casts owner to the type it expects.
 * onResult fills a TaxiTicketFrg from QR taxi metadata, onRefresh reloads card history or contacts
 * depending on type, and onItemRecycle drops a document image from a CreateProfileLegalFrg.
 * Calling a callback on a handler built for another fragment throws ClassCastException.
 */
package app.ui.callback;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks4.ItemRecycleListener;
import app.callbacks4.ResultCallback;
import destinations.DestinationListener;
import images.ImageListener;
import app.base.MultiCallback;
import origins.OriginListener;

import ir.normevia.idpay.services.model.business.store.ImageSelectModel;
import ir.normevia.idpay.services.model.dashboard.qr.v2.taxi.QrTaxiMetadata;
import ir.normevia.idpay.services.model.dashboard.qr.v2.taxi.TitleValue;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.CardHistoryFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.TaxiTicketFrg;
import ir.normevia.idpay.view.ui.fragment.navigation.ContactFragment;
import ir.normevia.idpay.view.ui.fragment.profile.account.CreateProfileLegalFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import java.lang.reflect.Field;

public final class TaxiMetadataHandler implements SwipeRefreshLayout.OnRefreshListener, ResultCallback, ItemRecycleListener {
    /**
     * Only onRefresh reads this field: 0 selects card history, and any other value selects
     * contacts.
     */
    public final int type;
    public final Object owner;

    public TaxiMetadataHandler(Fragment frg, int type){
        this.type=type;
        this.owner=frg;
    }

    /**
     * Each metadata entry that passes hasValue is handed to its own listener. Entries without a
     * value leave the fragment untouched, though every listener object is still created. From the
     * entry returned by getThree only the value is kept, as price.
     */
    @Override
    public void onResult(Object result) {
        TaxiTicketFrg frg = (TaxiTicketFrg) owner;
        QrTaxiMetadata metadata = (QrTaxiMetadata) result;
        TitleValue image = metadata.getImage();
        ImageListener imageListener = new ImageListener(frg, 5);
        if (hasValue(image)) {
            imageListener.accept(image);
        }
        TitleValue source = metadata.getSource();
        OriginListener originListener = new OriginListener(frg, 4);
        if (hasValue(source)) {
            originListener.accept(source);
        }
        TitleValue destination = metadata.getDestination();
        DestinationListener destinationListener = new DestinationListener(frg, 3);
        if (hasValue(destination)) {
            destinationListener.accept(destination);
        }
        TitleValue lineCode = metadata.getLineCode();
        MultiCallback lineCodeListener = new MultiCallback(frg, 5);
        if (hasValue(lineCode)) {
            lineCodeListener.onResult(lineCode);
        }
        TitleValue three = metadata.getThree();
        if (hasValue(three)) {
            frg.price=three.getValue();
        }
    }

    // True for a non-empty string, a Boolean, Integer or Long, or an object with a non-null field other than CREATOR
    private static boolean hasValue(Object value) {
        try {
            // By operator precedence this reads as a non-empty String, or a Boolean, Integer or
            // Long. An empty string falls through to the field scan, and the final instanceof
            // String test then returns false for it.
            if (value instanceof String && !((String) value).isEmpty() || value instanceof Boolean
                    || value instanceof Integer || value instanceof Long) {
                return true;
            }
            if (value == null) {
                return false;
            }
            boolean hasField = false;
            // Only fields declared by the value's own class are scanned, not inherited ones, so an
            // object whose declared fields are all null gives false.
            for (Field field : value.getClass().getDeclaredFields()) {
                try {
                    field.setAccessible(true);
                    // Names containing CREATOR are skipped, so a Parcelable's static CREATOR alone
                    // does not count as a value.
                    if (field.get(value) != null && !field.getName().contains("CREATOR")) {
                        hasField = true;
                        break;
                    }
                } catch (Exception e) {
                    // fields that cannot be read are skipped
                }
            }
            return hasField && !(value instanceof String);
        } catch (NullPointerException e) {
            return false;
        }
    }

    /**
     * For type 0, nothing happens while a load is running. Otherwise the active filter is cleared
     * on the fragment and, if the key exists, in the saved state under "filter". Then
     * loadTransactions(true, true) reloads the list from the start.
     */
    @Override
    public void onRefresh() {

        switch (type){
            case 0:{
                CardHistoryFrg fragment = (CardHistoryFrg) owner;
                if (!fragment.loading) {
                    fragment.loading = true;
                    fragment.adapter.selectable = true;
                    if (fragment.filterModel != null) {
                        fragment.filterModel = null;
                        // Set to null only when the key already exists, so no new entry is
                        // created.
                        if (fragment.navController.getSavedStateHandle().contains("filter")) {
                            fragment.navController.getSavedStateHandle().set("filter", null);
                        }
                    }
                    fragment.adapter.selectable = true;
                    fragment.adapter.multiSelect = false;
                    fragment.loadTransactions(true,true);
                }
                break;
            }
            default:{
                // Any other type is treated as the contacts screen: groupTwo is hidden and the
                // adapter is made active again before reloading.
                ContactFragment contactFragment = (ContactFragment) owner;
                contactFragment.binding.groupTwo.setVisibility(View.GONE);
                contactFragment.adapter.active = true;
                contactFragment.loadContacts();
            }
        }
    }

    /**
     * Removes the image at position from the docs adapter and refreshes the whole list. It then
     * removes uploadMedia entries whose name matches the model's normalized file name.
     */
    @Override
    public void onItemRecycle(View v, Object item, int position) {
        CreateProfileLegalFrg fragment = (CreateProfileLegalFrg) owner;
        ImageSelectModel model= (ImageSelectModel) item;
        fragment.docsAdapter.images.remove(position);
        fragment.docsAdapter.notifyDataSetChanged();
        for (int i = 0; i < fragment.uploadMedia.size(); i++) {
            if (fragment.uploadMedia.get(i).getName().equals(ViewUtils.normalizeName(model.getFilesList().getName())))
                fragment.uploadMedia.remove(i);
        }
    }

}
