/*
 * Shows the messages of one support ticket, attaches a picked file to the next reply, and
 * downloads or opens message attachments. onCreate takes the ticket id from the "TICKET" argument.
 * onViewCreated builds the bearer header, starts one request for the first 200 messages, and
 * registers LiveData observers for messages, upload results and sent messages. onActivityResult
 * keeps a picked file in pendingFile and pendingMime, and sendMessage posts msg with an optional
 * list of uploaded attachments. onItemBind opens a file that is already in downloadDir, or else
 * starts DownloadServiceV2 with a broadcast receiver keyed by the file name, and onDestroyView
 * unregisters every such receiver.
 */
package ir.normevia.idpay.view.ui.fragment.profile.ticket;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ChatAdapter;
import app.callbacks4.ItemClickListener;
import app.dao.CodeReceiver;
import app.dao.ApiService;
import app.databinding.ChatTicketBinding;
import app.databinding.FormUtils;
import app.handlers.FiltersCallback;
import handlers.ScrollChangeListener;
import retrofit2.Response;
import app.observers.ResponseObserver;
import app.response.TicketMessagesCallback2;
import app.response.TicketMessagesCallback;
import ticketui.ChatMessagesObserver;
import ticketui.ChatTicketFrgBase;
import ticketui.FilePickerCallback;
import ticketui.FileUploadObserver;
import ticketui.OpenChatTicketClickListener;
import ticketui.SendMessageObserver;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.profile.ticket.FileUploadAttachment;
import ir.normevia.idpay.services.model.profile.ticket.Image;
import ir.normevia.idpay.services.model.profile.ticket.messages.TicketMessages;
import ir.normevia.idpay.services.model.profile.ticket.receiveMesaages.TicketSendMessages;
import ir.normevia.idpay.services.repository.service.DownloadServiceV2;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVAvatarView;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.util.FileUtil;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.TicketViewModel;
import ir.normevia.idpay.viewmodel.VMPUploadDownload;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChatTicketFrg extends ChatTicketFrgBase implements ItemClickListener {
    public ChatTicketBinding binding;
    public TicketViewModel viewModel;
    public VMPUploadDownload uploadViewModel;
    /**
     * onActivityResult handles a picker result only when it carries this request code, and ignores
     * any other code.
     */
    public static final int PICK_IMAGE = 1;
    /**
     * ticketId comes from the arguments and authHeader is set in onViewCreated. fileName holds the
     * name of the most recently started download. downloadDir ends with "/ticket/", so a file name
     * can be appended to it directly. msg is the text that sendMessage posts.
     */
    public String ticketId, authHeader, fileName, downloadDir, msg;
    public CVToolbarV2 toolbar;
    public RecyclerView messagesList;
    public ChatAdapter chatAdapter;
    public NestedScrollView scrollView;
    public ImageView imageView;
    public CVAvatarView avatarView;
    /**
     * The file to send with the next message. It is set only when a picked file passes the size
     * check, and each later valid pick replaces it.
     */
    public File pendingFile;
    public String pendingMime;
    /**
     * Holds only the receiver of the most recent download; the full set is kept in
     * downloadReceivers.
     */
    public CodeReceiver downloadReceiver;
    private final List<CodeReceiver> downloadReceivers = new ArrayList<>();

    @SuppressLint("UseCompatLoadingForColorStateLists")
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves pendingFile as it was.
        if (resultCode == Activity.RESULT_CANCELED) return;
        Uri returnUri = data.getData();
        if (requestCode == PICK_IMAGE && returnUri != null) {
            // A URI that cannot be turned into a file ends handling quietly, with no message to
            // the user.
            File file = ViewUtils.uriToFile(requireContext(), returnUri);
            if (null == file) return;
            // A file that FileUtil.isLargerThanMb reports as over 10 MB is refused with a
            // snackbar, and the pending attachment stays unchanged.
            if (!FileUtil.isLargerThanMb(file, 10)) {
                pendingFile = file;
                // ContentResolver.getType returns null for an unknown type, so pendingMime may be
                // null.
                pendingMime = requireContext().getContentResolver().getType(returnUri);
                // The blue tint on the send icon shows that an attachment is waiting to be sent.
                binding.sendIcon.setImageTintList(getResources().getColorStateList(R.color.blue_btn));
            } else
                ApplicationC.showSnackbar(requireActivity(), null, getString(R.string.max_size_file));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, ticketId stays null.
        if (getArguments() != null) ticketId = getArguments().getString("TICKET");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both view models are scoped to this fragment, so they outlive a recreation of its view.
        viewModel = new ViewModelProvider(this).get(TicketViewModel.class);
        uploadViewModel = new ViewModelProvider(this).get(VMPUploadDownload.class);
        binding = (ChatTicketBinding) DataBindingUtil
                .inflate(inflater, R.layout.fragment_chat_ticket_frg, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // unregisterReceiver throws IllegalArgumentException for a receiver that is no longer
        // registered. That is why each call is wrapped.
        for (CodeReceiver receiver : downloadReceivers) {
            try {
                requireActivity().unregisterReceiver(receiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Emptying the list keeps a later view from unregistering the same receivers again.
        downloadReceivers.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setFragment(this);
        ViewUtils.applyWindowMode(requireActivity(), false);
        // This one header serves every request and download started from this view.
        authHeader = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        toolbar = binding.toolbar;
        messagesList = binding.messageList;
        scrollView = binding.scrollView;
        chatAdapter = new ChatAdapter(requireActivity(), this, new FiltersCallback(this, 6));
        scrollView.setOnScrollChangeListener(ScrollChangeListener.INSTANCE);
        messagesList.setAdapter(chatAdapter);

        // The returned map becomes the query parameters of the messages request.
        final HashMap<String, Object> map = FormUtils.setToolbarLoading(toolbar, true);
        // Only the first page, of up to 200 messages, is requested; nothing in this class asks for
        // page 2.
        map.put("page[size]", 200);
        map.put("page[number]", 1);
        String url = "v2/support/" + ticketId + "/messages";
        io.reactivex.disposables.CompositeDisposable disposables = viewModel.messagesDisposables;
        io.reactivex.Single<Response<TicketMessages>> request = viewModel.repository.api
                .getTicketMessages(url, authHeader, map).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        TicketMessagesCallback2 callback = new TicketMessagesCallback2(viewModel);
        request.subscribe(callback);
        // Keeping the callback in messagesDisposables lets it be disposed together with the other
        // message requests of the view model.
        disposables.add(callback);
        toolbar.getBack().setOnClickListener(OpenChatTicketClickListener.INSTANCE);
        // Downloaded attachments are stored under this directory, and onItemBind looks for an
        // existing copy here before it downloads.
        downloadDir = requireActivity().getExternalFilesDir(null).getPath() + "/ticket/";
        // The observers use the view lifecycle owner, so they detach in onDestroyView and a
        // recreated view gets no duplicate deliveries.
        viewModel.showLiveData.observe(getViewLifecycleOwner(), new ResponseObserver(this, 5));
        viewModel.messagesLiveData.observe(getViewLifecycleOwner(), new ChatMessagesObserver(this));
        uploadViewModel.uploadMediaLiveData.observe(getViewLifecycleOwner(), new FileUploadObserver(this));
        viewModel.sendMessagesLiveData.observe(getViewLifecycleOwner(), new SendMessageObserver(this));
    }

    @Override
    public void onItemBind(View view, Object item, int position) {
        Image message = (Image) item;
        // The file name comes from the message, so the resulting path is checked before it is
        // used.
        File file = new File(downloadDir + message.getFileName());
        // A name that resolves outside downloadDir is ignored: nothing is downloaded or opened.
        if (!isInsideDownloadDir(file)) return;
        if (!file.exists()) {
            // The kind of view follows the MIME type. For "application/pdf" the bound view is kept
            // as imageView, and for "image/png" it is kept as avatarView. Each cast must match the
            // view the adapter bound.
            if (!message.getFileMime().contains("image"))
                imageView = (ImageView) view;
            else avatarView = (CVAvatarView) view;
            fileName = message.getFileName();
                String id=message.getFileId();
                String mime=message.getFileMime();
            // Each download replaces downloadReceiver and fileName. Every registered receiver is
            // kept in downloadReceivers so onDestroyView unregisters them all.
            synchronized (this){
                downloadReceiver = new CodeReceiver(new FilePickerCallback(ChatTicketFrg.this,mime));
                // The filter's action is the file name, which is also passed to the service as
                // "action"; this pairs the receiver with this one download.
                requireActivity().registerReceiver(downloadReceiver, new IntentFilter(fileName));
                downloadReceivers.add(downloadReceiver);
                Bundle data = new Bundle();
                // The service gets the download path by file id, plus the directory and name to
                // save under, so the saved file lands at the path checked above.
                data.putString("url", "v2/media/download/" + id);
                data.putString("token", authHeader);
                data.putString("action", fileName);
                data.putString("path", downloadDir);
                data.putString("name", fileName);
                Context context = requireContext();
                Intent intent = new Intent(context, DownloadServiceV2.class);
                intent.setAction("DownloadService");
                intent.putExtra("data", data);
                context.startService(intent);
            }
            // The toolbar spinner is switched on here and is not switched off in this method.
            toolbar.setLoading(true);
        } else {
            // An image is first shown in the avatar view. Every existing file, image or not, is
            // then opened with FileUtil.openFile.
            if (message.getFileMime().contains("image"))
                ((CVAvatarView) view).getAvatar().setImageURI(Uri.fromFile(file));
            FileUtil.openFile(requireActivity(), file);
        }
    }

    /**
     * Compares canonical paths. With downloadDir "/d/ticket/" and the name "../x.pdf", the file
     * resolves to "/d/x.pdf", which lacks the prefix "/d/ticket/", so the result is false. The
     * trailing separator stops a sibling such as "/d/ticket2/x.pdf" from matching.
     */
    private boolean isInsideDownloadDir(File file) {
        try {
            String base = new File(downloadDir).getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            // If either path cannot be resolved, the file counts as outside the directory.
            return false;
        }
    }

    /**
     * Posts msg to the ticket and adds the attachment list under "images" only when that list is
     * not null; a null list sends text only. msg must hold the text before the call.
     */
    @SuppressLint("UseCompatLoadingForColorStateLists")
    public final void sendMessage(List<FileUploadAttachment> file) {
        final HashMap<String, Object> map = FormUtils.setToolbarLoading(toolbar,true);
        map.put("message", msg);
        if (file != null) map.put("images", file);
        String url = "v2/support/" + ticketId + "/message";
        io.reactivex.disposables.CompositeDisposable disposables = viewModel.sendMessagesDisposables;
        io.reactivex.Single<Response<TicketSendMessages>> request = viewModel.repository.api
                .sendTicketMessages(url, authHeader, map).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        TicketMessagesCallback callback = new TicketMessagesCallback(viewModel);
        request.subscribe(callback);
        disposables.add(callback);
        // The input is cleared as soon as the request starts, before any response arrives, so the
        // text is gone even if sending fails.
        binding.messageInput.setText("");
    }
}
