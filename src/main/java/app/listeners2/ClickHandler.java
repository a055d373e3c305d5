/*
 * A single click listener whose kind chooses the fragment type target is cast to and what a click
 * does. The action is one of: open a create screen, add a blank website row, dismiss a dialog, go
 * back, or toggle a list. target must match kind, or onClick throws ClassCastException.
 */
package app.listeners2;

import android.view.View;

import androidx.fragment.app.Fragment;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.business.store.file.StoreFileFrg;
import ir.normevia.idpay.view.ui.fragment.business.webServices.UpdateWebservicesFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.motorCycle.MotorCycleFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.AddSubwayCardFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.TaxiTicketFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.qr.QrTopFrg;
import ir.normevia.idpay.view.ui.fragment.profile.account.AccountFragment;
import ir.normevia.idpay.view.util.ViewAnimator;
import ir.normevia.idpay.view.util.ViewUtils;

import app.adapter.AddressAdapter;

import java.util.Objects;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(Fragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void onClick(View view) {
        // kind 0 is StoreFileFrg, 1 UpdateWebservicesFrg, 2 MotorCycleFrg, 3 AddSubwayCardFrg, 4
        // TaxiTicketFrg, 5 QrTopFrg, and any other value AccountFragment.
        switch (kind) {
            case 0: {
                Fragment fragment = (StoreFileFrg) target;
                int unused = StoreFileFrg.DEFAULT_FLAG;
                Objects.requireNonNull(fragment);
                StoreFileCreateFragment frg = new StoreFileCreateFragment();
                // Opens a new StoreFileCreateFragment in the parent_store container with no
                // arguments, unlike the update screen, which receives the record.
                ViewUtils.openFragment(fragment.requireActivity().getSupportFragmentManager(), frg, R.id.parent_store);
            }
            break;
            case 1:
                AddressAdapter adapter = ((UpdateWebservicesFrg) target).websiteAdapter;
                // The website list gains one empty string. notifyDataSetChanged redraws the whole
                // list so the new row appears.
                adapter.items.add("");
                adapter.notifyDataSetChanged();
                break;
            case 2:
                ((MotorCycleFrg) target).resultLiveData.dismissDialog();
                break;
            case 3: {
                Fragment fragment = (AddSubwayCardFrg) target;
                int unused = AddSubwayCardFrg.DEFAULT_ARG;
                // Hands the click to the activity's back handling, which leaves this screen.
                fragment.requireActivity().onBackPressed();
            }
            break;
            case 4:
                ((TaxiTicketFrg) target).loadingDialog.dismissDialog();
                break;
            case 5:
                ((QrTopFrg) target).dialog.dismissDialog();
                break;
            default: {
                AccountFragment fragment = (AccountFragment) target;
                // Only VISIBLE counts as open, so a list that is INVISIBLE or GONE is expanded.
                if (fragment.legalOwnersList.getVisibility() == View.VISIBLE)
                    ViewAnimator.collapseView(fragment.legalOwnersList);
                else
                    ViewAnimator.expandView(fragment.legalOwnersList);
            }
            break;
        }
    }
}
