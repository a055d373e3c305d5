/*
 * Holds the fid and uri strings read from the JSON keys of the same names; either one is null when
 * its key is absent.
 */
package ir.normevia.idpay.services.model;

import com.google.gson.annotations.SerializedName;

public class UploadModel {

	@SerializedName("fid")
	private String fid;

	@SerializedName("uri")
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
