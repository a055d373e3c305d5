/*
 * Fills a bottom sheet list with generic rows, each showing a title and an optional avatar, and
 * passes row taps to the row listener through SheetClickListener. Rows are replaced only through
 * setRows. The parent's context is captured when a holder is created, so binding can check for it
 * before loading an image.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProfileBindingUtils;
import app.callbacks4.ItemClickListener;
import app.databinding.AvatarItemBinding;
import holders.SheetRowHolder;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.ArrayList;

public class RowsSheetAdapter<T> extends RecyclerView.Adapter {
    public final ItemClickListener<RowsSheetModel<T>> rowListener;
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
    public final ArrayList<RowsSheetModel<T>> rows = new ArrayList<>();
    public Context context;

    public RowsSheetAdapter(ItemClickListener<RowsSheetModel<T>> rowListener, com.google.android.material.bottomsheet.BottomSheetDialog sheet) {
        this.rowListener = rowListener;
        this.bottomSheet = sheet;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        return new SheetRowHolder((AvatarItemBinding) ProfileBindingUtils.inflateBinding(viewGroup, R.layout.row_list_sheet, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int p) {
        SheetRowHolder rowHolder = (SheetRowHolder) holder;
        RowsSheetModel<T> m = this.rows.get(p);

        // Rows flagged as gone are hidden but are still counted and bound.
        if (m.isRowGone())
            rowHolder.binding.mrlBG.setVisibility(View.GONE);
        // Price titles go through formatPrice; other titles are shown as given.
        if (m.isTitlePrice())
            rowHolder.binding.nameView.setText(ViewUtils.formatPrice(m.getTitle()));
        else
            rowHolder.binding.nameView.setText(m.getTitle());
        // The avatar is chosen in this order: a non-empty image string is loaded, otherwise a
        // default drawable resource is set, otherwise the avatar is hidden.
        if (m.getImage() != null && m.getImage().length() > 0) {
            rowHolder.binding.avatarView.setVisibility(View.VISIBLE);
            if (context != null)
                ViewUtils.loadImage(rowHolder.binding.avatarView.getAvatar(), m.getImage());
        } else if (m.getDefImage() != null)
            rowHolder.binding.avatarView.getAvatar().setImageResource(m.getDefImage());
        else
            rowHolder.binding.avatarView.setVisibility(View.GONE);
        // Each row's listener carries the row model and its bind-time position.
        rowHolder.binding.root.setOnClickListener(new SheetClickListener(this, m, p, 0));
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /**
     * An empty list is ignored, so passing one leaves the current rows shown. Otherwise the rows
     * are copied into the adapter's own list and every row is redrawn.
     */
    public void setRows(ArrayList<RowsSheetModel<T>> rows) {
        if (!rows.isEmpty()) {
            this.rows.clear();
            this.rows.addAll(rows);
            notifyDataSetChanged();
        }
    }
}
