/*
 * Holds one repository reference and seven pairs of a CompositeDisposable and an Event-wrapped
 * MutableLiveData, one pair per subway operation: cards, store, delete, refresh, amount, payment
 * and voucher. No method in this class starts a request or posts a value. The public final fields
 * are the shared state that other code uses to add subscriptions and read results. When the
 * ViewModel is cleared, onCleared disposes every composite, which ends whatever was added to them.
 */
package ir.normevia.idpay.viewmodel.subway;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import repository.ApiClientHolder;

import app.response.Event;

import ir.normevia.idpay.services.model.subway.SubwayCardsModel;
import ir.normevia.idpay.services.model.subway.amounts.AmountModel;
import ir.normevia.idpay.services.model.subway.payments.SubwayPaymentModel;
import ir.normevia.idpay.services.model.subway.storeCard.StoreSubwayCard;
import ir.normevia.idpay.services.model.subway.voucher.VoucherModel;

import io.reactivex.disposables.CompositeDisposable;

import local.ServiceHolder;

public class SubwayViewModel extends ViewModel {
    public final ApiClientHolder repository;

    public final CompositeDisposable cardsDisposable = new CompositeDisposable();
    public final MutableLiveData<Event<SubwayCardsModel>> cardsResult = new MutableLiveData<>();

    public final CompositeDisposable storeDisposable = new CompositeDisposable();
    public final MutableLiveData<Event<StoreSubwayCard>> storeResult = new MutableLiveData<>();

    public final CompositeDisposable deleteDisposable = new CompositeDisposable();
    /**
     * deleteResult carries an untyped Object payload, while each of the other results carries a
     * specific subway model.
     */
    public final MutableLiveData<Event<Object>> deleteResult = new MutableLiveData<>();

    public final CompositeDisposable refreshDisposable = new CompositeDisposable();
    public final MutableLiveData<Event<StoreSubwayCard>> refreshResult = new MutableLiveData<>();

    public final CompositeDisposable amountDisposable = new CompositeDisposable();
    public final MutableLiveData<Event<AmountModel>> amountResult = new MutableLiveData<>();

    public final CompositeDisposable paymentDisposable = new CompositeDisposable();
    public final MutableLiveData<Event<SubwayPaymentModel>> paymentResult = new MutableLiveData<>();

    public final CompositeDisposable voucherDisposable = new CompositeDisposable();
    public final MutableLiveData<Event<VoucherModel>> voucherResult = new MutableLiveData<>();
    public SubwayViewModel(ApiClientHolder repository, ServiceHolder config) {
        this.repository = repository;
    }

    /**
     * All seven composites are disposed here. A disposed CompositeDisposable also disposes any
     * Disposable added to it later, so a subscription added after clearing is cancelled as soon as
     * it is added.
     */
    @Override
    public void onCleared() {

        paymentDisposable.dispose();
        refreshDisposable.dispose();
        deleteDisposable.dispose();
        storeDisposable.dispose();
        voucherDisposable.dispose();
        amountDisposable.dispose();
        cardsDisposable.dispose();
    }
}
