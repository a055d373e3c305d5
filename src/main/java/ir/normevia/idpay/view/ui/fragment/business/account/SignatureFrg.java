/*
 * Edit form for one signatory, filled from a SignatureModel passed under "data" and colored field
 * by field by the server's review states. onViewCreated binds the model, copies its fields into
 * the public strings, turns the birthday into a DateModel and a displayed date, then walks the
 * property states. The text fields go through applyPropertyStatus, while the birthday and gender
 * inputs are colored directly. A gender pick from the bottom sheet returns through onItemBind.
 * With no model, a new SignatureModel is used and the gender starts as "female".
 */
package ir.normevia.idpay.view.ui.fragment.business.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.observers.BackClickListener;
import app.observers.HiltSignatureFragment;
import app.observers.SheetInputBinder;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.DateModel;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.business.account.SignatureModel;
import ir.normevia.idpay.services.model.profile.profileV2.RejectReason;
import ir.normevia.idpay.services.model.profile.profileV2.store.PropertyState;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.util.ViewUtils;

import app.databinding.SignatureBinding;

import app.dialog.BottomSheetHelper;

import app.callbacks4.ItemClickListener;

import helper.PropertyStateHelper;

public class SignatureFrg extends HiltSignatureFragment implements ItemClickListener {

    public SignatureModel signatureModel;
    public String name;
    public String idGender;
    public String lastName;
    public String national;
    public String price;
    public String father;
    public SignatureBinding binding;
    public CVToolbar toolbar;
    public DateModel birthDate;
    public String normalizedId = "000";
    public String signatureId = "";
    public static final int DEFAULT_ZERO = 0;
    /**
     * The bottom-sheet helper, keyed by FieldKey, is created in onViewCreated with this fragment
     * as the item listener.
     */
    public BottomSheetHelper<FieldKey> dialogHelper;


