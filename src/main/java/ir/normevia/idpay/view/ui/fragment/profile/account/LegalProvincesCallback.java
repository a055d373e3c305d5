/*
 * Subclasses Gson's TypeToken so that the generic ProfileProvincesData type survives erasure and
 * can be read through reflection during deserialization.
 */
package ir.normevia.idpay.view.ui.fragment.profile.account;

import ir.normevia.idpay.services.model.profile.profileV2.provinces.ProfileProvincesData;

// Carries the ProfileProvincesData type argument for CreateProfileLegalFrg.
class LegalProvincesCallback extends
        com.google.gson.reflect.TypeToken<ProfileProvincesData> {
    public LegalProvincesCallback(
            CreateProfileLegalFrg frag) {

    }
}
