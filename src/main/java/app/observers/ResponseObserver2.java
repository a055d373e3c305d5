/*
 * Routes each observer callback to one of four result handlers, chosen by the kind value given at
 * construction, and casts the stored fragment and the event to the types that handler needs. Bank
 * results fill the fragment's picker sheet with rows and logo addresses, and upload results are
 * passed on to a static method of the upload fragment. Wallet-list results are merged with the
 * adapter's current items, written to a cache row, and then reloaded from that cache. Token
 * results either store the token and move to the password-change screen or show the event's
 * message. The kind must match the fragment's real class, or the cast fails with
 * ClassCastException.
 */
package app.observers;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ModelListIndexV2;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.business.account.v2.bank.BankDataV2;
import ir.normevia.idpay.services.model.business.account.v2.bank.BanksModelV2;
import ir.normevia.idpay.services.model.entity.ModelListIndexBusinessEnt;
import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.account.CreateAccountBFrg;
import ir.normevia.idpay.view.ui.fragment.business.wallet.IndexWalletRFrg;
import ir.normevia.idpay.view.ui.fragment.profile.ChangePassFra;
import ir.normevia.idpay.view.ui.fragment.profile.ForgetFragment;

import java.util.ArrayList;
import java.util.Locale;

import app.adapter.WalletIndexAdapter;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import adapters.TextBindingAdapter;
import app.dao.ModelIndexDao;
import app.dialog.BottomSheetHelper;
import app.listeners2.StoreFileCreateFragment;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;
import app.response.Event;

/**
 * Observer shared by several fragments; {@code kind} selects which fragment
 * the target is and how the received event is handled.
 */
public final class ResponseObserver2 implements Observer {
    /**
     * Held as Object and cast to a concrete fragment class only inside onChanged, according to
     * kind.
     */
    public final Object target;
    /**
     * 0 means bank list, 1 means upload, and 2 means wallet list; any other value, negatives
     * included, goes to the token handler.
     */
    public final int kind;

    public ResponseObserver2(Fragment target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object object) {
        // The generic event casts are unchecked, so a payload of the wrong type is not caught
        // here; it only fails later, where its content is read as the expected model.
        switch (kind) {
            case 0:
                CreateAccountBFrg frag = (CreateAccountBFrg) target;
                Event<BanksModelV2> eventResponse = (Event<BanksModelV2>) object;
                onBanksResult(frag, eventResponse);
                break;
            case 1:
                StoreFileCreateFragment frag1 = (StoreFileCreateFragment) target;
                Event eventResponse1 = (Event) object;
                onFileResult(frag1, eventResponse1);
                break;
            case 2:
                IndexWalletRFrg frag2 = (IndexWalletRFrg) target;
                Event<ModelListIndexV2> eventResponse2 = (Event<ModelListIndexV2>) object;
                onWalletListResult(frag2, eventResponse2);
                break;
            default:
                ForgetFragment frag3 = (ForgetFragment) target;
                Event<ModelToken> eventResponse3 = (Event<ModelToken>) object;
                onTokenResult(frag3, eventResponse3);
                break;
        }
    }

    private void onBanksResult(CreateAccountBFrg frag, Event<BanksModelV2> eventResponse) {
        Integer statusCode = eventResponse.status;
        BanksModelV2 response = eventResponse.getContentIfNotHandled();
        // A null content or a null data list ends the handler at once, so neither the success path
        // nor the status branch runs.
        if (response == null || response.getData() == null) {
            return;
        }
        if (statusCode == 200) {
            // Only the BANK picker type is handled; for any other tag a 200 response changes
            // nothing.
            if (frag.tag == CreateAccountBFrg.PickerType.BANK) {
                for (BankDataV2 item : response.getData()) {
                    // The logo name is the lowercased id with underscores turned into hyphens,
                    // plus ".png". For example, "Foo_Bar" becomes "foo-bar.png".
                    item.setLogo(
                            "http://static.cdn-host.example/banks/" +
                            (
                                    item.getId().toLowerCase(Locale.ROOT).contains("_")
                                            ? item.getId().toLowerCase(Locale.ROOT).replace("_" , "-")
                                            : item.getId().toLowerCase(Locale.ROOT)
                            ) + ".png"
                    );
                    // This runs after the general rule and matches without regard to case, so it
                    // overrides the logo built from the id.
                    if (item.getId().equalsIgnoreCase("CENTRAL_BANK"))
                        item.setLogo("http://static.cdn-host.example/banks/markazi.png");
                }
                BottomSheetHelper sheet = frag.helperDialog;
                ArrayList<RowsSheetModel> rows = new ArrayList<>();
                // A second pass over the data, so each row picks up the logo set above; the bank
                // drawable is kept as the fallback image.
                for (BankDataV2 item : response.getData()) {
                    RowsSheetModel row = new RowsSheetModel.Builder()
                            .setTitle(item.getTitle())
                            .setCode(item.getId())
                            .setTag(CreateAccountBFrg.PickerType.BANK)
                            .setDefImage(R.drawable.bank)
                            .setImage(item.getLogo())
                            .build();
                    rows.add(row);
                }
                // The sheet's adapter gets the whole new list in place of its earlier rows.
                sheet.adapter.setRows(rows);
            }
        }
        else {
            statusCode.intValue();
        }
    }

