/*
 * Detail screen for one campaign. onCreate reads the campaign parcel from the "data" argument, and
 * onViewCreated binds it to the layout, wires the back button and passes the model to an
 * ActionHandler when it carries data. The binding exists only between onCreateView and
 * onDestroyView.
 */
package ir.normevia.idpay.view.ui.fragment.business.campaign;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks3.ActionHandler;

import campaign.RetrieveCampaignFragmentBase;
import campaign.ViewClickRouter;

import app.databinding.CampaignDetailBinding;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.business.campaign.RecordCampaignModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.viewmodel.CampaignViewModel;

import java.lang.reflect.Field;

// توضيحات فارسي براي فهم ماژول: رابط کاربري مربوط به بخش کمپين ها را مديريت مي کند.
public class RetrieveCampaignFrg extends RetrieveCampaignFragmentBase {

    /**
     * Stays null when the fragment has no arguments or no "data" entry.
     */
    public RecordCampaignModel campaignModel;
    public CampaignDetailBinding binding;

    public static final int DEFAULT_VALUE = 0;

    public RetrieveCampaignFrg() {

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        if (getArguments() != null) {
            campaignModel = getArguments().getParcelable("data");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CampaignViewModel campaignViewModel = new ViewModelProvider(this).get(CampaignViewModel.class);
        // Inflates fragment_camp_shop without attaching it to the container; the fragment
        // machinery adds the returned root view itself.
        binding = (CampaignDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_camp_shop, container, false, null);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped here; code running after
        // onDestroyView sees null.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setCampaign(campaignModel);
        ApplicationC.getToken(requireContext()).getAccessToken();
        // Back presses go through ViewClickRouter with key 0.
        binding.toolbar.getBack().setOnClickListener(new ViewClickRouter(this, 0));

        RecordCampaignModel model = campaignModel;
        final ActionHandler callback = new ActionHandler(this, 3);

        // The model is only handed on when it is a non-empty value or has at least one populated field.
        boolean hasValue = false;
        try {
            if ((Object) model instanceof String && !((String) (Object) model).isEmpty()
                    || (Object) model instanceof Boolean || (Object) model instanceof Integer
                    || (Object) model instanceof Long) {
                hasValue = true;
            } else if (model != null) {
                boolean hasField = false;
                // Only fields declared on the model's own class are scanned, not inherited ones.
                // The scan stops at the first non-null field whose name lacks "CREATOR", so a
                // model whose only non-null field is the Parcelable CREATOR counts as empty. A
                // field that throws on access is skipped.
                for (Field field : model.getClass().getDeclaredFields()) {
                    try {
                        field.setAccessible(true);
                        if (field.get(model) != null && !field.getName().contains("CREATOR")) {
                            hasField = true;
                            break;
                        }
                    } catch (Exception ignored) {
                    }
                }
                if (hasField && !((Object) model instanceof String)) {
                    hasValue = true;
                }
            }
        } catch (NullPointerException ignored) {
        }

        // Only a model with data reaches ActionHandler key 3. A null model, or one with no
        // populated fields, is passed over without any message.
        if (hasValue) {
            callback.onResult(model);
        }

    }
}
