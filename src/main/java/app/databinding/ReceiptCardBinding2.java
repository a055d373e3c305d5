/*
 * Binds a card-transfer receipt layout to a CardTransferModel and to the ReceiptCardFrg that shows
 * it. The constructor pulls 23 views out of the inflated tree, clears their lookup tags, builds
 * two ClickHandler listeners and calls invalidateAll, so the first executeBindings pass attaches
 * the listeners. The setters and invalidateAll set bits in dirtyFlags under the object lock: 1 for
 * the transfer, 2 for the fragment, 4 for a full rebind. executeBindings takes and clears those
 * bits, then pushes the model's values into the info views. onClick uses the source id to pick an
 * action: 2 saves the receipt as a PNG and shares it, 1 starts a reference-number inquiry.
 */
package app.databinding;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bindings.InfoBindingAdapter;
import callback.ClickHandler;
import app.common.AppConstants;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.TitleModel;
import ir.normevia.idpay.services.model.dashboard.card.BaseTransferCard;
import ir.normevia.idpay.services.model.dashboard.card.CardTransferModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVTeInfo;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.ReceiptCardFrg;
import ir.normevia.idpay.view.util.Optional2;
import ir.normevia.idpay.view.util.ViewUtils;
import app.callbacks4.ItemClickListener;
import observer.ResponseObserver;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Random;

public class ReceiptCardBinding2 extends ReceiptCardBinding implements ClickHandler.ClickCallback {

    /**
     * Gives layout ids their slot numbers, 10 to 22, in the bindings array. The constructor's
     * casts read slots 0 to 9 for the views that take bound values. Every id here must keep the
     * slot that the cast for its view type expects.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.cv_toolbar, 10);
        VIEW_ID_MAP.put(R.id.home, 11);
        VIEW_ID_MAP.put(R.id.cons_half_up, 12);
        VIEW_ID_MAP.put(R.id.center_status, 13);
        VIEW_ID_MAP.put(R.id.logo_idpay, 14);
        VIEW_ID_MAP.put(R.id.logo_shaparak, 15);
        VIEW_ID_MAP.put(R.id.cons_status, 16);
        VIEW_ID_MAP.put(R.id.im_status, 17);
        VIEW_ID_MAP.put(R.id.textView3, 18);
        VIEW_ID_MAP.put(R.id.imageView2, 19);
        VIEW_ID_MAP.put(R.id.guid_margin_end, 20);
        VIEW_ID_MAP.put(R.id.guid_margin_start, 21);
        VIEW_ID_MAP.put(R.id.barrier_end, 22);
    }

    public final View.OnClickListener shareClickListener;
    public final View.OnClickListener inquiryClickListener;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call resets it to 4 before
     * any binding runs.
     */
    public long dirtyFlags = -1l;

    public ReceiptCardBinding2(DataBindingComponent bindingComponent, View root) {
        // 23 is the size of the bindings array, slots 0 through 22, which covers the largest index
        // in VIEW_ID_MAP.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, VIEW_ID_MAP));
    }

