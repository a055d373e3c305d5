/*
 * Gson binding that unwraps the top-level "data" object into AmountData, which is null when that
 * key is absent.
 */
package ir.normevia.idpay.services.model.subway.amounts;

import com.google.gson.annotations.SerializedName;

public class AmountModel {

	@SerializedName("data")
	private AmountData data;

	public AmountData getData(){
		return data;
	}

	public void setData(AmountData data){
		this.data = data;
	}
}
