/*
 * Holds paired CompositeDisposable containers and LiveData result fields for EnrollmentModel,
 * ReactiveModel, IdentifyCardModel, CardInfoModel, KeyIdModel and a bank card list. Nothing in
 * this class starts a request or posts a value; the fields are public, so whatever fills them
 * works on them directly. onCleared disposes the six containers when the ViewModel is cleared.
 */
package ir.normevia.idpay.viewmodel.card;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import repository.ApiClientHolder;

import app.response.Event;

import ir.normevia.idpay.services.model.ModelListIndexV2;
import ir.normevia.idpay.services.model.dashboard.card.BankCardModel;
import ir.normevia.idpay.services.model.dashboard.card.CardInfoModel;
import ir.normevia.idpay.services.model.dashboard.card.EnrollmentModel;
import ir.normevia.idpay.services.model.dashboard.card.IdentifyCardModel;
import ir.normevia.idpay.services.model.dashboard.card.KeyIdModel;
import ir.normevia.idpay.services.model.dashboard.card.ReactiveModel;

import io.reactivex.disposables.CompositeDisposable;

import local.ServiceHolder;

public class CardMainViewModel extends ViewModel {
    public final ApiClientHolder appContext;
    public final ServiceHolder serviceHolder;

    public CompositeDisposable enrollDisposables = new CompositeDisposable();
    public final MutableLiveData<Event<EnrollmentModel>> enrollmentResult = new MutableLiveData<>();

    public CompositeDisposable reactiveDisposables = new CompositeDisposable();
    public final MutableLiveData<Event<ReactiveModel>> reactiveResult = new MutableLiveData<>();

    public CompositeDisposable identifyDisposables = new CompositeDisposable();
    public final MutableLiveData<Event<IdentifyCardModel>> identifyResult = new MutableLiveData<>();

    public CompositeDisposable cardInfoDisposables = new CompositeDisposable();
    public final MutableLiveData<Event<CardInfoModel>> cardInfoResult = new MutableLiveData<>();

    public CompositeDisposable keyIdDisposables = new CompositeDisposable();
    public final MutableLiveData<Event<KeyIdModel>> keyIdResult = new MutableLiveData<>();

    public CompositeDisposable bankCardsDisposables = new CompositeDisposable();
    /**
     * Unlike the other five result fields, which each carry one model, this one wraps a
     * ModelListIndexV2 list.
     */
    public final MutableLiveData<Event<ModelListIndexV2<BankCardModel>>> bankCardsResult = new MutableLiveData<>();


    public CardMainViewModel(ApiClientHolder appContext, ServiceHolder serviceHolder){
        // two result holders are created here but never kept
        new MutableLiveData<>();
        new MutableLiveData<>();
        this.appContext = appContext;
        this.serviceHolder = serviceHolder;
    }

    @Override
    public void onCleared() {
        // All six containers are disposed; a later add to any of them disposes the new
        // subscription at once.
        enrollDisposables.dispose();
        bankCardsDisposables.dispose();
        cardInfoDisposables.dispose();
        identifyDisposables.dispose();
        reactiveDisposables.dispose();
        keyIdDisposables.dispose();
    }
}
