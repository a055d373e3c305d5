package ir.normevia.idpay.view.ui.fragment.business.wallet;

import ir.normevia.idpay.services.model.business.wallet.RecordWalletRIndexV3;

import java.util.List;

// Subclassed to capture the generic list type of the wallet records
class RecordListTypeToken extends com.google.gson.reflect.TypeToken<List<RecordWalletRIndexV3>> {
    /**
     * Instances are created only to read the captured list type.
     */
    public RecordListTypeToken(IndexWalletRFrg fragment) {
    }
}
