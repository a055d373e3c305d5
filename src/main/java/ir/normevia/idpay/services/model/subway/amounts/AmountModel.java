package ir.normevia.idpay.services.model.subway.amounts;

import p9.a_2;

/**
 * Wrapper holding one AmountData, which is null until set.
 */
public class AmountModel {

	@a_2("data")
	private AmountData data;

	public AmountData getData(){
		return data;
	}

	public void setData(AmountData data){
		this.data = data;
	}
}
