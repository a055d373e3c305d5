/*
 * Gson type token that captures List of RecordCampaignModel as a runtime Type; the constructor
 * ignores its argument.
 */
package ir.normevia.idpay.view.ui.fragment.business.campaign;

import ir.normevia.idpay.services.model.business.campaign.RecordCampaignModel;

import java.util.List;

class RecordListTypeToken extends com.google.gson.reflect.TypeToken<List<RecordCampaignModel>> {

	public RecordListTypeToken(IndexCampaign indexCampaign) {}
}
