/*
 * Handles clicks for six fragment screens, with the integer kind picking both the branch and the
 * fragment type that target is cast to. The simple kinds log analytics and navigate, or go back.
 * Kind 3 validates a direct vehicle-violation inquiry, derives the amount from the payment id and
 * opens a sheet whose continue button gets a ViolationPayListener. Kind 4 opens the violation
 * confirmation sheet and stores its helper on the fragment, where ActionClickListener kind 1 and
 * MultiClickListener kind 5 dismiss it. The default kind dismisses the wallet sheet that
 * ActionClickListener's default kind created.
 */
package app.observer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.hilt.fragment.UpdateStorePlanFrg;
import app.hilt.fragment.ClickDispatcher2;
import app.databinding.SheetConfirmViolationBinding;
import app.databinding.SheetTelecomBinding;
import app.dialog.BottomSheetHelper;
import app.fragment.ModeClickListener;
import app.fragment.ViolationBalanceClickListener;
import app.violation.ViolationPayListener;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.StatusModel;
import ir.normevia.idpay.services.model.dashboard.carService.EnumPlateModel;
import ir.normevia.idpay.services.model.dashboard.carService.RowPlateModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.gateway.IndexGatewayFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.old.BillGasFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.direct.InquiryDirectViolationBill;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.ViolationFrgV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.VegetableFieldFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletDecreaseMobileFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import java.lang.reflect.Field;
import java.util.Objects;

