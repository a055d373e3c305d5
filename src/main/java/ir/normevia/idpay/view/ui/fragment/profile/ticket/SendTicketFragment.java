/*
 * Builds a new support ticket from a subject, a ticket type, a description and attached files.
 * Picked files that pass the 10 MB check are added to attachmentAdapter.allFiles, and tapping a
 * listed file removes it again. uploadAttachment sends the first pending file as a multipart
 * upload through uploadViewModel. createTicket posts the title, ticket_type and description, plus
 * file metadata when it is given a list. Results reach the screen through the LiveData observers
 * registered in onViewCreated.
 */
package ir.normevia.idpay.view.ui.fragment.profile.ticket;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.ClickDispatcher;
import app.adapter.FileListAdapter;
import app.callbacks4.ItemClickListener;
import app.base.MultiClickListener;
import app.dao.ApiService;
import app.databinding.SendTicketBinding;
import app.dialog.BottomSheetHelper;
import retrofit2.Response;
import app.ui.callback.NavigationClickListener;
import app.response.TicketCreateCallback;
import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import ticketui.CreateTicketObserver;
import ticketui.SendTicketFragmentBase;
import ticketui.TicketTypesObserver;
import ticketui.UploadMediaObserver;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.FileModel;
import ir.normevia.idpay.services.model.profile.ticket.create.CreateTicketResponse;
import ir.normevia.idpay.services.model.profile.ticket.requestBody.CreateTicketRequest;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.util.FileUtil;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.TicketViewModel;
import ir.normevia.idpay.viewmodel.VMPUploadDownload;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SendTicketFragment extends SendTicketFragmentBase implements ItemClickListener {
    public SendTicketBinding binding;
    public VMPUploadDownload uploadViewModel;
    public TicketViewModel viewModel;
    /**
     * Only a result with this request code adds an attachment.
     */
    public static final int PICK_IMAGE = 1;
    public CVToolbar toolbar;
    public Uri selectedUri;
    /**
     * createTicket reads title, desc and ticketType and puts them into the request as they are,
     * null included.
     */
    public String authHeader, ticketType, title, desc;
    public RecyclerView attachmentList;
    public List<FileModel> attachments = new ArrayList<>();
    public FileListAdapter attachmentAdapter;
    public BottomSheetHelper<Object> uploadCallback;

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_CANCELED means nothing was picked.
        if (resultCode == Activity.RESULT_CANCELED) return;
        selectedUri = data.getData();
        if (requestCode == PICK_IMAGE && selectedUri != null) {
            File file = ViewUtils.uriToFile(requireContext(), selectedUri);
            // If the URI cannot be turned into a file, the pick is dropped without a message.
            if (null == file) return;
            if (!FileUtil.isLargerThanMb(file, 10)) {
                String name = ViewUtils.formatFileName(file.getName());
                // The id is the adapter's item count before insertion, so with two files listed
                // the new one gets "2". The MIME type from getType may be null.
                FileModel fileModel = new FileModel(String.valueOf(attachmentAdapter.getItemCount()),
                        name, requireContext().getContentResolver().getType(selectedUri), file);
                attachmentAdapter.allFiles.add(fileModel);
                // The new file is appended, so its index is the list size minus one.
                attachmentAdapter.notifyItemInserted(attachmentAdapter.allFiles.size() - 1);
            } else
                ApplicationC.showSnackbar(requireActivity(), null, getString(R.string.max_size_file));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        uploadViewModel = new ViewModelProvider(this).get(VMPUploadDownload.class);
        viewModel = new ViewModelProvider(this).get(TicketViewModel.class);
        binding = (SendTicketBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_send_ticket, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setFragment(this);
        toolbar = binding.toolbar;
        authHeader = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        toolbar.getBack().setOnClickListener(NavigationClickListener.sendTicket);

        binding.divider.setOnClickListener(new ClickDispatcher(this,5));
        attachmentList = binding.recyclerView;
        attachmentAdapter = new FileListAdapter(this);
        attachmentList.setNestedScrollingEnabled(true);
        attachmentList.setAdapter(attachmentAdapter);

        // These observers are bound to the view lifecycle and detach in onDestroyView.
        viewModel.typesLiveData.observe(getViewLifecycleOwner(), new TicketTypesObserver(this));
        ViewUtils.addHintAnimation(binding.messageLayout);
        ViewUtils.addHintAnimation(binding.subjectLayout);
        uploadViewModel.uploadMediaLiveData.observe(getViewLifecycleOwner(), new UploadMediaObserver(this));
        viewModel.createTicketLiveData.observe(getViewLifecycleOwner(), new CreateTicketObserver(this));
        binding.sendButton.setOnClickListener(new MultiClickListener(this,6));
    }

    public final void createTicket(List<FileModel> uploads) {
        toolbar.setLoading(true);
        // Sized for the four keys the request can carry.
        HashMap<String, Object> map = new HashMap<>(4);
        map.put("title", title);
        map.put("ticket_type", ticketType);
        map.put("description", desc);
        // With a null list the request carries no "images" key; an empty list still adds the key.
        if (uploads != null) {
            List<CreateTicketRequest> fileModels = new ArrayList<>();
            for (FileModel fileModel : uploads) {
                // Each uploaded file is reduced to its id, name, size and MIME type for the
                // request.
                fileModels.add(new CreateTicketRequest(fileModel.getId(), fileModel.getName(), fileModel.getFileSize(), fileModel.getMime()));
            }
            map.put("images", fileModels);
        }
        // This local header shadows the field and is built from the token at call time.
        String authHeader = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        io.reactivex.disposables.CompositeDisposable disposables = viewModel.createTicketDisposables;
        io.reactivex.Single<Response<CreateTicketResponse>> request = viewModel.repository.api
                .createTicket("v2/support", authHeader, map).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        TicketCreateCallback callback = new TicketCreateCallback(viewModel);
        request.subscribe(callback);
        // Adding the callback to createTicketDisposables lets it be disposed with the other create
        // requests of the view model.
        disposables.add(callback);
    }

    public final void uploadAttachment() {
        // Each call uploads at most one file, the first pending one. With no pending files nothing
        // happens, and the spinner is left as it was.
        if (attachmentAdapter.getPendingFiles().size() > 0) {
            FileModel fileModel = (FileModel) attachmentAdapter.getPendingFiles().get(0);
            toolbar.setLoading(true);
            MediaType mediaType = MediaType.parse("multipart/form-data");
            // The fixed form fields service=TICKET and field_name=FILE go with every upload.
            MultipartBody.Builder builder = new okhttp3.MultipartBody.Builder().setType(mediaType).addFormDataPart("service", "TICKET").addFormDataPart("field_name", "FILE");
            String mime = fileModel.getMime();
            // A null MIME type gives the file part no content type, which OkHttp allows.
            builder.addFormDataPart("file", fileModel.getName(), RequestBody.create(mime != null ? MediaType.parse(mime) : null, fileModel.getFile()));
            MultipartBody requestBody = builder.build();
            String token = ApplicationC.getToken(requireContext()).getAccessToken();
            // The upload is started through the view model, whose uploadMediaLiveData is watched
            // by UploadMediaObserver.
            uploadViewModel.uploadMedia("v2/media/upload", "Bearer " + token, requestBody);
        }
    }

    @Override
    public void onItemBind(View view, Object item, int position) {
        FileModel fileModel = (FileModel) item;
        // Tapping a listed file removes it. The whole list is redrawn because the position of the
        // removed item is not used.
        attachmentAdapter.allFiles.remove(fileModel);
        attachmentAdapter.notifyDataSetChanged();
    }
}
