/*
 * Binds an order detail screen to an Order. setOrder stores the order and marks it dirty;
 * executeBindings later reads the station, track, creation date and amount and writes them to four
 * text views. Dirty state is a bit mask guarded by synchronizing on this: setOrder sets bit 0x1
 * and invalidateAll sets 0x2. executeBindings takes and clears the mask, then updates the views
 * only if either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.subway.voucher.Order;
import ir.normevia.idpay.view.util.ViewUtils;

public class OrderDetailBinding extends SubwayVoucherBinding  {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;
    static {
        VIEW_IDS.put(R.id.cv_toolbar, 5);
        VIEW_IDS.put(R.id.txt_tag, 6);
        VIEW_IDS.put(R.id.item_state, 7);
        VIEW_IDS.put(R.id.txt_state, 8);
        VIEW_IDS.put(R.id.txt_state_date, 9);
        VIEW_IDS.put(R.id.img_item_state, 10);
        VIEW_IDS.put(R.id.item_follow_up, 11);
        VIEW_IDS.put(R.id.img_follow_up, 12);
        VIEW_IDS.put(R.id.item_station, 13);
        VIEW_IDS.put(R.id.img_station, 14);
        VIEW_IDS.put(R.id.co_unSuccess_message, 15);
        VIEW_IDS.put(R.id.btn_call_support, 16);
        VIEW_IDS.put(R.id.bottom_sheet, 17);
    }


    public OrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Eighteen slots, indices 0 to 17; VIEW_IDS names only 5 to 17, so indices 0 to 4 are
        // filled from tagged views in the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, VIEW_IDS));
    }

    // bindings holds the layout's views, indexed as in VIEW_IDS; index 0 is the root
    private OrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.FrameLayout) bindings[17],
                (android.widget.Button) bindings[16],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[15],
                (ir.normevia.idpay.view.customview.CVToolbarV2) bindings[5],
                (android.widget.ImageView) bindings[12],
                (android.widget.ImageView) bindings[10],
                (android.widget.ImageView) bindings[14],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[11],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[7],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[13],
                (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[6]
        );
        this.coordinatorLayout.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        root.setTag(ir.normevia.idpay.R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and then clears the mask under the lock, so a setOrder arriving during the
            // update marks the binding again for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Order Order = this.order;
        java.lang.String subTitle = null;
        java.lang.String title = null;
        // read Order.station
        String stationTitle = null;
        // read Order.track
        String Ordertrack = null;
        // Masks the two known bits. After invalidateAll the flags are 0x2, so 0x2 & 0x3 = 0x2 and
        // everything is recomputed; after setOrder alone, 0x1 & 0x3 = 0x1.
        long numRealFloat = (dirtyFlags & 0x3L);
        if (numRealFloat != 0) {
            // read Order.createdAt
            java.lang.String OrderCreatedAt = null;
            // read Order.amount
            java.lang.Long OrderAmount = null;
            // With a null order every value stays null: the date is then formatted from null and
            // the amount falls back to 0.
            if (Order != null) {
                stationTitle = (String) Order.getStation();
                Ordertrack = Order.getTrack();
                OrderCreatedAt = Order.getCreatedAt();
                OrderAmount = Order.getAmount();
            }
            title = ir.normevia.idpay.view.util.ViewUtils.formatDate(OrderCreatedAt,0);
              // Builds the price text: the amount (0 when missing) is formatted, its digits are
              // converted, and a space and the rial string are appended. An amount of 0 becomes
              // the converted form of formatNumber("0"), followed by a space and the rial text.
              subTitle = new StringBuilder(ViewUtils.convertDigits(ViewUtils.formatNumber(String.valueOf(OrderAmount != null ? OrderAmount : 0))) + " ")
                  .append(this.dateText.getResources().getString(R.string.rial)).toString();
        }

        if (numRealFloat != 0) {
            // Station goes to titleText, track to priceText, the price string to dateText and the
            // formatted date to statusText.
            BindingAdapters.setText(this.titleText, stationTitle);
            BindingAdapters.setText(this.priceText, Ordertrack);
            BindingAdapters.setText(this.dateText, subTitle);
            BindingAdapters.setText(this.statusText, title);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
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
    public void setOrder(Order Order) {
        // The field is set before the flag so that the rebind that follows reads the new order.
        this.order = Order;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

}