    private ReceiptCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor gets the views by slot index, in its own parameter order. A wrong
        // index here casts the wrong view and throws ClassCastException at inflation.
        super(bindingComponent, root, 0, (Barrier) bindings[22], (CVButtonContinuation) bindings[8], (View) bindings[13], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[16], (CVToolbarV2) bindings[10], (Guideline) bindings[20], (Guideline) bindings[21], (AppCompatImageView) bindings[11], (ImageView) bindings[17], (ImageView) bindings[19], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[15], (CVTeInfo) bindings[6], (CVTeInfo) bindings[4], (CVTeInfo) bindings[3], (CVTeInfo) bindings[7], (CVTeInfo) bindings[2], (AppCompatTextView) bindings[1], (CVTeInfo) bindings[5], (TextView) bindings[18]
        );
        // The tags were only needed to find these views during mapping, so they are cleared once
        // the views are held in fields.
        this.continueButton.setTag(null);
        this.contentLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.senderInfo.setTag(null);
        this.recipientInfo.setTag(null);
        this.amountInfo.setTag(null);
        this.feeInfo.setTag(null);
        this.dateInfo.setTag(null);
        this.textView.setTag(null);
        this.descriptionInfo.setTag(null);
        // Tagging the root with this binding lets the data binding library return this instance
        // for the root view later.
        root.setTag(R.id.dataBinding, this);
        // The second ClickHandler argument is the source id that onClick switches on: 2 shares, 1
        // runs the inquiry.
        shareClickListener = new ClickHandler(this, 2);
        inquiryClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because bit 4 alone passes both masks executeBindings
            // tests (0x5 and 0x4). So one pass redoes the listeners and every transfer value.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including 2 from setFragment, counts as a pending rebind.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCardTransfer(CardTransferModel cardTransfer) {
        this.cardTransfer = cardTransfer;
        synchronized (this) {
            // Bit 1 is picked up by the 0x5 mask in executeBindings, so only the transfer values
            // are rebound.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void setFragment(ReceiptCardFrg fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // executeBindings reads nothing under bit 2. The click branches read the fragment
            // field when the click happens, so a new fragment takes effect without a rebind.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        switch(sourceId) {
            case 2: {
                ReceiptCardFrg fragment1 = fragment;
                if (fragment1 != null) {
                    // The size is read from the fragment's own contentLayout when the click
                    // happens. ViewUtils.getBitmapFromView takes height before width.
                    int height = fragment1.contentLayout.getHeight();
                    int width = fragment1.contentLayout.getWidth();
                    Bitmap mBitmap = ViewUtils.getBitmapFromView(fragment1.contentLayout, height, width);
                    StringBuilder fileName = new StringBuilder("ExampleApp_payment_");
                    BaseTransferCard transferModel = fragment1.transferModel;
                    // nextInt(99) gives 0 to 98. The fallback card built from that string supplies
                    // the file name only when transferModel counts as unset.
                    String randomNumber = "" + new Random().nextInt(99);
                    BaseTransferCard fallbackCard = new CardTransferModel(randomNumber);
                    // a value counts as set when it is a non-empty string, a boxed primitive,
                    // or an object with at least one non-null field
                    boolean hasTransferModel;
                    try {
                        // transferModel is declared as BaseTransferCard, so none of these type
                        // tests can match, and the answer always comes from the field scan below.
                        // Example: a null transferModel skips the loop, hasField stays false, and
                        // the file name uses fallbackCard.getRrn().
                        if ((Object) transferModel instanceof String
                                && !((String) (Object) transferModel).isEmpty()
                                || (Object) transferModel instanceof Boolean
                                || (Object) transferModel instanceof Integer
                                || (Object) transferModel instanceof Long) {
                            hasTransferModel = true;
                        } else {
                            boolean hasField = false;
                            if (transferModel != null) {
                                // getDeclaredFields lists only fields declared on the runtime
                                // class itself. A model whose only non-null fields are inherited
                                // therefore counts as unset.
                                for (Field field : transferModel.getClass().getDeclaredFields()) {
                                    try {
                                        field.setAccessible(true);
                                        // Fields whose name contains CREATOR are skipped, so a
                                        // Parcelable creator, always non-null, cannot make an
                                        // empty model count as set.
                                        if (field.get(transferModel) != null && !field.getName().contains("CREATOR")) {
                                            hasField = true;
                                            break;
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }
                            }
                            hasTransferModel = hasField && !((Object) transferModel instanceof String);
                        }
                    } catch (NullPointerException e) {
                        hasTransferModel = false;
                    }
                    // Example: an RRN of "123456" gives the name "ExampleApp_payment_123456".
                    String mEdt = fileName.append((hasTransferModel ? transferModel : fallbackCard).getRrn()).toString();
                    Activity activity = fragment1.requireActivity();
                    ItemClickListener<String> stringLiveData = ApplicationC.stringLiveData;
                    String screenShot = ir.normevia.idpay.view.util.FileUtil.saveBitmap(
                            mBitmap, mEdt, activity.getExternalFilesDir(null).getPath(), "/screenshot", ".png").getPath();
                    File file = new File(screenShot);
                    Intent intent = new Intent("android.intent.action.SEND").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority, package name plus ".provider", must match a FileProvider
                    // declared for the app, with this file's directory among its paths. Otherwise
                    // getUriForFile throws IllegalArgumentException.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(fragment1.requireContext(), fragment1.requireContext().getApplicationContext().getPackageName() + ".provider", file));
                    intent.setType("image/*"); StringBuilder shareText = new StringBuilder()
                            .append(fragment1.getString(R.string.download_idpay)).append("\n");
                    Long timestamp = AppConstants.MIN_AMOUNT;
                    // The shared text is the download string, a newline, then the store URL with
                    // the app's package name appended.
                    intent.putExtra(Intent.EXTRA_TEXT, shareText.append("https://cafebazaar.ir/app/").append(fragment1.requireContext().getPackageName()).toString());
                    fragment1.startActivity(intent);
                }
                break;
            }
            case 1: {
                ReceiptCardFrg fragment1 = fragment;
                // The inquiry needs transferModel, since its reference number is the only request
                // parameter.
                if (fragment1 != null && fragment1.transferModel != null) {
                    // The toolbar and the continue button both show loading before the request is
                    // sent.
                    fragment1.toolbar.setLoading(true);
                    fragment1.binding.continueButton.setLoading(true); HashMap map = new HashMap<>();
                    map.put("reference_number", fragment1.transferModel.getReferenceNumber());
                    // Posts {"reference_number": ...} to "v2/cards/inquiry" with the fragment's
                    // bearer token. The result is observed with the activity as lifecycle owner,
                    // through a ResponseObserver built with id 1.
                    fragment1.viewModel.submitTransfer("v2/cards/inquiry", fragment1.bearerToken, map).observe(
                            fragment1.requireActivity(), new ResponseObserver(fragment1, 1));
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a setter call that runs while binding
        // sets bits for the next pass, and none are lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CardTransferModel cardTransfer = this.cardTransfer;
        String cardTransferReferenceNumber = null;
        // 0x5 combines bit 1 (setCardTransfer) and bit 4 (invalidateAll).
        long cardTransferDirty = dirtyFlags & 0x5L;
        String maskedSrcCardNumber;
        String cardTransferDstHolderName;
        String cardTransferTransactionDate;
        String cardTransferMaskedDstCardNumber;
        String formattedAmount;
        String statusText;

        if (cardTransferDirty != 0) {
            TitleModel cardTransferStatus;
            String rrn;
            Integer cardTransferAmount;
            // With no model every value stays null, so the views below are cleared rather than
            // left with old text.
            if (cardTransfer != null) {
                maskedSrcCardNumber = cardTransfer.getMaskedSource();
                cardTransferStatus = cardTransfer.getTransactionStatus();
                cardTransferDstHolderName = cardTransfer.getDestinationHolderName();
                cardTransferTransactionDate = cardTransfer.getTransactionDate();
                cardTransferMaskedDstCardNumber = cardTransfer.getMaskedDestination();
                rrn = cardTransfer.getRrn();
                cardTransferAmount = cardTransfer.getAmount();
            } else {
                cardTransferAmount = null;
                maskedSrcCardNumber = null;
                cardTransferStatus = null;
                cardTransferDstHolderName = null;
                cardTransferTransactionDate = null;
                cardTransferMaskedDstCardNumber = null;
                rrn = null;
            }

            Optional2 cardTransferStatusTitle;
            if (cardTransferStatus != null) {
                cardTransferStatusTitle = cardTransferStatus.getTitle();
            } else {
                cardTransferStatusTitle = null;
            }
            String amountText = cardTransferAmount != null ? cardTransferAmount.toString() : null;
            String statusTitle = null;
            if (cardTransferStatusTitle != null) {
                // A present title is used as it is. An empty Optional2 gives "", so statusText is
                // then just the transfer_card string.
                statusTitle = (String) (cardTransferStatusTitle.isPresent() ? cardTransferStatusTitle.value : "");
            }
            formattedAmount = ViewUtils.formatAmount(amountText);
            statusText = this.textView.getResources().getString(R.string.transfer_card) + statusTitle;
            cardTransferReferenceNumber = rrn;
        } else {
            formattedAmount = null;
            maskedSrcCardNumber = null;
            statusText = null;
            cardTransferDstHolderName = null;
            cardTransferTransactionDate = null;
            cardTransferMaskedDstCardNumber = null;
        }
        // Only a full invalidation reattaches the listeners. They are final fields, so attaching
        // them once after construction is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.continueButton.setOnClickListener(inquiryClickListener);
            this.contentLayout.setOnClickListener(shareClickListener);
        }
        if (cardTransferDirty != 0) {
            // Values go to views as follows: senderInfo gets the RRN, recipientInfo the masked
            // destination, amountInfo the holder name, dateInfo the masked source, descriptionInfo
            // the transaction date.
            InfoBindingAdapter.setInfoValue(this.senderInfo, cardTransferReferenceNumber);
            InfoBindingAdapter.setInfoValue(this.recipientInfo, cardTransferMaskedDstCardNumber);
            InfoBindingAdapter.setInfoValue(this.amountInfo, cardTransferDstHolderName);
            CVTeInfo info = this.feeInfo;
            // feeInfo gets the formatted amount by setName only when it is non-null, so a null
            // keeps its previous text. The other info views are passed null through the adapter.
            if (formattedAmount != null) {
                info.setName(formattedAmount);
            }
            InfoBindingAdapter.setInfoValue(this.dateInfo, maskedSrcCardNumber);
            TextViewBindingAdapter.setText(this.textView, statusText);
            InfoBindingAdapter.setInfoValue(this.descriptionInfo, cardTransferTransactionDate);
        }
    }
}
