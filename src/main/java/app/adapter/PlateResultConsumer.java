/*
 * Applies a result to UI or fragment state for several callers, with mode choosing how first,
 * second and the result are cast. The three plate modes (0, 4 and 5) share one pattern: take two
 * characters of the plate number, find the first plate code whose id contains them, and pass that
 * code's colors with a row's views to UiUtils.applyColorTheme. Modes 1 and 2 update fields on a
 * settlement fragment or a highway edit fragment. The default branch stores a tick or cross
 * drawable in an AtomicReference. If the objects passed in don't match the mode, onResult fails
 * with ClassCastException.
 */
package app.adapter;

import androidx.fragment.app.Fragment;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ModelListIndexFilterV2;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.dashboard.carService.EnumPlateModel;
import ir.normevia.idpay.services.model.dashboard.carService.PlateEnumDetailModel;
import ir.normevia.idpay.services.model.dashboard.carService.RowPlateModel;
import ir.normevia.idpay.services.model.dashboard.carService.DataPayHighwayModel;
import ir.normevia.idpay.services.model.dashboard.carService.violation.history.ViolationHistoryData;
import ir.normevia.idpay.view.ui.fragment.business.transaction.settlement.TransactionsSettlementFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.EditHighwayFragment;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.ReceiptDebtHighwayFrg;
import ir.normevia.idpay.view.util.UiUtils;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import androidx.core.content.ContextCompat;
import app.callbacks4.ResultCallback;

/**
 * ResultCallback shared by four callers. The mode sets how first, second and the result are cast:
 * 0 for a plate row, 1 for settlement, 2 for the highway edit screen, and any other value for a
 * receipt status icon.
 * Modes 4 and 5 color the plate of a violation history row and of a highway payment row.
 */
public final class PlateResultConsumer implements ResultCallback {
    /**
     * Checked only inside onResult; any value without its own case, such as 3, falls to the
     * receipt icon branch.
     */
    public final int mode;
    /**
     * A row model or a fragment, cast according to mode.
     */
    public final Object first;
    /**
     * A view holder, list filter, sheet row or AtomicReference, cast according to mode.
     */
    public final Object second;

