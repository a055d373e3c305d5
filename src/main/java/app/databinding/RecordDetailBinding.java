/*
 * Concrete binding that shows one RecordRequestModel in a detail layout. setRecord stores the
 * record and marks it dirty. executeBindings copies its title, payer, gateway title, description,
 * price, status title and send date into seven text views. The constructor gets a 25-slot array
 * from mapBindings: slot 0 is the ConstraintLayout root, slots 1–7 the bound text views, and slots
 * 8–24 are found through sViewsWithIds. It clears the tags of the root and the bound views, stores
 * itself on the root and calls invalidateAll. Either dirty bit makes executeBindings recompute and
 * rewrite every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ModelListX;
import ir.normevia.idpay.services.model.business.request.RecordRequestModel;
import ir.normevia.idpay.services.model.business.webServices.GatewayModel;
import ir.normevia.idpay.view.customview.CVToolbar;
import adapters.TextBindingAdapter;

public class RecordDetailBinding extends RecordBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps layout IDs to slots 8–24; slots 0–7 are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_toolbar, 8);
        sViewsWithIds.put(R.id.bg_panel, 9);
        sViewsWithIds.put(R.id.txt_title_name, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.txt_title_price_title, 12);
        sViewsWithIds.put(R.id.view1, 13);
        sViewsWithIds.put(R.id.txt_title_phone_number, 14);
        sViewsWithIds.put(R.id.view3, 15);
        sViewsWithIds.put(R.id.txt_title_gate, 16);
        sViewsWithIds.put(R.id.view4, 17);
        sViewsWithIds.put(R.id.txt_title_description, 18);
        sViewsWithIds.put(R.id.view5, 19);
        sViewsWithIds.put(R.id.txt_title_date, 20);
        sViewsWithIds.put(R.id.view6, 21);
        sViewsWithIds.put(R.id.txt_title_status, 22);
        sViewsWithIds.put(R.id.space_end, 23);
        sViewsWithIds.put(R.id.button, 24);
    }

    // bit 0: record changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    /**
     * 25 is the length of the bindings array, so every slot index used in the private constructor
     * must stay below it.
     */
    public RecordDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private RecordDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[9]
                , (Barrier) bindings[24]
                , (CVToolbar) bindings[8]
                , (View) bindings[23]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[20]
                , (TextView) bindings[18]
                , (TextView) bindings[16]
                , (TextView) bindings[10]
                , (TextView) bindings[14]
                , (TextView) bindings[12]
                , (TextView) bindings[22]
                , (View) bindings[11]
                , (View) bindings[13]
                , (View) bindings[15]
                , (View) bindings[17]
                , (View) bindings[19]
                , (View) bindings[21]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.date.setTag(null);
        this.amount.setTag(null);
        this.fee.setTag(null);
        this.status.setTag(null);
        this.name.setTag(null);
        this.reference.setTag(null);
        this.code.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 instead of OR-ing, which drops a pending 0x1; nothing is lost, because
            // both bits lead to the same full pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setRecord(RecordRequestModel Record) {
        this.mRecord = Record;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringMRecordTitle = null;
        String javaLangStringMRecordPrice = null;
        String mRecordSendDate = null;
        ModelListX mRecordStatus = null;
        String javaLangStringMRecordPayer = null;
        GatewayModel mRecordGateway = null;
        // The field is read once, so the whole pass works on the same record even if setRecord
        // runs meanwhile.
        RecordRequestModel mRecord = this.mRecord;
        String javaLangStringMRecordGatewayTitle = null;
        String mRecordDesc = null;
        String mRecordStatusTitle1 = null;
        String RecordShamsiConverterFormatDateLongPARSELongMRecordSendDate = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null record leaves every read value null, including gateway and status, so the
            // nested title reads below are skipped too.
            if (mRecord != null) {
                // read record.title
                javaLangStringMRecordTitle = mRecord.getTitle();
                // read record.payer
                javaLangStringMRecordPayer = mRecord.getPayer();
                // read record.gateway
                mRecordGateway = mRecord.getGateway();
                // read record.desc
                mRecordDesc = mRecord.getDesc();
                // read record.price
                javaLangStringMRecordPrice = mRecord.getPrice();
                // read record.status
                mRecordStatus = mRecord.getStatus();
                // read record.sendDate
                mRecordSendDate = mRecord.getSendDate();
            }
            if (mRecordGateway != null) {
                // read record.gateway.title
                javaLangStringMRecordGatewayTitle = mRecordGateway.getTitle();
            }
            if (mRecordStatus != null) {
                // read record.status.title
                mRecordStatusTitle1 = mRecordStatus.getTitle();
            }
            // read ViewUtils.formatDate(Long.parseLong(record.sendDate))
            RecordShamsiConverterFormatDateLongPARSELongMRecordSendDate = ir.normevia.idpay.view.util.ViewUtils.formatDate((java.lang.Long.parseLong(mRecordSendDate)));
        }

        // Uses the same mask as the compute block, so views are written only after every value is
        // derived. By then Long.parseLong has accepted sendDate, which must be a decimal integer
        // string such as "123". A null or non-numeric sendDate throws NumberFormatException, and
        // no view is updated.
        if ((dirtyFlags & 0x3L) != 0) {
            // Views receive data their names do not suggest: amount shows desc, fee the gateway
            // title, status the payer, name the title, code the status title, and date the
            // formatted send date.
            BindingAdapters.setDate(this.date, RecordShamsiConverterFormatDateLongPARSELongMRecordSendDate);
            TextBindingAdapter.setText(this.amount, mRecordDesc);
            TextBindingAdapter.setText(this.fee, javaLangStringMRecordGatewayTitle);
            TextBindingAdapter.setText(this.status, javaLangStringMRecordPayer);
            TextBindingAdapter.setText(this.name, javaLangStringMRecordTitle);
            // The price text gets the amount format and the rial unit, unlike the other six views.
            this.reference.setText(ir.normevia.idpay.view.util.ViewUtils.formatPrice(javaLangStringMRecordPrice) + " " + this.reference.getContext().getString(R.string.rial));
            TextBindingAdapter.setText(this.code, mRecordStatusTitle1);
        }
    }
}
