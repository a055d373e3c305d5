/*
 * Maps the JSON keys "id" and "status_locale" to two strings; the only constructor takes both
 * values, and the setters can replace either one afterward.
 */
package ir.normevia.idpay.services.model;

import com.google.gson.annotations.SerializedName;

public class StatusLocalModel {

	@SerializedName("id")
	private String id;

	@SerializedName("status_locale")
	private String statusLocale;

	public StatusLocalModel(String id, String statusLocale) {
		this.id = id;
		this.statusLocale = statusLocale;
	}

	public String getId() {
		return id;
	}

	public String getStatusLocale() {
		return statusLocale;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setStatusLocale(String statusLocale) {
		this.statusLocale = statusLocale;
	}
}