    public PlateResultConsumer(Object first, Object second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onResult(Object arg) {
        switch (mode) {
            case 0: {
                RowPlateModel item0 = (RowPlateModel) first;
                PlateListAdapter.PlateViewHolder h = (PlateListAdapter.PlateViewHolder) second;
                EnumPlateModel response = (EnumPlateModel) arg;
                // Used when no plate code matches: white foreground on a black background.
                String extra = "#ffffff";
                String bg = "#000000";
                for (PlateEnumDetailModel code : response.getPlateCodes()) {
                    // substring(2, 4) takes the third and fourth characters; for example, number
                    // 12345678 gives 34, which is searched for inside each code id, and the first
                    // id containing it wins. A number shorter than 4 characters throws
                    // StringIndexOutOfBoundsException.
                    if (((String) code.getId().value).contains(item0.getNumber().substring(2, 4))) {
                        extra = code.getColor().value;
                        bg = code.getBackground_color().value;
                        break;
                    }
                }
                // The background comes first and the foreground color second, followed by the
                // views to tint.
                UiUtils.applyColorTheme(bg,
                        extra,
                        h.binding.footerLayout,
                        h.binding.rootLayout,
                        h.binding.logoImage,
                        h.binding.dividerBottom
                        , h.binding.dividerTop,
                        h.binding.subtitleText,
                        h.binding.detailText,
                        h.binding.titleText,
                        h.binding.labelText
                );
                break;
            }
            case 1: {
                TransactionsSettlementFrg item0 = (TransactionsSettlementFrg) first;
                ModelListIndexFilterV2 item1 = (ModelListIndexFilterV2) second;
                Integer response = (Integer) arg;
                int flags = TransactionsSettlementFrg.INITIAL_VALUE;
                Objects.requireNonNull(item0);
                // Copies the total count from the filter's meta into the fragment.
                item0.total = item1.getMeta().getTotal();
                break;
            }
            case 2: {
                EditHighwayFragment item0 = (EditHighwayFragment) first;
                RowsSheetModel item1 = (RowsSheetModel) second;
                RowsSheetModel response = (RowsSheetModel) arg;
                int flags = EditHighwayFragment.INITIAL_STATE;
                Objects.requireNonNull(item0);
                item0.num2 = response.getCode();
                ViewUtils.loadImage(item0.binding.iconImage, "file:///android_asset/alphabet/" + response.getCode() + ".png");
                // In this mode the colors come from the sheet row passed as second (its badge and
                // subtitle), not from the result.
                UiUtils.applyColorTheme(item1.getBadge(),
                        item1.getSubTitle(),
                        item0.binding.contentLayout,
                        item0.binding.rootLayout,
                        item0.binding.iconImage,
                        item0.binding.divider2
                        , item0.binding.divider1,
                        item0.binding.secondInput,
                        item0.binding.thirdInput,
                        item0.binding.firstInput,
                        item0.binding.hintText);
                break;
            }
            case 4: {
                // A violation history row: its plate is colored like a plate row (mode 0).
                ViolationHistoryData item0 = (ViolationHistoryData) first;
                ViolationHistoryAdapter.ViolationViewHolder h = (ViolationHistoryAdapter.ViolationViewHolder) second;
                EnumPlateModel response = (EnumPlateModel) arg;
                String extra = "#ffffff";
                String bg = "#000000";
                for (PlateEnumDetailModel code : response.getPlateCodes()) {
                    // Same match as mode 0, but the number comes from the violation record's
                    // plate.
                    if (code.getId().value.contains(item0.getPlate().getNumber().substring(2, 4))) {
                        extra = code.getColor().value;
                        bg = code.getBackground_color().value;
                        break;
                    }
                }
                UiUtils.applyColorTheme(bg, extra, h.binding.detailLayout, h.binding.rootLayout, h.binding.iconView,
                        h.binding.bottomDivider, h.binding.topDivider, h.binding.valueText, h.binding.dateText,
                        h.binding.labelText, h.binding.noteText);
                break;
            }
            case 5: {
                // A highway payment row: its plate is colored like a plate row (mode 0).
                DataPayHighwayModel item0 = (DataPayHighwayModel) first;
                HighwayListAdapter.HighwayViewHolder h = (HighwayListAdapter.HighwayViewHolder) second;
                EnumPlateModel response = (EnumPlateModel) arg;
                String extra = "#ffffff";
                String bg = "#000000";
                for (PlateEnumDetailModel code : response.getPlateCodes()) {
                    // Here the number is a wrapper, so its value is read before characters 2 to 4
                    // are taken.
                    if (code.getId().value.contains(item0.getPlate().getNumber().value.substring(2, 4))) {
                        extra = code.getColor().value;
                        bg = code.getBackground_color().value;
                        break;
                    }
                }
                UiUtils.applyColorTheme(bg, extra, h.binding.contentLayout, h.binding.rootLayout, h.binding.iconImage,
                        h.binding.dividerBottom, h.binding.dividerTop, h.binding.firstText, h.binding.secondText,
                        h.binding.titleText, h.binding.priceText);
                break;
            }
            default: {
                Fragment item0 = (ReceiptDebtHighwayFrg) first;
                AtomicReference item1 = (AtomicReference) second;
                String response = (String) arg;
                int flags = ReceiptDebtHighwayFrg.DEFAULT_FLAG;
                Objects.requireNonNull(item0);
                // Only the exact strings SUCCEED and FAILED set a drawable; any other status
                // leaves the reference unchanged.
                if (response.equals("SUCCEED")) {
                    // requireActivity throws if the fragment is no longer attached when the result
                    // arrives.
                    item1.set(ContextCompat.getDrawable(item0.requireActivity(), R.drawable.ic_tick));
                } else if (response.equals("FAILED")) {
                    item1.set(ContextCompat.getDrawable(item0.requireActivity(), R.drawable.ic_close));
                }
                break;
            }
        }
    }
}
