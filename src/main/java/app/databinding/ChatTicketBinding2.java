/*
 * Connects the chat ticket layout to a ChatTicketFrg: it fills the view fields from the inflated
 * layout, keeps the message input and fragment.msg in step in both directions, and routes two
 * click sources into onClick. State is the dirtyFlags bit set: bit 1 means the fragment changed,
 * and bit 2 means a full rebind is needed. executeBindings reads and clears these bits under the
 * lock, then applies work based on them. Clicking rootLayout reaches source 1, which checks the
 * input and then either uploads a pending file as multipart or sends the text message. Clicking
 * sendIcon reaches source 2, which opens the system document picker.
 */
package app.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import callback.ClickHandler;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import app.common.AppConstants;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.StatusModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.profile.ticket.ChatTicketFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import java.io.File;

public class ChatTicketBinding2
        extends ChatTicketBinding
        implements ClickHandler.ClickCallback {

    /**
     * Maps layout ids to slots in the bindings array built by mapBindings. Slots 4 to 13 are found
     * by id. Slots 0 to 3 are not listed here and are read straight from the array in the
     * constructor.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.cv_toolbar, 4);
        VIEW_IDS.put(R.id.scroll, 5);
        VIEW_IDS.put(R.id.te_track, 6);
        VIEW_IDS.put(R.id.recyclerView, 7);
        VIEW_IDS.put(R.id.cons_edit, 8);
        VIEW_IDS.put(R.id.img_send, 9);
        VIEW_IDS.put(R.id.img_gallery, 10);
        VIEW_IDS.put(R.id.cons_image, 11);
        VIEW_IDS.put(R.id.img_url, 12);
        VIEW_IDS.put(R.id.img_delete_img, 13);
    }

    public final View.OnClickListener toolbarClickListener;
    /**
     * Called when the message input's text changes. It copies that text into fragment.msg. If no
     * fragment is bound yet, the text is not stored anywhere.
     */
    public androidx.databinding.InverseBindingListener msgCallback = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse binding for fragment.msg
            String msg = BindingAdapters.getTextString(messageInput);
            ChatTicketFrg fragment = ChatTicketBinding2.this.fragment;
            if (fragment != null) {
                fragment.msg = msg;
            }
        }
    };

    public final View.OnClickListener attachClickListener;
    /**
     * Starts at -1, so every bit is set and hasPendingBindings is true from the moment the object
     * exists, before the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ChatTicketBinding2(DataBindingComponent bindingComponent, View root) {
        // Allocates 14 slots, indexes 0 to 13, which covers the highest index used in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_IDS));
    }

    private ChatTicketBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of the ChatTicketBinding constructor. Reordering
        // them would put views in the wrong fields or throw ClassCastException.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[8],
                (ConstraintLayout) bindings[11],
                (ConstraintLayout) bindings[1],
                (CVToolbarV2) bindings[4],
                (EditText) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[13],
                (ImageView) bindings[10],
                (ImageView) bindings[9],
                (TextView) bindings[12],
                (RecyclerView) bindings[7],
                (NestedScrollView) bindings[5],
                (AppCompatTextView) bindings[6]
        );

        // Clears the layout tags that mapBindings used to find these views, so those views carry
        // no binding tag afterwards.
        rootLayout.setTag(null);
        messageInput.setTag(null);
        sendIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Registers this instance on the root view so data binding lookups from the root return
        // it.
        root.setTag(R.id.dataBinding, this);

        // The ids 1 and 2 given to ClickHandler are the sourceId values that onClick switches on.
        this.toolbarClickListener = new ClickHandler(this, 1);
        this.attachClickListener = new ClickHandler(this, 2);

        invalidateAll();
    }

    @Override
    public void setFragment(ChatTicketFrg fragment) {

        // Sets bit 1 under the lock and then asks for a rebind. On the next pass executeBindings
        // reloads msg from the new fragment but does not reinstall the listeners.
        this.fragment = fragment;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with bit 2 only. Because executeBindings tests the mask 3 for the
            // text, the message text is still reapplied.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset inside the lock. Any change made while binding runs
            // therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String msg = null;
        ChatTicketFrg fragment = this.fragment;

        // Mask 3 matches either bit. When the fragment is null, msg stays null and setText
        // receives null.
        if ((dirtyFlags & 3L) != 0) {
            if (fragment != null) {
                // fragment.msg
                msg = fragment.msg;
            }
        }

        // Listeners and the text watcher are installed only on a full rebind. For example, flags 1
        // from setFragment alone skip this block and only update the text.
        if ((dirtyFlags & 2) != 0) {
            this.rootLayout.setOnClickListener(this.toolbarClickListener);
            BindingAdapters.setTextWatcher(this.messageInput, null, null, null, msgCallback);
            this.sendIcon.setOnClickListener(this.attachClickListener);
        }
        if ((dirtyFlags & 3L) != 0) {
            BindingAdapters.setText(this.messageInput, msg);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is the id passed to ClickHandler in the constructor: 1 for rootLayout and 2 for
        // sendIcon.
        switch (sourceId) {

            case 1:
                ChatTicketFrg fragment1 = this.fragment;
                if (fragment1 != null) {

                    // check validation

                    ViewUtils.hideKeyboard(fragment1.requireContext(), fragment1.binding.messageInput);

                    // The check starts as valid and fails only when msg is null or empty and no
                    // file is pending. For example, msg "" with pendingFile set stays valid and
                    // takes the upload branch.
                    StatusModel statusModel = new StatusModel();
                    statusModel.setState(true);

                    String msg = fragment1.msg;
                    if (msg == null || msg.length() == 0) {
                        if (fragment1.pendingFile == null) {
                            statusModel.setState(false);
                            statusModel.setMsg(fragment1.getString(R.string.ms_req));
                        }
                    }

                    if (statusModel.isState()) {
                        File pendingFile = fragment1.pendingFile;
                        // A pending file takes priority. When both text and a file are present,
                        // this branch uploads the file and does not call sendMessage here.
                        if (pendingFile != null) {
                            fragment1.toolbar.setLoading(true);

                            MediaType mediaType = MediaType.parse("multipart/form-data");

                            // builder already holding the "service" and "field_name" form fields
                            MultipartBody.Builder builder = new okhttp3.MultipartBody.Builder().setType(mediaType).addFormDataPart("service", "TICKET").addFormDataPart("field_name", "FILE");

                            // Adds the file part under the name "file" with a filename formatted
                            // by ViewUtils. Its media type comes from pendingMime, or is null when
                            // pendingMime is absent.
                            builder.addFormDataPart(
                                    "file",
                                    ViewUtils.formatFileName(pendingFile.getName()),
                                    RequestBody.create(fragment1.pendingMime != null ? MediaType.parse(fragment1.pendingMime) : null, pendingFile));

                            MultipartBody requestBody = builder.build();

                            // The access token is sent with a "Bearer " prefix. The request needs
                            // a stored token for the current context.
                            String key = ApplicationC.getToken(fragment1.requireContext()).getAccessToken();

                            fragment1.uploadViewModel.uploadMedia("v2/media/upload", "Bearer " + key, requestBody);
                        } else {
                            fragment1.sendMessage(null);
                        }
                    } else {
                        // The snackbar appears only when the failed check set a non-empty message,
                        // here the ms_req string.
                        if (statusModel.getMsg() != null && !statusModel.getMsg().isEmpty()) {
                            ApplicationC.showSnackbar(fragment1.requireActivity(), null, statusModel.getMsg());
                        }
                    }
                }
                break;

            case 2:
                // The field is assigned to a plain Fragment variable, so the click handler can
                // call startActivityForResult on it.
                androidx.fragment.app.Fragment fragment = this.fragment;
                if (fragment != null) {
                    Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.setType("*/*");
                    intent.putExtra("android.intent.extra.MIME_TYPES", AppConstants.MIME_TYPES);
                    fragment.startActivityForResult(intent, 1, null);
                }
                break;
        }
    }
}
