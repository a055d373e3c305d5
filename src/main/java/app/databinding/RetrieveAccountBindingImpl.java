/*
 * Binds an account-detail screen to a RetrieveAccountBFrg. setFragment stores the fragment and
 * marks it dirty; executeBindings then reads the fragment's recordAccountBModel and its Bank and
 * writes the IBAN, deposit, owner name, title, bank title and logo, and a formatted balance into
 * the views. Five ClickHandler listeners are built once in the constructor, attached when the
 * invalidate-all bit is set, and route back to onClick with source ids 1–5. onClick re-reads the
 * fragment at click time to share, edit, delete, or copy the IBAN or the deposit number.
 * mDirtyFlags is the state shared between these paths and is only touched inside
 * synchronized(this).
 */
package app.databinding;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.business.account.v2.Bank;
import ir.normevia.idpay.services.model.business.account.v2.index.AccountIndexData;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.business.account.RetrieveAccountBFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import adapters.TextBindingAdapter;
import app.base.MultiCallback;
import adapters.BindingAdapters;
import callback.ClickHandler;
import app.dialog.BottomSheetHelper;

public class RetrieveAccountBindingImpl extends RetrieveAccountBinding implements ClickHandler.ClickCallback {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;
    static
    {
        // Only slots 14–31 are looked up by id here; slots 1–13 are the views the constructor
        // handles as bound and whose tags it clears, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 14 );
        sViewsWithIds.put(R.id.constraintLayout, 15 );
        sViewsWithIds.put(R.id.cons_bank, 16 );
        sViewsWithIds.put(R.id.cons_copy_sheba, 17 );
        sViewsWithIds.put(R.id.txt_title_sheba, 18 );
        sViewsWithIds.put(R.id.cons_copy_account_number, 19 );
        sViewsWithIds.put(R.id.txt_title_account_number, 20 );
        sViewsWithIds.put(R.id.cons_3, 21 );
        sViewsWithIds.put(R.id.txt_title_name_owner, 22 );
        sViewsWithIds.put(R.id.cons_4, 23 );
        sViewsWithIds.put(R.id.txt_title_account_name, 24 );
        sViewsWithIds.put(R.id.cons_5, 25 );
        sViewsWithIds.put(R.id.txt_title_profile_name, 26 );
        sViewsWithIds.put(R.id.rv_list, 27 );
        sViewsWithIds.put(R.id.animation_view, 28 );
        sViewsWithIds.put(R.id.group_loading, 29 );
        sViewsWithIds.put(R.id.barrier2, 30 );
        sViewsWithIds.put(R.id.bottom_sheet, 31 );
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 2; bit 1
     * means the fragment changed and bit 2 means invalidate-all.
     */
    public long mDirtyFlags = -1L;
    /**
     * These two views come from slots 4 and 5, which are not passed to the superclass, so this
     * class keeps them itself.
     */
    public final AppCompatImageView deleteButton;
    public final TextView titleText3;

    /**
     * Each listener is a ClickHandler carrying a source id that is passed back to onClick, so one
     * method serves every button.
     */
    public final View.OnClickListener deleteListener;
    public final View.OnClickListener copyIbanListener;
    public final View.OnClickListener copyDepositListener;
    public final View.OnClickListener shareListener;
    public final View.OnClickListener editListener;

    public RetrieveAccountBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 32 slots cover the root plus indices 1–31.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 32, null, sViewsWithIds ));
    }

    private RetrieveAccountBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (LottieAnimationView) bindings[28], (Barrier) bindings[30], (FrameLayout) bindings[31], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[21], (ConstraintLayout) bindings[23], (ConstraintLayout) bindings[25], (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[15], (CVToolbar) bindings[1], (Group) bindings[29], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2], (SwipeRefreshLayout) bindings[14], (RecyclerView) bindings[27], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[24], (TextView) bindings[20], (TextView) bindings[22], (TextView) bindings[26], (TextView) bindings[18], (TextView) bindings[6] );
        // Each view with a bound expression has its tag cleared once mapping is done.
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.toolbar.setTag(null);
        this.startIcon.setTag(null);
        this.endIcon.setTag(null);
        ((CoordinatorLayout) bindings[0] ).setTag(null);
        this.deleteButton = (AppCompatImageView) bindings[4];
        this.deleteButton.setTag(null);
        this.titleText3 = (TextView) bindings[5];
        this.titleText3.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.actionText.setTag(null);
        // The keyed tag lets this binding be found again from its root view.
        view.setTag(R.id.dataBinding, this);
        // Source ids: 3 delete, 4 copy IBAN, 5 copy deposit, 1 share, 2 edit; they must match the
        // cases in onClick.
        this.deleteListener = new ClickHandler( this, 3 );
        this.copyIbanListener = new ClickHandler( this, 4 );
        this.copyDepositListener = new ClickHandler( this, 5 );
        this.shareListener = new ClickHandler( this, 1 );
        this.editListener = new ClickHandler( this, 2 );
        // Sets bit 2, so the first executeBindings both attaches the listeners and fills the text,
        // because bit 2 also passes the 3L mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 2 causes the click listeners to be reattached; setFragment sets bit 1 instead.
        synchronized(this){ this.mDirtyFlags = 2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Sets only bit 1, so a new fragment refreshes the text without reattaching listeners; the
     * listeners read this.fragment at click time anyway.
     */
    @Override
    public void setFragment(RetrieveAccountBFrg fragment) {
        this.fragment = fragment;
        synchronized(this){ this.mDirtyFlags |= 1L; }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setFragment that runs during this
        // pass sets a fresh bit and schedules another rebind instead of being lost.
        long localDirtyFlags;
        // localize variables for thread safety
        synchronized( this ){ localDirtyFlags = this.mDirtyFlags; mDirtyFlags = 0L; }

        Bank bank = null;
        RetrieveAccountBFrg fragment = this.fragment;
        String text = null;
        int recordAccountBModelBalanceNULL = 0;
        String recordAccountBModelIban = null;
        String recordAccountBModelDeposit = null;
        String bankLogo = null;
        String recordAccountBModelBalance = null;
        String bankTitle = null;
        String recordAccountBModelTitle = null;
        String recordAccountBModelOwnerName = null;

        if( ( localDirtyFlags & 3L ) != 0 ) {
            // A null fragment or a null model leaves every string null, so the views below are
            // cleared rather than skipped.
            AccountIndexData recordAccountBModel = ( fragment != null )
                    ? fragment.recordAccountBModel : null;

            if( recordAccountBModel != null ) {
                recordAccountBModelIban = recordAccountBModel.getIban();
                recordAccountBModelDeposit = recordAccountBModel.getDeposit();
                bank = recordAccountBModel.getBank();
                recordAccountBModelBalance = recordAccountBModel.getBalance();
                recordAccountBModelTitle = recordAccountBModel.getTitle();
                recordAccountBModelOwnerName = recordAccountBModel.getOwnerName();
            }

            if( bank != null ) {
                bankTitle = bank.getTitle();
                bankLogo = bank.getLogo();
            }

            // An int stands in for the null test so that the later block can choose the balance
            // without checking the string again.
            recordAccountBModelBalanceNULL = ( recordAccountBModelBalance != null ) ? 1 : 0;

            if( ( localDirtyFlags & 3L ) != 0 ) {
                // Bit 8 marks a non-null balance and bit 4 a null one; they are set only in the
                // local copy.
                localDirtyFlags |= ( ( recordAccountBModelBalanceNULL != 0 ) ? 8L : 4L );
            }
        }

        if( ( localDirtyFlags & 3L ) != 0 ) {
            // A null balance is shown as zero: with no model, text becomes the remain label plus
            // formatAmount("0").
            final String balance = ( recordAccountBModelBalanceNULL == 0 )
                    ? "0" : recordAccountBModelBalance;
            final String balanceGetCurrency = ViewUtils.formatAmount( balance );
            // The label and the formatted amount are joined with nothing between them.
            text = this.actionText.getResources().getString( R.string.txt_title_id_pay_remain ) + balanceGetCurrency;
        }

        // Listeners are reattached only on invalidate-all; the constructor's invalidateAll ensures
        // this happens on the first bind.
        if( ( localDirtyFlags & 2L ) != 0 ) {
            this.contentLayout.setOnClickListener( this.copyIbanListener );
            this.footerLayout.setOnClickListener( this.copyDepositListener );
            this.startIcon.setOnClickListener( this.editListener );
            this.endIcon.setOnClickListener( this.shareListener );
            this.deleteButton.setOnClickListener( this.deleteListener );
        }

        if( ( localDirtyFlags & 3L ) != 0 ) {
            // The logo is made visible only for a non-null, non-empty URL, and visibility is never
            // reset here, so a logo shown earlier stays visible.
            if( bankLogo != null && !bankLogo.isEmpty() ) {
                this.toolbar.getLogo().setVisibility( View.VISIBLE );
                ViewUtils.loadImage( this.toolbar.getLogo(), bankLogo );
            }

            // A null bank title leaves the toolbar text unchanged, while titleText3 below is still
            // passed null.
            if( bankTitle != null ) {
                this.toolbar.setText( bankTitle );
            }

            TextBindingAdapter.setText( this.titleText3, bankTitle );
            TextBindingAdapter.setText( this.titleText, recordAccountBModelIban );
            TextBindingAdapter.setText( this.subtitleText,
                    recordAccountBModelDeposit );

            TextBindingAdapter.setText( this.amountText,
                    recordAccountBModelOwnerName );

            // The account title goes into both dateText and statusText.
            TextBindingAdapter.setText( this.dateText, recordAccountBModelTitle );
            TextBindingAdapter.setText( this.statusText, recordAccountBModelTitle );
            // actionText goes through BindingAdapters rather than TextBindingAdapter, unlike the
            // other texts.
            BindingAdapters.setText( this.actionText, text );
        }
    }

    /**
     * Every case reads this.fragment at click time and does nothing when it is null; every case
     * except edit also calls methods on recordAccountBModel, so the model must be non-null when
     * such a click arrives.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        switch( sourceId ) {
            case 3: {
                final RetrieveAccountBFrg fragment = this.fragment;
                boolean hasFragment = ( fragment != null );

                if( hasFragment ) {
                    // Delete asks for confirmation in a bottom sheet hosted in the fragment's own
                    // frameLayout, and the fragment receives the answer through a MultiCallback
                    // built with it.
                    final BottomSheetHelper<Object> sheet = new BottomSheetHelper<>( fragment.requireContext() );
                    final android.app.Activity l0 = fragment.requireActivity();
                    final FrameLayout bottomSheet = fragment.binding.frameLayout;
                    // The question is the delete_ques string, a space, the account title, and the
                    // realy string, with no space before the last part.
                    final String question = fragment.getString( R.string.delete_ques ) + " " + fragment.recordAccountBModel.getTitle() + fragment.getString( R.string.realy );
                    MultiCallback callback = new MultiCallback(fragment, 1);
                    sheet.showDeleteSheet(l0,bottomSheet,question,callback);
                }

                break;
            }

            case 5: {
                final RetrieveAccountBFrg fragment = this.fragment;
                boolean hasFragment = ( fragment != null );

                if( hasFragment ) {
                    ViewUtils.copyToClipboard( fragment.requireActivity(), fragment.recordAccountBModel.getDeposit() );
                    ApplicationC.showSnackbar( fragment.requireActivity(), null, fragment.getString( R.string.copied ) );
                }

                break;
            }

            case 2: {
                final RetrieveAccountBFrg fragment = this.fragment;
                boolean hasFragment = ( fragment != null );

                if( hasFragment ) {
                    Bundle bundle = new Bundle();
                    // Edit passes the whole model as a Parcelable under the key "data" and
                    // navigates from the retrieve destination to the edit destination.
                    bundle.putParcelable( "data", fragment.recordAccountBModel );
                    ViewUtils.navigate( fragment.getView(), R.id.retrieveAccountBFrg,
                            R.id.editAccountBFrg, bundle );
                }

                break;
            }

            case 1: {
                final RetrieveAccountBFrg fragment = this.fragment;
                boolean hasFragment = ( fragment != null );

                if( hasFragment ) {
                    // Share builds a block of fixed heading lines, the owner name, the account
                    // number label and the deposit number, then the IBAN label and the IBAN, with
                    // a blank line between groups, and ends with a fixed address line.
                    final StringBuilder sb = new StringBuilder();
                    sb.append( "دارنده حساب:\n" );
                    sb.append( fragment.recordAccountBModel.getOwnerName() ).append( "\n\n" );
                    sb.append( fragment.getString( R.string.txt_title_account_number ) ).append( "\n" );
                    sb.append( fragment.recordAccountBModel.getDeposit() ).append( "\n\n" );
                    sb.append( fragment.getString( R.string.txt_title_shaba ) ).append( "\n" );
                    sb.append( fragment.recordAccountBModel.getIban() ).append( "\n\n" );
                    sb.append( "https://wallet.example/" );

                    final String text = sb.toString();
                    // The text goes to the platform share action from the activity.
                    ViewUtils.shareText( fragment.requireActivity(), text );
                }

                break;
            }

            case 4: {
                final RetrieveAccountBFrg fragment = this.fragment;
                boolean hasFragment = ( fragment != null );

                if( hasFragment ) {
                    // Copy IBAN mirrors case 5: copy the value to the clipboard, then show the
                    // "copied" snackbar.
                    ViewUtils.copyToClipboard( fragment.requireActivity(), fragment.recordAccountBModel.getIban() );
                    ApplicationC.showSnackbar( fragment.requireActivity(), null, fragment.getString( R.string.copied ) );
                }

                break;
            }

        }
    }

}
