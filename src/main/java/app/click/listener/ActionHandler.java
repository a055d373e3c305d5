/*
 * Acts as one shared callback whose behaviour is chosen by the int kind fixed at construction,
 * with target as the object it works on. accept switches on kind: it toggles a scanner flash (0),
 * applies highway history filters (4), prefills motorcycle plate inputs (5), writes a status
 * filter into a query map (6), stores a bundle value (7), and otherwise shows or downloads a
 * national-card image. onResult forwards to accept, onRefresh runs its own two-way switch on kind,
 * and onCleared ignores kind. The target's runtime type must match what the kind's branch casts
 * to, or a ClassCastException is thrown.
 */
package app.click.listener;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks4.ResultCallback;
import app.handlers.ValueHolder;
import app.handlers.ValueListener;
import app.plate.ui.PlateListFragment;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.TitleModel;
import ir.normevia.idpay.services.model.dashboard.carService.EnumPlateModel;
import ir.normevia.idpay.services.model.dashboard.carService.FilterBaseModel;
import ir.normevia.idpay.services.model.profile.profileV2.ImageNationalCard;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillsHistoryFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.FilterHistoryHighwayFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.motorCycle.InsertMotorNumberPlateFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.ViolationHistoryFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.MainCardToCardFrg;
import ir.normevia.idpay.view.ui.fragment.profile.account.UpdateProfileNaturalFrg;
import ir.normevia.idpay.view.util.Optional2;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Objects;

public final class ActionHandler implements EnumCallback, ValueListener, SwipeRefreshLayout.OnRefreshListener, ResultCallback {

    /**
     * Selects the branch run by accept and onRefresh; it never changes after construction.
     */
    public final int kind;
    /**
     * Cast to a different type per branch, for example FilePickerHost for kind 0 or a HashMap for
     * kind 6.
     */
    public final Object target;

