/*
 * Shows a mobile-wallet document list with three row types: a balance header, transaction rows and
 * a footer. getItemViewType chooses the type from the item and its position, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills each row according to its holder class.
 * The header ignores its own record and reads the balance saved in preferences instead. It sets
 * fonts, the formatted amount and icons only when that balance is non-empty. It always wires the
 * increase and decrease areas to their listeners.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks4.ItemActionListener;
import app.callbacks4.ItemClickListener;
import app.databinding.WalletRecordDocumentBinding;
import androidx.core.content.res.ResourcesCompat;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.wallet.RecordDocumentWalletMobileModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class WalletMobileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<RecordDocumentWalletMobileModel> items = new ArrayList<>();
    public final ItemClickListener<RecordDocumentWalletMobileModel> callback;
    public final ItemActionListener actionCallback;

    public WalletMobileAdapter(ItemClickListener<RecordDocumentWalletMobileModel> callback, ItemActionListener actionCallback) {
        super();
        this.callback = callback;
        this.actionCallback = actionCallback;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // The end flag is checked first, so an end item at position 0 becomes a footer rather than
        // the header. A list holding one end item shows only a footer, and a normal item at
        // position 0 is shown as the header, never as a transaction.
        if (items.get(position).isItemEnd()) {   // footer
            return 2;
        } else if (position == 0) {  // balance header
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecordDocumentWalletMobileModel recordWalletMobile = items.get(position);
        // Branches on holder class rather than view type; footer holders fall through both
        // branches and get no binding.
        if (holder instanceof TransactionViewHolder) {
            TransactionViewHolder transactionViewHolder = (TransactionViewHolder) holder;
            transactionViewHolder.binding.setRecordDocument(recordWalletMobile);
            // A row is shown as validated only when its type equals "DEPOSIT"; getType must be
            // non-null.
            transactionViewHolder.binding.setValidated(recordWalletMobile.getType().equals("DEPOSIT"));
            // Kind 1 selects this adapter's branch in ExpandableClickListener, with the record and
            // position captured at bind time.
            transactionViewHolder.itemView.setOnClickListener(new ExpandableClickListener(this, recordWalletMobile, position, 1));
        } else if (holder instanceof BalanceViewHolder) {
            // The stored "balance" preference, defaulting to an empty string; when it is empty,
            // the header keeps its layout defaults for fonts, amount and icons.
            String balance = (String) PreferenceUtil.getPreference(holder.itemView.getContext(), "balance", "");
            if (balance != null && balance.length() > 0) {
                // Custom fonts are applied only on API 23 and above; older devices keep the fonts
                // set in the layout.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ((BalanceViewHolder) holder).priceTitle.setTypeface(ResourcesCompat.getFont(
                            ApplicationC.appContext, R.font.iran_sans_mobile_medium));
                    ((BalanceViewHolder) holder).myPrice.setTypeface(ResourcesCompat.getFont(
                            ApplicationC.appContext, R.font.iran_sans_mobile_bold));
                    ((BalanceViewHolder) holder).rialLabel.setTypeface(ResourcesCompat.getFont(
                            ApplicationC.appContext, R.font.iran_sans_mobile_fa_num_medium));
                    ((BalanceViewHolder) holder).cashInLabel.setTypeface(ResourcesCompat.getFont(
                            ApplicationC.appContext, R.font.iran_sans_mobile_medium));
                    ((BalanceViewHolder) holder).cashOutLabel.setTypeface(ResourcesCompat.getFont(
                            ApplicationC.appContext, R.font.iran_sans_mobile_medium));
                    ((BalanceViewHolder) holder).titleLabel.setTypeface(ResourcesCompat.getFont(
                            ApplicationC.appContext, R.font.iran_sans_mobile_fa_num_medium));
                }
                ((BalanceViewHolder) holder).myPrice.setText(ViewUtils.formatPrice(ViewUtils.parsePrice(balance)));
                ((BalanceViewHolder) holder).minusIcon.setImageDrawable(ApplicationC.appContext.getDrawable(R.drawable.ic_minus));
                ((BalanceViewHolder) holder).plusIcon.setImageDrawable(ApplicationC.appContext.getDrawable(R.drawable.ic_plus));
            }
            ((BalanceViewHolder) holder).increaseLayout.setOnClickListener(new ReceiptRemoveClickListener(this, position));
            ((BalanceViewHolder) holder).decreaseLayout.setOnClickListener(new ReceiptShareClickListener(this, position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View viewItem;
        // Types 1 and any unknown value both inflate the transaction row. Types 0 and 2 are plain
        // views inflated with the application context, so they take the application theme rather
        // than the activity's.
        switch (viewType) {
            case 1:
                WalletRecordDocumentBinding binding = (WalletRecordDocumentBinding) ViewDataBinding.inflateInternal(
                        LayoutInflater.from(parent.getContext()), R.layout.row_dashboard_transaction, parent, false, null);
                viewHolder = new TransactionViewHolder(binding);
                break;
            case 0:
                viewItem = LayoutInflater.from(parent.getContext().getApplicationContext()).inflate(R.layout.item_wallet_mobile_1, parent, false);
                viewHolder = new BalanceViewHolder(viewItem);
                break;
            case 2:
                viewItem = LayoutInflater.from(parent.getContext().getApplicationContext()).inflate(R.layout.item_wallet_mobile_bottom, parent, false);
                viewHolder = new BottomViewHolder(viewItem);
                break;
            default:
                WalletRecordDocumentBinding binding3 = (WalletRecordDocumentBinding) ViewDataBinding.inflateInternal(
                        LayoutInflater.from(parent.getContext()), R.layout.row_dashboard_transaction, parent, false, null);
                viewHolder = new TransactionViewHolder(binding3);
                break;
        }
        return viewHolder;
    }


    /**
     * Static, unlike the balance and bottom holders, which are inner classes and keep a reference
     * to the adapter.
     */
    public static class TransactionViewHolder extends RecyclerView.ViewHolder {
        public final WalletRecordDocumentBinding binding;

        public TransactionViewHolder(WalletRecordDocumentBinding binding) {
            super(binding.mRoot);
            this.binding = binding;
        }
    }

    public class BalanceViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout increaseLayout, decreaseLayout;
        public TextView myPrice, priceTitle, rialLabel, cashInLabel, cashOutLabel, titleLabel;
        public ImageView minusIcon, plusIcon;

        public BalanceViewHolder(View view) {
            super(view);
            // Views are looked up once per holder, so binding the header does no findViewById
            // calls.
            this.increaseLayout = view.findViewById(R.id.cons_increase);
            this.decreaseLayout = view.findViewById(R.id.cons_decrease);
            this.myPrice = view.findViewById(R.id.txt_my_price);
            this.priceTitle = view.findViewById(R.id.textView);
            this.rialLabel = view.findViewById(R.id.txt_rial);
            this.cashInLabel = view.findViewById(R.id.txt_cash_in);
            this.cashOutLabel = view.findViewById(R.id.txt_cash_out);
            this.titleLabel = view.findViewById(R.id.txt);
            this.minusIcon = view.findViewById(R.id.imageView1);
            this.plusIcon = view.findViewById(R.id.imageView2);
        }
    }

    /**
     * Footer row with no fields and nothing to bind.
     */
    public class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View view) {
            super(view);
        }
    }
}
