/*
 * Lets the user choose whether a gateway's phone and description fields are optional or required,
 * using a bottom sheet. onCreate reads a FieldsGatewayModel from the arguments. onViewCreated
 * shows the stored choices, or creates an empty model so that selections made afterwards have
 * somewhere to go. showOptions lists two rows tagged with a DefaultField, and onItemBind writes
 * the picked row both to the matching input and into the model as a code and title pair.
 */
package ir.normevia.idpay.view.ui.fragment.business.gateway.options;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dialog.BottomSheetHelper;

import app.databinding.FieldDefaultBinding;

import app.callbacks4.ItemClickListener;

import clicklisteners.BaseDefaultFieldFragment;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ModelListX;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.business.gateway.FieldsGatewayModel;
import ir.normevia.idpay.view.customview.CVToolbar;

import java.util.ArrayList;

import v7.ButtonClickListener;

public class FieldDefault extends BaseDefaultFieldFragment implements ItemClickListener {
    public CVToolbar toolbar;
    public static final int ZERO_CODE = 0;
    public BottomSheetHelper<DefaultField> selectorSheet;
    public FieldDefaultBinding binding;
    public FieldsGatewayModel gatewayModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            gatewayModel = getArguments().getParcelable("data_def");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FieldDefaultBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * The tag picks the target: PHONE goes to secondInput and setPhone, DES goes to firstInput and
     * setDesc. For example, picking the row with code "2" for PHONE stores a ModelListX built from
     * "2" and that row's title, and shows the same title.
     */
    @Override
    public void onItemBind(View dialog, Object rowModel, int requestCode) {
        RowsSheetModel data = ((RowsSheetModel) rowModel);
        switch ((DefaultField) data.getTag()) {
            case PHONE:
                binding.secondInput.setInputText(data.getTitle());
                gatewayModel.setPhone(new ModelListX(data.getCode(), data.getTitle()));
                break;
            case DES:
                binding.firstInput.setInputText(data.getTitle());
                gatewayModel.setDesc(new ModelListX(data.getCode(), data.getTitle()));
                break;

        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.setFieldDefault(this);
        toolbar = binding.toolbar;
        selectorSheet = new BottomSheetHelper<>(requireContext(), this);
        toolbar.getBack().setOnClickListener(new ButtonClickListener(this, 2));
        // Stored titles are shown as they are, because they were saved from the sheet rows. No
        // code-to-label mapping is done here.
        if (gatewayModel != null) {
            if (gatewayModel.getPhone() != null) {
                binding.secondInput.setInputText(gatewayModel.getPhone().getTitle());
            }
            if (gatewayModel.getDesc() != null) {
                binding.firstInput.setInputText(gatewayModel.getDesc().getTitle());
            }
        }else {
            // Without arguments, the fresh model keeps the gatewayModel setters in onItemBind from
            // hitting null.
            gatewayModel=new FieldsGatewayModel();
        }
    }

    /**
     * Offers only codes "1" and "2". There is no "_none" row, so these two fields can't be
     * switched off from this sheet.
     */
    public void showOptions(DefaultField defaultField) {
        // Create a list of options
        ArrayList<RowsSheetModel> list = new ArrayList<>();
        list.add(new RowsSheetModel("فعال اختیاری", "1", defaultField, ""));
        list.add(new RowsSheetModel("فعال اجباری", "2", defaultField, ""));

        selectorSheet.showListSheet(requireActivity(), binding.container, (ArrayList) list, getString(R.string.setting_filed_phone));
        selectorSheet.showDialog();
    }


    public enum DefaultField {
        PHONE,
        DES
    }
}
