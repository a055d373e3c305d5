/*
 * Holds two strings under the numeric JSON keys "350" and "128"; these can't be Java identifiers,
 * so underscore-prefixed fields are tied to them by SerializedName.
 */
package ir.normevia.idpay.services.model;

import com.google.gson.annotations.SerializedName;

public class StylesModel {

	@SerializedName("350")
	private String _350;

	@SerializedName("128")
	private String _128;

	public String get_128() {
		return _128;
	}

	public String get_350() {
		return _350;
	}

	public void set_128(String _128) {this._128 = _128;}

	public void set_350(String _350) {this._350 = _350;}
}
