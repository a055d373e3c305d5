/*
 * Starts the card-to-card screen's first loads once the toolbar has a measured size. It requests
 * bank cards through the API on new threads and observes the view model's bankCardsResult with the
 * view lifecycle. It also loads the source table and loads source cards while the toolbar shows
 * loading.
 */
package app.ui.callback;

import android.view.View;

import card.CardMainListCallback;
import app.dao.ApiService;
import io.reactivex.disposables.CompositeDisposable;
import app.databinding.FormUtils;
import retrofit2.Response;
import ir.normevia.idpay.services.model.ModelListIndexV2;
import ir.normevia.idpay.services.model.dashboard.card.BankCardModel;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.MainCardToCardFrg;
import ir.normevia.idpay.viewmodel.card.CardMainViewModel;
import app.listeners2.ViewModelObserver;
import observer.EnumCallback;
import io.reactivex.Single;

public final class MainCardLayoutListener implements View.OnLayoutChangeListener {
    public final MainCardToCardFrg fragment;

    public MainCardLayoutListener(MainCardToCardFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        MainCardToCardFrg f = fragment;
        // Nothing runs until loadingView has a positive width and height. The listener then
        // unregisters itself, so the three requests run once.
        if (f.toolbar.getWidth() > 0 && f.toolbar.getHeight() > 0) {
            view.removeOnLayoutChangeListener(this);
            CardMainViewModel cardMainViewModel = f.mainViewModel;
            String token = f.authHeader;
            CompositeDisposable enrollDisposables = cardMainViewModel.enrollDisposables;
            Single<Response<ModelListIndexV2<BankCardModel>>> bankCards = cardMainViewModel.appContext.api.getBankCards("v2/cards/banks", token).subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).observeOn(io.reactivex.schedulers.Schedulers.newThread());
            CardMainListCallback callback = new CardMainListCallback(cardMainViewModel);
            bankCards.subscribe(callback);
            // Adding the subscriber to enrollDisposables lets clearing that composite dispose the
            // request.
            enrollDisposables.add(callback);
            // Observers bound to the view lifecycle owner stop receiving once the fragment's view
            // is destroyed.
            cardMainViewModel.bankCardsResult.observe(f.getViewLifecycleOwner(), new EnumCallback(f, 4));
            f.loadSourceTable();
            // Sends the same auth header as the bank-card request.
            f.docViewModel.loadCards("v2/cards/source-cards", f.authHeader, FormUtils.setToolbarLoading(f.toolbar, true)).observe(f.getViewLifecycleOwner(), new ViewModelObserver(f, 2));
        }
    }
}
