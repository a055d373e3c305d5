/*
 * Concrete binding for the account-creation screen. It maps the inflated view tree into typed
 * fields, pushes values from the bound CreateAccountBFrg into four text fields and a checkbox
 * title, and copies edits back into the fragment through inverse listeners. Five clickable views
 * share one onClick switch. Pending work is tracked in mDirtyFlags: setFragment sets bit 0x4 and
 * invalidateAll sets 0x8, and executeBindings reads and clears the flags under the object lock
 * before updating views. The two included owner layouts, componentOne and componentTwo, are
 * invalidated, checked for pending work and executed together with this binding.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.StatusModel;
import ir.normevia.idpay.services.model.business.account.v2.bank.BanksModelV2;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVCheckBox;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.business.account.CreateAccountBFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import app.dialog.BottomSheetHelper;
import callback.ClickHandler;
import adapters.BindingAdapters;
import app.dao.ApiService;
import io.reactivex.disposables.CompositeDisposable;
import androidx.appcompat.content.res.AppCompatResources;
import retrofit2.Response;
import app.util.InputLayoutUtils;
import maps.MapFactory;
import app.observers.ResponseObserver2;
import io.reactivex.Single;
import io.reactivex.Scheduler;
import app.response.AccountViewModel;
import app.response.BanksCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements ClickHandler.ClickCallback, so each ClickHandler built in the constructor calls back
 * into onClick with its own numeric id.
 */
public class CreateAccountBinding extends app.databinding.CreateAccountBBinding implements ClickHandler.ClickCallback {

    /**
     * Describes a 29-slot bindings array, the same count passed to mapBindings in the public
     * constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(29);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The container at slot 9 includes the natural-owner and legal-owner layouts. Their
        // bindings land at slots 12 and 13, which the private constructor casts to the two
        // included binding types.
        sIncludes.setIncludes(9, new String[]{"layout_natural_owner", "layout_legal_owner"}, new int[]{12, 13},
                new int[]{R.layout.layout_natural_owner, R.layout.layout_legal_owner});
        // Maps each listed view id to its slot in the bindings array. These slots run from 14 to
        // 28 and fill the upper part of the 29-entry array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_toolbar, 14);
        sViewsWithIds.put(R.id.cons_input, 15);
        sViewsWithIds.put(R.id.cons_account_number, 16);
        sViewsWithIds.put(R.id.edt_name, 17);
        sViewsWithIds.put(R.id.edt_account_number, 18);
        sViewsWithIds.put(R.id.cons_sheba, 19);
        sViewsWithIds.put(R.id.txt_sheba, 20);
        sViewsWithIds.put(R.id.edt_sheba, 21);
        sViewsWithIds.put(R.id.te_owner, 22);
        sViewsWithIds.put(R.id.loading_account, 23);
        sViewsWithIds.put(R.id.cons1, 24);
        sViewsWithIds.put(R.id.edt_account, 25);
        sViewsWithIds.put(R.id.txt_price_detail, 26);
        sViewsWithIds.put(R.id.cons_check, 27);
        sViewsWithIds.put(R.id.bottom_sheet, 28);
    }

    /**
     * Text inputs at slots 3, 4, 5 and 7. Each is filled from a fragment field in executeBindings
     * and read back by the matching inverse listener.
     */
    @NonNull
    public final TextInputEditText mboundView3;
    @NonNull
    public final TextInputEditText mboundView4;
    @NonNull
    public final TextInputEditText mboundView5;
    @NonNull
    public final TextInputEditText mboundView7;
    /**
     * Built once in the constructor. The number in each field name differs from the id it carries:
     * mCallback8 carries id 1, and so on up to mCallback12 with id 5. onClick switches on that id.
     */
    @Nullable
    public final View.OnClickListener mCallback11;
    @Nullable
    public final View.OnClickListener mCallback9;
    @Nullable
    public final View.OnClickListener mCallback10;
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback12;

