/*
 * Final step of a money request: shows the contact and amount, lets the user pick a gateway and a
 * send-time option from bottom-sheet rows, and collects input. onCreate reads the contact ("data")
 * and price ("price") arguments. onItemBind applies a picked row by its SheetTag, storing its code
 * and showing its title. loadGateways requests the gateway list. buildGatewayRows turns a gateway
 * page into rows tagged GATEWAY. timeSendCode starts at "1" until a TIME_SEND row replaces it.
 */
package ir.normevia.idpay.view.ui.fragment.business.request;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import campaign.ViewClickListener;

import app.databinding.RequestMoneyStep3Binding;

import app.format.NumberFormatter;

import fragments.AmountTextWatcher;
import fragments.CodeTextWatcher;
import app.callbacks.RequestMoneyStep3FragmentBase;
import fragments.ResultObserver;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ContactModel;
import ir.normevia.idpay.services.model.DateModel;
import ir.normevia.idpay.services.model.ModelListIndex;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.business.gateway.RecordGatewayModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.RequestViewModel;
import ir.normevia.idpay.viewmodel.gateway.GatewayViewModel;

import java.util.ArrayList;
import java.util.HashMap;

import app.callbacks4.ItemClickListener;

import app.dialog.BottomSheetHelper;

public class RequestMoneyStep3Fragment extends RequestMoneyStep3FragmentBase implements ItemClickListener {

    public static final int INITIAL_VALUE = 0;
    // region Views
    public RequestMoneyStep3Binding binding;
    // endregion
    // region Objects
    public ContactModel contact;
    public RequestViewModel viewModel;
    public GatewayViewModel gatewayViewModel;
    public BottomSheetHelper<SheetTag> sheetAdapter;
    public final DateModel dateModel = new DateModel();
    // endregion
    // region Primitive
    public String price, gatewayCode, authHeader, timeSendCode = "1";
    // endregion
    // region Utils
    public CVToolbar toolbar;
    // endregion
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (null != bundle) {
            contact = bundle.getParcelable("data");
            price = bundle.getString("price");
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both view models are scoped to this fragment: one for gateways, one for requests.
        gatewayViewModel = new ViewModelProvider(this).get(GatewayViewModel.class);
        viewModel = new ViewModelProvider(this).get(RequestViewModel.class);
        binding = (RequestMoneyStep3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_req_money_step_3, container, false, null);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onItemBind and loadGateways test binding for null, so callbacks arriving after this
        // point are ignored.
        binding = null;
    }

    @Override
    public void onItemBind(View view, Object item, int position) {
        // The row's tag must be a SheetTag; any other tag makes the cast in the switch throw.
        RowsSheetModel row = (RowsSheetModel) item;
        if (null == binding) return;
        // GATEWAY and TIME_SEND are handled; a DATE row falls through the switch with no effect.
        switch ((SheetTag) row.getTag()) {
            case GATEWAY:
                gatewayCode = row.getCode();
                binding.inputFirst.setInputText(row.getTitle());
                break;
            case TIME_SEND:
                timeSendCode = row.getCode();
                binding.inputSecond.setInputText(row.getTitle());
                // Code "2" shows the contact group and any other code hides it; a row with a null
                // code throws here.
                if (row.getCode().equals("2"))
                    binding.contactGroup.setVisibility(View.VISIBLE);
                else binding.contactGroup.setVisibility(View.GONE);
                break;
        }
    }

    public enum SheetTag {GATEWAY, DATE, TIME_SEND}

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // The layout gets this fragment and the contact so its expressions can read them.
        binding.setRequestFragment(this);
        binding.setContact(contact);
        authHeader = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        toolbar = binding.toolbar;
        toolbar.getBack().setOnClickListener(new ViewClickListener(this, 1));
        if (null != contact)
            ViewUtils.loadImage(binding.avatarView.getAvatar(), contact.getAvatar());
        if (null != price && !price.isEmpty()) {
            // Amount is given in rials and shown in tomans
            String price = NumberFormatter.format(Long.parseLong(ViewUtils.normalizeDigits(ViewUtils.cleanAmount(this.price))) / 10 ) + getString(R.string.toman);
            binding.valueText.setText(price);
        }
        ViewUtils.setupInput(binding.inputLayoutFirst);
        ViewUtils.setupInput(binding.inputLayoutSecond1);
        // The amount watcher listens on the first input and the code watcher on the second.
        binding.inputLayoutFirst.getEditText().addTextChangedListener(new AmountTextWatcher(this));
        binding.inputLayoutSecond1.getEditText().addTextChangedListener(new CodeTextWatcher(this));

    }

    /**
     * Each gateway becomes one row: title, id as code, GATEWAY tag, its link with "/shop/"
     * appended, a default drawable, and the logo URL, or "" when there is no logo. An empty record
     * list gives an empty result.
     */
    public ArrayList<RowsSheetModel<SheetTag>> buildGatewayRows(ModelListIndex<RecordGatewayModel> list) {
        ArrayList<RowsSheetModel<SheetTag>> rows = new ArrayList<>();
        for (RecordGatewayModel item : list.getRecords()) {
            rows.add(new RowsSheetModel.Builder().setTitle(item.getTitle())
                    .setCode(item.getId()).setTag(SheetTag.GATEWAY).setUrl(item.getLink() + "/shop/")
                    .setDefImage(R.drawable.gateway)
                    .setImage(item.getLogo() != null ? item.getLogo().getUrl() : "").build());
        }
        return rows;
    }
    /**
     * Returns early once the view is gone. The request sends an empty field map with a freshly
     * built bearer header, and the observer is tied to the view lifecycle, so it is removed when
     * the view is destroyed.
     */
    public final void loadGateways() {
        if (binding == null) {
            return;
        }
        HashMap<String, Object> fields = new HashMap<>();
        gatewayViewModel
                .loadRecords("api/app/v1/gateway", "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken(), fields)
                .observe(getViewLifecycleOwner(), new ResultObserver(this, 0));
    }
}
