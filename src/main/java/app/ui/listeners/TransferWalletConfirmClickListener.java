/*
 * Click handler for choosing a destination wallet in TransferWalletRFrg: it stores the wallet,
 * closes the bottom sheet and decides how to submit. The transfer goes straight to submitTransfer
 * unless three things hold: the source wallet's security has a minimum amount, the price reaches
 * it, and the security type is set. In that case pin opens a password dialog, otp sends a
 * reference, and any other id still submits directly.
 */
package app.ui.listeners;

import android.view.View;

import app.dialog.BottomSheetHelper;
import app.dialog.PasswordDialogFactory;
import app.observer.TaggedCallback;

import ir.normevia.idpay.services.model.ModelListX;
import ir.normevia.idpay.services.model.business.wallet.FetchDestWalletV3Model;
import ir.normevia.idpay.view.ui.fragment.business.wallet.TransferWalletRFrg;

import java.lang.reflect.Field;

public final class TransferWalletConfirmClickListener implements View.OnClickListener {
    public final TransferWalletRFrg fragment;
    public final FetchDestWalletV3Model wallet;

    public TransferWalletConfirmClickListener(TransferWalletRFrg fragment, FetchDestWalletV3Model wallet) {
        this.fragment = fragment;
        this.wallet = wallet;
    }

    @Override
    public final void onClick(View view) {
        // Set first because every submitTransfer call below passes fragment.destWallet.
        this.fragment.destWallet = this.wallet;
        BottomSheetHelper bottomSheetHelper = this.fragment.rowsAdapter;
        if (bottomSheetHelper != null) {
            bottomSheetHelper.dismissDialog();
        }
        if (this.fragment.walletRecord.getSecurity() == null) {
            this.fragment.submitTransfer(this.fragment.walletNoSource, this.fragment.destWallet, this.fragment.continueButton, null);
        } else if (this.fragment.walletRecord.getSecurity().getMinAmount() == null) {
            this.fragment.submitTransfer(this.fragment.walletNoSource, this.fragment.destWallet, this.fragment.continueButton, null);
        } else if (!(Double.parseDouble(this.fragment.price) >= Double.parseDouble(this.fragment.walletRecord.getSecurity().getMinAmount()))) {
            this.fragment.submitTransfer(this.fragment.walletNoSource, this.fragment.destWallet, this.fragment.continueButton, null);
        } else {
            ModelListX type = this.fragment.walletRecord.getSecurity().getType();
            Object object = type;
            boolean valid = false;
            try {
                // valid becomes true for a non-empty String, a Boolean, an Integer or a Long. Any
                // other non-null object needs a set field, and a null type leaves valid false.
                if ((object instanceof String && !((String) object).isEmpty()) || object instanceof Boolean
                        || object instanceof Integer || object instanceof Long) {
                    valid = true;
                } else if (object != null) {
                    // The type counts as set when any field other than CREATOR holds a value
                    boolean hasValue = false;
                    for (Field field : object.getClass().getDeclaredFields()) {
                        try {
                            field.setAccessible(true);
                            if (field.get(object) != null && !field.getName().contains("CREATOR")) {
                                hasValue = true;
                                break;
                            }
                        } catch (Exception e) {
                        }
                    }
                    valid = hasValue && !(object instanceof String);
                }
            } catch (NullPointerException e) {
                valid = false;
            }
            if (valid) {
                if (this.fragment.walletRecord.getSecurity().getType().getId().equalsIgnoreCase("pin")) {
                    // Pin confirmation is handed to the dialog, whose TaggedCallback carries the
                    // fragment and tag 2.
                    PasswordDialogFactory.showPasswordDialog(this.fragment.requireActivity(), new TaggedCallback(this.fragment, 2));
                } else if (this.fragment.walletRecord.getSecurity().getType().getId().equalsIgnoreCase("otp")) {
                    // For otp, only a reference is sent here; no transfer is submitted in this
                    // branch.
                    this.fragment.sendReference(this.fragment.walletNoSource);
                } else {
                    this.fragment.submitTransfer(this.fragment.walletNoSource, this.fragment.destWallet, this.fragment.continueButton, null);
                }
            } else {
                this.fragment.submitTransfer(this.fragment.walletNoSource, this.fragment.destWallet, this.fragment.continueButton, null);
            }
        }
    }
}
