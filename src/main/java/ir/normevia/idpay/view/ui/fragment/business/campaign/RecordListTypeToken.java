package ir.normevia.idpay.view.ui.fragment.business.campaign;

import ir.normevia.idpay.services.model.business.campaign.RecordCampaignModel;

import java.util.List;

/**
 * Concrete subclass keeps List<RecordCampaignModel> readable through getGenericSuperclass at
 * runtime.
 */
class RecordListTypeToken extends s9.a_2<List<RecordCampaignModel>> {

	public RecordListTypeToken(IndexCampaign indexCampaign) {}
}
