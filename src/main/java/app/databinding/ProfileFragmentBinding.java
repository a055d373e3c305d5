/*
 * Exposes the ProfileFragment to the profile layout through setFragment, which sets dirty bit 1
 * and requests a rebind. executeBindings then takes and clears the dirty flags under the lock.
 * Bits 1 or 2 refresh the name, phone, version and merchant group visibility, and only bit 2,
 * which invalidateAll sets, attaches the eleven click listeners. Every listener is a ClickHandler
 * that calls back into onClick with its own id. Each onClick case reads the fragment at click time
 * and does nothing while it is null.
 */
package app.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callbacks3.ActionCallback;
import adapters.BindingAdapters;
import app.dao.ApiService;
import app.callbacks.FragmentCallbacks;
import app.observers.CallbackDispatcher;
import io.reactivex.disposables.CompositeDisposable;
import callback.ClickHandler;
import retrofit2.Response;
import app.observer.ResponseObserverB;
import app.plate.ui.EnumPlateConsumer;
import io.reactivex.Single;
import io.reactivex.Scheduler;
import app.response.RevokeCallback;
import ir.normevia.idpay.services.model.profile.ModelRevoke;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVAvatarView;
import ir.normevia.idpay.view.customview.CVBtnAccount;
import ir.normevia.idpay.view.ui.activity.SplashActivity;
import ir.normevia.idpay.view.ui.fragment.navigation.ProfileFragment;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.UiUtils;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.ProfilesViewModel;

import java.util.HashMap;
import java.util.Objects;

/**
 * Binding for the profile screen. Each button click goes through one ClickHandler id into
 * onClick, and name, phone, version and merchant visibility are read from the fragment.
 */
public class ProfileFragmentBinding extends ProfileBinding2 implements ClickHandler.ClickCallback {

