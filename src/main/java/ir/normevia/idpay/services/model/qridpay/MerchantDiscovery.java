package ir.normevia.idpay.services.model.qridpay;

import p9.a_2;

/**
 * Wrapper holding a single data object; getData returns null until it is set.
 */
public class MerchantDiscovery{

	@a_2("data")
	private MerchantDiscoveryData data;

	public MerchantDiscoveryData getData(){
		return data;
	}

	public void setData(MerchantDiscoveryData data){
		this.data = data;
	}

}
