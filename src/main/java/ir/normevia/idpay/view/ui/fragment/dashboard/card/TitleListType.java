/*
 * Gson type token for a list of TitleModel, used to convert title records.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.card;

import ir.normevia.idpay.services.model.dashboard.TitleModel;

import java.util.List;

class TitleListType extends com.google.gson.reflect.TypeToken<List<TitleModel>> {
    public TitleListType(MainCardToCardFrg frg) {
    }
}
