/*
 * Shows a purchase receipt in a DialogFragment. onCreate reads the purchase, phone, title,
 * subtitle and route flag from the arguments. onViewCreated binds the fragment and purchase into
 * the inflated layout, wires the action and back buttons, and colours the status views.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.bills;

import bindings.ReceiptTelecomBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import ir.normevia.idpay.services.model.dashboard.zaldeRa.PurchaseModel;
import ir.normevia.idpay.view.customview.CVToolbarV2;

import listeners.BackClickListener;

public class ReceiptTelecomFragment extends DialogFragment {
    public static final int DEFAULT_POSITION = 0;
    public ReceiptTelecomBinding binding;
    public CVToolbarV2 toolbar;
    public PurchaseModel purchaseModel;
    public boolean routeMain;
    public String title, subTitle, phone;
    public ScrollView scrollView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, every field stays null and routeMain stays false, so the layout is
        // bound to a null purchase.
        if (this.getArguments() != null) {
            purchaseModel = this.getArguments().getParcelable("data");
            phone = this.getArguments().getString("data_first");
            title = this.getArguments().getString("title");
            subTitle = this.getArguments().getString("sub_title1");
            // routeMain is false when the key is absent.
            routeMain = this.getArguments().getBoolean("route_main", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        binding = (ReceiptTelecomBinding) ViewDataBinding.inflateInternal(inflater, ir.normevia.idpay.R.layout.fragment_reciept_telecom,
                container, false, null);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // This relies on onCreate having run first, because purchaseModel is only read there.
        binding.setFragment(this);
        binding.setPurchase(purchaseModel);
        toolbar = binding.toolbar;
        scrollView = binding.scrollView;
        binding.btnAction.setOnClickListener(BackClickListener.onClick);
        // The action button and the toolbar back button use different handlers.
        toolbar.getBack().setOnClickListener(new handlers.ToolbarBackHandler(this, 26));

        // The status text and the indicator tint use the same colour resource, whatever the
        // purchase holds.
        binding.statusText.setTextColor(getResources().getColor(ir.normevia.idpay.R.color.green_700));
        binding.statusIndicator.setBackgroundTintList(getResources().getColorStateList(ir.normevia.idpay.R.color.green_700));
    }


}
