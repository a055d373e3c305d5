/*
 * Routes callbacks from several UI sources to one target object, chosen by which interface method
 * is called and, for onResult, by _id. The constructor stores the target in _obj, and each method
 * casts it to the type it expects: a View for keyboard content, an AtomicReference for cleared
 * values, an activity, fragment or parameter map for results, and fragments for item removal and
 * pull-to-refresh. onButtonClick reuses onResult, so button clicks follow the same _id switch. A
 * cast throws ClassCastException if _obj or the argument does not match what the chosen path
 * expects.
 */
package app.callback2;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dao.ApiService;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import io.reactivex.disposables.CompositeDisposable;

import app.handlers.ValueHolder;
import app.handlers.ValueListener;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.business.account.SignatureModel;
import ir.normevia.idpay.services.model.business.gateway.Settled;
import ir.normevia.idpay.services.model.business.transactions.TypeModel;
import ir.normevia.idpay.services.model.dashboard.TitleModel;
import ir.normevia.idpay.services.model.dashboard.carService.FilterHistoryHighwayModel;
import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.account.CreateAccountBFrg;
import ir.normevia.idpay.view.ui.fragment.business.gateway.UpdateGatewayFrg;
import ir.normevia.idpay.view.ui.fragment.business.wallet.IndexWalletRFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.FilterHistoryHighwayFrg;
import ir.normevia.idpay.view.ui.fragment.profile.ForgetFragment;
import ir.normevia.idpay.view.util.Optional2;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.BusinessViewModel;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import app.callbacks4.ItemClickListener;
import app.callbacks4.ResultCallback;

import retrofit2.Response;

import app.observers.ResponseObserver2;

import io.reactivex.Single;
import io.reactivex.Scheduler;

import app.click.listener.BarcodeResultListener;
import ir.normevia.idpay.view.ui.fragment.dashboard.qr.ScanCityServiceActivity;


import app.response.BusinessTokenRetryCallback;

