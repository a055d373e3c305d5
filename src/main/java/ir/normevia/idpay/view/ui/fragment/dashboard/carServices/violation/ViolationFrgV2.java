/*
 * Overrides the list hooks of PlateListFragment for the violation service. bindViews gets the
 * ViolationViewModel, prepares an intent for CarServicesActivity, hides the toolbar and the empty
 * text, reads the wallet number and observes secondaryInquiryResult. A click on a plate stores the
 * plate and the clicked button in the view model. It then opens a bottom sheet whose two cards,
 * content layout and icon each get their own listener. onDestroyView clears the stored button
 * again.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.BottomSheetHelper;

import app.hilt.fragment.ClickDispatcher2;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.dashboard.carService.RowPlateModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.ui.activity.CarServicesActivity;
import ir.normevia.idpay.viewmodel.PlateViewModel;
import ir.normevia.idpay.viewmodel.ViolationViewModel;

import java.util.List;

import app.databinding.AnimatedCardBinding;
import app.databinding.SheetConfirmViolationBinding;
import app.databinding.SwipeListBinding3;


import adapters.TextBindingAdapter;

import app.plate.ui.PlateListFragment;

import app.observer.ActionClickListener;
import app.observer.ButtonClickListener;
import app.observer.MultiClickListener;
import app.observer.ResultObserver2;

public class ViolationFrgV2 extends PlateListFragment {
    public static final int DEFAULT_VALUE = 0;
    public static final int NO_RESULT = 0;
    public ViolationViewModel viewModel3;
    public BottomSheetHelper<Object> bottomSheetHelper;
    public String walletNo;
    public AnimatedCardBinding sheetBinding;
    public Intent intent;
    public SheetConfirmViolationBinding sheetBinding2;

    @Override
    public void bindViews(SwipeListBinding3 binding, View view, Bundle savedInstanceState) {
        viewModel3 = new ViewModelProvider(this).get(ViolationViewModel.class);

        intent = new Intent(requireActivity(), CarServicesActivity.class);

        binding.toolbar.setText(getString(R.string.car_vilation));
        binding.toolbar.setVisibility(View.GONE);
        binding.txtEmpty.setVisibility(View.GONE);

        binding.txtEmpty.setOnClickListener(new app.base.ActionClickListener(this, 3));

        // walletNo stays null when no wallet is stored.
        if (ApplicationC.getWallet(requireContext()) != null)
            walletNo = ApplicationC.getWallet(requireContext()).getWalletNo();

        // Bound to the view lifecycle owner, so this observer is dropped along with the view.
        viewModel3.secondaryInquiryResult.observe(getViewLifecycleOwner(), new ResultObserver2(this, 6));
    }

    @Override
    public Integer getPlateTypeId() {
        // Returns this fragment's destination id as the plate type id.
        return R.id.ViolationFrgV2;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // The view model outlives the view, so the button stored by onItemClick is released here
        // instead of keeping a destroyed view reachable.
        viewModel3.continuationButton = null;
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        // The item must be a RowPlateModel, or the cast throws.
        RowPlateModel plate = (RowPlateModel) item;
        TextBindingAdapter.logEvent("shmlt", null);
        // viewModel3 is used through its PlateViewModel type, so the plate and button are stored
        // in fields declared there.
        PlateViewModel plateViewModel = viewModel3;
        plateViewModel.rowPlate = plate;
        // The clicked view must be a CVButtonContinuation, or this cast throws a
        // ClassCastException.
        plateViewModel.continuationButton = (CVButtonContinuation) view;
        // A new helper is created on each click, replacing the previous one in the field.
        bottomSheetHelper = new BottomSheetHelper<>(requireContext());
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        CoordinatorLayout layout = binding.coordinator;

        // The coordinator supplies layout parameters only; the sheet is not attached to it and is
        // shown over lottieView instead.
        sheetBinding = (AnimatedCardBinding) DataBindingUtil.inflate(inflater,
                R.layout.sheet_type_violation, layout, false);
        sheetBinding.bottomCard.setOnClickListener(new ActionClickListener(this, 1));
        sheetBinding.topCard.setOnClickListener(new ButtonClickListener(this, 4));
        sheetBinding.contentLayout.setOnClickListener(new ClickDispatcher2(this, 3));
        sheetBinding.iconView.setOnClickListener(new MultiClickListener(this, 5));

        bottomSheetHelper.showCustomSheet(binding.lottieView, sheetBinding.getRoot());
    }

    @Override
    public List<RowsSheetModel<RowPlateModel>> getRowsSheets() {
        // Returns null, so this screen supplies no sheet rows.
        return null;
    }
}
