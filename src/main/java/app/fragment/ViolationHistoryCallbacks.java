/*
 * Serves two different screens through one object. As a ResultCallback it shows the empty-list
 * text of a violation history fragment; as an ItemClickListener it forwards a picked internet pack
 * from a bottom sheet and then closes the sheet.
 */
package app.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import ir.normevia.idpay.services.model.dashboard.internt.PackInternetModel;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.ViolationHistoryFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.internet.InternetPackBottomSheetFragment;

import app.callbacks4.ItemClickListener;
import app.callbacks4.ResultCallback;

public final class ViolationHistoryCallbacks implements ResultCallback, ItemClickListener {

    /**
     * The runtime type decides which method is usable: onResult needs a ViolationHistoryFrg and
     * onItemBind needs an InternetPackBottomSheetFragment. Any other type throws
     * ClassCastException.
     */
    public final Object fragment;

    public ViolationHistoryCallbacks(Fragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onResult(Object o) {
        ViolationHistoryFrg frg = (ViolationHistoryFrg) this.fragment;
        frg.binding.emptyText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemBind(View view, Object o, int position) {
        InternetPackBottomSheetFragment sheet = (InternetPackBottomSheetFragment) this.fragment;
        PackInternetModel model = (PackInternetModel) o;
        sheet.clickModel.getOnClick().onItemBind(view, model, position);
        // Runs only after the forwarded call returns, so if that call throws, the sheet stays
        // open.
        sheet.dismiss();
    }


}
