package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import avatar.AvatarBinder;
import adapters.TextBindingAdapter;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ContactModel;
import ir.normevia.idpay.view.customview.CVAvatarView;

public class ContactItemBinding3 extends ContactItemBinding2 {

    @Nullable
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags;


    //================================================================================
    // Constructors
    //================================================================================
    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.sp_first, 6);
        viewIdIndexes.put(R.id.view, 7);
        viewIdIndexes.put(R.id.button, 8);
        viewIdIndexes.put(R.id.te_idpay, 9);
    }

    public ContactItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // the layout's views are mapped once and handed on to the other constructor
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdIndexes));
    }

    private ContactItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (CVAvatarView) bindings[1]
                , (AppCompatImageView) bindings[5]

                , (View) bindings[6]
                , (AppCompatTextView) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[4]

                , (TextView) bindings[3]
                , (View) bindings[7]

        );
        this.dirtyFlags = -1L;

        this.root.setTag(null);
        this.avatarView.setTag(null);
        this.imageView.setTag(null);
        this.nameView.setTag(null);
        this.phoneView.setTag(null);
        this.descriptionView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }


    //================================================================================
    // Setter (Dynamic Variable)
    //================================================================================
    @Override
    public void setContact(@Nullable ContactModel contact) {
        this.contact = contact;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }


    //================================================================================
    // Life Cycle
    //================================================================================
    @Override
    public void executeBindings() {
        long dirtyFlags;
        long localDirtyFlags;
        Object avatar = null;
        String nameStr = null;
        boolean send = false;
        boolean notSend = false;
        String firstLetter = null;
        String mobile = null;
        int visibilityInt = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ContactModel localContact = this.contact;
        long localDirtyFlags3 = 5L;
        String avatarUrl = null;
        String first = null;

         localDirtyFlags = dirtyFlags & localDirtyFlags3;
        if (localDirtyFlags != 0L) {
            if (localContact != null) {
                // data read
                nameStr = localContact.getName();
                send = localContact.isSendMoney();
                mobile = localContact.getMobile();
            }
            if ((dirtyFlags & localDirtyFlags3) != 0L) {
                if (send) {
                    // if: true
                    dirtyFlags |= 64L;
                    dirtyFlags |= 256L;
                } else {
                    // else: false
                    dirtyFlags |= 32L;
                    dirtyFlags |= 128L;
                }
            }

            notSend = !send;
            visibilityInt = send ? 0 : 8;
            if ((dirtyFlags & localDirtyFlags3) != 0L) {
                if (notSend) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

        }
        if ((dirtyFlags & 256L) != 0L) {
            if (localContact != null) {
                // value read
                avatarUrl = localContact.getAvatar();
            }
        }
        if ((dirtyFlags & 128L) != 0L) {
            if (localContact != null) {
                // value read
                avatar = localContact.getColor();
            }
        }
        if ((dirtyFlags & 16L) != 0L) {
            first = String.valueOf(nameStr != null && !nameStr.isEmpty() ? nameStr.charAt(0) : '\u0000');
        }
        if ((dirtyFlags & localDirtyFlags3) != 0L) {
            // the first letter is only shown when no money is sent; then the avatar replaces the color
            firstLetter = notSend ? first : "";
            if (send) {
                avatar = avatarUrl;
            }
        } else {
            avatar = null;
            firstLetter = null;
        }
        if ((dirtyFlags & localDirtyFlags3) != 0L) {
            AvatarBinder.setAvatar(this.avatarView, avatar);
            this.imageView.setVisibility(visibilityInt);
            TextBindingAdapter.bindText(this.nameView, firstLetter);
            TextBindingAdapter.bindText(this.phoneView, mobile);
            TextBindingAdapter.bindName(this.descriptionView, nameStr);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        super.requestRebind();
    }

}
