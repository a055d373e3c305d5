/*
 * Handles the account index result for IndexAccountFrg. It stops the toolbar loading, shows the
 * Event's message when the status is neither 200 nor 201, and otherwise sets each bank's logo URL
 * from its id. It then copies the accounts into the fragment's list and points the adapter at that
 * list. When selection is active in the adapter, it also turns multi-select off and keeps single
 * selection on.
 */
package app.observers;

import ir.normevia.idpay.services.model.business.account.v2.index.AccountIndexData;
import ir.normevia.idpay.services.model.business.account.v2.index.AccountIndexModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.account.IndexAccountFrg;
import ir.normevia.idpay.viewmodel.accountBusiness.AccountBViewModel;
import app.adapter.AccountAdapter;
import app.response.Event;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class IndexAccountObserver implements Observer {

    public final IndexAccountFrg fragment;

    public IndexAccountObserver(IndexAccountFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        Event<AccountIndexModel> eventIndex = (Event<AccountIndexModel>) o;
        // Loading stops for every event, before the status or content is checked.
        if (fragment.binding != null)
            fragment.toolbar.setLoading(false);

        int status = eventIndex.status;
        String message = eventIndex.message;
        AccountIndexModel accountIndexModel = eventIndex.getContentIfNotHandled();

        // The failure snackbar does not depend on the content; the success path needs both
        // non-null content and non-null data.
        if (status != 200 && status != 201) {
            ApplicationC.showSnackbar(fragment.requireActivity(), null, message);

        } else if (accountIndexModel != null && accountIndexModel.getData() != null) {
            for (AccountIndexData data : accountIndexModel.getData()) {
                // The logo path is the lowercased bank id with underscores turned into hyphens, so
                // an id of "SOME_BANK" gives some-bank.png.
                data.getBank().setLogo("http://static.example/banks/" +
                        (data.getBank().getId().toLowerCase(Locale.ROOT).contains("_") ?
                                data.getBank().getId().toLowerCase(Locale.ROOT).replace("_", "-") : data.getBank().getId().toLowerCase(Locale.ROOT)) + ".png");
                // This runs after the id-based logo, so it wins. It matches the bank id,
                // ignoring case.
                if (data.getBank().getId().equalsIgnoreCase("CENTRAL_BANK"))
                    data.getBank().setLogo("http://static.example/banks/markazi.png");
            }

            List<AccountIndexData> data = accountIndexModel.getData();
            ArrayList list = new ArrayList<>();
            // Clearing before addAll makes the fragment's accounts hold exactly the latest data.
            fragment.accounts.clear();
            fragment.accounts.addAll(data);

            // A first or refreshed load replaces the current items instead of adding to them
            AccountAdapter adapter = fragment.adapter;
            // With neither flag set the adapter's modes stay unchanged; otherwise multi-select is
            // switched off and selectable is switched on.
            if (!adapter.multiSelect && !adapter.selectable) {
                list.addAll(adapter.items);
            } else {
                adapter.multiSelect = false;
                adapter.selectable = true;
                AccountBViewModel viewModel = fragment.accountViewModel;
                String className = fragment.className;
            }
            list.addAll(fragment.accounts);
            AccountAdapter accountAdapter = fragment.adapter;
            // The adapter now shares the fragment's accounts list object, so later changes to that
            // list show up after the next notify.
            accountAdapter.items = fragment.accounts;
            accountAdapter.notifyDataSetChanged();
        }
    }
}
