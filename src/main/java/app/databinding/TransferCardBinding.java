/*
 * Binds the card transfer form of TransferCardFrg. executeBindings copies the fragment's amount,
 * destination card, bank title, holder name and entered card fields into the views, and five
 * inverse listeners copy user edits back into the fragment's month, year, sourcePan, cvv2 and pin
 * fields. Two ClickHandler instances route taps to onClick: id 1 from the root layout requests a
 * one-time password, and id 2 from the submit button validates the fields and starts a transfer.
 * pendingFlags ties these together: setFrg marks bit 1, invalidateAll marks bit 2, and
 * executeBindings consumes both, attaching listeners only when bit 2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.services.model.StatusModel;
import ir.normevia.idpay.services.model.dashboard.TitleModel;
import ir.normevia.idpay.services.model.dashboard.card.BaseStatusCard;
import ir.normevia.idpay.services.model.dashboard.card.IdentifyCardModel;
import ir.normevia.idpay.services.model.entity.CardKeyIdEnt;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.TransferCardFrg;
import ir.normevia.idpay.view.util.Optional2;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.card.CardTransferViewModel;

import adapters.BindingAdapters;
import callback.ClickHandler;
import app.dao.ApiService;
import app.dao.ModelIndexDao;
import adapters.TextBindingAdapter;
import app.listeners.RequestObserver;
import retrofit2.Response;
import observers.TransferObserver;
import io.reactivex.Single;
import app.response.Event;
import card.CardTransferStatusCallback;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Objects;

public class TransferCardBinding extends TransferCardFrgBinding implements ClickHandler.ClickCallback {
    /**
     * Views without binding expressions, stored at indices 14 to 30 of the 31-slot mapBindings
     * array; indices 0 to 13 hold the root and the bound views cast in the constructor.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Each of the five inverse listeners reads its input's text and writes it to the matching
     * cardFrg field, doing nothing while no fragment is set.
     */
    public InverseBindingListener cvv2Listener;
    public InverseBindingListener monthListener;
    /**
     * Bit 1 means the fragment changed (setFrg) and bit 2 means a full rebind (invalidateAll);
     * read and written under this object's lock.
     */
    public long pendingFlags;
    public InverseBindingListener pinListener;
    public InverseBindingListener sourcePanListener;
    public InverseBindingListener yearListener;
    /**
     * The five inputs come from bound positions 10, 12, 5, 6 and 7 of the mapped array, in the
     * order declared here.
     */
    public final TextInputEditText monthInput;
    public final TextInputEditText yearInput;
    public final TextInputEditText sourcePanInput;
    public final TextInputEditText cvv2Input;
    public final TextInputEditText pinInput;
    /**
     * Both click listeners are ClickHandler instances that call onClick with their id: 1 for this
     * one, 2 for submitClickListener.
     */
    public final View.OnClickListener otpClickListener;
    public final View.OnClickListener submitClickListener;

    static {
        viewIdToIndex.put(ir.normevia.idpay.R.id.cv_toolbar, 14);
        viewIdToIndex.put(ir.normevia.idpay.R.id.scroll, 15);
        viewIdToIndex.put(ir.normevia.idpay.R.id.cons_blue, 16);
        viewIdToIndex.put(ir.normevia.idpay.R.id.im_bank_card_dest, 17);
        viewIdToIndex.put(ir.normevia.idpay.R.id.te_rial, 18);
        viewIdToIndex.put(ir.normevia.idpay.R.id.bg_content_s1, 19);
        viewIdToIndex.put(ir.normevia.idpay.R.id.space_panel, 20);
        viewIdToIndex.put(ir.normevia.idpay.R.id.ch_save_card, 21);
        viewIdToIndex.put(ir.normevia.idpay.R.id.edt_card_source, 22);
        viewIdToIndex.put(ir.normevia.idpay.R.id.im_bank_card_source, 23);
        viewIdToIndex.put(ir.normevia.idpay.R.id.edt_card_cvv2, 24);
        viewIdToIndex.put(ir.normevia.idpay.R.id.edt_card_pin, 25);
        viewIdToIndex.put(ir.normevia.idpay.R.id.title_pin, 26);
        viewIdToIndex.put(ir.normevia.idpay.R.id.timer_pin, 27);
        viewIdToIndex.put(ir.normevia.idpay.R.id.lottie_pin, 28);
        viewIdToIndex.put(ir.normevia.idpay.R.id.group_exp, 29);
        viewIdToIndex.put(ir.normevia.idpay.R.id.shadow, 30);
    }

    public TransferCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, viewIdToIndex));
    }

    private TransferCardBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (View) objects[19], (CVButtonContinuation) objects[13], (ConstraintLayout) objects[8], (CheckBox) objects[21], (ConstraintLayout) objects[16], (CVToolbarV2) objects[14], (TextInputLayout) objects[24], (TextInputLayout) objects[9], (TextInputLayout) objects[25], (TextInputLayout) objects[22], (TextInputLayout) objects[11], (Group) objects[29], (AppCompatImageView) objects[17], (AppCompatImageView) objects[23], (LottieAnimationView) objects[28], (NestedScrollView) objects[15], (ImageView) objects[30], (View) objects[20], (TextView) objects[4], (TextView) objects[3], (TextView) objects[1], (TextView) objects[2], (TextView) objects[18], (TextView) objects[27], (TextView) objects[26]);
        this.monthListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String month = BindingAdapters.getText(TransferCardBinding.this.monthInput);
                TransferCardFrg cardFrgVar = TransferCardBinding.this.cardFrg;
                if (cardFrgVar != null) {
                    cardFrgVar.month = month;
                }
            }
        };
        this.yearListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String year = BindingAdapters.getText(TransferCardBinding.this.yearInput);
                TransferCardFrg cardFrgVar = TransferCardBinding.this.cardFrg;
                if (cardFrgVar != null) {
                    cardFrgVar.year = year;
                }
            }
        };
        this.sourcePanListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String sourcePan = BindingAdapters.getText(TransferCardBinding.this.sourcePanInput);
                TransferCardFrg cardFrgVar = TransferCardBinding.this.cardFrg;
                if (cardFrgVar != null) {
                    cardFrgVar.sourcePan = sourcePan;
                }
            }
        };
        this.cvv2Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String cvv2 = BindingAdapters.getText(TransferCardBinding.this.cvv2Input);
                TransferCardFrg cardFrgVar = TransferCardBinding.this.cardFrg;
                if (cardFrgVar != null) {
                    cardFrgVar.cvv2 = cvv2;
                }
            }
        };
        this.pinListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String pin = BindingAdapters.getText(TransferCardBinding.this.pinInput);
                TransferCardFrg cardFrgVar = TransferCardBinding.this.cardFrg;
                if (cardFrgVar != null) {
                    cardFrgVar.pin = pin;
                }
            }
        };
        // Overwritten with 2 by invalidateAll at the end of this constructor.
        this.pendingFlags = -1;
        this.submitButton.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        this.expiryLayout.setTag((Object) null);
        this.amountLayout.setTag((Object) null);
        ((ConstraintLayout) objects[0]).setTag((Object) null);
        this.monthInput = (TextInputEditText) objects[10];
        this.monthInput.setTag((Object) null);
        this.yearInput = (TextInputEditText) objects[12];
        this.yearInput.setTag((Object) null);
        this.sourcePanInput = (TextInputEditText) objects[5];
        this.sourcePanInput.setTag((Object) null);
        this.cvv2Input = (TextInputEditText) objects[6];
        this.cvv2Input.setTag((Object) null);
        this.pinInput = (TextInputEditText) objects[7];
        this.pinInput.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.hintText.setTag((Object) null);
        this.labelText.setTag((Object) null);
        // Stores this binding on the root view under the dataBinding tag.
        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        // Created after the inverse listeners; executeBindings attaches these to the root layout
        // and the submit button.
        this.otpClickListener = new ClickHandler(this, 1);
        this.submitClickListener = new ClickHandler(this, 2);
        // Marks a full rebind, so the first executeBindings both attaches listeners and fills the
        // views.
        invalidateAll();
    }

    @Override
    public void setFrg(TransferCardFrg frg) {
        // Stored before marking bit 1, so the rebind that follows reads the new fragment; bit 1
        // refreshes view values without reattaching listeners.
        this.cardFrg = frg;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    // Non-empty strings, booleans and numbers count as filled; other objects need a non-null field.
    private static boolean isFilled(Object value) {
        // For "" the first test fails and the reflective scan may find a non-null internal field
        // of String, but the final instanceof check still returns false; a Long such as 0L returns
        // true at once.
        try {
            if (value instanceof String && !((String) value).isEmpty()
                    || value instanceof Boolean
                    || value instanceof Integer
                    || value instanceof Long) {
                return true;
            }
            if (value == null) {
                return false;
            }
            boolean hasField = false;
            // Any declared field with a non-null value, except ones whose name contains CREATOR,
            // makes the object count as filled; fields that cannot be read are skipped by the
            // empty catch.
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
            return hasField && !(value instanceof String);
        } catch (NullPointerException e) {
            return false;
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Id 1 comes from otpClickListener on the root layout and id 2 from submitClickListener on
        // the submit button; any other id returns with no effect.
        TransferCardFrg cardFrgVar = this.cardFrg;
        if (sourceId != 1) {
            if (sourceId != 2) {
                return;
            }
            if (this.cardFrg != null) {
                if (cardFrgVar != null) {
                    Objects.requireNonNull(cardFrgVar);
                    // The state starts true and each missing field clears it, so every missing
                    // field gets its own error in one pass instead of stopping at the first.
                    StatusModel model = new StatusModel();
                    model.setState(true);
                    if (!isFilled(cardFrgVar.cvv2)) {
                        model.setState(false);
                        cardFrgVar.cvv2Layout.setErrorEnabled(true);
                        cardFrgVar.cvv2Layout.setError(cardFrgVar.getString(ir.normevia.idpay.R.string.cont_emty_cvv2));
                    }
                    if (!isFilled(cardFrgVar.pin)) {
                        model.setState(false);
                        cardFrgVar.monthLayout.setErrorEnabled(true);
                        cardFrgVar.monthLayout.setError(cardFrgVar.getString(ir.normevia.idpay.R.string.cont_emty_pin));
                    }
                    // Month and year are checked only when supportedByTsm is false, matching
                    // executeBindings, which enables the expiry and amount layouts only in that
                    // case.
                    if (!cardFrgVar.supportedByTsm) {
                        if (!isFilled(cardFrgVar.month)) {
                            model.setState(false);
                            cardFrgVar.yearLayout.setErrorEnabled(true);
                            cardFrgVar.yearLayout.setError(cardFrgVar.getString(ir.normevia.idpay.R.string.cont_emty_month));
                        }
                        if (!isFilled(cardFrgVar.year)) {
                            model.setState(false);
                            cardFrgVar.pinLayout.setErrorEnabled(true);
                            cardFrgVar.pinLayout.setError(cardFrgVar.getString(ir.normevia.idpay.R.string.cont_emty_year));
                        }
                    }
                    // On failure a dialog appears only when the model carries a non-empty message;
                    // otherwise only the field errors are shown.
                    if (!model.isState()) {
                        if (model.getMsg() != null && !model.getMsg().isEmpty()) {
                            ApplicationC.showMessageDialog(cardFrgVar.requireActivity(), model.getMsg());
                        }
                    } else if (cardFrgVar.identify != null) {
                        // Both transfer paths send the reference number from the identify result
                        // and whether the destination card should be saved.
                        HashMap map = new HashMap();
                        map.put("reference_number", cardFrgVar.identify.getReferenceNumber());
                        map.put("save_destination", Boolean.valueOf(cardFrgVar.binding.saveCheck.isChecked()));
                        if (cardFrgVar.supportedByTsm) {
                            CardTransferViewModel cardTransferViewModel = cardFrgVar.viewModel;
                            int code = 1;
                            // A stored key id row under key_id gives code 1; when none exists, an
                            // empty CardKeyIdEnt is sent with code 404, and TransferObserver
                            // receives either inside an Event.
                            CardKeyIdEnt cardKeyIdEnt = cardTransferViewModel.serviceHolder.dao.getCardKeyId("key_id");
                            if (cardKeyIdEnt == null) {
                                cardKeyIdEnt = new CardKeyIdEnt();
                                code = 404;
                            }
                            // Old observers are removed before the value is set, so only the new
                            // TransferObserver, which carries this map, handles the event;
                            // LiveData hands it the current value once the activity is at least
                            // started.
                            cardTransferViewModel.keyIdResult.removeObservers(cardFrgVar.requireActivity());
                            cardTransferViewModel.keyIdResult.setValue(new Event<>(Integer.valueOf(code), "", cardKeyIdEnt));
                            cardTransferViewModel.keyIdResult.observe(cardFrgVar.requireActivity(), new TransferObserver(cardFrgVar, map, 1));
                            return;
                        }
                        // The expiry is year followed by month, so year "03" and month "07" give
                        // "0307".
                        map.put("source_expiration", cardFrgVar.year + cardFrgVar.month);
                        map.put("pin", cardFrgVar.pin);
                        map.put("cvv2", cardFrgVar.cvv2);
                        // When supportedByTsm is false, pin and cvv2 go straight into the map
                        // passed to transfer, with no key id lookup.
                        cardFrgVar.transfer(map);
                    }
                } else {
                    return;
                }
            } else {
                return;
            }
        } else if (this.cardFrg != null) {
            // The OTP request needs the identify result's reference number; without it, only the
            // focus and keyboard steps below run.
            if ((cardFrgVar.identify != null)) {
                // The root layout is disabled while loading, and a disabled view receives no
                // clicks, so another tap cannot start a second request.
                cardFrgVar.toolbar.setLoading(true);
                cardFrgVar.binding.rootLayout.setEnabled(false);
                cardFrgVar.binding.loadingAnimation.setVisibility(View.VISIBLE);
                cardFrgVar.binding.noteText.setVisibility(View.GONE);
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("reference_number", cardFrgVar.identify.getReferenceNumber());
                CardTransferViewModel cardTransferViewModel2 = cardFrgVar.viewModel;
                // Both the subscription and the delivery of the result run on io.reactivex.schedulers.Schedulers.newThread().
                Single<Response<BaseStatusCard>> request = cardTransferViewModel2.appContext.api.updateCardStatus("v2/cards/otp", cardFrgVar.bearerToken, hashMap).subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).observeOn(io.reactivex.schedulers.Schedulers.newThread());
                CardTransferStatusCallback callback = new CardTransferStatusCallback(cardTransferViewModel2);
                request.subscribe(callback);
                cardTransferViewModel2.statusDisposables.add(callback);
                // Replaces any earlier statusResult observer with a RequestObserver tagged 4, so
                // repeated taps do not stack observers.
                cardTransferViewModel2.statusResult.removeObservers(cardFrgVar.requireActivity());
                cardTransferViewModel2.statusResult.observe(cardFrgVar.requireActivity(), new RequestObserver(cardFrgVar, 4));
            }
            // Runs whether or not a request was sent: focus moves to the name field's edit text
            // and the soft keyboard opens for it.
            cardFrgVar.binding.nameLayout.getEditText().requestFocus();
            ViewUtils.showKeyboard(cardFrgVar.requireContext(), cardFrgVar.binding.nameLayout.getEditText());
        } else {
            return;
        }
    }

    @Override
    public void executeBindings() {
        long pendingFlags2;
        synchronized (this) {
            // Snapshot and clear under the lock, so a mark set while binding schedules another
            // pass.
            pendingFlags2 = this.pendingFlags;
            this.pendingFlags = 0;
        }
        TransferCardFrg cardFrgVar = this.cardFrg;
        boolean supportedByTsm = false;
        boolean state = false;
        String year;
        String sourcePan;
        String cvv2;
        String month;
        String pin;
        String amount;
        String cardHolderName;
        String cardFormat;
        String bankDes;
        // Either dirty bit (1 from setFrg, 2 from invalidateAll) reloads every displayed value
        // from the fragment; with no fragment set, all of them stay null.
        if ((pendingFlags2 & 3) != 0) {
            IdentifyCardModel cardModel;
            String destinationPan;
            if (cardFrgVar != null) {
                month = cardFrgVar.month;
                cardModel = cardFrgVar.identify;
                pin = cardFrgVar.pin;
                destinationPan = cardFrgVar.destinationPan;
                amount = cardFrgVar.amount;
                supportedByTsm = cardFrgVar.supportedByTsm;
                year = cardFrgVar.year;
                sourcePan = cardFrgVar.sourcePan;
                cvv2 = cardFrgVar.cvv2;
            } else {
                cvv2 = null;
                month = null;
                cardModel = null;
                pin = null;
                destinationPan = null;
                amount = null;
                year = null;
                sourcePan = null;
            }
            TitleModel title;
            if (cardModel != null) {
                cardHolderName = cardModel.getCardHolderName();
                title = cardModel.getDestinationBank();
            } else {
                title = null;
                cardHolderName = null;
            }
            String card;
            if (destinationPan != null) {
                // Dashes are stripped here and spaces below, so "12-34 56" becomes "123456" before
                // formatCardNumber regroups it with a spaced dash separator.
                card = destinationPan.replace("-", "");
            } else {
                card = null;
            }
            // The expiry and amount layouts are editable only when supportedByTsm is false.
            state = !supportedByTsm;
            if (cardHolderName != null) {
                // Each pair of spaces becomes one in a single pass: "A  B" becomes "A B", while a
                // run of four spaces shrinks to two.
                cardHolderName = cardHolderName.replace("  ", " ");
            }
            Optional2 bankTitle = title != null ? title.getTitle() : null;
            if (card != null) {
                card = card.replace(" ", "");
            }
            // An absent Optional2 title gives an empty bank name, so bankDes becomes the bank
            // string followed by a single space.
            String value = bankTitle != null ? (String) (bankTitle.isPresent() ? bankTitle.value : "") : null;
            cardFormat = ViewUtils.formatCardNumber(card, "   -   ");
            bankDes = this.hintText.getResources().getString(ir.normevia.idpay.R.string.bank) + " " + value;
        } else {
            cvv2 = null;
            bankDes = null;
            cardFormat = null;
            cardHolderName = null;
            month = null;
            pin = null;
            amount = null;
            year = null;
            sourcePan = null;
        }
        // Listeners are attached only on the first bind after invalidateAll.
        if ((pendingFlags2 & 2) != 0) {
            this.submitButton.setOnClickListener(this.submitClickListener);
            this.rootLayout.setOnClickListener(this.otpClickListener);
            BindingAdapters.setTextWatcher(this.monthInput, null, null, null, this.monthListener);
            BindingAdapters.setTextWatcher(this.yearInput, null, null, null, this.yearListener);
            BindingAdapters.setTextWatcher(this.sourcePanInput, null, null, null, this.sourcePanListener);
            BindingAdapters.setTextWatcher(this.cvv2Input, null, null, null, this.cvv2Listener);
            BindingAdapters.setTextWatcher(this.pinInput, null, null, null, this.pinListener);
        }
        // Pushes fragment values into the inputs; the inverse listeners attached above copy later
        // edits back into the same fragment fields.
        if ((pendingFlags2 & 3) != 0) {
            this.expiryLayout.setEnabled(state);
            this.amountLayout.setEnabled(state);
            BindingAdapters.setText(this.monthInput, month);
            BindingAdapters.setText(this.yearInput, year);
            BindingAdapters.setText(this.sourcePanInput, sourcePan);
            BindingAdapters.setText(this.cvv2Input, cvv2);
            BindingAdapters.setText(this.pinInput, pin);
            // The raw amount string is formatted by formatPrice before display.
            this.titleText.setText(ViewUtils.formatPrice(amount));
            TextBindingAdapter.bindCardNumber(this.subtitleText, cardFormat);
            TextBindingAdapter.bindText(this.hintText, bankDes);
            TextBindingAdapter.bindText(this.labelText, cardHolderName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is still waiting for executeBindings.
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than OR-ing, which drops a pending bit 1; nothing is lost, because
            // bit 2 triggers every update bit 1 does, plus the listener setup.
            this.pendingFlags = 2;
        }
        requestRebind();
    }
}
