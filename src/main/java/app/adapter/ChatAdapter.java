/*
 * Renders a message list in a RecyclerView, with one of two row layouts per message chosen by
 * author: an author of "USER" (any case) gets the user row, and any other author gets the response
 * row. For each row, onBindViewHolder picks a text bubble, an image bubble or a file card from the
 * first attachment's MIME type. When there are several images it fills a fresh nested
 * ImageAdapter, and it sets a row click listener matched to the case. Both ItemClickListener
 * callbacks are handed to every nested ImageAdapter, and imageOpenListener also binds the
 * single-image and file-icon views.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks4.ItemClickListener;
import app.databinding.IncludeLayoutBinding;
import app.databinding.SectionBinding;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.profile.ticket.Image;
import ir.normevia.idpay.services.model.profile.ticket.receiveMesaages.Message;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.util.FileUtil;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Size text of the attachment bound most recently, kept as a string. It is shared by all rows
     * and overwritten on every file-card bind.
     */
    public String lastFileSize;
    /**
     * Starts empty; getItemCount counts a null list as zero rows.
     */
    public List<Message> messages;
    public final Activity activity;
    public final ItemClickListener<Image> imageListener;
    public final ItemClickListener<Image> imageOpenListener;

    public ChatAdapter(Activity activity, ItemClickListener<Image> imageListener, ItemClickListener<Image> imageOpenListener) {
        this.messages = new ArrayList<>();
        this.activity = activity;

        this.imageListener = imageListener;
        this.imageOpenListener = imageOpenListener;
    }

    @Override
    public int getItemCount() {
        if (messages != null) {
            return messages.size();
        } else return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The value returned here reaches onCreateViewHolder: 0 inflates the user row and 1
        // inflates the response row.
        if (messages.get(position).getAuthor().equalsIgnoreCase("USER")) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Message message = messages.get(position);
        if (holder instanceof UserViewHolder) {
            UserViewHolder Userholder = (UserViewHolder) holder;

            // When createdAt is all digits, it is parsed to a long, passed to updateDateBase as a
            // date, and then replaced on the model by its formatted text. Because the model itself
            // changes, later binds of the same message see the formatted text instead of the
            // number.
            if (message.getCreatedAt() != null && ViewUtils.isNumeric(message.getCreatedAt())) {
                Long dateLong = Long.parseLong(message.getCreatedAt());
                ViewUtils.updateDateBase(ViewUtils.toDate(dateLong));
                message.setCreatedAt(ViewUtils.formatCreatedAt(message.getCreatedAt()));
            }

            // Setting an empty string for null or empty text keeps a recycled holder from showing
            // the previous message's text.
            if (message.getMessage() != null && !message.getMessage().isEmpty()) {
                Userholder.binding.headerBinding.messageText.setText(message.getMessage());
            } else {
                Userholder.binding.headerBinding.messageText.setText("");
            }

            // Holders are recycled, so every bind first resets to the plain text layout and drops
            // any earlier click listener. The attachment branches below then switch on only the
            // views they need.
            Userholder.binding.toolbarBinding.getRoot().setVisibility(View.GONE);
            Userholder.binding.cardBinding.getRoot().setVisibility(View.GONE);
            Userholder.binding.headerBinding.getRoot().setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(null);

            // Only the first attachment decides the layout. A MIME type containing "image" gives
            // the image bubble; anything else, including a null MIME type, gives the file card.
            if (message.getImages() != null && message.getImages().size() > 0 && message.getImages().get(0) != null) {
                if (message.getImages().get(0).getFileMime() != null && message.getImages().get(0).getFileMime().contains("image")) {
                    Userholder.binding.toolbarBinding.getRoot().setVisibility(View.VISIBLE);

                    Userholder.binding.cardBinding.getRoot().setVisibility(View.GONE);
                    Userholder.binding.toolbarBinding.avatar.setVisibility(View.GONE);
                    // A new ImageAdapter is made on every bind, so the nested list never carries
                    // images from a message bound to this holder earlier.
                    ImageAdapter adapter = new ImageAdapter(activity, imageOpenListener, imageListener);
                    Userholder.binding.toolbarBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                    Userholder.binding.toolbarBinding.recyclerView.setAdapter(adapter);
                    Userholder.binding.toolbarBinding.titleText.setText(message.getMessage());
                    // With one image, the nested list is hidden and the image goes into avatar
                    // through imageOpenListener.onItemBind. With two or more, the images are
                    // copied into the nested adapter and shown as a horizontal strip, on a
                    // different outgoing bubble drawable.
                    if (message.getImages().size() == 1) {
                        Userholder.binding.toolbarBinding.recyclerView.setVisibility(View.GONE);
                        Userholder.binding.toolbarBinding.avatar.setVisibility(View.VISIBLE);

                        imageOpenListener.onItemBind(Userholder.binding.toolbarBinding.avatar, message.getImages().get(0), position);
                        Userholder.binding.toolbarBinding.bubbleView.setBackground(ApplicationC.appContext.getDrawable(R.drawable.shap_bg_outgoing_bubble_light));
                    } else if (message.getImages().size() >= 2) {
                        Userholder.binding.toolbarBinding.recyclerView.setVisibility(View.VISIBLE);
                        Userholder.binding.toolbarBinding.avatar.setVisibility(View.GONE);
                        Userholder.binding.toolbarBinding.bubbleView.setBackground(ApplicationC.appContext.getDrawable(R.drawable.shape_bg_outgoing_bubble));
                        adapter.images.addAll(message.getImages());
                        adapter.notifyDataSetChanged();
                    }
                    // The image bubble's row click goes to TicketSecondImageClickListener, and the
                    // file card's goes to MessageClickListener with type 0.
                    holder.itemView.setOnClickListener(new TicketSecondImageClickListener(this, Userholder, message, position));
                } else {
                    Userholder.binding.toolbarBinding.getRoot().setVisibility(View.GONE);
                    Userholder.binding.cardBinding.getRoot().setVisibility(View.VISIBLE);
                    Userholder.binding.headerBinding.getRoot().setVisibility(View.GONE);
                    // Each pass overwrites the same two views, so the card ends up showing the
                    // last attachment. With three files and no message text, it shows the third
                    // file's name and size. The icon bound below still uses the first attachment.
                    for (int i = 0; i < message.getImages().size(); i++) {
                        Userholder.binding.cardBinding.titleText.setText(message.getMessage() != null ? message.getMessage()
                                : message.getImages().get(i).getFileName());
                        // valueText is set only when this string is numeric; otherwise it is left
                        // unchanged.
                        String fileSize = "" + message.getImages().get(i).getFileSize();
                        lastFileSize = fileSize;
                        if (lastFileSize != null) {
                            if (ViewUtils.isNumeric(lastFileSize))
                                Userholder.binding.cardBinding.valueText.setText(FileUtil.formatFileSize(Long.parseLong(lastFileSize)));
                        }
                    }
                    imageOpenListener.onItemBind(Userholder.binding.cardBinding.iconView, message.getImages().get(0), position);
                    holder.itemView.setOnClickListener(new MessageClickListener(this, Userholder, message, position, 0));
                }
            }

            Userholder.binding.labelText.setText(ViewUtils.formatCreatedAt(message.getCreatedAt()));
        } else if (holder instanceof ResponseViewHolder) {
            ResponseViewHolder Responseholder = (ResponseViewHolder) holder;
            // The response row is filled only when createdAt is non-null.
            if (message.getCreatedAt() != null) {
                Responseholder.binding.rightView.title.setText(message.getMessage());
                Responseholder.binding.label.setText(ViewUtils.formatCreatedAt(message.getCreatedAt()));
                Responseholder.binding.leftView.getRoot().setVisibility(View.GONE);
                Responseholder.binding.centerView.getRoot().setVisibility(View.GONE);
                // The right icon is shown by default, and only the file-card branch hides it.
                Responseholder.binding.rightView.iconView.setVisibility(View.VISIBLE);
                holder.itemView.setOnClickListener(null);
                if (message.getImages() != null && message.getImages().size() > 0 && message.getImages().get(0) != null) {
                    // Same choice as in the user row, but both the one-image and the multi-image
                    // cases use the incoming bubble drawable. The row clicks go to
                    // ImageClickListener or TicketImageClickListener.
                    if (message.getImages().get(0).getFileMime() != null && message.getImages().get(0).getFileMime().contains("image")) {
                        Responseholder.binding.leftView.getRoot().setVisibility(View.VISIBLE);

                        Responseholder.binding.centerView.getRoot().setVisibility(View.GONE);
                        Responseholder.binding.leftView.avatarView.setVisibility(View.GONE);
                        ImageAdapter adapter = new ImageAdapter(activity, imageOpenListener, imageListener);
                        Responseholder.binding.leftView.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                        Responseholder.binding.leftView.recyclerView.setAdapter(adapter);
                        Responseholder.binding.leftView.titleText.setText(message.getMessage());
                        if (message.getImages().size() == 1) {
                            Responseholder.binding.leftView.recyclerView.setVisibility(View.GONE);
                            Responseholder.binding.leftView.avatarView.setVisibility(View.VISIBLE);

                            imageOpenListener.onItemBind(Responseholder.binding.leftView.avatarView, message.getImages().get(0), position);
                            Responseholder.binding.leftView.bubbleView.setBackground(ApplicationC.appContext.getDrawable(R.drawable.shape_bg_incoming_bubble));
                        } else if (message.getImages().size() >= 2) {
                            Responseholder.binding.leftView.recyclerView.setVisibility(View.VISIBLE);
                            Responseholder.binding.leftView.avatarView.setVisibility(View.GONE);
                            Responseholder.binding.leftView.bubbleView.setBackground(ApplicationC.appContext.getDrawable(R.drawable.shape_bg_incoming_bubble));
                            adapter.images.addAll(message.getImages());
                            adapter.notifyDataSetChanged();
                        }
                        holder.itemView.setOnClickListener(new ImageClickListener(this, Responseholder, message, position));
                    } else {
                        Responseholder.binding.rightView.iconView.setVisibility(View.GONE);
                        Responseholder.binding.leftView.getRoot().setVisibility(View.GONE);
                        Responseholder.binding.centerView.getRoot().setVisibility(View.VISIBLE);
                        // Same overwriting loop as in the user row: title2 ends with the last
                        // file's name, or the message text, and title1 ends with its size.
                        for (int i = 0; i < message.getImages().size(); i++) {
                            Responseholder.binding.centerView.title2.setText(message.getMessage() != null ? message.getMessage()
                                    : message.getImages().get(i).getFileName());
                            String fileSize = "" + message.getImages().get(i).getFileSize();
                            lastFileSize = fileSize;
                            if (lastFileSize != null) {
                                if (ViewUtils.isNumeric(lastFileSize))
                                    Responseholder.binding.centerView.title1.setText(FileUtil.formatFileSize(Long.parseLong(lastFileSize)));
                            }
                        }
                        imageOpenListener.onItemBind(Responseholder.binding.centerView.imageView, message.getImages().get(0), position);
                        holder.itemView.setOnClickListener(new TicketImageClickListener(this, Responseholder, message, position));
                    }
                }


                Responseholder.binding.label.setText(ViewUtils.formatCreatedAt(message.getCreatedAt()));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // getItemViewType returns 1 for every author other than USER. Any other value, in practice
        // 0, inflates the user row.
        if (viewType == 1) {

            SectionBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_rec_chat_response_2, parent, false);
            return new ResponseViewHolder(binding);

        } else {
            IncludeLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_rec_chat_user, parent, false);
            return new UserViewHolder(binding);
        }
    }

    /**
     * Wraps the user row's binding, whose header, toolbar and card sub-bindings are shown or
     * hidden per message.
     */
    public static class UserViewHolder extends RecyclerView.ViewHolder {
        public final IncludeLayoutBinding binding;

        public UserViewHolder(@NonNull IncludeLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    /**
     * Wraps the response row's binding, with its left, center and right sub-views.
     */
    public static class ResponseViewHolder extends RecyclerView.ViewHolder {

        public final SectionBinding binding;

        public ResponseViewHolder(@NonNull SectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
