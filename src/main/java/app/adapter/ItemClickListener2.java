/*
 * Handles a row click for two adapters, chosen by type: 0 treats the adapter as a GatewayAdapter
 * and asks its listener for the item's detail, and any other value treats it as a
 * StoreFileAdapter. In the store-file case it starts the animation on the clicked view and
 * requests that file from the API with the fragment's auth token. It then registers an observer on
 * the view model's fileDetailResult that reacts when the result arrives. The fetch is handled by a
 * FileDetailCallback, which is kept in the view model's fileDetailDisposables.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dao.ApiService;
import app.listeners2.ActionDispatcher;
import app.listeners2.StoreFileRecordObserver;
import app.observers.FileDetailCallback;
import ir.normevia.idpay.services.model.business.gateway.RecordGatewayModel;
import ir.normevia.idpay.services.model.business.store.RecordStoreFileModel;
import ir.normevia.idpay.view.customview.CVTextAnimation;
import ir.normevia.idpay.view.ui.fragment.business.store.file.StoreFileFrg;
import ir.normevia.idpay.viewmodel.store.StoreFileViewModel;

import java.util.Objects;

public final class ItemClickListener2 implements View.OnClickListener {

    public final int type;

    public final Object adapter;

    public final Object item;

    public final int position;

    public ItemClickListener2(RecyclerView.Adapter adapter, Object item, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                GatewayAdapter gatewayAdapter = (GatewayAdapter) this.adapter;
                RecordGatewayModel recordGatewayModel = (RecordGatewayModel) this.item;
                int i = this.position;
                (gatewayAdapter.listener).onItemDetail(view, recordGatewayModel, i);
                return;
            default:
                StoreFileAdapter storeFileAdapter = (StoreFileAdapter) this.adapter;
                RecordStoreFileModel recordStoreFileModel = (RecordStoreFileModel) this.item;
                // The adapter's listener must be a StoreFileFrg; another type throws
                // ClassCastException, and null throws NullPointerException on the next line.
                StoreFileFrg storeFileFrg = (StoreFileFrg) storeFileAdapter.listener;
                Objects.requireNonNull(storeFileFrg);
                // The clicked view must be a CVTextAnimation. It is stored in the fragment's
                // textAnimation field, where it stays after this method returns.
                CVTextAnimation textAnimationView = (CVTextAnimation) view;
                storeFileFrg.textAnimation = textAnimationView;
                textAnimationView.showContent(true);
                String id = recordStoreFileModel.getId();
                ActionDispatcher actionDispatcher = new ActionDispatcher(storeFileFrg, 0);
                StoreFileViewModel storeFileViewModel = storeFileFrg.viewModel;
                // The file id is appended to the path, so for id 42 the request path is
                // api/app/v1/shop-file/42.
                String path = "api/app/v1/shop-file/" + id;
                String token = storeFileFrg.authToken;
                io.reactivex.disposables.CompositeDisposable compositeDisposable = storeFileViewModel.fileDetailDisposables;
                io.reactivex.Single<retrofit2.Response<RecordStoreFileModel>> storeFile = storeFileViewModel.appContext.api.getStoreFile(path, token);
                io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();
                // Both the call and its result handling run on the same newly created thread, not
                // on the main thread.
                io.reactivex.Single<retrofit2.Response<RecordStoreFileModel>> scheduledStoreFile = storeFile.subscribeOn(scheduler).observeOn(scheduler);
                FileDetailCallback callback = new FileDetailCallback(storeFileViewModel);
                scheduledStoreFile.subscribe(callback);
                // Keeping the callback in fileDetailDisposables lets the view model dispose of
                // this request together with its others.
                compositeDisposable.add(callback);
                // The observer is tied to the activity's lifecycle, not the fragment's.
                storeFileViewModel.fileDetailResult.observe(storeFileFrg.requireActivity(), new StoreFileRecordObserver(storeFileFrg, actionDispatcher));
                return;
        }
    }
}
