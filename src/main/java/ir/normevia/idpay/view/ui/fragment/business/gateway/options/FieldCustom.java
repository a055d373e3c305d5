/*
 * Lets the user set up three custom gateway fields, each with an activation status, a label and a
 * description. onCreate reads a FieldsGatewayModel and a list of custom values from the arguments.
 * onViewCreated fills the inputs from the model first and then from the list, so list data
 * overwrites model data wherever both are present. showOptions opens a bottom sheet of three
 * status rows tagged with the chosen field, and the picked row returns through onItemBind, which
 * routes it by that tag into the matching status view and string. getStatusLabel turns a stored
 * status code back into the row title the sheet shows.
 */
package ir.normevia.idpay.view.ui.fragment.business.gateway.options;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.observers.SheetInputBinder;

import app.dialog.BottomSheetHelper;

import app.databinding.FieldCustomBinding;

import app.callbacks4.ItemClickListener;

import app.fragment2.SwitchClickListener;

import clicklisteners.BaseFieldFragment;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ConfigCustomValue;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.TransferListModel;
import ir.normevia.idpay.services.model.business.gateway.FieldsGatewayModel;
import ir.normevia.idpay.view.customview.CVToolbar;

import java.util.ArrayList;

public class FieldCustom extends BaseFieldFragment implements ItemClickListener {

