/*
 * Holds UI state for the bills message view: a visibility flag, a SizeModel and two Event
 * LiveData. It starts no requests and does not keep its ServiceHolder argument.
 */
package ir.normevia.idpay.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.response.Event;
import ir.normevia.idpay.services.model.SizeModel;

import local.ServiceHolder;

public class MessageBillsViewModel extends ViewModel {
    public final MutableLiveData<Boolean> visible;
    public final MutableLiveData<SizeModel> size;
    public final MutableLiveData<Event<Object>> messageLiveData = new MutableLiveData<>();
    public final MutableLiveData<Event<Object>> eventLiveData = new MutableLiveData<>();

    public MessageBillsViewModel(ServiceHolder repo) {
        this.visible = new MutableLiveData<>();
        this.size = new MutableLiveData<>();
    }
    public void setVisible(boolean get) {
        // setValue must be called on the main thread; a worker thread would need postValue.
        visible.setValue(get);
    }

    /**
     * Left empty because the class holds no subscriptions to release.
     */
    @Override
    public void onCleared() {

    }
}
