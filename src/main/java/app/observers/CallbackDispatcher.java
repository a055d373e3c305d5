/*
 * Routes swipe-refresh, result and item-bind callbacks to one of several fragments, chosen by an
 * integer code fixed at construction. Each callback method switches on that code, casts the stored
 * target to the fragment class the branch expects, and casts the payload to the matching model
 * type. The creator must therefore pair each code with the right target, and callers must pass the
 * matching payload, or a ClassCastException follows. Codes without a case take each method's
 * default branch: the profile screen for results, internet packs for item binds and settlement
 * transactions for refresh.
 */
package app.observers;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;



import app.databinding.ReceiptDebtHighwayBinding;
import app.adapter.IpListAdapter;
import app.adapter.SettlementAdapter;
import app.callbacks4.ItemClickListener;
import app.callbacks4.ResultCallback;
import app.listeners2.StoreFileUpdateFragment;



import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.business.transactions.TypeModel;
import ir.normevia.idpay.services.model.business.webServices.GatewayModel;
import ir.normevia.idpay.services.model.dashboard.carService.EnumPlateModel;
import ir.normevia.idpay.services.model.dashboard.carService.FilterHistoryHighwayModel;
import ir.normevia.idpay.services.model.dashboard.carService.PlateEnumDetailModel;
import ir.normevia.idpay.services.model.dashboard.internt.PackInternetModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.account.RetrieveAccountBFrg;
import ir.normevia.idpay.view.ui.fragment.business.transaction.settlement.TransactionsSettlementFrg;
import ir.normevia.idpay.view.ui.fragment.business.webServices.CreateWebservicesFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.EditHighwayFragment;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.ReceiptDebtHighwayFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.FilterHistoryCardFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.internet.InternetMainFrg;
import ir.normevia.idpay.view.ui.fragment.navigation.ProfileFragment;
import ir.normevia.idpay.view.ui.fragment.profile.ChangePassFra;
import ir.normevia.idpay.view.util.UiUtils;
import ir.normevia.idpay.view.util.ViewUtils;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.Objects;








public final class CallbackDispatcher implements SwipeRefreshLayout.OnRefreshListener, ResultCallback, ItemClickListener {

    /**
     * Selects the branch in every callback. Code 0 is handled by refresh, codes 4, 6, 7 and 8 by
     * results, and code 5 by item binds; any other value takes each method's default branch.
     */
    public final int callbackType;
    /**
     * Fragment the callbacks act on. It is held as Object and cast inside each branch, so its
     * class must match what callbackType selects.
     */
    public final Object target;

    public CallbackDispatcher(Object target, int callbackType) {
        this.callbackType = callbackType;
        this.target = target;
    }


