/*
 * Abstract data-binding class for the wallet document detail layout, created through the static
 * inflate method. The constructor keeps the root, toolbar, scroll view and five CVTeInfo rows. It
 * then stores the same five rows again under second names, so each row is reachable through two
 * fields. Binding a fragment and a model is left to subclasses through setFragment and setModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.wallet.RecordDocumentWalletMobileModel;
import ir.normevia.idpay.view.customview.CVTeInfo;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletMDocDetailFrg;

public abstract class WalletDocDetailBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;

    public RecordDocumentWalletMobileModel model;
    public WalletMDocDetailFrg fragment;

    public final ConstraintLayout root;
    public final CVToolbarV2 toolbar;
    public final NestedScrollView scrollView;

    public final CVTeInfo infoNumber;
    public final CVTeInfo infoDate;
    public final CVTeInfo infoAmount;
    /**
     * Holds the infoStatus argument, the same view that amountInfo refers to.
     */
    public final CVTeInfo typeView;
    public final CVTeInfo infoNote;
    /**
     * The same rows as the top-up detail (ResponseObserverA) names them, each the row whose label
     * fits its value: Amount, Reference number (the track id), Date, Description (the status
     * line), and Type, which that detail hides.
     */
    public final CVTeInfo amountInfo;
    public final CVTeInfo trackIdInfo;
    public final CVTeInfo dateInfo;
    public final CVTeInfo statusInfo;
    public final CVTeInfo extraInfo;


    /**
     * The revDemo layout, guidelines, image, space and the three plain text views are received but
     * not stored.
     */
    public WalletDocDetailBinding(Object component, View view, int v,
        ConstraintLayout root, ConstraintLayout revDemo, CVToolbarV2 toolbar, Guideline guideStart
            , Guideline guideEnd, ImageView imageDocument, NestedScrollView scrollView
            , Space space, CVTeInfo infoNumber, CVTeInfo infoDate
            , CVTeInfo infoAmount, CVTeInfo infoStatus, AppCompatTextView modelWalletNumber
            , AppCompatTextView textView8, CVTeInfo infoNote, TextView textView6
    ) {
        // v reaches ViewDataBinding as its local field count.
        super(component, view, v);
        this.root = root;
        this.toolbar = toolbar;
        this.scrollView = scrollView;
        this.infoNumber = infoNumber;
        this.infoDate = infoDate;
        this.infoAmount = infoAmount;
        this.typeView = infoStatus;
        this.infoNote = infoNote;
        // These aliases copy references, not views: amountInfo is infoStatus, trackIdInfo is
        // infoAmount, dateInfo is infoNumber, statusInfo is infoDate and extraInfo is infoNote.
        // Text set through either name therefore lands in the same row.
        this.amountInfo = infoStatus;
        this.trackIdInfo = infoAmount;
        this.dateInfo = infoNumber;
        this.statusInfo = infoDate;
        this.extraInfo = infoNote;
    }


    public abstract void setFragment(WalletMDocDetailFrg fragment);

    public abstract void setModel(RecordDocumentWalletMobileModel model);

    /**
     * Inflates fragment_wallet_doc_m_detail with no binding component. The cast succeeds only when
     * the binding created for that layout is of this type.
     */
    public static WalletDocDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (WalletDocDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet_doc_m_detail, root, attachToRoot, null);
    }
}
