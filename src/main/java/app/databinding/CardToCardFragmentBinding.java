/*
 * Binds a card-to-card transfer screen's views to a MainCardToCardFrg and dispatches its clicks.
 * The constructor pulls the views out of the inflated root into a 32-slot array. executeBindings
 * copies the fragment's numCardSource, numCardDest, desc and amount strings into four text fields,
 * and inverse listeners write user edits back to those same fragment fields. Clicks pass through
 * ClickHandler instances carrying integer codes into onClick, which calls fragment actions; code 7
 * validates the form and then either routes a saved card or starts an enrollment request. Pending
 * work is tracked in mDirtyFlags: setFragment sets bit 0x1, invalidateAll sets bit 0x2, and
 * executeBindings consumes both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import adapters.BindingAdapters;
import card.CardMainEnrollmentCallback;
import app.dao.ApiService;
import app.dao.ModelIndexDao;
import io.reactivex.disposables.CompositeDisposable;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.StatusModel;
import ir.normevia.idpay.services.model.dashboard.card.EnrollmentModel;
import ir.normevia.idpay.services.model.dashboard.card.RowCardModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.AlwaysVisibleAutoCompleteTextView;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.MainCardToCardFrg;
import ir.normevia.idpay.view.util.CardNumberWatcher;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.card.CardMainViewModel;
import callback.ClickHandler;
import retrofit2.Response;
import app.observers.ResponseObserver;
import io.reactivex.Single;
import io.reactivex.Scheduler;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Objects;

public class CardToCardFragmentBinding extends MainCardToCardBinding implements ClickHandler.ClickCallback {

    /**
     * Maps view IDs to slots 12 to 31 of the array filled by mapBindings. Slots 0 to 11 hold the
     * root and the views the constructor reads by index and whose tags it clears.
     */
    public static final android.util.SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new android.util.SparseIntArray();
        viewIdToIndex.put(R.id.scroll, 12);
        viewIdToIndex.put(R.id.cons_top, 13);
        viewIdToIndex.put(R.id.bg_content_s1, 14);
        viewIdToIndex.put(R.id.edt_card_source, 15);
        viewIdToIndex.put(R.id.im_bank_card_source, 16);
        viewIdToIndex.put(R.id.edt_card_dest, 17);
        viewIdToIndex.put(R.id.im_bank_card_dest, 18);
        viewIdToIndex.put(R.id.edt_amount, 19);
        viewIdToIndex.put(R.id.te_rial, 20);
        viewIdToIndex.put(R.id.txt_price_word, 21);
        viewIdToIndex.put(R.id.edt_desc, 22);
        viewIdToIndex.put(R.id.title_bottom, 23);
        viewIdToIndex.put(R.id.barrier_source, 24);
        viewIdToIndex.put(R.id.barrier_dest, 25);
        viewIdToIndex.put(R.id.group_scanner, 26);
        viewIdToIndex.put(R.id.te_bank_support, 27);
        viewIdToIndex.put(R.id.shadow, 28);
        viewIdToIndex.put(R.id.cv_toolbar, 29);
        viewIdToIndex.put(R.id.im_back, 30);
        viewIdToIndex.put(R.id.bottom_sheet, 31);
    }

    /**
     * Whenever the source-card field's text changes, reads it and stores it in
     * fragment.numCardSource, so the fragment field mirrors what was typed. With no fragment set,
     * the change is dropped.
     */
    public InverseBindingListener cardSourceAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = BindingAdapters.getTextString(CardToCardFragmentBinding.this.autoCompleteCard);
            MainCardToCardFrg fragment = CardToCardFragmentBinding.this.mFragment;
            if (fragment != null) {
                fragment.numCardSource = text;
            }
        }
    };
    /**
     * Same write-back for the destination field edtCardNumber into fragment.numCardDest. Nothing
     * is stored while mFragment is null.
     */
    public InverseBindingListener cardDestAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = BindingAdapters.getTextString(CardToCardFragmentBinding.this.edtCardNumber);
            MainCardToCardFrg fragment = CardToCardFragmentBinding.this.mFragment;
            if (fragment != null) {
                fragment.numCardDest = text;
            }
        }
    };
    /**
     * Write-back of the description field into fragment.desc, ignored while no fragment is set.
     */
    public InverseBindingListener descEditAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = BindingAdapters.getTextString(CardToCardFragmentBinding.this.descEdit);
            MainCardToCardFrg fragment = CardToCardFragmentBinding.this.mFragment;
            if (fragment != null) {
                fragment.desc = text;
            }
        }
    };
    /**
     * Write-back of the amount field into fragment.amount; code 7 in onClick later validates this
     * string.
     */
    public InverseBindingListener amountEditAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = BindingAdapters.getTextString(CardToCardFragmentBinding.this.amountEdit);
            MainCardToCardFrg fragment = CardToCardFragmentBinding.this.mFragment;
            if (fragment != null) {
                fragment.amount = text;
            }
        }
    };
    /**
     * Bit 0x1 means the fragment changed, and bit 0x2 means a full rebind including listeners. The
     * initial -1 has every bit set, so hasPendingBindings reports true until the first pass clears
     * it.
     */
    public long mDirtyFlags = -1L;
    public final com.google.android.material.textfield.TextInputEditText descEdit;
    public final com.google.android.material.textfield.TextInputEditText amountEdit;
    /**
     * Each listener is a ClickHandler carrying the code that onClick switches on. The name suffix
     * is not the code: mboundView1 carries code 6 and is attached to lottieFirst.
     */
    public final android.view.View.OnClickListener mboundView1;
    public final android.view.View.OnClickListener mboundView2;
    public final android.view.View.OnClickListener mboundView3;
    public final android.view.View.OnClickListener mboundView4;
    public final android.view.View.OnClickListener mboundView5;
    public final android.view.View.OnClickListener mboundView6;
    public final android.view.View.OnClickListener mboundView7;

    /**
     * mapBindings walks the root layout and fills a 32-element array, indices 0 to 31, which the
     * private constructor then casts into typed view fields.
     */
    public CardToCardFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, viewIdToIndex));
    }

    /**
     * Each array slot is cast to its view type and passed to the superclass in that class's field
     * order. Slots 9 and 10 are kept here as amountEdit and descEdit.
     */
    private CardToCardFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[8], (LottieAnimationView) bindings[4], (AlwaysVisibleAutoCompleteTextView) bindings[2], (Barrier) bindings[25], (Barrier) bindings[24], (View) bindings[14], (FrameLayout) bindings[31], (CVButtonContinuation) bindings[11], (ConstraintLayout) bindings[13], (CVToolbarV2) bindings[29], (TextInputLayout) bindings[19], (TextInputLayout) bindings[17], (TextInputLayout) bindings[15], (TextInputLayout) bindings[22], (TextInputEditText) bindings[6], (Group) bindings[26], (AppCompatImageButton) bindings[30], (AppCompatImageView) bindings[18], (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[3], (CoordinatorLayout) bindings[0], (NestedScrollView) bindings[12], (ImageView) bindings[28], (AppCompatTextView) bindings[27], (TextView) bindings[20], (TextView) bindings[23], (TextView) bindings[21]);
        // Tags on the mapped views are cleared. The root instead gets this binding under
        // R.id.dataBinding, so the binding can be looked up from the view.
        this.lottieFirst.setTag((Object) null);
        this.lottieSecond.setTag((Object) null);
        this.autoCompleteCard.setTag((Object) null);
        this.btnContinue.setTag((Object) null);
        this.edtCardNumber.setTag((Object) null);
        this.btnSettings.setTag((Object) null);
        this.inputTooltip.setTag((Object) null);
        this.btnBankSecond.setTag((Object) null);
        this.menuClear.setTag((Object) null);
        this.descEdit = (com.google.android.material.textfield.TextInputEditText) bindings[10];
        this.descEdit.setTag((Object) null);
        this.amountEdit = (com.google.android.material.textfield.TextInputEditText) bindings[9];
        this.amountEdit.setTag((Object) null);
        this.coordinator.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Code assignments: lottieFirst 6, inputTooltip 1, btnContinue 7, lottieSecond 3,
        // menuClear 2, btnSettings 4, btnBankSecond 5.
        this.mboundView1 = new ClickHandler(this, 6);
        this.mboundView2 = new ClickHandler(this, 1);
        this.mboundView3 = new ClickHandler(this, 7);
        this.mboundView4 = new ClickHandler(this, 3);
        this.mboundView5 = new ClickHandler(this, 2);
        this.mboundView6 = new ClickHandler(this, 4);
        this.mboundView7 = new ClickHandler(this, 5);
        // Requests the first rebind. At that pass 0x2 is set, so listeners are attached and text
        // is pushed even before any fragment exists.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read is locked like every write to mDirtyFlags, so it sees a value set by
        // setFragment or invalidateAll on another thread.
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
            // Assigns rather than ORs. 0x2 alone still passes the 0x3 mask in executeBindings, so
            // a full invalidate also re-pushes the text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setFragment(@Nullable MainCardToCardFrg Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags are snapshotted and cleared under the lock. Anything marked dirty while the rest
        // of the method runs therefore schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fragmentNumCardSource = null;
        java.lang.String fragmentNumCardDest = null;
        java.lang.String fragmentAmount = null;
        java.lang.String fragmentDesc = null;
        MainCardToCardFrg fragment = mFragment;

        // After setFragment alone, dirtyFlags is 0x1. 0x1 & 0x3 is nonzero, so the values are read
        // and pushed, while 0x1 & 0x2 is zero, so the listeners stay untouched. With a null
        // fragment, all four strings stay null and setText receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (fragment != null) {
                fragmentNumCardSource = fragment.numCardSource;
            }
            if (fragment != null) {
                fragmentNumCardDest = fragment.numCardDest;
            }
            if (fragment != null) {
                fragmentAmount = fragment.amount;
            }
            if (fragment != null) {
                fragmentDesc = fragment.desc;
            }
        }
        // Watchers and click listeners are installed only on a full rebind. They resolve mFragment
        // at event time, so a later setFragment does not need them reinstalled.
        if ((dirtyFlags & 0x2L) != 0) {
            this.lottieFirst.setOnClickListener(mboundView1);
            this.lottieSecond.setOnClickListener(mboundView4);
            BindingAdapters.setTextWatcher(this.autoCompleteCard, null, null, null, cardSourceAndroidTextAttrChanged);
            this.btnContinue.setOnClickListener(mboundView3);
            BindingAdapters.setTextWatcher(this.edtCardNumber, null, null, null, cardDestAndroidTextAttrChanged);
            this.btnSettings.setOnClickListener(mboundView6);
            this.inputTooltip.setOnClickListener(mboundView2);
            this.btnBankSecond.setOnClickListener(mboundView7);
            this.menuClear.setOnClickListener(mboundView5);
            BindingAdapters.setTextWatcher(this.descEdit, null, null, null, descEditAndroidTextAttrChanged);
            BindingAdapters.setTextWatcher(this.amountEdit, null, null, null, amountEditAndroidTextAttrChanged);
        }
        // Pushes the values captured above rather than re-reading the fragment. The fields show
        // the fragment's state as of the start of this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.autoCompleteCard, fragmentNumCardSource);
            BindingAdapters.setText(this.edtCardNumber, fragmentNumCardDest);
            BindingAdapters.setText(this.descEdit, fragmentDesc);
            BindingAdapters.setText(this.amountEdit, fragmentAmount);
        }
    }

    @Override
    public final void onClick(int code, View v) {
        MainCardToCardFrg fragment;
        boolean fragmentNotNull;
        switch (code) {
            // Code 1 comes from inputTooltip and calls scanCard with true. Code 4, from
            // btnSettings, calls it with false.
            case 1:
                fragment = this.mFragment;
                fragmentNotNull = fragment != null;
                if (fragmentNotNull) {
                    fragment.scanCard(v, true);
                }
                break;
            // Code 2 comes from menuClear. It empties tilExpiry's edit text and fully invalidates
            // the fragment's binding, so the next pass rewrites all four fields from the
            // fragment's values.
            case 2:
                fragment = this.mFragment;
                fragmentNotNull = fragment != null;
                if (fragmentNotNull) {
                    TextInputLayout layout = this.tilExpiry;
                    Objects.requireNonNull(fragment);
                    layout.getEditText().setText("");
                    fragment.binding.invalidateAll();
                }
                break;
            // Code 3, from lottieSecond, and code 6, from lottieFirst, only check the fragment for
            // null and take no further action.
            case 3:
                fragment = this.mFragment;
                fragmentNotNull = fragment != null;
                if (fragmentNotNull) {
                    Objects.requireNonNull(fragment);
                }
                break;
            case 4:
                fragment = this.mFragment;
                fragmentNotNull = fragment != null;
                if (fragmentNotNull) {
                    fragment.scanCard(v, false);
                }
                break;
            // Code 5 comes from btnBankSecond. It empties tilAmount's edit text and then fully
            // invalidates the fragment's binding, as code 2 does.
            case 5:
                fragment = this.mFragment;
                fragmentNotNull = fragment != null;
                if (fragmentNotNull) {
                    TextInputLayout layout = this.tilAmount;
                    Objects.requireNonNull(fragment);
                    layout.getEditText().setText("");
                    fragment.binding.invalidateAll();
                }
                break;
            case 6:
                fragment = this.mFragment;
                fragmentNotNull = fragment != null;
                if (fragmentNotNull) {
                    Objects.requireNonNull(fragment);
                }
                break;
            // Code 7 comes from btnContinue. status starts true and each failed check sets it
            // false. All three checks run, so source, destination and amount errors can all show
            // at once.
            case 7:
                fragment = this.mFragment;
                fragmentNotNull = fragment != null;
                if (fragmentNotNull) {
                    Objects.requireNonNull(fragment);
                    StatusModel status = new StatusModel();
                    status.setState(true);
                    // A missing or invalid source number puts the not_right_card error on
                    // fragment.expiryLayout.
                    if (!hasValue(fragment.numCardSource) || !CardNumberWatcher.isValid(fragment.numCardSource, false)) {
                        status.setState(false);
                        fragment.expiryLayout.setErrorEnabled(true);
                        fragment.expiryLayout.setError(fragment.getString(R.string.not_right_card));
                    }
                    // A missing or invalid destination number puts the same error on
                    // fragment.amountLayout.
                    if (!hasValue(fragment.numCardDest) || !CardNumberWatcher.isValid(fragment.numCardDest, false)) {
                        status.setState(false);
                        fragment.amountLayout.setErrorEnabled(true);
                        fragment.amountLayout.setError(fragment.getString(R.string.not_right_card));
                    }
                    // Only the exact string "0" is rejected besides an empty or null amount. Any
                    // other non-empty text passes here, and this is the only check that sets a
                    // message.
                    if (!hasValue(fragment.amount) || fragment.amount.equals("0")) {
                        status.setState(false);
                        status.setMsg(fragment.getString(R.string.req_price));
                    }
                    // With every check passed, there are three routes: a matching saved card, a
                    // freshly typed number to enroll, or an error on the source field.
                    if (status.isState()) {
                        // The source number is one of the user's saved cards
                        if (hasValue(fragment.selectedCard)
                                && fragment.numCardSource.equals(ViewUtils.formatCardNumber(fragment.selectedCard.getMaskedPan(), "-"))) {
                            RowCardModel card = fragment.selectedCard;
                            // For a TSM-supported card, a dao index above zero for "key_id" leads
                            // straight to validateDestinationCard; otherwise checkReactivation
                            // runs first. Cards whose flag is false or null skip both and validate
                            // the destination directly.
                            if (Boolean.TRUE.equals(card.getSupportedByTsm())) {
                                if (fragment.mainViewModel.serviceHolder.dao.indexOfBusiness("key_id") > 0) {
                                    fragment.validateDestinationCard(card.getCardIndex(), card.getSupportedByTsm());
                                    break;
                                }
                                fragment.checkReactivation(card.getCardIndex());
                                break;
                            }
                            fragment.validateDestinationCard(card.getCardIndex(), card.getSupportedByTsm());
                            break;
                        }
                        // A typed number that passes the check with flag true is enrolled. It is
                        // stripped of formatting and normalized, the toolbar and button show
                        // loading, and {"pan": pan} is posted with the fragment's authHeader.
                        if (hasValue(fragment.numCardSource) && CardNumberWatcher.isValid(fragment.numCardSource, true)) {
                            String pan = ViewUtils.normalizeDigits(ViewUtils.stripFormatting(fragment.numCardSource));
                            fragment.toolbar.setLoading(true);
                            fragment.binding.btnContinue.setLoading(true);
                            HashMap body = new HashMap();
                            body.put("pan", pan);
                            CardMainViewModel viewModel = fragment.mainViewModel;
                            String token = fragment.authHeader;
                            CompositeDisposable disposables = viewModel.enrollDisposables;
                            Single<Response<EnrollmentModel>> request = viewModel.appContext.api
                                    .enrollCard("v2/cards/enrollment", token, body);
                            Scheduler scheduler = io.reactivex.schedulers.Schedulers.io();
                            // Both subscription and observation use the io scheduler, so the
                            // callback runs off the main thread. The result reaches the screen
                            // only through viewModel.enrollmentResult.
                            Single<Response<EnrollmentModel>> scheduled = request.subscribeOn(scheduler).observeOn(scheduler);
                            CardMainEnrollmentCallback callback = new CardMainEnrollmentCallback(viewModel);
                            scheduled.subscribe(callback);
                            // Adding the callback to enrollDisposables lets clearing that
                            // container dispose of the pending request.
                            disposables.add(callback);
                            // The result is delivered through enrollmentData, observed with the
                            // fragment's view as lifecycle owner and a single observer per view.
                            viewModel.enrollmentResult.removeObservers(fragment.getViewLifecycleOwner());
                            viewModel.enrollmentResult.observe(fragment.getViewLifecycleOwner(), new ResponseObserver(fragment, 4));
                            break;
                        }
                        // The source matched no saved card and failed the stricter check, so the
                        // error goes on expiryLayout and no request is sent.
                        fragment.expiryLayout.setErrorEnabled(true);
                        fragment.expiryLayout.setError(fragment.getString(R.string.not_right_card));
                        break;
                    }
                    // Reached only when validation failed. Card-only failures set no message, so
                    // they show field errors without a popup message.
                    if (status.getMsg() != null && !status.getMsg().isEmpty()) {
                        ApplicationC.showMessage(fragment.requireActivity(), status.getMsg());
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * True for a non-empty string, a Boolean, Integer or Long, or a non-string object
     * with at least one non-null field other than CREATOR.
     */
    private static boolean hasValue(Object value) {
        // Examples: "" gives false, "1234" gives true, and null gives false because no fields are
        // scanned. An object counts as having a value if any field declared on its own class, not
        // inherited ones, is non-null, ignoring names containing CREATOR. Fields that cannot be
        // read are skipped.
        try {
            if (value instanceof String && !((String) value).isEmpty()
                    || value instanceof Boolean
                    || value instanceof Integer
                    || value instanceof Long) {
                return true;
            }
            boolean hasField = false;
            if (value != null) {
                for (Field field : value.getClass().getDeclaredFields()) {
                    try {
                        field.setAccessible(true);
                        if (field.get(value) != null && !field.getName().contains("CREATOR")) {
                            hasField = true;
                            break;
                        }
                    } catch (Exception e) {
                    }
                }
            }
            // An empty string may still have non-null internal fields, so the final String test
            // keeps it false.
            return hasField && !(value instanceof String);
        } catch (NullPointerException e) {
            return false;
        }
    }

}
