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

import sb.a_2;

import local.ServiceHolder;

/**
 * Extends AccountViewModel, so the client also goes to the parent constructor, and the parent's
 * onCleared must keep running.
 */
public class TicketViewModel extends AccountViewModel {
    public final ApiClientHolder apiProvider;
    public final ServiceHolder appConfig;

    // Disposables
    public final a_2 ticketDisposables = new a_2();
    public final a_2 messagesDisposables = android.support.v4.media.a_2.c();
    public final a_2 createDisposables = android.support.v4.media.a_2.c();
    public final a_2 showDisposables = android.support.v4.media.a_2.c();
    public final a_2 sendMessagesDisposables=new a_2();
    public final a_2 typesDisposables=new a_2();
    public final a_2 requestDisposables=new a_2();
    public final a_2 closeDisposables= new a_2();
    public final a_2 createTicketDisposables = new a_2();
    public final a_2 typesRequestDisposables = new a_2();
    // Live Data
    public final MutableLiveData<Event<ModelListIndexProfileEnt>> ticketListLiveData = new MutableLiveData<>();
    public final MutableLiveData<Event<RetrieveTicketResponse>> retrieveTicketLiveData=new MutableLiveData<>();
    public final MutableLiveData<Event<TicketSendMessages>> sendMessagesLiveData = new MutableLiveData<>();
    public final MutableLiveData<Event<ShowTicketModel>> showLiveData = new MutableLiveData<>();
    public final MutableLiveData<Event<Types>> typesLiveData = new MutableLiveData<>();
    public final MutableLiveData<Event<TicketMessages>> messagesLiveData = new MutableLiveData<>();
    public final MutableLiveData<Event<CreateTicketResponse>> createTicketLiveData = new MutableLiveData<>();

    public TicketViewModel(ApiClientHolder apiClientHolder, ServiceHolder appConfig) {
        // super must be the first statement. The same client is then also stored in apiProvider.
        super(apiClientHolder);
        new MutableLiveData<>();
        this.apiProvider = apiClientHolder;
        this.appConfig = appConfig;
    }



    @Override
    public void onCleared() {
        // Runs the parent's cleanup before clearing this class's ten containers. A container added
        // as a field needs its own e() call here.
        super.onCleared();
        ticketDisposables.e();
        messagesDisposables.e();
        createDisposables.e();
        showDisposables.e();
        sendMessagesDisposables.e();
        typesDisposables.e();
        requestDisposables.e();
        closeDisposables.e();
        createTicketDisposables.e();
        typesRequestDisposables.e();
    }

}
