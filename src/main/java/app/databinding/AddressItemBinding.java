/*
 * Binds a row layout holding an address text field. The constructor resolves the row's views by
 * index, passes three of them to the InputFieldBinding superclass and keeps the edit text itself.
 * setText stores a string and sets bit 1, and invalidateAll sets bit 2; each then requests a
 * rebind. executeBindings takes and clears the flags under the object lock and copies the stored
 * text into the edit text when either bit is set. hasPendingBindings reports whether any bit is
 * still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.R;

import adapters.BindingAdapters;

public class AddressItemBinding extends InputFieldBinding {

    /**
     * Maps ids that need no binding expression to array slots 2 to 4; slots 0 and 1, read in the
     * private constructor, hold the root and the edit text, whose tags are cleared there.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Bit 1 means the text changed and bit 2 means a full rebind; the initial all-ones value is
     * replaced by 2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final TextInputEditText addressInput;


    static {
        viewIndexes.put(R.id.textView36, 2);
        viewIndexes.put(R.id.edt_address, 3);
        viewIndexes.put(R.id.img_delete, 4);
    }

    public AddressItemBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
        // Array size 5 covers slots 0 to 4: the two tagged views plus the three ids above.
        this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 5, null, viewIndexes));
    }

    private AddressItemBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
        super(paramDataBindingComponent, paramView, 0,  (TextInputLayout)paramArrayOfObject[3], (ImageView)paramArrayOfObject[4], (TextView)paramArrayOfObject[2]);
        ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
        this.addressInput = (TextInputEditText)paramArrayOfObject[1];
        this.addressInput.setTag(null);
        paramView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setText(String address) {
        this.text = address;
        synchronized (this) {
            // Set under the lock because executeBindings reads and clears this same field under
            // it.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }



    @Override
    public void executeBindings() {
        long l;
        synchronized (this) {
            // The flags are copied and then cleared, so a setText arriving during this pass sets a
            // fresh bit for the next pass instead of being lost.
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String invoiceId = this.text;
        // Mask 3 covers both bits. After invalidateAll alone, l is 2 and 2 & 3 is 2, so the text
        // is written even if setText was never called; it is then null.
        if ((l & 3L) != 0L) {
            BindingAdapters.setText(this.addressInput, invoiceId);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
