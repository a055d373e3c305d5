package ir.normevia.idpay.services.model;

import p9.a_2;

/**
 * Field names start with an underscore because a Java identifier cannot start with a digit.
 */
public class StylesModel {

	@a_2("350")
	private String _350;

	@a_2("128")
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
