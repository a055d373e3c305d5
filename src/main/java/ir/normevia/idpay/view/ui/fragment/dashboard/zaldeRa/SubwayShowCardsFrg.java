/*
 * Shows the subway card list screen and opens a selector bottom sheet as soon as the view is
 * created. The sheet's close icon dismisses it, and its first row opens a delete confirmation
 * dialog whose yes button is handled by a listener bound to this fragment.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.dialog.BottomSheetHelper;

import app.databinding.ToolbarLayoutBinding;
import app.databinding.LinearGroupBinding;

import app.zaldera.listener.SubwayShowCardsClickListener;

import clicklisteners.ActionClickListener;

import ir.normevia.idpay.R;

public class SubwayShowCardsFrg extends Fragment {
    public static final int defaultCode = 0;
    public ToolbarLayoutBinding binding;
    public BottomSheetHelper bottomSheet;


    public SubwayShowCardsFrg() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            String mParam1 = getArguments().getString("param1");
            String mParam2 = getArguments().getString("param2");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subway_show_cards, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setFragment(this);

        binding.toolbar.getBack().setOnClickListener(new ActionClickListener(this, 9));

        // A new helper is made on each view creation, replacing any earlier one held in the field
        // that the close icon uses.
        bottomSheet = new BottomSheetHelper(requireContext());
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        // The sheet layout is inflated with constraintContainer as parent for its layout params
        // but not attached; showCustomSheet then receives it together with frameLayout.
        LinearGroupBinding bindingSS = (LinearGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sheet_subway_selector, binding.constraintContainer, false, null);
        bottomSheet.showCustomSheet(binding.frameLayout, bindingSS.getRoot());
        bindingSS.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheet.dismissDialog();
            }
        });
        bindingSS.rowOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh dialog is built on every tap; its window background is made transparent
                // so only the item_delete_dialog layout's own background is drawn.
                Dialog dialog = new Dialog(getActivity());
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setContentView(R.layout.item_delete_dialog);
                Button yesBtn = dialog.findViewById(R.id.btn_yes);
                Button noBtn = dialog.findViewById(R.id.btn_no);
                // Confirming hands control to the listener holding this fragment; the dialog
                // itself is not dismissed here.
                yesBtn.setOnClickListener(new SubwayShowCardsClickListener(SubwayShowCardsFrg.this));
                dialog.show();
            }
        });
    }
}
