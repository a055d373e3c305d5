/*
 * Reacts to lifecycle events for three screens, chosen by kind. Kind 0 runs on each resume of a
 * gateway edit screen, copies results that other screens left in a back-stack entry's
 * SavedStateHandle into the fragment's gateway model, and may submit the gateway once an OTP
 * result arrives. Kind 1 reads aggregator data from the same kind of handle into a web-service
 * creation screen and its binding. Any other kind removes a stored observer from a
 * violation-history fragment's controller lifecycle on destroy.
 */
package app.observer;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ir.normevia.idpay.services.model.NoticesModel;
import ir.normevia.idpay.services.model.SocialsModel;
import ir.normevia.idpay.services.model.StatusModel;
import ir.normevia.idpay.services.model.business.gateway.FieldsGatewayModel;
import ir.normevia.idpay.services.model.business.gateway.RetrieveGatewayModel;
import ir.normevia.idpay.services.model.business.webServices.v2.aggregator.WebServiceAggregatorDataV2;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.gateway.UpdateGatewayFrg;
import ir.normevia.idpay.view.ui.fragment.business.webServices.CreateWebservicesFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.ViolationHistoryFrg;

import app.databinding.CreateWebservicesBinding;

import java.util.List;
import java.util.Objects;

public final class ResumeStateObserver implements LifecycleEventObserver {
    public final int kind;
    /**
     * The fragment to update, cast to the class that matches kind.
     */
    public final Object host;
    /**
     * A NavBackStackEntry for kinds 0 and 1, or the LifecycleEventObserver to remove for any other
     * kind.
     */
    public final Object source;

