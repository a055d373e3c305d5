/*
 * Routes callbacks to one of several fixed actions, picked by the `kind` number, with `target`
 * cast to whatever type that action needs. As an acceptor it either loads a bank icon, sets a
 * payment-type filter, picks a status colour or disables a continue button. As a clear callback it
 * cancels a task still owned by `target`. As an item-recycle callback it removes an image from a
 * fragment's adapter and the matching media entries. Callers must pair each `kind` with a matching
 * `target` type, or the casts throw `ClassCastException`.
 */
package app.handlers;

import android.view.View;

import app.adapter.SelectedImageAdapter;
import app.callbacks4.ItemRecycleListener;
import app.functional.Acceptor;
import holder.BankViewHolder;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.BankModel;
import ir.normevia.idpay.services.model.business.store.ImageSelectModel;
import ir.normevia.idpay.services.model.dashboard.TitleModel;
import ir.normevia.idpay.view.ui.fragment.business.account.CreateAccountBFrg;
import ir.normevia.idpay.view.ui.fragment.profile.account.UpdateProfileNaturalFrg;
import ir.normevia.idpay.view.util.Optional2;
import ir.normevia.idpay.view.util.ViewUtils;
import util.ImageUtils;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class DispatchListener implements ValueListener, Acceptor, ItemRecycleListener {
  public final int kind;
  public final Object target;

  public DispatchListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void accept(Object value) {
    // Each case casts both `target` and `value`, so a value of the wrong type also fails at the
    // cast.
    switch (kind) {
      case 2: {
        BankViewHolder holder = (BankViewHolder) target;
        BankModel bank = (BankModel) value;
        // The URL ends with the lowercased bank id plus ".png", so an id of "ABC" ends the path in
        // "abc.png".
        ViewUtils.loadImage(holder.binding.iconImage,
            new StringBuilder("https://static.paygate.example/banks/")
                .append(bank.getId().toLowerCase()).append(".png").toString());
        return;
      }
      case 4: {
        HashMap filters = (HashMap) target;
        TitleModel title = (TitleModel) value;
        Optional2 id = title.getId();
        // An absent id stores an empty string instead of removing the key, so the filter entry
        // exists after every call.
        filters.put("filter[details.payment_type]", id.isPresent() ? id.value : "");
        return;
      }
      case 5: {
        AtomicInteger color = (AtomicInteger) target;
        String status = (String) value;
        // Only these two statuses change the colour; any other status keeps the value already in
        // the integer.
        if (status.equals("SUCCEED")) {
          color.set(R.color.green_700);
        } else if (status.equals("FAILED")) {
          color.set(R.color.red_700);
        }
        return;
      }
      // Every kind except 2, 4 and 5, for example 0 or 3, comes here.
      default: {
        UpdateProfileNaturalFrg fragment = (UpdateProfileNaturalFrg) target;
        fragment.binding.continueButton.setEnabled(false);
        return;
      }
    }
  }

  @Override
  public void onCleared(ValueHolder task) {
    Object owner = target;
    // Cancel only while the task still belongs to this owner
    synchronized (task.lock) {
      // Identity comparison under the task's lock, so the owner check and the cancel cannot
      // interleave with another thread holding that lock.
      if (task.owner == owner) {
        task.cancel();
      }
    }
  }

  @Override
  public void onItemRecycle(View view, Object item, int position) {
    CreateAccountBFrg fragment = (CreateAccountBFrg) target;
    ImageSelectModel image = (ImageSelectModel) item;
    SelectedImageAdapter adapter = fragment.mediaAdapter;
    // The image is removed by position before the adapter is notified, so the redraw no longer
    // shows it.
    adapter.images.remove(position);
    adapter.notifyDataSetChanged();
    // Drop documents matching the removed file, except identity cards
    for (int i = 0; i < fragment.mediaList.size(); i++) {
      if (fragment.mediaList.get(i).getName().equals(ViewUtils.fileBaseName(image.getFilesList().getName()))
          && !ImageUtils.typeEquals(fragment.mediaList.get(i), "NATIONAL_CARD")
          && !ImageUtils.typeEquals(fragment.mediaList.get(i), "IDENTIFICATION_CARD")) {
        // After a removal the next element moves into slot i, so decrementing rechecks it;
        // removing index 2 makes the old index 3 the new index 2.
        fragment.mediaList.remove(i--);
      }
    }
  }
}
