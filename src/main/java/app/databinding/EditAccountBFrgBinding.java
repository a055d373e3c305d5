/*
 * Concrete binding for an account-editing screen. It fills account fields from AccountIndexData,
 * enables three input layouts from the fragment's isEditable flag, and turns a continue-button
 * click into an account update request. The setters record which input changed in mDirtyFlags and
 * request a rebind. executeBindings then reads and clears those flags and updates only the views
 * that depend on the changed input. onClick validates the title on the fragment's binding, builds
 * the request body and hands the call to the fragment's AccountBViewModel, then observes its
 * retrieveAccountResult.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.dao.ApiService;
import app.account.RetrieveAccountSubscriber;
import app.observers.MultiResultObserver;
import callback.ClickHandler;
import app.util.InputLayoutUtils;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.StatusModel;
import ir.normevia.idpay.services.model.business.account.RetrieveAccountModel;
import ir.normevia.idpay.services.model.business.account.v2.Bank;
import ir.normevia.idpay.services.model.business.account.v2.index.AccountIndexData;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.business.account.EditAccountBFrg;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.accountBusiness.AccountBViewModel;

import java.util.HashMap;

public class EditAccountBFrgBinding extends EditAccountBinding implements ClickHandler.ClickCallback {

    /**
     * Gives the bindings-array slot, 11 to 25, for each view found by id; slots 0 to 10 are filled
     * from the views' binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Edit texts that executeBindings fills with owner name, deposit, IBAN and account title, in
     * that order.
     */
    public final TextInputEditText mboundView4;
    public final TextInputEditText mboundView6;
    public final TextInputEditText mboundView8;
    public final TextInputEditText mboundView9;

    /**
     * Created once with this binding as its ClickHandler.ClickCallback and id 1; it is attached to
     * the continue button only on a full rebind.
     */
    public final View.OnClickListener mCallback1;

    // bit 0: account data changed, bit 1: fragment changed, bit 2: full rebind
    public long mDirtyFlags = -1L;

    static {
        // The array size of 26 passed to mapBindings must stay one above the highest index used
        // here, 25.
        sViewsWithIds.put(R.id.cv_toolbar, 11);
        sViewsWithIds.put(R.id.cons_first, 12);
        sViewsWithIds.put(R.id.cons0, 13);
        sViewsWithIds.put(R.id.cons1, 14);
        sViewsWithIds.put(R.id.cons2, 15);
        sViewsWithIds.put(R.id.te_owner, 16);
        sViewsWithIds.put(R.id.txt_account_detail, 17);
        sViewsWithIds.put(R.id.cons3, 18);
        sViewsWithIds.put(R.id.loading_account, 19);
        sViewsWithIds.put(R.id.txt_price_detail, 20);
        sViewsWithIds.put(R.id.cons_second, 21);
        sViewsWithIds.put(R.id.cons4, 22);
        sViewsWithIds.put(R.id.edt_bank_title, 23);
        sViewsWithIds.put(R.id.txt_bank_title_detail, 24);
        sViewsWithIds.put(R.id.bottom_sheet, 25);
    }

    public EditAccountBFrgBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private EditAccountBFrgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the parent constructor's parameters; slot 0, the root
        // CoordinatorLayout, is not passed up.
        super(bindingComponent, root, 0, (FrameLayout) bindings[25], (CVButtonContinuation) bindings[10], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[18], (ConstraintLayout) bindings[22], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[21], (CVToolbar) bindings[11], (TextInputLayout) bindings[5], (TextInputLayout) bindings[23], (TextInputLayout) bindings[7], (TextInputLayout) bindings[3], (ImageView) bindings[2], (InputComponent) bindings[1], (LottieAnimationView) bindings[19], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[24], (TextView) bindings[20]);
        // Clears the layout tags that mapBindings used to place these views in their slots; they
        // are not needed after mapping.
        this.continueButton.setTag(null);
        this.ownerLayout.setTag(null);
        this.accountLayout.setTag(null);
        this.ibanLayout.setTag(null);
        this.imageView.setTag(null);
        this.bankInput.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView4 = (TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextInputEditText) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so the data binding library can
        // find it from the view later.
        root.setTag(R.id.dataBinding, this);
        this.mCallback1 = new ClickHandler(this, 1);
        // Replaces the initial -1 with the full-rebind bit alone, so the first pass sets every
        // view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void setAccountIndex(AccountIndexData accountIndexData) {
        this.accountIndexData = accountIndexData;
        // Setting the bit under the lock keeps it from being lost if executeBindings is reading
        // and clearing the flags at the same moment.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Reports property id 8 to callbacks registered on this binding before the rebind is
        // requested.
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void setFragment(EditAccountBFrg editFragment) {
        this.editFragment = editFragment;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(9);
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 2 alone already selects every branch in
            // executeBindings, since each mask there (5, 6 and 4) includes it.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        AccountIndexData accountIndexData = this.accountIndexData;
        EditAccountBFrg editFragment = this.editFragment;
        boolean fragmentIsEditable = false;
        String bankLogo = null;
        String bankTitle = null;
        String accountTitle = null;
        String iban = null;
        String ownerName = null;
        String deposit = null;

        // Copying and zeroing the flags in one locked step means a setter called during this pass
        // sets bits for the next pass instead of being cleared unseen.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 5 is bits 0 and 2: account data changed or full rebind. After only setFragment,
        // dirtyFlags is 2 and 2 & 5 is 0, so the account views are left as they are.
        if ((dirtyFlags & 5L) != 0) {
            Bank bank = null;

            // With null account data every string stays null, so the edit texts and bank input are
            // set from null and loadImage gets a null logo.
            if (accountIndexData != null) {
                // read accountIndexData.title
                accountTitle = accountIndexData.getTitle();
                // read accountIndexData.iban
                iban = accountIndexData.getIban();
                // read accountIndexData.bank
                bank = accountIndexData.getBank();
                // read accountIndexData.ownerName
                ownerName = accountIndexData.getOwnerName();
                // read accountIndexData.deposit
                deposit = accountIndexData.getDeposit();
            }
            // A missing bank leaves title and logo null even when the rest of the account is
            // present.
            if (bank != null) {
                // read bank.title
                bankTitle = bank.getTitle();
                // read bank.logo
                bankLogo = bank.getLogo();
            }
        }
        // Mask 6 is bits 1 and 2: fragment changed or full rebind. A null fragment leaves
        // isEditable false, so the three layouts are disabled.
        if ((dirtyFlags & 6L) != 0) {
            if (editFragment != null) {
                // read editFragment.isEditable
                fragmentIsEditable = editFragment.isEditable;
            }
        }
        // Only a full rebind attaches the listener; the same object is reused, so partial passes
        // need not touch it.
        if ((dirtyFlags & 4L) != 0) {
            this.continueButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 6L) != 0) {
            this.ownerLayout.setEnabled(fragmentIsEditable);
            this.accountLayout.setEnabled(fragmentIsEditable);
            this.ibanLayout.setEnabled(fragmentIsEditable);
        }
        if ((dirtyFlags & 5L) != 0) {
            ViewUtils.loadImage(this.imageView, bankLogo);
            this.bankInput.setInputText(bankTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ownerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, deposit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, iban);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, accountTitle);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Reads the field once so the checks and the request all use the same fragment; sourceId
        // is not checked, as this binding creates only one callback.
        EditAccountBFrg fragment = editFragment;
        boolean fragmentJavaLangObjectNull = false;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            // Starts valid; only an empty title below turns the state false.
            StatusModel model = new StatusModel();
            model.setState(true);
            // the account title must not be empty
            if (fragment.binding.legalLayout.getEditText().getText() == null || InputLayoutUtils.textLength(fragment.binding.legalLayout) < 1) {
                model.setState(false);
                fragment.binding.legalLayout.setErrorEnabled(true);
                fragment.binding.legalLayout.setError(fragment.getString(R.string.field_not_null));
            }
            if (model.isState()) {
                fragment.binding.legalLayout.setErrorEnabled(false);
                fragment.toolbar.setLoading(true);
                fragment.binding.continueButton.setLoading(true); HashMap map = new HashMap<>();
                // getText() was checked for null above, so toString reads the non-empty title.
                map.put("title", fragment.binding.legalLayout.getEditText().getText().toString());
                // String concatenation turns a null Editable into the text "null" instead of
                // throwing.
                // The binding's ibanLayout holds the owner name, ownerLayout the deposit number and
                // accountLayout the IBAN (the fields executeBindings fills with them).
                map.put("owner_name", "" + fragment.binding.ibanLayout.getEditText().getText());
                map.put("deposit", "" + fragment.binding.ownerLayout.getEditText().getText());
                // Relies on accountData and its bank being set on the fragment; the bank id is
                // sent as a string.
                map.put("bank", "" + fragment.accountData.getBank().getId());
                map.put("iban", "" + fragment.binding.accountLayout.getEditText().getText());
                // is_owner goes in as a boolean, and profile_id is sent only when the account is
                // not the user's own.
                map.put("is_owner", fragment.accountData.isOwner());
                if (!fragment.accountData.isOwner()) {
                    map.put("profile_id", fragment.accountData.getProfileId());
                }
                AccountBViewModel viewModel = fragment.accountViewModel;
                // The account id is appended to the path, so an id of 42 gives v2/accounts/42.
                String url = new StringBuilder("v2/accounts/").append(fragment.accountData.getId()).toString();
                String token = fragment.authToken;
                io.reactivex.disposables.CompositeDisposable disposables = viewModel.retrieveDisposables;
                io.reactivex.Single<retrofit2.Response<RetrieveAccountModel>> request = viewModel.repository.api.updateAccount(url, token, map);
                io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();
                // Both subscription and delivery of the result use the new-thread scheduler, so
                // the subscriber is called off the main thread.
                io.reactivex.Single<retrofit2.Response<RetrieveAccountModel>> scheduledRequest = request.subscribeOn(scheduler).observeOn(scheduler);
                RetrieveAccountSubscriber subscriber = new RetrieveAccountSubscriber(viewModel);
                scheduledRequest.subscribe(subscriber);
                // Adding the subscriber to the view model's CompositeDisposable lets the view
                // model dispose the pending request.
                disposables.add(subscriber);
                // Removing earlier observers first keeps repeated clicks from stacking several
                // observers on the same result for this view lifecycle.
                viewModel.retrieveAccountResult.removeObservers(fragment.getViewLifecycleOwner());
                viewModel.retrieveAccountResult.observe(fragment.getViewLifecycleOwner(), new MultiResultObserver(fragment, 0));
            } else {
                ApplicationC.showMessage(fragment.requireActivity(), null, model.getMsg());
            }
        }
    }
}
