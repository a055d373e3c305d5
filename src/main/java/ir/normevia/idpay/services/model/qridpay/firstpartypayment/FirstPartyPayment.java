package ir.normevia.idpay.services.model.qridpay.firstpartypayment;

import p9.a_2;

/**
 * Single-field wrapper of the same shape; data stays null until it is set.
 */
public class FirstPartyPayment{

	@a_2("data")
	private FirstPartyPaymentData data;

	public FirstPartyPaymentData getData(){
		return data;
	}

	public void setData(FirstPartyPaymentData data){
		this.data = data;
	}

}
