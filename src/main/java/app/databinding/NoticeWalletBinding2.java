/*
 * Binds the wallet notification settings form. It maps 25 views, keeps the title input synced into
 * NoticeWalletFrg.title, and routes eleven click sources through one onClick switch keyed by
 * ClickHandler id. Ids 1–10 belong to five icons and their labels, and all of them end in the
 * fragment's onRadioClick. Id 11 is the continue button, which either creates a wallet or updates
 * an existing one. setFragment and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings consumes those bits under the same lock, attaching listeners on a full rebind
 * and pushing the title whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import adapters.BindingAdapters;
import app.dao.ApiService;
import callback.ClickHandler;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.business.wallet.NoticeWalletFrg;
import ir.normevia.idpay.viewmodel.walletRial.WalletRViewModel;
import app.observers.FragmentResultHandler;
import app.observers.ResultDispatcher;
import pf.WalletMessageSubscriber;

import java.util.HashMap;

public class NoticeWalletBinding2 extends NoticeWalletBinding implements ClickHandler.ClickCallback {

    /**
     * Maps view ids to array slots 13–24, while the constructor reads slots 0–24. No layouts are
     * included, so mapBindings gets null for includes.
     */
    public static final SparseIntArray viewsWithIds;

    /**
     * Runs after each edit of the title input, which is the TextInputEditText held in
     * _internalCallbackAfterTextChangedTitle, and copies its text into fragment.title. Without a
     * fragment the edit is not recorded.
     */
    public InverseBindingListener _internalCallbackAfterTextChangedTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = BindingAdapters.getTextString(NoticeWalletBinding2.this._internalCallbackAfterTextChangedTitle);
            NoticeWalletFrg fragment = NoticeWalletBinding2.this.fragment;
            if (fragment != null) {
                fragment.title = text;
            }
        }
    };
    /**
     * Bit 2 means a full rebind of listeners and title. Bit 1 means the fragment changed, so only
     * the title is pushed. Guarded by synchronized(this).
     */
    public long mDirtyFlags;
    public final TextInputEditText _internalCallbackAfterTextChangedTitle;
    public final AppCompatTextView textOne;
    public final AppCompatTextView textTwo;
    public final AppCompatTextView textThree;
    public final AppCompatTextView textFour;
    /**
     * Each ClickHandler forwards to onClick with its own id. Which view carries which id is fixed
     * in executeBindings.
     */
    public final View.OnClickListener clickCallbackSeven;
    public final View.OnClickListener clickCallbackFive;
    public final View.OnClickListener clickCallbackThree;
    public final View.OnClickListener clickCallbackOne;
    public final View.OnClickListener clickCallbackEleven;
    public final View.OnClickListener clickCallbackNine;
    public final View.OnClickListener clickCallbackEight;
    public final View.OnClickListener clickCallbackSix;
    public final View.OnClickListener clickCallbackFour;
    public final View.OnClickListener clickCallbackTwo;
    public final View.OnClickListener clickCallbackTen;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ir.normevia.idpay.R.id.cv_toobar, 13);
        viewsWithIds.put(ir.normevia.idpay.R.id.ed_title, 14);
        viewsWithIds.put(ir.normevia.idpay.R.id.ed_phone, 15);
        viewsWithIds.put(ir.normevia.idpay.R.id.edt_phone, 16);
        viewsWithIds.put(ir.normevia.idpay.R.id.ed_mail, 17);
        viewsWithIds.put(ir.normevia.idpay.R.id.st_web, 18);
        viewsWithIds.put(ir.normevia.idpay.R.id.ed_web_hook, 19);
        viewsWithIds.put(ir.normevia.idpay.R.id.link_telegram, 20);
        viewsWithIds.put(ir.normevia.idpay.R.id.loading, 21);
        viewsWithIds.put(ir.normevia.idpay.R.id.guideline_v2, 22);
        viewsWithIds.put(ir.normevia.idpay.R.id.guideline_v1, 23);
        viewsWithIds.put(ir.normevia.idpay.R.id.group_sms, 24);
    }

    public NoticeWalletBinding2(DataBindingComponent component, View root) {
        // 25 slots are mapped, and the private constructor casts each into typed fields of the
        // superclass or this class.
        this(component, root, ViewDataBinding.mapBindings(component, root, 25, null, viewsWithIds));
    }

    private NoticeWalletBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0,
                (CVButtonContinuation) bindings[12],
                (CVToolbar) bindings[13],
                (TextInputLayout) bindings[17],
                (TextInputLayout) bindings[15],
                (TextInputLayout) bindings[14],
                (TextInputLayout) bindings[19],
                (TextInputEditText) bindings[16],
                (Group) bindings[24],
                (Guideline) bindings[23],
                (Guideline) bindings[22],
                (AppCompatTextView) bindings[20],
                (LottieAnimationView) bindings[21],
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[10],
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[8],
                (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[3]);
        // The -1 placeholder is overwritten by invalidateAll at the end of the constructor.
        mDirtyFlags = -1L;
        continueButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        _internalCallbackAfterTextChangedTitle = (TextInputEditText) bindings[1];
        _internalCallbackAfterTextChangedTitle.setTag(null);

        textOne = (AppCompatTextView) bindings[11];
        textOne.setTag(null);
        textTwo = (AppCompatTextView) bindings[5];
        textTwo.setTag(null);
        textThree = (AppCompatTextView) bindings[7];
        textThree.setTag(null);
        textFour = (AppCompatTextView) bindings[9];
        textFour.setTag(null);
        iconOne.setTag(null);
        iconTwo.setTag(null);
        iconThree.setTag(null);
        iconFour.setTag(null);
        iconFive.setTag(null);
        footerText.setTag(null);

        // Stores this binding on the root view under the dataBinding id, so it can be looked up
        // from the view.
        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);

        clickCallbackSeven = new ClickHandler(this, 7);
        clickCallbackFive = new ClickHandler(this, 5);
        clickCallbackThree = new ClickHandler(this, 3);
        clickCallbackOne = new ClickHandler(this, 1);
        clickCallbackEleven = new ClickHandler(this, 11);
        clickCallbackNine = new ClickHandler(this, 9);
        clickCallbackEight = new ClickHandler(this, 8);
        clickCallbackSix = new ClickHandler(this, 6);
        clickCallbackFour = new ClickHandler(this, 4);
        clickCallbackTwo = new ClickHandler(this, 2);
        clickCallbackTen = new ClickHandler(this, 10);
        // Sets bit 2 so the first pass wires all eleven listeners and the title watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no includes, pending work is only this binding's own flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setFragment(NoticeWalletFrg fragment) {
        // The fragment is stored before the flag is set, so the next rebind reads the new
        // reference.
        this.fragment = fragment;

        synchronized (this) {
            // Bit 1 alone re-pushes the title and leaves the listeners as they are.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void onClick(int id, View view) {
        NoticeWalletFrg fragment = this.fragment;

        // Odd ids come from the five icons and pass the clicked view. Even ids 2–10 come from the
        // labels and substitute the paired icon, so the fragment receives the same view whether a
        // label or its icon is tapped. For example, textTwo carries id 4, so tapping it calls
        // onRadioClick(iconOne, null), exactly as tapping iconOne (id 3) does.
        switch (id) {
            case 1:
                if (fragment != null) {
                    fragment.onRadioClick(view, null);
                }
                break;
            case 2:
                if (fragment != null) {
                    fragment.onRadioClick(iconTwo, null);
                }
                break;
            case 3:
                if (fragment != null) {
                    fragment.onRadioClick(view, null);
                }
                break;
            case 4:
                if (fragment != null) {
                    fragment.onRadioClick(iconOne, null);
                }
                break;
            case 5:
                if (fragment != null) {
                    fragment.onRadioClick(view, null);
                }
                break;
            case 6:
                if (fragment != null) {
                    fragment.onRadioClick(iconFour, null);
                }
                break;
            case 7:
                if (fragment != null) {
                    fragment.onRadioClick(view, null);
                }
                break;
            case 8:
                if (fragment != null) {
                    fragment.onRadioClick(iconFive, null);
                }
                break;
            case 9:
                if (fragment != null) {
                    fragment.onRadioClick(view, null);
                }
                break;
            case 10:
                if (fragment != null) {
                    fragment.onRadioClick(iconThree, null);
                }
                break;
            // Continue button. A null from buildNotificationParams stops the request. The method
            // is called once to test and again to get the map, so the map sent is a second, fresh
            // build.
            case 11:
                if (fragment != null) {
                    // isCreate picks creation through the view model's LiveData, observed with
                    // ResultDispatcher. Otherwise the existing wallet is updated.
                    if (fragment.isCreate) {
                        if (fragment.buildNotificationParams() != null) {
                            HashMap<String, Object> map = fragment.buildNotificationParams();
                            // The button's loading state is switched on before the request is
                            // issued.
                            ApplicationC.setContinuationLoading(fragment.submitButton, true);
                            fragment.walletViewModel
                                    .createAccount("v3/wallets", fragment.authHeader, map)
                                    .observe(fragment.getViewLifecycleOwner(), new ResultDispatcher(fragment, 1));
                        }
                    } else if (fragment.buildNotificationParams() != null) {
                        String walletId = fragment.walletId;
                        HashMap<String, Object> params = fragment.buildNotificationParams();
                        ApplicationC.setContinuationLoading(fragment.submitButton, true);

                        WalletRViewModel viewModel = fragment.walletViewModel;
                        // The wallet id is appended to the base path; for example, walletId "42"
                        // gives "v3/wallets/42".
                        String path = "v3/wallets/" + walletId;
                        String auth = fragment.authHeader;

                        io.reactivex.disposables.CompositeDisposable disposables = viewModel.settingsDisposable;
                        io.reactivex.Single<retrofit2.Response<Object>> request = viewModel.repository.api.updateResource(path, auth, params);
                        io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();
                        // Both subscription and result delivery use a new-thread scheduler, so
                        // WalletMessageSubscriber receives the response off the main thread.
                        io.reactivex.Single<retrofit2.Response<Object>> scheduledRequest = request.subscribeOn(scheduler).observeOn(scheduler);
                        WalletMessageSubscriber subscriber = new WalletMessageSubscriber(viewModel);
                        scheduledRequest.subscribe(subscriber);
                        // Adding the subscriber to settingsDisposable lets it be disposed together
                        // with the view model's other settings subscriptions.
                        disposables.add(subscriber);
                        // Removing this lifecycle owner's earlier observers first keeps repeated
                        // taps from stacking FragmentResultHandler instances on deleteResult. Only
                        // one handler from this owner remains.
                        viewModel.deleteResult.removeObservers(fragment.getViewLifecycleOwner());
                        viewModel.deleteResult.observe(
                                fragment.getViewLifecycleOwner(),
                                new FragmentResultHandler(fragment, 2)
                        );
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String title;
        NoticeWalletFrg fragment;

        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes that arrive mid-bind trigger
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        fragment = this.fragment;
        // Mask 3 covers both bits. For example, flags 1 after setFragment reads the title but,
        // since 1&2=0, skips re-wiring the listeners.
        if ((dirtyFlags & 3L) != 0 && fragment != null) {
            title = fragment.title;
        } else {
            title = null;
        }

        if ((dirtyFlags & 2L) != 0) {
            // Listener wiring happens only on a full rebind. The label-to-id pairing set here is
            // what onClick's even cases depend on.
            continueButton.setOnClickListener(clickCallbackEleven);
            BindingAdapters.setTextWatcher(_internalCallbackAfterTextChangedTitle,
                    null, null, null,
                    _internalCallbackAfterTextChangedTitleandroidTextAttrChanged);
            textOne.setOnClickListener(clickCallbackTen);
            textTwo.setOnClickListener(clickCallbackFour);
            textThree.setOnClickListener(clickCallbackSix);
            textFour.setOnClickListener(clickCallbackEight);
            iconOne.setOnClickListener(clickCallbackThree);
            iconTwo.setOnClickListener(clickCallbackOne);
            iconThree.setOnClickListener(clickCallbackNine);
            iconFour.setOnClickListener(clickCallbackFive);
            iconFive.setOnClickListener(clickCallbackSeven);
            footerText.setOnClickListener(clickCallbackTwo);
        }

        if ((dirtyFlags & 3L) != 0) {
            // Writes the fragment's title into the input whenever either bit is set; with no
            // fragment, the value passed is null.
            BindingAdapters.setText(_internalCallbackAfterTextChangedTitle, title);
        }
    }
}
