/*
 * Shows one settlement record in a card with six text labels: bank title, track id, count,
 * formatted paid-at date, amount with a currency suffix, and status title. setRecord stores the
 * model, sets dirty bit 0x1 and requests a rebind. executeBindings then walks the model's nested
 * getters with a null check at each level and writes the results to the labels. invalidateAll sets
 * 0x2, which the 0x3 mask also treats as a reason to re-read the record.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import adapters.TextBindingAdapter;
import ir.normevia.idpay.view.util.ViewUtils;

public class SettlementRecordBindingImpl extends SettlementRecordBinding {

    /**
     * Only the three static title views are matched by id, at slots 7–9. Slots 1–6 are the bound
     * labels, and slot 0 is the root CardView.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ir.normevia.idpay.R.id.txt_title_bank, 7);
        sViewsWithIds.put(ir.normevia.idpay.R.id.txt_title_status, 8);
        sViewsWithIds.put(ir.normevia.idpay.R.id.txt_title_count, 9);
    }

    // Property
    public long mDirtyFlags = -1;

    public SettlementRecordBindingImpl(DataBindingComponent bindingComponent, View
            root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                10,
                null,
                sViewsWithIds));
    }

    private SettlementRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] paramRoot) {
        // Arguments follow the superclass order. Slots 1–6 end up as labelOne through labelSix,
        // given the setTag calls and setters that follow.
        super(bindingComponent, root, 0, (TextView) paramRoot[4], (TextView) paramRoot[1], (TextView) paramRoot[6],
                (TextView) paramRoot[2], (TextView) paramRoot[3], (TextView) paramRoot[5], (TextView) paramRoot[7],
                (TextView) paramRoot[9], (TextView) paramRoot[8]);
        ((CardView) paramRoot[0]).setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        this.labelFive.setTag(null);
        this.labelSix.setTag(null);
        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setRecord(ir.normevia.idpay.services.model.business.transactions.RecordSettlementV2TransModel record) {
        this.record = record;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordTrackId = null;
        ir.normevia.idpay.services.model.business.transactions.RecordSettlementV2TransModel record = this.record;
        java.lang.String formatDateRecordResultPaidAt = null;
        java.lang.String recordAmountSettle = null;
        java.lang.String recordStatusTitle = null;
        ir.normevia.idpay.services.model.business.transactions.AccountTransModel recordAccount = null;
        ir.normevia.idpay.services.model.ModelValue recordStatus = null;
        java.lang.String recordAccountBankTitle = null;
        java.lang.String recordResultPaidAt = null;
        ir.normevia.idpay.services.model.ModelValue recordAccountBank = null;
        java.lang.String recordCount = null;
        ir.normevia.idpay.services.model.business.transactions.ResultSettlementModel recordResult = null;

        // Each level is read only if its parent is non-null. A null record, account, result,
        // status or bank therefore leaves the strings below it null instead of throwing.
        if ((dirtyFlags & 0x3L) != 0) {


            if (record != null) {
                // read record.trackId
                recordTrackId = record.getTrackId();
                // read record.account
                recordAccount = record.getAccount();
                // read record.result
                recordResult = record.getResult();
                // read record.status
                recordStatus = record.getStatus();
                // read record.amountSettle
                recordAmountSettle = record.getAmountSettle();
                // read record.count
                recordCount = record.getCount();
            }


            if (recordAccount != null) {
                // read record.account.bank
                recordAccountBank = recordAccount.getBank();
            }


            if (recordResult != null) {
                // read record.result.paidAt
                recordResultPaidAt = recordResult.getPaidAt();
            }


            if (recordStatus != null) {
                // read record.status.title
                recordStatusTitle = recordStatus.getTitle();
            }


            if (recordAccountBank != null) {
                // read record.account.bank.title
                recordAccountBankTitle = recordAccountBank.getTitle();
            }


            // read ViewUtils.formatDate(record.result.paidAt,1)
            formatDateRecordResultPaidAt = ViewUtils.formatDate(recordResultPaidAt, 1);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.labelOne, recordAccountBankTitle);
            TextBindingAdapter.setText(this.labelTwo, recordTrackId);
            TextBindingAdapter.setText(this.labelThree, recordCount);
            TextBindingAdapter.setText(this.labelFour, formatDateRecordResultPaidAt);
            // Unlike the other labels, which use TextBindingAdapter, this one is set directly: the
            // formatted amount, a space, then the R.string.rial text from the label's context. The
            // concatenation happens even when recordAmountSettle is null.
            this.labelFive.setText(ViewUtils.formatPrice(recordAmountSettle) + " " + this.labelFive.getContext().getString(ir.normevia.idpay.R.string.rial));
            TextBindingAdapter.setText(this.labelSix, recordStatusTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
