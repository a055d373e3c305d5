/*
 * Reacts to lifecycle events for several gateway and web-service screens, chosen by kind. Kind
 * zero runs on each ON_RESUME of a CreateGatewayFrg and copies values left in a back stack entry's
 * saved state handle into the fragment's retrieve model and custom field list. Kind one, set by
 * the two-argument constructor, and every other kind remove an observer from a back stack entry's
 * lifecycle on ON_DESTROY, so that observer stops getting events once the entry is gone. Those two
 * differ only in where the entry comes from.
 */
package app.observer;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import androidx.navigation.NavBackStackEntry;

import ir.normevia.idpay.services.model.NoticesModel;
import ir.normevia.idpay.services.model.SocialsModel;
import ir.normevia.idpay.services.model.business.gateway.FieldsGatewayModel;
import ir.normevia.idpay.view.ui.fragment.business.gateway.CreateGatewayFrg;
import ir.normevia.idpay.view.ui.fragment.business.wallet.SecurityWalletRFrg;
import ir.normevia.idpay.view.ui.fragment.business.webServices.UpdateWebservicesFrg;

import java.util.List;
import java.util.Objects;

public final class LifecycleDispatchObserver implements LifecycleEventObserver {
    /**
     * Zero imports saved state into a CreateGatewayFrg; one detaches using the entry in extra; any
     * other value detaches using the UpdateWebservicesFrg's own backStackEntry.
     */
    public final int kind;
    /**
     * The fragment for kind zero and the default branch; the observer to remove for kind one.
     */
    public final Object target;
    /**
     * A NavBackStackEntry for kinds zero and one; the observer to remove for the default branch.
     */
    public final Object extra;

    /**
     * Always sets kind 1 and swaps the slots: the entry goes to extra and the observer to target.
     */
    public LifecycleDispatchObserver(NavBackStackEntry navController, LifecycleEventObserver observer) {
        this.kind = 1;
        this.extra = navController;
        this.target = observer;
    }

