/*
 * Declares, on top of AccountViewModel, a document result stream and a detail result stream for
 * wallet documents, each paired with a CompositeDisposable. No request method is defined here.
 * onCleared disposes the four local composites after calling super.onCleared().
 */
package ir.normevia.idpay.viewmodel.walletRial;

import androidx.lifecycle.MutableLiveData;

import app.response.AccountViewModel;
import app.response.Event;

import repository.ApiClientHolder;

import ir.normevia.idpay.services.model.business.wallet.docv3.WalletDocModelV3;
import ir.normevia.idpay.services.model.business.wallet.docv3.details.WalletDocDitalModlV3;

import io.reactivex.disposables.CompositeDisposable;

import local.ServiceHolder;

public class WalletDocViewModel extends AccountViewModel {
    public final ApiClientHolder repository;
    public final CompositeDisposable baseDisposable = new CompositeDisposable();

    public final CompositeDisposable sessionDisposable = new CompositeDisposable();

    public final CompositeDisposable docDisposable = new CompositeDisposable();
    public final MutableLiveData<Event<WalletDocModelV3>> docResult = new MutableLiveData<>();

    public final CompositeDisposable detailDisposable = new CompositeDisposable();
    public final MutableLiveData<Event<WalletDocDitalModlV3>> detailResult = new MutableLiveData<>();

/**
 * The repository goes both to AccountViewModel and to the local field.
 */
public WalletDocViewModel(ApiClientHolder repository, ServiceHolder config) {
        super(repository);
        // Live data instances that are created but never kept
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        this.repository = repository;
        }
/**
 * super.onCleared() runs first, and then each local composite is disposed, which cancels anything
 * that was added to it.
 */
@Override
public void onCleared() {

        super.onCleared();

        baseDisposable.dispose();
        sessionDisposable.dispose();

        docDisposable.dispose();
        detailDisposable.dispose();
        }
}
