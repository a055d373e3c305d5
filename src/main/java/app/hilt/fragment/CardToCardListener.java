/*
 * Lets one fragment reference serve two callback roles. As a pull-to-refresh listener, it treats
 * the fragment as a StorePlanFrg and fetches plan updates. As a result callback, it treats the
 * fragment as a MainCardToCardFrg and resumes a stored card-to-card transaction. The field is
 * typed Object, so each method casts it on entry. Calling the method that does not match the
 * fragment passed in throws ClassCastException.
 */
package app.hilt.fragment;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.normevia.idpay.services.model.dashboard.card.CardInfoModel;
import ir.normevia.idpay.services.model.dashboard.card.TransactionNowModel;
import ir.normevia.idpay.view.ui.fragment.business.store.plan.StorePlanFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.MainCardToCardFrg;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.viewmodel.card.CardMainViewModel;

import java.util.HashMap;
import java.util.Objects;

import app.dao.ApiService;
import navigation.NavigationItemListener;
import app.callbacks4.ResultCallback;
import card.CardMainInfoCallback;
import app.ui.callback.CardInfoObserver;

public final class CardToCardListener implements ResultCallback, SwipeRefreshLayout.OnRefreshListener {
    public final Object fragment;

    public CardToCardListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        StorePlanFrg target = (StorePlanFrg) this.fragment;
        // A refresh starts only when no load is running; otherwise the spinner is stopped at once
        // instead of being left spinning.
        if (!target.loading) {
            // The loading flag is set before the fetch so that StorePlanScrollListener, which
            // checks the same flag, does not start a parallel page request.
            target.loading = true;
            target.adapter.hasMore = true;
            target.fetchUpdates("api/app/v1/shop-plan/updated", target.timestamp, new NavigationItemListener(target));
            return;
        }
        target.swipeRefresh.setRefreshing(false);
    }

    @Override
    public final void onResult(Object obj) {
        MainCardToCardFrg target = (MainCardToCardFrg) this.fragment;
        TransactionNowModel transactionNowModel = (TransactionNowModel) obj;
        int i = MainCardToCardFrg.DEFAULT_REQUEST;
        Objects.requireNonNull(target);
        // The transaction's source, destination, description and amount are copied onto the
        // fragment, then invalidateAll rebinds the layout to show them.
        target.numCardSource = transactionNowModel.getSource();
        target.numCardDest = transactionNowModel.getDestinationShow();
        target.desc = transactionNowModel.getDescription();
        target.amount = transactionNowModel.getAmount();
        target.binding.invalidateAll();
        // A reactive transaction is submitted directly with its stored source index; any other
        // first needs card info fetched by transaction id.
        if (transactionNowModel.isReactive()) {
            target.submitTransaction(transactionNowModel, transactionNowModel.getSourceIndex(), target.pendingIndex);
        } else {
            String str = target.pendingIndex;
            target.toolbar.setLoading(true);
            target.binding.btnContinue.setLoading(true); HashMap m = new HashMap<>();
            m.put("transaction_id", transactionNowModel.getTransactionId());
            CardMainViewModel cardMainViewModel = target.mainViewModel;
            String str2 = target.authHeader;
            io.reactivex.disposables.CompositeDisposable compositeDisposable = cardMainViewModel.cardInfoDisposables;
            io.reactivex.Single<retrofit2.Response<CardInfoModel>> cardInfo = cardMainViewModel.appContext.api.getCardInfo("v2/cards/card-info", str2, m);
            io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();
            // Both subscription and delivery run on a new thread, so the result reaches the
            // fragment through the cardInfoResult LiveData rather than the subscriber.
            io.reactivex.Single<retrofit2.Response<CardInfoModel>> scheduled = cardInfo.subscribeOn(scheduler).observeOn(scheduler);
            CardMainInfoCallback callback = new CardMainInfoCallback(cardMainViewModel);
            scheduled.subscribe(callback);
            // Adding the subscriber to the view model's composite lets it be disposed together
            // with the view model's other requests.
            compositeDisposable.add(callback);
            cardMainViewModel.cardInfoResult.observe(target.requireActivity(), new CardInfoObserver(target, transactionNowModel, str));
        }
        // The saved "transaction_now" entry is removed in both branches, so a handled transaction
        // is consumed exactly once.
        SharedPreferences.Editor edit = target.requireContext().getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit();
        edit.remove("transaction_now");
        PreferenceUtil.EditorApplier.applyOrCommit(edit);
    }
}
