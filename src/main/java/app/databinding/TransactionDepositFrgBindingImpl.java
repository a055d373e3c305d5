/*
 * Binds the deposit transactions screen. executeBindings reads the fragment's statistics (month
 * and today counts and amounts) and its total amount, and fills five text views. A tap on the
 * title opens the deposit filter screen, passing the fragment's current and saved filters. Bit 0x1
 * marks a changed fragment and 0x2 a full refresh from invalidateAll. Both bits trigger the text
 * refresh through mask 0x3, and only 0x2 attaches the click listener. A missing fragment or
 * missing statistics fall back to null counts and zero amounts.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import adapters.TextBindingAdapter;
import callback.ClickHandler;
import ir.normevia.idpay.services.model.business.transactions.PayOffModel;
import ir.normevia.idpay.services.model.business.transactions.StatisticsModel;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.business.transaction.deposit.TransactionDepositFrg;
import ir.normevia.idpay.view.util.ViewUtils;

public class TransactionDepositFrgBindingImpl extends TransactionDepositBinding implements ClickHandler.ClickCallback {

    /**
     * Slots 0 to 6 hold the root and the bound views, so lookup-only ids start at 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * All bits are set until invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;

    /**
     * Attached to titleText on the 0x2 pass. Taps reach onClick with id 1.
     */
    public final View.OnClickListener mCallback15;

    static {
        sViewsWithIds.put(ir.normevia.idpay.R.id.cv_toolbar, 7);
        sViewsWithIds.put(ir.normevia.idpay.R.id.refresh, 8);
        sViewsWithIds.put(ir.normevia.idpay.R.id.scroll, 9);
        sViewsWithIds.put(ir.normevia.idpay.R.id.constraintLayout, 10);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cons_1, 11);
        sViewsWithIds.put(ir.normevia.idpay.R.id.txt_title1, 12);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cons_2, 13);
        sViewsWithIds.put(ir.normevia.idpay.R.id.txt_title2, 14);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cons_3, 15);
        sViewsWithIds.put(ir.normevia.idpay.R.id.txt_title3, 16);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cons_4, 17);
        sViewsWithIds.put(ir.normevia.idpay.R.id.txt_title4, 18);
        sViewsWithIds.put(ir.normevia.idpay.R.id.rv_list, 19);
        sViewsWithIds.put(ir.normevia.idpay.R.id.animation_view, 20);
        sViewsWithIds.put(ir.normevia.idpay.R.id.group_loading, 21);
        sViewsWithIds.put(ir.normevia.idpay.R.id.barrier2, 22);
    }

    public TransactionDepositFrgBindingImpl(DataBindingComponent bindings, View root) {
        // Twenty-three slots, indices 0 through 22, matching the highest id registered above.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 23, null, sViewsWithIds));
    }
    private TransactionDepositFrgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[20]
            , (Barrier) bindings[22]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[10]
            , (CVToolbar) bindings[7]
            , (Group) bindings[21]
            , (SwipeRefreshLayout) bindings[8]
            , (RecyclerView) bindings[19]
            , (NestedScrollView) bindings[9]
            , (AppCompatTextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        this.textFive.setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        // Created before invalidateAll, so it exists when the first 0x2 pass attaches it.
        this.mCallback15 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 also falls inside mask 0x3, so a full refresh recomputes all texts as well as
            // attaching the listener.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void setTransactionDepositFragment(TransactionDepositFrg TransactionDepositFragment) {
        this.mTransactionDepositFragment = TransactionDepositFragment;
        synchronized(this) {
            // Sets the fragment bit only. The texts are recomputed, but the title listener is not
            // attached again.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceView, View callbackArg_0) {
        // localize variables for thread safety
        TransactionDepositFrg transactionDepositFragment = mTransactionDepositFragment;

        // With no fragment bound, a tap does nothing.
        boolean transactionDepositFragmentJavaLangObjectNull = (transactionDepositFragment) != (null);
        if (transactionDepositFragmentJavaLangObjectNull) {
            // open the deposit filter with the current and the saved filter
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", transactionDepositFragment.filtersTransactionModel);
            bundle.putParcelable("data_save", transactionDepositFragment.filtersTransactionSaveModel);
            ViewUtils.navigate(transactionDepositFragment.getView(), ir.normevia.idpay.R.id.transactionDepositFrg,
                    ir.normevia.idpay.R.id.filterDepositTransaction, bundle);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        int transactionDepositTotalAmountCount = 0;
        TransactionDepositFrg transactionDepositFragment = mTransactionDepositFragment;
        long fragmentDirtyFlags = 0x3L & dirtyFlags;
        String monthCountText;
        String monthAmountText;
        String todayCountText;
        String todayAmountText;
        String summaryText;
        if (fragmentDirtyFlags != 0L) {
            StatisticsModel transactionDepositStatisticsModel;
            String transactionDepositTotalAmount;
            if (transactionDepositFragment != null) {
                transactionDepositTotalAmountCount = transactionDepositFragment.totalAmountCount;
                transactionDepositStatisticsModel = transactionDepositFragment.statisticsModel;
                transactionDepositTotalAmount = transactionDepositFragment.totalAmount;
            } else {
                transactionDepositTotalAmount = null;
                transactionDepositStatisticsModel = null;
            }
            // Count followed by a fixed text suffix. The formatted total is appended below. For
            // example, count 12 and total "5000" give "12" + suffix + formatAmount("5000").
            String countPrefix = transactionDepositTotalAmountCount
                    + " \u062a\u0631\u0627\u06a9\u0646\u0634 \u062c\u0645\u0639\u0627 \u0628\u0647 \u0645\u0628\u0644\u063a ";
            String formattedTotalAmount = ViewUtils.formatAmount(transactionDepositTotalAmount);
            PayOffModel month;
            PayOffModel today;
            // Without statistics, both periods stay null and fall through to the defaults below.
            if (transactionDepositStatisticsModel != null) {
                month = transactionDepositStatisticsModel.getMonth();
                today = transactionDepositStatisticsModel.getToday();
            } else {
                today = null;
                month = null;
            }
            summaryText = countPrefix + formattedTotalAmount;
            Integer monthCount;
            long monthAmount;
            // If month is missing, the count is null and the amount is 0L, so textTwo still gets
            // formatPrice("0") followed by the rial string.
            if (month != null) {
                monthCount = month.getCount();
                monthAmount = month.getAmount();
            } else {
                monthAmount = 0L;
                monthCount = null;
            }
            Integer todayCount;
            long todayAmount;
            if (today != null) {
                todayCount = today.getCount();
                todayAmount = today.getAmount();
            } else {
                todayAmount = 0L;
                todayCount = null;
            }
            // Counts are boxed and may be null, and null is passed to bindText unchanged. Amounts
            // are primitives turned into text, for example 250000L becomes "250000", before
            // formatPrice formats them.
            monthCountText = monthCount != null ? monthCount.toString() : null;
            monthAmountText = String.valueOf(monthAmount);
            todayAmountText = String.valueOf(todayAmount);
            todayCountText = todayCount != null ? todayCount.toString() : null;
        } else {
            monthCountText = null;
            todayCountText = null;
            summaryText = null;
            monthAmountText = null;
            todayAmountText = null;
        }
        // Only the full refresh attaches the click listener. A fragment change alone does not
        // attach it again.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.titleText.setOnClickListener(mCallback15);
        }
        // All five texts are updated in one pass, so month, today and summary values always come
        // from the same fragment state.
        if (fragmentDirtyFlags != 0L) {
            TextBindingAdapter.bindText(this.textOne, monthCountText);
            this.textTwo.setText(ViewUtils.formatPrice(monthAmountText) + " " + this.textTwo.getContext().getString(ir.normevia.idpay.R.string.rial));
            TextBindingAdapter.bindText(this.textThree, todayCountText);
            this.textFour.setText(ViewUtils.formatPrice(todayAmountText) + " " + this.textFour.getContext().getString(ir.normevia.idpay.R.string.rial));
            TextBindingAdapter.bindText(this.textFive, summaryText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): transactionDeposit
        flag 1 (0x2L): null
    flag mapping end*/
}
