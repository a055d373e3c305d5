/*
 * Runs one of several UI actions on a target object, with an integer kind fixed at construction
 * choosing which. accept branches on kind: kind 3 loads a highway history filter fragment from a
 * Bundle, kind 4 stores an amount-from filter value in a map, and any other kind opens the wallet
 * transfer screen. onResult forwards to accept so both callback interfaces share that switch.
 * onRefresh, refresh, onConfigureTab and resolve ignore kind and cast target to their own type.
 * The creator must pair each kind or method with a target of the matching type, or the cast throws
 * ClassCastException.
 */
package app.callbacks2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.carService.FilterBaseModel;
import ir.normevia.idpay.services.model.dashboard.carService.FilterHistoryHighwayModel;
import ir.normevia.idpay.services.model.dashboard.internt.SubOptionInternetPackModel;
import ir.normevia.idpay.view.ui.fragment.business.webServices.IndexWebServicesFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.FilterHistoryHighwayFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.internet.InternetPackBottomSheetFragment;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletMobileFrg;

import app.binding.ProfileBindingUtils;
import app.listeners2.StoreFileCreateFragment;
import app.callbacks4.Refreshable;
import app.callbacks4.ResultCallback;
import handlers.ResultHandler;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Objects;

public final class ActionCallback implements ResultHandler, Refreshable, SwipeRefreshLayout.OnRefreshListener, ResultCallback, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Receiver of every action; each method casts it to the type it expects.
     */
    public final Object target;
    /**
     * Read only by accept's switch, where it selects the branch.
     */
    public final int kind;

    public ActionCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        boolean hasFilter = true;
        switch (this.kind) {
            case 3:
                FilterHistoryHighwayFrg filterHistoryHighwayFrg = (FilterHistoryHighwayFrg) this.target;
                Bundle bundle = (Bundle) obj;
                int i = FilterHistoryHighwayFrg.DEFAULT_STATE;
                Objects.requireNonNull(filterHistoryHighwayFrg);
                // The fragment's base model comes from "base_data"; firstLoad falls back to true
                // when "showName" is absent.
                filterHistoryHighwayFrg.model = (FilterHistoryHighwayModel) bundle.getParcelable("base_data");
                filterHistoryHighwayFrg.firstLoad = bundle.getBoolean("showName", true);
                Parcelable parcelable = bundle.getParcelable("data_filter");
                // The passed filter is used only if it has at least one non-null field
                try {
                    // A non-empty String, or a Boolean, Integer or Long, skips the checks below
                    // and leaves hasFilter true.
                    if (!((Object) parcelable instanceof String) || ((String) (Object) parcelable).isEmpty()) {
                        if (!((Object) parcelable instanceof Boolean) && !((Object) parcelable instanceof Integer) && !((Object) parcelable instanceof Long)) {
                            if (parcelable != null) {
                                // Scans the filter's own declared fields: the first non-null field
                                // whose name lacks "CREATOR" stops the loop with hasFilter still
                                // true, and reaching the end sets it false. For example, fields
                                // a=null, b="x" stop at b, while all-null fields give false.
                                Field[] declaredFields = parcelable.getClass().getDeclaredFields();
                                int length = declaredFields.length;
                                int index = 0;
                                while (true) {
                                    if (index >= length) {
                                        hasFilter = false;
                                        break;
                                    } else {
                                        Field field = declaredFields[index];
                                        try {
                                            field.setAccessible(true);
                                            if (field.get(parcelable) != null && !field.getName().contains("CREATOR")) {
                                                break;
                                            }
                                        } catch (Exception ignored) {
                                        }
                                        // A field that throws when read is skipped, so it counts
                                        // as empty.
                                        index++;
                                    }
                                }
                            } else {
                                hasFilter = false;
                            }
                            if (hasFilter) {
                                // A String that got this far still cancels the filter.
                                hasFilter = !((Object) parcelable instanceof String);
                            }
                        }
                    }
                } catch (NullPointerException ignored) {
                    // A NullPointerException anywhere in the check also means no filter.
                    hasFilter = false;
                }
                if (hasFilter) {
                    filterHistoryHighwayFrg.dataFilter = (FilterBaseModel) bundle.getParcelable("data_filter");
                } else {
                    // Without a usable filter the fragment gets a fresh empty model, so dataFilter
                    // is never left null here.
                    filterHistoryHighwayFrg.dataFilter = new FilterBaseModel();
                }
                return;
            case 4:
                // Passes the string, the target map and the "filter[amount_from]" key to
                // putMappedValue.
                ProfileBindingUtils.putMappedValue((String) obj, (HashMap) this.target, "filter[amount_from]");
                return;
            default:
                // The incoming string is cast but not used; the fragment's balance is sent as
                // "amount" to the wallet transfer destination.
                WalletMobileFrg walletMobileFrg = (WalletMobileFrg) this.target;
                String str = (String) obj;
                int pageSize = WalletMobileFrg.DEFAULT_VALUE;
                Objects.requireNonNull(walletMobileFrg);
                Bundle bundle2 = new Bundle();
                bundle2.putString("amount", walletMobileFrg.balance);
                walletMobileFrg.openFragment(R.id.walletTransferMobileFrg, bundle2);
                return;
        }
    }

    @Override
    public final void onResult(Object obj) {
        accept(obj);
    }

    /**
     * Closes the Repository target and returns null; the argument is ignored.
     */
    public final Object resolve(Object obj) {
        ((Repository) this.target).close();
        return null;
    }

    /**
     * The tab at position i takes the title of the option at the same index, so i must be within
     * the options list or get throws.
     */
    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        tab.setText(((InternetPackBottomSheetFragment) this.target).option.getOptions().get(i).getTitle());
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        IndexWebServicesFrg indexWebServicesFrg = (IndexWebServicesFrg) this.target;
        int i = IndexWebServicesFrg.DEFAULT_COUNT;
        // A swipe-to-refresh gesture reloads the web services list.
        indexWebServicesFrg.loadWebServices();
    }

    @Override
    public final void refresh() {
        StoreFileCreateFragment storeFileCreateFragment = (StoreFileCreateFragment) this.target;
        int i = StoreFileCreateFragment.PICK_IMAGE;
        // Reloads the gateway list on the store file fragment.
        storeFileCreateFragment.loadGateways();
    }
}
