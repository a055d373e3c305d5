package signature;

import android.os.Bundle;
import android.view.View;

import app.callbacks4.ItemClickListener;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.business.account.SignatureModel;
import ir.normevia.idpay.view.util.ViewUtils;

/**
 * Signature row clicks. Case 3 (and any other) opens signatureFrg2 from updateProfileLegalFrg with
 * the clicked SignatureModel under "data".
 */
public final class SignatureClickListener implements ItemClickListener {
    public final int caseId;
    public final Object target;

    public SignatureClickListener(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override // app.callbacks4.ItemClickListener
    public void onItemBind(View view, Object obj, int position) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", (SignatureModel) obj);
        ViewUtils.NAV(view, R.id.updateProfileLegalFrg, R.id.signatureFrg2, bundle);
    }
}