    public CVToolbar toolbar;
    public static final int ZERO_CODE = 0;
    public FieldsGatewayModel gatewayModel;
    public FieldCustomBinding binding;
    /**
     * Each holds what SheetInputBinder.bindSheet returned for the latest sheet choice of its
     * field, and stays null until a row is picked for that field.
     */
    public String customValue1, customValue2, customValue3;
    public TransferListModel<ConfigCustomValue> customValues;
    /**
     * Created in onViewCreated with this fragment as its listener, so showOptions can only work
     * once the view exists.
     */
    public BottomSheetHelper<CustomField> selectorSheet;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            gatewayModel = getArguments().getParcelable("data_cus");
            customValues = getArguments().getParcelable("data");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
            // The root is not attached here because the fragment manager attaches the view that
            // onCreateView returns.
            binding= FieldCustomBinding.inflate(inflater,container, false);
        return binding.getRoot();
    }
    @Override
    public void onItemBind(View dialog, Object rowModel, int requestCode) {
        RowsSheetModel rowsSheetModel = (RowsSheetModel) rowModel;
        switch ((CustomField) rowsSheetModel.getTag()) {
            case FIELD_C1:
                customValue1 = SheetInputBinder.bindSheet(rowsSheetModel, binding.customValue1View);
                break;
            case FIELD_C2:
                customValue2 = SheetInputBinder.bindSheet(rowsSheetModel, binding.customValue2View);
                break;
            case FIELD_C3:
                customValue3 = SheetInputBinder.bindSheet(rowsSheetModel, binding.customValue3View);
                break;
        }
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Exposes this fragment to the layout's binding expressions.
        binding.setField(this);
        toolbar = binding.toolbar;
        selectorSheet = new BottomSheetHelper<>(requireContext(), this);
        toolbar.getBack().setOnClickListener(new SwitchClickListener(this, 1));
        // Each custom slot is optional, and its title, label and description are checked
        // separately, so a slot with only a label still fills its label input. The title holds a
        // status code shown through getStatusLabel: for example, "1" displays the same text as the
        // second sheet row.
        if (gatewayModel != null) {
            if (gatewayModel.getCustom1() != null) {
                if (gatewayModel.getCustom1().getTitle() != null)
                    binding.customValue1View.setInputText(getStatusLabel(gatewayModel.getCustom1().getTitle()));
                if (gatewayModel.getCustom1().getLabel() != null)
                    binding.titleLayout.getEditText().setText(gatewayModel.getCustom1().getLabel());
                if (gatewayModel.getCustom1().getDescription() != null)
                    binding.subtitleLayout.getEditText().setText(gatewayModel.getCustom1().getDescription());
            }
            if (gatewayModel.getCustom2() != null) {
                if (gatewayModel.getCustom2().getTitle() != null)
                    binding.customValue2View.setInputText(getStatusLabel(gatewayModel.getCustom2().getTitle()));
                if (gatewayModel.getCustom2().getLabel() != null)
                    binding.valueLayout.getEditText().setText(gatewayModel.getCustom2().getLabel());
                if (gatewayModel.getCustom2().getDescription() != null)
                    binding.value1Layout.getEditText().setText(gatewayModel.getCustom2().getDescription());
            }
            if (gatewayModel.getCustom3() != null) {
                if (gatewayModel.getCustom3().getTitle() != null)
                    binding.customValue3View.setInputText(getStatusLabel(gatewayModel.getCustom3().getTitle()));
                if (gatewayModel.getCustom3().getLabel() != null)
                    binding.value2Layout.getEditText().setText(gatewayModel.getCustom3().getLabel());
                if (gatewayModel.getCustom3().getDescription() != null)
                    binding.value3Layout.getEditText().setText(gatewayModel.getCustom3().getDescription());
            }
        }
        // Runs after the model prefill and overwrites the same inputs. Entry 0 feeds the first
        // field's views, entry 1 the second and entry 2 the third, so the list is expected to hold
        // one entry per custom field. Titles are null-checked before getStatusLabel because a
        // switch on a null String throws.
        if (customValues != null && customValues.getDataList() != null && customValues.getDataList().size() > 0) {
            binding.titleLayout.getEditText().setText(customValues.getDataList().get(0).getLabel());
            binding.valueLayout.getEditText().setText(customValues.getDataList().get(1).getLabel());
            binding.value2Layout.getEditText().setText(customValues.getDataList().get(2).getLabel());
            if (customValues.getDataList().get(ZERO_CODE).getTitle() != null)
                binding.customValue1View.setInputText(getStatusLabel(customValues.getDataList().get(ZERO_CODE).getTitle()));
            if (customValues.getDataList().get(1).getTitle() != null)
                binding.customValue2View.setInputText(getStatusLabel(customValues.getDataList().get(1).getTitle()));
            if (customValues.getDataList().get(2).getTitle() != null)
                binding.customValue3View.setInputText(getStatusLabel(customValues.getDataList().get(2).getTitle()));
            binding.subtitleLayout.getEditText().setText(customValues.getDataList().get(ZERO_CODE).getDescription());
            binding.value1Layout.getEditText().setText(customValues.getDataList().get(1).getDescription());
            binding.value3Layout.getEditText().setText(customValues.getDataList().get(2).getDescription());
        }
    }
    /**
     * Any state other than VISIBLE, including INVISIBLE, counts as collapsed and becomes VISIBLE.
     */
    public void toggleVisibility(View topLayout, View cardView) {
        boolean expanded = cardView.getVisibility() == View.VISIBLE;
        if (expanded) {
            cardView.setVisibility(View.GONE);
        } else {
            cardView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the rows in a fixed order with codes "_none", "1" and "2", each tagged with
     * customField so that onItemBind knows which field the choice belongs to. The sheet is
     * anchored to layoutContainer.
     */
    public void showOptions(CustomField customField) {
        ArrayList<RowsSheetModel> list = new ArrayList<>();
        list.add(new RowsSheetModel("غیرفعال", "_none", customField, ""));
        list.add(new RowsSheetModel("فعال اختیاری", "1", customField, ""));
        list.add(new RowsSheetModel("فعال اجباری", "2", customField, ""));

        selectorSheet.showListSheet(requireActivity(), binding.layoutContainer, (ArrayList) list, getString(R.string.setting_filed_phone));
        selectorSheet.showDialog();
    }
    /**
     * Names the three custom slots and travels as the row tag through the sheet and back.
     */
    public enum CustomField {
        FIELD_C1,
        FIELD_C2,
        FIELD_C3
    }
    /**
     * Matches the rows built in showOptions: "2" gives the third row's title and "1" the second.
     * Any other code, including "_none", falls to the first row's title.
     */
    public String getStatusLabel(String status) {
        switch (status) {
            case "2":
                return "فعال اجباری";
            case "1":
                return "فعال اختیاری";
            default:
                return "غیرفعال";
        }
    }
}
