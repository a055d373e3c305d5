package ir.normevia.idpay.services.model;

import p9.a_2;

/**
 * There is no no-arg constructor, so both values must be given up front. The setters can still
 * replace either one.
 */
public class StatusLocalModel {

	@a_2("id")
	private String id;

	@a_2("status_locale")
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
