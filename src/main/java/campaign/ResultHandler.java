/*
 * Serves as both a Refreshable and an Acceptor for several screens, using kind to choose which
 * target type to cast to and which fields to fill. refresh reloads the campaign fragment's
 * gateways for kind 0 and treats any other kind as a View to hide. accept copies a chosen gateway
 * into a store-plan fragment for kind 1 and unpacks bundle parcelables into the highway debt
 * fragments for kinds 2 and 3. Any other kind fills the violation fragment from its own arguments.
 * The kind must match both the target's type and the interface method that will be called.
 */
package campaign;

import android.os.Bundle;
import android.view.View;

import app.callbacks4.Refreshable;
import app.functional.Acceptor;
import app.hilt.fragment.UpdateStorePlanFrg;

import ir.normevia.idpay.services.model.business.webServices.GatewayModel;
import ir.normevia.idpay.services.model.dashboard.carService.DataPayHighwayModel;
import ir.normevia.idpay.services.model.dashboard.carService.RowPlateModel;
import ir.normevia.idpay.services.model.dashboard.carService.SupplierModel;
import ir.normevia.idpay.services.model.dashboard.carService.violation.BillViolationModel;
import ir.normevia.idpay.services.model.dashboard.carService.violation.InquiryViolationModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.campaign.CreateCampaignFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.DebtQueryFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.ReceiptDebtHighwayFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.InquiryAllViolationFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.FilterHistoryCardFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.Objects;

// Shared callback whose behaviour is selected by kind; target is the object it acts on.
public final class ResultHandler implements Refreshable, Acceptor {
    /**
     * One value drives both switches: refresh sends kinds 1 to 3 to its View branch, and accept
     * sends kind 0 to its violation branch.
     */
    public final int kind;
    public final Object target;

    public ResultHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void refresh() {
        switch (this.kind) {
            case 0:
                CreateCampaignFrg createCampaignFrg = (CreateCampaignFrg) this.target;
                int i = CreateCampaignFrg.PICK_IMAGE;
                createCampaignFrg.loadGateways();
                return;
            default:
                View view = (View) this.target;
                int i2 = FilterHistoryCardFrg.DEFAULT_CODE;
                // With View.GONE the hidden view also gives up its layout space.
                view.setVisibility(View.GONE);
                return;
        }
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 1:
                UpdateStorePlanFrg updateStorePlanFrg = (UpdateStorePlanFrg) this.target;
                GatewayModel gatewayModel2 = (GatewayModel) obj;
                int i2 = UpdateStorePlanFrg.PICK_IMAGE;
                // A null target fails here with NullPointerException before any field is written.
                Objects.requireNonNull(updateStorePlanFrg);
                // The gateway id is kept in gatewayCode; the title and logo only update the
                // screen, with getLogoUrl turning the logo name into a loadable address.
                updateStorePlanFrg.gatewayCode = gatewayModel2.getId();
                updateStorePlanFrg.binding.inputSecondSlot.setInputText(gatewayModel2.getTitle());
                ViewUtils.loadImage(updateStorePlanFrg.binding.imageHeader, ApplicationC.getLogoUrl(gatewayModel2.getLogo()));
                return;
            case 2:
                DebtQueryFrg debtQueryFrg = (DebtQueryFrg) this.target;
                Bundle bundle = (Bundle) obj;
                int i3 = DebtQueryFrg.DEFAULT_INDEX;
                Objects.requireNonNull(debtQueryFrg);
                // getParcelable returns null for an absent key, so a missing data or plate leaves
                // that field null.
                debtQueryFrg.dataDebt = (SupplierModel) bundle.getParcelable("data");
                debtQueryFrg.plate = (RowPlateModel) bundle.getParcelable("plate");
                return;
            case 3:
                ReceiptDebtHighwayFrg receiptDebtHighwayFrg = (ReceiptDebtHighwayFrg) this.target;
                Bundle bundle2 = (Bundle) obj;
                Objects.requireNonNull(receiptDebtHighwayFrg);
                receiptDebtHighwayFrg.dataDebt = (DataPayHighwayModel) bundle2.getParcelable("data");
                receiptDebtHighwayFrg.plate = (RowPlateModel) bundle2.getParcelable("plate");
                // getBoolean gives false when is_finish is absent.
                receiptDebtHighwayFrg.isLoaded = bundle2.getBoolean("is_finish");
                return;
            default:
                InquiryAllViolationFrg inquiryAllViolationFrg = (InquiryAllViolationFrg) this.target;
                Bundle bundle3 = (Bundle) obj;
                // This branch ignores the accepted bundle and reads data from the fragment's own
                // arguments, so getArguments must be non-null.
                InquiryViolationModel inquiryViolationModel = (InquiryViolationModel) inquiryAllViolationFrg.getArguments().getParcelable("data");
                inquiryAllViolationFrg.violationModel = inquiryViolationModel;
                if (inquiryViolationModel != null) {
                    // Only the first bill is read, so the list must be non-empty and its amount a
                    // decimal string; "120000" gives 120000.
                    inquiryAllViolationFrg.lastAmount = Long.parseLong(((BillViolationModel) inquiryViolationModel.getBills().get(0)).getAmount());
                    return;
                }
                return;
        }
    }
}
