/*
 * Routes several unrelated UI callbacks through one object whose kind number, fixed at
 * construction, picks the branch that runs and the type the stored target is cast to. onResult
 * handles kinds 1 and 2 and sends every other kind to the card-history filter branch. onItemBind
 * handles kind 3 and sends every other kind to the internet top-up branch. addNameFromJson ignores
 * the kind and treats the target as a list. Each kind must be paired with a target and argument of
 * the matching types, or a ClassCastException is thrown when the callback fires.
 */
package app.encoder;

import android.text.Editable;
import android.view.View;

import app.adapter.AddressAdapter;
import app.callbacks4.ItemClickListener;
import app.callbacks4.ResultCallback;
import app.plate.ui.EnumPlateConsumer;
import ir.normevia.idpay.services.model.ModelConnect;
import ir.normevia.idpay.services.model.dashboard.RowTopUpModel;
import ir.normevia.idpay.services.model.dashboard.TitleModel;
import ir.normevia.idpay.services.model.dashboard.carService.FilterBaseModel;
import ir.normevia.idpay.view.ui.fragment.business.transaction.deposit.FilterDepositTransaction;
import ir.normevia.idpay.view.ui.fragment.business.webServices.CreateWebservicesFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.FilterHistoryCardFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.internet.InternetMainFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONObject;

public final class ListenerAdapter implements WalletDocMobileAdapter.Callback, ResultCallback, ItemClickListener {
    public final int kind;
    public final Object target;

    public ListenerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResult(Object obj) {
        switch (this.kind) {
            // Kind 1: the target is a Sentry user, whose username becomes the connected user's
            // number as formatted by ViewUtils.formatPhone.
            case 1:
                io.sentry.protocol.User sentryModel = (io.sentry.protocol.User) this.target;
                ModelConnect modelConnect = (ModelConnect) obj;
                sentryModel.setUsername(ViewUtils.formatPhone(modelConnect.getUser().getNumber()));
                return;
            // Kind 2: the edited text is passed through cleanNumber and toAmount and stored as the
            // deposit filter's saved amount.
            case 2:
                FilterDepositTransaction filterDepositTransaction = (FilterDepositTransaction) this.target;
                Editable editable = (Editable) obj;
                filterDepositTransaction.savedFilters.setAmount(ViewUtils.toAmount(ViewUtils.cleanNumber(editable.toString())));
                return;
            default:
                FilterHistoryCardFrg filterHistoryCardFrg = (FilterHistoryCardFrg) this.target;
                FilterBaseModel filterBaseModel = (FilterBaseModel) obj;
                TitleModel status = filterHistoryCardFrg.dataFilter.getStatus();
                EnumPlateConsumer enumPlateConsumer = new EnumPlateConsumer(filterHistoryCardFrg, 3);
                // The status counts as set when it is a non-empty value or an object with a non-null field.
                boolean hasValue = false;
                // Any NullPointerException raised during this test is swallowed by the catch below
                // and leaves hasValue false.
                try {
                    // String, Boolean, Integer and Long are final and none is a TitleModel, so a
                    // non-null status always reaches the reflection branch.
                    if (((Object) status instanceof String && !((String) (Object) status).isEmpty()) || (Object) status instanceof Boolean || (Object) status instanceof Integer || (Object) status instanceof Long) {
                        hasValue = true;
                    } else if (status != null) {
                        boolean hasNonNullField = false;
                        // getDeclaredFields covers only fields of the status's own class, so a
                        // value held only in an inherited field leaves hasValue false.
                        for (Field field : status.getClass().getDeclaredFields()) {
                            try {
                                field.setAccessible(true);
                                // Names containing CREATOR are skipped so that a non-null static
                                // constant does not make an empty status count as set; an
                                // unreadable field is passed over.
                                if (field.get(status) != null && !field.getName().contains("CREATOR")) {
                                    hasNonNullField = true;
                                    break;
                                }
                            } catch (Exception e) {
                            }
                        }
                        if (hasNonNullField && !((Object) status instanceof String)) {
                            hasValue = true;
                        }
                    }
                } catch (NullPointerException unused) {
                }
                // Only a status found to be set reaches the consumer built with this fragment;
                // otherwise nothing happens.
                if (hasValue) {
                    enumPlateConsumer.accept(status);
                    return;
                }
                return;
        }
    }

    @Override
    public void onItemBind(View view, Object obj, int position) {
        switch (this.kind) {
            // Kind 3: List.remove drops only the first equal address, so one copy of a duplicate
            // stays; the whole list is then redrawn.
            case 3:
                CreateWebservicesFrg createWebservicesFrg = (CreateWebservicesFrg) this.target;
                String item = (String) obj;
                AddressAdapter adapter = createWebservicesFrg.accountAdapter;
                adapter.items.remove(item);
                adapter.notifyDataSetChanged();
                return;
            default:
                // Any other kind: copies the chosen row's phone and pack duration, refreshes every
                // binding, then reselects the operator and any known SIM type.
                InternetMainFrg internetMainFrg = (InternetMainFrg) this.target;
                RowTopUpModel rowTopUpModel = (RowTopUpModel) obj;
                internetMainFrg.phone = rowTopUpModel.getPhone();
                internetMainFrg.duration = rowTopUpModel.getPack().getDuration();
                internetMainFrg.binding.invalidateAll();
                internetMainFrg.selectOperator(internetMainFrg.phone);
                if (internetMainFrg.simTypeModel != null) {
                    internetMainFrg.selectSimType(internetMainFrg.simTypeModel);
                }
                // Set after the operator, whose change clears the pack picked for another one.
                internetMainFrg.selectedPack = rowTopUpModel.getPack();
                return;
        }
    }

    @Override
    public void addNameFromJson(String str) {
        // A missing name adds an empty string through optString; malformed JSON, a non-list target
        // or a null target is caught and printed, and nothing is added.
        try {
            ((List) this.target).add(new JSONObject(str).optString("name"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