    /**
     * Bit 1 means the fragment changed and bit 2 means a full rebind; executeBindings may OR 4 or
     * 8 into its local copy, but never into this field.
     */
    public long mDirtyFlags = -1L;
    /**
     * Slots 16 to 19 are found by id through this map, and slot 20 of the array is never used
     * because its size is 20. The views in slots 0 to 15 are the ones whose tags the constructor
     * clears with setTag(null).
     */
    public static final SparseIntArray sViewIdsWithTags = new SparseIntArray();
    static {
        sViewIdsWithTags.put(ir.normevia.idpay.R.id.appbar, 16);
        sViewIdsWithTags.put(ir.normevia.idpay.R.id.avatar, 17);
        sViewIdsWithTags.put(ir.normevia.idpay.R.id.space_sec2, 18);
        sViewIdsWithTags.put(ir.normevia.idpay.R.id.space_exit, 19);
    }
    public ProfileFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Array size 20 gives slots 0 through 19, matching the highest index used in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20,
                null, sViewIdsWithTags));
    }

    // Views are resolved once and then handed to the superclass.
    private ProfileFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots do not follow argument order: for example, bindings[8] is the first account
        // button argument and bindings[3] the second.
        super(bindingComponent, root, 0, (CVBtnAccount) bindings[8], (CVBtnAccount) bindings[3],
                (ConstraintLayout) bindings[16], (CVAvatarView) bindings[17], (CVBtnAccount) bindings[4],
                (CVBtnAccount) bindings[6], (CVBtnAccount) bindings[12], (CVBtnAccount) bindings[13],
                (CVBtnAccount) bindings[9], (CVBtnAccount) bindings[5], (Group) bindings[15],
                (CVBtnAccount) bindings[11], (View) bindings[19], (View) bindings[18],
                (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (CVBtnAccount) bindings[10],
                (CVBtnAccount) bindings[7], (AppCompatTextView) bindings[14]);
        // These views had tags that were used to locate them; clearing the tags leaves the tag
        // slots free. The root instead carries the binding itself under R.id.dataBinding.
        this.firstAccount.setTag(null);
        this.secondAccount.setTag(null);
        this.thirdAccount.setTag(null);
        this.fourthAccount.setTag(null);
        this.fifthAccount.setTag(null);
        this.sixthAccount.setTag(null);
        this.seventhAccount.setTag(null);
        this.eighthAccount.setTag(null);
        this.accountGroup.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.ninthAccount.setTag(null);
        this.nameText.setTag(null);
        this.emailText.setTag(null);
        this.tenthAccount.setTag(null);
        this.eleventhAccount.setTag(null);
        this.versionText.setTag(null);
        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        // Each ClickHandler pairs this binding with one id, and that id is the switch key in
        // onClick. The button-to-id pairing is set in executeBindings; for example, sixthAccount
        // gets id 11.
        mCallback11 = new ClickHandler(this, 11);
        mCallback1 = new ClickHandler(this, 1);
        mCallback9 = new ClickHandler(this, 9);
        mCallback7 = new ClickHandler(this, 7);
        mCallback6 = new ClickHandler(this, 6);
        mCallback4 = new ClickHandler(this, 4);
        mCallback2 = new ClickHandler(this, 2);
        mCallback10 = new ClickHandler(this, 10);
        mCallback8 = new ClickHandler(this, 8);
        mCallback5 = new ClickHandler(this, 5);
        mCallback3 = new ClickHandler(this, 3);
        // Sets bit 2, so the first bind pass attaches every listener and also writes the text,
        // because (2 & 3) is nonzero.
        invalidateAll();
    }
    public final View.OnClickListener mCallback11;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback9;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback3;
    @Override
    public void setFragment(ProfileFragment fragment) {
        // The field is written before the flag, so a bind pass that sees bit 1 also sees the new
        // fragment.
        this.fragment = fragment;
        synchronized(this) {
            // Bit 1 alone refreshes the text and the group visibility but leaves the listeners as
            // they are.
            mDirtyFlags |= 1L;
        }
        // Notifies observers of property id 9, the id this binding uses for the fragment variable.
        notifyPropertyChanged(9);
        requestRebind();
    }
    @Override
    public final void onClick(int id, View which) {
        switch(id) {
            // Id 11: if the stored token has an access token, the case sends a revoke request and
            // observes the result. Otherwise it clears the preferences and the app database and
            // starts SplashActivity.
            case 11 : {
                ProfileFragment l = this.fragment;
                if (l != null) {
                    ApplicationC.getToken(l.requireActivity());
                    if (ApplicationC.getToken(l.requireActivity()).getAccessToken() != null) {
                        // Sized for its single entry, the access token under the key "token".
                        final HashMap<String, Object> params = new HashMap<>(1);
                        params.put("token", ApplicationC.getToken(l.requireActivity()).getAccessToken());
                        ProfilesViewModel viewModel = l.profilesViewModel;
                        CompositeDisposable disposables = viewModel.revokeDisposable;
                        Single<Response<ModelRevoke>> revokeRequest =
                                viewModel.repo.api.revokeToken("oauth2/revoke", params);
                        // The request is subscribed on a new thread, so the network call stays off
                        // the main thread.
                        Scheduler executor = io.reactivex.schedulers.Schedulers.newThread();
                        Single<Response<ModelRevoke>> scheduledRequest = revokeRequest.subscribeOn(executor).subscribeOn(executor);
                        RevokeCallback revokeCallback = new RevokeCallback(viewModel);
                        // RevokeCallback receives the response. Adding it to revokeDisposable lets
                        // clearing that container cancel a request that is still in flight.
                        scheduledRequest.subscribe(revokeCallback);
                        disposables.add(revokeCallback);
                        // The revoke result is observed with the activity as lifecycle owner and
                        // handled by a ResponseObserverB built with the fragment and id 7.
                        viewModel.revokeResult.observe(l.requireActivity(), new ResponseObserverB(l, 7));
                        return;
                    }
                    // Reached only when there is no access token. Any exception from the cleanup
                    // or the navigation is printed and swallowed, so the click ends without
                    // leaving the screen.
                    try {
                        PreferenceUtil.clearPreferences(l.requireContext());
                        l.appDb.clearAllTables();
                        l.startActivity(new Intent(l.requireContext(), SplashActivity.class));
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
                return;
            }
            // Cases 1, 2, 4 and 5 each pass the activity to UiUtils.withAccessToken, with a
            // callback object built from the fragment and a number: here ActionCallback with 8.
            case 1 :
                ProfileFragment l_1 = this.fragment;
                if (l_1 != null) {
                    UiUtils.withAccessToken(l_1.requireActivity(), new ActionCallback(l_1, 8));
                }
                return;
            // Cases 6 to 10 each open a fixed web page through ViewUtils.openUrl, using the
            // fragment's activity.
            case 6 :
                ProfileFragment l_2 = this.fragment;
                if (l_2 != null) {
                    ViewUtils.openUrl(l_2.requireActivity(), "https://paygate.example/what");
                }
                return;
            case 7 :
                ProfileFragment l_3 = this.fragment;
                if (l_3 != null) {
                    ViewUtils.openUrl(l_3.requireActivity(), "https://paygate.example/faq");
                }
                return;
            case 8 :
                ProfileFragment l_4 = this.fragment;
                if (l_4 != null) {
                    ViewUtils.openUrl(l_4.requireActivity(), "https://paygate.example/terms");
                }
                return;
            case 9 :
                ProfileFragment l_5 = this.fragment;
                if (l_5 != null) {
                    ViewUtils.openUrl(l_5.requireActivity(), "https://paygate.example/privacy");
                }
                return;
            case 2 :
                ProfileFragment l_6 = this.fragment;
                if (l_6 != null) {
                    // Same pattern as case 1, with EnumPlateConsumer and 5.
                    UiUtils.withAccessToken(l_6.requireActivity(), new EnumPlateConsumer(l_6, 5));
                }
                return;
            case 10 :
                ProfileFragment l_7 = this.fragment;
                if (l_7 != null) {
                    ViewUtils.openUrl(l_7.requireActivity(), "https://paygate.example/contact");
                }
                return;
            case 3 :
                ProfileFragment l_8 = this.fragment;
                if (l_8 != null) {
                    Objects.requireNonNull(l_8);
                }
                return;
            case 5 :
                ProfileFragment l_9 = this.fragment;
                if (l_9 != null) {
                    // Same pattern as case 1, with FragmentCallbacks and 6.
                    UiUtils.withAccessToken(l_9.requireActivity(), new FragmentCallbacks(l_9, 6));
                }
                return;
            case 4 :
                ProfileFragment l_10 = this.fragment;
                if (l_10 != null) {
                    // Same pattern as case 1, with CallbackDispatcher and 10.
                    UiUtils.withAccessToken(l_10.requireActivity(), new CallbackDispatcher(l_10, 10));
                }
                return;
            default:
                return;
        }
    }
    @Override
    public void executeBindings() {
        // The locals default to null strings, false and 0, so a null fragment leaves the texts
        // null and the merchant group hidden.
        long l = 0;
        String aString = null;
        String bString = null;
        boolean aBoolean = false;
        String cString = null;
        int aBool = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a setFragment call made during
            // this pass sets a fresh bit and triggers another pass.
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // True when the fragment changed (bit 1) or a full rebind was asked for (bit 2). Either
        // way all four fragment values are read again.
        boolean dbbLong0 = (l & 3) != 0;
        if (dbbLong0) {
            ProfileFragment fg = this.fragment;

            if (fg != null) {
                aString = fg.version;
                bString = fg.phone;
                cString = fg.name;
                aBoolean = fg.stateMerchant;

            }
            if (dbbLong0) {
                l |= aBoolean ? (long) 8 : (long) 4;
            }
            // For example, stateMerchant true gives View.VISIBLE, and false, or a null fragment,
            // gives View.GONE.
            aBool = aBoolean ? View.VISIBLE : View.GONE;
        }
        // Only a full rebind reattaches listeners. Pairs include first→6, second→1, third→2,
        // sixth→11 and eleventh→5; the rest follow the same pattern.
        if ((l & 2) != 0) {
            this.firstAccount.setOnClickListener(mCallback6);
            this.secondAccount.setOnClickListener(mCallback1);
            this.thirdAccount.setOnClickListener(mCallback2);
            this.fourthAccount.setOnClickListener(mCallback4);
            this.fifthAccount.setOnClickListener(mCallback10);
            this.sixthAccount.setOnClickListener(mCallback11);
            this.seventhAccount.setOnClickListener(mCallback7);
            this.eighthAccount.setOnClickListener(mCallback3);
            this.ninthAccount.setOnClickListener(mCallback9);
            this.tenthAccount.setOnClickListener(mCallback8);
            this.eleventhAccount.setOnClickListener(mCallback5);
        }
        // Same test as above, so the values read from the fragment are applied in the same pass
        // that read them.
        if ((l & 3) != 0) {
            this.accountGroup.setVisibility(aBool);
            BindingAdapters.setText(this.nameText, cString);
            // The phone value goes into the view held as emailText.
            BindingAdapters.setText(this.emailText, bString);
            BindingAdapters.setText(this.versionText, aString);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 2 rather than ORing, dropping a pending bit 1. This is harmless because 2 &
            // 3 is nonzero, so the text refresh still runs.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a fragment change or a full rebind, counts as pending.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