    public enum FieldKey { GENDER}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            signatureModel = getArguments().getParcelable("data");
            getArguments().getInt("pos", -1);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.person_signature,
                container, false);

        return binding.getRoot();
    }

    @Override
    public void onItemBind(View view, Object item,int posType) {
        RowsSheetModel rowsSheetModel= (RowsSheetModel) item;
        // bindSheet writes the pick into the gender input and returns the value, which replaces
        // idGender.
        idGender= SheetInputBinder.bindSheet(rowsSheetModel,binding.secondInput);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setFragment(this);
        binding.setModel(signatureModel);
        this.toolbar = binding.toolbar;
        // This sets a static flag on ApplicationC, so the change is visible to all code that reads
        // ApplicationC.isEnabled, not just this screen.
        ApplicationC.isEnabled = true;
        dialogHelper = new BottomSheetHelper<>(requireContext(), this);
        toolbar.getBack().setOnClickListener(BackClickListener.INSTANCE);

        if (signatureModel==null){
            signatureModel = new SignatureModel();
            idGender = "female";
        }else {
            name = signatureModel.getName();
            lastName = signatureModel.getFamily();
            father = signatureModel.getFather();
            national = signatureModel.getCode();
            idGender = signatureModel.getSex();
            normalizedId = signatureModel.getNormalizeId();
            birthDate = new DateModel();
            signatureId = signatureModel.getId();

            try {

                birthDate = new DateModel();
                // The normalized birthday string is preferred; the structured birthday is used
                // only when it is absent.
                if (signatureModel.getNormalizeBirthday() != null) {

                    // The time suffix makes a date-time string for parseDate, e.g. "2000-05-12"
                    // becomes "2000-05-12T11:59:59".
                    date.PersianDate pDate = ViewUtils.parseDate(signatureModel.getNormalizeBirthday() + "T11:59:59");

                    int y, m, d;
                    // The string is split into year, month and day, e.g. "2000-05-12" gives 2000,
                    // 5 and 12; fewer than three parts or a non-numeric part throws, which the
                    // catch below handles.
                    String[] Datetime = signatureModel.getNormalizeBirthday().split("-");
                    y = Integer.parseInt(Datetime[0]);
                    m = Integer.parseInt(Datetime[1]);
                    d = Integer.parseInt(Datetime[2]);

                    birthDate.setDate(y, m , d);

                    binding.firstInput.setInputText(pDate.toDateString());

                } else if (signatureModel.getBirthday() != null) {

                    // The parts are joined without zero-padding, e.g. 2000, 5, 12 gives
                    // "2000-5-12T11:59:59".
                    date.PersianDate pDate = ViewUtils.parseDate((signatureModel.getBirthday().getYear() + "-" +
                            (signatureModel.getBirthday().getMonth()) + "-" +
                            signatureModel.getBirthday().getDay() + "T11:59:59"));

                    binding.firstInput.setInputText(pDate.toDateString());

                    birthDate.setDate(signatureModel.getBirthday().getYear(), signatureModel.getBirthday().getMonth(), signatureModel.getBirthday().getDay());

                }

            } catch (Exception e) {
                e.printStackTrace();
                // On any parse failure, birthDate falls back to the model's own birthday object.
                birthDate = signatureModel.getBirthday();
            }

        }




        // Each state is matched by property name, ignoring case: firstname, lastname,
        // national_code and father_name each go to their text layout, birthday and gender color
        // their inputs directly, and any other name is ignored.
        if (signatureModel.getPropertyStates() != null && signatureModel.getPropertyStates().size() > 0) {
            for (PropertyState state:
                    signatureModel.getPropertyStates()) {

                if (state.getPropertyName().equalsIgnoreCase("firstname")) {
                    applyPropertyStatus(binding.emailInputLayout,state.getStatus().getTitle(),state.getStatus().getId(),state);

                } else if (state.getPropertyName().equalsIgnoreCase("lastname")) {
                    applyPropertyStatus(binding.codeInputLayout,state.getStatus().getTitle(),state.getStatus().getId(),state);

                } else if (state.getPropertyName().equalsIgnoreCase("national_code")) {
                    applyPropertyStatus(binding.phoneInputLayout,state.getStatus().getTitle(),state.getStatus().getId(),state);

                } else if (state.getPropertyName().equalsIgnoreCase("father_name")) {
                    applyPropertyStatus(binding.nameInputLayout,state.getStatus().getTitle(),state.getStatus().getId(),state);

                } else if (state.getPropertyName().equalsIgnoreCase("birthday")) {

                    // Birthday: PENDING is orange, REJECTED is red, and VERIFIED is green with the
                    // input disabled; any other status leaves the input as it is.
                    if (PropertyStateHelper.hasStatus(state, "PENDING")) {
                        binding.firstInput.setInputColor(getResources().getColor(R.color.md_orange_500));

                    } else if (PropertyStateHelper.hasStatus(state, "REJECTED")) {
                        binding.firstInput.setInputColor(getResources().getColor(R.color.red_700));


                    }else if (PropertyStateHelper.hasStatus(state, "VERIFIED")) {

                        binding.firstInput.setInputColor(getResources().getColor(R.color.green_700));

                        binding.firstInput.setEnabled(false);
                    }


                } else if (state.getPropertyName().equalsIgnoreCase("gender")) {
                    // Gender follows the same rule as birthday, but colors the header instead of
                    // the input.
                    if (PropertyStateHelper.hasStatus(state, "PENDING")) {
                        binding.secondInput.setHeaderColor(getResources().getColor(R.color.md_orange_500));

                    } else if (PropertyStateHelper.hasStatus(state, "REJECTED")) {
                        binding.secondInput.setHeaderColor(getResources().getColor(R.color.red_700));


                    }else if (PropertyStateHelper.hasStatus(state, "VERIFIED")) {

                        binding.secondInput.setHeaderColor(getResources().getColor(R.color.green_700));

                        binding.secondInput.setEnabled(false);
                    }
                }

            }
        }



    }

    /**
     * The review title is always shown as error text; the status then picks the color. REJECTED
     * also shows the first reject reason as helper text, VERIFIED also disables the field, and any
     * other status keeps the default error color.
     */
    public final void applyPropertyStatus(TextInputLayout inputLayout, String title, String status, PropertyState state) {
        inputLayout.setErrorEnabled(true);
        inputLayout.setError(title);

        if (status.equalsIgnoreCase("PENDING")) {

            inputLayout.setErrorTextColor(getResources().getColorStateList(R.color.md_orange_500));
            inputLayout.setHelperTextColor(getResources().getColorStateList(R.color.md_orange_500));

        } else if (status.equalsIgnoreCase("REJECTED")) {

            inputLayout.setErrorTextColor(getResources().getColorStateList(R.color.red_700));
            inputLayout.setHelperTextColor(getResources().getColorStateList(R.color.red_700));
            try {
                // The first reject reason is cast to RejectReason; an empty or missing list throws
                // here, and the catch skips the helper text so the red error still shows.
                inputLayout.setHelperText(((RejectReason) state.getRejectReasons().get(0)).getDescription());
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else if (status.equalsIgnoreCase("VERIFIED")) {


            inputLayout.setEnabled(false);
            inputLayout.setErrorTextColor(getResources().getColorStateList(R.color.green_700));
            inputLayout.setHelperTextColor(getResources().getColorStateList(R.color.green_700));

        }
    }
}
