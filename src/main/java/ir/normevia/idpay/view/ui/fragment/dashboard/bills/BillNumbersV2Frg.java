/*
 * Runs a bill inquiry screen for phone bills. It reads title, type and logo from its arguments,
 * embeds a bill list fragment, and wires the toolbar, the input and the click listeners. It also
 * watches shared view model data. QR scan results from HomeViewModel are routed by type and
 * service to a taxi inquiry, the QR scanner activity or a browser. The two term handlers check
 * lastTermBill or halfTermBill and either show a snackbar or pass the bill on to the confirm
 * screen. onCreateView creates the view models and the binding, so it must run before
 * onViewCreated.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.bills;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.observers.ActionClickListener;
import app.observers.NavigationClickListener;
import app.observers.ScreenResultObserver;

import app.observer.ResultObserver2;

import app.dialog.BottomSheetHelper;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.Navigation;

import app.response.Event;

import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.dashboard.bills.BillMenuModel;
import ir.normevia.idpay.services.model.dashboard.bills.RowBillV2Model;
import ir.normevia.idpay.services.model.dashboard.qr.v2.QrScannedModelV2;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.activity.QrScannerActivity;
import ir.normevia.idpay.view.util.Optional2;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.BillsViewModel;
import ir.normevia.idpay.viewmodel.HomeViewModel;
import ir.normevia.idpay.viewmodel.MessageBillsViewModel;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;

import factory.MapFactory;

import app.actions.BaseBillNumbersV2Frg;
import app.actions.BillNumbersNavClickListener;
import app.actions.PhoneStateObserver;
import app.actions.RemoveObserverOnDestroy;

import app.databinding.BillNumbersV2Binding;
import app.databinding.TermsCheckBinding;

import app.binding.ProfileUtils;

import alrimex.ContactsNavListener;
import alrimex.ViewClickListener;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;

import app.callbacks4.ItemClickListener;

import results.EnumCallback;

public class BillNumbersV2Frg extends BaseBillNumbersV2Frg implements ItemClickListener {

    /**
     * Holds only the camera permission. It is kept with the request code 123 that
     * onRequestPermissionsResult checks.
     */
    public final String[] permissions = {Manifest.permission.CAMERA};

    /**
     * Argument keys read in onCreate. navigateToConfirm writes the same keys forward, so the
     * confirm screen gets the same title, type and logo.
     */
    public static final String ARG_TITLE = "title";
    public String title;
    public static final String ARG_TYPE = "type";
    public String type;
    public static final String ARG_LOGO = "logo";
    public int logoService;
    public String telephone;
    public String authorization;
    /**
     * Inquiry results read by the term handlers. A null value makes the handler show its "not
     * exist" snackbar instead of navigating.
     */
    public RowBillV2Model lastTermBill;
    public RowBillV2Model halfTermBill;
    /**
     * Dismissed only just before navigating to the confirm screen, so it must be non-null whenever
     * a term bill passes its checks.
     */
    public BottomSheetHelper loadingDialog;
    public HomeViewModel homeViewModel;
    public BillsViewModel billsViewModel;
    public MessageBillsViewModel messageBillsViewModel;
    public BillNumbersV2Binding binding;
    public BillsMyListFrg myBillsFragment;
    public CVToolbarV2 toolbar;
    public CVButtonContinuation continueButton;

    /**
     * Registered as a field initializer, so registration happens while the fragment is
     * constructed, before it is created, as AndroidX requires. Scan results go to an EnumCallback
     * bound to this fragment.
     */
    public final ActivityResultLauncher<ScanOptions> permissionLauncher = registerForActivityResult(new ScanContract(),
            new EnumCallback(this));

    public BillNumbersV2Frg() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, title and type stay null and logoService stays 0. A null type still
        // takes the non-TELECOM branch in onViewCreated.
        if (getArguments() != null) {
            title = getArguments().getString(ARG_TITLE);
            type = getArguments().getString(ARG_TYPE);
            logoService = getArguments().getInt(ARG_LOGO);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Home and bills view models are scoped to this fragment. The message view model is scoped
        // to the activity, so any fragment of the same activity shares its LiveData.
        homeViewModel = new ViewModelProvider(BillNumbersV2Frg.this).get(HomeViewModel.class);
        billsViewModel = new ViewModelProvider(BillNumbersV2Frg.this).get(BillsViewModel.class);
        messageBillsViewModel = new ViewModelProvider(requireActivity()).get(MessageBillsViewModel.class);
        // Inflated with attachToParent false, because the fragment manager attaches the returned
        // root itself.
        binding = (BillNumbersV2Binding) ViewDataBinding.inflateInternal(inflater,
                ir.normevia.idpay.R.layout.fragment_bill_numbers, container, false, null);
        return binding.mRoot;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding keeps no destroyed views alive. Later callbacks such as
        // onRequestPermissionsResult check it for null for this reason.
        binding = null;
    }

    @Override
    public void onItemBind(View view, Object item, int position) {
        BillMenuModel billMenuModel = (BillMenuModel) item;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Gives the layout's binding expressions a reference to this fragment.
        binding.setFragment(this);
        ViewUtils.setupWindow(getActivity(), true);

        Bundle args = new Bundle();
        // The list fragment gets this destination's id and the bill type. It is placed into
        // frame_my_bill through the activity's fragment manager, not a child manager.
        args.putInt("source_id", ir.normevia.idpay.R.id.billNumbersV2Frg);
        args.putString(ARG_TYPE, type);
        myBillsFragment = BillsMyListFrg.newInstance(args);
        ViewUtils.replaceFragment(requireActivity().getSupportFragmentManager(), myBillsFragment, ir.normevia.idpay.R.id.frame_my_bill);

        // Built once per view from the stored access token. The taxi inquiry below sends it as its
        // authorization value.
        authorization = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        toolbar = binding.cvToolbar;
        continueButton = binding.cvContinue;

        toolbar.getBack().setOnClickListener(BillNumbersNavClickListener.INSTANCE);
        toolbar.setAnotherContent(getString(ir.normevia.idpay.R.string.bill_payed), new NavigationClickListener(this, 2));

        ViewUtils.setupInput(binding.editNationalCodeLayout);

        // Runs for every type except TELECOM, including a null type. For example, type "TELECOM"
        // keeps the layout's own label and hint, while any other type shows imageFour and uses the
        // mobile label, hint and click action.
        if (!"TELECOM".equals(type)) {
            binding.imageFour.setVisibility(View.VISIBLE);
            binding.labelBillNumbers.setText(ir.normevia.idpay.R.string.txt_phone_description_mci);
            binding.editNationalCodeLayout.setHint(ir.normevia.idpay.R.string.mobile_mci);
            binding.imageFour.setOnClickListener(new ActionClickListener(this, 1));
        }
        binding.imageThree.setOnClickListener(ContactsNavListener.BILL_CLICK);
        binding.constraintLayout.setOnClickListener(new ViewClickListener(this, 1));

        // Observe this destination's back stack entry while this view lives
        NavBackStackEntry backStackEntry = Navigation.findNavController(getView()).getBackStackEntry(ir.normevia.idpay.R.id.billNumbersV2Frg);
        // The observer is bound to the destination's back stack entry, not to the view. The next
        // lines hand both the entry and the observer to a second observer on the view lifecycle.
        PhoneStateObserver observerService = new PhoneStateObserver(BillNumbersV2Frg.this, backStackEntry);
        backStackEntry.getLifecycle().addObserver(observerService);
        getViewLifecycleOwner().getLifecycle().addObserver(new RemoveObserverOnDestroy(backStackEntry, observerService));

        // Both observers use the view lifecycle owner, so they stop once the view is destroyed and
        // its binding is cleared.
        messageBillsViewModel.visible.observe(getViewLifecycleOwner(), new ScreenResultObserver(this, 3));

        messageBillsViewModel.size.observe(getViewLifecycleOwner(), new ResultObserver2(this, 4));

        // This observer's owner is the fragment, which outlives its view. Without the hasObservers
        // check, each recreated view would add one more observer, and one scan would be handled
        // several times.
        if (!homeViewModel.qrScannedData.hasObservers()) {
            homeViewModel.qrScannedData.observe(BillNumbersV2Frg.this, new Observer() {
                @Override
                public void onChanged(Object value) {
                    Event payBillResultEventResult = (Event) value;
                    int status = payBillResultEventResult.status;
                    // The content is taken through getContentIfNotHandled. When that yields null,
                    // a success status falls through to the error snackbar branch.
                    QrScannedModelV2 model = (QrScannedModelV2) payBillResultEventResult.getContentIfNotHandled();
                    List<ErrorsModel> errorsModels = payBillResultEventResult.errors;
                    // Only 200 and 201 are handled. Any other status shows the first error, if any.
                    if (status == 200 || status == 201) {
                        // On status 200 or 201 with no model or no data, the first error is shown,
                        // if there is one.
                        if (model != null && model.getData() != null) {
                            if (MapFactory.isType(model, "QR_CODE")) {
                                // Dispatches QR_CODE results by service. TAXI starts an inquiry
                                // with the code, municipality and supplier, while BILL and
                                // CO_MERCHANT open QrScannerActivity with a destination id. Any
                                // other service does nothing.
                                if (ProfileUtils.isService(model, "TAXI")) {
                                    HashMap<String, Object> values = new HashMap<>();
                                    values.put("qr_code", model.getData().getMetadata().getQrCode());
                                    values.put("municipality", model.getData().getMetadata().getMunicipality());
                                    values.put("supplier", model.getData().getMetadata().getSupplier());
                                    homeViewModel.fetchQrTaxi("v2/taxi/inquiry", authorization, values);
                                } else if (ProfileUtils.isService(model, "BILL")) {
                                    // Passes the whole data object plus its billId and payId under
                                    // "data", and asks the scanner activity to open
                                    // billAllServicesQrFrg.
                                    Bundle bundle = new Bundle();
                                    Intent intent = new Intent(requireActivity(), QrScannerActivity.class);
                                    bundle.putParcelable("data", model.getData());
                                    bundle.putString("billId", model.getData().getMetadata().getBillId());
                                    bundle.putString("payId", model.getData().getMetadata().getPayId());
                                    intent.putExtra("data", bundle);
                                    intent.putExtra("id_dest", ir.normevia.idpay.R.id.billAllServicesQrFrg);
                                    startActivity(intent);
                                } else if (ProfileUtils.isService(model, "CO_MERCHANT")) {
                                    Intent intent = new Intent(requireActivity(), QrScannerActivity.class);
                                    Bundle bundle = new Bundle();
                                    HashMap<String, Object> hashMap = new HashMap<>();
                                    hashMap.put("merchant_name", model.getData().getMetadata().getMerchantName());
                                    hashMap.put("merchant_url", model.getData().getMetadata().getMerchantUrl());
                                    bundle.putParcelable("data", model.getData());
                                    intent.putExtra("data", bundle);
                                    intent.putExtra("id_dest", ir.normevia.idpay.R.id.qrTopFrg);
                                    startActivity(intent);
                                }
                            } else if (MapFactory.isType(model, "URL")) {
                                // A URL-type result opens its metadata URL. Types other than
                                // QR_CODE and URL are ignored.
                                ViewUtils.openUrl(requireActivity(), model.getData().getMetadata().getUrl());
                            }
                        } else if (errorsModels != null && errorsModels.size() > 0) {
                            ApplicationC.showSnackbar(requireActivity(), null, errorsModels.get(0).getDetailLocale());
                        }
                    } else if (errorsModels != null && errorsModels.size() > 0) {
                        ApplicationC.showSnackbar(requireActivity(), null, errorsModels.get(0).getDetailLocale());
                    }
                }
            });
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // 123 is the only request code handled. On a grant, the constraintLayout click is
            // replayed so its action runs again now that the permission is held. A denial or empty
            // result does nothing.
            case 123: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (binding != null) {
                        binding.constraintLayout.performClick();
                    }
                }
                break;
            }
        }
    }

    /**
     * Decides whether the half-term bill can be paid. It first tests the first element of its
     * metadata main list, then the bill status. For example, an entry with a non-null field and
     * status id "FAILED", or an absent id read as "", navigates to the confirm screen. Status
     * "SUCCEED" or "PENDING", or a null status, shows the bill's status message instead. A null
     * bill or an empty main list shows not_exist_half_term.
     */
    public final void handleHalfTermBill(TermsCheckBinding termInquiryViewHolder) {
        if (halfTermBill != null) {
            boolean hasNonEmptyField = false;
            // An empty main list gives a null entry, which leaves hasNonEmptyField false.
            Object firstEntry = halfTermBill.getMetadata().getMain().isEmpty() ? null : halfTermBill.getMetadata().getMain().get(0);
            // The first entry counts when it is a non-empty value or an object with a non-null field
            if ((firstEntry instanceof String && !((String) firstEntry).isEmpty()) || firstEntry instanceof Boolean || firstEntry instanceof Integer || firstEntry instanceof Long) {
                hasNonEmptyField = true;
            } else {
                if (firstEntry != null) {
                    // Reads every declared field by reflection, and any field that cannot be read
                    // is skipped. Fields whose names contain CREATOR are excluded, since a
                    // Parcelable's static creator is non-null on every instance and would make any
                    // entry count.
                    for (Field field : firstEntry.getClass().getDeclaredFields()) {
                        try {
                            field.setAccessible(true);
                            if (field.get(firstEntry) != null && !field.getName().contains("CREATOR")) {
                                hasNonEmptyField = true;
                                break;
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
                // Only an empty String reaches this branch. Its own internal fields could pass the
                // reflection scan, so strings are forced back to false. For example, "" gives
                // false.
                hasNonEmptyField = hasNonEmptyField && !(firstEntry instanceof String);
            }
            if (hasNonEmptyField) {
                // An absent status id is compared as "", so it counts as neither SUCCEED nor
                // PENDING.
                if (halfTermBill.getStatus() != null
                        && !((String) (halfTermBill.getStatus().getId().isPresent() ? halfTermBill.getStatus().getId().value : "")).equals("SUCCEED")
                        && !((String) (halfTermBill.getStatus().getId().isPresent() ? halfTermBill.getStatus().getId().value : "")).equals("PENDING")) {
                    // The half-term box is set on success. The last-term box is set again only if
                    // it was already checked.
                    termInquiryViewHolder.checkBoxSecond.setOnCheckBox(true);
                    if (termInquiryViewHolder.checkBoxFirst.checked) {
                        termInquiryViewHolder.checkBoxFirst.setOnCheckBox(true);
                    }
                    loadingDialog.dismissDialog();
                    navigateToConfirm(halfTermBill);
                } else {
                    ApplicationC.showSnackbar(requireActivity(), termInquiryViewHolder.coordinator, halfTermBill.getStatusMessage());
                    if (termInquiryViewHolder.checkBoxSecond.checked) {
                        termInquiryViewHolder.checkBoxSecond.setOnCheckBox(true);
                    }
                }
            } else {
                if (termInquiryViewHolder.checkBoxSecond.checked) {
                    termInquiryViewHolder.checkBoxSecond.setOnCheckBox(true);
                }
                ApplicationC.showSnackbar(requireActivity(), termInquiryViewHolder.coordinator, getString(ir.normevia.idpay.R.string.not_exist_half_term));
            }
        } else {
            if (termInquiryViewHolder.checkBoxSecond.checked) {
                termInquiryViewHolder.checkBoxSecond.setOnCheckBox(true);
            }
            ApplicationC.showSnackbar(requireActivity(), termInquiryViewHolder.coordinator, getString(ir.normevia.idpay.R.string.not_exist_half_term));
        }
    }

    /**
     * Mirrors handleHalfTermBill for lastTermBill. The roles of the two check boxes are swapped,
     * and not_exist_last_term is the fallback message. For example, status id "PENDING" shows
     * lastTermBill's status message, and the first box is set again if it was checked.
     */
    public final void handleLastTermResult(TermsCheckBinding termInquiryViewHolder) {
        if (lastTermBill != null) {
            boolean hasNonEmptyField = false;
            Object firstEntry = lastTermBill.getMetadata().getMain().isEmpty() ? null : lastTermBill.getMetadata().getMain().get(0);
            // The first entry counts when it is a non-empty value or an object with a non-null field
            if ((firstEntry instanceof String && !((String) firstEntry).isEmpty()) || firstEntry instanceof Boolean || firstEntry instanceof Integer || firstEntry instanceof Long) {
                hasNonEmptyField = true;
            } else {
                if (firstEntry != null) {
                    // The same reflection scan as the half-term case: any readable non-null field
                    // other than a CREATOR makes the entry count.
                    for (Field field : firstEntry.getClass().getDeclaredFields()) {
                        try {
                            field.setAccessible(true);
                            if (field.get(firstEntry) != null && !field.getName().contains("CREATOR")) {
                                hasNonEmptyField = true;
                                break;
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
                // Forces an empty String entry to false, because its internal fields could
                // otherwise pass the scan.
                hasNonEmptyField = hasNonEmptyField && !(firstEntry instanceof String);
            }
            if (hasNonEmptyField) {
                if (lastTermBill.getStatus() != null
                        && !((String) (lastTermBill.getStatus().getId().isPresent() ? lastTermBill.getStatus().getId().value : "")).equals("SUCCEED")
                        && !((String) (lastTermBill.getStatus().getId().isPresent() ? lastTermBill.getStatus().getId().value : "")).equals("PENDING")) {
                    termInquiryViewHolder.checkBoxFirst.setOnCheckBox(true);
                    if (termInquiryViewHolder.checkBoxSecond.checked) {
                        termInquiryViewHolder.checkBoxSecond.setOnCheckBox(true);
                    }
                    loadingDialog.dismissDialog();
                    navigateToConfirm(lastTermBill);
                } else {
                    ApplicationC.showSnackbar(requireActivity(), termInquiryViewHolder.coordinator, lastTermBill.getStatusMessage());
                    if (termInquiryViewHolder.checkBoxFirst.checked) {
                        termInquiryViewHolder.checkBoxFirst.setOnCheckBox(true);
                    }
                }
            } else {
                if (termInquiryViewHolder.checkBoxFirst.checked) {
                    termInquiryViewHolder.checkBoxFirst.setOnCheckBox(true);
                }
                ApplicationC.showSnackbar(requireActivity(), termInquiryViewHolder.coordinator, getString(ir.normevia.idpay.R.string.not_exist_last_term));
            }
        } else {
            if (termInquiryViewHolder.checkBoxFirst.checked) {
                termInquiryViewHolder.checkBoxFirst.setOnCheckBox(true);
            }
            ApplicationC.showSnackbar(requireActivity(), termInquiryViewHolder.coordinator, getString(ir.normevia.idpay.R.string.not_exist_last_term));
        }
    }

    /**
     * Opens billConfirmNoMainFrg from billNumbersV2Frg. It forwards the arguments this fragment
     * received, the telephone field (which may still be null) and the chosen bill under "data".
     */
    public final void navigateToConfirm(RowBillV2Model billData) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putInt(ARG_LOGO, logoService);
        args.putString(ARG_TYPE, type);
        args.putString("phone", telephone);
        args.putParcelable("data", billData);

        ViewUtils.navigate(getView(), ir.normevia.idpay.R.id.billNumbersV2Frg, ir.normevia.idpay.R.id.billConfirmNoMainFrg, args);
    }

}
