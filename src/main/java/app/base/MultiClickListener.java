/*
 * One click listener class serving several screens: clickType picks the action and target is the
 * object it acts on, cast to the type that case expects. A mismatch between clickType and the
 * target's class throws ClassCastException at click time. Cases 0 to 5 cover the camera scanner, a
 * default-flag toggle, closing or backing out of a screen and a navigation with arguments; any
 * other value validates and submits the ticket form.
 */
package app.base;

import android.os.Bundle;
import android.view.View;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.StatusModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.activity.HomeActivity;
import ir.normevia.idpay.view.ui.fragment.business.gateway.CreateGatewayFrg;
import ir.normevia.idpay.view.ui.fragment.business.request.IndexRequestFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.InsertNumberPlateFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.BusMetroTicketFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.qr.ReceiptTopFragment;
import ir.normevia.idpay.view.ui.fragment.dashboard.qr.ScanActivity;
import ir.normevia.idpay.view.ui.fragment.profile.ticket.SendTicketFragment;
import ir.normevia.idpay.view.util.ViewUtils;

import app.adapter.FileListAdapter;

public final class MultiClickListener implements View.OnClickListener {

    /**
     * Values 0 to 5 choose a fixed case; every other value treats target as SendTicketFragment.
     */
    public final int clickType;
    public final Object target;

    public MultiClickListener(Object obj, int i) {
        this.clickType = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                HomeActivity homeActivity = (HomeActivity) this.target;
                // While permissionRequested is set the click is ignored.
                if (!homeActivity.permissionRequested) {
                    // Only the first camera permission is checked; if it is granted the scanner
                    // launches portrait-locked and silent, otherwise all cameraPermissions are
                    // requested with code 123.
                    if (ApplicationC.hasPermission(homeActivity, homeActivity.cameraPermissions[0])) {
                        com.journeyapps.barcodescanner.ScanOptions scanOptions = new com.journeyapps.barcodescanner.ScanOptions();
                        scanOptions.setCaptureActivity(ScanActivity.class);
                        scanOptions.setOrientationLocked(true);
                        scanOptions.setBeepEnabled(false);
                        homeActivity.scanLauncher.launch(scanOptions, null);
                        return;
                    } else {
                        androidx.core.app.ActivityCompat.requestPermissions(homeActivity, homeActivity.cameraPermissions, 123);
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                CreateGatewayFrg createGatewayFrg = (CreateGatewayFrg) this.target;
                // Flips the stored flag, then shows the checked or unchecked radio icon matching
                // the new value.
                createGatewayFrg.isDefault = !createGatewayFrg.isDefault;
                if (createGatewayFrg.isDefault) {
                    createGatewayFrg.avatarView.setImageResource(R.drawable.ic_baseline_radio_button_checked_24);
                    return;
                } else {
                    createGatewayFrg.avatarView.setImageResource(R.drawable.ic_baseline_radio_button_unchecked_24);
                    return;
                }
            case 2:
                IndexRequestFrg indexRequestFrg = (IndexRequestFrg) this.target;
                int i = IndexRequestFrg.INITIAL_VALUE;
                indexRequestFrg.requireActivity().finish();
                return;
            case 3:
                InsertNumberPlateFrg insertNumberPlateFrg = (InsertNumberPlateFrg) this.target;
                int i2 = InsertNumberPlateFrg.NO_RESULT;
                insertNumberPlateFrg.requireActivity().onBackPressed();
                return;
            case 4:
                BusMetroTicketFrg busMetroTicketFrg = (BusMetroTicketFrg) this.target;
                // Shows loading, then passes balance as "amount" and the numeric amount converted
                // to a string as "amount_req" to the wallet top-up destination.
                busMetroTicketFrg.loadingDialog.showDialog();
                Bundle bundle = new Bundle();
                bundle.putString("amount", busMetroTicketFrg.balance);
                bundle.putString("amount_req", String.valueOf(busMetroTicketFrg.amount));
                ViewUtils.navigate(busMetroTicketFrg.getView(), R.id.busMetroTicketFrg, R.id.walletIncreaseMobileFrg, bundle);
                return;
            case 5:
                ReceiptTopFragment receiptTopFragment = (ReceiptTopFragment) this.target;
                int i3 = ReceiptTopFragment.defaultCode;
                receiptTopFragment.requireActivity().finish();
                return;
            default:
                SendTicketFragment sendTicketFragment = (SendTicketFragment) this.target;
                // With the send button disabled, the click does nothing.
                if (sendTicketFragment.binding.sendButton.isEnabled()) {
                    // The status starts valid and each failing check clears it; all three checks
                    // run, so every bad field shows its error at once.
                    StatusModel statusModel = new StatusModel();
                    statusModel.setState(true);
                    String str = sendTicketFragment.title;
                    // A field needs at least two characters: null, "" and "A" fail, "AB" passes.
                    if (str == null || str.length() <= 1) {
                        statusModel.setState(false);
                        sendTicketFragment.binding.subjectLayout.setErrorEnabled(true);
                        sendTicketFragment.binding.subjectLayout.setError(sendTicketFragment.getString(R.string.field_not_validate));
                    }
                    String str2 = sendTicketFragment.desc;
                    if (str2 == null || str2.length() <= 1) {
                        statusModel.setState(false);
                        sendTicketFragment.binding.messageLayout.setErrorEnabled(true);
                        sendTicketFragment.binding.messageLayout.setError(sendTicketFragment.getString(R.string.field_not_validate));
                    }
                    // Only this check sets a message, which is later shown as a snackbar instead
                    // of an error on a layout.
                    String str3 = sendTicketFragment.ticketType;
                    if (str3 == null || str3.length() <= 1) {
                        statusModel.setState(false);
                        statusModel.setMsg(sendTicketFragment.getString(R.string.req_type_request));
                    }
                    if (statusModel.isState()) {
                        // The button becomes unclickable and shows loading before the request
                        // starts, so a second tap cannot submit again.
                        sendTicketFragment.binding.sendButton.setClickable(false);
                        sendTicketFragment.binding.sendButton.setLoading(true);
                        FileListAdapter adapter = sendTicketFragment.attachmentAdapter;
                        // With no adapter or no files the ticket is created directly with null;
                        // otherwise the attachments are uploaded first.
                        if (adapter == null || adapter.allFiles.size() <= 0) {
                            sendTicketFragment.createTicket(null);
                            return;
                        } else {
                            sendTicketFragment.uploadAttachment();
                            return;
                        }
                    } else if (statusModel.getMsg() != null && !statusModel.getMsg().isEmpty()) {
                        ApplicationC.showSnackbar(sendTicketFragment.requireActivity(), null, statusModel.getMsg());
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
