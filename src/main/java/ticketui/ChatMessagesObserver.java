/*
 * Observes the result of loading ticket messages for ChatTicketFrg. On a 200 or 201 response with
 * data, it clears the pending attachment, resets the send icon tint, appends the messages to the
 * chat adapter and scrolls to the top. On other codes it shows the first error. Whatever the
 * result, it then turns the toolbar loading back on and requests the ticket again, handing the
 * RxJava Single to a ShowTicketCallback built from the view model. The callback joins the view
 * model's disposables.
 */
package ticketui;

import androidx.lifecycle.Observer;

import app.response.Event;
import app.response.ShowTicketCallback;

import retrofit2.Response;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.profile.ticket.messages.TicketMessages;
import ir.normevia.idpay.services.model.profile.ticket.receiveMesaages.Message;
import ir.normevia.idpay.services.model.profile.ticket.show.ShowTicketModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.profile.ticket.ChatTicketFrg;
import ir.normevia.idpay.viewmodel.TicketViewModel;

import app.adapter.ChatAdapter;
import app.databinding.FormUtils;
import app.dao.ApiService;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Single;

import java.util.List;

public class ChatMessagesObserver implements Observer {

    public final ChatTicketFrg fragment;

    public ChatMessagesObserver(ChatTicketFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        Event response = (Event) o;
        Integer responseCode = response.status;
        List errors = response.errors;
        // When this returns null, the whole update is skipped, but the reload at the end still
        // runs.
        TicketMessages responseMessages = (TicketMessages) response.getContentIfNotHandled();
        if (responseMessages != null){
            if (responseMessages.getData() != null){
                // No view is touched when binding is null.
                if (fragment.binding != null) {
                    fragment.toolbar.setLoading(false);
                    if (responseCode == 200 || responseCode == 201) {
                        fragment.pendingFile = null;
                        fragment.binding.sendIcon.setImageTintList(fragment.getResources()
                                .getColorStateList(R.color.text_color));
                        ChatAdapter adapter = fragment.chatAdapter;
                        List<Message> data = responseMessages.getData();
                        // The loaded messages are appended after those the adapter already holds,
                        // and notifyDataSetChanged redraws every row rather than just the new
                        // range.
                        adapter.messages.addAll(data);
                        adapter.notifyDataSetChanged();
                        if (fragment.chatAdapter.getItemCount() > 0) {
                            // The scroll is posted, so it runs after the current work on the main
                            // thread, once the list has taken in the change.
                            fragment.binding.messageList.post(() -> fragment.binding.messageList.scrollToPosition(0));
                        }
                        fragment.binding.invalidateAll();
                    } else {
                        if (errors != null && errors.size() > 0) {
                            // Only the first error's localized detail is shown, and nothing is
                            // shown when the error list is null or empty.
                            ApplicationC.showSnackbar(fragment.requireActivity(),
                                    null, ((ErrorsModel) errors.get(0)).getDetailLocale());
                        }
                    }
                }
            }
        }
        // Reload the ticket after every update.
        FormUtils.setToolbarLoading(fragment.toolbar, true).put("page", 0);
        TicketViewModel viewModel = fragment.viewModel;
        String url = "v2/support/" + fragment.ticketId;
        String authHeader = fragment.authHeader;
        CompositeDisposable disposables = viewModel.showDisposables;
        // The request runs on the RxJava io scheduler and delivers its result on the Android main
        // thread.
        Single<Response<ShowTicketModel>> request = viewModel.repository.api
                .getTicket(url, authHeader).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        ShowTicketCallback callback = new ShowTicketCallback(viewModel);
        request.subscribe(callback);
        // Adding the callback to showDisposables means clearing or disposing that composite also
        // cancels this request.
        disposables.add(callback);
    }
}
