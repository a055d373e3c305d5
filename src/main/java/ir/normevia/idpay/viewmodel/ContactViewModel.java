/*
 * Serves contact data from three sources: device contacts via ContactsLoader, the local dao held
 * by store, and the postListSingle api call. Each result goes into its own LiveData as an Event,
 * which the method that starts the work returns. Background work is tracked in disposables or
 * contactDisposables, and onCleared disposes both. The count lookups and the business list read
 * the dao synchronously on the calling thread.
 */
package ir.normevia.idpay.viewmodel;

import local.ServiceHolder;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import constants.ErrorMessages;

import repository.ApiClientHolder;

import io.reactivex.observers.DisposableSingleObserver;

import app.response.ContactsLoader;
import app.response.Event;

import retrofit2.Response;

import ir.normevia.idpay.services.model.ContactModels;
import ir.normevia.idpay.services.model.ModelListIndexSingle;
import ir.normevia.idpay.services.model.entity.ModelListIndexBusinessEnt;
import ir.normevia.idpay.view.util.Err_handling;

import java.util.HashMap;

import app.dao.ApiService;
import app.dao.ModelIndexDao;

import io.reactivex.Single;

import io.reactivex.disposables.CompositeDisposable;

public class ContactViewModel extends ViewModel {
    public final ApiClientHolder repository;
    public final ServiceHolder store;

    public final CompositeDisposable disposables =  new CompositeDisposable();
    public final MutableLiveData<Event<ModelListIndexSingle<Object>>> searchResult = new MutableLiveData<>();

    public final MutableLiveData<Event<ModelListIndexBusinessEnt>> businessResult = new MutableLiveData<>();

    public final CompositeDisposable contactDisposables = new CompositeDisposable();
    public final MutableLiveData<Event<ContactModels>> contactsResult = new MutableLiveData<>();

    public ContactViewModel(ApiClientHolder repository, ServiceHolder store) {
        this.repository = repository;
        this.store = store;
    }

    @Override
    public void onCleared() {
        disposables.dispose();
        contactDisposables.dispose();
    }

    public int getPhoneCount(String service) {
        // store.dao is cast to ModelIndexDao to call lookupId; the cast throws ClassCastException
        // if the dao is of another type.
        return ((ModelIndexDao) store.dao).lookupId(service);
    }

    public MutableLiveData<Event<ContactModels>> loadContacts(Context context) {
        // The loader receives this ViewModel and the context. Single.fromCallable calls it on an
        // io thread once subscribed.
        ContactsLoader loader = new ContactsLoader(this, context);
        Single request = Single.fromCallable(loader)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        DisposableSingleObserver observer = new DisposableSingleObserver() {
            @Override
            public void onSuccess(Object o) {
                // If the phone list is non-empty, status 200 is posted with the loaded model. If
                // it is empty, status 204 is posted with a new ContactModels instead of the loaded
                // one.
                ContactModels contactModels = (ContactModels) o;
                if (!contactModels.getPhoneContact().isEmpty())
                    contactsResult.postValue(new Event<>(200, "", contactModels));
                else contactsResult.postValue(new Event<>(204, "", new ContactModels()));
            }

            @Override
            public void onError(Throwable e) {
                // Any failure of the loader posts status 400 with an empty message.
                contactsResult.postValue(new Event<>(400, "", new ContactModels()));
            }
        };

        request.subscribe(observer);
        // Added to contactDisposables, so a load that finishes after onCleared posts nothing.
        contactDisposables.add(observer);
        return contactsResult;
    }

    public int getBusinessCount(String service) {
        // Same cast as getPhoneCount, here calling indexOfCardKey.
        return ((ModelIndexDao) store.dao).indexOfCardKey(service);
    }

    public MutableLiveData<Event<ModelListIndexBusinessEnt>> loadBusinessList(String service) {
        // The business list is served from the dao with status 1, the same marker
        // ZaldeRaViewModel uses for local data.
        businessResult.postValue(new Event<>(1, "", store.dao.getBusiness(service)));
        // postValue hands the value to the main thread later, so right after this returns the
        // LiveData may still hold its earlier value.
        return businessResult;
    }

    public MutableLiveData<Event<ModelListIndexSingle<Object>>> searchContacts(String token, String lang, HashMap<String, Object> params) {
        // The search runs on new threads and its results are posted; the params map is sent as
        // given.
        Single<Response<ModelListIndexSingle<Object>>> request = repository.api
                .postListSingle(token, lang, params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.schedulers.Schedulers.newThread());

        DisposableSingleObserver observer = new DisposableSingleObserver() {
            @Override
            public void onSuccess(Object o) {
                Response res = (Response) o;
                searchResult.postValue(new Event<>(res.raw().code(),
                        res.errorBody() != null ? Err_handling.handleErrors(res.errorBody()) : "",
                        res.body() != null ? (ModelListIndexSingle) res.body() : new ModelListIndexSingle()));
            }

            @Override
            public void onError(Throwable e) {
                searchResult.postValue(new Event<>(2000, ErrorMessages.messages[1], new ModelListIndexSingle()));
            }
        };

        request.subscribe(observer);
        disposables.add(observer);
        return searchResult;
    }
}