    public ResumeStateObserver(Fragment fragment, Object obj, int kind) {
        this.kind = kind;
        this.host = fragment;
        this.source = obj;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                UpdateGatewayFrg updateGatewayFrg = (UpdateGatewayFrg) this.host;
                androidx.navigation.NavBackStackEntry navController = (androidx.navigation.NavBackStackEntry) this.source;
                int pickImage = UpdateGatewayFrg.PICK_IMAGE;
                Objects.requireNonNull(updateGatewayFrg);
                // Each key below is read on every resume; only "otp" is removed after use, so the
                // other results are applied again on later resumes while they stay in the handle.
                if (event.equals(Lifecycle.Event.ON_RESUME)) {
                    if (navController.getSavedStateHandle().contains("notif")) {
                        NoticesModel noticesModel = (NoticesModel) navController.getSavedStateHandle().get("notif");
                        // Results are dropped while gatewayModel is null, since there is no model
                        // to apply them to.
                        if (noticesModel != null && updateGatewayFrg.gatewayModel != null) {
                            updateGatewayFrg.gatewayModel.setNotices(noticesModel);
                        }
                    }
                    if (navController.getSavedStateHandle().contains("social")) {
                        SocialsModel socialsModel = (SocialsModel) navController.getSavedStateHandle().get("social");
                        if (socialsModel != null && updateGatewayFrg.gatewayModel != null) {
                            updateGatewayFrg.gatewayModel.setSocials(socialsModel);
                        }
                    }
                    if (navController.getSavedStateHandle().contains("filed_default")) {
                        // phoneDescFields is stored on the fragment even when it cannot be applied
                        // yet, so the "filed_optional" block below and later resumes can still
                        // read the phone and description.
                        updateGatewayFrg.phoneDescFields = (FieldsGatewayModel) navController.getSavedStateHandle().get("filed_default");
                        // Only phone and description are copied into this builder, and only when
                        // non-null.
                        FieldsGatewayModel.Builder builder = new FieldsGatewayModel.Builder();
                        FieldsGatewayModel fieldsGatewayModel = updateGatewayFrg.phoneDescFields;
                        if (fieldsGatewayModel != null && updateGatewayFrg.gatewayModel != null) {
                            if (fieldsGatewayModel.getPhone() != null) {
                                builder.setPhone(updateGatewayFrg.phoneDescFields.getPhone());
                            }
                            if (updateGatewayFrg.phoneDescFields.getDesc() != null) {
                                builder.setDesc(updateGatewayFrg.phoneDescFields.getDesc());
                            }
                            // If "filed_optional" is also present, setFields runs again below with
                            // the contact fields plus these values, after this call.
                            updateGatewayFrg.gatewayModel.setFields(builder.build());
                        }
                    }
                    if (navController.getSavedStateHandle().contains("filed_optional")) {
                        // The contact fields are kept on the fragment, like phoneDescFields above.
                        updateGatewayFrg.contactFields = (FieldsGatewayModel) navController.getSavedStateHandle().get("filed_optional");
                        FieldsGatewayModel.Builder builder2 = new FieldsGatewayModel.Builder();
                        FieldsGatewayModel fieldsGatewayModel2 = updateGatewayFrg.contactFields;
                        if (fieldsGatewayModel2 != null && updateGatewayFrg.gatewayModel != null) {
                            if (fieldsGatewayModel2.getNationalCode() != null) {
                                builder2.setNationalCode(updateGatewayFrg.contactFields.getNationalCode());
                            }
                            if (updateGatewayFrg.contactFields.getPostcode() != null) {
                                builder2.setPostcode(updateGatewayFrg.contactFields.getPostcode());
                            }
                            if (updateGatewayFrg.contactFields.getAddress() != null) {
                                builder2.setAddress(updateGatewayFrg.contactFields.getAddress());
                            }
                            if (updateGatewayFrg.contactFields.getMail() != null) {
                                builder2.setMail(updateGatewayFrg.contactFields.getMail());
                            }
                            if (updateGatewayFrg.contactFields.getTelegram() != null) {
                                builder2.setTelegram(updateGatewayFrg.contactFields.getTelegram());
                            }
                            // Phone and description come from the stored phoneDescFields, which
                            // may be from this resume or an earlier one; for example, contact
                            // fields with only a mail plus a stored phone give fields with mail
                            // and phone, other values unset.
                            if (updateGatewayFrg.phoneDescFields != null && updateGatewayFrg.phoneDescFields.getPhone() != null) {
                                builder2.setPhone(updateGatewayFrg.phoneDescFields.getPhone());
                            }
                            if (updateGatewayFrg.phoneDescFields != null && updateGatewayFrg.phoneDescFields.getDesc() != null) {
                                builder2.setDesc(updateGatewayFrg.phoneDescFields.getDesc());
                            }
                            updateGatewayFrg.gatewayModel.setFields(builder2.build());
                        }
                    }
                    if (navController.getSavedStateHandle().contains("fieldCustom")) {
                        List list = (List) navController.getSavedStateHandle().get("fieldCustom");
                        // A null or empty list leaves the current custom values as they are; a
                        // non-empty list replaces them entirely.
                        if (list != null && !list.isEmpty() && updateGatewayFrg.gatewayModel != null) {
                            updateGatewayFrg.customValues.clear();
                            updateGatewayFrg.customValues.addAll(list);
                        }
                    }
                    if (navController.getSavedStateHandle().contains("otp")) {
                        StatusModel statusModel = (StatusModel) navController.getSavedStateHandle().get("otp");
                        if (statusModel != null && updateGatewayFrg.gatewayModel != null) {
                            // The OTP result is removed before acting on it, so a later resume
                            // does not submit again or repeat the message.
                            navController.getSavedStateHandle().remove("otp");
                            // Submission needs both a true state and a code; a true state with a
                            // null code falls through to the message.
                            if (statusModel.isState() && statusModel.getCode() != null) {
                                // The gateway id and account id come from the fragment and the OTP
                                // code is passed as the third argument.
                                updateGatewayFrg.submitGateway(updateGatewayFrg.gatewayIdArg, updateGatewayFrg.accountId, statusModel.getCode(), null);
                            } else {
                                ApplicationC.showSnackbar(updateGatewayFrg.requireActivity(), null, statusModel.getMsg());
                            }
                        }
                    }
                }
                return;
            case 1:
                CreateWebservicesFrg createWebservicesFrg = (CreateWebservicesFrg) this.host;
                androidx.navigation.NavBackStackEntry navController2 = (androidx.navigation.NavBackStackEntry) this.source;
                int defaultInt = CreateWebservicesFrg.DEFAULT_INT;
                Objects.requireNonNull(createWebservicesFrg);
                // Runs only on resume and only when "notif" is present; the key is not removed, so
                // it is read again on each resume.
                if (event.equals(Lifecycle.Event.ON_RESUME) && navController2.getSavedStateHandle().contains("notif")) {
                    // aggregatorData is assigned even when binding is null, so the fragment field
                    // holds it; the binding is updated only when it exists.
                    createWebservicesFrg.aggregatorData = (WebServiceAggregatorDataV2) navController2.getSavedStateHandle().get("notif");
                    CreateWebservicesBinding createWebservicesBinding = createWebservicesFrg.binding;
                    if (createWebservicesBinding != null) {
                        createWebservicesBinding.setAggregatorData(createWebservicesFrg.aggregatorData);
                        return;
                    }
                    return;
                }
                return;
            default:
                ViolationHistoryFrg violationHistoryFrg = (ViolationHistoryFrg) this.host;
                LifecycleEventObserver lifecycleObserver = (LifecycleEventObserver) this.source;
                int defaultOffset = ViolationHistoryFrg.DEFAULT_OFFSET;
                Objects.requireNonNull(violationHistoryFrg);
                if (event.equals(Lifecycle.Event.ON_DESTROY)) {
                    // The observer is removed from the fragment navController's lifecycle, not
                    // from the lifecycleOwner that sent this event.
                    androidx.lifecycle.Lifecycle registry = violationHistoryFrg.navController.getLifecycle();
                    registry.removeObserver(lifecycleObserver);
                    return;
                }
                return;
        }
    }
}
