/*
 * Lets the user set the status of five optional gateway fields: national code, postcode, address,
 * mail and telegram. Each can be off, optional or required. onCreate reads a FieldsGatewayModel
 * from the arguments, and onViewCreated shows each stored choice or creates an empty model.
 * showOptions opens a sheet of three rows tagged with an OptionalField, and onItemBind uses that
 * tag to write the picked row into one input and one model setter.
 */
package ir.normevia.idpay.view.ui.fragment.business.gateway.options;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import campaign.FragmentClickRouter;

import app.dialog.BottomSheetHelper;

import app.databinding.FieldOptionalBinding;

import app.callbacks4.ItemClickListener;

import clicklisteners.BaseOptionalFieldFragment;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ModelListX;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.business.gateway.FieldsGatewayModel;
import ir.normevia.idpay.view.customview.CVToolbar;

import java.util.ArrayList;

public class FieldOptional extends BaseOptionalFieldFragment implements ItemClickListener {
    public CVToolbar toolbar;
    public static final int ZERO_CODE = 0;
    public BottomSheetHelper<OptionalField> selectorSheet;
    public FieldOptionalBinding binding;
    public FieldsGatewayModel gatewayModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            gatewayModel = getArguments().getParcelable("data_opt");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FieldOptionalBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * The pairing is NATIONAL_CODE to tiAmount and setNationalCode, ZIPCODE to tiMulti and
     * setPostcode, ADDRESS to tiName and setAddress, MAIL to tiCode and setMail, and TELEGRAM to
     * tiDate and setTelegram. onViewCreated reads back through the same pairs, so change both
     * together. Choosing "_none" for MAIL still stores a non-null ModelListX, so a later prefill
     * shows that row's title instead of skipping it.
     */
    @Override
    public void onItemBind(View dialog, Object rowModel, int requestCode) {
        RowsSheetModel data = ((RowsSheetModel) rowModel);
        switch ((OptionalField) data.getTag()) {
            case NATIONAL_CODE:
                binding.tiAmount.setInputText(data.getTitle());
                gatewayModel.setNationalCode(new ModelListX(data.getCode(), data.getTitle()));

                break;
            case ZIPCODE:
                binding.tiMulti.setInputText(data.getTitle());
                gatewayModel.setPostcode(new ModelListX(data.getCode(), data.getTitle()));
                break;
            case ADDRESS:
                binding.tiName.setInputText(data.getTitle());
                gatewayModel.setAddress(new ModelListX(data.getCode(), data.getTitle()));
                break;
            case MAIL:
                binding.tiCode.setInputText(data.getTitle());
                gatewayModel.setMail(new ModelListX(data.getCode(), data.getTitle()));
                break;
            case TELEGRAM:
                binding.tiDate.setInputText(data.getTitle());
                gatewayModel.setTelegram(new ModelListX(data.getCode(), data.getTitle()));
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.setFieldOptional(this);
        toolbar = binding.toolbar;
        selectorSheet = new BottomSheetHelper<>(requireContext(), this);
        toolbar.getBack().setOnClickListener(new FragmentClickRouter(this, 1));

        // Each getter is checked on its own, so a field with no stored choice leaves its input as
        // the layout set it.
        if (gatewayModel != null) {
            if (gatewayModel.getNationalCode() != null) {
                binding.tiAmount.setInputText(gatewayModel.getNationalCode().getTitle());
            }
            if (gatewayModel.getPostcode() != null) {
                binding.tiMulti.setInputText(gatewayModel.getPostcode().getTitle());
            }
            if (gatewayModel.getAddress() != null) {
                binding.tiName.setInputText(gatewayModel.getAddress().getTitle());
            }
            if (gatewayModel.getMail() != null) {
                binding.tiCode.setInputText(gatewayModel.getMail().getTitle());
            }
            if (gatewayModel.getTelegram() != null) {
                binding.tiDate.setInputText(gatewayModel.getTelegram().getTitle());
            }
        } else {
            // Without arguments, the fresh model keeps the setters in onItemBind from hitting
            // null.
            gatewayModel = new FieldsGatewayModel();
        }
    }

    /**
     * Rows come in a fixed order with codes "_none", "1" and "2", all tagged with optionalField.
     * The sheet is anchored to flPbDialog.
     */
    public void showOptions(OptionalField optionalField) {
        ArrayList<RowsSheetModel> list = new ArrayList<>();
        list.add(new RowsSheetModel("غیرفعال", "_none", optionalField, ""));
        list.add(new RowsSheetModel("فعال اختیاری", "1", optionalField, ""));
        list.add(new RowsSheetModel("فعال اجباری", "2", optionalField, ""));

        selectorSheet.showListSheet(requireActivity(), binding.flPbDialog, (java.util.ArrayList) list, getString(R.string.setting_filed_phone));
        selectorSheet.showDialog();
    }

    /**
     * Each constant names one field, and travels as the row tag from showOptions to onItemBind.
     */
    public enum OptionalField {
        NATIONAL_CODE,
        ZIPCODE,
        ADDRESS,
        MAIL,
        TELEGRAM

    }
}
