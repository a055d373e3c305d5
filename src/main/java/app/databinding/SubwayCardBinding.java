/*
 * Fills a card with a SubwayData's name and serial. setSubway stores the data and sets dirty bit
 * 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears the flags under a lock,
 * then writes the name into textLabel and a prefixed serial into serialText. The img_menu and
 * btn_increase_credit views go to the superclass but get nothing bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.subway.SubwayData;

import adapters.BindingAdapters;

public class SubwayCardBinding extends SubwayBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only these two views are found by id, in slots 3 and 4. Slot 0 is the root CardView, and
        // slots 1 and 2 are textLabel and serialText.
        sViewsWithIds.put(R.id.img_menu, 3);
        sViewsWithIds.put(R.id.btn_increase_credit, 4);
    }

    public final TextView serialText;

    public SubwayCardBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private SubwayCardBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (Button) bindings[4], (ImageView) bindings[3], (TextView) bindings[1]);
        ((CardView) bindings[0]).setTag(null);
        this.serialText = (TextView) bindings[2];
        this.serialText.setTag(null);
        this.textLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String serialSubway = null;
        java.lang.String nameSubway = null;
        SubwayData subway = this.subway;

        // The serial text is the item_card_serial string, a space, then the serial. For a serial
        // of 1234 it is that string followed by " 1234". The resource is looked up through
        // serialText on every pass.
        if ((dirtyFlags & 0x3L) != 0) {
            if (subway != null) {
                // read subway.name
                nameSubway = subway.getName();
                // read subway.serial
                serialSubway = subway.getSerial();
            }


            // read @{@string/item_card_serial+" "+subway.serial}
            serialSubway = serialText.getResources().getString(R.string.item_card_serial) + " " + serialSubway;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setText(this.serialText, serialSubway);
            BindingAdapters.setText(this.textLabel, nameSubway);
        }
    }
    // dirty flag
    public long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void setSubway(SubwayData Subway) {
        // Example: setSubway(d) raises flags from 0x0 to 0x1. The requested bind pass then reads
        // d.getName() and d.getSerial() without needing bit 0x2.
        this.subway = Subway;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

}