    /**
     * The whole event, status included, is passed through without being checked here.
     */
    private void onFileResult(StoreFileCreateFragment frag, Event eventResponse) {
        StoreFileCreateFragment.onUploadResult(frag , eventResponse);
    }

    private void onWalletListResult(IndexWalletRFrg frag, Event<ModelListIndexV2> eventResponse) {
        Integer statusCode = eventResponse.status;
        ModelListIndexV2 response = eventResponse.getContentIfNotHandled();
        // When the binding is null the handler does nothing; no count, cache or adapter state is
        // changed.
        if (response == null || frag.binding == null)
            return;
        // Only 200 and 201 count as success; any other status only resets the fragment's loading
        // state.
        if (statusCode == 200 || statusCode == 201) {
            // The total from the response meta is stored under the "wallet" key.
            ApplicationC.putCountItem(frag.requireContext(), "wallet", response.getMeta().getTotal());
            ArrayList<Object> list = new ArrayList<>();
            // The records list is replaced with the data from this response, not added to.
            frag.records.clear();
            frag.records.addAll(response.getData());
            WalletIndexAdapter adapter = frag.adapter;
            // While the adapter is neither empty nor loading, its current items come first and the
            // new records are appended after them. For example, 10 shown items plus 5 new ones
            // give a body of 15. Otherwise the flags are set to not empty and loading, and the
            // body holds only the new records.
            if (!adapter.empty && !adapter.loading)
                list.addAll(adapter.items);
            else {
                adapter.empty = false;
                adapter.loading = true;
            }
            list.addAll(frag.records);
            String body = TextBindingAdapter.toJson(list);
            // Update the cached row for this class if one exists, otherwise insert a new one
            if (frag.viewModel.config.dao.lookupId(frag.className) > 0) {
                // The id of the existing row is reused, so the update overwrites that row rather
                // than adding a second one.
                int id = frag.viewModel.config.dao.indexOfCardKey(frag.className);
                ModelListIndexBusinessEnt entity = new ModelListIndexBusinessEnt(id,
                        frag.className,
                        TextBindingAdapter.toJson(response.getMeta()),
                        body,
                        true
                );
                frag.viewModel.config.dao.updateBusiness(entity);
                // Both branches reload from the cache after writing, so the list shown is the one
                // just stored.
                frag.loadFromCache();
            } else {
                ModelListIndexBusinessEnt entity = new ModelListIndexBusinessEnt(frag.className,
                        TextBindingAdapter.toJson(response.getMeta()),
                        body,
                        true
                );
                frag.viewModel.config.dao.insertBusiness(entity);
                frag.loadFromCache();
            }
        }
        else
            frag.resetLoadingState();
    }


    private void onTokenResult(ForgetFragment frag, Event<ModelToken> eventResponse) {
        Integer statusCode = eventResponse.status;
        String errorMessage = eventResponse.message;
        ModelToken data = eventResponse.getContentIfNotHandled();
        if (data == null || frag.binding == null)
            return;
        // The button's loading state is cleared only after the null checks pass, and it is cleared
        // for success and failure alike.
        ApplicationC.setContinuationLoading(frag.continueButton, false);
        if (statusCode == 200 || statusCode == 201) {
            // The token is stored under the "token" key before the screen changes.
            PreferenceUtil.putObject(frag.requireContext(), "token", data);
            ViewUtils.replaceFragment(frag.requireActivity().getSupportFragmentManager(), new ChangePassFra(), R.id.nav_host_fragment);
            ApplicationC.showSnackbar(frag.requireActivity(), null, frag.getString(R.string.action_suc));
        } else {
            // The dialog shows the message carried by the event, which was read before its content
            // was taken.
            ApplicationC.showMessageDialog(frag.requireActivity(), errorMessage);
        }
    }
}
