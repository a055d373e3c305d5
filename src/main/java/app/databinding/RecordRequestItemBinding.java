/*
 * Fills one request-record card from a RecordRequestModel: the formatted send date, the
 * description, the title, the price with a rial suffix, and the status title. The constructor maps
 * the card's views into an array and starts a full binding pass. setRecord marks the record dirty,
 * and executeBindings takes the dirty mask under a lock, reads the record and its nested status,
 * and then writes to the views. invalidateAll and hasPendingBindings use the same mask and lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import adapters.TextBindingAdapter;
import adapters.BindingAdapters;
import ir.normevia.idpay.services.model.ModelListX;
import ir.normevia.idpay.services.model.business.request.RecordRequestModel;
import ir.normevia.idpay.view.customview.CVShadow;
import ir.normevia.idpay.view.customview.CVTextAnimation;
import ir.normevia.idpay.view.util.ViewUtils;

public class RecordRequestItemBinding extends RecordBinding {

    /**
     * Lists the id-mapped slots 6 to 14. Slots 0 to 5 are located through binding tags in the card
     * layout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ir.normevia.idpay.R.id.txt_title_description, 6);
        sViewsWithIds.put(ir.normevia.idpay.R.id.txt_title_date, 7);
        sViewsWithIds.put(ir.normevia.idpay.R.id.txt_title_status, 8);
        sViewsWithIds.put(ir.normevia.idpay.R.id.view, 9);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cv_show, 10);
        sViewsWithIds.put(ir.normevia.idpay.R.id.shadow_edit, 11);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cv_re_send, 12);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cv_delete, 13);
        sViewsWithIds.put(ir.normevia.idpay.R.id.shadow_del, 14);
    }

    /**
     * Bit 1 signals a new record and bit 2 a full invalidation. The -1 start keeps a binding
     * pending until the first pass.
     */
    public long mDirtyFlags = -1L;

    public RecordRequestItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapChildren(bindingComponent, root));
    }

    // Receives the views mapped once from the layout.
    private RecordRequestItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order decides which TextView becomes which field. For example, slot 2 becomes
        // labelAmount and slot 1 becomes labelStatus.
        super(bindingComponent, root, 0, (CVTextAnimation) bindings[13], (CVTextAnimation) bindings[12], (CVTextAnimation) bindings[10], (CVShadow) bindings[14], (CVShadow) bindings[11], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[8], (View) bindings[9]);
        ((CardView) bindings[0]).setTag(null);
        labelAmount.setTag(null);
        labelDate.setTag(null);
        labelStatus.setTag(null);
        labelType.setTag(null);
        labelUnit.setTag(null);
        // The root tag is what DataBindingUtil.getBinding reads to return this binding from the
        // card view.
        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] mapChildren(DataBindingComponent bindingComponent, View root) {
        return mapBindings(bindingComponent, root, 15, null, sViewsWithIds);
    }

    @Override
    public void setRecord(RecordRequestModel record) {
        this.record = record;
        synchronized (this) {
            // Setting bit 1 on top of an existing 2 gives 3, which still passes the mask test in
            // executeBindings.
            mDirtyFlags = mDirtyFlags | 1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        // Taking and clearing the mask inside the lock makes a record set during the pass mark a
        // new bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        RecordRequestModel record = this.record;
        String sendDateText = null;
        String title = null;
        String desc = null;
        String price = null;
        String sendDate = null;
        String statusTitle = null;
        long l = dirtyFlags & 3;
        if (l != 0) {

            ModelListX status = null;

            // If the record is null, every value stays null.
            if (record != null) {
                // read record.title
                title = record.getTitle();
                // read record.desc
                desc = record.getDesc();
                // read record.price
                price = record.getPrice();
                // read record.status
                status = record.getStatus();
                // read record.sendDate
                sendDate = record.getSendDate();
            }
            // The status title is read only when the record has a nested status.
            if (status != null) {
                // read record.status.title
                statusTitle = status.getTitle();
            }

            // format record.sendDate
            sendDateText = ViewUtils.formatDate(Long.parseLong(sendDate));
        }
        long dirtyFlags2 = dirtyFlags;
        if ((dirtyFlags2 & 3) != 0) {

            // The field names don't match their content: labelAmount shows the date, labelDate the
            // description, labelStatus the title, and labelUnit the status title.
            BindingAdapters.bindDate(labelAmount, sendDateText);
            TextBindingAdapter.bindText(labelDate, desc);
            TextBindingAdapter.bindText(labelStatus, title);


            // The formatted price, a space and the rial string from the view's context are joined
            // into a single text.
            labelType.setText(ViewUtils.formatPrice(price) + " " + labelType.getContext().getString(ir.normevia.idpay.R.string.rial));

            TextBindingAdapter.bindText(labelUnit, statusTitle);

        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full rebind is triggered by bit 2, which is covered by mask 3.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
