/*
 * Gson binding for a response whose top-level "data" object becomes a MerchantDiscoveryData, left
 * null when that key is absent.
 */
package ir.normevia.idpay.services.model.qridpay;

import com.google.gson.annotations.SerializedName;

public class MerchantDiscovery{

	@SerializedName("data")
	private MerchantDiscoveryData data;

	public MerchantDiscoveryData getData(){
		return data;
	}

	public void setData(MerchantDiscoveryData data){
		this.data = data;
	}

}
