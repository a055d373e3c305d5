/*
 * Extends AccountViewModel with ten CompositeDisposable groups and seven LiveData fields typed for
 * ticket list, retrieval, sent messages, detail, types, messages and creation results. It also
 * keeps the API and service holders given to the constructor. The same ApiClientHolder is handed
 * to the base class, so both layers call through one instance. onCleared first runs the base
 * class's clearing, then disposes each of the ten groups, cancelling any observer still registered
 * in them.
 */
package ir.normevia.idpay.viewmodel;

import androidx.lifecycle.MutableLiveData;

import repository.ApiClientHolder;

import app.response.AccountViewModel;
import app.response.Event;

import ir.normevia.idpay.services.model.entity.ModelListIndexProfileEnt;
import ir.normevia.idpay.services.model.profile.ticket.create.CreateTicketResponse;
import ir.normevia.idpay.services.model.profile.ticket.messages.TicketMessages;
import ir.normevia.idpay.services.model.profile.ticket.receiveMesaages.TicketSendMessages;
import ir.normevia.idpay.services.model.profile.ticket.show.ShowTicketModel;
import ir.normevia.idpay.services.model.profile.ticket.ticketV2.RetrieveTicketResponse;
import ir.normevia.idpay.services.model.profile.ticket.types.Types;

import io.reactivex.disposables.CompositeDisposable;

import local.ServiceHolder;

public class TicketViewModel extends AccountViewModel {
    public final ApiClientHolder apiProvider;
    public final ServiceHolder appConfig;

    // Disposables
    public final CompositeDisposable ticketDisposables = new CompositeDisposable();
    public final CompositeDisposable messagesDisposables = new CompositeDisposable();
    public final CompositeDisposable createDisposables = new CompositeDisposable();
    public final CompositeDisposable showDisposables = new CompositeDisposable();
    public final CompositeDisposable sendMessagesDisposables=new CompositeDisposable();
    public final CompositeDisposable typesDisposables=new CompositeDisposable();
    public final CompositeDisposable requestDisposables=new CompositeDisposable();
    public final CompositeDisposable closeDisposables= new CompositeDisposable();
    public final CompositeDisposable createTicketDisposables = new CompositeDisposable();
    public final CompositeDisposable typesRequestDisposables = new CompositeDisposable();
    // Live Data
    public final MutableLiveData<Event<ModelListIndexProfileEnt>> ticketListLiveData = new MutableLiveData<>();
    public final MutableLiveData<Event<RetrieveTicketResponse>> retrieveTicketLiveData=new MutableLiveData<>();
    public final MutableLiveData<Event<TicketSendMessages>> sendMessagesLiveData = new MutableLiveData<>();
    public final MutableLiveData<Event<ShowTicketModel>> showLiveData = new MutableLiveData<>();
    public final MutableLiveData<Event<Types>> typesLiveData = new MutableLiveData<>();
    public final MutableLiveData<Event<TicketMessages>> messagesLiveData = new MutableLiveData<>();
    public final MutableLiveData<Event<CreateTicketResponse>> createTicketLiveData = new MutableLiveData<>();

    public TicketViewModel(ApiClientHolder apiClientHolder, ServiceHolder appConfig) {
        // The holder goes both to AccountViewModel and to apiProvider, so the base class and this
        // class share the same API instance.
        super(apiClientHolder);
        new MutableLiveData<>();
        this.apiProvider = apiClientHolder;
        this.appConfig = appConfig;
    }



    @Override
    public void onCleared() {
        // super.onCleared runs first, letting AccountViewModel do its own clearing; then each of
        // the ten composites below is disposed.
        super.onCleared();
        ticketDisposables.dispose();
        messagesDisposables.dispose();
        createDisposables.dispose();
        showDisposables.dispose();
        sendMessagesDisposables.dispose();
        typesDisposables.dispose();
        requestDisposables.dispose();
        closeDisposables.dispose();
        createTicketDisposables.dispose();
        typesRequestDisposables.dispose();
    }

}
