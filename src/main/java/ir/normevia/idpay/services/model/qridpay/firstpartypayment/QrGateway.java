package ir.normevia.idpay.services.model.qridpay.firstpartypayment;

import p9.a_2;

/**
 * Field values are stored exactly as set; none is checked or parsed here.
 */
public class QrGateway{

	@a_2("id")
	private String id;

	/**
	 * LogoId is typed Object, so callers must check its runtime type before use.
	 */
	@a_2("logo_id")
	private Object logoId;

	@a_2("title")
	private String title;

	@a_2("uuid")
	private String uuid;

	public String getId(){
		return id;
	}

	public Object getLogoId(){
		return logoId;
	}

	public String getTitle(){
		return title;
	}

	public String getUuid(){
		return uuid;
	}

	public void setId(String id){
		this.id = id;
	}

	public void setLogoId(Object logoId){
		this.logoId = logoId;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public void setUuid(String uuid){
		this.uuid = uuid;
	}

}
