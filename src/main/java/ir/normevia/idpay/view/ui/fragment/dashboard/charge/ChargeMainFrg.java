/*
 * Drives the mobile top-up screen. It loads operator options from v2/top-up/options, matches the
 * first four characters of a phone number against each operator's code list to pick a pack and
 * highlight that operator's icon, and lets the user pick a fixed amount or open a custom-amount
 * form inside a bottom sheet. The selection is kept in public fields that submitCharge checks
 * before it navigates to the confirmation screen with a bundle. Views are reached only through
 * binding, which is null after onDestroyView.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.charge;

import app.listeners.MultiClickListener;
import app.listeners.ServiceCommandListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.TopUpAdapter;
import adapters.TextBindingAdapter;
import app.charge.AmountTextWatcher;
import app.charge.BaseChargeMainFrg;
import app.charge.ChargeAmountClickListener;
import app.charge.ContactsNavClickListener;
import app.charge.ObserverRemovalOnDestroy;
import app.charge.PhoneRestoreObserver;
import charge.PhoneTextWatcher;
import app.databinding.AbstractChargeMainFragmentBinding;
import app.databinding.InputErrorBinding;
import app.dialog.BottomSheetHelper;
import app.hilt.fragment.FragmentCallbacks;
import app.callbacks4.ItemClickListener;
import app.observer.TaggedClickListener;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.StatusModel;
import ir.normevia.idpay.services.model.dashboard.internt.OptionInternetModel;
import ir.normevia.idpay.services.model.dashboard.internt.SimTypeModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.business.gateway.GatewayActionObserver;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.SimViewModel;

import java.util.HashMap;

public class ChargeMainFrg extends BaseChargeMainFrg implements ItemClickListener {
    public static final int DEFAULT_ARG = 0;

    /**
     * Null once onDestroyView has run, which is why onItemBind checks it before touching any view.
     */
    public AbstractChargeMainFragmentBinding binding;

    public SimViewModel viewModel;

    public TextInputLayout phoneLayout;


    public TopUpAdapter adapter;
    public CVToolbarV2 toolbar;


    /**
     * Only the custom-amount branch of onItemBind reads it, through its parentLayout, so it must
     * be set before such a row arrives.
     */
    public BottomSheetHelper<ChargeType> bottomSheet;

    /**
     * submitCharge accepts it only when non-null and at least 11 characters long.
     */
    public String phone;
    /**
     * Built in onViewCreated as "Bearer " followed by the stored access token.
     */
    public String authHeader;

    /**
     * Raw title of the chosen fixed amount, or null when nothing is chosen; submitCharge refuses
     * to continue while it is null.
     */
    public String selectedAmount;
    /**
     * Parsed from the chosen row's code, reset to 0 when the custom form closes, and sent onward
     * as a string under "index".
     */
    public int selectedIndex;


    /**
     * Operator code lists and packs; while this is null, selectOperator does nothing.
     */
    public OptionInternetModel operatorOptions;
    /**
     * Pack of the matched operator, set by showSelectedPack and sent to the next screen as the
     * "data" parcelable.
     */
    public SimTypeModel selectedPack;

    // Operator icon highlighted for the current phone number
    public View selectedView;


    public ChargeMainFrg() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment is the store owner, so the view model outlives view recreation but not the
        // fragment itself.
        viewModel = new ViewModelProvider(this).get(SimViewModel.class);

        binding = AbstractChargeMainFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the destroyed view hierarchy while the fragment may still sit on the back
        // stack.
        binding = null;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.setFragment(this);
        TextBindingAdapter.logEvent("nmcxf", null);
        FirebaseAnalytics.getInstance(requireContext()).logEvent(getClass().getSimpleName(), ServiceCommandListener.bundleOf("status", "start_frg"));

        ViewUtils.setStatusBarColor(getActivity(), R.color.white);
        authHeader = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();

        toolbar = binding.toolbar;

        phoneLayout = binding.inputLayout;


        toolbar.getBack().setOnClickListener(new TaggedClickListener(this,
                6));

        binding.imageFour.setOnClickListener(ContactsNavClickListener.INSTANCE);

        binding.imageFive.setOnClickListener(new MultiClickListener(this, 3));


        toolbar.setLoading(true);

        HashMap<String, Object> hashMap = new HashMap<>();
        // The options call gets the endpoint path, the bearer header and a map whose only entry is
        // provider "eniac_charge".
        hashMap.put("provider", "eniac_charge");
        // This request is observed against the view's lifecycle.
        viewModel.loadInternetOptions("v2/top-up/options", authHeader, hashMap).observe(getViewLifecycleOwner(), new GatewayActionObserver(this, 4));


        // All three operator icons start dimmed at 0.3 alpha until a phone prefix selects one.
        resetOperatorAlpha();


        phoneLayout.getEditText().addTextChangedListener(new PhoneTextWatcher(this));


        // getBackStackEntry throws IllegalArgumentException if chargeMainFrg is not on the back
        // stack; getView() is non-null here because onViewCreated runs after the view exists.
        NavBackStackEntry backStackEntry = Navigation.findNavController(getView()).getBackStackEntry(R.id.chargeMainFrg);
        PhoneRestoreObserver observer = new PhoneRestoreObserver(this, backStackEntry);
        // Registered on the back stack entry, not the view, so it follows the entry's lifecycle,
        // which goes on while another destination is shown on top.
        backStackEntry.getLifecycle().addObserver(observer);

        // The view-level observer gets both the entry and the observer created above.
        getViewLifecycleOwner().getLifecycle().addObserver(new ObserverRemovalOnDestroy(backStackEntry, observer));


        adapter = new TopUpAdapter(new FragmentCallbacks(this, 5));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
    }


    /**
     * Applies a row from an amount list. An ordinary row sets a fixed amount. A row whose
     * isAutoDismissFalse() is true toggles the custom-amount form inside the bottom sheet: the
     * first call adds the form and the next call removes it.
     */
    @Override
    public void onItemBind(View view, Object data, int position) {
        // The cast runs before the binding check, so data that is not a RowsSheetModel throws even
        // after the view is gone.
        RowsSheetModel item = (RowsSheetModel) data;
        if (binding == null) return;
        if (!item.isAutoDismissFalse()) {
            // The input shows the normalized, display-converted title, while selectedAmount keeps
            // the raw title.
            binding.inputComponent.setInputText(ViewUtils.toDisplay(ViewUtils.normalize(item.getTitle())));
            // Throws NumberFormatException unless the code is a plain integer; for example, code
            // "3" gives index 3.
            selectedIndex = Integer.parseInt(item.getCode());
            selectedAmount = item.getTitle();
        } else {
            LinearLayout parentLayout = bottomSheet.parentLayout;
            // An empty parent means the form is closed, so this opens it. If a child is present,
            // the else branch closes the form.
            if (parentLayout.getChildCount() == 0) {
                InputErrorBinding edtDoneBinding = InputErrorBinding.inflate(LayoutInflater.from(requireContext()));
                TextInputLayout inputLayout = edtDoneBinding.inputLayout;
                TextView textView = edtDoneBinding.errorText;
                // Two watchers on the same field: one clears the layout's error as the text
                // changes, the other checks the typed amount against the error TextView.
                inputLayout.getEditText().addTextChangedListener(new ViewUtils.ClearErrorWatcher(inputLayout));
                inputLayout.getEditText().addTextChangedListener(new AmountTextWatcher(this, inputLayout, textView));
                edtDoneBinding.submitButton.setOnClickListener(new ChargeAmountClickListener(this, edtDoneBinding));
                parentLayout.addView(edtDoneBinding.getRoot());
            } else {
                // Removing child 0 relies on the form being the only child, which the empty check
                // above keeps true.
                parentLayout.removeViewAt(0);
                binding.inputComponent.setInputText(getString(R.string.price_charge));
                // Clearing the selection makes submitCharge reject until a new amount is chosen.
                selectedIndex = 0;
                selectedAmount = null;
            }
        }
    }

    /**
     * Checks the first four characters of phone against the MCI, MTN and Rightel code lists in
     * that order, and the first match wins. For "09121234567" the key is "0912"; if MCI's list
     * holds it, imageTwo is highlighted and the MCI pack is chosen. With no match, selectedView
     * and selectedPack keep their old values. phone must have at least four characters or
     * substring throws StringIndexOutOfBoundsException.
     */
    public final void selectOperator(String phone) {
        if (operatorOptions != null) {
            OptionInternetModel options0 = operatorOptions;
            // Icon mapping: MCI uses imageTwo, MTN uses imageOne, Rightel uses imageThree.
            if (options0.getMci().getCodes().contains(phone.substring(0, 4))) {
                selectedView = binding.imageTwo;
                showSelectedPack(operatorOptions.getMci());
            } else if (operatorOptions.getMtn().getCodes().contains(phone.substring(0, 4))) {
                selectedView = binding.imageOne;
                showSelectedPack(operatorOptions.getMtn());
            } else if (operatorOptions.getRightel().getCodes().contains(phone.substring(0, 4))) {
                selectedView = binding.imageThree;
                showSelectedPack(operatorOptions.getRightel());
            }
        }
    }

    /**
     * Dims all three operator icons to 0.3 alpha; showSelectedPack calls this first so only the
     * newly chosen icon ends up opaque.
     */
    public final void resetOperatorAlpha() {
        binding.imageOne.setAlpha(0.3f);
        binding.imageTwo.setAlpha(0.3f);
        binding.imageThree.setAlpha(0.3f);
    }


    /**
     * Both checks run before the decision, so a bad phone and a missing amount are flagged
     * together. A phone failure only sets the field error and sets no message, so the snackbar
     * appears only when the amount is missing. On success the bundle keys "data", "phone",
     * "amount" and "index" match what ConfirmChargePackFrg reads in onCreate.
     */
    public void submitCharge() {
        StatusModel statusModel = new StatusModel(true);

        // A 10-character number fails and an 11-character one passes; the length is not checked
        // when phone is null.
        if (phone == null || phone.length() < 11) {
            statusModel.setState(false);
            phoneLayout.setErrorEnabled(true);
            phoneLayout.setError(getString(R.string.err_count_phone));
        }
        if (selectedAmount == null) {
            statusModel.setState(false);
            statusModel.setMsg(getString(R.string.req_price));
        }

        if (statusModel.isState()) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", selectedPack);
            bundle.putString("phone", phone);
            bundle.putString("amount", selectedAmount);
            // Sent as a string; ConfirmChargePackFrg keeps it unparsed in opID.
            bundle.putString("index", String.valueOf(selectedIndex));
            ViewUtils.navigate(requireView(), R.id.chargeMainFrg, R.id.confirmChargePackFrg, bundle);
        } else if (statusModel.getMsg() != null && !statusModel.getMsg().isEmpty()) {
            ApplicationC.showSnackbar(requireActivity(), null, statusModel.getMsg());
        }

    }


    /**
     * selectedView must already be set, because it is made fully opaque here; selectOperator
     * assigns it just before calling. The amount input is made visible once a pack is chosen.
     */
    public void showSelectedPack(SimTypeModel selected) {
        resetOperatorAlpha();
        selectedPack = selected;

        selected.getTitle();
        selected.getId();
        selectedView.setAlpha(1.0f);
        binding.inputComponent.setVisibility(View.VISIBLE);
    }


    /**
     * Type argument of bottomSheet; PACK is its only constant.
     */
    public enum ChargeType {
        PACK
    }


}
