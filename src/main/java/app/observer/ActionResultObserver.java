/*
 * Handles upload and update results delivered as Event values and routes them to one of two
 * fragments, chosen by kind. Any non-zero kind treats the target as a CreateStorePlanFrg and extra
 * as its list of selected images, and turns a successful image upload into a plan submission that
 * carries the image ids. Kind zero treats the target as an UpdateGatewayFrg and extra as the
 * request parameter map, and reports the outcome of a gateway update. Neither path does anything
 * unless the event yields content and the fragment's binding is non-null.
 */
package app.observer;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import androidx.navigation.Navigation;
import app.response.Event;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.UploadModel;
import ir.normevia.idpay.services.model.business.store.ImageSelectModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.gateway.UpdateGatewayFrg;
import ir.normevia.idpay.view.ui.fragment.business.store.plan.CreateStorePlanFrg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

    public final class ActionResultObserver implements Observer {
        // Selects which fragment's result handling this observer runs.
        public final int kind;
        /**
         * The fragment the result is applied to; its concrete class must match kind, or the cast
         * in onChanged throws ClassCastException.
         */
        public final Object target;
        /**
         * Per-kind data: the selected image list on the store-plan path, the request parameter map
         * on the gateway path.
         */
        public final Object extra;

        /**
         * Stores the values without checks; a null fragment only fails later, at requireNonNull in
         * onChanged.
         */
        public ActionResultObserver(Fragment fragment, Object extra, int kind) {
            this.kind = kind;
            this.target = fragment;
            this.extra = extra;
        }

        @Override
        public final void onChanged(Object value) {
            int i = this.kind;
            // Only zero selects the gateway path; every other value, negative ones included,
            // selects the store-plan path.
            if(i != 0) {
                CreateStorePlanFrg fragment = (CreateStorePlanFrg) this.target;
                List selectedImages = (List) this.extra;
                Event result = (Event) value;
                int pickImage = CreateStorePlanFrg.PICK_IMAGE;
                Objects.requireNonNull(fragment);
                // Status is unboxed below, so a null status throws NullPointerException once
                // content is present.
                Integer status = result.status;
                List uploads = (List) result.getContentIfNotHandled();
                // When either value is null the event is ignored and any loading state is left as
                // it was.
                if(uploads != null && fragment.binding != null) {
                    // Both 200 and 201 count as success.
                    if(status.intValue() == 200 || status.intValue() == 201) {
                        ArrayList imageIds = new ArrayList();
                        // An empty upload list submits null rather than an id list, so existing
                        // logos are not collected in that case.
                        if(uploads.size() > 0) {
                            // Already uploaded logos keep their ids, new uploads add theirs.
                            Iterator it = selectedImages.iterator();
                            while(it.hasNext()) {
                                ImageSelectModel model = (ImageSelectModel) it.next();
                                if(model.isStateLogo()) {
                                    imageIds.add(model.getLogoDetail().getId());
                                }
                            }
                            // Upload fids are appended after the logo ids: two logos and one
                            // upload give a three-element list that ends with the upload's fid.
                            Iterator it2 = uploads.iterator();
                            while(it2.hasNext()) {
                                imageIds.add(((UploadModel) it2.next()).getFid());
                            }
                            fragment.submitPlan(imageIds);
                            return;
                        }
                        fragment.submitPlan(null);
                        return;
                    }
                    // On a failed upload the toolbar and continue button stop loading and a fixed
                    // error message is shown; no plan is submitted.
                    fragment.toolbar.setLoading(false);
                    ApplicationC.setContinuationLoading(fragment.binding.continueButton, false);
                    ApplicationC.showMessage(fragment.requireActivity(), null, "\u0622\u067e\u0644\u0648\u062f \u0639\u06a9\u0633 \u0628\u0627 \u062e\u0637\u0627 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f\n \u06cc\u0627 \u062d\u0630\u0641 \u06a9\u0646\u06cc\u062f \u0639\u06a9\u0633 \u0631\u0627");
                }
            } else {
                UpdateGatewayFrg fragment = (UpdateGatewayFrg) this.target;
                HashMap params = (HashMap) this.extra;
                Event result = (Event) value;
                int pickImage = UpdateGatewayFrg.PICK_IMAGE;
                Objects.requireNonNull(fragment);
                Integer status = result.status;
                String message = result.message;
                if(result.getContentIfNotHandled() != null && fragment.binding != null) {
                    // Loading indicators are cleared for every outcome once content and binding
                    // are present.
                    fragment.toolbar.setLoading(false);
                    ApplicationC.setContinuationLoading(fragment.submitButton, false);
                    if(status.intValue() == 200 || status.intValue() == 201) {
                        ApplicationC.showMessage(fragment.requireActivity(), null, fragment.getString(R.string.action_suc));
                        // On success the fragment navigates up after showing the message.
                        Navigation.findNavController(fragment.getView()).navigateUp();
                        return;
                    } else if(params.get("verify_otp") != null) {
                        if(result.status.intValue() == 406 || result.status.intValue() == 401) {
                            ApplicationC.showMessage(fragment.requireActivity(), null, fragment.getString(R.string.try_agin_otp_code));
                            return;
                        }
                        return;
                    } else {
                        // Any other failure shows the message text carried by the event.
                        ApplicationC.showMessage(fragment.requireActivity(), null, message);
                    }
                }
            }
        }
    }
