/*
 * Binds a service card to a ServiceModel and a ZaldeRaAdapter: setService and setServiceItem store
 * their value, set a bit in dirtyFlags and request a rebind. executeBindings then sets the card
 * title from the model and picks a drawable from the service id. A fixed switch maps five known
 * ids to drawables, and any other id leaves no icon resource.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapter.ZaldeRaAdapter;
import adapters.BindingAdapters;
import app.binding2.ImageBindings;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.ServiceModel;

public class ServiceItemBinding3 extends ServiceCardBinding{
    
    /**
     * Only the loading animation is found by id, into slot 3. The card, icon and title sit in
     * slots 0 to 2.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    
    static {
        viewIdMap.put(ir.normevia.idpay.R.id.loading, 3);
        
    }
    
    
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x4 before
     * the first bind.
     */
    public long dirtyFlags = -1;
    
    
    public ServiceItemBinding3(androidx.databinding.DataBindingComponent sBindingComponent, View view) {
        // A 4-slot array covers slots 0 to 3, the highest one being the loading view.
        this(sBindingComponent, view, ViewDataBinding.mapBindings(sBindingComponent, view, 4, null, viewIdMap));
    }
    
    // the views are looked up once and then handed to the superclass
    private ServiceItemBinding3(androidx.databinding.DataBindingComponent sBindingComponent, View view, Object[] bindings) {
        super(sBindingComponent, view, 0
              , (androidx.cardview.widget.CardView) bindings[0],
              (android.widget.ImageView) bindings[1],
              (com.airbnb.lottie.LottieAnimationView) bindings[3],
              (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views. The loading view is found by
        // id, not by tag, so it is not cleared here.
        this.card.setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        view.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void setServiceItem(ZaldeRaAdapter ServiceItem) {
        this.serviceItem = ServiceItem;
        synchronized(this) {
            // Bit 0x2 alone makes the next bind recompute only the icon. The title block needs 0x1
            // or 0x4.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setService(ServiceModel Service) {
        this.service = Service;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    
    
    // dirty flags: 0x1 service, 0x2 serviceItem, 0x4 first binding
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ServiceModel service = this.service;
        ZaldeRaAdapter serviceItem = this.serviceItem;
        int icon = 0;
        Integer iconResource = null;
        String serviceTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Read only when bit 0x1 or 0x4 is set. When only serviceItem changed, the title stays
            // null here and is not applied, because the title block below uses the same 0x5 mask.
            serviceTitle = (dirtyFlags & 0x5L) != 0 && service != null ? service.getTitle() : null;
            String serviceId;
            if (service != null) {
                serviceId = service.getId();
            } else {
                serviceId = null;
            }
            // Without a serviceItem no mapping runs, iconResource stays null, and safeUnbox below
            // gives icon 0.
            if (serviceItem != null) {
                // picks the drawable of the service from its id
                switch (serviceId) {
                    // This id leaves icon at its initial 0, which selects the subway drawable. For
                    // example, "3893" sets icon to 2, the next switch picks the brt drawable, and
                    // icon is then overwritten with that drawable's resource id.
                    case "3887":
                        break;
                    case "3890":
                        icon = 1;
                        break;
                    case "3893":
                        icon = 2;
                        break;
                    case "3896":
                        icon = 3;
                        break;
                    case "3959":
                        icon = 4;
                        break;
                    default:
                        // An unknown id sets -1, which matches no case below. iconResource stays
                        // null and icon ends as 0.
                        icon = -1;
                        break;
                }
                switch (icon) {
                    case 0:
                        iconResource = ir.normevia.idpay.R.drawable.subway;
                        break;
                    case 1:
                        iconResource = ir.normevia.idpay.R.drawable.taxi;
                        break;
                    case 2:
                        iconResource = ir.normevia.idpay.R.drawable.brt;
                        break;
                    case 3:
                        iconResource = ir.normevia.idpay.R.drawable.ic_fruit;
                        break;
                    case 4:
                        iconResource = ir.normevia.idpay.R.drawable.ic_subway_card;
                        break;
                    default:
                        break;
                }
            }
            // icon is reused here: before this line it held a case index, and after it holds a
            // drawable resource id, or 0 when none was chosen.
            icon = ViewDataBinding.safeUnbox(iconResource);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any change, including a service change alone, because the icon depends on
            // both the service id and the serviceItem.
            ImageBindings.loadResource(this.icon, icon);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setText(this.title, serviceTitle);
        }
    }
}
