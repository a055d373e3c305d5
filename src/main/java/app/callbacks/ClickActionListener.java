/*
 * Routes clicks from many screens through one listener. The integer kind chosen at construction
 * decides which owner type the stored object is cast to and what the click does, which is mostly
 * closing or leaving the current screen. The owner passed in must match the kind, or the cast
 * throws ClassCastException on the first click. Only the bill-payment kind has logic of its own:
 * it compares the bill amount with the stored wallet balance, then either offers a top-up sheet or
 * submits the payment order.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import app.ui.listeners.FragmentClickListener;
import app.databinding.SheetWalletAmountBinding;
import app.dialog.BottomSheetHelper;
import app.webservices.ServicesClickListener;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.gateway.GatewayActionObserver;
import ir.normevia.idpay.view.ui.fragment.business.request.RetrieveRequestFrg;
import ir.normevia.idpay.view.ui.fragment.business.webServices.IndexWebServicesFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillConfirmMainFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.InquiryDetailViolationFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.ListCardFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.InsertSubwayCardFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.internet.InternetPackBottomSheetFragment;
import ir.normevia.idpay.view.ui.fragment.profile.ChangePassFra;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.HashMap;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Screen or dialog the click acts on. Its expected type depends on kind, and any kind outside
     * 0 to 6 treats it as a ChangePassFra.
     */
    public final Object owner;
    public final int kind;

    public ClickActionListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        Dialog dialog;
        switch (this.kind) {
            case 0: {
                RetrieveRequestFrg r = (RetrieveRequestFrg) owner;
                int defaultStep = RetrieveRequestFrg.INITIAL_VALUE;
                ViewUtils.navigateBack(r.getView(), R.id.retrieveRequestFrg);
                return;
            }
            case 1: {
                IndexWebServicesFrg w = (IndexWebServicesFrg) owner;
                int defaultCount = IndexWebServicesFrg.DEFAULT_COUNT;
                w.requireActivity().finish();
                return;
            }
            case 2: {
                BillConfirmMainFrg b = (BillConfirmMainFrg) owner;
                String balance;
                // The balance saved in preferences is read again on every click, so the check uses
                // the latest stored value. When the key is absent, the empty-string default sends
                // the click to the try-later message below.
                b.balance = (String) PreferenceUtil.getPreference(b.requireContext(),"balance","");
                balance = b.balance;
                if (balance != null && !balance.isEmpty()) {
                    // Only a strictly larger amount opens the top-up sheet. With a stored balance
                    // of "30000", a bill of 50000 shows the sheet, while a bill of exactly 30000
                    // goes straight to payment. A stored value that is not a plain integer makes
                    // parseLong throw NumberFormatException.
                    if (b.amount > Long.parseLong(balance)) {
                        b.dialog = new BottomSheetHelper<>(b.requireContext());
                        // The sheet view is inflated without being attached to its parent, because
                        // showCustomSheet below places its root into the bottom sheet container.
                        SheetWalletAmountBinding binding = SheetWalletAmountBinding.inflate(LayoutInflater.from(b.requireContext()), b.binding.bottomSheet, false);
                        binding.amountText.setText(ViewUtils.formatAmount(b.balance));
                        // Keeping the submit button on the fragment makes it reachable from the
                        // fragment's other code after this method returns.
                        b.secondaryButton = binding.submitButton;
                        binding.iconView.setOnClickListener(new FragmentClickListener(b,1));
                        b.secondaryButton.setOnClickListener(new ServicesClickListener(b,1));
                        b.dialog.showCustomSheet(b.binding.bottomSheet, binding.getRoot());
                    } else {
                        // The continue button enters its loading state before the request is sent,
                        // and the observer attached below receives the response.
                        ApplicationC.setContinuationLoading(b.continueButton, true);
                        final HashMap<String, Object> map = new HashMap<>();
                        map.put("id", b.bill.getId());
                        map.put("wallet_id", b.serviceId);
                        // The observer is bound to the activity's lifecycle rather than the
                        // fragment's, so it stays registered until the activity is destroyed.
                        b.billsViewModel.createBillOrder(
                                "v2/bills/payment",
                                b.authorization,
                                map).observe(b.requireActivity(),new GatewayActionObserver(b,2));
                    }
                } else {
                    ApplicationC.showMessageDialogAlt(b.requireActivity(), b.getResources().getString(R.string.try_after_awhile));
                }
                return;
            }
            case 3:{
                InquiryDetailViolationFrg i=(InquiryDetailViolationFrg)owner;
                i.progressDialog.dismissDialog();
                break;
            }
            case 4:{
                dialog=(Dialog)owner;
                int defaultZero = ListCardFrg.DEFAULT_ZERO;
                dialog.dismiss();
                return;
            }
            case 5:{
                InsertSubwayCardFrg isc=(InsertSubwayCardFrg) owner;
                int defaultCode = InsertSubwayCardFrg.defaultCode;
                isc.requireActivity().onBackPressed();
                return;
            }
            case 6:{
                InternetPackBottomSheetFragment iP=(InternetPackBottomSheetFragment) owner;
                int defaultValue = InternetPackBottomSheetFragment.DEFAULT_VALUE;
                iP.dismiss();
                return;
            }
            default:{
                ChangePassFra c=(ChangePassFra) owner;
                int defaultFlag = ChangePassFra.DEFAULT_FLAG;
                c.requireActivity().getSupportFragmentManager().popBackStack();
            }
        }
    }
}
