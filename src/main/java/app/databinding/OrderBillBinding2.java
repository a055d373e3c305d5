/*
 * Concrete binding for an order-bill card. The constructor maps the layout's views into an array,
 * hands them to OrderBillBinding and requests a full rebind. setOrderBill and invalidateAll mark
 * bits in dirtyFlags and schedule a rebind. executeBindings snapshots and clears those bits,
 * derives the title, bill id, price, date and logo from the model, and pushes them to the views.
 * Every read and write of dirtyFlags happens under the instance lock, so a flag set between
 * snapshot and clear is not lost.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import ir.normevia.idpay.services.model.dashboard.TitleModel;
import ir.normevia.idpay.services.model.dashboard.bills.BaseRowBillV2;
import ir.normevia.idpay.services.model.dashboard.bills.OrderBillV2Model;

public class OrderBillBinding2 extends OrderBillBinding  {

    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array. Those
     * slots are then passed straight to the superclass constructor.
     */
    public static final SparseIntArray idMap;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass. The
     * constructor's invalidateAll then replaces this value with 0x2.
     */
    public long dirtyFlags = -1L;

    static
    {
        idMap = new SparseIntArray();
        idMap.put(ir.normevia.idpay.R.id.te_rial,6);
        idMap.put(ir.normevia.idpay.R.id.txt_st_bill_id,7);
        idMap.put(ir.normevia.idpay.R.id.im_arrow,8);
    }

    public OrderBillBinding2 (final DataBindingComponent bindingComponent, final View root)
    {
        // The array has nine slots: slot 0 is the card, and slots 6 to 8 are filled through idMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, idMap));
    }

    // Receives the views mapped once from the layout
    private OrderBillBinding2 (DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[8], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[7]);

        // Clearing the tags removes the markers the mapping step used. The root then gets this
        // binding as its dataBinding tag, so the binding can be looked up from the view.
        imageView.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        priceText.setTag(null);
        dateText.setTag(null);
        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setOrderBill(OrderBillV2Model OrderBill)
    {
        this.mOrderBill = OrderBill;
        synchronized (this)
        {
            // The OR keeps any pending 0x2 bit. Starting from zero, the flags become 0x1, which
            // falls inside executeBindings' 0x3 mask and triggers a full update.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }


    @Override
    public void executeBindings()
    {
        long dirtyFlags;
        synchronized(this)
        {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int image;
        String subtitle;
        String date;
        String price;
        String title = null;
        String createdAt = null;
        BaseRowBillV2 billData1 = null;
        OrderBillV2Model orderBill = mOrderBill;
        // The model bit (0x1) and the invalidate-all bit (0x2) lead to the same work. For example,
        // flags of 0x2 give 0x2 & 0x3 = 2, so every view is refreshed even if no model was ever
        // set.
        long dirtyFlagsSDKVersion = dirtyFlags & 0x3L;
        if (dirtyFlagsSDKVersion != 0)
        {
            if (orderBill != null)
            {
                billData1 = orderBill.getBilling();
                createdAt = orderBill.getCreatedAt();
            }
            TitleModel orgTMP1 = null;
            if (billData1 != null)
            {
                price = billData1.getAmount();
                subtitle = billData1.getBillId();
                orgTMP1 = billData1.getOrg();
            } else
            {
                price = null;
                subtitle = null;
            }
            // createdAt stays null when no model is set, so in that case formatDate is called with
            // null.
            date = ir.normevia.idpay.view.util.ViewUtils.formatDate(createdAt, 1);

            ir.normevia.idpay.view.util.Optional2 serviceNameOP = null;
            if (orgTMP1 != null)
            {
                serviceNameOP = orgTMP1.getTitle();
            }
            if (serviceNameOP != null)
            {
                // A present title Optional yields its value and an absent one yields an empty
                // string. A missing org or billing leaves title null, and that null is what
                // reaches getServiceLogo.
                title = (String) (serviceNameOP.isPresent() ? serviceNameOP.value : "");
            }
            image = ir.normevia.idpay.view.util.UiUtils.getServiceLogo(title);
        } else
        {
            subtitle = null;
            image = 0;
            price = null;
            date = null;
        }
        // When the flags are zero, every derived value is null or 0 and no view is touched.
        if (dirtyFlagsSDKVersion != 0)
        {
            app.binding2.ImageBindings.loadResource(imageView, image);
            adapters.TextBindingAdapter.setText(titleText, title);
            adapters.TextBindingAdapter.setText(subtitleText, subtitle);
            adapters.TextBindingAdapter.setDateText(priceText, date);
            dateText.setText(ir.normevia.idpay.view.util.ViewUtils.formatPrice(price));
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Assignment rather than OR drops a pending 0x1 bit. That is harmless because 0x2
            // alone still passes the 0x3 mask, so the model is reread anyway.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
