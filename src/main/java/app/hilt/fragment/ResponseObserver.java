/*
 * LiveData observer for two screens whose handlers need one more object besides the fragment. The
 * constructor stores the fragment, that extra object and a kind. onChanged casts the emitted value
 * to Event and branches on kind. Kind 0 handles a store-plan record result for StorePlanFrg and
 * passes a successful model to a ResultCallback. Any other kind handles a traffic-violation
 * inquiry for InsertNumberPlateFrg: it clears loading states on the confirm sheet and the screen,
 * then navigates or shows a message.
 */
package app.hilt.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.ModelDataSingle;
import ir.normevia.idpay.services.model.business.store.RecordStorePlanModel;
import ir.normevia.idpay.services.model.dashboard.carService.violation.InquiryViolationModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.store.plan.StorePlanFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.InsertNumberPlateFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import app.callbacks4.ResultCallback;
import app.databinding.SheetConfirmViolationBinding;
import app.response.Event;

import java.util.List;

/**
 * Observes network results that need an extra object besides the fragment; {@code kind} selects the handler.
 */
public final class ResponseObserver implements Observer {
    public final int kind;
    public final Object target;
    /**
     * Holds a ResultCallback for kind 0 and a SheetConfirmViolationBinding for any other kind;
     * onChanged casts it on that assumption.
     */
    public final Object payload;

    public ResponseObserver(Fragment target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = extra;
    }

    @Override
    public final void onChanged(Object p) {
        switch (kind) {
            case 0:
                {
                    StorePlanFrg fragment = (StorePlanFrg) target;
                    ResultCallback callback = (ResultCallback) payload;
                    Event result = (Event) p;
                    Integer code = result.status;
                    String message = result.message;
                    RecordStorePlanModel model = (RecordStorePlanModel) result.content;
                    // A null model or a null binding skips the whole handler, so the animated view
                    // stays in its current state.
                    if (model != null && fragment.binding != null) {
                        fragment.animatedView.showContent(false);
                        // Status 200 and 201 count as success. For example, 400 shows
                        // result.message through ApplicationC.showMessage, while 201 passes the
                        // model to the callback.
                        if (code.intValue() != 200 && code.intValue() != 201) {
                            ApplicationC.showMessage(fragment.requireActivity(), null, message);
                        } else {
                            callback.onResult(model);
                        }
                    }
                    return;
                }
            default:
                {
                    InsertNumberPlateFrg fragment = (InsertNumberPlateFrg) target;
                    SheetConfirmViolationBinding sheetBinding = (SheetConfirmViolationBinding) payload;
                    Event result = (Event) p;
                    // The sheet button stops loading before the binding check, so it is reset even
                    // when the fragment's view is gone.
                    sheetBinding.continueButton.setLoading(false);
                    // The toolbar, the bottom sheet and the continue button are touched only while
                    // the fragment's binding is set.
                    if (fragment.binding != null) {
                        fragment.toolbar.setLoading(false);
                        fragment.bottomSheetHelper.dismissDialog();
                        ApplicationC.setContinuationLoading(fragment.binding.buttonContinue, false);
                    }
                    Integer code = result.status;
                    List errors = result.errors;
                    ModelDataSingle single = (ModelDataSingle) result.content;
                    if (single != null) {
                        if (code.intValue() != 200 && code.intValue() != 201) {
                            // Failure shows only the first error's localized detail, so a
                            // non-success status with an empty errors list throws
                            // IndexOutOfBoundsException.
                            ApplicationC.showMessage(fragment.requireActivity(), ((ErrorsModel) errors.get(0)).getDetailLocale());
                        } else {
                            Bundle bundle = new Bundle();
                            // The bundle is filled before the bills check, but it is used only on
                            // the navigation path.
                            bundle.putParcelable("data", (Parcelable) single.getData());
                            // Navigates to the inquiry detail screen only when data is present and
                            // has at least one bill. For example, an empty bill list shows the
                            // not_have_debt message instead.
                            if (single.getData() != null
                                    && ((InquiryViolationModel) single.getData()).getBills().size() > 0) {
                                ViewUtils.navigateWithArgs(fragment.getView(), R.id.insertNumberPlateFrg,
                                        R.id.inquiryDetailViolationFrg, bundle);
                            } else {
                                ApplicationC.showMessage(fragment.requireActivity(), fragment.getString(R.string.not_have_debt));
                            }
                        }
                    }
                    return;
                }
        }
    }
}
