/*
 * Binds a list of file models into rows and reports taps on each row's thumbnail to the file
 * listener. allFiles backs both the row count and the binding. getPendingFiles derives from it the
 * files whose upload is not complete.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks4.ItemClickListener;
import app.databinding.FileBinding;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.FileModel;

import java.util.ArrayList;
import java.util.List;

public class FileListAdapter extends RecyclerView.Adapter {
    public final List<FileModel> allFiles = new ArrayList<>();
    public final List<FileModel> pendingFiles = new ArrayList<>();
    public ItemClickListener<FileModel> fileListener;

    public FileListAdapter(ItemClickListener<FileModel> fileListener) {
        this.fileListener = fileListener;
    }

    @Override
    public int getItemCount() {
        return allFiles.size();
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FileViewHolder fileHolder = (FileViewHolder) holder;
        FileModel file = allFiles.get(position);
        fileHolder.binding.setFile(file);
        // The click listener captures the position at bind time, so it holds the index the row had
        // when it was bound.
        fileHolder.binding.imageThumb.setOnClickListener(new FileClickListener(this, file, position, 0));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final FileBinding bindingItem = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_panel_file, parent, false);
        return new FileViewHolder(bindingItem);
    }

    public static class FileViewHolder extends RecyclerView.ViewHolder {
        public final FileBinding binding;

        public FileViewHolder(FileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Rebuilds and returns the same pendingFiles list on every call, clearing it first so earlier
     * results are not repeated. A caller that keeps the returned list will see it change on the
     * next call. With file A uploaded and file B not uploaded, the result is [B].
     */
    public List<FileModel> getPendingFiles() {
        pendingFiles.clear();
        for (int i = 0; i < allFiles.size(); i++) {
            if (!allFiles.get(i).isUploadedComplete())
                pendingFiles.add(allFiles.get(i));
        }
        return pendingFiles;
    }
}
