/*
 * Binds the wallet top-up screen. One amount field mirrors the fragment's price in both
 * directions, three preset cards write fixed amounts into price, a label shows the formatted
 * fragment amount, and a continue button submits. Clicks arrive in onClick through ClickHandler
 * ids 1 to 4. A preset calls invalidateAll on the fragment's binding, so the next pass writes the
 * new price into the field. On submit the price is checked against the fragment's minAmount, and
 * if it passes a cash-in request goes through the fragment's view model. Dirty bit 0x1 marks a new
 * fragment and 0x2 a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.StatusModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.customview.CurvedView;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletIncreaseMobileFrg;

import java.util.HashMap;

import callback.ClickHandler;
import adapters.TextBindingAdapter;
import app.observer.ResponseObserverB;

public class WalletIncreaseMobileBinding2 extends WalletIncreaseMobileBinding implements ClickHandler.ClickCallback  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 7 to 27; slots 0 to 6 are read by position in the
        // constructor.
        sViewsWithIds.put(R.id.cv_toolbar, 7);
        sViewsWithIds.put(R.id.img_info, 8);
        sViewsWithIds.put(R.id.constraintLayout2, 9);
        sViewsWithIds.put(R.id.textView, 10);
        sViewsWithIds.put(R.id.txt_rial, 11);
        sViewsWithIds.put(R.id.cons_add, 12);
        sViewsWithIds.put(R.id.imageView3, 13);
        sViewsWithIds.put(R.id.curvedView, 14);
        sViewsWithIds.put(R.id.textView2, 15);
        sViewsWithIds.put(R.id.linearLayout, 16);
        sViewsWithIds.put(R.id.card_value_two_m, 17);
        sViewsWithIds.put(R.id.txt_1, 18);
        sViewsWithIds.put(R.id.card_value_one_m, 19);
        sViewsWithIds.put(R.id.txt_2, 20);
        sViewsWithIds.put(R.id.card_value_five_t, 21);
        sViewsWithIds.put(R.id.txt_3, 22);
        sViewsWithIds.put(R.id.cons1, 23);
        sViewsWithIds.put(R.id.edt_price, 24);
        sViewsWithIds.put(R.id.txt_price_word, 25);
        sViewsWithIds.put(R.id.txt_price_err, 26);
        sViewsWithIds.put(R.id.bottom_sheet, 27);
    }
    /**
     * These are the clickable containers for the three preset amounts, followed at slot 5 by the
     * amount edit text.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    public final com.google.android.material.textfield.TextInputEditText mboundView5;
    public final View.OnClickListener mCallbackOneM;
    public final View.OnClickListener mCallbackFiveT;
    public final View.OnClickListener mCallbackTwoM;
    public final View.OnClickListener mCallbackSubmit;
    // Inverse binding: copies the edited price back into the fragment
    public InverseBindingListener mFragmentPriceAndroidxDatabindingAdapterOnTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Without a fragment the typed text is dropped; otherwise it becomes fragment.price,
            // which the submit branch later parses.
            java.lang.String fragmentPriceAndroidxDatabindingAdapterGetText = TextViewBindingAdapter.getTextString(mboundView5);
            ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletIncreaseMobileFrg fragmentPrice = mFragment;
            if (fragmentPrice != null) {
                fragmentPrice.price = fragmentPriceAndroidxDatabindingAdapterGetText;
            }
        }
    };
    public long mDirtyFlags = -1L;

    public WalletIncreaseMobileBinding2(DataBindingComponent bindingComponent, View root) {
        // The array has 28 slots, one past the highest index, 27.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }

    private WalletIncreaseMobileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[27], (CVButtonContinuation) bindings[6],
                (CardView) bindings[21], (CardView) bindings[19], (CardView) bindings[17],
                (ConstraintLayout) bindings[23], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[9],
                (CurvedView) bindings[14], (CVToolbarV2) bindings[7], (TextInputLayout) bindings[24],
                (ImageView) bindings[13], (ImageView) bindings[8], (LinearLayout) bindings[16],
                (TextView) bindings[10], (TextView) bindings[15], (TextView) bindings[18], (TextView) bindings[20],
                (TextView) bindings[22], (TextView) bindings[1], (TextView) bindings[26], (TextView) bindings[25],
                (TextView) bindings[11]);
        this.continueButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.labelView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Ids match the listeners set in executeBindings: 1 sets 2000000 (mboundView2), 2 sets
        // 1000000 (mboundView3), 3 sets 500000 (mboundView4) and 4 submits (continueButton).
        mCallbackOneM = new ClickHandler(this, 2);
        mCallbackFiveT = new ClickHandler(this, 3);
        mCallbackTwoM = new ClickHandler(this, 1);
        mCallbackSubmit = new ClickHandler(this, 4);
        invalidateAll();
    }
    @Override
    public void setFragment(ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletIncreaseMobileFrg fragment) {
        this.mFragment=fragment;
        synchronized(this) {
        // OR-ing keeps any pending 0x2, so listeners are still attached if invalidateAll ran
        // first; property id 9 is notified before the rebind request.
        mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
    @Override
    public final void onClick(int i, View clickView) {
        switch(i) {
            case 1: {
                ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletIncreaseMobileFrg frg = mFragment;
                if (frg != null) {
                    // The price is stored as plain digit text; when frg.binding is this binding,
                    // invalidateAll sets 0x2 and the next pass writes "2000000" into mboundView5
                    // and attaches the listeners again.
                    frg.price = "2000000";
                    frg.binding.invalidateAll();
                }
                break;
            }
            case 2: {
                ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletIncreaseMobileFrg frg = mFragment;
                if (frg != null) {
                    frg.price = "1000000";
                    frg.binding.invalidateAll();
                }
                break;
            }
            case 3: {
                ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletIncreaseMobileFrg frg = mFragment;
                if (frg != null) {
                    frg.price = "500000";
                    frg.binding.invalidateAll();
                }
                break;
            }
            case 4: {
                // validates the amount, then requests a wallet cash-in
                ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletIncreaseMobileFrg frg = mFragment;
                if (frg != null) {
                    // The model starts valid and only the amount check can turn it invalid; its
                    // state alone decides whether the request is sent.
                    StatusModel model = new StatusModel();
                    model.setState(true);
                    String price = frg.price;
                    // Short-circuit order matters: null or empty text fails before Long.parseLong
                    // runs, and any other price must be integer text or parseLong throws
                    // NumberFormatException. Example: with minAmount 10000, "5000" fails and shows
                    // min_charge in hintView, while "500000" passes.
                    if (price == null || price.isEmpty() || Long.parseLong(frg.price) < frg.minAmount) {
                        model.setState(false);
                        frg.binding.hintView.setText(String.format(frg.getString(R.string.min_charge),
                                frg.getString(R.string.charge)));
                        TextBindingAdapter.logEvent("dfsnw", null);
                    }
                    if (model.isState()) {
                        String walletNo = frg.walletNo;
                        // Loading is set both through ApplicationC.setContinuationLoading and
                        // directly on the button before the request starts.
                        ApplicationC.setContinuationLoading(frg.binding.continueButton, true);
                        frg.binding.continueButton.setLoading(true);
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("wallet_no", walletNo);
                        // amount is sent as the unparsed price string, exactly as typed or preset.
                        map.put("amount", frg.price);
                        map.put("callback", "app://wallet.example/wallet_cash_in");
                        // The response is observed on the fragment's view lifecycle with
                        // ResponseObserver code 6.
                        frg.actionViewModel.cashIn("v3/wallets/cash-ins", frg.authHeader, map)
                                .observe(frg.getViewLifecycleOwner(), new ResponseObserverB(frg, 6));
                    } else if (model.getMsg() != null && !model.getMsg().isEmpty()) {
                        ApplicationC.showMessage(frg.requireActivity(), null, model.getMsg());
                    }
                }
                break;
            }
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
        mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
        if (mDirtyFlags != 0L) {
        return true;
        }
        return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String fragmentPrice = null;
        java.lang.String fragmentAmount = null;
        synchronized(this) {
        // The snapshot is taken and the flags cleared under the lock, so a change made during the
        // pass schedules another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
        }
            ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletIncreaseMobileFrg fragment = mFragment;
            // Both amount and price are read again for either bit; with no fragment both stay
            // null.
            if ((dirtyFlags & 0x3L) != 0 && fragment != null) {
                fragmentAmount = fragment.amount;
                fragmentPrice = fragment.price;
            }
        // Only a full refresh (0x2) attaches the click listeners and the text watcher; a pass
        // triggered by setFragment alone relies on an earlier pass having done so.
        if ((dirtyFlags & 0x2L) != 0) {
            this.continueButton.setOnClickListener(mCallbackSubmit);
            this.mboundView2.setOnClickListener(mCallbackTwoM);
            this.mboundView3.setOnClickListener(mCallbackOneM);
            this.mboundView4.setOnClickListener(mCallbackFiveT);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mFragmentPriceAndroidxDatabindingAdapterOnTextChanged);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, fragmentPrice);
            // formatPrice receives null when no fragment is attached, and the label shows whatever
            // it returns.
            this.labelView.setText(ir.normevia.idpay.view.util.ViewUtils.formatPrice(fragmentAmount));
        }
    }

    }