public final class ActionCallback implements InputConnectionCompat.OnCommitContentListener, BarcodeResultListener, ValueListener,
        ItemClickListener, ResultCallback, SwipeRefreshLayout.OnRefreshListener {

    // Selects the action that onResult performs
    public final int _id;
    /**
     * Target of every callback; its required type depends on the path taken, so the creator must
     * pair it with the matching _id and listener role.
     */
    public final Object _obj;
    public ActionCallback(Object obj, int id){
        _id = id;
        _obj = obj;
    }

    /**
     * Turns content committed by the keyboard into a ContentInfoCompat and hands it to the view's
     * receive-content handling. It returns true only when the view consumed all of it, which
     * performReceiveContent signals by returning null; any leftover makes it false.
     */
    public boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flagSet, Bundle opts) {
        View view = (View) _obj;
        boolean supported = false;
        // Bit 1 of flagSet asks for read permission on the content URI; on API 25 and later that
        // permission is requested before the URI is read, and a failure rejects the insertion.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flagSet & 1) != 0) {
            try {
                inputContentInfo.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }

            InputContentInfo inputContentInfo2 = (InputContentInfo) inputContentInfo.unwrap();
            // Copies opts instead of writing into the caller's Bundle, or creates one when none
            // was given, before attaching the raw InputContentInfo under the key receive-content
            // consumers look up.
            opts = (opts == null) ? new Bundle() : new Bundle(opts);
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo2);
        }
        // Wraps the single content URI in a ClipData described by the content's MIME description.
        ClipData clip = new ClipData(inputContentInfo.getDescription(), new ClipData.Item(inputContentInfo.getContentUri()));
        ContentInfoCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder = new ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD);
        } else {
            builder = new ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD);
        }
        builder.setLinkUri(inputContentInfo.getLinkUri());
        builder.setExtras(opts);
        if (ViewCompat.performReceiveContent(view, builder.build()) == null) {
            supported = true;
        }
        return supported;
    }

    /**
     * Publishes the cleared value into the AtomicReference held in _obj, so whoever shares that
     * reference reads the latest value.
     */
    @Override
    public void onCleared(ValueHolder v) {
        ((AtomicReference) _obj).set(v.value);
    }

    /**
     * Dispatches on _id: 1 toggles scanner autofocus, 4 applies a chosen account, 6 hides empty
     * filter rows, 7 stores a filter parameter; every other id treats o as a token string and
     * starts a reset-password request.
     */
    @Override
    public void onResult(Object o) {
        switch (_id) {
            case 1:
                ScanCityServiceActivity filePickerHost = (ScanCityServiceActivity) _obj;
                ImageView flashImageView = (ImageView) o;
                // Flips the stored flag first, then applies the new state to the camera settings
                // and swaps the icon to match, so flag, camera and icon stay in step.
                filePickerHost.scanEnabled = !filePickerHost.scanEnabled;
                if (filePickerHost.scanEnabled) {
                    filePickerHost.barcodeView.getCameraSettings().setAutoFocusEnabled(true);
                    flashImageView.setImageResource(R.drawable.ic_code_scanner_auto_focus_on);
                } else {
                    filePickerHost.barcodeView.getCameraSettings().setAutoFocusEnabled(false);
                    flashImageView.setImageResource(R.drawable.ic_code_scanner_auto_focus_off);
                }
                break;
            case 4: {
                UpdateGatewayFrg frg = ((UpdateGatewayFrg) _obj);
                Settled account = (Settled) o;
                // Bank accounts show only the title plus a bank logo built from the lower-cased
                // bank id; any other resource shows the title and wallet number.
                if ("account".equals(account.getResource())) {
                    frg.accountInput.setInputText(account.getTitle());
                    ViewUtils.loadImage(frg.accountInput.getImageIcon(), "https://static.payments.example/banks/"+account.getBank().getId().toLowerCase()+".png");
                }else {
                    frg.accountInput.setInputText(account.getTitle()+" "+account.getWalletNo());
                }
                frg.extraText = account.getId();
                // extraText always follows the latest pick, while accountId is set only when still
                // null, so the first selection is kept as the account id.
                if (frg.accountId == null) frg.accountId = account.getId();
                break;
            }
            case 6: {
                FilterHistoryHighwayFrg frg = (FilterHistoryHighwayFrg) _obj;
                FilterHistoryHighwayModel filterHistoryHighwayModel = (FilterHistoryHighwayModel) o;
                TypeModel amount = frg.model.getAmount();
                boolean hasAmount;
                try {
                    // An amount counts as set if it is a non-empty String or a boxed Boolean,
                    // Integer or Long; for example an empty String fails this test.
                    hasAmount = ((Object) amount instanceof String && !((String) (Object) amount).isEmpty())
                            || ((Object) amount instanceof Boolean) || ((Object) amount instanceof Integer) || ((Object) amount instanceof Long);
                    if (!hasAmount && amount != null) {
                        boolean hasField = false;
                        // Otherwise the amount counts as set when any declared field, other than
                        // one whose name contains CREATOR, holds a non-null value; an object whose
                        // fields are all null leaves the row hidden.
                        for (Field field : amount.getClass().getDeclaredFields()) {
                            // fields that cannot be read are skipped
                            try {
                                field.setAccessible(true);
                                if (field.get(amount) != null && !field.getName().contains("CREATOR")) {
                                    hasField = true;
                                    break;
                                }
                            } catch (Exception ignored) {
                            }
                        }
                        hasAmount = hasField && !((Object) amount instanceof String);
                    }
                }catch (NullPointerException e){
                    hasAmount = false;
                }
                if (!hasAmount) {
                    frg.binding.sanadMalekiyat.setVisibility(View.GONE);
                }
                // Applies the same presence test to the created-before value to decide whether the
                // third layout stays visible.
                TypeModel createdBefore = frg.model.getCreatedBefore();
                boolean hasCreated;
                try {
                    hasCreated = ((Object) createdBefore instanceof String && !((String) (Object) createdBefore).isEmpty()) ||
                            ((Object) createdBefore instanceof Boolean) || ((Object) createdBefore instanceof Integer) || ((Object) createdBefore instanceof Long);
                    if (!hasCreated && createdBefore != null) {
                        boolean hasField = false;
                        for (Field field : createdBefore.getClass().getDeclaredFields()) {
                            // fields that cannot be read are skipped
                            try {
                                field.setAccessible(true);
                                if (field.get(createdBefore) != null && !field.getName().contains("CREATOR")) {
                                    hasField = true;
                                    break;
                                }
                            } catch (Exception ignored) {
                            }
                        }
                        hasCreated = hasField && !((Object) createdBefore instanceof String);
                    }
                }catch (NullPointerException e) {
                    hasCreated = false;
                }
                if (!hasCreated) {
                    frg.binding.layoutThird.setVisibility(View.GONE);
                }

                // The payment type and current status inputs are hidden when their model values
                // are null; no branch here shows them.
                if (frg.model.getDetailsPaymentType() == null)
                    frg.binding.inputFourth.setVisibility(View.GONE);

                if (frg.model.getCurrentStatusStatus() == null)
                    frg.binding.inputThird.setVisibility(View.GONE);

                // The second layout and its label are shown only on the first load and hidden on
                // every later result.
                if (!frg.firstLoad){
                    frg.binding.layoutSecond.setVisibility(View.GONE);
                    frg.binding.txt_second.setVisibility(View.GONE);
                }else {
                    frg.binding.layoutSecond.setVisibility(View.VISIBLE);
                    frg.binding.txt_second.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 7:
                HashMap<String, Object> params = (HashMap<String, Object>) _obj;
                TitleModel violationTypeModel = (TitleModel) o;
                Optional2 id = violationTypeModel.getId();
                // An absent id stores an empty string, so the key is always present in the map
                // after this call.
                params.put("filter[created_after]", id.isPresent() ? id.value : "");
                break;
            default:
                ForgetFragment fragment = (ForgetFragment) _obj;
                String token = (String) o;
                // The token goes both into the request body and into the Bearer authorization
                // header.
                HashMap<String, Object> body = new HashMap<>(3);
                body.put("number", fragment.phoneLogin);
                body.put("national_code", fragment.strNational);
                body.put("token", token);
                // Shows loading on the continue button before the request starts, so it reflects
                // the call in flight.
                ApplicationC.setContinuationLoading(fragment.continueButton, true);
                BusinessViewModel viewModel = fragment.viewModel;
                CompositeDisposable disposables = viewModel.updateDisposables;
                Single<Response<ModelToken>> request = viewModel.repository.api.requestToken("api/app/v1/user/reset-password", "Bearer " + token, body);
                Scheduler scheduler = io.reactivex.schedulers.Schedulers.io();
                // Subscription and observation both run on the IO scheduler, so the observer runs
                // off the main thread and the outcome reaches the fragment through the view
                // model's LiveData.
                Single<Response<ModelToken>> scheduled = request.subscribeOn(scheduler).observeOn(scheduler);
                BusinessTokenRetryCallback observer = new BusinessTokenRetryCallback(viewModel);
                scheduled.subscribe(observer);
                // Adding the observer to the view model's composite lets clearing that composite
                // cancel the request.
                disposables.add(observer);
                // ResponseObserver2 with code 3 reacts to updateTokenResult while the fragment's
                // view lifecycle is active.
                viewModel.updateTokenResult.observe(fragment.getViewLifecycleOwner(), new ResponseObserver2(fragment, 3));
        }
    }

    /**
     * Forwards to onResult, so the clicked object is handled by the same _id branch.
     */
    @Override
    public void onButtonClick(Object view) {
        onResult(view);
    }

    /**
     * Removes the bound signature from the adapter's list and redraws the whole list; the view and
     * position are not used.
     */
    @Override
    public void onItemBind(View view, Object obj, int position) {
        CreateAccountBFrg frg = (CreateAccountBFrg) _obj;
        SignatureModel model = (SignatureModel) obj;
        frg.signatureAdapter.signatures.remove(model);
        frg.signatureAdapter.notifyDataSetChanged();
    }

    /**
     * Starts a reload only when none is running, marking both fragment and adapter as loading; if
     * one is already in flight the refresh spinner is just stopped, so overlapping pulls never
     * start a second load.
     */
    @Override
    public void onRefresh() {
        IndexWalletRFrg frg = (IndexWalletRFrg) _obj;
        if (!frg.loading) {
            frg.loading = true;
            frg.adapter.loading = true;
            frg.loadRecords(true, true);
        } else {
            frg.swipeRefresh.setRefreshing(false);
        }
    }
}
