/*
 * Handles several callbacks keyed by the target object and an integer kind. They record stale
 * stored events as dropped, copy a finished task's outcome into a completion source, react to
 * results on the wallet cash-out, highway debt and violation detail screens, and remove a picked
 * profile image. Each method casts target to the type it needs, so only the method matching the
 * constructor's target can be used. onResult switches on kind: 3 and 4 have their own cases, and
 * every other value takes the violation-detail branch.
 */
package app.callbacks3;

import android.database.Cursor;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.adapter.SelectedImageAdapter;
import app.callbacks4.ItemRecycleListener;
import app.callbacks4.ResultCallback;
import app.databinding.DebtSupplierBinding;
import com.google.android.gms.tasks.TaskExecutors;
import app.status.StatusCodes;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.TaskCompletionSource;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.business.store.ImageSelectModel;
import ir.normevia.idpay.services.model.dashboard.carService.EnumPlateModel;
import ir.normevia.idpay.services.model.dashboard.carService.PlateEnumDetailModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVPlateCar;
import ir.normevia.idpay.view.ui.fragment.business.wallet.CashOutWalletFragment;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.DebtSupplierFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.InquiryDetailViolationFrg;
import ir.normevia.idpay.view.ui.fragment.profile.account.UpdateProfileNaturalFrg;
import ir.normevia.idpay.view.util.Optional2;
import ir.normevia.idpay.view.util.UiUtils;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class ModelCallbackHandler implements LocalStore.CursorConsumer<Void>, Continuation<Void, Void>, ResultCallback<Object>, ItemRecycleListener<ImageSelectModel> {
    public final int kind;
    public final Object target;
    public ModelCallbackHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    /**
     * Reports every remaining row as dropped with MESSAGE_TOO_OLD, using the int in column 0 as
     * the event id and the string in column 1 as data. It returns null and does nothing on an
     * empty cursor.
     */
    @Override
    public Void apply(Cursor cursor) {
        LocalStore store = (LocalStore) this.target;
        while (cursor.moveToNext()) {
            int eventId = cursor.getInt(0);
            String data = cursor.getString(1);
            store.recordDroppedEvent(eventId, StatusCodes.StatusCode.MESSAGE_TOO_OLD, data);
        }
        return null;
    }
    /**
     * Forwards a completed task's success value or failure to the completion source held in
     * target. A failed task with no exception makes requireNonNull throw NullPointerException
     * instead. The continuation itself always yields null.
     */
    @Override
    public Void then(Task<Void> task) {
        TaskCompletionSource source = (TaskCompletionSource) this.target;
        Executor executor = TaskExecutors.MAIN_THREAD;
        if (task.isSuccessful()) {
            source.setResult(task.getResult());
        } else {
            Exception exception = task.getException();
            Objects.requireNonNull(exception);
            source.setException(exception);
        }
        return null;
    }
    @Override
    public void onResult(Object result) {
        switch (this.kind) {
            // Switches the continue button to its loading state first, then submits the wallet
            // number with the amount text exactly as typed, without trimming or parsing.
            case 3: {
                CashOutWalletFragment cashOutFragment = (CashOutWalletFragment) this.target;
                AppCompatEditText amountInput = (AppCompatEditText) result;
                ApplicationC.setContinuationLoading(cashOutFragment.continueButton, true);
                cashOutFragment.submitCashOut(cashOutFragment.walletNo, amountInput.getText().toString());
                return;
            }
            case 4: {
                DebtSupplierFrg debtFragment = (DebtSupplierFrg) this.target;
                int defaultValue = DebtSupplierFrg.DEFAULT_INDEX;
                // Searches for the first plate code whose id contains characters 2 and 3 of the
                // plate number; e.g. for the number 12345678 the key is 34. A number shorter than
                // 4 characters makes substring throw.
                Iterator<PlateEnumDetailModel> iterator = ((EnumPlateModel) result).getPlateCodes().iterator();
                String textColor;
                String backgroundColor;
                do {
                    // When no code matches, white text on a black background is used.
                    if (!iterator.hasNext()) {
                        textColor = "#ffffff";
                        backgroundColor = "#000000";
                        break;
                    }
                    PlateEnumDetailModel plateCode = iterator.next();
                    if (plateCode.getId().value.contains(debtFragment.plate.getNumber().substring(2, 4))) {
                        textColor = plateCode.getColor().value;
                        backgroundColor = plateCode.getBackground_color().value;
                        break;
                    }
                } while (true);
                DebtSupplierBinding binding = debtFragment.binding;
                // Applies the chosen background and text colours to the card container and each of
                // its listed child views.
                UiUtils.applyColorTheme(backgroundColor, textColor, binding.container, binding.root, binding.iconView, binding.dividerBottom, binding.dividerTop, binding.subtitleView, binding.valueView, binding.titleView, binding.emptyView);
                return;
            }
            default: {
                InquiryDetailViolationFrg inquiryFragment = (InquiryDetailViolationFrg) this.target;
                int defaultFlag = InquiryDetailViolationFrg.DEFAULT_STATE;
                // Keeps the plate enum on the fragment, then chooses between the split two-field
                // display and the plate view.
                EnumPlateModel enumPlate = inquiryFragment.enumPlate = (EnumPlateModel) result;
                // An 8-character number is shown as a two-part plate
                if (inquiryFragment.violationModel.getPlate().getNumber().isPresent() && inquiryFragment.violationModel.getPlate().getNumber().value.length() == 8) {
                    // View.INVISIBLE keeps the car plate's space in the layout.
                    inquiryFragment.viewBinding.cvPlate.setVisibility(View.INVISIBLE);
                    inquiryFragment.viewBinding.includedLayout.contentLayout.setVisibility(View.VISIBLE);
                    // Splits the 8 characters as 3 and 5; e.g. 12345678 shows 123 and 45678. Both
                    // fields are then disabled so the plate cannot be edited.
                    inquiryFragment.viewBinding.includedLayout.firstInput.setText(inquiryFragment.violationModel.getPlate().getNumber().value.substring(0, 3));
                    inquiryFragment.viewBinding.includedLayout.secondInput.setText(inquiryFragment.violationModel.getPlate().getNumber().value.substring(3, 8));
                    inquiryFragment.viewBinding.includedLayout.firstInput.setEnabled(false);
                    inquiryFragment.viewBinding.includedLayout.secondInput.setEnabled(false);
                } else {
                    // Any other length, or no number, shows the plate view and hides the split
                    // fields while keeping their space; an absent number is passed as an empty
                    // string.
                    inquiryFragment.viewBinding.cvPlate.setVisibility(View.VISIBLE);
                    inquiryFragment.viewBinding.includedLayout.contentLayout.setVisibility(View.INVISIBLE);
                    CVPlateCar plateCar = inquiryFragment.viewBinding.cvPlate;
                    Optional2<String> number = inquiryFragment.violationModel.getPlate().getNumber();
                    plateCar.setPlate(number.isPresent() ? number.value : "", enumPlate);
                }
                return;
            }
        }
    }
    /**
     * Does nothing in show-only mode. Otherwise it resets the avatar to the default contact image,
     * forgets the picked file, removes the image at the given position and redraws the whole list.
     * A position outside the list makes the removal throw.
     */
    @Override
    public void onItemRecycle(View view, ImageSelectModel item, int position) {
        UpdateProfileNaturalFrg profileFragment = (UpdateProfileNaturalFrg) this.target;
        if (!profileFragment.showOnly) {
            profileFragment.binding.avatarView.getAvatar().setImageResource(R.drawable.contact_default);
            profileFragment.pickedImageFile = null;
            SelectedImageAdapter imageAdapter = profileFragment.imageAdapter;
            imageAdapter.images.remove(position);
            imageAdapter.notifyDataSetChanged();
        }
    }
}