    public ActionHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void accept(Object object) {
        // Used only by kind 4, where it drops to 0 when the status filter carries no data, so the
        // UI update at the end of that branch is skipped.
        int i = 1;
        // Kinds 4 and 6 use this as the fallback, so an absent title or id is written as ""
        // instead of null.
        Object obj = "";
        switch (this.kind) {
            case 0:
                FilePickerHost filePickerHost = (FilePickerHost) this.target;
                ImageView imageView = (ImageView) object;
                // The stored flag is flipped first and the flash and icon follow the new value, so
                // the two stay in step; for example, false becomes true, which calls turnOn and
                // shows the flash-on icon.
                boolean flashOn = !filePickerHost.flashEnabled;
                filePickerHost.flashEnabled = flashOn;
                if (flashOn) {
                    filePickerHost.flashControl.turnOn();
                    imageView.setImageResource(R.drawable.ic_code_scanner_flash_on);
                    return;
                }
                filePickerHost.flashControl.turnOff();
                imageView.setImageResource(R.drawable.ic_code_scanner_flash_off);
                return;
            case 4:
                FilterHistoryHighwayFrg filterHistoryHighwayFrg = (FilterHistoryHighwayFrg) this.target;
                FilterBaseModel filterBaseModel = (FilterBaseModel) object;
                TitleModel titleModel = filterHistoryHighwayFrg.dataFilter.getType();
                // A separate handler, built with kind 5 on this fragment, is handed the type
                // filter only if the test below finds data in it.
                app.callbacks3.ActionHandler actionDispatcher = new app.callbacks3.ActionHandler(filterHistoryHighwayFrg, 5);
                // apply the type filter only when it carries some data
                boolean flagNullValue = true;
                boolean flag = false;
                try {
                    // Non-empty Strings, Booleans, Integers and Longs skip the block and count as
                    // set. A TitleModel enters it and counts as set only if it is non-null and
                    // some declared field holds a non-null value, so a model whose fields are all
                    // null is skipped.
                    if ((!((Object) titleModel instanceof String) || ((String) (Object) titleModel).isEmpty()) &&
                            !((Object) titleModel instanceof Boolean) &&
                            !((Object) titleModel instanceof Integer) &&
                            !((Object) titleModel instanceof Long)) {
                        if (titleModel != null) {
                            flag = false;
                            // Only fields declared on the runtime class are inspected, not
                            // inherited ones, and any field that can't be read is passed over by
                            // the empty catch.
                            for (Field field : titleModel.getClass().getDeclaredFields()) {
                                try {
                                    field.setAccessible(true);
                                    // A field whose name contains CREATOR is not counted, so a
                                    // Parcelable's static CREATOR, which is set whatever the
                                    // instance holds, can't make an empty model look filled.
                                    if (field.get(titleModel) != null && !field.getName().contains("CREATOR")) {
                                        flag = true;
                                        break;
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                        } else
                            flagNullValue = false;
                        // This is the final verdict: no non-null field found, or a String reaching
                        // this point (which must be empty), means no data.
                        if (!flag || ((Object) titleModel instanceof String))
                            flagNullValue = false;
                    }
                } catch (NullPointerException ignored) {
                    flagNullValue = false;
                }
                if (flagNullValue)
                    actionDispatcher.onResult(titleModel);
                // the same check for the status filter
                TitleModel status = filterHistoryHighwayFrg.dataFilter.getStatus();
                // Repeats the same data test on the status filter. Its result decides whether the
                // hint and the third input are updated.
                boolean flagNullValue2 = true;
                boolean flag2 = false;
                try {
                    if ((!((Object) status instanceof String) || ((String) (Object) status).isEmpty()) &&
                            !((Object) status instanceof Boolean) &&
                            !((Object) status instanceof Integer) &&
                            !((Object) status instanceof Long)) {
                        if (status != null) {
                            flag2 = false;
                            for (Field field2 : status.getClass().getDeclaredFields()) {
                                try {
                                    field2.setAccessible(true);
                                    if (field2.get(status) != null && !field2.getName().contains("CREATOR")) {
                                        flag2 = true;
                                        break;
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                        } else
                            flagNullValue2 = false;
                        if (!flag2 || ((Object) status instanceof String))
                            flagNullValue2 = false;
                    }
                } catch (NullPointerException ignored) {
                    flagNullValue2 = false;
                }
                // statusSet mirrors flagNullValue2, and i is cleared only when it is false, so the
                // branch at the i check runs exactly when the status carries data.
                boolean statusSet;
                if (flagNullValue2) {
                    statusSet = true;
                } else {
                    statusSet = false;
                }
                if (!statusSet) {
                    i = 0;
                }
                if (i != 0) {
                    // Remembers the chosen status, shows the hint and writes the status title into
                    // the third input, or "" when the title is absent.
                    filterHistoryHighwayFrg.status = status;
                    filterHistoryHighwayFrg.binding.txtHint.setVisibility(View.VISIBLE);
                    InputComponent inputComponent = filterHistoryHighwayFrg.binding.inputThird;
                    Optional2 title = status.getTitle();
                    if (title.isPresent()) {
                        obj = title.value;
                    }
                    inputComponent.setInputText((CharSequence) obj);
                    return;
                }
                return;
            case 5:
                InsertMotorNumberPlateFrg insertMotorNumberPlateFrg = (InsertMotorNumberPlateFrg) this.target;
                int defaultValue = InsertMotorNumberPlateFrg.DEFAULT_VALUE;
                Objects.requireNonNull(insertMotorNumberPlateFrg);
                // The plate enum arrives from the callback. The input fields are then filled from
                // the fragment's stored row model, not from this argument.
                insertMotorNumberPlateFrg.enumPlate = (EnumPlateModel) object;
                // The number is split by position: characters 0 to 2 go to plateInput and
                // characters 3 to 7 to codeInput, so "12345678" gives "123" and "45678". A number
                // shorter than 8 characters throws StringIndexOutOfBoundsException.
                insertMotorNumberPlateFrg.binding.plateInput.getEditText().setText(insertMotorNumberPlateFrg.rowPlateModel.getNumber().substring(0, 3));
                insertMotorNumberPlateFrg.binding.codeInput.getEditText().setText(insertMotorNumberPlateFrg.rowPlateModel.getNumber().substring(3, 8));
                // Both inputs are locked after prefilling, so the values taken from the existing
                // plate can't be edited.
                insertMotorNumberPlateFrg.binding.plateInput.getEditText().setEnabled(false);
                insertMotorNumberPlateFrg.binding.codeInput.getEditText().setEnabled(false);
                return;
            case 6:
                HashMap hashMap = (HashMap) this.target;
                TitleModel selectedStatus = (TitleModel) object;
                int defaultOffset = ViolationHistoryFrg.DEFAULT_OFFSET;
                Optional2 id = selectedStatus.getId();
                if (id.isPresent()) {
                    obj = id.value;
                }
                // HashMap.put replaces any earlier value under this key, so the latest selected
                // status wins, and an absent id is stored as "".
                hashMap.put("filter[currentStatus.status]", obj);
                return;
            case 7:
                MainCardToCardFrg mainCardToCardFrg = (MainCardToCardFrg) this.target;
                int defaultState = MainCardToCardFrg.DEFAULT_STATE;
                Objects.requireNonNull(mainCardToCardFrg);
                // Bundle.getString returns null when "arg1" is missing, so pendingIndex can become
                // null.
                mainCardToCardFrg.pendingIndex = ((Bundle) object).getString("arg1");
                return;
            default:
                UpdateProfileNaturalFrg updateProfileNaturalFrg = (UpdateProfileNaturalFrg) this.target;
                ImageNationalCard imageNationalCard = (ImageNationalCard) object;
                int pickImage = UpdateProfileNaturalFrg.PICK_IMAGE;
                Objects.requireNonNull(updateProfileNaturalFrg);
                // The local path is externalFilesPath + "/profile/" + fileId; a fileId of "abc"
                // gives ".../profile/abc".
                File file = new File(updateProfileNaturalFrg.externalFilesPath + "/profile/" + imageNationalCard.getFileId());
                // Both fields refer to the same File object, even when the file does not exist yet
                // and a download follows.
                updateProfileNaturalFrg.lastPickedFile = file;
                updateProfileNaturalFrg.identificationImageFile = file;
                // A file already on disk is shown straight away. Otherwise a download into the
                // profile directory is started.
                if (file.exists()) {
                    updateProfileNaturalFrg.binding.avatarViewSecond.getAvatar().setImageURI(Uri.fromFile(updateProfileNaturalFrg.lastPickedFile));
                    return;
                }
                // The file id passed here comes from the profile's identification card, not from
                // the imageNationalCard argument, and is given for both id parameters.
                updateProfileNaturalFrg.downloadNationalCard(true, updateProfileNaturalFrg.profileData.getPersonal().getImageIdentificationCard().getFileId(), updateProfileNaturalFrg.profileData.getPersonal().getImageIdentificationCard().getFileId(), updateProfileNaturalFrg.externalFilesPath + "/profile/");
        }
    }

    @Override
    public void onCleared(ValueHolder valueHolder) {
        Object walletDocMobileAdapter = this.target;
        Objects.requireNonNull(walletDocMobileAdapter);
        // The owner check and the clear run under the holder's own lock, so other code locking on
        // it can't change the owner between the two.
        synchronized (valueHolder.lock) {
            if (valueHolder.owner == walletDocMobileAdapter) {
                valueHolder.clear();
            }
        }
    }

    @Override
    public void onRefresh() {
        // Kind 2 reloads bills history; every other kind falls to the plate list and casts the
        // target to PlateListFragment.
        switch (this.kind) {
            case 2:
                BillsHistoryFrg billsHistoryFrg = (BillsHistoryFrg) this.target;
                // The adapter flags are set before the reload is requested, so the list shows its
                // loading state rather than an empty one while the first page is fetched.
                billsHistoryFrg.adapter.loading = true;
                billsHistoryFrg.adapter.empty = false;
                billsHistoryFrg.loadPage(true, true);
                return;
            default:
                PlateListFragment plateListFragment = (PlateListFragment) this.target;
                plateListFragment.adapter.isLoading = true;
                plateListFragment.adapter.isSelected = false;
                plateListFragment.fetchPlatesPage(true, true);
                return;
        }
    }

    @Override
    public void onResult(Object result) {
        // Results delivered through ResultCallback take the same kind-based branch as accept.
        accept(result);
    }
}
