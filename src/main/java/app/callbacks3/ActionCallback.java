/*
 * Dispatches callbacks from several screens through one class, whose target object and caseId
 * choose what a call does. configure adds fragment lifecycle tracking to Sentry. onResult branches
 * on caseId to recolour a debt-query plate, set a violation plate, copy transfer details out of a
 * Bundle, or open the account screen. onItemBind removes a signature from an adapter, and
 * onActivityResult sends a scanned QR code to the view model. The caller must pair each target
 * with the callback and caseId that expect its class.
 */
package app.callbacks3;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.actions.BillQrFragment;
import app.adapter.SignatureAdapter;
import androidx.activity.result.ActivityResultCallback;
import app.databinding.DebtQueryBinding;
import app.callbacks4.ItemClickListener;
import app.callbacks4.ResultCallback;
import com.journeyapps.barcodescanner.ScanIntentResult;

import io.sentry.Sentry;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.fragment.FragmentLifecycleIntegration;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.business.account.SignatureModel;
import ir.normevia.idpay.services.model.dashboard.carService.EnumPlateModel;
import ir.normevia.idpay.services.model.dashboard.carService.PlateEnumDetailModel;
import ir.normevia.idpay.services.model.dashboard.card.IdentifyCardModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVPlateCar;
import ir.normevia.idpay.view.ui.activity.AccountActivity;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.DebtQueryFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.InquiryAllViolationFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.TransferCardFrg;
import ir.normevia.idpay.view.ui.fragment.navigation.ProfileFragment;
import ir.normevia.idpay.view.ui.fragment.profile.account.UpdateProfileLegalFrg;
import ir.normevia.idpay.view.util.Optional2;
import ir.normevia.idpay.view.util.UiUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ActionCallback implements Sentry.OptionsConfiguration, ActivityResultCallback, ResultCallback, ItemClickListener {
    /**
     * Selects the onResult branch: 5, 6 and 7 each have their own handling, and any other value,
     * including 0 or a negative number, falls through to the profile branch. The other three
     * callbacks never read it.
     */
    public final int caseId;
    /**
     * Cast to a different class in each callback, so the object given to the constructor must
     * match the callback that will run and, for onResult, the caseId as well; otherwise the cast
     * throws ClassCastException.
     */
    public final Object target;

    @Override // io.sentry.Sentry.OptionsConfiguration
    public final void configure(SentryOptions valueContext) {
        ApplicationC application = (ApplicationC) this.target;
        SentryAndroidOptions options = (SentryAndroidOptions) valueContext;
        ItemClickListener<String> itemClickListener = ApplicationC.stringLiveData;
        // Adds fragment lifecycle tracking for the application with both boolean options set to
        // true; target must be an ApplicationC here.
        options.addIntegration(new FragmentLifecycleIntegration(application, true, true));
    }

    public ActionCallback(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // app.callbacks4.ResultCallback
    public final void onResult(Object obj) {
        String textColor;
        String backgroundColor;
        int id = this.caseId;
        // The debt branch picks colours for the plate by searching the plate codes in obj, which
        // must be an EnumPlateModel.
        if (id == 5) {
            DebtQueryFrg debtFragment = (DebtQueryFrg) this.target;
            int defaultIndex = DebtQueryFrg.DEFAULT_INDEX;
            Iterator<PlateEnumDetailModel> it = ((EnumPlateModel) obj).getPlateCodes().iterator();
            while (true) {
                if (it.hasNext()) {
                    PlateEnumDetailModel next = it.next();
                    // Compares characters 2 and 3 of the plate number with each code id: for a
                    // number "1234567" it looks for "34", and the first id containing it wins. A
                    // number shorter than four characters throws StringIndexOutOfBoundsException.
                    if (((String) next.getId().value).contains(debtFragment.plate.getNumber().substring(2, 4))) {
                        textColor = (String) next.getColor().value;
                        backgroundColor = (String) next.getBackground_color().value;
                        break;
                    }
                } else {
                    // Fallback of white text on black, used when the list is empty or no code
                    // matches.
                    textColor = "#ffffff";
                    backgroundColor = "#000000";
                    break;
                }
            }
            DebtQueryBinding binding = debtFragment.binding;
            // Paints every listed view of the debt layout with the chosen background and text
            // colours in one call.
            UiUtils.applyColorTheme(backgroundColor, textColor, binding.contentLayout, binding.rootLayout, binding.iconImage, binding.dividerBottom, binding.dividerTop, binding.labelOne, binding.subtitleText, binding.detailText, binding.fineText);
        } else if (id != 6) {
            if (id != 7) {
                // Default branch: obj is cast to a String but not used, and the account screen
                // opens no matter what the value is.
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                String value = (String) obj;
                int defaultState = ProfileFragment.DEFAULT_STATE;
                profileFragment.startActivity(new Intent(profileFragment.requireContext(), AccountActivity.class));
                return;
            }
            TransferCardFrg transferFragment = (TransferCardFrg) this.target;
            Bundle bundle = (Bundle) obj;
            int defaultIndex = TransferCardFrg.DEFAULT_INDEX;
            // Copies the transfer fields from the Bundle. Missing string keys give null and
            // missing boolean keys give false, so a partial Bundle leaves those fields cleared
            // rather than untouched.
            transferFragment.identify = (IdentifyCardModel) bundle.getParcelable("identify");
            transferFragment.amount = bundle.getString("amount");
            transferFragment.destinationPan = bundle.getString("destination_pan");
            transferFragment.sourcePan = bundle.getString("source_pan");
            bundle.getString("source_index");
            transferFragment.supportedByTsm = bundle.getBoolean("supported_by_tsm");
            transferFragment.isBackStateNull = bundle.getBoolean("is_back_state_null");
            transferFragment.hideSaveCheck = bundle.getBoolean("des_saved");
        } else {
            InquiryAllViolationFrg violationFragment = (InquiryAllViolationFrg) this.target;
            EnumPlateModel enumPlateModel = (EnumPlateModel) obj;
            // Keeps the plate model on the fragment before drawing, so later code there can read
            // it.
            violationFragment.enumPlateModel = enumPlateModel;
            CVPlateCar plateView = violationFragment.binding.plateCar;
            Optional2 number = violationFragment.violationModel.getPlate().getNumber();
            // Uses an empty string when the violation has no plate number, so the view is still
            // drawn with the given model.
            plateView.setPlate((String) (number.isPresent() ? number.value : ""), enumPlateModel);
        }
    }

    @Override // app.callbacks4.ItemClickListener
    public final void onItemBind(View view, Object obj, int i) {
        UpdateProfileLegalFrg legalFragment = (UpdateProfileLegalFrg) this.target;
        SignatureModel model = (SignatureModel) obj;
        // In read-only mode a tap does nothing; otherwise the tapped signature is removed.
        if (!legalFragment.showReadOnly) {
            SignatureAdapter signatureAdapter = legalFragment.ownersAdapter;
            // Removal goes through the list's equality check, and notifyDataSetChanged redraws the
            // whole list because no position is known.
            signatureAdapter.signatures.remove(model);
            signatureAdapter.notifyDataSetChanged();
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object barcodeResult) {
        BillQrFragment billFragment = (BillQrFragment) this.target;
        ScanIntentResult result = (ScanIntentResult) barcodeResult;
        int defaultFlag = BillQrFragment.DEFAULT_FLAG;
        // A result with no contents means nothing was read, and the user is shown a message
        // instead of a request.
        if (result.getContents() == null) {
            ApplicationC.showSnackbar(billFragment.requireActivity(), null, billFragment.getString(R.string.no_detecate_barcode));
        } else {
            HashMap<String, Object> hashMap = new HashMap<>();
            String content = result.getContents();
            hashMap.put("qrcode", content);
            // Sends the raw scanned text under the key "qrcode", together with the fragment's auth
            // token, to the detect endpoint through the view model.
            billFragment.homeViewModel.fetchQrScanned("v2/qr-detector/detect", billFragment.authToken, hashMap);
        }
    }
}
