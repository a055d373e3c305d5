/*
 * Gson type token that captures ProfileProvincesData as a runtime Type; the constructor ignores
 * its argument.
 */
package ir.normevia.idpay.view.ui.fragment.business.account;

import ir.normevia.idpay.services.model.profile.profileV2.provinces.ProfileProvincesData;

class ProfileProvincesTypeToken extends com.google.gson.reflect.TypeToken<ProfileProvincesData> {

	public ProfileProvincesTypeToken(CreateAccountBFrg createAccountBFrg) {}
}
