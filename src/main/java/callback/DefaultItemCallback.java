package callback;

import android.os.Bundle;
import android.view.View;

import app.callbacks4.ItemClickListener;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.business.account.SignatureModel;
import ir.normevia.idpay.view.util.ViewUtils;

/**
 * Opens signatureFrg2 from createProfileNaturalFrg with the bound SignatureModel under "data", as
 * app.binding.ProfileUtils does for the legal profile.
 */
public final class DefaultItemCallback implements ItemClickListener {
    public static final DefaultItemCallback INSTANCE = new DefaultItemCallback();

    @Override // app.callbacks4.ItemClickListener
    public void onItemBind(View view, Object obj, int position) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", (SignatureModel) obj);
        ViewUtils.NAV(view, R.id.createProfileNaturalFrg, R.id.signatureFrg2, bundle);
    }
}
