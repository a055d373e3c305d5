/*
 * Binds the wallet decrease screen to a WalletDecreaseMobileFrg. The fragment's amount, price and
 * iban fields fill the title text and two inputs, and two inverse listeners copy each edit back
 * into the fragment's price and iban. A click on the submit button goes through a ClickHandler to
 * onClick, which checks the price against the fragment's minimum and maximum and checks that the
 * IBAN is not empty. A valid form starts an IBAN check request, and a failed price check shows a
 * bottom sheet with its message. setFrg sets flag bit 1 and invalidateAll sets bit 2; the
 * listeners are attached only on bit 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import adapters.BindingAdapters;
import callback.ClickHandler;
import app.dialog.BottomSheetHelper;
import app.hilt.fragment.ClickDispatcher2;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.StatusModel;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.customview.CurvedView;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletDecreaseMobileFrg;
import ir.normevia.idpay.view.util.ViewUtils;
import app.observer.ButtonClickListener;
import app.listeners.TransactionResponseObserver;

import java.util.HashMap;

public class WalletDecreaseMobileBinding extends WalletDecreaseMobileFrgBinding implements ClickHandler.ClickCallback {

    /**
     * Slots 5 to 21 are found by view id; slot 0 is the root CoordinatorLayout, and slots 1 to 4
     * are read by index in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * A ClickHandler with source id 1 that calls back onClick; executeBindings attaches it to the
     * submit button.
     */
    public final View.OnClickListener clickListener;
    @NonNull
    public final TextInputEditText ibanInput;
    @NonNull
    public final TextInputEditText priceInput;
    /**
     * Bit 1 marks a new fragment and bit 2 a full invalidate; both are cleared under the lock at
     * the start of executeBindings.
     */
    public long dirtyFlags;


    //================================================================================
    // Binding
    //================================================================================
    public InverseBindingListener ibanListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the input text and stores it in the fragment's iban; when no fragment is set,
            // the edit is dropped.
            String change = BindingAdapters.getText(ibanInput);
            WalletDecreaseMobileFrg obj = frg;
            if (obj != null) {
                obj.iban= change;
                return;
            }
        }
    };

    public InverseBindingListener priceListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Works like ibanListener, but for the price input and the fragment's price.
            String change = BindingAdapters.getText(priceInput);
            WalletDecreaseMobileFrg obj = frg;
            if (obj != null) {
                obj.price= change;
                return;
            }
        }
    };

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cv_toolbar, 5);
        sViewsWithIds.put(R.id.img_info, 6);
        sViewsWithIds.put(R.id.scroll, 7);
        sViewsWithIds.put(R.id.constraintLayout2, 8);

        sViewsWithIds.put(R.id.textView, 9);
        sViewsWithIds.put(R.id.txt_rial, 10);
        sViewsWithIds.put(R.id.cons_add, 11);
        sViewsWithIds.put(R.id.imageView3, 12);

        sViewsWithIds.put(R.id.curvedView, 13);
        sViewsWithIds.put(R.id.textView2, 14);
        sViewsWithIds.put(R.id.cons1, 15);
        sViewsWithIds.put(R.id.edt_sheba, 16);

        sViewsWithIds.put(R.id.cons2, 17);
        sViewsWithIds.put(R.id.edt_price, 18);
        sViewsWithIds.put(R.id.txt_price_word, 19);
        sViewsWithIds.put(R.id.txt_warning, 20);

        sViewsWithIds.put(R.id.bottom_sheet, 21);

    }


    //================================================================================
    // Constructors
    //================================================================================
    public WalletDecreaseMobileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // the layout's views are mapped once and handed on to the other constructor
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private WalletDecreaseMobileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[21]
                , (CVButtonContinuation) bindings[4]
                , (ConstraintLayout) bindings[15]
                , (ConstraintLayout) bindings[17]
                , (ConstraintLayout) bindings[11]

                , (ConstraintLayout) bindings[8]
                , (CurvedView) bindings[13]
                , (CVToolbarV2) bindings[5]
                , (TextInputLayout) bindings[18]
                , (TextInputLayout) bindings[16]
                , (ImageView) bindings[12]

                , (ImageView) bindings[6]
                , (CoordinatorLayout) bindings[0]
                , (ScrollView) bindings[7]
                , (TextView) bindings[9]

                , (TextView) bindings[14]
                , (TextView) bindings[1]
                , (TextView) bindings[19]
                , (TextView) bindings[10]
                , (TextView) bindings[20]

        );
        this.dirtyFlags = -1L;

        this.submitButton.setTag(null);
        // The two inputs are not passed to the parent, so this class reads slots 2 and 3 itself
        // and keeps them in its own fields.
        this.ibanInput = (TextInputEditText) bindings[2];
        this.ibanInput.setTag(null);

        this.priceInput = (TextInputEditText) bindings[3];
        this.priceInput.setTag(null);


        this.coordinatorLayout.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll, so the listener already exists when the first rebind
        // attaches it to the submit button.
        this.clickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }


    //================================================================================
    // Setter
    //================================================================================
    @Override
    public void setFrg(@Nullable WalletDecreaseMobileFrg frg) {
        // Only the field is stored here; the views pick up the fragment's values when the rebind
        // runs executeBindings.
        this.frg = frg;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }


    //================================================================================
    // Listeners
    //================================================================================
    @Override
    public final void onClick(int sourceId, View view) {
        // localize variables for thread safety
        WalletDecreaseMobileFrg fragment = frg;
        // A click does nothing until a fragment is set.
        if ((frg != null ? 1 : 0) != 0) {
            // The status starts valid and each failed check below turns it false, so several
            // checks can fail together while the message comes only from the price check.
            StatusModel model = new StatusModel();
            model.setState(true);
            String price = fragment.price;
            // The price must be present and at least minAmount, then at most maxAmount. With
            // minAmount 1000 and maxAmount 50000, "500" or an empty price gives code min, and
            // "60000" gives code max.
            if (price != null && !price.isEmpty() && Long.parseLong(fragment.price) >= fragment.minAmount) {
                if (Long.parseLong(fragment.price) > fragment.maxAmount) {
                    model.setState(false);
                    model.setCode("max");
                    model.setMsg(String.format(fragment.getString(R.string.transfer_max),
                            ViewUtils.formatPrice(String.valueOf(fragment.maxAmount))));
                }
            } else {
                model.setState(false);
                model.setCode("min");
                model.setMsg(String.format(fragment.getString(R.string.min_charge),
                        fragment.getString(R.string.txt_main_title_decrease)));
            }
            // An empty IBAN only puts an error on the field and sets no message, so if the price
            // passed, neither the request nor the bottom sheet follows.
            String iban = fragment.iban;
            if (iban == null || iban.length() < 1) {
                model.setState(false);
                fragment.binding.mobileLayout.setEnabled(true);
                fragment.binding.mobileLayout.setError(fragment.getString(R.string.field_not_null));
            }
            // Only a fully valid form reaches the request; the submit button is switched to
            // loading before it is sent.
            if (model.isState()) {
                String ibanValue = fragment.iban;
                fragment.binding.submitButton.setLoading(true); HashMap map = new HashMap<>();
                // the IBAN is sent with its country prefix
                map.put("data",
                        !ibanValue.toUpperCase().contains("IR") ? ("IR" + ibanValue) : ibanValue);
                // Posts the map to account/check-iban under the fragment's base URL with its auth
                // header. The result is observed with the activity as lifecycle owner through a
                // TransactionResponseObserver built with code 3.
                fragment.ibanViewModel.fetchIban(ViewUtils.getBaseUrl(fragment.requireContext()) + "account/check-iban", fragment.authHeader, map)
                        .observe(fragment.requireActivity(), new TransactionResponseObserver(fragment, 3));
            } else if (model.getMsg() != null && !model.getMsg().isEmpty()) {
                fragment.bottomSheet = new BottomSheetHelper<>(fragment.requireContext());
                SheetWalletAmountBinding sheet = SheetWalletAmountBinding.inflate(LayoutInflater.from(fragment.requireContext()),
                        fragment.binding.container, false);
                sheet.titleText.setText(ViewUtils.formatMessage(model.getMsg()));
                // The sheet shows the fragment's amount, not the typed price.
                sheet.amountText.setText(ViewUtils.formatPrice(fragment.amount));
                // In this method a message is only ever set together with a code, so the code is
                // present whenever this branch runs.
                if (model.getCode().equals("min")) {
                    // The amount row is hidden for the minimum message.
                    sheet.amountGroup.setVisibility(View.GONE);
                }
                ViewGroup group = sheet.submitButton;
                // The close icon and the sheet's submit button get listeners built from the
                // fragment with ids 6 and 4.
                sheet.iconView.setOnClickListener(new ButtonClickListener(fragment, 6));
                group.setOnClickListener(new ClickDispatcher2(fragment, 4));
                fragment.bottomSheet.showCustomSheet(fragment.binding.container, sheet.getRoot());
            }
        }
    }


    //================================================================================
    // Life Cycle
    //================================================================================
    @Override
    public void executeBindings() {
        long dirtyFlags;
        WalletDecreaseMobileFrg localFrg;
        String amount = null;
        String iban = null;
        String price = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        localFrg = this.frg;
        // Mask 3 covers bit 1 from setFrg and bit 2 from invalidateAll; with no fragment, the
        // three strings stay null.
        if ((dirtyFlags & 3L) != 0L) {
            if (localFrg != null) {
                // data read
                amount = localFrg.amount;
                price = localFrg.price;
                iban = localFrg.iban;
            }
        }
        // The click listener and text watchers are attached only on a full invalidate. Because the
        // inverse listeners read frg when they fire, a later setFrg needs no new watchers.
        if ((dirtyFlags & 2L) != 0L) {
            this.submitButton.setOnClickListener(this.clickListener);
            BindingAdapters.setTextWatcher(this.ibanInput, null, null, null, this.ibanListener);
            BindingAdapters.setTextWatcher(this.priceInput, null, null, null, this.priceListener);

        }
        if ((dirtyFlags & 3L) != 0L) {
            BindingAdapters.setText(this.ibanInput, iban);
            BindingAdapters.setText(this.priceInput, price);
            // The title shows the fragment's amount through formatPrice, while the inputs get the
            // raw price and iban.
            this.titleText.setText(ViewUtils.formatPrice(amount));
        }
    }


    //================================================================================
    // life cycle methods
    //================================================================================
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 2, which passes both masks in executeBindings and so
            // rebinds both the listeners and the text.
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }

}
