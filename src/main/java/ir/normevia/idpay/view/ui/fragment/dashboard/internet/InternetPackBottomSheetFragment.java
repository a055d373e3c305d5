/*
 * Presents internet pack options as tabbed pages inside a bottom sheet. onCreate reads the option
 * model from "data" and a click model from "click". onViewCreated builds an
 * InternetPackPagerAdapter over the option model, gives it a new ClickModel wrapping
 * ViolationHistoryCallbacks, and links the tabs to the pager through TabLayoutMediator.
 * onCreateDialog creates the BottomSheetDialog and attaches the BottomSheetExpander.EXPANDER show
 * listener.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.internet;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.adapter.InternetPackPagerAdapter;
import app.databinding.TabPagerBinding;
import app.fragment.ViolationHistoryCallbacks;
import app.fragment.internet.BottomSheetExpander;
import app.callbacks2.ActionCallback;
import app.callbacks.ClickActionListener;

import ir.normevia.idpay.services.model.ClickModel;
import ir.normevia.idpay.services.model.dashboard.internt.OptionInternetPackModel;
import ir.normevia.idpay.services.model.dashboard.internt.PackInternetModel;

public class InternetPackBottomSheetFragment extends BottomSheetDialogFragment {
    public static final int DEFAULT_VALUE = 0;

    public ClickModel<PackInternetModel> clickModel;
    public OptionInternetPackModel option;

    public TabPagerBinding binding;

    public InternetPackBottomSheetFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, option stays null and is still passed to the pager adapter.
        if (getArguments() != null) {
            option = getArguments().getParcelable("data");
            clickModel = getArguments().getParcelable("click");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TabPagerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        TabLayout tabLayout = binding.tabs;

        // The adapter gets this fragment and the option model, so each page is built from the same
        // option data.
        InternetPackPagerAdapter pagerAdapter = new InternetPackPagerAdapter(this, option,
                new ClickModel<>(new ViolationHistoryCallbacks(this)));
        binding.pager.setAdapter(pagerAdapter);
        // The icon's click is handled by ClickActionListener with action code 6 for this fragment.
        binding.icon.setOnClickListener(new ClickActionListener(this, 6));

        // With autoRefresh true the tabs are rebuilt whenever the pager adapter's data changes.
        // ActionCallback sets up each tab.
        new TabLayoutMediator(binding.tabs, binding.pager, true, new ActionCallback(this, 5)).attach();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Passing getTheme() makes the dialog use this fragment's bottom sheet theme.
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), getTheme());
        // The show listener runs each time the dialog is shown, so EXPANDER acts on every display.
        dialog.setOnShowListener(BottomSheetExpander.EXPANDER);
        return dialog;
    }

}
