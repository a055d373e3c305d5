/*
 * Shows one account row. setAccount stores an AccountIndexData and sets bit 0x1, and invalidateAll
 * sets bit 0x2. The rebind request later runs executeBindings, which takes a copy of the flags,
 * clears them, and, if either bit is set, writes owner name, IBAN, bank title, bank logo,
 * formatted balance and status-icon visibility into the views. Each value falls back to null when
 * the account, its bank or its status is absent, and the icon is hidden unless the status id
 * equals CONFIRMED, ignoring case.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.business.account.v2.Bank;
import ir.normevia.idpay.services.model.business.account.v2.index.AccountIndexData;
import ir.normevia.idpay.services.model.business.account.v2.index.CurrentStatus;

/**
 * @see RowRecCreditCardBinding
 */
public class AccountIndexBinding2 extends RowRecCreditCardBinding {

    /**
     * Only the three views with no binding expression are mapped by id, into slots 7 to 9. The
     * bound views in slots 1 to 6 are filled without this map, and slot 0 is the CardView root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ir.normevia.idpay.R.id.card, 7);
        sViewsWithIds.put(ir.normevia.idpay.R.id.txt_title_account, 8);
        sViewsWithIds.put(ir.normevia.idpay.R.id.imageView4, 9);
    }

    public long dirtyFlags = -1L;

    public AccountIndexBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private AccountIndexBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the RowRecCreditCardBinding constructor order, so the card in slot 7
        // comes first, ahead of lower slots.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[7], (ImageView) bindings[1], (ImageView) bindings[9], (AppCompatImageView) bindings[3], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[5]);
        // Each bound view's tag is reset to null once the view has been found.
        this.imageA.setTag(null);
        this.iconImage.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.footerText.setTag(null);
        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setAccount(AccountIndexData Account) {
        this.account = Account;
        synchronized (this) {
            // The OR keeps any pending full-refresh bit 0x2 alongside the account bit.
            dirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners before scheduling the rebind. The rebind runs later,
        // so setter calls made before it runs are handled in one pass.
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags under one lock means a setter that runs at the same time
        // either lands before the copy or leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AccountIndexData Account = account;
        // 0 equals View.VISIBLE, so the icon stays shown unless the status check below sets it to
        // GONE.
        int iconImageVisibility = 0;
        String AccountCurrentStatusId = null;
        String AccountBankLogo = null;
        // 0x3 covers both the account bit and the full-refresh bit. The starting value -1 also
        // passes this test.
        long accountDirtyFlags = dirtyFlags & 0x3L;
        String accountIban;
        String AccountBalance;
        String AccountOwnerName;
        String AccountBankTitle;
        if (accountDirtyFlags != 0L) {
            Bank AccountBank;
            CurrentStatus AccountCurrentStatus;
            if (Account != null) {
                accountIban = Account.getIban();
                AccountBalance = Account.getBalance();
                AccountBank = Account.getBank();
                AccountOwnerName = Account.getOwnerName();
                AccountCurrentStatus = Account.getCurrentStatus();
            } else {
                AccountCurrentStatus = null;
                accountIban = null;
                AccountBalance = null;
                AccountBank = null;
                AccountOwnerName = null;
            }
            if (AccountBank != null) {
                AccountBankTitle = AccountBank.getTitle();
                // The logo is only read here. With no bank it keeps its null starting value, and
                // the title gets null in the else branch.
                AccountBankLogo = AccountBank.getLogo();
            } else {
                AccountBankTitle = null;
            }
            if (AccountCurrentStatus != null) {
                AccountCurrentStatusId = AccountCurrentStatus.getId();
            }
            boolean isStatus;
            if (AccountCurrentStatusId != null) {
                // Example: a status id of "confirmed" or "CONFIRMED" gives true and leaves the
                // icon visible; "REJECTED" or a null id gives false.
                isStatus = AccountCurrentStatusId.equalsIgnoreCase("CONFIRMED");
            } else {
                isStatus = false;
            }
            if (accountDirtyFlags != 0L) {
                if (isStatus) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // the status icon is only shown for confirmed accounts
            if (!isStatus) {
                iconImageVisibility = View.GONE;
            }
        } else {
            // Without a dirty bit these values stay null, but the view update below uses the same
            // mask, so they are never written.
            accountIban = null;
            AccountBalance = null;
            AccountOwnerName = null;
            AccountBankTitle = null;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            // Null values are passed on unchanged, so a missing logo, name, IBAN or bank title
            // reaches loadImage and the text adapters as null.
            ir.normevia.idpay.view.util.ViewUtils.loadImage(this.imageA, AccountBankLogo);
            this.iconImage.setVisibility(iconImageVisibility);
            adapters.TextBindingAdapter.setText(this.titleText, AccountOwnerName);
            adapters.TextBindingAdapter.setIban(this.subtitleText, accountIban);
            adapters.TextBindingAdapter.setText(this.valueText, AccountBankTitle);
            // The balance string goes through formatPrice, then a space and the rial string
            // resource are added, giving the formatted amount followed by the currency word.
            this.footerText.setText(ir.normevia.idpay.view.util.ViewUtils.formatPrice(AccountBalance) + " " + this.footerText.getContext().getString(ir.normevia.idpay.R.string.rial));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x2, which the 0x3 mask in executeBindings treats like an
            // account change, so every view is written again.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
