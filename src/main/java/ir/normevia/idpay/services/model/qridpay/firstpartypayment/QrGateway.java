/*
 * Gson binding for the nested "qr_gateway" object: id, title and uuid as strings plus a logo id
 * with no fixed type.
 */
package ir.normevia.idpay.services.model.qridpay.firstpartypayment;

import com.google.gson.annotations.SerializedName;

public class QrGateway{

	@SerializedName("id")
	private String id;

	/**
	 * Declared as Object, so Gson picks the Java type from the JSON: a number becomes a Double,
	 * text a String, an object a map, and JSON null or a missing key leaves null.
	 */
	@SerializedName("logo_id")
	private Object logoId;

	@SerializedName("title")
	private String title;

	@SerializedName("uuid")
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
