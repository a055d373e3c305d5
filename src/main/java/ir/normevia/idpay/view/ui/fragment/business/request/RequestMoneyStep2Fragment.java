/*
 * Second step of a money request: a numeric keypad for entering an amount for the contact chosen
 * in step 1. onCreate reads the contact from the "data" argument. onViewCreated binds it, fills a
 * three-column grid with twelve keys, formats the minimum and maximum amounts from AppConstants
 * and wires the touch handler and payment click. Taps on the grid go to Step2Callback, which
 * receives this fragment.
 */
package ir.normevia.idpay.view.ui.fragment.business.request;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.PadListAdapter;

import app.databinding.ContactBinding4;

import app.common.AppConstants;

import app.callbacks.ActionClickListener;
import app.callbacks.PaymentClickListener;
import app.callbacks.Step2Callback;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ContactModel;
import ir.normevia.idpay.services.model.PadModel;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import app.dialog.RecyclerTouchListener;

public class RequestMoneyStep2Fragment extends Fragment {

    /**
     * Read from the "data" argument; onViewCreated loads its avatar, so the fragment must be
     * opened with a contact.
     */
    public ContactModel contact;
    public PadListAdapter adapter;
    public ContactBinding4 binding;
    public static final int DEFAULT_VALUE = 0;
    public TextView display;
    /**
     * Kept across view recreation because it belongs to the fragment; the size check in
     * onViewCreated keeps the keys from being added twice, while each new adapter gets a fresh
     * copy.
     */
    public final List<PadModel> padItems = new ArrayList<>();
    public Long minAmount, maxAmount;
    public String minAmountText, maxAmountText;
    public String input = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            contact = getArguments().getParcelable("data");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_req_money_step_2, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setContact(contact);
        adapter = new PadListAdapter();
        binding.lvContact.setAdapter(adapter);
        // With 12 keys and 3 columns the grid has four rows: 1–3, 4–6, 7–9, then "000", "0" and
        // backspace.
        binding.lvContact.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        display = binding.labelTitle;
        binding.toolbar.getBack().setOnClickListener(new ActionClickListener(this, 0));
        minAmount = AppConstants.MIN_AMOUNT;
        maxAmount = AppConstants.MAX_AMOUNT;
        // The Long bounds are turned into strings and passed through ViewUtils.formatNumber for
        // display.
        minAmountText = ViewUtils.formatNumber(String.valueOf(minAmount));
        maxAmountText = ViewUtils.formatNumber(String.valueOf(maxAmount));

        // Keypad keys: id, label, icon, whether the key is a digit
        if (padItems.size() == DEFAULT_VALUE) {
            padItems.add(new PadModel(1, "1", -1, true));
            padItems.add(new PadModel(2, "2", -1, true));
            padItems.add(new PadModel(3, "3", -1, true));
            padItems.add(new PadModel(4, "4", -1, true));
            padItems.add(new PadModel(5, "5", -1, true));
            padItems.add(new PadModel(6, "6", -1, true));
            padItems.add(new PadModel(7, "7", -1, true));
            padItems.add(new PadModel(8, "8", -1, true));
            padItems.add(new PadModel(9, "9", -1, true));
            // List order, not the id, sets a key's grid position: "000" (id 10) comes before "0"
            // (id 0).
            padItems.add(new PadModel(10, "000", -1, true));
            padItems.add(new PadModel(0, "0", -1, true));
            // Backspace has an empty label, an icon and the flag set to false, unlike the eleven
            // digit keys.
            padItems.add(new PadModel(12, "", R.drawable.ic_backspace, false));
        }
        adapter.items.addAll(padItems);
        adapter.notifyDataSetChanged();
        ViewUtils.loadImage(binding.avatar.getAvatar(), contact.getAvatar());
        // Item touches on the keypad grid are reported to Step2Callback.
        RecyclerTouchListener touchListener = new RecyclerTouchListener(getActivity(), binding.lvContact, new Step2Callback(this));
        binding.lvContact.addOnItemTouchListener(touchListener);
        binding.content.setOnClickListener(new PaymentClickListener(this, 0));
    }

}
