/*
 * Gson binding that unwraps a response's top-level "data" object into FirstPartyPaymentData; an
 * absent "data" key leaves the field null.
 */
package ir.normevia.idpay.services.model.qridpay.firstpartypayment;

import com.google.gson.annotations.SerializedName;

public class FirstPartyPayment{

	@SerializedName("data")
	private FirstPartyPaymentData data;

	public FirstPartyPaymentData getData(){
		return data;
	}

	public void setData(FirstPartyPaymentData data){
		this.data = data;
	}

}