    /**
     * mapBindings walks the root view and fills a 29-entry array using sIncludes and
     * sViewsWithIds. The private constructor then unpacks that array by index.
     */
    public CreateAccountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private CreateAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 2. Each cast assumes the layout puts the expected view
        // type at that index; a mismatch throws ClassCastException during construction.
        super(bindingComponent, root, 2
                , (FrameLayout) bindings[28]
                , (CVButtonContinuation) bindings[11]
                , (ConstraintLayout) bindings[24]
                , (ConstraintLayout) bindings[16]
                , (ConstraintLayout) bindings[27]
                , (ConstraintLayout) bindings[15]
                , (ConstraintLayout) bindings[9]
                , (ConstraintLayout) bindings[19]
                , (CVCheckBox) bindings[8]
                , (CVToolbar) bindings[14]
                , (TextInputLayout) bindings[25]
                , (TextInputLayout) bindings[18]
                , (TextInputLayout) bindings[17]
                , (TextInputLayout) bindings[21]
                , (app.databinding.CreateAccountBinding2) bindings[13]
                , (app.databinding.CreateAccountBFragBinding) bindings[12]
                , (InputComponent) bindings[1]
                , (InputComponent) bindings[10]
                , (InputComponent) bindings[2]
                , (LottieAnimationView) bindings[23]
                , (TextView) bindings[6]
                , (TextView) bindings[22]
                , (TextView) bindings[26]
                , (TextView) bindings[20]
                );
        // Tags are cleared on each view that carries a binding expression once the bindings array
        // has been built.
        this.continueButton.setTag(null);
        this.constraintLayout5.setTag(null);
        this.acceptCheckBox.setTag(null);
        // Registers the included bindings as contained in this one, so a rebind request from
        // either child goes through this binding.
        setContainedBinding(this.componentTwo);
        setContainedBinding(this.componentOne);
        this.editNIDLayout2.setTag(null);
        this.editNameLayout.setTag(null);
        this.editNameRegLayout.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        TextInputEditText textInputEditText3 = (TextInputEditText) bindings[3];
        this.mboundView3 = textInputEditText3;
        textInputEditText3.setTag(null);
        TextInputEditText textInputEditText4 = (TextInputEditText) bindings[4];
        this.mboundView4 = textInputEditText4;
        textInputEditText4.setTag(null);
        TextInputEditText textInputEditText5 = (TextInputEditText) bindings[5];
        this.mboundView5 = textInputEditText5;
        textInputEditText5.setTag(null);
        TextInputEditText textInputEditText7 = (TextInputEditText) bindings[7];
        this.mboundView7 = textInputEditText7;
        textInputEditText7.setTag(null);
        this.textNID2.setTag(null);
        // Associates this binding with its root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback11 = new ClickHandler(this, 4);
        mCallback9 = new ClickHandler(this, 2);
        mCallback10 = new ClickHandler(this, 3);
        mCallback8 = new ClickHandler(this, 1);
        mCallback12 = new ClickHandler(this, 5);
        // Called last, so every field above is assigned before the first full rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only the full-rebind bit 0x8. Because executeBindings tests the mask 0xc, this bit
        // alone also causes the fragment fields to be re-read.
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The included layouts are invalidated along with the parent, so a full rebind refreshes
        // them too.
        componentOne.invalidateAll();
        componentTwo.invalidateAll();
        // Schedules a later executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit set, or if either included
        // binding reports pending work of its own.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (componentOne.hasPendingBindings()) {
            return true;
        }
        if (componentTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable CreateAccountBFrg Fragment) {
        // The field is written before the dirty bit is set, so the rebind that the flag triggers
        // already sees the new fragment.
        this.fragment = Fragment;
        synchronized(this) {
            // Bit 0x4 marks the fragment as changed. executeBindings then re-reads the four text
            // values and the name used in the checkbox title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags inside the lock. Bits set by another thread during this pass
        // are then kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fragmentAccountOwnerName = null;
        java.lang.String fragmentAccountName = null;
        java.lang.String fragmentIban = null;
        java.lang.String fragmentAccountNumber = null;
        java.lang.String fragmentName = null;
        java.lang.String acceptCheckBoxTitle = null;
        // Reads the fragment once into a local, so the whole pass uses one consistent reference.
        CreateAccountBFrg fragment = this.fragment;

        // The mask 0xc covers both the fragment bit 0x4 and the full-rebind bit 0x8. For example,
        // after invalidateAll the flags are 0x8, and 0x8 & 0xc = 0x8, so this block runs. With a
        // null fragment, all five strings stay null and the title is still formatted, with a null
        // name argument.
        if ((dirtyFlags & 0xcL) != 0) {
                if (fragment != null) {
                    // read fragment.accountOwnerName
                    fragmentAccountOwnerName = fragment.accountOwnerName;
                    // read fragment.accountName
                    fragmentAccountName = fragment.accountName;
                    // read fragment.iBan
                    fragmentIban = fragment.iBan;
                    // read fragment.accountNumber
                    fragmentAccountNumber = fragment.accountNumber;
                    // read fragment.name
                    fragmentName = fragment.name;
                }

                // read String.format(acceptCheckBox.getResources().getString(R.string.txt_title_check), name)
                acceptCheckBoxTitle = java.lang.String.format(acceptCheckBox.getResources().getString(R.string.txt_title_check), fragmentName);
        }
        // Listeners, the bank icon and the text watchers are wired only on a full rebind. A later
        // setFragment alone sets just 0x4 and does not attach them again.
        if ((dirtyFlags & 0x8L) != 0) {
            this.continueButton.setOnClickListener(mCallback12);
            this.editNIDLayout2.setOnClickListener(mCallback8);
            InputComponent component = this.editNIDLayout2;
            // The bank drawable is loaded through Glide into the component's icon, and the icon is
            // made visible only when the drawable resolves.
            Drawable drawable = AppCompatResources.getDrawable(component.getContext(), R.drawable.bank);
            if (drawable != null) {
                component.getImageIcon().setVisibility(View.VISIBLE);
                Glide.with(component.getImageIcon()).load(drawable).into(component.getImageIcon());
            }
            this.editNameLayout.setOnClickListener(mCallback11);
            this.editNameRegLayout.setOnClickListener(mCallback9);
            // Each field's watcher is tied to its inverse listener, so user edits flow back into
            // the matching fragment field.
            BindingAdapters.setTextWatcher(this.mboundView3, null, null, null, ownerNameListener);
            BindingAdapters.setTextWatcher(this.mboundView4, null, null, null, accountNumberListener);
            BindingAdapters.setTextWatcher(this.mboundView5, null, null, null, ibanListener);
            BindingAdapters.setTextWatcher(this.mboundView7, null, null, null, accountNameListener);
            this.textNID2.setOnClickListener(mCallback10);
        }
        // Hands the fragment to both included layouts and pushes its values into the four fields.
        // A null title leaves the checkbox text as it was.
        if ((dirtyFlags & 0xcL) != 0) {
            CVCheckBox checkBox = this.acceptCheckBox;
            if (acceptCheckBoxTitle != null) {
                checkBox.getTextView().setText(acceptCheckBoxTitle);
            }
            this.componentTwo.setFrg(fragment);
            this.componentOne.setFragment(fragment);
            BindingAdapters.setText(this.mboundView3, fragmentAccountOwnerName);
            BindingAdapters.setText(this.mboundView4, fragmentAccountNumber);
            BindingAdapters.setText(this.mboundView5, fragmentIban);
            BindingAdapters.setText(this.mboundView7, fragmentAccountName);
        }
        // The included bindings run after the parent, so they see the fragment that was just
        // handed to them.
        executeBindingsOn(componentOne);
        executeBindingsOn(componentTwo);
    }

    // callback functions
    @Override
    public final void onClick(int callbackId, View callbackArg_0) {
        // Every case checks the fragment for null first, so clicks before setFragment, or after it
        // is cleared, do nothing.
        CreateAccountBFrg fragment = this.fragment;

        switch(callbackId) {
            // Continue button. A StatusModel starts valid and each failed check marks it invalid
            // without returning, so every failing field shows its error in the same pass.
            case 5: {
                if (fragment != null) {
                    StatusModel model = new StatusModel();
                    model.setState(true);
                    if (fragment.bankName == null) {
                        model.setState(false);
                        model.setMsg(fragment.getString(R.string.bank_req));
                    }
                    // The account input must hold at least one character; an empty input gets the
                    // not-null error.
                    if (fragment.binding.edtAccount.getEditText().getText() == null || InputLayoutUtils.textLength(fragment.binding.edtAccount) < 1) {
                        model.setState(false);
                        fragment.binding.edtAccount.setErrorEnabled(true);
                        fragment.binding.edtAccount.setError(fragment.getString(R.string.field_not_null));
                    }
                    // isBusy chooses between two rule sets. When it is false, the account type
                    // decides which value is required. When it is true, both the sheba and
                    // account-number inputs must be non-empty.
                    if (!fragment.isBusy) {
                        String accountType = fragment.accountType;
                        if (accountType == null) {
                            model.setState(false);
                            model.setMsg(fragment.getString(R.string.type_account_req));
                        } else if (accountType.equals("1")) {
                            if (fragment.iban == null) {
                                model.setState(false);
                                fragment.binding.edtSheba.setErrorEnabled(true);
                                fragment.binding.edtSheba.setError(fragment.getString(R.string.iban_not_valid));
                            }
                        } else if (fragment.accountNumber == null) {
                            model.setState(false);
                            fragment.binding.edtAccountNumber.setErrorEnabled(true);
                            fragment.binding.edtAccountNumber.setError(fragment.getString(R.string.field_not_null));
                        }
                    } else {
                        if (fragment.binding.edtSheba.getEditText().getText() == null || InputLayoutUtils.textLength(fragment.binding.edtSheba) < 1) {
                            model.setState(false);
                            fragment.binding.edtSheba.setErrorEnabled(true);
                            fragment.binding.edtSheba.setError(fragment.getString(R.string.field_not_null));
                        }
                        if (fragment.binding.edtAccountNumber.getEditText().getText() == null || InputLayoutUtils.textLength(fragment.binding.edtAccountNumber) < 1) {
                            model.setState(false);
                            fragment.binding.edtAccountNumber.setErrorEnabled(true);
                            fragment.binding.edtAccountNumber.setError(fragment.getString(R.string.field_not_null));
                        }
                    }
                    // When valid and not busy, a fragment without a profile submits the account
                    // straight away with owner "0". A fragment with a profile validates the owner
                    // form first.
                    if (model.isState()) {
                        if (!fragment.isBusy) {
                            if (!fragment.hasProfile) {
                                fragment.submitAccount(fragment.userId, "0", "");
                            } else {
                                StatusModel ownerStatus = fragment.validateForm();
                                if (ownerStatus.isState()) {
                                    // Owner types other than "1" and "2" skip uploads and submit
                                    // with owner "0".
                                    if (!fragment.ownerType.equals("1") && !fragment.ownerType.equals("2")) {
                                        fragment.submitAccount(fragment.userId, "0", "");
                                    } else if (fragment.nationalCardFile != null) {
                                        if (fragment.ownerType.equals("1")) {
                                            File file = fragment.identificationFile;
                                            if (file != null) {
                                                fragment.uploadFile("IDENTIFICATION_CARD", "PROFILE", file);
                                            } else {
                                                fragment.uploadFile("NATIONAL_CARD", "PROFILE", fragment.nationalCardFile);
                                            }
                                        } else {
                                            fragment.uploadFile("LEGAL_DOCS", "PROFILE", fragment.nationalCardFile);
                                        }
                                    } else if (fragment.mainFile != null) {
                                        fragment.uploadMainFile();
                                    } else {
                                        fragment.toolbar.setLoading(true);
                                        ApplicationC.setContinuationLoading(fragment.binding.continueButton, true);
                                        fragment.submitProfile();
                                    }
                                } else if (ownerStatus.getMsg() != null) {
                                    ApplicationC.showMessage(fragment.requireActivity(), null, ownerStatus.getMsg());
                                }
                            }
                        } else {
                            // In busy mode, the current text of the name, sheba and account-number
                            // inputs is copied into the fragment just before submitting with the
                            // fragment's own owner type.
                            fragment.name = InputLayoutUtils.getText(fragment.binding.edtName);
                            fragment.iban = InputLayoutUtils.getText(fragment.binding.edtSheba);
                            fragment.accountNumber = InputLayoutUtils.getText(fragment.binding.edtAccountNumber);
                            fragment.submitAccount(fragment.userId, fragment.ownerType, "");
                        }
                    } else {
                        // Any failed check ends here with one generic message, on top of the field
                        // errors already set above.
                        ApplicationC.showMessage(fragment.requireActivity(), null,
                                fragment.getResources().getString(R.string.all_should_fill_properly));
                    }
                }
                break;
            }
            // Owner picker. It shows a sheet with two rows, natural owner "1" and legal owner "2",
            // and starts a profile load through accountViewModel using the fragment's token and an
            // empty map.
            case 4: {
                if (fragment != null) {
                    fragment.helperDialog = new BottomSheetHelper<>(fragment.requireContext() , fragment);
                    ArrayList list = new ArrayList<>();
                    list.add(new RowsSheetModel(fragment.getString(R.string.txt_natural_owner), "1",
                            CreateAccountBFrg.PickerType.OWNER, null));
                    list.add(new RowsSheetModel(fragment.getString(R.string.txt_legal_owner), "2",
                            CreateAccountBFrg.PickerType.OWNER, null));
                    fragment.helperDialog.showListSheet(fragment.requireActivity(), fragment.binding.frameLayout, list, fragment.getString(R.string.txt_title_account_owner));
                    fragment.helperDialog.setListTitle(fragment.getString(R.string.add));
                    fragment.helperDialog.showDialog();
                    HashMap<String, Object> map = new HashMap<>();
                    fragment.accountViewModel.loadProfile("v2/profile/?include=personal,statuses,last_status,contact,legal,signature_owners,property_states,personal.property_states,legal.property_states,image_national_card,image_identification_card,other_docs,legal_docs,contact.city,contact.province,contact.property_states,contact.property_states.reject_reasons,other_docs.property_states.reject_reasons,image_identification_card.property_states,image_national_card.property_states.reject_reasons,legal.property_states.reject_reasons,legal.property_states.reject_reasons",
                            fragment.authToken, map);
                }
                break;
            }
            // Account-type picker with a single row whose value "1" is the type the continue
            // handler treats as requiring fragment.iban.
            case 2: {
                if (fragment != null) {
                    fragment.helperDialog = new BottomSheetHelper<>(fragment.requireContext() , fragment);
                    ArrayList list = new ArrayList<>();
                    list.add(new RowsSheetModel(fragment.getString(R.string.txt_title_shaba), "1",
                            CreateAccountBFrg.PickerType.TYPE_ACCOUNT, null));
                    fragment.helperDialog.showListSheet(fragment.requireActivity(), fragment.binding.frameLayout, list, fragment.getString(R.string.txt_title_choose_bank));
                    fragment.helperDialog.showDialog();
                }
                break;
            }
            // Bank picker. It opens the sheet with no rows, sets the picker tag to BANK, then
            // requests up to 250 banks, page 0, sorted by name ascending; results come back
            // through banksResult.
            case 1: {
                if (fragment != null) {
                    fragment.helperDialog = new BottomSheetHelper<>(fragment.requireContext() , fragment);
                    fragment.helperDialog.showListSheet(fragment.requireActivity(), fragment.binding.frameLayout, null, fragment.getString(R.string.txt_title_choose_bank));
                    fragment.helperDialog.showDialog();
                    fragment.tag = CreateAccountBFrg.PickerType.BANK;
                    // MapFactory builds the vid filter and the name ordering; the page size and
                    // page number are added afterwards.
                    HashMap map = MapFactory.of("parameters[vid]", "2", "options[orderby][name]", "ASC");
                    map.put("page_size", "250");
                    map.put("page", "0");
                    // request the bank list on the view model and keep the subscription in its disposables
                    AccountViewModel viewModel = fragment.viewModel;
                    String authToken = fragment.authToken;
                    // The observer is added to the view model's CompositeDisposable, so the
                    // subscription is disposed whenever that container is.
                    CompositeDisposable disposables = viewModel.disposable;
                    Single<Response<BanksModelV2>> request = viewModel.repository.api.getBanks("v2/accounts/banks", authToken, map);
                    Scheduler scheduler = io.reactivex.schedulers.Schedulers.io();
                    // Both the subscription and the delivery of the result run on the io
                    // scheduler, so BanksCallback receives the response off the main thread.
                    Single<Response<BanksModelV2>> scheduledRequest = request.subscribeOn(scheduler).observeOn(scheduler);
                    BanksCallback observer = new BanksCallback(viewModel);
                    scheduledRequest.subscribe(observer);
                    disposables.add(observer);
                    // Earlier observers are removed first, so repeated taps do not stack several
                    // observers on banksResult for the same view lifecycle.
                    fragment.viewModel.banksResult.removeObservers(fragment.getViewLifecycleOwner());
                    fragment.viewModel.banksResult.observe(fragment.getViewLifecycleOwner(), new ResponseObserver2(fragment, 0));
                }
                break;
            }
            // Opens a fixed external page through ViewUtils.openUrl, using the fragment's
            // activity.
            case 3: {
                if (fragment != null) {
                    ViewUtils.openUrl(fragment.requireActivity(), "https://payments.example/banks");
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener ownerNameListener = new InverseBindingListener() {
        // Copies the owner-name input into fragment.accountOwnerName on each change. With no
        // fragment, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of fragment.accountOwnerName
            java.lang.String callbackArg0 = BindingAdapters.getText(mboundView3);
            CreateAccountBFrg fragment = CreateAccountBinding.this.fragment;
            boolean fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {
                fragment.accountOwnerName = ((java.lang.String) (callbackArg0));
            }
        }
    };
    /**
     * Writes the account-number input into fragment.accountNumber, the value the continue handler
     * requires when the account type is not "1".
     */
    public InverseBindingListener accountNumberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.accountNumber
            java.lang.String callbackArg0 = BindingAdapters.getText(mboundView4);
            CreateAccountBFrg fragment = CreateAccountBinding.this.fragment;
            boolean fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {
                fragment.accountNumber = ((java.lang.String) (callbackArg0));
            }
        }
    };
    /**
     * Writes the sheba input into fragment.iBan, the same field executeBindings reads back into
     * this input.
     */
    public InverseBindingListener ibanListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.iBan
            java.lang.String callbackArg0 = BindingAdapters.getText(mboundView5);
            CreateAccountBFrg fragment = CreateAccountBinding.this.fragment;
            boolean fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {
                fragment.iBan = ((java.lang.String) (callbackArg0));
            }
        }
    };
    /**
     * Writes the account-name input into fragment.accountName. With no fragment, the edit is
     * dropped.
     */
    public InverseBindingListener accountNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.accountName
            java.lang.String callbackArg0 = BindingAdapters.getText(mboundView7);
            CreateAccountBFrg fragment = CreateAccountBinding.this.fragment;
            boolean fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {
                fragment.accountName = ((java.lang.String) (callbackArg0));
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): fragment
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
