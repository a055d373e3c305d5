/*
 * Connects the internet-package screen layout to an InternetMainFrg. The fragment's phone string
 * fills the mobile-number field, and typing there writes back to phone. Six click listeners route
 * operator, package and continue taps to onClick by numeric id. setInternet and invalidateAll set
 * bits in mDirtyFlags and request a rebind; executeBindings clears them, wiring listeners only on
 * the full-invalidate bit and refreshing the phone text on either bit. Clicks and edits read the
 * fragment when they run and do nothing until setInternet supplies one.
 */
package app.databinding;

import android.os.Bundle;
import android.os.Parcelable;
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

import app.observers.CallbackDispatcher;
import app.dialog.BottomSheetHelper;
import ir.normevia.idpay.services.model.ClickModel;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.dashboard.internt.OptionInternetPackModel;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.dashboard.internet.InternetMainFrg;
import ir.normevia.idpay.view.util.ViewUtils;
import callback.ClickHandler;
import adapters.BindingAdapters;

import java.util.ArrayList;

/**
 * Implements ClickHandler.ClickCallback so each listener built in the constructor calls back into
 * onClick with its id.
 */
public class InternetMainBinding2 extends InternetMainBinding implements ClickHandler.ClickCallback {

    // Views with IDs
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Edited phone number is written back into the fragment
    public InverseBindingListener phoneAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the typed text straight into fragment.phone; edits are dropped while no
            // fragment is set.
            String callbackArg_0 = BindingAdapters.getTextString(mboundView1);
            InternetMainFrg fragment = internetFragment;
            if (fragment != null) {
                fragment.phone = callbackArg_0;
            }
        }
    };
    /**
     * Bit 0x1 is set by setInternet and bit 0x2 by invalidateAll. The initial -1 sets both, so the
     * first pass wires the listeners and fills the text.
     */
    public long mDirtyFlags = -1L;
    // Views
    public final TextInputEditText mboundView1;
    /**
     * Ids are mciClick 1, mtnClick 2, rightelClick 3, packSheetClick 4, packDetailClick 5 and
     * simRecentClick 6. onClick branches on the id, not the name.
     */
    public final View.OnClickListener simRecentClick;
    public final View.OnClickListener packSheetClick;
    public final View.OnClickListener mtnClick;
    public final View.OnClickListener packDetailClick;
    public final View.OnClickListener rightelClick;
    public final View.OnClickListener mciClick;

    static {
        // Slots 8 to 21 come from this id table; slots 0 to 7 are the root, the number field and
        // the tagged views cast in the constructor.
        sViewsWithIds.put(ir.normevia.idpay.R.id.cv_toolbar, 8);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cons_content, 9);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cons0, 10);
        sViewsWithIds.put(ir.normevia.idpay.R.id.edt_mobile_number, 11);
        sViewsWithIds.put(ir.normevia.idpay.R.id.img_sim_card, 12);
        sViewsWithIds.put(ir.normevia.idpay.R.id.img_contact, 13);
        sViewsWithIds.put(ir.normevia.idpay.R.id.im_mci, 14);
        sViewsWithIds.put(ir.normevia.idpay.R.id.im_irancell, 15);
        sViewsWithIds.put(ir.normevia.idpay.R.id.im_rytell, 16);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cons_recommend, 17);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_st_recent, 18);
        sViewsWithIds.put(ir.normevia.idpay.R.id.rv_list, 19);
        sViewsWithIds.put(ir.normevia.idpay.R.id.constraintLayout2, 20);
        sViewsWithIds.put(ir.normevia.idpay.R.id.bottom_sheet, 21);
    }

    /**
     * Maps the root's views into a 22-slot array, covering indices 0 to 21.
     */
    public InternetMainBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private InternetMainBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the parent constructor's parameters; a mismatched index
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[21]
            , (CVButtonContinuation) bindings[7]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[9]
            , (CardView) bindings[3]
            , (CardView) bindings[2]
            , (CardView) bindings[4]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[20]
            , (CVToolbarV2) bindings[8]
            , (TextInputLayout) bindings[11]
            , (ImageView) bindings[15]
            , (ImageView) bindings[14]
            , (ImageView) bindings[16]
            , (ImageView) bindings[13]
            , (ImageView) bindings[12]
            , (InputComponent) bindings[6]
            , (InputComponent) bindings[5]
            , (RecyclerView) bindings[19]
            , (TextView) bindings[18]
            );
        this.continueButton.setTag(null);
        this.code22_cardOne.setTag(null);
        this.cardView.setTag(null);
        this.cardViewCode77.setTag(null);
        this.inputComponent.setTag(null);
        this.inputSim.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // The mobile-number edit field is kept locally because the parent binding does not expose
        // it.
        this.mboundView1 = (TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root under the dataBinding id so it can be looked up from the
        // view.
        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        simRecentClick = new ClickHandler(this, 6);
        packSheetClick = new ClickHandler(this, 4);
        mtnClick = new ClickHandler(this, 2);
        packDetailClick = new ClickHandler(this, 5);
        rightelClick = new ClickHandler(this, 3);
        mciClick = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        InternetMainFrg fragment = internetFragment;
        long changedFlags = 3L & dirtyFlags;
        // Example: after setInternet alone, dirtyFlags is 1, so phone is read and shown but the
        // listeners are not reattached. With no fragment, phone stays null.
        String phone = changedFlags != 0L && fragment != null ? fragment.phone : null;
        // The continue button submits (id 6), and the three cards each pick an operator (ids 2, 1
        // and 3). inputComponent opens the package details (id 5), and inputSim opens the package
        // sheet (id 4).
        if ((dirtyFlags & 0x2L) != 0) {
            this.continueButton.setOnClickListener(this.simRecentClick);
            this.code22_cardOne.setOnClickListener(this.mtnClick);
            this.cardView.setOnClickListener(this.mciClick);
            this.cardViewCode77.setOnClickListener(this.rightelClick);
            this.inputComponent.setOnClickListener(this.packDetailClick);
            this.inputSim.setOnClickListener(this.packSheetClick);
            BindingAdapters.setTextWatcher(this.mboundView1, null, null, null, phoneAttrChanged);
        }
        if (changedFlags != 0L) {
            // Writes the phone value into the number field on either dirty bit.
            BindingAdapters.setText(this.mboundView1, phone);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Every case skips silently while no fragment is set.
        switch(sourceId) {
            case 1: {
                InternetMainFrg fragment = internetFragment;
                if (fragment != null) {
                    // Each operator case records its icon as the selected view, then hands the
                    // matching option to selectSimType. A null options throws here.
                    fragment.selectedOperatorView = fragment.binding.imageTwo;
                    fragment.selectSimType(fragment.options.getMci());
                }
                break;
            }
            case 2: {
                InternetMainFrg fragment = internetFragment;
                if (fragment != null) {
                    fragment.selectedOperatorView = fragment.binding.imageThree;
                    fragment.selectSimType(fragment.options.getMtn());
                }
                break;
            }
            case 3: {
                InternetMainFrg fragment = internetFragment;
                if (fragment != null) {
                    fragment.selectedOperatorView = fragment.binding.imageOne;
                    fragment.selectSimType(fragment.options.getRightel());
                }
                break;
            }
            case 4: {
                InternetMainFrg fragment = internetFragment;
                if (fragment != null) {
                    (fragment.selector = new BottomSheetHelper<>(fragment.requireContext(), fragment))
                            .showListSheet(fragment.requireActivity(), fragment.binding.frameLayout, null, fragment.getString(ir.normevia.idpay.R.string.txt_title_bottom_sheet));
                    // A new BottomSheetHelper is built, titled from txt_title_bottom_sheet, stored
                    // as selector and shown on each click, before its rows are filled.
                    fragment.selector.showDialog();
                    BottomSheetHelper bottomSheet = fragment.selector;
                    ArrayList list = new ArrayList<>();
                    // Adds one row per package, coded by its index as a string; three packages
                    // give codes "0", "1" and "2". simTypeModel must be set before this sheet
                    // opens.
                    for (int i = 0; i < fragment.simTypeModel.getPackages().size(); i++) {
                        list.add(new RowsSheetModel.Builder()
                                .setTitle(fragment.simTypeModel.getPackages().get(i).getTitle())
                                .setCode(String.valueOf(i)).setTag(InternetMainFrg.SelectionType.TYPE).build());
                    }
                    // Replaces the sheet's rows with the list built above; an empty package list
                    // passes an empty list.
                    bottomSheet.adapter.setRows(list);
                }
                break;
            }
            case 5: {
                InternetMainFrg fragment = internetFragment;
                if (fragment != null) {
                    Bundle bundle = new Bundle();
                    // packIndex must lie within the package list and the package must be
                    // Parcelable, or this throws before navigating.
                    bundle.putParcelable("data", (Parcelable) fragment.simTypeModel.getPackages().get(fragment.packIndex));
                    // Adds a ClickModel wrapping a CallbackDispatcher for the fragment with 9,
                    // stored under the key "click" next to the package under "data".
                    bundle.putParcelable("click", new ClickModel<>(new CallbackDispatcher(fragment, 9)));
                    // Navigates from internetMainFrg to the package bottom sheet, passing both
                    // bundle entries as arguments.
                    ViewUtils.navigate(fragment.getView(), ir.normevia.idpay.R.id.internetMainFrg,
                            ir.normevia.idpay.R.id.internetPackBottomSheetFragment, bundle);
                }
                break;
            }
            case 6: {
                InternetMainFrg fragment = internetFragment;
                if (fragment != null) {
                    // Continue hands off entirely to the fragment's submit.
                    fragment.submit();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set.
        synchronized (this) { if (mDirtyFlags != 0) { return true; } }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Replaces all bits with 0x2. A pending 0x1 is overwritten, but 0x2 also refreshes the
        // phone text.
        synchronized(this) { mDirtyFlags = 2; }
        requestRebind();
    }

    @Override
    public void setInternet(InternetMainFrg internetMainFrg) {
        // Stores the fragment, sets bit 0x1, notifies observers of property id 9 and schedules a
        // rebind. That pass refreshes the phone text without rewiring the listeners.
        this.internetFragment = internetMainFrg;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(9);
        requestRebind();
    }

}
