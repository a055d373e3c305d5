/*
 * Wraps a list of UndFireBase entries under the JSON key "und"; the list stays null until it is
 * set, passed to the constructor or present in the JSON.
 */
package ir.normevia.idpay.services.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SubFireBaseModel {

	@SerializedName("und")

	private List<UndFireBase> und = null;

	public List<UndFireBase> getUnd() {
		return und;
	}

	public void setUnd(List<UndFireBase> und) {
		this.und = und;
	}

	public SubFireBaseModel(List<UndFireBase> und) {
		this.und = und;
	}

	public SubFireBaseModel() {
	}
}
