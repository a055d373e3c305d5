/*
 * Binds the send-ticket form: two edit texts are kept two-way in step with the fragment's title
 * and desc fields, and a click on inputComponent requests the ticket types through the fragment's
 * view model. setFragment records bit 0x1 and invalidateAll records bit 0x2 in mDirtyFlags.
 * executeBindings takes and clears these bits and writes the fragment's text into the fields on
 * either bit. Only on a full rebind does it attach the text watchers and the click listener. The
 * inverse listeners copy edits back into the fragment without setting any dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import adapters.BindingAdapters;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.dao.ApiService;
import callback.ClickHandler;
import io.reactivex.disposables.CompositeDisposable;
import ir.normevia.idpay.services.model.profile.ticket.types.Types;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.profile.ticket.SendTicketFragment;
import ir.normevia.idpay.viewmodel.TicketViewModel;
import retrofit2.Response;
import io.reactivex.Single;
import app.response.TicketTypesCallback;

public class SendTicketBinding2 extends SendTicketBinding implements ClickHandler.ClickCallback {

    /**
     * Maps the ids of views with no binding expression to slots 4 to 16; slots 0 to 3 hold the
     * root, the two edit texts and inputComponent.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ir.normevia.idpay.R.id.cv_toolbar, 4);
        sViewsWithIds.put(ir.normevia.idpay.R.id.ed_title, 5);
        sViewsWithIds.put(ir.normevia.idpay.R.id.ed_desc, 6);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_st_attachment, 7);
        sViewsWithIds.put(ir.normevia.idpay.R.id.bg_upload, 8);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_attachment, 9);
        sViewsWithIds.put(ir.normevia.idpay.R.id.rv_list, 10);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_st_attachment_privacy2, 11);
        sViewsWithIds.put(ir.normevia.idpay.R.id.btn_apply, 12);
        sViewsWithIds.put(ir.normevia.idpay.R.id.guideline_v1, 13);
        sViewsWithIds.put(ir.normevia.idpay.R.id.guideline_v2, 14);
        sViewsWithIds.put(ir.normevia.idpay.R.id.barrier_panel, 15);
        sViewsWithIds.put(ir.normevia.idpay.R.id.bottom_sheet, 16);
    }
    // listeners
    public final View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    public InverseBindingListener mEdTitletetSt = new InverseBindingListener() {
        // Runs after the title edit text changes and copies its text into fragment.title; the text
        // is dropped when no fragment is set.
        @Override
        public void onChange() {
            String title = BindingAdapters.getTextString(SendTicketBinding2.this.mboundView1);
            SendTicketFragment fragment = SendTicketBinding2.this.mFragment;
            if (fragment != null) {
                fragment.title = title;
            }
        }
    };
    /**
     * Works like the title listener but writes the description into fragment.desc. Neither
     * listener sets a dirty bit, so an edit does not start a rebind here.
     */
    public InverseBindingListener mEdDescteeSt = new InverseBindingListener() {
        @Override
        public void onChange() {
            String desc = BindingAdapters.getTextString(SendTicketBinding2.this.mboundView2);
            SendTicketFragment fragment = SendTicketBinding2.this.mFragment;
            if (fragment != null) {
                fragment.desc = desc;
            }
        }
    };
    /**
     * The bound edit texts are kept as fields because the inverse listeners and executeBindings
     * read them; they are not among the views passed to the superclass.
     */
    public final AppCompatEditText mboundView1;
    public final AppCompatEditText mboundView2;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the value with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills a 17-slot array, and the private constructor casts the slots to the
     * superclass view fields.
     */
    public SendTicketBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private SendTicketBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Barrier) bindings[15]
                , (View) bindings[8]
                , (FrameLayout) bindings[16]
                , (CVButtonContinuation) bindings[12]
                , (CVToolbar) bindings[4]
                , (TextInputLayout) bindings[5]
                , (TextInputLayout) bindings[6]
                , (Guideline) bindings[13]
                , (Guideline) bindings[14]
                , (RecyclerView) bindings[10]
                , (AppCompatButton) bindings[9]
                , (InputComponent) bindings[3]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[11]
        );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatEditText) bindings[1];
        mboundView1.setTag(null);
        this.mboundView2 = (AppCompatEditText) bindings[2];
        mboundView2.setTag(null);
        inputComponent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickHandler(this, 1);
        // Runs after mCallback3 exists, because the full rebind it schedules attaches mCallback3
        // to inputComponent.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2, which is part of both masks tested in executeBindings, so a pending
            // fragment bit is still covered.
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
    public void setFragment(@Nullable SendTicketFragment Fragment) {
        // The field is set before bit 0x1, so the next executeBindings reads the new fragment's
        // title and desc.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Ignores sourceId because mCallback3 is the only ClickHandler here; without a fragment, the
     * click does nothing.
     */
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        SendTicketFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            // load the ticket types
            TicketViewModel viewModel = fragment.viewModel;
            String token = fragment.authHeader;
            CompositeDisposable disposables = viewModel.typesDisposables;
            // A new request is built on each click, using the fragment's authHeader as the token;
            // it runs on the io scheduler and delivers its result on the Android main thread.
            Single<Response<Types>> request = viewModel.repository.api
                    .getTicketTypes("v2/support/ticket-types", token)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            TicketTypesCallback observer = new TicketTypesCallback(viewModel);
            request.subscribe(observer);
            // Adding the observer to the view model's typesDisposables lets that
            // CompositeDisposable cancel the request when it is cleared or disposed; each click
            // adds another observer.
            disposables.add(observer);
        }
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so changes made during this pass schedule
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        String fragmentTitle = null;
        SendTicketFragment fragment = mFragment;
        String fragmentDesc = null;

        // Either bit refreshes the text: a new fragment or a full rebind writes title and desc
        // into the fields, or null when no fragment is set.
        if ((dirtyFlags & 0x3L) != 0) {

            // read fragment.title
            fragmentTitle = (fragment != null) ? fragment.title : null;

            // read fragment.desc
            fragmentDesc = (fragment != null) ? fragment.desc : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setText(mboundView1, fragmentTitle);

            BindingAdapters.setText(mboundView2, fragmentDesc);
        }
        // The watchers and the click listener are attached only on a full rebind, after the
        // initial text has been written in the same pass.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.setTextWatcher(mboundView1, null, null, null, mEdTitletetSt);

            BindingAdapters.setTextWatcher(mboundView2, null, null, null, mEdDescteeSt);

            inputComponent.setOnClickListener(mCallback3);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
