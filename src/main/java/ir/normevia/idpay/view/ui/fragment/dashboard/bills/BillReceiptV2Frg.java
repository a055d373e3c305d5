/*
 * Shows the receipt of a bill order received as the parcelable "data" argument. The title, status
 * row and icon are coloured by the order's status id: SUCCEED gives green with a tick, PENDING
 * gives orange with a warning, and anything else gives red with a close icon. Phone bills get a
 * different label on the amount row. A tracking event carrying the billing id is sent at the end.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.bills;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import adapters.TextBindingAdapter;

import app.callbacks.PaymentClickListener;

import ir.normevia.idpay.services.model.dashboard.bills.OrderBillV2Model;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.util.Optional2;
import ir.normevia.idpay.view.util.ViewUtils;

import java.lang.reflect.Field;
import java.util.HashMap;

import app.actions.ClickActionListener;

import app.databinding.BillReceiptBinding;

public class BillReceiptV2Frg extends Fragment {

    public BillReceiptBinding binding;
    public static final int DEFAULT_FLAG = 0;
    public OrderBillV2Model orderBillV2Model;
    public String subTitle;
    public String phone;
    public CVToolbarV2 toolbar;
    public ScrollView scrollView;
    /**
     * Defaults to false when the argument is missing.
     */
    public boolean routeMain;

    public BillReceiptV2Frg() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, the order stays null, and onViewCreated then keeps the red close
        // defaults.
        if (getArguments() != null) {
            orderBillV2Model = getArguments().getParcelable("data");
            phone = getArguments().getString("data_first");
            subTitle = getArguments().getString("sub_title1");
            routeMain = getArguments().getBoolean("route_main", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (BillReceiptBinding) ViewDataBinding.inflateInternal(inflater,
                ir.normevia.idpay.R.layout.fragment_bill_receipt, container, false, null);
        return binding.mRoot;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setFragment(this);
        // Binds the order to the layout, so its binding expressions render the receipt fields.
        binding.setOrderBill(orderBillV2Model);

        ViewUtils.setStatusBarColor(requireActivity(), ir.normevia.idpay.R.color.white);

        toolbar = binding.toolbar;
        scrollView = binding.scrollView;

        binding.logoImage.setOnClickListener(ClickActionListener.billReceiptListener);

        // Back handling goes to a PaymentClickListener bound to this fragment with code 4.
        toolbar.getBack().setOnClickListener(new PaymentClickListener(this, 4));

        // Red with a close icon is the default. It stays when the order has no non-null field or
        // its status id is neither SUCCEED nor PENDING.
        Drawable drawable = getResources().getDrawable(ir.normevia.idpay.R.drawable.ic_close);
        int resId = ir.normevia.idpay.R.color.red_700;

        // The order counts when it is a non-empty value or an object with a non-null field
        Object entry = orderBillV2Model;
        boolean hasNonEmptyField = false;
        if ((entry instanceof String && !((String) entry).isEmpty()) || entry instanceof Boolean || entry instanceof Integer || entry instanceof Long) {
            hasNonEmptyField = true;
        } else {
            if (entry != null) {
                // Any readable non-null declared field other than a CREATOR makes the order count.
                // Fields that cannot be read are skipped.
                for (Field field : entry.getClass().getDeclaredFields()) {
                    try {
                        field.setAccessible(true);
                        if (field.get(entry) != null && !field.getName().contains("CREATOR")) {
                            hasNonEmptyField = true;
                            break;
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
            hasNonEmptyField = hasNonEmptyField && !(entry instanceof String);
        }

        if (hasNonEmptyField) {
            // The status id is an Optional2. An absent id is read as "", which falls to the red
            // case.
            Optional2 statusId = orderBillV2Model.getStatus().getId();
            if ((statusId.isPresent() ? statusId.value : "") != null) {
                statusId = orderBillV2Model.getStatus().getId();
                // For example, id "SUCCEED" gives green_700 and ic_tick, "PENDING" gives
                // md_orange_700 and ic_warning, and "FAILED" keeps red_700 with the close icon.
                if (((String) (statusId.isPresent() ? statusId.value : "")).equals("SUCCEED")) {
                    resId = ir.normevia.idpay.R.color.green_700;
                    drawable = getResources().getDrawable(ir.normevia.idpay.R.drawable.ic_tick);
                } else if (((String) (statusId.isPresent() ? statusId.value : "")).equals("PENDING")) {
                    resId = ir.normevia.idpay.R.color.md_orange_700;
                    drawable = getResources().getDrawable(ir.normevia.idpay.R.drawable.ic_warning);
                } else {
                    resId = ir.normevia.idpay.R.color.red_700;
                }
            }
        }

        // The chosen colour is applied to the title text, the status row name and the icon tint,
        // so all three always match.
        binding.titleText.setTextColor(getResources().getColor(resId));
        binding.infoStatus.setNameColor(resId);
        binding.iconImage.setImageDrawable(drawable);
        binding.iconImage.setImageTintList(getResources().getColorStateList(resId));
        // When the billing description contains the fixed Persian word, the amount row's label is
        // replaced with a fixed Persian text.
        if (orderBillV2Model.getBilling() != null &&
                orderBillV2Model.getBilling().getDescription() != null &&
                orderBillV2Model.getBilling().getDescription().contains("تلفن")) {
            binding.infoAmount.setTextIsta("شماره تلفن");
        }

        try {
            // The event is sent only when a billing id exists. Any exception while building it
            // sends the same event with a null map instead.
            if (orderBillV2Model != null && orderBillV2Model.getBilling() != null && orderBillV2Model.getBilling().getId() != null) {
                HashMap hashMap = new HashMap<>();
                hashMap.put("type", orderBillV2Model.getBilling().getId());
                TextBindingAdapter.sendEvent("grgub", hashMap);
            }
        } catch (Exception e) {
            e.printStackTrace();
            TextBindingAdapter.sendEvent("grgub", null);
        }

    }

}
