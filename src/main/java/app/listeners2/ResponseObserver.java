/*
 * Observes Event results for four screens, with the action code picking the branch and the target
 * cast. Code 0 ends loading on StoreFileCreateFragment and either pops back with a success
 * snackbar or shows the server message. Code 1 handles a bill payment result, opening the receipt
 * or showing the first error. Code 2 refills the bills adapter and paging fields, or shows the
 * empty layout. Any other code saves a base64 vehicle image from a violation inquiry to app
 * storage and shows it. No branch acts further on an event without content.
 */
package app.listeners2;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Base64;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.adapter.RecommendationAdapter;

import app.response.Event;

import app.databinding.ViolationDetailBinding;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.ModelDataSingle;
import ir.normevia.idpay.services.model.ModelListIndexV2;
import ir.normevia.idpay.services.model.SizeModel;
import ir.normevia.idpay.services.model.dashboard.carService.violation.ImageInquiryViolation;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillConfirmNoMainFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillsMyListFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.InquiryShowDetailViolationFrg;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.MessageBillsViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Objects;

public final class ResponseObserver implements Observer {

    public final int action;
    public final Object target;

    public ResponseObserver(Fragment target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        int action = this.action;
        // file stays null unless the image write completes; only the default branch uses it.
        File file = null;
        switch (action) {
            case 0:
                {
                    StoreFileCreateFragment fragment = (StoreFileCreateFragment) this.target;
                    Event result = (Event) obj;
                    Integer code = result.status;
                    String message = result.message;
                    // An event without content leaves the toolbar and button in their loading
                    // state.
                    if (result.content != null) {
                        fragment.toolbar.setLoading(false);
                        ApplicationC.setContinuationLoading(fragment.binding.continueButton, false);
                        // Both 200 and 201 count as success; any other code, such as 422, shows
                        // the event's message in a snackbar.
                        if (code.intValue() != 200 && code.intValue() != 201) {
                            ApplicationC.showSnackbar(fragment.requireActivity(), null, message);
                        } else {
                            ApplicationC.showSnackbar(fragment.requireActivity(), null, fragment.getString(R.string.action_suc));
                            // On success, the screen is left by popping the activity's fragment
                            // back stack after the snackbar is shown.
                            fragment.requireActivity().getSupportFragmentManager().popBackStack();
                        }
                    }
                    return;
                }
            case 1:
                {
                    BillConfirmNoMainFrg fragment = (BillConfirmNoMainFrg) this.target;
                    Event result = (Event) obj;
                    Integer code = result.status;
                    List errors = result.errors;
                    ModelDataSingle single = (ModelDataSingle) result.content;
                    // The button and dialog are reset only when content is present and the view
                    // binding still exists.
                    if (single != null && fragment.binding != null) {
                        // The continue button is reset only if the fragment holds one.
                        CVButtonContinuation continueButton = fragment.continueButton;
                        if (continueButton != null) {
                            ApplicationC.setContinuationLoading(continueButton, false);
                        }
                        fragment.dialog.dismissDialog();
                        // Only 200 succeeds here, unlike codes 0 and 3, which also accept 201. The
                        // data object is put into the bundle as a Parcelable, so it must implement
                        // Parcelable.
                        if (code.intValue() == 200) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("data", (Parcelable) single.getData());
                            ViewUtils.navigateWithArgs(fragment.getView(), R.id.billConfirmNoMainFrg, R.id.billReceiptV2Frg,
                                    bundle);
                        } else {
                            // errors must be non-null with at least one entry here, otherwise
                            // get(0) throws.
                            ApplicationC.showSnackbar(fragment.requireActivity(), null, ((ErrorsModel) errors.get(0)).getDetailLocale());
                        }
                    }
                    return;
                }
            case 2:
                {
                    BillsMyListFrg fragment = (BillsMyListFrg) this.target;
                    Event result = (Event) obj;
                    Integer code = result.status;
                    ModelListIndexV2 list = (ModelListIndexV2) result.content;
                    if (list != null && fragment.binding != null) {
                        // The message view is hidden for every event with content, whatever its
                        // code.
                        fragment.messageViewModel.setVisible(false);
                        if (code.intValue() == 200) {
                            // The list replaces the empty layout only while the loading group is
                            // GONE (8).
                            if (fragment.loadingGroup.getVisibility() == 8) {
                                fragment.binding.refreshLayout.setVisibility(View.VISIBLE);
                                fragment.binding.buttonRow.setVisibility(View.GONE);
                            }
                            RecommendationAdapter adapter = fragment.billsAdapter;
                            // The adapter is cleared and redrawn first, so each 200 response
                            // replaces the list rather than appending to it.
                            adapter.recommendations.clear();
                            adapter.notifyDataSetChanged();
                            if (!list.getData().isEmpty()) {
                                List data = list.getData();
                                adapter.recommendations.addAll(data);
                                adapter.notifyDataSetChanged();
                                fragment.hideLoading();
                                // Both page and totalItems get currentPage + 1, so currentPage 2
                                // gives 3. initialPage receives the meta lastPage, and lastPage
                                // receives the meta total.
                                fragment.page = list.getMeta().getCurrentPage().intValue() + 1;
                                fragment.totalItems = list.getMeta().getCurrentPage().intValue() + 1;
                                fragment.initialPage = list.getMeta().getLastPage();
                                fragment.lastPage = list.getMeta().getTotal();
                                Objects.requireNonNull(fragment.billsAdapter);
                                MessageBillsViewModel model = fragment.messageViewModel;
                                Integer listSize = fragment.sourceId;
                                Integer total = fragment.lastPage;
                                // Publishes the fragment's sourceId together with the new total.
                                model.size.setValue(new SizeModel(listSize, total));
                            } else {
                                // An empty data list swaps in the button row in place of the
                                // refresh layout.
                                fragment.binding.refreshLayout.setVisibility(View.GONE);
                                fragment.binding.buttonRow.setVisibility(View.VISIBLE);
                                fragment.hideLoading();
                            }
                        } else {
                            // Any code other than 200 shows the same empty state as an empty list.
                            fragment.binding.refreshLayout.setVisibility(View.GONE);
                            fragment.binding.buttonRow.setVisibility(View.VISIBLE);
                            fragment.hideLoading();
                        }
                    }
                    return;
                }
            default:
                {
                    InquiryShowDetailViolationFrg fragment = (InquiryShowDetailViolationFrg) this.target;
                    Event result = (Event) obj;
                    ViolationDetailBinding binding = fragment.binding;
                    // The progress bar is hidden before the content check, so it goes away even
                    // for an event without content.
                    if (binding != null) {
                        binding.progressBar.setVisibility(View.GONE);
                    }
                    Integer code = result.status;
                    List errors = result.errors;
                    ModelDataSingle single = (ModelDataSingle) result.content;
                    if (single != null && fragment.binding != null) {
                        fragment.binding.payButton.setLoading(false);
                        // A failure with no errors shows nothing beyond ending the pay button's
                        // loading.
                        if (code.intValue() != 200 && code.intValue() != 201) {
                            if (errors != null && errors.size() > 0) {
                                ApplicationC.showMessage(fragment.requireActivity(), ((ErrorsModel) errors.get(0)).getDetailLocale());
                            }
                        } else {
                            // Flag 0 is Base64.DEFAULT, and the decoded bytes are written to the
                            // file unchanged.
                            byte[] bs = Base64.decode(((ImageInquiryViolation) single.getData()).getVehicleImage()
                                    .getContent(), 0);
                            // The name is image_violation_ plus the billId plus a dot and the
                            // image extension. For example, billId 123 with extension jpg gives
                            // image_violation_123.jpg in the car-violation folder under the app's
                            // external files directory.
                            String name = "image_violation_" + ((ImageInquiryViolation) single.getData()).getBillId();
                            Activity activity = fragment.requireActivity();
                            String path = activity.getExternalFilesDir(null).getPath();
                            String extension = "."
                                    + ((ImageInquiryViolation) single.getData()).getVehicleImage().getExtension();
                            File directory = new File(path + "/car-violation");
                            // If the directory cannot be made, opening the stream fails and the
                            // catch leaves file null.
                            directory.mkdirs();
                            String fileName = name + extension;
                            File imageFile = new File(directory, fileName);
                            // An existing file of the same name is deleted first, so a repeat
                            // inquiry for the same bill replaces it.
                            if (imageFile.exists()) {
                                imageFile.delete();
                            }
                            try {
                                // try-with-resources closes the stream even when write throws.
                                try (FileOutputStream stream = new FileOutputStream(imageFile)) {
                                    stream.write(bs);
                                    stream.flush();
                                }
                                // file is set only after a write without exception, so a failed
                                // write leaves fragment.file null and the avatar unchanged.
                                file = imageFile;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            fragment.file = file;
                            if (file != null) {
                                fragment.binding.avatarView.setCardVisible(true);
                                fragment.binding.avatarView.getAvatar().setImageURI(Uri.fromFile(fragment.file));
                            }
                        }
                    }
                    return;
                }
        }
    }
}
