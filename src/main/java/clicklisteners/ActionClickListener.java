/*
 * Routes clicks from several unrelated fragments through one listener. The constructor stores the
 * owning fragment and a case number, and onClick casts the stored fragment to the class that case
 * expects before acting on it. Each fragment must pass the number matching its own class, or the
 * cast fails with a ClassCastException at click time. Cases start a network request whose LiveData
 * result goes to a shared observer class, open or dismiss a dialog, navigate, finish or back out
 * of the host activity, or toggle a view.
 */
package clicklisteners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.observers.FragmentResultObserver;
import app.observers.ResultDispatcher;
import app.listeners2.StoreFileCreateFragment;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.gateway.options.NotifTransactionFrg;
import ir.normevia.idpay.view.ui.fragment.business.store.file.StoreFileFrg;
import ir.normevia.idpay.view.ui.fragment.business.wallet.NoticeWalletFrg;
import ir.normevia.idpay.view.ui.fragment.business.webServices.UpdateWebservicesFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillsMyListFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.HighwayHistoryFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.motorCycle.MotorCycleFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.InquiryShowDetailViolationFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.charge.ReceiptChargeFragment;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.SubwayShowCardsFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.qr.QrTopFrg;
import ir.normevia.idpay.view.ui.fragment.profile.account.AccountFragment;
import ir.normevia.idpay.view.util.ViewAnimator;
import ir.normevia.idpay.view.util.ViewUtils;

// One listener class shared by several fragments; caseIndex selects the fragment's action.
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Any value outside 0 to 10 falls to the default branch, which
     * treats the target as an AccountFragment.
     */
    public final int caseIndex;
    /**
     * Held as Object and cast in each branch to the fragment class that branch names.
     */
    public final Object target;

    public ActionClickListener(Fragment fragment, int caseIndex){
        this.caseIndex = caseIndex;
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex){
            case 0 -> {
                NotifTransactionFrg frg = (NotifTransactionFrg) target;
                // The loading view is shown before the request starts. The result goes to
                // FragmentResultObserver with code 2 and is observed on the activity's lifecycle,
                // not the fragment's.
                frg.binding.loadingAnimation.setVisibility(View.VISIBLE);
                // The access token is read fresh on each click and sent as a bearer authorization
                // header.
                String auth = "Bearer " + ApplicationC
                        .getToken(frg.requireContext()).getAccessToken();
                frg.viewModel
                        .fetchLink("api/app/v1/bot/telegram/join", auth)
                        .observe(frg.requireActivity(), new FragmentResultObserver(frg, 2));
            }
            case 1 -> {
                StoreFileCreateFragment dialog = new StoreFileCreateFragment();
                // The new dialog fragment is placed in the parent_store container through the
                // activity's fragment manager, not the fragment's child manager.
                ViewUtils.showFragment(((StoreFileFrg) target).requireActivity()
                        .getSupportFragmentManager(), dialog, R.id.parent_store);
            }
            case 2 -> {
                NoticeWalletFrg frg = (NoticeWalletFrg) target;
                // Same flow as case 0, but this case uses the header already stored on the
                // fragment and observer code 4.
                frg.binding.lottieView.setVisibility(View.VISIBLE);
                frg.botViewModel
                        .fetchLink("api/app/v1/bot/telegram/join", frg.authHeader)
                        .observe(frg.requireActivity(), new FragmentResultObserver(frg, 4));
            }
            case 3 -> {
                UpdateWebservicesFrg frg = (UpdateWebservicesFrg) target;
                // ipSensitive records whether the group is shown, so each click flips it. From
                // false, the animation plays forward at speed 1 and the group appears. From true,
                // it plays backward at speed -4, four times as fast, and the group is hidden.
                if (!frg.ipSensitive) {
                    frg.loadingAnimation.setSpeed(1);
                    frg.loadingAnimation.playAnimation();
                    frg.binding.group.setVisibility(View.VISIBLE);
                    frg.ipSensitive = true;
                } else {
                    frg.loadingAnimation.setSpeed(-4);
                    frg.loadingAnimation.playAnimation();
                    frg.binding.group.setVisibility(View.GONE);
                    frg.ipSensitive = false;
                }
            }
            case 4 -> ((BillsMyListFrg) target).alertDialog.dismissDialog();
            case 5 -> {
                HighwayHistoryFrg frg = (HighwayHistoryFrg) target;
                Bundle bundle = new Bundle();
                // The filter screen receives both the history filter and the filter model, under
                // the keys base_data and data_filter.
                bundle.putParcelable("base_data", frg.historyFilter);
                bundle.putParcelable("data_filter", frg.filterModel);
                ViewUtils.navigateWithArgs(view, R.id.highwayHistoryFrg,
                        R.id.filterHistoryHighwayFrg, bundle);
            }
            case 6 -> {
                MotorCycleFrg frg = (MotorCycleFrg) target;
                // The plate id is read before the loading state is set, and it becomes the last
                // path segment of the inquiry request.
                String id =  frg.violationViewModel.rowPlate.getId();
                frg.violationViewModel.continuationButton.setLoading(true);
                // plateListBinding may be null. The list views are hidden and the animation shown
                // only when that binding exists, but the request below is sent either way.
                if (frg.plateListBinding != null){
                    frg.plateListBinding.contentLayout.setVisibility(View.GONE);
                    frg.plateListBinding.groupView.setVisibility(View.GONE);
                    frg.plateListBinding.contentLayout.setVisibility(View.GONE);
                    frg.plateListBinding.animationView.setVisibility(View.VISIBLE);
                }
                // The result goes to ResultDispatcher with code 2, observed on the activity's
                // lifecycle.
                frg.violationViewModel
                        .inquireViolation("v2/car-violation/last-inquiry/" + id, frg.authHeader)
                        .observe(frg.requireActivity(), new ResultDispatcher(frg, 2));
            }
            case 7 -> ((InquiryShowDetailViolationFrg) target).bottomSheetHelper.dismissDialog();
            // Cases 8 and 9 leave in different ways: case 8 finishes the whole activity, while
            // case 9 runs the activity's back handling.
            case 8 -> ((ReceiptChargeFragment) target).requireActivity().finish();
            case 9 -> ((SubwayShowCardsFrg) target).requireActivity().onBackPressed();
            case 10 -> {
                // The keyboard is hidden from the amount field before leaving, so it does not stay
                // open over the previous screen.
                ViewUtils.hideKeyboard(((QrTopFrg) target).requireContext(),
                        ((QrTopFrg) target).amountLayout.getEditText());
                ((QrTopFrg) target).requireActivity().onBackPressed();
            }
            default -> {
                // The owners list is collapsed when visible and expanded otherwise, so its
                // visibility is the toggle's only state.
                if (((AccountFragment) target).naturalOwnersList.getVisibility() == View.VISIBLE){
                    ViewAnimator.collapseView(((AccountFragment) target).naturalOwnersList);
                }else {
                    ViewAnimator.expandView(((AccountFragment) target).naturalOwnersList);
                }
            }
        }
    }
}
