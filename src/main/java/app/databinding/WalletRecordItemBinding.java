/*
 * Binds one wallet record item from two variables, a RecordDocumentWalletMobileModel and a Boolean
 * validated flag. Each setter stores its value, sets its own dirty bit (0x2 for the document, 0x1
 * for validated), notifies observers and requests a rebind, while invalidateAll sets 0x4 to force
 * a full refresh. executeBindings takes a snapshot of the bits and refreshes only the views that
 * depend on what changed. The backgrounds follow validated, the date, comment and type texts
 * follow the document, and the price text is rebuilt when either changes.
 */
package app.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ir.normevia.idpay.services.model.dashboard.wallet.RecordDocumentWalletMobileModel;
import ir.normevia.idpay.view.util.ViewUtils;

public class WalletRecordItemBinding extends WalletRecordDocumentBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only textView3 is found by id, into slot 7; the constructor casts slots 0 to 6 to fixed
    // types by position.
    sViewsWithIds.put(ir.normevia.idpay.R.id.textView3, 7);
  }

  public WalletRecordItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 8 is the length of the bindings array, slots 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private WalletRecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    this.containerLayout.setTag(null);
    this.iconImage.setTag(null);
    ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
    this.firstText.setTag(null);
    this.secondText.setTag(null);
    this.thirdText.setTag(null);
    this.fourthText.setTag(null);
    root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setRecordDocument(@Nullable RecordDocumentWalletMobileModel RecordDocument) {
    this.mRecordDocument = RecordDocument;
    synchronized(this) {
        // OR keeps any bits already pending, so a validated change set before this call is not
        // lost.
        mDirtyFlags |= 0x2L;
    }
    // Tells callbacks registered on this binding that the document property changed, before the
    // rebind is requested.
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  @Override
  public void setValidated(@Nullable java.lang.Boolean Validated) {
    this.validated = Validated;
    synchronized(this) {
        // Bit 0x1 marks validated as changed, again without clearing other pending bits.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Both variables are read into locals once, so every view in this pass uses the same values
    // even if a setter runs meanwhile.
    java.lang.Boolean validated = this.validated;
    RecordDocumentWalletMobileModel recordDocument = this.mRecordDocument;
    java.lang.String recordDocumentComment = null;
    boolean validatedValue;
    java.lang.String recordDocumentAmount;
    java.lang.String createdAtText;
    java.lang.String typeText;

    // Mask 0x7 covers validated, document and invalidation; if none is set, every derived value
    // falls back to false or null.
    if ((dirtyFlags & 0x7L) != 0) {
        // safeUnbox turns a null Boolean into false, so an unset flag is shown like a record that
        // is not validated.
        validatedValue = androidx.databinding.ViewDataBinding.safeUnbox(validated);
        recordDocumentAmount = ((recordDocument) != null) ? recordDocument.getAmount() : null;
        // Mask 0x6 is a document change or a full invalidation; a change to validated alone leaves
        // date, comment and type as null and skips their views below.
        long recordDocumentFlags = dirtyFlags & 0x6L;
        if (recordDocumentFlags != 0) {
            java.lang.String recordDocumentCreatedAt;
            java.lang.String recordDocumentType;
            if (recordDocument != null) {
                recordDocumentComment = recordDocument.getComment();
                recordDocumentCreatedAt = recordDocument.getCreatedAt();
                recordDocumentType = recordDocument.getType();
            } else {
                recordDocumentType = null;
                recordDocumentCreatedAt = null;
            }
            // only the first line of the comment is shown
            if (recordDocumentComment != null) {
                // For example, "Paid\nthanks" becomes "Paid", while a null comment becomes "", so
                // the view is cleared instead of keeping old text.
                if (recordDocumentComment.contains("\n")) {
                    recordDocumentComment = recordDocumentComment.substring(0, recordDocumentComment.indexOf("\n"));
                }
            } else {
                recordDocumentComment = "";
            }
            createdAtText = ViewUtils.formatDate(recordDocumentCreatedAt, 0);
            boolean isDeposit;
            if (recordDocumentType != null) {
                // The match is exact and case-sensitive, so "deposit", a null type or any other
                // value is shown as a withdrawal.
                isDeposit = recordDocumentType.equals("DEPOSIT");
            } else {
                isDeposit = false;
            }
            if (recordDocumentFlags != 0) {
                if (isDeposit) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Resources are read through fourthText, the same view that shows the result.
            typeText = (isDeposit) ? fourthText.getResources().getString(ir.normevia.idpay.R.string.deposit) : fourthText.getResources().getString(ir.normevia.idpay.R.string.withdraw);
        } else {
            typeText = null;
            createdAtText = null;
        }
    } else {
        validatedValue = false;
        typeText = null;
        recordDocumentAmount = null;
        createdAtText = null;
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // True gives the green background and down-arrow icon; false, including a null flag, gives
        // the red background and up-arrow icon.
        this.containerLayout.setBackgroundResource(validatedValue ? ir.normevia.idpay.R.drawable.bg_button_alpha_green_layout : ir.normevia.idpay.R.drawable.bg_button_alpha_red_layout);
        this.iconImage.setBackgroundResource(validatedValue ? ir.normevia.idpay.R.drawable.ic_arrow_down_green : ir.normevia.idpay.R.drawable.ic_arrow_up_red);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // Runs only for a document change or an invalidation, which are the only cases where these
        // three values are computed.
        adapters.BindingAdapters.setText(this.firstText, createdAtText);
        adapters.BindingAdapters.setText(this.secondText, recordDocumentComment);
        adapters.BindingAdapters.setText(this.fourthText, typeText);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // amount is coloured green or red depending on the validated flag
        TextView priceView = this.thirdText;
        // The amount is formatted, its digits are localized, and the result is placed into the
        // txt_title_price string before colouring.
        java.lang.String priceText = priceView.getContext().getString(ir.normevia.idpay.R.string.txt_title_price,
                ViewUtils.localizeDigits(ViewUtils.formatAmount(recordDocumentAmount.toString())));
        // Example: setValidated(true) alone gives flags 0x1, which skips the 0x6 block but enters
        // this one and the 0x5 one, so only the backgrounds and the price are redrawn.
        priceView.setText(Html.fromHtml(validatedValue ? "<font color='#53a600'>" + priceText + "</font>"
                : "<font color='#e52f2f'>" + priceText + "</font>"));
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any of the three bits is pending, or while the field still holds its initial
      // all-ones value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is covered by masks 0x7, 0x6 and 0x5, so a single pass refreshes every view.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