    /**
     * Used for kind zero and the default branch; the object types must match what onStateChanged
     * casts for that kind.
     */
    public LifecycleDispatchObserver(Fragment fragment, Object obj, int i) {
        this.kind = i;
        this.target = fragment;
        this.extra = obj;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0: {
                CreateGatewayFrg fragment = (CreateGatewayFrg) this.target;
                NavBackStackEntry navController = (NavBackStackEntry) this.extra;
                int pickImage = CreateGatewayFrg.PICK_IMAGE;
                Objects.requireNonNull(fragment);
                // Picks up values handed back by the screens opened from this one.
                if (event.equals(Lifecycle.Event.ON_RESUME)) {
                    // Keys are only read, never removed, so every later ON_RESUME applies the same
                    // values again.
                    if (navController.getSavedStateHandle().contains("notif")) {
                        NoticesModel model = (NoticesModel) navController.getSavedStateHandle().get("notif");
                        // A key that is present but holds null leaves the current notices
                        // unchanged.
                        if (model != null) {
                            fragment.retrieveModel.setNotices(model);
                        }
                    }
                    if (navController.getSavedStateHandle().contains("social")) {
                        SocialsModel model2 = (SocialsModel) navController.getSavedStateHandle().get("social");
                        if (model2 != null) {
                            fragment.retrieveModel.setSocials(model2);
                        }
                    }
                    FieldsGatewayModel.Builder fieldsModelBuilder = new FieldsGatewayModel.Builder();
                    if (navController.getSavedStateHandle().contains("filed_default")) {
                        // fieldsConfig is overwritten even when the stored value is null; in that
                        // case setFields is skipped.
                        fragment.fieldsConfig = (FieldsGatewayModel) navController.getSavedStateHandle().get("filed_default");
                        FieldsGatewayModel model3 = fragment.fieldsConfig;
                        if (model3 != null) {
                            if (model3.getPhone() != null) {
                                fieldsModelBuilder.setPhone(fragment.fieldsConfig.getPhone());
                            }
                            if (fragment.fieldsConfig.getDesc() != null) {
                                fieldsModelBuilder.setDesc(fragment.fieldsConfig.getDesc());
                            }
                            fragment.retrieveModel.setFields(fieldsModelBuilder.build());
                        }
                    }
                    // Both this block and the one above call setFields with a new model. Both use
                    // the same builder, so when both keys exist the default fields are kept.
                    if (navController.getSavedStateHandle().contains("filed_optional")) {
                        // fieldsPersonal is overwritten in the same way, null included.
                        fragment.fieldsPersonal = (FieldsGatewayModel) navController.getSavedStateHandle().get("filed_optional");
                        FieldsGatewayModel.Builder fieldsModelBuilder2 = fieldsModelBuilder;
                        FieldsGatewayModel model4 = fragment.fieldsPersonal;
                        if (model4 != null) {
                            // Only non-null values are copied. For example, default phone and desc
                            // plus an optional mail give a final model with phone, desc and mail
                            // only.
                            if (model4.getNationalCode() != null) {
                                fieldsModelBuilder2.setNationalCode(fragment.fieldsPersonal.getNationalCode());
                            }
                            if (fragment.fieldsPersonal.getPostcode() != null) {
                                fieldsModelBuilder2.setPostcode(fragment.fieldsPersonal.getPostcode());
                            }
                            if (fragment.fieldsPersonal.getAddress() != null) {
                                fieldsModelBuilder2.setAddress(fragment.fieldsPersonal.getAddress());
                            }
                            if (fragment.fieldsPersonal.getMail() != null) {
                                fieldsModelBuilder2.setMail(fragment.fieldsPersonal.getMail());
                            }
                            if (fragment.fieldsPersonal.getTelegram() != null) {
                                fieldsModelBuilder2.setTelegram(fragment.fieldsPersonal.getTelegram());
                            }
                            fragment.retrieveModel.setFields(fieldsModelBuilder2.build());
                        }
                    }
                    if (navController.getSavedStateHandle().contains("fieldCustom")) {
                        List list = (List) navController.getSavedStateHandle().get("fieldCustom");
                        if (list != null) {
                            // The list is replaced rather than merged; a null stored list leaves
                            // the current custom fields unchanged.
                            fragment.customFields.clear();
                            fragment.customFields.addAll(list);
                        }
                    }
                }
                return;
            }
            case 1: {
                NavBackStackEntry backStackEntry = (NavBackStackEntry) this.extra;
                LifecycleEventObserver observer = (LifecycleEventObserver) this.target;
                int defaultCode = SecurityWalletRFrg.DEFAULT_CODE;
                // Only ON_DESTROY acts; every other event is ignored.
                if (event.equals(Lifecycle.Event.ON_DESTROY)) {
                    // The entry's lifecycle must be a LifecycleRegistry, otherwise this cast
                    // throws ClassCastException.
                    LifecycleRegistry navMainFlow = (LifecycleRegistry) backStackEntry.getLifecycle();
                    navMainFlow.removeObserver(observer);
                }
                return;
            }
            default: {
                UpdateWebservicesFrg fragment = (UpdateWebservicesFrg) this.target;
                LifecycleEventObserver navRemoveObserver = (LifecycleEventObserver) this.extra;
                int noRequestCode = UpdateWebservicesFrg.NO_REQUEST_CODE;
                Objects.requireNonNull(fragment);
                if (event.equals(Lifecycle.Event.ON_DESTROY)) {
                    // The fragment's backStackEntry field is read when the event arrives, so it
                    // must be non-null by then.
                    LifecycleRegistry navMainFlow2 = (LifecycleRegistry) fragment.backStackEntry.getLifecycle();
                    navMainFlow2.removeObserver(navRemoveObserver);
                }
                return;
            }
        }
    }
}
