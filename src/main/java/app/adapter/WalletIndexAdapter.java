/*
 * Shows wallet records in row_index_wallet_r rows. On each bind it builds a new RowsModel with the
 * title, the wallet number as subtitle, and a formatted balance with the rial label in the date
 * slot, then binds it. Seven tappable parts of the row each get their own listener class and kind,
 * all carrying the record and its position. A null items list yields zero rows.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProfileBindingUtils;
import app.callbacks4.WalletActionsListener;
import app.databinding.RowsItemBinding3;
import app.viewholder.WalletIndexViewHolder;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.RowsModel;
import ir.normevia.idpay.services.model.business.wallet.RecordWalletRIndexV3;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class WalletIndexAdapter extends RecyclerView.Adapter {
    public List<RecordWalletRIndexV3> items = new ArrayList<>();
    public final WalletActionsListener<RecordWalletRIndexV3> callback;
    public Integer selectedCount;
    public boolean empty;
    public boolean loading;
    public final Context context;
    public RecordWalletRIndexV3 selectedWallet;

    public WalletIndexAdapter(WalletActionsListener<RecordWalletRIndexV3> callback, Context context) {
        super();
        this.callback = callback;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind happens against it.
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final RecordWalletRIndexV3 recordWalletRIndexV3 = items.get(position);
        // set field data
        RowsItemBinding3 binding = ((WalletIndexViewHolder) holder).binding;
        RowsModel myRowsModel = new RowsModel();
        // The pattern groups the digits in threes and shows no fraction digits. In an English
        // locale 1234567.0 becomes "1,234,567", and a fraction is rounded half-even.
        DecimalFormat decimalFormat = new DecimalFormat("###,###,###");

        myRowsModel.setTitle(recordWalletRIndexV3.getTitle());
        myRowsModel.setSubTitle(recordWalletRIndexV3.getWalletNo());
        // A null balance leaves the date slot unset. An empty balance is treated as "0", and any
        // other value must parse as a double or parseDouble throws NumberFormatException.
        if (recordWalletRIndexV3.getBalance() != null) {
            String price = String.valueOf(recordWalletRIndexV3.getBalance().isEmpty() ? "0" : recordWalletRIndexV3.getBalance());
            double balance = Double.parseDouble(price);
            // For example, the balance "1500000" gives "1,500,000" followed by a space and the
            // rial string.
            String financial = decimalFormat.format(balance) + " " + this.context.getString(R.string.rial);
            myRowsModel.setDate(financial);
        }

        // The model is complete before it is bound, so the layout reads all three values in a
        // single binding.
        binding.setRowsModel(myRowsModel);
        // For kind 2, MultiClickListener2 calls callback.onSecurityClick with this record and
        // position.
        binding.footerAnimation.setOnClickListener(new MultiClickListener2(this, recordWalletRIndexV3, position, 2));
        // Each part uses a different listener class, and the kind number selects the branch inside
        // that class that reaches this adapter's callback.
        binding.titleAnimation.setOnClickListener(new MainItemClickListener(this, recordWalletRIndexV3, position, 2));
        binding.valueAnimation.setOnClickListener(new SupplierClickListener(this, recordWalletRIndexV3, position, 1));
        binding.thirdAnimation.setOnClickListener(new MultiClickListener3(this, recordWalletRIndexV3, position, 2));
        binding.detailAnimation.setOnClickListener(new RowClickListener(this, recordWalletRIndexV3, position, 2));
        binding.badgeAnimation.setOnClickListener(new FileClickListener(this, recordWalletRIndexV3, position, 2));
        binding.secondAnimation.setOnClickListener(new WalletClickListener(this, recordWalletRIndexV3, position, 2));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowsItemBinding3 binding = (RowsItemBinding3) ProfileBindingUtils.inflateBinding(parent, R.layout.row_index_wallet_r, parent, false);
        return new WalletIndexViewHolder(binding);
    }


}