    /**
     * Applies a selection result to the target fragment. The payload is a gateway, a plate enum, a
     * filter model or a string, depending on callbackType.
     */
    @Override
    public void onResult(Object message) {
        switch (callbackType) {
            case 4:
                StoreFileUpdateFragment storeFileUpdateFragment = (StoreFileUpdateFragment) this.target;
                GatewayModel gateway = (GatewayModel) message;
                int pickImageCode = StoreFileUpdateFragment.PICK_IMAGE;
                // Throws a NullPointerException right away when no target was given, before any of
                // its fields are touched.
                Objects.requireNonNull(storeFileUpdateFragment);
                // Stores the gateway id and shows the gateway title in the fourth input. The logo
                // path goes through ApplicationC.getLogoUrl before the image is loaded into the
                // end icon.
                storeFileUpdateFragment.gatewayCode = gateway.getId();
                storeFileUpdateFragment.binding.inputFourth.setInputText(gateway.getTitle());
                ViewUtils.loadImage(storeFileUpdateFragment.binding.iconEnd, ApplicationC.getLogoUrl(gateway.getLogo()));
                break;
            case 6:
                EditHighwayFragment editHighwayFragment = (EditHighwayFragment) this.target;
                EnumPlateModel plateModel = (EnumPlateModel) message;
                int editMode = EditHighwayFragment.DEFAULT_MODE;
                Objects.requireNonNull(editHighwayFragment);
                // Keeps the chosen plate type and enables the continue action once a plate type
                // has been picked.
                editHighwayFragment.enumPlate = plateModel;
                editHighwayFragment.setContinueEnabled(true);
                break;
            case 7:
                ReceiptDebtHighwayFrg receiptDebtHighwayFrg = (ReceiptDebtHighwayFrg) this.target;
                EnumPlateModel enumPlate = (EnumPlateModel) message;
                int receiptFlag = ReceiptDebtHighwayFrg.DEFAULT_FLAG;
                Objects.requireNonNull(receiptDebtHighwayFrg);
                // Fallback colors used when no plate code matches: white foreground on black
                // background.
                String color = "#ffffff";
                String bgColor = "#000000";
                // Takes the colors of the first plate code, in iteration order, whose id contains
                // characters 2 and 3 of the current plate number. For example, number "12ab345"
                // yields "ab", so an id of "ab" or "xab" matches and the scan stops there.
                Iterator<PlateEnumDetailModel> it = enumPlate.getPlateCodes().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else {
                        PlateEnumDetailModel plateCode = it.next();
                        // Recomputed on each pass from the same plate number. It throws
                        // StringIndexOutOfBoundsException if the number is shorter than four
                        // characters.
                        String plateCodePart = receiptDebtHighwayFrg.plate.getNumber().substring(2, 4);
                        Object plateId = plateCode.getId().value;
                        // The id, color and background_color wrappers must hold a String in their
                        // value field, or these casts throw.
                        if (((String) plateId).contains(plateCodePart)) {
                            color = (String) plateCode.getColor().value;
                            bgColor = (String) plateCode.getBackground_color().value;
                            break;
                        }
                    }
                }
                ReceiptDebtHighwayBinding receiptDebtHighwayBinding = receiptDebtHighwayFrg.binding;
                // Paints the receipt's layouts, arrow, dividers and texts with the chosen
                // background and foreground colors.
                UiUtils.applyColorTheme(bgColor, color, receiptDebtHighwayBinding.contentLayout, receiptDebtHighwayBinding.rootLayout, receiptDebtHighwayBinding.arrowImage, receiptDebtHighwayBinding.dividerBottom, receiptDebtHighwayBinding.dividerTop, receiptDebtHighwayBinding.amountText, receiptDebtHighwayBinding.unitText, receiptDebtHighwayBinding.titleText, receiptDebtHighwayBinding.subtitleText);
                break;
            case 8:
                FilterHistoryCardFrg filterHistoryCardFrg = (FilterHistoryCardFrg) this.target;
                FilterHistoryHighwayModel filterModel = (FilterHistoryHighwayModel) message;
                // A filter counts as set when it is a non-empty value or has any non-null field.
                TypeModel amount = filterHistoryCardFrg.highwayFilter.getAmount();
                boolean hasAmount;
                try {
                    Object amountValue = amount;
                    if (amountValue instanceof String && !((String) amountValue).isEmpty()
                            || amountValue instanceof Boolean || amountValue instanceof Integer || amountValue instanceof Long) {
                        hasAmount = true;
                    } else {
                        boolean amountFieldSet = false;
                        if (amount != null) {
                            // Reads only the fields declared by the runtime class, not inherited
                            // ones, and stops at the first non-null field. Names containing
                            // CREATOR are skipped, so a static Parcelable creator does not count
                            // as filter data.
                            Field[] declaredFields = amount.getClass().getDeclaredFields();
                            int fieldIndex = 0;
                            while (fieldIndex < declaredFields.length) {
                                Field field = declaredFields[fieldIndex];
                                // Any exception from opening or reading a field is swallowed, so
                                // an unreadable field counts as unset and the scan moves on.
                                try {
                                    field.setAccessible(true);
                                    if (field.get(amount) != null && !field.getName().contains("CREATOR")) {
                                        amountFieldSet = true;
                                        break;
                                    }
                                } catch (Exception ignored) {
                                }
                                fieldIndex++;
                            }
                        }
                        // When amount is null the scan is skipped, so hasAmount ends false and the
                        // amount chip is hidden.
                        hasAmount = amountFieldSet && !(amountValue instanceof String);
                    }
                } catch (NullPointerException e) {
                    // A NullPointerException anywhere in the check also counts as unset.
                    hasAmount = false;
                }
                if (!hasAmount) {
                    // Chips are only ever hidden here, never made visible again,
                    // so their shown state must be set before this runs.
                    filterHistoryCardFrg.binding.amountLayout.setVisibility(View.GONE);
                }
                // Runs the same test as for amount, this time on the created-before date; an unset
                // date hides the date chip.
                TypeModel createdBefore = filterHistoryCardFrg.highwayFilter.getCreatedBefore();
                boolean hasCreatedBefore;
                try {
                    Object createdBeforeValue = createdBefore;
                    if (createdBeforeValue instanceof String && !((String) createdBeforeValue).isEmpty()
                            || createdBeforeValue instanceof Boolean || createdBeforeValue instanceof Integer || createdBeforeValue instanceof Long) {
                        hasCreatedBefore = true;
                    } else {
                        boolean createdBeforeFieldSet = false;
                        if (createdBefore != null) {
                            Field[] createdBeforeFields = createdBefore.getClass().getDeclaredFields();
                            int createdBeforeIndex = 0;
                            while (createdBeforeIndex < createdBeforeFields.length) {
                                Field createdBeforeField = createdBeforeFields[createdBeforeIndex];
                                try {
                                    createdBeforeField.setAccessible(true);
                                    if (createdBeforeField.get(createdBefore) != null && !createdBeforeField.getName().contains("CREATOR")) {
                                        createdBeforeFieldSet = true;
                                        break;
                                    }
                                } catch (Exception ignored) {
                                }
                                createdBeforeIndex++;
                            }
                        }
                        hasCreatedBefore = createdBeforeFieldSet && !(createdBeforeValue instanceof String);
                    }
                } catch (NullPointerException e) {
                    hasCreatedBefore = false;
                }
                if (!hasCreatedBefore) {
                    filterHistoryCardFrg.binding.dateLayout.setVisibility(View.GONE);
                }
                // Runs the same test on the name filter, whose result controls the status chip.
                TypeModel name = filterHistoryCardFrg.highwayFilter.getName();
                boolean hasName;
                try {
                    Object nameValue = name;
                    if (nameValue instanceof String && !((String) nameValue).isEmpty()
                            || nameValue instanceof Boolean || nameValue instanceof Integer || nameValue instanceof Long) {
                        hasName = true;
                    } else {
                        boolean nameFieldSet = false;
                        if (name != null) {
                            Field[] nameFields = name.getClass().getDeclaredFields();
                            int nameIndex = 0;
                            while (nameIndex < nameFields.length) {
                                Field nameField = nameFields[nameIndex];
                                try {
                                    nameField.setAccessible(true);
                                    if (nameField.get(name) != null && !nameField.getName().contains("CREATOR")) {
                                        nameFieldSet = true;
                                        break;
                                    }
                                } catch (Exception ignored) {
                                }
                                nameIndex++;
                            }
                        }
                        hasName = nameFieldSet && !(nameValue instanceof String);
                    }
                } catch (NullPointerException e) {
                    hasName = false;
                }
                if (!hasName) {
                    filterHistoryCardFrg.binding.statusLayout.setVisibility(View.GONE);
                }
                // The current status filter needs no field scan: a null value alone hides the type
                // chip.
                if (filterHistoryCardFrg.highwayFilter.getCurrentStatusStatus() == null) {
                    filterHistoryCardFrg.binding.typeLayout.setVisibility(View.GONE);
                    break;
                }
                break;
            default:
                // Any other result code lands here. The message must be a String or null, or the
                // cast throws. The change-password screen then replaces the current one in the
                // nav_host_fragment container, using the activity's fragment manager.
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                String result = (String) message;
                int profileState = ProfileFragment.DEFAULT_STATE;
                ViewUtils.replaceFragment(profileFragment.requireActivity().getSupportFragmentManager(), new ChangePassFra(), R.id.nav_host_fragment);
                break;
        }

    }

    /**
     * Handles an item event from a list: code 5 removes an IP entry, and any other code selects an
     * internet pack.
     */
    @Override
    public void onItemBind(View view, Object obj, int position) {

        switch (callbackType) {
            case 5:
                CreateWebservicesFrg createWebservicesFrg = (CreateWebservicesFrg) this.target;
                String s = (String) obj;
                // Removes the entry equal to the given string. notifyDataSetChanged then redraws
                // every row, because no position is known. A string that is not present leaves the
                // items as they were.
                IpListAdapter ipListAdapter = createWebservicesFrg.walletAdapter;
                ipListAdapter.items.remove(s);
                ipListAdapter.notifyDataSetChanged();
                break;


            default:
                InternetMainFrg internetMainFrg = (InternetMainFrg) this.target;
                PackInternetModel packInternetModel = (PackInternetModel) obj;
                int defaultValue = InternetMainFrg.DEFAULT_VALUE;
                Objects.requireNonNull(internetMainFrg);
                // Copies the pack's duration and title into the form and keeps the whole pack as
                // the current selection.
                internetMainFrg.duration = packInternetModel.getDuration();
                internetMainFrg.binding.inputComponent.setInputText(packInternetModel.getTitle());
                internetMainFrg.selectedPack = packInternetModel;
                break;

        }
    }

    /**
     * Handles pull-to-refresh: code 0 reloads the account, and any other code reloads settlement
     * transactions.
     */
    @Override
    public void onRefresh() {
        switch (callbackType) {
            case 0:
                RetrieveAccountBFrg retrieveAccountBFrg = (RetrieveAccountBFrg) this.target;
                // Set before the call, so the flag is already true while retrieveAccount runs.
                retrieveAccountBFrg.isLoadingPage = true;
                retrieveAccountBFrg.retrieveAccount();
                break;

            default:
                TransactionsSettlementFrg transactionsSettlementFrg = (TransactionsSettlementFrg) this.target;
                // Ignored while a load is running, so repeated pulls do not start overlapping
                // loads. Refresh stays a no-op until loading is reset to false.
                if (!transactionsSettlementFrg.loading) {
                    transactionsSettlementFrg.loading = true;
                    transactionsSettlementFrg.adapter.selectable = true;
                    // Clears both the saved filter field and the "filter" entry in the saved state
                    // handle, so neither copy of the filter survives the refresh.
                    if (transactionsSettlementFrg.saveFilters != null) {
                        transactionsSettlementFrg.saveFilters = null;
                        if (transactionsSettlementFrg.resultHandle.getSavedStateHandle().contains("filter")) {
                            transactionsSettlementFrg.resultHandle.getSavedStateHandle().set("filter", null);
                        }
                    }
                    SettlementAdapter settlementAdapter = transactionsSettlementFrg.adapter;
                    // Puts the adapter into single-select mode before loadStates reloads the data.
                    settlementAdapter.selectable = true;
                    settlementAdapter.multiSelect = false;
                    transactionsSettlementFrg.loadStates();
                }
                break;

        }

    }
}
