/*
 * Adapts one fragment-owned object to four callback interfaces: result delivery, nested-scroll
 * paging, activity results from a barcode scan and refresh requests. Each interface method casts
 * the owner to the single fragment type it serves. Only onResult also branches on kind, covering
 * plate-code lists, a card source flag and opening the ticket screen. The caller must pair the
 * owner fragment with the interface it will actually trigger and, for onResult, with a matching
 * kind, or a ClassCastException follows.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.dialog.BottomSheetHelper;
import app.callbacks4.Refreshable;
import app.callbacks4.ResultCallback;
import com.journeyapps.barcodescanner.ScanIntentResult;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.dashboard.carService.EnumPlateModel;
import ir.normevia.idpay.services.model.dashboard.carService.PlateEnumDetailModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.activity.TicketActivity;
import ir.normevia.idpay.view.ui.fragment.business.request.RequestMoneyStep3Fragment;
import ir.normevia.idpay.view.ui.fragment.business.transaction.deposit.TransactionDepositFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillServicesV2Frg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.EditHighwayFragment;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.ListCardFrg;
import ir.normevia.idpay.view.ui.fragment.navigation.ProfileFragment;
import ir.normevia.idpay.view.util.UiUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class FragmentCallbacks implements Refreshable, NestedScrollView.OnScrollChangeListener, ActivityResultCallback , ResultCallback {

    public final int kind;
    public final Object owner;


    /**
     * Only fragments are accepted here, while the field is typed Object and each callback casts it
     * to its specific fragment class.
     */
    public FragmentCallbacks(Fragment owner, int kind){
        this.kind=kind;
        this.owner=owner;
    }

    @Override
    public void onResult( Object o) {
        // Kind 3 expects an EnumPlateModel and kind 5 a Bundle. Any other kind casts the value to
        // String and then starts TicketActivity.
        switch (this.kind){
            case 3:{
                EditHighwayFragment highwayFragment=(EditHighwayFragment) owner;
                EnumPlateModel plateModel=(EnumPlateModel) o;
                Objects.requireNonNull(highwayFragment);
                int defaultMode = EditHighwayFragment.DEFAULT_MODE;
                // When the delivered model has no plate codes, nothing changes and the sheet keeps
                // its previous rows.
                if (!plateModel.getPlateCodes().isEmpty()) {
                    BottomSheetHelper<EditHighwayFragment.PlateKind> dialog = highwayFragment.bottomSheetHelper;
                    ArrayList<RowsSheetModel<EditHighwayFragment.PlateKind>> items = new ArrayList<>();
                    // Each plate code in the fragment's enumPlate becomes one sheet row tagged
                    // PLATE. Absent optional fields fall back to "#1321FF" for the subtitle,
                    // "#ffffff" for the badge and an empty string for title and code.
                    for (int i = 0; i < highwayFragment.enumPlate.getPlateCodes().size(); i++) {
                        items.add(
                                new RowsSheetModel.Builder<EditHighwayFragment.PlateKind>()
                                        .setSubTitle((String) (
                                                highwayFragment.enumPlate.getPlateCodes().get(i).getColor().isPresent() ?
                                                        highwayFragment.enumPlate.getPlateCodes().get(i).getColor().value : "#1321FF")
                                        )
                                        .setBadge((String) (
                                                highwayFragment.enumPlate.getPlateCodes().get(i).getBackground_color().isPresent() ?
                                                        highwayFragment.enumPlate.getPlateCodes().get(i).getBackground_color().value : "#ffffff")
                                        )
                                        .setTitle((String) (
                                                highwayFragment.enumPlate.getPlateCodes().get(i).getTitle().isPresent() ?
                                                        highwayFragment.enumPlate.getPlateCodes().get(i).getTitle().value : "")
                                        )
                                        .setCode((String) (
                                                highwayFragment.enumPlate.getPlateCodes().get(i).getId().isPresent() ?
                                                        highwayFragment.enumPlate.getPlateCodes().get(i).getId().value : "")
                                        )
                                        .setTag(EditHighwayFragment.PlateKind.PLATE)
                                        .build()
                        );
                    }
                    // The adapter's rows are replaced in one call with the list built above.
                    dialog.adapter.setRows(items);
                }
                break;
            }
            case 5:{
                ListCardFrg l=(ListCardFrg)owner;
                Bundle b=(Bundle) o;
                int defaultZero = ListCardFrg.DEFAULT_ZERO;
                Objects.requireNonNull(l);
                // A bundle without is_source resets the flag to false instead of keeping its
                // previous value.
                l.isSource = b.getBoolean("is_source", false);
                break;
            }
            default:
                ProfileFragment pro=(ProfileFragment) owner;
                String tab=(String) o;
                int defaultState = ProfileFragment.DEFAULT_STATE;
                Objects.requireNonNull(pro);
                pro.startActivity(new Intent(pro.requireContext(), TicketActivity.class));
                break;
        }
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        TransactionDepositFrg d=(TransactionDepositFrg)owner;
        Objects.requireNonNull(d);
        int initialPage = TransactionDepositFrg.INITIAL_PAGE;
        // Load the next page once the bottom of the content is reached
        if (scrollY == (nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight())) {
            // Three guards block extra requests: no fetch may already be running, pages must
            // remain, and the total must exceed 100 records. Setting loading to true before
            // fetchRecords stops repeated scroll events at the bottom from starting a second fetch
            // for the same page.
            if (!d.loading && d.currentPage < d.pageCount
                    && Integer.parseInt("100") < d.totalCount) {
                d.adapter.loading = false;
                d.adapter.lastPage = false;
                d.loading = true;
                d.fetchRecords(false, false);
            }
        }
    }

    @Override
    public void onActivityResult(Object actionResult) {
        BillServicesV2Frg bs=(BillServicesV2Frg) owner;
        ScanIntentResult result=(ScanIntentResult) actionResult;
        String argTitle = BillServicesV2Frg.ARG_TITLE;
        Objects.requireNonNull(bs);
        // A null content means the scanner returned without reading a code, so only a snackbar is
        // shown.
        if (result.getContents()==null) {
            ApplicationC.showSnackbar(bs.requireActivity(), null, bs.getString(R.string.no_detecate_barcode));
        } else {
            String contents = result.getContents();
            FragmentActivity activity = bs.requireActivity();
            // The returned owner is discarded, but the call still throws IllegalStateException if
            // the fragment's view is not available.
            bs.getViewLifecycleOwner();
            // The scanned text is handed to detectQr for further handling, together with the
            // fragment's home view model and authorization.
            UiUtils.detectQr(contents,
                    activity,
                    bs.homeViewModel,
                    bs.authorization);
        }
    }

    @Override
    public void refresh() {
        RequestMoneyStep3Fragment requestMoneyStep3Fragment=(RequestMoneyStep3Fragment) owner;
        int defaultNumber = RequestMoneyStep3Fragment.INITIAL_VALUE;
        // A refresh reloads the gateway list of the owning step-3 fragment.
        requestMoneyStep3Fragment.loadGateways();
    }
}
