/*
 * Shows recommended bills from recommendations as data-bound rows, each with continue, back and
 * next buttons. onBindViewHolder sets the model on the row and gives each button its own listener
 * object. Each listener carries this adapter, the holder, the model and the bind-time position.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks4.ItemSwipeListener;
import app.databinding.RecommendationBillBinding;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.bills.RecommendationBillModel;

import java.util.ArrayList;
import java.util.List;

public class RecommendationAdapter extends RecyclerView.Adapter {

 public final ItemSwipeListener<RecommendationBillModel> listener;
 /**
  * No method here changes this list. Code that edits it must notify the adapter, or the row count
  * and content will not match.
  */
 public final List<RecommendationBillModel> recommendations = new ArrayList<>();
 public View footerView;

 public RecommendationAdapter(ItemSwipeListener<RecommendationBillModel> listener) {
  this.listener = listener;
 }


 @NonNull
 @Override
 public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
  LayoutInflater inflater = LayoutInflater.from(parent.getContext());
  // attachToParent is false because RecyclerView adds the row view itself.
  RecommendationBillBinding itemBinding = (RecommendationBillBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_my_bill_list, parent, false, null);
  return new RecommendationViewHolder(itemBinding);
 }

 @SuppressLint("DefaultLocale")
 @Override
 public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
  RecommendationViewHolder vh = (RecommendationViewHolder) holder;
  RecommendationBillModel model = recommendations.get(position);
  vh.binding.setModel(model);

  // The listeners are recreated on every bind, so a recycled holder never keeps the previous row's
  // model or position.
  vh.binding.continueButton.setOnClickListener(new RecommendationBillPayClickListener(this, vh, model, position));
  vh.binding.backButton.setOnClickListener(new RecommendationBillClickListener(this, vh, model, position));
  vh.binding.nextButton.setOnClickListener(new RecommendationBillAdapterClickListener(this, vh, model, position));
 }

 @Override
 public int getItemCount() {
  return recommendations.size();
 }

 public static class RecommendationViewHolder extends RecyclerView.ViewHolder {
  public final RecommendationBillBinding binding;

  public RecommendationViewHolder(RecommendationBillBinding binding) {
   super(binding.mRoot);
   this.binding = binding;
  }
 }
}
