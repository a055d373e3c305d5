/*
 * Single click-listener class shared by many screens: kind picks a branch, and target is cast to
 * that branch's type, so the two values passed in must match. Branches toggle a checkbox, navigate
 * up, open or finish screens, dismiss dialogs, or start a bill payment request. Each branch
 * returns once its work is done, so no case falls through to the next.
 */
package app.fragment2;

import android.os.Bundle;
import android.view.View;

import app.listeners2.ResponseObserver;
import app.motorcycle.holder.MotorCycleSelectListener;

import androidx.navigation.Navigation;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVCheckBox;
import ir.normevia.idpay.view.ui.fragment.business.gateway.options.FieldCustom;
import ir.normevia.idpay.view.ui.fragment.business.store.plan.CreateStorePlanFrg;
import ir.normevia.idpay.view.ui.fragment.business.store.plan.StorePlanFrg;
import ir.normevia.idpay.view.ui.fragment.business.transaction.payment.TransactionPaymentFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillConfirmNoMainFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.motorCycle.MotorCycleFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.charge.ConfirmChargePackFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.qr.QrIdpayFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletTransferMobileFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.HashMap;

public final class SwitchClickListener implements View.OnClickListener {
    /**
     * 0 to 7 select the matching cases; any other value takes the WalletTransferMobileFrg branch.
     */
    public final int kind;
    public final Object target;

    public SwitchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
            // CVCheckBox
                CVCheckBox checkBox = (CVCheckBox) target;
                int initialState = CVCheckBox.INITIAL_STATE;
                checkBox.toggle();
                return;
            case 1:
            // FieldCustom
                FieldCustom fieldCustom = (FieldCustom) target;
                int zeroCode = FieldCustom.ZERO_CODE;
                // Navigation.findNavController throws IllegalStateException if the field's view is
                // not inside a navigation host.
                Navigation.findNavController(fieldCustom.getView()).navigateUp();
                return;
            case 2:
            // StorePlanFrg
                StorePlanFrg storePlanFrg = (StorePlanFrg)this.target;
                int startIndex = StorePlanFrg.START_INDEX;
                CreateStorePlanFrg createStorePlanFrg = new CreateStorePlanFrg();
                // The plan creation screen is added into the parent_store container of the
                // activity's fragment manager, not reached through navigation.
                ViewUtils.addFragment(storePlanFrg.requireActivity().getSupportFragmentManager(), createStorePlanFrg, R.id.parent_store);
                return;
            case 3:
            // TransactionPaymentFrg
                TransactionPaymentFrg paymentFrg = (TransactionPaymentFrg) this.target;
                int indexNone = TransactionPaymentFrg.INDEX_NONE;
                // Finishes the whole hosting activity, not only this fragment.
                paymentFrg.requireActivity().finish();
                return;
            case 4:
            // BillConfirmNoMainFrg
                BillConfirmNoMainFrg billFrg = (BillConfirmNoMainFrg) this.target;
                ApplicationC.setContinuationLoading(billFrg.continueButton, true);
                ApplicationC.setContinuationLoading(billFrg.continueButton, true);
                // The request body carries the bill id under "id" and the selected wallet id under
                // "wallet_id".
                HashMap<String, Object> params = new HashMap<>();
                params.put("id", billFrg.bill.getId());
                params.put("wallet_id", billFrg.serviceId);
                // The response goes to a ResponseObserver with code 1, observed for as long as the
                // hosting activity lives.
                billFrg.billsViewModel.createBillOrder("v2/bills/payment", billFrg.authorization, params).observe(billFrg.requireActivity(), new ResponseObserver(billFrg, 1));
                return;
            case 5:
            // MotorCycleFrg
                MotorCycleFrg motorCycleFrg = (MotorCycleFrg) this.target;
                int defaultValue = MotorCycleFrg.DEFAULT_VALUE;
                ApplicationC.stringLiveDataAlt = null;
                motorCycleFrg.requireActivity();
                // The selection listener is installed only when none is set, so an existing one is
                // kept rather than replaced.
                if (ApplicationC.stringLiveData == null) {
                    ApplicationC.stringLiveData = new MotorCycleSelectListener(motorCycleFrg);
                }

                Bundle motorBundle = new Bundle();
                motorBundle.putBoolean("show_auto_pay", false);
                // The shared car-services intent is reused: it now targets the plate editing
                // screen and carries a bundle with show_auto_pay set to false.
                motorCycleFrg.carServicesIntent.putExtra("id_dest", R.id.editMotorCyclePlateFrg);
                motorCycleFrg.carServicesIntent.putExtra("data", motorBundle);
                motorCycleFrg.requireActivity().startActivity(motorCycleFrg.carServicesIntent);
                return;
            case 6:
            // ConfirmChargePackFrg
                ConfirmChargePackFrg chargePackFrg = (ConfirmChargePackFrg) this.target;
                // Dismisses the sheet, then navigates from the confirm screen to the wallet top-up
                // screen with the requested amount as amount_req and the balance as amount.
                chargePackFrg.bottomSheet.dismissDialog();
                Bundle chargeBundle = new Bundle();
                chargeBundle.putString("amount_req", chargePackFrg.amount);
                chargeBundle.putString("amount", chargePackFrg.balance);
                ViewUtils.navigate(chargePackFrg.getView(), R.id.confirmChargePackFrg, R.id.walletIncreaseMobileFrg, chargeBundle);
                return;
            case 7:
            // QrIdpayFrg
                ((QrIdpayFrg) this.target).loadingDialog.dismissDialog();
                return;
            default:
            // WalletTransferMobileFrg
                ((WalletTransferMobileFrg) this.target).paymentSheet.dismissDialog();
                return;
        }
    }
}
