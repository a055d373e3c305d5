/*
 * Binds the charge screen's views to a ChargeMainFrg. It maps the inflated layout into view
 * references, sends five click listeners through one numbered onClick switch into the fragment,
 * and keeps the phone input in two-way sync with the fragment's phone field. State is shared
 * through dirtyFlags: bit 0x1 marks a newly set fragment and bit 0x2 marks a full rebind.
 * setFragment and invalidateAll set bits and request a rebind, and executeBindings later takes and
 * clears those bits under the same lock before it touches any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import adapters.BindingAdapters;
import callback.ClickHandler;
import app.dialog.BottomSheetHelper;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.dashboard.charge.ChargeMainFrg;

import java.util.ArrayList;
import java.util.List;

public class ChargeMainFragBinding
        extends AbstractChargeMainFragmentBinding
        implements ClickHandler.ClickCallback {

    /**
     * Maps layout view IDs to slots 7 to 20 of the bindings array; mapBindings uses it to place
     * those views, so these slot numbers and the casts in the private constructor must stay in
     * step.
     */
    public static final SparseIntArray ID_ARRAY;

    /**
     * Pending-change bits, always read and written inside synchronized(this); executeBindings
     * copies and zeroes the whole value, and hasPendingBindings reports whether any bit is set.
     */
    public long dirtyFlags;

    /**
     * Each listener is a ClickHandler built with a number that onClick switches on; all five are
     * created once in the constructor and attached to views during a pass with bit 0x2.
     */
    public final View.OnClickListener
            submitClick,
            rightelClick,
            mciClick,
            contactClick,
            mtnClick;

    /**
     * Runs when the phone field's text changes, through the text watcher installed in
     * executeBindings, and copies the text into the fragment.
     */
    public InverseBindingListener phoneWatcher;

    /**
     * Slot 1 of the bindings array; it is held here rather than passed to the superclass, and the
     * two-way phone binding both writes to it and reads from it.
     */
    public final TextInputEditText inputPhone;

    static {
        ID_ARRAY = new SparseIntArray();

        ID_ARRAY.put(ir.normevia.idpay.R.id.cv_toolbar, 7);
        ID_ARRAY.put(ir.normevia.idpay.R.id.cons_content, 8);
        ID_ARRAY.put(ir.normevia.idpay.R.id.textView2, 9);
        ID_ARRAY.put(ir.normevia.idpay.R.id.cons0, 10);
        ID_ARRAY.put(ir.normevia.idpay.R.id.edt_mobile_number, 11);
        ID_ARRAY.put(ir.normevia.idpay.R.id.img_sim_card, 12);
        ID_ARRAY.put(ir.normevia.idpay.R.id.img_contact, 13);
        ID_ARRAY.put(ir.normevia.idpay.R.id.im_mci, 14);
        ID_ARRAY.put(ir.normevia.idpay.R.id.im_irancell, 15);
        ID_ARRAY.put(ir.normevia.idpay.R.id.im_rytell, 16);
        ID_ARRAY.put(ir.normevia.idpay.R.id.te_st_recent, 17);
        ID_ARRAY.put(ir.normevia.idpay.R.id.rv_list, 18);
        ID_ARRAY.put(ir.normevia.idpay.R.id.constraintLayout2, 19);
        ID_ARRAY.put(ir.normevia.idpay.R.id.bottom_sheet, 20);
    }

    public ChargeMainFragBinding(DataBindingComponent dbc, View root) {
        // 21 is the length of the bindings array: slots 0 to 20 cover the views read by the
        // private constructor and every ID in ID_ARRAY.
        this(dbc, root, ViewDataBinding.mapBindings(dbc, root, 21, null, ID_ARRAY));
    }

    private ChargeMainFragBinding(DataBindingComponent dbc, View root, Object[] bindings) {
        // Each cast must match the view type at that slot; for example, slot 20 holds the view
        // registered for bottom_sheet in ID_ARRAY and goes to the superclass first as a
        // FrameLayout.
        super(dbc, root, 0, (FrameLayout) bindings[20], (CVButtonContinuation) bindings[6], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[8], (CardView) bindings[3], (CardView) bindings[2], (CardView) bindings[4], (ConstraintLayout) bindings[19], (CVToolbarV2) bindings[7], (TextInputLayout) bindings[11], (ImageView) bindings[15], (ImageView) bindings[14], (ImageView) bindings[16], (ImageView) bindings[13], (ImageView) bindings[12], (InputComponent) bindings[5], (RecyclerView) bindings[18], (TextView) bindings[17], (TextView) bindings[9]);
        // -1 sets every bit, but invalidateAll at the end of the constructor replaces the value
        // with 0x2.
        this.dirtyFlags = -1;
        // Removes the binding tags the layout placed on these views, after mapBindings has already
        // used them to find the views.
        this.continueButton.setTag(null);
        this.cardOne.setTag(null);
        this.cardTwo.setTag(null);
        this.cardThree.setTag(null);
        this.inputComponent.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Writes the edited phone text back into the fragment
        this.phoneWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // The text is read first and the fragment checked after, so edits made while no
                // fragment is attached are dropped, not queued.
                String inputPhoneGetTextString = BindingAdapters.getTextString(inputPhone);
                ChargeMainFrg fragment = ChargeMainFragBinding.this.fragment;
                boolean fragment_NotNull = (fragment != null);
                if (fragment_NotNull) {
                    fragment.phone = (inputPhoneGetTextString);
                }
            }
        };
        // The watcher above refers to this field but only runs on later text changes, so assigning
        // it after the watcher is created is enough.
        this.inputPhone = (TextInputEditText) bindings[1];
        this.inputPhone.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding for the root view.
        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        // These numbers match the cases in onClick: 1 mci, 2 mtn, 3 rightel, 4 contact, 5 submit.
        this.submitClick = new ClickHandler(this, 5);
        this.rightelClick = new ClickHandler(this, 3);
        this.mciClick = new ClickHandler(this, 1);
        this.contactClick = new ClickHandler(this, 4);
        this.mtnClick = new ClickHandler(this, 2);
        // Schedules the first executeBindings with bit 0x2, which attaches the listeners and
        // writes the initial phone text.
        invalidateAll();
    }

    /**
     * Stores the fragment, sets bit 0x1 so the next pass refreshes only the phone text, and asks
     * for a rebind. The listeners are not re-attached, because they read this.fragment at click
     * time.
     */
    @Override
    public void setFragment(ChargeMainFrg Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    /**
     * Dispatches on the number each ClickHandler was built with. Every case re-reads this.fragment
     * and does nothing when it is null, so a click that arrives while no fragment is set has no
     * effect; a number outside 1 to 5 falls out of the switch.
     */
    @Override
    public final void onClick(int Flag, View view) {
        switch (Flag) {
            case 1:
                {
                    ChargeMainFrg fragment = this.fragment;
                    boolean fragment_NotNull = (fragment != null);
                    if (fragment_NotNull) {
                        // Case 1 comes from cardTwo: it sets selectedView to imageTwo before
                        // passing the mci options to showSelectedPack.
                        fragment.selectedView = fragment.binding.imageTwo;
                        fragment.showSelectedPack(fragment.operatorOptions.getMci());
                    }
                    return;
                }
            case 2:
                {
                    ChargeMainFrg fragment_1 = this.fragment;
                    boolean fragment_NotNull = (fragment_1 != null);
                    if (fragment_NotNull) {
                        // Case 2 comes from cardOne and pairs it with imageOne and the mtn
                        // options.
                        fragment_1.selectedView = fragment_1.binding.imageOne;
                        fragment_1.showSelectedPack(fragment_1.operatorOptions.getMtn());
                    }
                    return;
                }
            case 3:
                {
                    ChargeMainFrg fragment_2 = this.fragment;
                    boolean fragment_NotNull = (fragment_2 != null);
                    if (fragment_NotNull) {
                        // Case 3 comes from cardThree and pairs it with imageThree and the rightel
                        // options.
                        fragment_2.selectedView = fragment_2.binding.imageThree;
                        fragment_2.showSelectedPack(fragment_2.operatorOptions.getRightel());
                    }
                    return;
                }
            case 4:
                {
                    ChargeMainFrg fragment_3 = this.fragment;
                    boolean fragment_NotNull = (fragment_3 != null);
                    if (fragment_NotNull) {
                        // Case 4 comes from inputComponent. It builds one price row per entry in
                        // selectedPack's amounts and uses the index as the row code; with three
                        // amounts the codes are "0", "1" and "2", and an empty list yields no
                        // price rows.
                        List<RowsSheetModel> modelList = new ArrayList<>();
                        for (int i = 0; i < fragment_3.selectedPack.getAmounts().size(); i++) {
                            RowsSheetModel rowItem = new RowsSheetModel.Builder()
                                    .setTitle(fragment_3.selectedPack.getAmounts().get(i))
                                    .setCode(String.valueOf(i))
                                    .setTag(ChargeMainFrg.ChargeType.PACK)
                                    .setTitlePrice(true)
                                    .build();
                            modelList.add(rowItem);
                        }
                        // One more row is appended after the amounts. Its title is a fixed string
                        // and its code is "0", the same as the first amount row; title-price is
                        // off and auto-dismiss is turned off.
                        RowsSheetModel rowItem = new RowsSheetModel.Builder()
                                .setTitle("\u062f\u0644\u062e\u0648\u0627\u0647")
                                .setCode("0")
                                .setTag(ChargeMainFrg.ChargeType.PACK)
                                .setTitlePrice(false)
                                .setAutoDismissFalse(true)
                                .build();
                        modelList.add(rowItem);
                        // Each click creates a new BottomSheetHelper that replaces any earlier
                        // one; the sheet is set up and shown before the rows are handed to its
                        // adapter.
                        fragment_3.bottomSheet = new BottomSheetHelper<>(fragment_3.requireContext(), fragment_3);
                        fragment_3.bottomSheet.showChargeSheet(fragment_3.requireActivity(), fragment_3.binding.frameLayout, null, fragment_3.getString(ir.normevia.idpay.R.string.price_charge));
                        fragment_3.bottomSheet.showDialog();
                        // The raw ArrayList cast holds because modelList was created as an
                        // ArrayList above.
                        fragment_3.bottomSheet.adapter.setRows((ArrayList) modelList);
                    }
                    return;
                }
            case 5:
                {
                    ChargeMainFrg fragment_4 = this.fragment;
                    boolean fragment_NotNull = (fragment_4 != null);
                    if (fragment_NotNull) {
                        // Case 5 comes from continueButton and hands off to the fragment's
                        // submitCharge.
                        fragment_4.submitCharge();
                    }
                    return;
                }
        }
    }

    /**
     * Takes and clears the pending bits under the lock, then applies them outside it. A
     * setFragment that arrives during the pass sets a fresh bit and requests another pass instead
     * of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String phone = null;
        ChargeMainFrg fragment = this.fragment;

        // phone stays null unless bit 0x1 or 0x2 is set and a fragment is attached. For example,
        // flags 0x1 with a fragment whose phone is "12345" reads "12345", while flags 0x2 with no
        // fragment leaves null.
        boolean dirtyFlags_3 = (dirtyFlags & 0x3L) != 0;
        boolean fragment_NotNull = fragment != null;
        boolean flag = dirtyFlags_3 && fragment_NotNull;
        if (flag) phone = fragment.phone;

        // Listeners are attached only on the first full binding
        boolean dirtyFlags_2 = (dirtyFlags & 0x2L) != 0;
        if (dirtyFlags_2) {
            this.continueButton.setOnClickListener(this.submitClick);
            this.cardOne.setOnClickListener(this.mtnClick);
            this.cardTwo.setOnClickListener(this.mciClick);
            this.cardThree.setOnClickListener(this.rightelClick);
            this.inputComponent.setOnClickListener(this.contactClick);
            // The inverse listener is installed together with the text watcher here, so
            // phoneWatcher only starts firing after the first pass that carries bit 0x2.
            BindingAdapters.setTextWatcher(this.inputPhone, null, null, null, phoneWatcher);
        }
        // Runs for either bit, so after setFragment alone (0x1) the text is refreshed without
        // re-attaching listeners; when no fragment is attached, null is written.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.inputPhone, phone);
        }
    }

    /**
     * True while any bit is set, which includes the span between setFragment or invalidateAll and
     * the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
