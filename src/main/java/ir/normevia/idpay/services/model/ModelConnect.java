/*
 * Holds what Gson reads from a response with sessid, session_name and a nested user object; the
 * three values are independent, and any of them is null when its key is missing.
 */
package ir.normevia.idpay.services.model;

import ir.normevia.idpay.services.model.profile.ModelUserSubConnect;

import com.google.gson.annotations.SerializedName;

public class ModelConnect {
	@SerializedName("sessid")
	private String sessid;
	@SerializedName("session_name")
	private String sessionName;
	/**
	 * Gson parses the nested object into ModelUserSubConnect.
	 */
	@SerializedName("user")
	private ModelUserSubConnect user;

	public String getSessid() {
		return sessid;
	}

	public String getSessionName() {
		return sessionName;
	}

	public ModelUserSubConnect getUser() {
		return user;
	}

	public void setSessid(String sessid) {
		this.sessid = sessid;
	}

	public void setSessionName(String sessionName) {
		this.sessionName = sessionName;
	}

	public void setUser(ModelUserSubConnect user) {
		this.user = user;
	}
}
