package ir.normevia.idpay.services.model;

import p9.a_2;

/**
 * Holds fid and uri, and both stay null until set.
 */
public class UploadModel {

	@a_2("fid")
	private String fid;

	@a_2("uri")
	private String uri;

	public String getFid() {
		return fid;
	}

	public String getUri() {
		return uri;
	}

	public void setFid(String fid) {
		this.fid = fid;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}
}
