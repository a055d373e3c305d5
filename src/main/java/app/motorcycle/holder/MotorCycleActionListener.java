/*
 * Item-action callbacks for the motorcycle plate list that open bottom sheets on MotorCycleFrg. A
 * tap opens a sheet offering close, edit and delete for the tapped plate. A long tap records the
 * plate and its button in the violation view model and opens a card sheet. Each time, a new
 * BottomSheetHelper is stored in fragment.resultLiveData before its sheet is shown, replacing the
 * previous one.
 */
package app.motorcycle.holder;

import android.view.LayoutInflater;
import android.view.View;

import app.actions.ClickDispatcher;
import app.callbacks4.ItemSwipeListener;
import app.click.listener.MotorCyclePlateDeleteClickListener;
import app.click.listener.MotorCyclePlateEditClickListener;
import app.databinding.AnimatedCardBinding;
import app.databinding.ContentListBinding;
import app.dialog.BottomSheetHelper;
import app.listeners2.ClickHandler;

import clicklisteners.ActionClickListener;
import clicklisteners.NavClickListener;

import ir.normevia.idpay.services.model.dashboard.carService.RowPlateModel;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.motorCycle.MotorCycleFrg;

public class MotorCycleActionListener implements ItemSwipeListener<RowPlateModel> {
    /**
     * Screen whose bindings, view model and sheet helper these callbacks read and overwrite.
     */
    public final MotorCycleFrg fragment;

    public MotorCycleActionListener(MotorCycleFrg frg) {
        fragment = frg;
    }

    @Override
    public void onItemClick(View view, RowPlateModel item, int pos) {
        fragment.resultLiveData = new BottomSheetHelper<>(fragment.requireContext());

        ContentListBinding binding =
                ContentListBinding.inflate(LayoutInflater.from(fragment.requireContext())
                        , fragment.binding.coordinatorLayout, false);
        // Close, edit and delete handlers are given this listener and the tapped item; the edit
        // and delete handlers receive the same item instance.
        binding.iconView.setOnClickListener(new ClickDispatcher(this, 1));

        binding.footerLayout.setOnClickListener(new MotorCyclePlateEditClickListener(this, item, 1));

        binding.contentLayout.setOnClickListener(new MotorCyclePlateDeleteClickListener(this, item, 1));

        fragment.resultLiveData.showCustomSheet(fragment.binding.frameContainer, binding.getRoot());
    }

    @Override
    public void onItemLongClick(View view, RowPlateModel item, int pos) {
        // Stored before the sheet opens so that the sheet's handlers can read the selected plate
        // from the view model.
        fragment.violationViewModel.rowPlate = item;
        // The long-tapped view must be a CVButtonContinuation, or this cast throws
        // ClassCastException.
        fragment.violationViewModel.continuationButton = (CVButtonContinuation) view;

        fragment.resultLiveData = new BottomSheetHelper<>(fragment.requireContext());
        fragment.plateListBinding = AnimatedCardBinding.inflate(
                LayoutInflater.from(fragment.requireContext()), fragment.binding.coordinatorLayout, false);
        fragment.plateListBinding.bottomCard.setOnClickListener(new NavClickListener(fragment, 3));
        // Only the bottom card is offered here; the top card is hidden.
        fragment.plateListBinding.topCard.setVisibility(View.GONE);
        fragment.plateListBinding.contentLayout.setOnClickListener(new ActionClickListener(fragment, 6));
        fragment.plateListBinding.iconView.setOnClickListener(new ClickHandler(fragment, 2));

        fragment.resultLiveData.showCustomSheet(fragment.binding.frameContainer, fragment.plateListBinding.getRoot());
    }

    /**
     * Swipes are accepted and ignored.
     */
    @Override
    public void onItemSwipe(View view, RowPlateModel item, int pos) {
    }
}