public final class ButtonClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ButtonClickListener(Fragment target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                int initialValue = IndexGatewayFrg.INITIAL_VALUE;
                // The fragment's className becomes the analytics event name, and the clicked
                // control is recorded under "clicks".
                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(((IndexGatewayFrg) target).requireContext());
                String name = ((IndexGatewayFrg) target).className;
                Bundle bundle1 = new Bundle();
                bundle1.putString("clicks", "fabAdd_createGatewayFrg");
                mFirebaseAnalytics.logEvent(name, bundle1);
                ViewUtils.navigate(((IndexGatewayFrg) target).getView(), R.id.indexGatewayFrg, R.id.createGatewayFrg);
                return;
            case 1:
                int pickImage = UpdateStorePlanFrg.PICK_IMAGE;
                ((UpdateStorePlanFrg) target).requireActivity().getSupportFragmentManager().popBackStack();
                return;
            case 2:
                int defaultValue = BillGasFrg.DEFAULT_VALUE;
                ((BillGasFrg) target).requireActivity().onBackPressed();
                return;
            case 3:
                Objects.requireNonNull((InquiryDirectViolationBill) target);
                // The model starts valid and each failing field clears it, so both fields are
                // always checked and both can show an error after the same click.
                StatusModel model = new StatusModel();
                model.setState(true);
                int lengthPlate;
                lengthPlate = ((InquiryDirectViolationBill) target).binding.firstInputLayout.getEditText().getText().length();
                // The payment id needs at least two characters; only a passing value is copied
                // into the fragment's paymentId.
                if (((InquiryDirectViolationBill) target).binding.secondInputLayout.getEditText().getText().length() <= 1) {
                    model.setState(false);
                    ((InquiryDirectViolationBill) target).binding.secondInputLayout.setErrorEnabled(true);
                    ((InquiryDirectViolationBill) target).binding.secondInputLayout.setError(((InquiryDirectViolationBill) target).getString(R.string.field_not_validate));
                } else {
                    ((InquiryDirectViolationBill) target).paymentId = ((InquiryDirectViolationBill) target).binding.secondInputLayout.getEditText().getText().toString();
                }
                // The first field must be longer than four characters and its second-to-last
                // character must be 9; for "123495", substring(4, 5) is "9", so the text passes
                // and becomes accessToken. The length test runs first, so substring never gets a
                // negative index.
                if (lengthPlate > 4 && ((InquiryDirectViolationBill) target).binding.firstInputLayout.getEditText().getText().toString().substring(lengthPlate - 2, lengthPlate - 1).equals("9")) {
                    ((InquiryDirectViolationBill) target).accessToken = ((InquiryDirectViolationBill) target).binding.firstInputLayout.getEditText().getText().toString();
                } else {
                    model.setState(false);
                    ((InquiryDirectViolationBill) target).binding.firstInputLayout.setErrorEnabled(true);
                    ((InquiryDirectViolationBill) target).binding.firstInputLayout.setError(((InquiryDirectViolationBill) target).getString(R.string.field_not_validate));
                }
                if (model.isState()) {
                    Long amount = 0L;
                    try {
                        // The amount is the payment id without its last five digits, times 1000:
                        // "1250012345" keeps "12500" and gives 12,500,000. Ids of two to five
                        // characters make substring throw or return an empty string, and
                        // non-digits make parseLong throw; in each case the catch leaves the
                        // amount at 0.
                        amount = Long.parseLong((((InquiryDirectViolationBill) target).paymentId.toString()).substring(0, (((InquiryDirectViolationBill) target).paymentId.length() - 5) - 0)) * 1000L;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ((InquiryDirectViolationBill) target).dialogHelper = new BottomSheetHelper<>(((InquiryDirectViolationBill) target).requireContext());
                    // Inflated with rootLayout only for layout parameters, since attachToRoot is
                    // false; the view is handed to the sheet helper below.
                    SheetTelecomBinding sheetTelecomBinding = SheetTelecomBinding.inflate(LayoutInflater.from(((InquiryDirectViolationBill) target).requireContext()), ((InquiryDirectViolationBill) target).binding.rootLayout, false);
                    sheetTelecomBinding.descriptionText.setText("پرداخت مستقیم خلافی وسیله نقلیه");
                    sheetTelecomBinding.statusText.setText(ViewUtils.formatAmount(((InquiryDirectViolationBill) target).balance));
                    sheetTelecomBinding.priceText.setText(ViewUtils.formatAmount(String.valueOf(amount)));
                    sheetTelecomBinding.titleText.setText(((InquiryDirectViolationBill) target).accessToken);
                    sheetTelecomBinding.amountText.setText(((InquiryDirectViolationBill) target).paymentId);
                    // View.INVISIBLE: the close icon is hidden but keeps its space.
                    sheetTelecomBinding.closeIcon.setVisibility(View.INVISIBLE);
                    ((InquiryDirectViolationBill) target).continueButton = sheetTelecomBinding.continueButton;
                    sheetTelecomBinding.logoImage.setOnClickListener(new ClickDispatcher2((InquiryDirectViolationBill) target, 2));
                    ((InquiryDirectViolationBill) target).continueButton.setOnClickListener(new ViolationPayListener((InquiryDirectViolationBill) target, amount));
                    ((InquiryDirectViolationBill) target).dialogHelper.showCustomSheet(((InquiryDirectViolationBill) target).binding.frameLayout, sheetTelecomBinding.mRoot);
                } else if (model.getMsg() != null && !model.getMsg().isEmpty()) {
                    ApplicationC.showSnackbar(((InquiryDirectViolationBill) target).requireActivity(), null, model.getMsg());
                }
                return;
            case 4:
                RowPlateModel driving = ((ViolationFrgV2) target).viewModel3.rowPlate;
                // Without a selected plate row the click does nothing.
                if (driving != null) {
                    // The helper is stored on the fragment so ActionClickListener kind 1 and
                    // MultiClickListener kind 5 can dismiss this sheet later.
                    BottomSheetHelper bottomSheetHelper = ((ViolationFrgV2) target).bottomSheetHelper = new BottomSheetHelper<>(((ViolationFrgV2) target).requireContext());
                    SheetConfirmViolationBinding violationBinding = SheetConfirmViolationBinding.inflate(LayoutInflater.from(((ViolationFrgV2) target).requireContext()), ((ViolationFrgV2) target).binding.coordinator, false);
                    violationBinding.titleText.setText(((ViolationFrgV2) target).getString(R.string.inquiry_violation_all));
                    violationBinding.ownerInfo.setName(driving.getName());
                    EnumPlateModel plate = ((ViolationFrgV2) target).enumPlate;
                    // The plate is shown only when the model has at least one set field other than CREATOR.
                    boolean isFill = false;
                    try {
                        // Simple values count as filled directly, a non-empty String included; any
                        // other non-null object is checked field by field below.
                        if ((Object) plate instanceof String && !((String) (Object) plate).isEmpty() || (Object) plate instanceof Boolean || (Object) plate instanceof Integer || (Object) plate instanceof Long) {
                            isFill = true;
                        } else if (plate != null) {
                            // getDeclaredFields returns only fields declared on the plate's own
                            // class, not inherited ones.
                            Field[] fields = plate.getClass().getDeclaredFields();
                            int len = fields.length;
                            int i = 0;
                            while (true) {
                                if (i >= len) {
                                    break;
                                }
                                Field field = fields[i];
                                // A field that cannot be read is skipped by the empty catch, so
                                // one failure does not stop the scan.
                                try {
                                    field.setAccessible(true);
                                    Object nestedValue = field.get(plate);
                                    if (nestedValue != null && !field.getName().contains("CREATOR")) {
                                        isFill = true;
                                        break;
                                    }
                                } catch (Exception e) {
                                }
                                i++;
                            }
                            if (isFill && (Object) plate instanceof String) {
                                isFill = false;
                            }
                        }
                    } catch (NullPointerException e) {
                        isFill = false;
                    }
                    if (isFill) {
                        violationBinding.plateCar.setPlate(driving.getNumber(), ((ViolationFrgV2) target).enumPlate);
                    }
                    // The continue button's listener is given this sheet's binding, and the icon
                    // gets a ModeClickListener of kind 0 on the same fragment.
                    violationBinding.continueButton.setOnClickListener(new ViolationBalanceClickListener((ViolationFrgV2) target, violationBinding));
                    violationBinding.icon.setOnClickListener(new ModeClickListener((ViolationFrgV2) target, 0));
                    bottomSheetHelper.showCustomSheet(((ViolationFrgV2) target).binding.lottieView, violationBinding.mRoot);
                }
                return;
            case 5:
                int paymentRequestCode = VegetableFieldFrg.PAYMENT_REQUEST_CODE_FIELD;
                ((VegetableFieldFrg) target).requireActivity().onBackPressed();
                return;
            // Dismisses the sheet that ActionClickListener's default kind stored in the
            // bottomSheet field.
            default:
                ((WalletDecreaseMobileFrg) target).bottomSheet.dismissDialog();
        }
    }
}
