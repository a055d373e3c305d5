/*
 * Handles callbacks for a local store query, a charge receipt status and the violation tab labels,
 * and refreshes the store plan, payment transaction and motorcycle screens. The target object and
 * an integer kind decide what it acts on. Each method casts target to the type it needs. Only
 * onRefresh switches on kind, with 2 for transactions and every other value for motorcycles.
 */
package app.callbacks3;

import android.database.Cursor;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;

import app.callbacks4.Refreshable;
import app.callbacks4.ResultCallback;
import app.databinding.SingleTextBinding3;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.business.store.plan.StorePlanFrg;
import ir.normevia.idpay.view.ui.fragment.business.transaction.payment.TransactionPaymentFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.motorCycle.MotorCycleFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.ViolationMainFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.charge.ReceiptChargeFragment;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class ViewCallbackHandler implements LocalStore.CursorConsumer<Void>, Refreshable, SwipeRefreshLayout.OnRefreshListener,
        com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, ResultCallback<String> {
    public final int kind;
    public final Object target;
    public ViewCallbackHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    /**
     * Groups rows by the long id in column 0 into the caller's map, creating a set the first time
     * an id appears; each row adds an item built from columns 1 and 2. Example: rows (7,a,x) and
     * (7,b,y) leave one entry, 7, holding both items. The method returns null.
     */
    @Override
    public Void apply(Cursor cursor) {
        Map<Long, Set<LocalStore.StoredItem>> fetchedEvents = (Map<Long, Set<LocalStore.StoredItem>>) this.target;
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            Set<LocalStore.StoredItem> items = fetchedEvents.get(id);
            if (items == null) {
                items = new HashSet<>();
                fetchedEvents.put(id, items);
            }

            String key = cursor.getString(1);
            String value = cursor.getString(2);
            items.add(new LocalStore.StoredItem(key, value, null));
        }
        return null;
    }
    /**
     * Maps SUCCEED to green_700 and FAILED to red_700 in the shared holder. Any other status
     * leaves the holder's current colour, and a null status throws NullPointerException.
     */
    @Override
    public void onResult(String status) {
        AtomicInteger color = (AtomicInteger) this.target;
        int defaultArg = ReceiptChargeFragment.DEFAULT_STATE;
        if (status.equals("SUCCEED")) {
            color.set(R.color.green_700);
        } else if (status.equals("FAILED")) {
            color.set(R.color.red_700);
        }
    }
    /**
     * Inflates a fresh tab layout without a parent for each tab and labels positions 0, 1 and 2 as
     * car violation, payment by bill id and motorcycle violation. Any other position keeps the
     * layout's own text.
     */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        androidx.fragment.app.Fragment fragment = (ViolationMainFrg) this.target;
        int defaultTab = ViolationMainFrg.defaultTab;
        LayoutInflater inflater = LayoutInflater.from(fragment.requireContext());
        int defaultValue = SingleTextBinding3.DEFAULT_VALUE;
        androidx.databinding.DataBinderMapper component = androidx.databinding.DataBindingUtil.sMapper;
        SingleTextBinding3 binding = (SingleTextBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.item_bill_tab, null, false, null);
        tab.setCustomView(binding.getRoot());
        if (position != 0) {
            if (position != 1) {
                if (position == 2) {
                    binding.textView.setText(fragment.getString(R.string.motorcycle_violation));
                }
            } else {
                binding.textView.setText(fragment.getString(R.string.pay_with_bill_id));
            }
        } else {
            binding.textView.setText(fragment.getString(R.string.car_vilation));
        }
    }
    /**
     * Reloads the store plans, passing true for both flags.
     */
    @Override
    public void refresh() {
        StorePlanFrg storePlanFrg = (StorePlanFrg) this.target;
        int startIndex = StorePlanFrg.START_INDEX;
        storePlanFrg.fetchPlans(true, true);
    }
    @Override
    public void onRefresh() {
        switch (this.kind) {
            // Makes the list selectable again. If a filter is saved, it clears the filter on the
            // fragment and under the saved-state key filter, then requests transactions anew;
            // without a saved filter, only updated transactions are fetched.
            case 2: {
                TransactionPaymentFrg paymentFragment = (TransactionPaymentFrg) this.target;
                paymentFragment.adapter.selectable = true;
                if (paymentFragment.filterSave != null) {
                    paymentFragment.filterSave = null;
                    paymentFragment.navController.getSavedStateHandle().set("filter", null);
                    paymentFragment.requestTransactions(true, true);
                } else {
                    paymentFragment.fetchUpdatedTransactions();
                }
                return;
            }
            // Any kind other than 2 reloads the motorcycle plates.
            default: {
                MotorCycleFrg motorCycleFrg = (MotorCycleFrg) this.target;
                int defaultValue = MotorCycleFrg.DEFAULT_VALUE;
                motorCycleFrg.loadPlates();
                return;
            }
        }
    }
}
